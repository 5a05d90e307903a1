package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.message;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BleDetectedBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BleVersionMsgBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.HolderBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.PefDataFromBleBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.controller.BluetoothController;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BleUtils;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BreathHomeLog;

/**
 * The spirometer's text protocol. Every message is a comma-separated line ending in CRLF whose
 * first field is "#db_sk_b1_ip" and whose second is its kind: "18" the device's greeting (answered
 * with the resident's predicted values and the calibrations, BleUtils.firstMatch, kind "19"),
 * "10" a measurement record (answered with its grades, BleUtils.receiveDataCallback, kind "11",
 * and handed to the screen).
 */
public class MessageManager {
	private static final String TAG = "MessageManager";
	public static final String HEAD = "#db_sk_b1_ip";
	public static final String KIND_HELLO = "18";
	public static final String KIND_DATA = "10";

	private static MessageManager instance;

	private Context context;
	private BluetoothController mBluetoothController;
	private HolderBean holder;
	private BleVersionMsgBean bleVersionmsg;
	private ReceiveCommandCodeListener mListener;

	public interface ReceiveCommandCodeListener {
		void matchSuccess();

		void needUpdateBleProgram(Boolean isNeedUpdate);

		void sendDataFromBleDevice(PefDataFromBleBean pefdata);
	}

	public MessageManager() {
	}

	public static MessageManager getInstance(Context context) {
		if (instance == null) {
			instance = new MessageManager();
		}
		instance.context = context;
		return instance;
	}

	public void setmBluetoothController(BluetoothController controller) {
		this.mBluetoothController = controller;
	}

	public void setHolder(HolderBean holder) {
		this.holder = holder;
	}

	public void setBleVersionmsg(BleVersionMsgBean bleVersionmsg) {
		this.bleVersionmsg = bleVersionmsg;
	}

	public void setmListener(ReceiveCommandCodeListener listener) {
		this.mListener = listener;
	}

	/** The predicted values and calibrations the device is given for this resident. */
	BleDetectedBean detected() {
		BleDetectedBean bean = new BleDetectedBean();
		if (holder != null) {
			bean.setPEF(holder.getPef());
			bean.setFEV1(holder.getFev1());
			bean.setFVC(holder.getFvc());
			bean.setGender(holder.getGender());
			bean.setHeight(holder.getHeight());
			bean.setWeight(holder.getWeight());
			bean.setAge(age(holder.getBirthdate()));
		}
		if (bleVersionmsg != null) {
			bean.setDeviceCversionB1(bleVersionmsg.getDeviceCversionB1());
			bean.setPefCalibration(number(bleVersionmsg.getPefCalibration()));
			bean.setFev1Calibration(number(bleVersionmsg.getFev1Calibration()));
			bean.setFvcCalibration(number(bleVersionmsg.getFvcCalibration()));
		}
		return bean;
	}

	static float number(String s) {
		try {
			return Float.parseFloat(s);
		} catch (Exception e) {
			return 0;
		}
	}

	static int age(String birth) {
		try {
			Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birth);
			Calendar b = Calendar.getInstance();
			b.setTime(d);
			Calendar now = Calendar.getInstance();
			int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
			if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
			return age;
		} catch (ParseException | NullPointerException e) {
			return 0;
		}
	}

	/** One whole message (up to CRLF) from the device. */
	public void matchCommandCode(StringBuffer msg) {
		String line = msg.toString().trim();
		String[] fields = line.split(",");
		if (fields.length < 2 || !HEAD.equals(fields[0])) {
			BreathHomeLog.e(TAG, "unknown message: " + line);
			return;
		}
		if (KIND_HELLO.equals(fields[1])) {
			BleDetectedBean bean = detected();
			String[] reply = BleUtils.firstMatch(fields, bean);
			write(join(reply));
			if (mListener != null) {
				mListener.matchSuccess();
				String version = fields.length > 3 ? fields[3] : "";
				mListener.needUpdateBleProgram(bleVersionmsg != null && bleVersionmsg.getDeviceCversionB1() != null
						&& version.compareTo(bleVersionmsg.getDeviceCversionB1()) < 0);
			}
		} else if (KIND_DATA.equals(fields[1])) {
			PefDataFromBleBean data = BleUtils.translate(new StringBuffer(line));
			if (data == null) {
				BreathHomeLog.e(TAG, "short record: " + line);
				return;
			}
			try {
				write(BleUtils.receiveDataCallback(fields, data, detected()));
			} catch (Exception e) {
				BreathHomeLog.e(TAG, "grading failed " + e);
			}
			if (mListener != null) {
				mListener.sendDataFromBleDevice(data);
			}
		}
	}

	private static String join(String[] parts) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) sb.append(',');
			sb.append(parts[i]);
		}
		return sb.toString();
	}

	/** BLE writes carry at most 20 bytes, so a reply goes out in pieces. */
	private void write(String text) {
		if (mBluetoothController == null || text == null) return;
		byte[] bytes = text.getBytes();
		for (int i = 0; i < bytes.length; i += 20) {
			byte[] piece = new byte[Math.min(20, bytes.length - i)];
			System.arraycopy(bytes, i, piece, 0, piece.length);
			mBluetoothController.write(piece);
		}
	}

	public void destroyMessageManager() {
		mListener = null;
		mBluetoothController = null;
		context = null;
		instance = null;
	}
}
