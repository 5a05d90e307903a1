package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean;

/**
 * One measurement record the spirometer sends (fields in the order of its comma-separated message,
 * see BleUtils.translate): the record's header, the resident's data the device holds, and PEF, FEV1,
 * FVC, MEF75/50/25 and MMEF as text.
 */
public class PefDataFromBleBean extends BaseBean {
	private String type;
	private String imei;
	private String protocolVersion;
	private String channeling;
	private String length;
	private String sum;
	private String num;
	private String date;
	private String gender;
	private String age;
	private String height;
	private String weight;
	private String pefValue;
	private String fev1Value;
	private String fvcValue;
	private String mef75Value;
	private String mef50Value;
	private String mef25Value;
	private String mmefValue;
	private String reserve;
	private String data;
	private String CRC;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getProtocolVersion() {
		return protocolVersion;
	}

	public void setProtocolVersion(String protocolVersion) {
		this.protocolVersion = protocolVersion;
	}

	public String getChanneling() {
		return channeling;
	}

	public void setChanneling(String channeling) {
		this.channeling = channeling;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getPefValue() {
		return pefValue;
	}

	public void setPefValue(String pefValue) {
		this.pefValue = pefValue;
	}

	public String getFev1Value() {
		return fev1Value;
	}

	public void setFev1Value(String fev1Value) {
		this.fev1Value = fev1Value;
	}

	public String getFvcValue() {
		return fvcValue;
	}

	public void setFvcValue(String fvcValue) {
		this.fvcValue = fvcValue;
	}

	public String getMef75Value() {
		return mef75Value;
	}

	public void setMef75Value(String mef75Value) {
		this.mef75Value = mef75Value;
	}

	public String getMef50Value() {
		return mef50Value;
	}

	public void setMef50Value(String mef50Value) {
		this.mef50Value = mef50Value;
	}

	public String getMef25Value() {
		return mef25Value;
	}

	public void setMef25Value(String mef25Value) {
		this.mef25Value = mef25Value;
	}

	public String getMmefValue() {
		return mmefValue;
	}

	public void setMmefValue(String mmefValue) {
		this.mmefValue = mmefValue;
	}

	public String getReserve() {
		return reserve;
	}

	public void setReserve(String reserve) {
		this.reserve = reserve;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getCRC() {
		return CRC;
	}

	public void setCRC(String CRC) {
		this.CRC = CRC;
	}
}
