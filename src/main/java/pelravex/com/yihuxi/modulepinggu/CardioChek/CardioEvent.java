/*
 * Message posted over EventBus from the Bluetooth side to the activity. The one-argument
 * constructor reports a connection state; the string constructor parses four lipid readings plus
 * their unit; the boolean one reports a measurement outcome with a message.
 */
package pelravex.com.yihuxi.modulepinggu.CardioChek;

public class CardioEvent {
    public static final int STATE_SEARCHING = 0;
    public static final int STATE_FINNED = 1;
    public static final int STATE_CONNECTTED = 2;
    public static final int STATE_VALUE = 3;
    public static final int STATE_DIS_CONNECTTED = -1;
    /**
     * Defaults to STATE_VALUE, so the reading and outcome constructors both yield value events
     * that reach judgeResult.
     */
    public int state = STATE_VALUE;
    public String msg = "测量成功";

    float CHOL;
    float TCHDL;
    float HDLCHOL;
    float TRIG;
    float CALCLDL;
    UnitType unittype;
    public boolean ok = true;

    public CardioEvent(int state) {
        this.state = state;
    }

    public CardioEvent(String CHOL, String HDLCHOL, String TRIG, String CALCLDL, UnitType unitType) {
        // parseFloat throws NumberFormatException on non-numeric text and NullPointerException on
        // null, so no event is built from bad readings.
        this.CHOL = Float.parseFloat(CHOL);
        this.HDLCHOL = Float.parseFloat(HDLCHOL);
        this.TRIG = Float.parseFloat(TRIG);
        this.CALCLDL = Float.parseFloat(CALCLDL);
        this.unittype = unitType;
    }

    public CardioEvent(boolean ok, String msg) {
        this.ok = ok;
        this.msg = msg;
    }

    public enum UnitType {
        type_mmol,
        type_mg,
        type_g,
    }
}
