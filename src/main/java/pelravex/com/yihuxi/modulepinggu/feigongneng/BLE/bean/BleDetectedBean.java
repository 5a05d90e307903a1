/*
 * Serializable holder for one measurement record with these fields: three measured values (FEV1
 * and FVC as floats, PEF as an int), a calibration float for each, the subject's height, weight,
 * age and gender as ints, an update flag, a CRC string and a device version string. Each field has
 * a plain getter and setter. toString flattens the numeric fields into one comma-separated line,
 * and leaves out the id, CRC and version string.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean;

public class BleDetectedBean extends BaseBean {
	private static final long serialVersionUID = -6145521546381674L;

	private long id;

	private float FEV1;

	/**
	 * Stored as an int, while the other two measured values are floats.
	 */
	private int PEF;

	private float FVC;

	private float pefCalibration;

	private float fev1Calibration;

	private float fvcCalibration;

	private int height;

	private int weight;

	private int age;

	private int gender;

	private int isUpdate;

	/**
	 * Not part of the toString output, so it must be carried separately if needed.
	 */
	private String CRC;

	private String deviceCversionB1;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public float getFEV1() {
		return FEV1;
	}

	public void setFEV1(float fEV1) {
		FEV1 = fEV1;
	}

	public int getPEF() {
		return PEF;
	}

	public void setPEF(int pEF) {
		PEF = pEF;
	}

	public float getFVC() {
		return FVC;
	}

	public void setFVC(float fVC) {
		FVC = fVC;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public float getPefCalibration() {
		return pefCalibration;
	}

	public void setPefCalibration(float pefCalibration) {
		this.pefCalibration = pefCalibration;
	}

	public float getFev1Calibration() {
		return fev1Calibration;
	}

	public void setFev1Calibration(float fev1Calibration) {
		this.fev1Calibration = fev1Calibration;
	}

	public float getFvcCalibration() {
		return fvcCalibration;
	}

	public void setFvcCalibration(float fvcCalibration) {
		this.fvcCalibration = fvcCalibration;
	}

	public float getIsUpdate() {
		return isUpdate;
	}

	public void setIsUpdate(int isUpdate) {
		this.isUpdate = isUpdate;
	}

	public String getCRC() {
		return CRC;
	}

	public void setCRC(String cRC) {
		CRC = cRC;
	}
	
	public String getDeviceCversionB1() {
		return deviceCversionB1;
	}

	public void setDeviceCversionB1(String deviceCversionB1) {
		this.deviceCversionB1 = deviceCversionB1;
	}

	/**
	 * The line starts and ends with a comma, and gender and age come before height and weight,
	 * unlike the field order. For example, PEF=350, FEV1=2.8f, FVC=3.1f, all calibrations 1.0f,
	 * gender 1, age 40, height 170, weight 65 and isUpdate 0 give
	 * ",350,2.8,3.1,1.0,1.0,1.0,1,40,170,65,0,".
	 */
	@Override
	public String toString() {
		return "," + PEF + "," + FEV1 + "," + FVC + "," + pefCalibration + ","
				+ fev1Calibration + "," + fvcCalibration + "," + gender + ","
				+ age + "," + height + "," + weight + "," + isUpdate + ",";
	}

}
