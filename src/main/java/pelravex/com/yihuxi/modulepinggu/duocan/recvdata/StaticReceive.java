/*
 * Implements the parser's callback interface by packing each report into a Message for one static
 * Handler; reports are dropped while no handler is set. Simple events carry their values in arg1,
 * arg2 or obj, and multi-value ones in a Bundle keyed by the parameter names. The callbacks left
 * empty are events the screen does not use.
 */
package pelravex.com.yihuxi.modulepinggu.duocan.recvdata;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fennolor.SpotCheck.ISpotCheckCallBack;
import com.fennolor.base.BaseDate;

import java.util.List;

/**
 * Turns what the monitor's parser reports into messages for the measuring screen's handler (set
 * with setmHandler once the link is up): 515 SpO2, 517 temperature, 519/520 link lost, 521 ECG
 * state, 522 cuff state, 523 cuff pressure, 524 blood pressure result, 525 ECG wave, 526 battery,
 * 527 / 0x115 (EntryDuocan.RECEIVEMSG_PULSE_OFF) pulse beat / none.
 */
public class StaticReceive implements ISpotCheckCallBack {

    /** Same value as EntryDuocan.RECEIVEMSG_PULSE_OFF. */
    static final int PULSE_OFF = 0x115;

    /**
     * Static, so the fresh StaticReceive the service gives its parser and the static linkLost both
     * reach the handler the screen set; the handler delivers on its own thread whichever thread
     * sends.
     */
    private static Handler mHandler;

    public static void setmHandler(Handler handler) {
        mHandler = handler;
    }

    static void send(Message msg) {
        // Read once into a local so a concurrent setmHandler(null) can't clear it between the
        // check and the send.
        Handler h = mHandler;
        if (h != null) {
            msg.setTarget(h);
            msg.sendToTarget();
        }
    }

    static void send(int what, int arg1, int arg2, Object obj, Bundle data) {
        // Taken from the shared message pool; the handler's looper recycles it after dispatch.
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;
        if (data != null) msg.setData(data);
        send(msg);
    }

    /** The link dropped (519) or could not be kept (520). */
    public static void linkLost(boolean failed) {
        send(failed ? 520 : 519, 0, 0, null, null);
    }

    @Override
    public void OnGetSpO2Param(int nSpO2, int nPR, float nPI, boolean bProbe, int nMode) {
        Bundle b = new Bundle();
        b.putInt("nSpO2", nSpO2);
        b.putInt("nPR", nPR);
        b.putFloat("fPI", nPI);
        b.putBoolean("bProbe", bProbe);
        b.putInt("nMode", nMode);
        send(515, 0, 0, null, b);
    }

    @Override
    public void OnGetSpO2Wave(List<BaseDate.Wave> waveData) {
        // One sample flagged 1 anywhere in the batch means a beat, so 527 is sent once and the
        // rest skipped; an empty list or no flagged sample sends PULSE_OFF.
        for (BaseDate.Wave w : waveData) {
            if (w.flag == 1) {
                send(527, 0, 0, null, null);
                return;
            }
        }
        send(PULSE_OFF, 0, 0, null, null);
    }

    @Override
    public void OnGetTmp(boolean bManualStart, boolean bProbeOff, float nTmp, int nTmpStatus, int nResultStatus) {
        // bManualStart and nTmpStatus are not passed on; the screen gets only the value, the
        // result status and the probe flag.
        Bundle b = new Bundle();
        b.putFloat("nTmp", nTmp);
        b.putInt("nResultStatus", nResultStatus);
        b.putBoolean("bProbeOff", bProbeOff);
        send(517, 0, 0, null, b);
    }

    @Override
    public void OnGetECGAction(int bStart) {
        // Shares what 521 with OnGetECGResult; here arg1 is bStart as the parser gives it.
        send(521, bStart, 0, null, null);
    }

    @Override
    public void OnGetECGResult(int nHR, int nResult) {
        // arg1 2 marks a finished ECG, arg2 carries the result code, and obj the heart rate boxed
        // as an Integer.
        send(521, 2, nResult, nHR, null);
    }

    @Override
    public void OnGetECGRealTime(BaseDate.ECGData waveData, int nHR, boolean bLeadoff, int nMax) {
        Bundle b = new Bundle();
        b.putBoolean("bLeadoff", bLeadoff);
        b.putInt("nHR", nHR);
        b.putInt("nMax", nMax);
        // Heart rate and peak go both in arg1/arg2 and in the Bundle; the wave object is passed as
        // obj by reference.
        send(525, nHR, nMax, waveData, b);
    }

    @Override
    public void OnGetNIBPAction(int bStart) {
        send(522, bStart, 0, null, null);
    }

    @Override
    public void OnGetNIBPRealTime(boolean bHeartbeat, int nBldPrs) {
        // arg1 is 1 when bHeartbeat is true and 0 otherwise; arg2 is nBldPrs.
        send(523, bHeartbeat ? 1 : 0, nBldPrs, null, null);
    }

    @Override
    public void OnGetNIBPResult(boolean bHR, int nPulse, int nMAP, int nSYS, int nDIA, int nGrade, int nBPErr) {
        Bundle b = new Bundle();
        b.putBoolean("bHR", bHR);
        b.putInt("nPulse", nPulse);
        b.putInt("nMAP", nMAP);
        b.putInt("nSYS", nSYS);
        b.putInt("nDIA", nDIA);
        b.putInt("nGrade", nGrade);
        b.putInt("nBPErr", nBPErr);
        send(524, 0, 0, null, b);
    }

    @Override
    public void OnGetDeviceVer(int nHWMajor, int nHWMinor, int nSWMajor, int nSWMinor, int nPower, int nBattery) {
        // Only the power and battery fields are sent, as arg1 and arg2; the version numbers are
        // dropped.
        send(526, nPower, nBattery, null, null);
    }

    @Override
    public void OnGetPowerOff() {
        // The monitor switching off is reported like a dropped link, as message 519.
        linkLost(false);
    }

    @Override
    public void OnGetDeviceID(String sDeviceID) {
    }

    @Override
    public void OnGetSpO2Action(int action) {
    }

    @Override
    public void OnGetSpO2Status(int status, int hvh, int hvl, int svh, int svl) {
    }

    @Override
    public void NIBP_StartStaticAdjusting() {
    }

    @Override
    public void OnGetNIBPStatus(int status, int hvh, int hvl, int svh, int svl) {
    }

    @Override
    public void OnGetECGVer(int nHWMajor, int nHWMinor, int nSWMajor, int nSWMinor) {
    }

    @Override
    public void onGetECGGain(int rawCode, int sensitivityCode) {
    }

    @Override
    public void OnGetTMPAction(int action) {
    }

    @Override
    public void OnGetTmpStatus(int status, int hvh, int hvl, int svh, int svl) {
    }

    @Override
    public void OnGetGLUAction(int action) {
    }

    @Override
    public void OnGetGluStatus(int status, int hvh, int hvl, int svh, int svl) {
    }

    @Override
    public void OnGetGlu(float nGlu, int nGluStatus, int unit) {
    }
}
