/*
 * Message object that carries either a connection state code or the outcome of a measurement. It
 * has three constructors: state only, success flag with message, and a full result with type code,
 * integer value and float value. Fields left unset keep their defaults.
 */
package pelravex.com.yihuxi.modulepinggu.beneCheck;

import android.text.TextUtils;

public class BeneEvent {
    public static final int STATE_SEARCHING = 0;
    public static final int STATE_FINNED = 1;
    public static final int STATE_CONNECTTED = 2;
    public static final int STATE_VALUE = 3;
    public static final int STATE_DIS_CONNECTTED = -1;
    /**
     * Because of these defaults, the two result constructors leave state at STATE_VALUE (3) and ok
     * true unless it is passed in.
     */
    public int state = STATE_VALUE;
    public String msg = "测量成功";
    public boolean ok = true;
    public int type;
    public int value;
    public float mmolvalue;
    public static final int TYPE_GLU = 1;
    public static final int TYPE_UA = 2;
    public static final int TYPE_CHOL = 3;
    public static final int TYPE_HB = 4;

    public BeneEvent(int state) {
        this.state = state;
        ok = true;
    }

    /**
     * Unlike the five-argument form, this one stores msg even when it is null or empty.
     */
    public BeneEvent(boolean ok, String errormsg) {
        this.ok = ok;
        msg = errormsg;
    }

    public BeneEvent(boolean ok, String msg, int type, int value, float mmolvalue) {
        this.ok = ok;
        // An empty or null msg keeps the default success text.
        if (!TextUtils.isEmpty(msg))
            this.msg = msg;
        this.type = type;
        this.value = value;
        this.mmolvalue = mmolvalue;
    }
}
