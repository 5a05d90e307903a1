/*
 * Carries one Bluetooth update to EmpCheckActivity, either a connection state or a measurement
 * outcome. The state constructor leaves ok and msg at their defaults. The other two constructors
 * keep state at STATE_VALUE: one fills the eleven 10-suffixed readings, the other sets the success
 * flag and message.
 */
package pelravex.com.yihuxi.modulepinggu.empCheck;

public class EmpEvent {

    /**
     * Searching, found and connected (0 to 2) equal the step values the activity shows for them.
     */
    public static final int STATE_DIS_CONNECTTED = -1;
    public static final int STATE_SEARCHING = 0;
    public static final int STATE_FINNED = 1;
    public static final int STATE_CONNECTTED = 2;
    public static final int STATE_VALUE = 3;

    public boolean ok = true;
    public String msg = "测量成功";
    public int state = STATE_VALUE;

    /**
     * These 10-suffixed fields are the ones a constructor fills and judgeResult reads.
     */
    public String mLEU10, mBLD10, mPH10, mPRO10, mUBG10, mNIT10, mVC10, mGLU10, mBIL10, mKET10, mSG10;
    public String mLEU, mBLD, mPH, mPRO, mUBG, mNIT;

    public String mVC;
    public String mGLU;
    public String mBIL;
    public String mKET;
    public String mSG;

    public EmpEvent(int state) {

        this.state = state;
    }

    public EmpEvent(String mLEU10, String mBLD10, String mPH10, String mPRO10, String mUBG10
            , String mNIT10, String mVC10, String mGLU10, String mBIL10, String mKET10, String mSG10) {
        this.mLEU10 = mLEU10;
        this.mBLD10 = mBLD10;
        this.mPH10 = mPH10;
        this.mPRO10 = mPRO10;
        this.mUBG10 = mUBG10;
        this.mNIT10 = mNIT10;
        this.mVC10 = mVC10;
        this.mGLU10 = mGLU10;
        this.mBIL10 = mBIL10;
        this.mKET10 = mKET10;
        this.mSG10 = mSG10;
    }

    public EmpEvent(boolean ok, String msg) {
        this.ok = ok;
        this.msg = msg;
    }

}
