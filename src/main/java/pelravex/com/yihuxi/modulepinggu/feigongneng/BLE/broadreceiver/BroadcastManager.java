/*
 * App-wide singleton that registers receivers at runtime and sends app-scoped broadcasts. It
 * remembers which receiver was registered for each action so that destroy can unregister by action
 * name. Outgoing broadcasts carry their payload as the string form of an object under the "result"
 * extra. Every method catches its own exceptions and prints or logs them instead of throwing.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.broadreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BreathHomeLog;

public class BroadcastManager {
	private Context mContext;

	private Map<String, BroadcastReceiver> receiverMap;

	/**
	 * Double-checked locking creates the instance once. Only the context from the first call is
	 * kept, and contexts passed later are ignored.
	 */
	public static BroadcastManager getInstance(Context context) {
		if (BroadcastManager.instance == null) {
			synchronized (BroadcastManager.class) {
				if (BroadcastManager.instance == null) {
					BroadcastManager.instance = new BroadcastManager(context);
				}
			}
		}
		return BroadcastManager.instance;
	}

	private static BroadcastManager instance = null;

	// 构造函数
	private BroadcastManager(Context context) {
		this.mContext = context;
		receiverMap = new HashMap<String, BroadcastReceiver>();
	}

	/**
	 * 动态注册广播
	 * 
	 * @param action
	 * @param receiver
	 */
	public void addAction(String action, BroadcastReceiver receiver) {
		try {
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(action);
			// Registration happens before the map entry is added, so if registration throws, the
			// action is not recorded and destroy will skip it.
			registerAppReceiver(receiver, intentFilter);
			// Registering a second receiver for the same action replaces the map entry, but the
			// first receiver stays registered.
			this.receiverMap.put(action, receiver);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 动态注册广播
	 * 
	 * @param actions
	 * @param receiver
	 */
	public void addAction(String[] actions, BroadcastReceiver receiver) {
		try {
			IntentFilter intentFilter = new IntentFilter();
			for (String action : actions) {
				intentFilter.addAction(action);
			}

			registerAppReceiver(receiver, intentFilter);

			// Every action maps to the same receiver, so calling destroy with any one of these
			// actions unregisters the whole receiver.
			for (String action : actions) {
				receiverMap.put(action, receiver);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 发送广播
	 * 
	 * @param action
	 */
	public void sendBroadcast(String action) {
		// The payload is an empty string, so the "result" extra is "".
		this.sendBroadcast(action, "");
	}

	/**
	 * 发送广播
	 * 
	 * @param action
	 * @param obj
	 */
	public void sendBroadcast(String action, Object obj) {
		try {
			Intent intent = new Intent();
			intent.setAction(action);
			// Restricting the intent to this app's own package keeps the broadcast inside the app.
			intent.setPackage(mContext.getPackageName());

			// A null obj throws here. The exception is caught and printed, and no broadcast is
			// sent.
			intent.putExtra("result", obj.toString());
			mContext.sendBroadcast(intent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
		// From API 33 on, a flag is passed so that broadcasts from other apps cannot reach the
		// receiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			mContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			mContext.registerReceiver(receiver, intentFilter);
		}
	}

	/**
	 * 解绑广播
	 * 
	 * @param actions
	 */
	public void destroy(String... actions) {
		// Map entries are not removed. If a receiver was already unregistered (for example, two
		// actions of one multi-action registration are passed together), the
		// IllegalArgumentException ends the loop and the remaining actions are not processed.
		try {
			if (receiverMap != null) {
				for (String action : actions) {
					BroadcastReceiver receiver = receiverMap.get(action);
					if (receiver != null)
						mContext.unregisterReceiver(receiver);
				}
			}
		} catch (IllegalArgumentException e) {
			BreathHomeLog.d("Broadcastmanager", e.toString());
		}
	}
}
