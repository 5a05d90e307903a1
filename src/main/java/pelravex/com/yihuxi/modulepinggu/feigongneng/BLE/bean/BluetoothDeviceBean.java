package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean;

/** A found BLE device: its name and address. */
public class BluetoothDeviceBean extends BaseBean {
	private String name;
	private String address;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
