/*
 * Common serializable parent for the BLE beans, with no state.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
	private static final long serialVersionUID = 7639815865530702636L;

}
