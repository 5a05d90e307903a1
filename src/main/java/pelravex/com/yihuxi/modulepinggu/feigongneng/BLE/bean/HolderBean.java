package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean;

/**
 * What the spirometer is told about the measurement: the detection code, sales channel and device
 * number, and the resident's birth date, height, weight, gender and predicted PEF, FEV1 and FVC.
 */
public class HolderBean extends BaseBean {
	private int detectedNo;
	private int saleChannel;
	private String devieceNo;
	private String birthdate;
	private int height;
	private int weight;
	private int pef;
	private float fev1;
	private float fvc;
	private int gender;

	public void setDetectedNo(int detectedNo) {
		this.detectedNo = detectedNo;
	}

	public void setSaleChannel(int saleChannel) {
		this.saleChannel = saleChannel;
	}

	public void setDevieceNo(String devieceNo) {
		this.devieceNo = devieceNo;
	}

	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}

	public String getBirthdate() {
		return birthdate;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getWeight() {
		return weight;
	}

	public void setPef(int pef) {
		this.pef = pef;
	}

	public int getPef() {
		return pef;
	}

	public void setFev1(float fev1) {
		this.fev1 = fev1;
	}

	public float getFev1() {
		return fev1;
	}

	public void setFvc(float fvc) {
		this.fvc = fvc;
	}

	public float getFvc() {
		return fvc;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public int getGender() {
		return gender;
	}

	@Override
	public String toString() {
		return "HolderBean{detectedNo=" + detectedNo + ", saleChannel=" + saleChannel + ", devieceNo=" + devieceNo
				+ ", birthdate=" + birthdate + ", height=" + height + ", weight=" + weight + ", pef=" + pef
				+ ", fev1=" + fev1 + ", fvc=" + fvc + ", gender=" + gender + "}";
	}
}
