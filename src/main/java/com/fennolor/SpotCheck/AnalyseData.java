/*
 * Runs as a polling thread that drains the shared receive queue Receive.originalData, splits it
 * into frames and turns each frame into calls on an ISpotCheckCallBack. The verifier reports how
 * many complete frames sit at the head of the queue. analyse then consumes them in order, removing
 * bytes from index 0, so every branch must read exactly its payload for the next frame to start at
 * the right place. Besides the callbacks, some branches write shared static state in StatusMsg and
 * BaseDate. Glucose decoding reads StatusMsg.mSoftVersion, which the main-board version frame
 * sets. Static helpers grade blood pressure, and a time-based filter suppresses repeated result
 * callbacks.
 */
package com.fennolor.SpotCheck;

import android.util.Log;

import com.fennolor.base.BYTEO;
import com.fennolor.base.BaseDate;
import com.fennolor.base.BaseProtocol;
import com.fennolor.base.BaseThread;
import com.fennolor.base.Ianalyse;
import com.fennolor.base.Receive;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseThread for the stop and pause flags checked in run, and implements Ianalyse through
 * analyse.
 */
public class AnalyseData extends BaseThread implements Ianalyse {

	/**
	 * Built in the constructor; only its checkIntactCnt is used, to count complete frames before
	 * any byte is removed.
	 */
	private BaseProtocol verifier;// 校验数据
	private ISpotCheckCallBack callBack;// 回调
	private static final String TAG = "frf";

	private static final byte TOKEN_SHUTDOWN = (byte) 0xd0;// 关机
	private static final byte TOKEN_QUERY = (byte) 0xff;// 查询(主板版本号和设备ID)
	private static final byte TOKEN_SPO2_WAVE = 0x52;// 血氧波形
	private static final byte TOKEN_SPO2_PARA = 0x53;// 血氧参数

	private static final byte TOKEN_PB_MEASURE = 0x40;// 测量启动代码
	private static final byte TOKEN_PB_MEASURE_VALUE = 0x42;// 测量实时压/泄气参数
	private static final byte TOKEN_PB_VALUE = 0x43;// NIBP测量结果

	private static final byte TOKEN_ECG_DATA = 0x32;// 心电实时数据
	private static final byte TOKEN_ECG_QUERY = 0x31;// 查询心电设备
	private static final byte TOKEN_ECG_MEASURE = 0x30;// 心电测量状态
	private static final byte TOKEN_ECG_OVER = 0x33;// 心电测量完成(下位机输出结果)
	private static final byte TOKEN_ECG_GAIN = 0x34;// ECG增益状态

	private static final byte TOKEN_TEMP_START = 0x70;// 体温启动/存储
	private static final byte TOKEN_TEMP_OVER = 0x72;// 体温检测结果

	private static final byte TOKEN_GLU = 0x73;// 血糖

	public AnalyseData(ISpotCheckCallBack callBack) {
		this.callBack = callBack;
		verifier = new Verifier();
	}

	@Override
	public void run() {
		super.run();
		try {
			// wait needs the monitor of this, so the pause check sits inside the synchronized
			// block; the thread stays parked until something notifies this object.
			while (!stop) {
				synchronized (this) {
					if (pause) {
						try {
							this.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					// With data queued, analyse drains the complete frames; otherwise the thread
					// sleeps 50 ms before polling again, still holding the monitor.
					if (Receive.originalData.size() > 0) {
						analyse();
					} else

					{
						sleep(50);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Time of the last ECG token seen by ECGLead; it starts at construction, so the 1.5 s window
	 * counts from then.
	 */
	private long ecgTime1 = System.currentTimeMillis();

	/**
	 * Tokens 0x30 to 0x33 refresh the ECG timestamp. Any other token arriving more than 1500 ms
	 * after the last refresh sets StatusMsg.ECG_DEVICE_STATUS to 2, the same value the query
	 * branch writes when bit 6 of its status byte is clear.
	 */
	private void ECGLead(int nToken) {

		if (nToken >= TOKEN_ECG_MEASURE && nToken <= TOKEN_ECG_OVER) {
			ecgTime1 = System.currentTimeMillis();
		} else {
			long tmp = System.currentTimeMillis() - ecgTime1;
			if (tmp > 1500) {
				StatusMsg.ECG_DEVICE_STATUS = 2;
			}
		}
	}

	/**
	 * Counts complete frames first and handles only that many, so a partly received frame stays
	 * queued for a later call. A frame is read as two leading bytes, then token, length, type, a
	 * payload of len - 2 bytes (as the default branch assumes), and one trailing byte.
	 */
	@Override
	public void analyse() throws Exception {
		int intactCnt = verifier.checkIntactCnt(Receive.originalData);
		for (int nCount = 0; nCount < intactCnt; nCount++) {
			try {
				// Discards the two bytes ahead of the token; no length check is made before these
				// removals.
				Receive.originalData.remove(0);
				Receive.originalData.remove(0);
				// Token and length are not masked, so values above 0x7F come out negative. The
				// case labels are cast to byte to match: (byte) 0xd0 is -48.
				int token = Receive.originalData.remove(0);// 令牌
				int len = Receive.originalData.remove(0);// 长度
				int type = Receive.originalData.remove(0);// 类型

				switch (token) {

				case TOKEN_SHUTDOWN:// 关机
					callBack.OnGetPowerOff();
					break;
				// Only type 1 carries samples: len - 2 bytes, each holding a 7-bit wave value with
				// bit 7 as a flag, so 0x85 gives data 5 and flag 1. Other types consume nothing
				// here.
				case TOKEN_SPO2_WAVE:	
					if (type == 1) {
						List<BaseDate.Wave> waveData = new ArrayList<BaseDate.Wave>();
						for (int i = 0; i < len - 2; i++) {
							BaseDate.Wave wData = new BaseDate.Wave();
							int temp = (int) (Receive.originalData.remove(0) & 0xff);
							wData.data = temp & 0x7f;
							if (temp > 0x7F) {
								wData.flag = 1;
							}
							waveData.add(wData);
						}
						callBack.OnGetSpO2Wave(waveData);
					}
					break;
				// Payload is SpO2, then pulse rate as low byte then high byte, then PI in tenths,
				// then a status byte. PR bytes 0x58, 0x02 give 600, which is dropped; 0x48, 0x00
				// give 72.
				case TOKEN_SPO2_PARA:
					int nSpO2 = (int) (Receive.originalData.remove(0) & 0xff);// SpO2
					int temp = (int) (Receive.originalData.remove(0) & 0xff);// PR
					int temp1 = (int) (Receive.originalData.remove(0) & 0xff) << 8;
					int nPR = temp1 + temp;
					int nPI = (int) (Receive.originalData.remove(0) & 0xff);// PI
					temp1 = (int) (Receive.originalData.remove(0) & 0xff);
					// A clear bit 1 is reported as true, bits 6 and 7 give a mode from 0 to 3, and
					// a PI byte of 15 is passed as 1.5.
					int nStatus = (temp1 & 0x02) >>> 1;
					int nMode = (temp1 & 0xc0) >>> 6;
					if (nPR < 600) {
						callBack.OnGetSpO2Param(nSpO2, nPR, nPI / 10.0f, nStatus == 0, nMode);
					}
					break;
				// Length 2 with type 2 reports action 2 without a payload; length 3 reports its
				// single payload byte as the action.
				case 0x50:
					if (len == 2 && type == 2) {
						callBack.OnGetSpO2Action(2);
					} else if (len == 3) {
						callBack.OnGetSpO2Action((int) (Receive.originalData.remove(0) & 0xff));
					}
					break;
				case 0x54:// 血氧模块状态
					int spStatus = (int) (Receive.originalData.remove(0) & 0xff);
					int spData1 = (int) (Receive.originalData.remove(0) & 0xff);
					int spData2 = (int) (Receive.originalData.remove(0) & 0xff);
					// Each data byte is read as two decimal digits written in hex: 0x25 becomes
					// "25", 25 / 10f gives "2.5", and the parts around the dot give 2 and 5. 0x05
					// gives "0.5", so 0 and 5. The first byte becomes the SV pair and the second
					// the HV pair, and HV is passed first.
					String spSV = String.valueOf(Integer.valueOf(Integer.toHexString(spData1)) / 10f);
					String spHV = String.valueOf(Integer.valueOf(Integer.toHexString(spData2)) / 10f);
					int spHVH = Integer.valueOf(spHV.substring(0, spHV.length() / 2));
					int spHVL = Integer.valueOf(spHV.substring(spHV.length() / 2 + 1, spHV.length()));
					int spSVH = Integer.valueOf(spSV.substring(0, spSV.length() / 2));
					int spSVL = Integer.valueOf(spSV.substring(spSV.length() / 2 + 1, spSV.length()));
					callBack.OnGetSpO2Status(spStatus, spHVH, spHVL, spSVH, spSVL);
					break;
				// Only two-byte frames are handled; type 4 starts static adjusting and any other
				// type is forwarded as the action code.
				case TOKEN_PB_MEASURE:// 0x40
					if (len == 2) {
						if (type == 4) {
							callBack.NIBP_StartStaticAdjusting();
						} else

						{
							callBack.OnGetNIBPAction(type);
						}
					}
					break;
				case 0x41:// 血压模块状态
					// Same layout and digit splitting as the SpO2 status frame 0x54, reported as
					// NIBP status.
					int BPMODEStatus = (int) (Receive.originalData.remove(0) & 0xff);
					int bpData1 = (int) (Receive.originalData.remove(0) & 0xff);
					int bpData2 = (int) (Receive.originalData.remove(0) & 0xff);
					String bpSV = String.valueOf(Integer.valueOf(Integer.toHexString(bpData1)) / 10f);
					String bpHV = String.valueOf(Integer.valueOf(Integer.toHexString(bpData2)) / 10f);
					int bpHVH = Integer.valueOf(bpHV.substring(0, bpHV.length() / 2));
					int bpHVL = Integer.valueOf(bpHV.substring(bpHV.length() / 2 + 1, bpHV.length()));
					int bpSVH = Integer.valueOf(bpSV.substring(0, bpSV.length() / 2));
					int bpSVL = Integer.valueOf(bpSV.substring(bpSV.length() / 2 + 1, bpSV.length()));
					callBack.OnGetNIBPStatus(BPMODEStatus, bpHVH, bpHVL, bpSVH, bpSVL);
					break;
				case TOKEN_PB_MEASURE_VALUE:

					// Pressure is 12 bits: the low nibble of the first byte sits above the second
					// byte, and bit 4 is the leak-check flag. 0x10, 0x78 gives 120 with the leak
					// check set. Values of 255 or more are not reported.
					temp = (int) (Receive.originalData.remove(0) & 0xff);// 高4位
					temp1 = (int) (Receive.originalData.remove(0) & 0xff);// 低8位
					int val1 = (temp & 0x0f) << 8;// 对高4位进行位于运算再向左移8位
					int TestPressure = val1 + temp1;// 测量压力
					int isCheckLeak = (temp >>> 4 & 0x1);// 是否需要泄气检查
					if (TestPressure < 0xff) {
						callBack.OnGetNIBPRealTime(isCheckLeak == 1 ? true : false, TestPressure);
					}

					break;
				case TOKEN_PB_VALUE:
					// Seven-byte frames carry a result. Bit 7 of the first byte flags arrhythmia,
					// and its other 7 bits sit above the next byte to form systolic; mean,
					// diastolic and pulse follow. 0x00, 0x78, 0x5D, 0x50, 0x48 gives SYS 120, MAP
					// 93, DIA 80 and pulse 72, graded 2. Systolic of 255 or more is dropped.
					if (len == 7) {
						temp = (int) (Receive.originalData.remove(0) & 0xff);
						temp1 = (int) (Receive.originalData.remove(0) & 0xff);// 收缩压
						int nSarrhythmia = temp >>> 7 & 0x1;
						int SYSPress = ((temp & 0x7F) << 8) + temp1;
						int MAPPress = (int) (Receive.originalData.remove(0) & 0xff);// 平均压
						int DIAPressure = (int) (Receive.originalData.remove(0) & 0xff);// 舒张压
						int PluseRate = Receive.originalData.remove(0) & 0xff;// 每分钟心率数
						if (SYSPress < 255) {
							if (filterCallBackCnt()) {
								callBack.OnGetNIBPResult(nSarrhythmia == 1 ? true : false, PluseRate, MAPPress, SYSPress, DIAPressure,
										getGrade(SYSPress, DIAPressure), 10);
							}
						}
					} else if (len == 3) {
						// Three-byte frames report an error: bit 7 selects NIBP_ERROR_0 or
						// NIBP_ERROR_1 and the low 7 bits index it, so 0x83 takes entry 3 of
						// NIBP_ERROR_1.
						temp = (int) (Receive.originalData.remove(0) & 0xff);
						int step = (temp >>> 7) & 0xff;
						int exep = temp & 0x7F;
						if (step == 0) {
							if (filterCallBackCnt()) {
								callBack.OnGetNIBPResult(true, 0, 0, 0, 0, 0, StatusMsg.NIBP_ERROR_0[exep]);
							}
						} else

						{
							if (filterCallBackCnt()) {
								callBack.OnGetNIBPResult(true, 0, 0, 0, 0, 0, StatusMsg.NIBP_ERROR_1[exep]);
							}
						}
					}
					break;
				case TOKEN_ECG_MEASURE:// 0x30
					// Type 1 clears the stored ECG wave and sets the measuring state before
					// reporting action 1; type 2 sets the other state and reports 2.
					if (type == 1) {
						StatusMsg.cleanECGWAVE();
						StatusMsg.ECG_MEAUSESTATE = 8193;
						callBack.OnGetECGAction(1);
					} else

					if (type == 2) {
						StatusMsg.ECG_MEAUSESTATE = 8198;
						callBack.OnGetECGAction(2);
					}
					break;
				case TOKEN_ECG_QUERY:// 0x31
					if (type == 1) {
						// Length 4 holds two version bytes, software first, each split by
						// BYTEO.getH4 and getL4.
						if (len == 4) {
							temp = (int) (Receive.originalData.remove(0) & 0xff);
							int SOFT_HIGH = BYTEO.getH4((byte) temp);
							int SOFT_LOW = BYTEO.getL4((byte) temp);
							temp = (int) (Receive.originalData.remove(0) & 0xff);
							int HARD_HIGH = BYTEO.getH4((byte) temp);
							int HARD_LOW = BYTEO.getL4((byte) temp);
							callBack.OnGetECGVer(HARD_HIGH, HARD_LOW, SOFT_HIGH, SOFT_LOW);
						} else if (len == 5) {
							// Length 5 starts with a status byte. Bit 7 chooses standby (action 0)
							// or measuring (action 1), and bit 6 sets ECG_DEVICE_STATUS to 1 when
							// set and 2 when clear.
							temp = (int) (Receive.originalData.remove(0) & 0xff);
							temp1 = (temp & 0x80) >>> 7;
							if (temp1 == 0) {
								StatusMsg.ECG_MEAUSESTATE = 8198;
								callBack.OnGetECGAction(0);
							} else

							if (temp1 == 1) {
								StatusMsg.cleanECGWAVE();
								StatusMsg.ECG_MEAUSESTATE = 8193;
								callBack.OnGetECGAction(1);
							}
							temp1 = (int) (temp & 0x40) >>> 6;
							if (temp1 == 0) {
								StatusMsg.ECG_DEVICE_STATUS = 2;
							} else

							if (temp1 == 1) {
								StatusMsg.ECG_DEVICE_STATUS = 1;
							}
							// The hex digits of these two bytes become version numbers: 0x12
							// becomes "12", giving 1 and 2. One-digit hex gets a leading zero, so
							// 0x05 yields 0 and 5.
							temp = Receive.originalData.remove(0);
							temp1 = Receive.originalData.remove(0);

							// 版本号按十六进制数字逐位解析
							String a = Integer.toHexString(temp);
							String b = Integer.toHexString(temp1);
							if (a.length() == 1) {
								a = "0" + a;
							}
							if (b.length() == 1) {
								b = "0" + b;
							}
							int HARD_HIGH = Integer.valueOf(a.substring(0, 1));
							int HARD_LOW = Integer.valueOf(a.substring(1, 2));
							int SOFT_HIGH = Integer.valueOf(b.substring(0, 1));
							int SOFT_LOW = Integer.valueOf(b.substring(1, 2));

							callBack.OnGetECGVer(HARD_HIGH, HARD_LOW, SOFT_HIGH, SOFT_LOW);
						}
					} else if (type == 2) {
						// Type 2 carries only the status byte, decoded as in the length-5 reply.
						temp = (int) (Receive.originalData.remove(0) & 0xff);
						temp1 = (temp & 0x80) >>> 7;
						if (temp1 == 0) {
							StatusMsg.ECG_MEAUSESTATE = 8198;
							Log.d(TAG, "type == 0x02,待机中");
							callBack.OnGetECGAction(0);
						} else

						if (temp1 == 1) {
							StatusMsg.cleanECGWAVE();
							StatusMsg.ECG_MEAUSESTATE = 8193;
							callBack.OnGetECGAction(1);
						}
						temp1 = (int) (temp & 0x40) >>> 6;
						if (temp1 == 0) {
							StatusMsg.ECG_DEVICE_STATUS = 2;
						} else

						if (temp1 == 1) {
							StatusMsg.ECG_DEVICE_STATUS = 1;
						}
					}
					break;
				case TOKEN_ECG_DATA:// 0x32
					// Payload is a frame number, (len - 5) / 2 two-byte samples, a heart-rate byte
					// and a status byte, which together fill len - 2 bytes; len 13 gives 4
					// samples.
					StatusMsg.ECG_MEAUSESTATE = 8194;
					BaseDate.ECGData ecgdata = new BaseDate.ECGData();

					temp = (int) (Receive.originalData.remove(0) & 0xff);// FrameNum
					ecgdata.frameNum = temp;
					// Ends as the full scale of the last sample read, 255 or 4095, and stays 0 for
					// a frame with no samples.
					int oCount = 0;

					for (int i = 0; i < ((len - 5) / 2); i++) {

						BaseDate.Wave wdata = new BaseDate.Wave();
						temp = (int) (Receive.originalData.remove(0) & 0xff);
						int temp2 = (int) (Receive.originalData.remove(0) & 0xff);
						// Bit 7 of the first byte picks the width. Clear means the second byte is
						// an 8-bit sample; set means the low nibble sits above the second byte, so
						// 0x83, 0x20 gives 800. Bit 6 is the flag either way.
						if (((temp & 0x80) == 0)) { // 收到8位心电数据
							wdata.flag = (temp & 0x40) >>> 6;
							wdata.data = temp2;
							Log.e(TAG, "心电波形数据位为8位->");
							oCount = 255;
						} else if (((temp & 0x80) == 0x80)) { // 收到12位心电数据
							wdata.flag = (temp & 0x40) >>> 6;
							wdata.data = (temp & 0x0f) << 8 | temp2;
							Log.d(TAG, "->心电波形数据位为12位");
							oCount = 4095;
						}
						ecgdata.data.add(wdata);
					}

					int nHR = (int) (Receive.originalData.remove(0) & 0xff);// HR
					// Only bit 7 of the final byte is kept, and clear is reported as true.
					int temp2 = (int) (Receive.originalData.remove(0) & 0x80) >>> 7;

					callBack.OnGetECGRealTime(ecgdata, nHR, temp2 == 0 ? true : false, oCount);

					break;
				case TOKEN_ECG_OVER:// 0x33
					StatusMsg.ECG_MEAUSESTATE = 8198;

					// Payload is heart rate, one skipped byte, then the error code.
					int HR = (int) (Receive.originalData.remove(0) & 0xff);
					Receive.originalData.remove(0);
					int ErrorCode = (int) (Receive.originalData.remove(0) & 0xff);
					callBack.OnGetECGResult(HR, ErrorCode);
					break;
				case TOKEN_ECG_GAIN:
					int RawCode = (int) (Receive.originalData.remove(0) & 0xff);

					int RawCode2 = (int) (Receive.originalData.remove(0) & 0xff);
					// The raw code is big-endian: 0x01, 0x2C gives 300.
					RawCode = (RawCode << 8) + RawCode2;
					int SensitivityCode = (int) (Receive.originalData.remove(0) & 0xff);
					callBack.onGetECGGain(RawCode, SensitivityCode);
					break;
				case TOKEN_QUERY:
					switch (type) {
					case 1:

						// Type 1 is the device ID, len - 2 raw bytes decoded with the platform
						// default charset.
						byte[] bytes = new byte[len - 2];
						for (int i = 0; i < len - 2; i++) {
							bytes[i] = Receive.originalData.remove(0);
						}
						callBack.OnGetDeviceID(new String(bytes));
						break;
					case 2:// 主板版本号
						// Software byte first, then hardware, then one extra byte passed through.
						// The software high part is kept in StatusMsg.mSoftVersion, which decides
						// how glucose frames 0x73 are decoded.
						temp = (int) (Receive.originalData.remove(0) & 0xff);
						int SOFT_HIGH = BYTEO.getH4((byte) temp);
						int SOFT_LOW = BYTEO.getL4((byte) temp);
						temp = (int) (Receive.originalData.remove(0) & 0xff);
						int HARD_HIGH = BYTEO.getH4((byte) temp);
						int HARD_LOW = BYTEO.getL4((byte) temp);
						temp = (int) (Receive.originalData.remove(0) & 0xff);
						callBack.OnGetDeviceVer(HARD_HIGH, HARD_LOW, SOFT_HIGH, SOFT_LOW, temp, 0);
						StatusMsg.mSoftVersion = SOFT_HIGH;
						break;
					case 3:// 主板查询时间
						// Type 3 consumes no payload and answers by sending date and time through
						// SpotSendCMDThread.
						SpotSendCMDThread.SendDateAndTime();

						break;
					default:
						break;
					}
					break;
				case TOKEN_TEMP_START:// 体温启动
					// Type 1 reports its payload byte as the action; type 2 reports 2 without a
					// payload.
					if (type == 1) {
						callBack.OnGetTMPAction((int) (Receive.originalData.remove(0) & 0xff));
					} else

					if (type == 2) {
						callBack.OnGetTMPAction(2);
					}
					break;
				case 0x71:// 体温模块状态
					// Same layout and digit splitting as 0x54, reported as temperature status.
					int tStatus = (int) (Receive.originalData.remove(0) & 0xff);
					int tData1 = (int) (Receive.originalData.remove(0) & 0xff);
					int tData2 = (int) (Receive.originalData.remove(0) & 0xff);
					String tSV = String.valueOf(Integer.valueOf(Integer.toHexString(tData1)) / 10f);
					String tHV = String.valueOf(Integer.valueOf(Integer.toHexString(tData2)) / 10f);
					int tHVH = Integer.valueOf(tHV.substring(0, tHV.length() / 2));
					int tHVL = Integer.valueOf(tHV.substring(tHV.length() / 2 + 1, tHV.length()));
					int tSVH = Integer.valueOf(tSV.substring(0, tSV.length() / 2));
					int tSVL = Integer.valueOf(tSV.substring(tSV.length() / 2 + 1, tSV.length()));
					callBack.OnGetTmpStatus(tStatus, tHVH, tHVL, tSVH, tSVL);
					break;
				case TOKEN_TEMP_OVER:
					// First byte: bit 7 is the start flag, bits 5 and 6 the probe status, bit 4
					// probe-off. Value bytes are read only when bit 4 is clear, and a high byte
					// above 200 reports nothing.
					temp = (int) (Receive.originalData.remove(0) & 0xff);
					int start = (temp & 0x80) >>> 7;

					int bProbeStatus = (temp & 0x60) >>> 5;
					int bProbeoff = (int) (temp >>> 4 & 0x01);

					temp1 = (int) (temp >>> 4 & 0x01);
					if (temp1 == 0) {
						temp = (int) (Receive.originalData.remove(0) & 0xff);
						temp1 = (int) (Receive.originalData.remove(0) & 0xff);
						if (temp <= 200) {
							// t is the reading above 30 degrees in hundredths. Below 200 reports
							// code 1 with no value, 1300 or more reports code 2, and anything
							// between gives a value.
							int t = (temp << 8) + temp1;
							float temp3;
							if (t < 200) {
								callBack.OnGetTmp(start == 0 ? true : false, bProbeoff == 0 ? true : false, 0,
										bProbeStatus, 1);
							} else if (t >= 1300) {
								callBack.OnGetTmp(start == 0 ? true : false, bProbeoff == 0 ? true : false, 0,
										bProbeStatus, 2);
							} else {
								// A multiple of 10 is raised by 1 before converting, and the
								// result is then cut to one decimal: 650 becomes 651, then 36.51,
								// then 36.5.
								if (t % 10 == 0) {
									t++;
								}
								temp3 = 30 + (float) (t / 100f);
								double temp4 = Math.floor(temp3 * 10f) / 10.00;
								callBack.OnGetTmp(start == 0 ? true : false, bProbeoff == 0 ? true : false, (float) temp4,
										bProbeStatus, 0);
							}
						}

					}
					break;
				case TOKEN_GLU:

					// Only five-byte frames are decoded. Bits 4 and 5 of the first byte give the
					// result code (0 carries a value; 1 and 2 are reported without one), and bit 0
					// gives the sample kind.
					if (len == 5) {

						temp = (int) (Receive.originalData.remove(0) & 0xff);

						int GluResult = (temp & 0x30) >>> 4;

						int Sample = temp & 0x01;

						temp = (int) (Receive.originalData.remove(0) & 0xff);

						temp1 = (int) (Receive.originalData.remove(0) & 0xff);

						if (GluResult == 0x00) {
							// When mSoftVersion is below 3, the value is always read as decimal
							// digits written in hex: 0x00, 0x56 gives 56 / 10 = 5.6. Results
							// outside 1.7 to 27.8 are dropped.
							if (StatusMsg.mSoftVersion < 0x03) {
								temp = Integer.valueOf(Integer.toHexString(temp));
								temp1 = Integer.valueOf(Integer.toHexString(temp1));
								float check = (float) (temp * 100 + temp1) / 10.0f;
								if (check >= 1.7 && check <= 27.8) {
									if (filterCallBackCnt()) {
										callBack.OnGetGlu(check, 0, Sample);
									}
								}
							} else

							{
								// From version 3 on, the digit reading applies only to sample kind
								// 0. Kind 1 passes the raw big-endian value, 0x01, 0x2C giving
								// 300, with no range check.
								if (Sample == 0x00) {
									temp = Integer.valueOf(Integer.toHexString(temp));
									temp1 = Integer.valueOf(Integer.toHexString(temp1));
									float check = (float) (temp * 100 + temp1) / 10.0f;
									if (check >= 1.7 && check <= 27.8) {
										if (filterCallBackCnt()) {
											callBack.OnGetGlu(check, 0, Sample);
										}
									}
								} else

								if (Sample == 0x01) {
									float check = (temp << 8) + temp1;

									if (filterCallBackCnt()) {
										callBack.OnGetGlu(check, 0, Sample);
									}
								}
							}

						}

						else if (GluResult == 0x01)

						{
							// Result codes 1 and 2 report value 0 with that code, and other codes
							// report nothing; every glucose report passes the 3-second filter.
							if (filterCallBackCnt()) {
								callBack.OnGetGlu(0, 1, Sample);
							}
						}

						else if (GluResult == 0x02)

						{
							if (filterCallBackCnt()) {
								callBack.OnGetGlu(0, 2, Sample);
							}

						}

					}

					break;
				case (byte) 0xe0:
					// Type 1 reports its payload byte as the glucose action; type 2 reports 2
					// without a payload.
					if (type == 0x01) {

						int nGLUStatus = (int) (Receive.originalData.remove(0) & 0xff);
						callBack.OnGetGLUAction(nGLUStatus);
					} else

					if (type == 0x02) {
						callBack.OnGetGLUAction(2);
					}
					break;
				case (byte) 0xe1:
					// Same layout and digit splitting as 0x54, reported as glucose status.
					int fStatus = (int) (Receive.originalData.remove(0) & 0xff);
					int fData1 = (int) (Receive.originalData.remove(0) & 0xff);
					int fData2 = (int) (Receive.originalData.remove(0) & 0xff);
					String vSV = String.valueOf(Integer.valueOf(Integer.toHexString(fData1)) / 10f);
					String vHV = String.valueOf(Integer.valueOf(Integer.toHexString(fData2)) / 10f);
					int HVH = Integer.valueOf(vHV.substring(0, vHV.length() / 2));
					int HVL = Integer.valueOf(vHV.substring(vHV.length() / 2 + 1, vHV.length()));
					int SVH = Integer.valueOf(vSV.substring(0, vSV.length() / 2));
					int SVL = Integer.valueOf(vSV.substring(vSV.length() / 2 + 1, vSV.length()));
					callBack.OnGetGluStatus(fStatus, HVH, HVL, SVH, SVL);
					break;
				case (byte) 0xe2:// 血糖结果
					// Decoded like 0x73 from software version 3 on, with no version branch, and
					// only for length 5 with type 1.
					if (len == 5 && type == 0x01) {
						temp = (int) (Receive.originalData.remove(0) & 0xff);
						int GluResult = (temp & 0x30) >>> 4;
						int Sample = temp & 0x01;
						temp = (int) (Receive.originalData.remove(0) & 0xff);
						temp1 = (int) (Receive.originalData.remove(0) & 0xff);

						if (GluResult == 0x00) {
							if (Sample == 0x00) {
								temp = Integer.valueOf(Integer.toHexString(temp));
								temp1 = Integer.valueOf(Integer.toHexString(temp1));
								float check = (float) (temp * 100 + temp1) / 10.0f;
								if (check >= 1.7 && check <= 27.8) {
									if (filterCallBackCnt()) {
										callBack.OnGetGlu(check, 0, Sample);
									}
								}
							} else

							if (Sample == 0x01) {
								float check = (temp << 8) + temp1;

								if (filterCallBackCnt()) {
									callBack.OnGetGlu(check, 0, Sample);
								}
							}
						} else if (GluResult == 0x01) {
							if (filterCallBackCnt()) {
								callBack.OnGetGlu(0, 1, Sample);
							}
						} else if (GluResult == 0x02) {
							if (filterCallBackCnt()) {
								callBack.OnGetGlu(0, 2, Sample);
							}
						}
					}
					break;

				// Token 0 reads no payload; only the trailing byte is removed below.
				case 0:
					break;
				case 0x51:// 血氧模块版本号
					// Marks the version as read before parsing. The third byte's low and high
					// nibbles are passed in that order, so 0x21 passes 1 then 2.
					BaseDate.isReadVer = true;
					temp = (int) (Receive.originalData.remove(0) & 0xff);
					int SoftVersionH = BYTEO.getH4((byte) temp);
					int SoftVersionL = BYTEO.getL4((byte) temp);
					temp = (int) (Receive.originalData.remove(0) & 0xff);
					int HardVersionH = BYTEO.getH4((byte) temp);
					int HardVersionL = BYTEO.getL4((byte) temp);
					temp = (int) (Receive.originalData.remove(0) & 0xff);
					int VDioh = (temp & 0xf0) >>> 4;
					int VDiol = (temp & 0xf);
					callBack.OnGetDeviceVer(HardVersionH, HardVersionL, SoftVersionH, SoftVersionL, VDiol, VDioh);

					break;
				default:
					// Unknown tokens skip len - 2 payload bytes so the next frame stays aligned.
					for (int i = 0; i < len - 2; i++) {
						Receive.originalData.remove(0);
					}
					break;
				}
				// Removes the trailing byte each frame ends with; this is skipped when the branch
				// threw.
				Receive.originalData.remove(0);
			} catch (Exception e) {
				// Stops this pass at the first failing frame; what is left of it and the later
				// frames stay queued.
				e.printStackTrace();
				break;
			}
		}
	}

	/** 对收缩压分级 */
	public static int SYSRank(int SYS) {
		// Bands 0 to 5: below 120, 120 to 129, 130 to 139, 140 to 159, 160 to 179, and 180 up; 145
		// gives 3.
		int rank = 0;
		if (SYS < 120) {
			rank = 0;
		} else

		if (SYS >= 120 && SYS < 130) {
			rank = 1;
		} else

		if (SYS >= 130 && SYS <= 139) {
			rank = 2;
		} else

		if (SYS >= 140 && SYS <= 159) {
			rank = 3;
		} else

		if (SYS >= 160 && SYS <= 179) {
			rank = 4;
		} else

		if (SYS >= 180) {
			rank = 5;
		}
		return rank;
	}

	/** 对舒张压分级 */
	public static int DIARank(int DIA) {
		// Bands 0 to 5: below 80, 80 to 84, 85 to 89, 90 to 99, 100 to 109, and 110 up; 92 gives
		// 3.
		int rank = 0;
		if (DIA < 80) {
			rank = 0;
		} else

		if (DIA >= 80 && DIA <= 84) {
			rank = 1;
		} else

		if (DIA >= 85 && DIA <= 89) {
			rank = 2;
		} else

		if (DIA >= 90 && DIA <= 99) {
			rank = 3;
		} else

		if (DIA >= 100 && DIA <= 109) {
			rank = 4;
		} else

		if (DIA >= 110) {
			rank = 5;
		}
		return rank;
	}

	/** 获取分级 */
	public static int getGrade(final int SYS, final int DIA) {
		// The grade is the higher of the two levels: SYS 135 gives 3 and DIA 92 gives 4, so the
		// grade is 4.
		return getLevelSYS(SYS) >= getLevelDIA(DIA) ? getLevelSYS(SYS) : getLevelDIA(DIA);
	}

	/** 根据收缩压判断血压等级 */
	private static int getLevelSYS(final int SYS) {
		// Same bands as SYSRank shifted up by one, giving 1 to 6.
		int level = 1;
		if (SYS < 120) {
			level = 1;
		} else

		if (SYS >= 120 && SYS < 130) {
			level = 2;
		} else

		if (SYS >= 130 && SYS <= 139) {
			level = 3;
		} else

		if (SYS <= 159 && SYS >= 140) {
			level = 4;
		} else

		if (SYS <= 179 && SYS >= 160) {
			level = 5;
		} else

		if (SYS >= 180) {
			level = 6;
		}
		return level;
	}

	/** 根据舒张压判断血压等级 */
	private static int getLevelDIA(final int DIA) {
		// Same bands as DIARank shifted up by one, giving 1 to 6.
		int level = 1;
		if (DIA < 80) {
			level = 1;
		} else

		if (DIA >= 80 && DIA < 85) {
			level = 2;
		} else

		if (DIA >= 85 && DIA <= 89) {
			level = 3;
		} else

		if (DIA <= 99 && DIA >= 90) {
			level = 4;
		} else

		if (DIA >= 100 && DIA <= 109) {
			level = 5;
		} else

		if (DIA >= 110) {
			level = 6;
		}
		return level;

	}

	/**
	 * Times of the last filter call; nextTime starting at 0 lets the first call pass.
	 */
	private long preTime = 0, nextTime = 0;
	private int filterCnt = 0;

	/** 回调过滤器：3秒内只放行第一次回调 */
	private boolean filterCallBackCnt() {
		// Every call moves nextTime, so blocking lasts until 3000 ms pass with no calls. Calls at
		// 0, 2000 and 4500 ms pass only the first, and a call at 8000 ms passes again. NIBP and
		// glucose results share this window.
		boolean bFlag = false;
		preTime = System.currentTimeMillis();
		if ((preTime - nextTime) > 3000) {
			filterCnt = 0;
		}
		if (filterCnt < 1) {
			bFlag = true;
		}
		filterCnt++;
		nextTime = System.currentTimeMillis();
		return bFlag;
	}
}
