/*
 * Serializable holder pairing a device version string with three calibration values. Here the
 * calibration values are kept as strings rather than the floats used by BleDetectedBean. It has
 * only getters and setters.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean;

public class BleVersionMsgBean extends BaseBean {
	private static final long serialVersionUID = 5117124498345498201L;
	
	private String deviceCversionB1;
	
	/**
	 * Text form, so any numeric use needs parsing by the caller.
	 */
	private String fvcCalibration;
	
	private String pefCalibration;
	
	private String fev1Calibration;

	public String getDeviceCversionB1() {
		return deviceCversionB1;
	}

	public void setDeviceCversionB1(String deviceCversionB1) {
		this.deviceCversionB1 = deviceCversionB1;
	}

	public String getFvcCalibration() {
		return fvcCalibration;
	}

	public void setFvcCalibration(String fvcCalibration) {
		this.fvcCalibration = fvcCalibration;
	}

	public String getPefCalibration() {
		return pefCalibration;
	}

	public void setPefCalibration(String pefCalibration) {
		this.pefCalibration = pefCalibration;
	}

	public String getFev1Calibration() {
		return fev1Calibration;
	}

	public void setFev1Calibration(String fev1Calibration) {
		this.fev1Calibration = fev1Calibration;
	}
}
