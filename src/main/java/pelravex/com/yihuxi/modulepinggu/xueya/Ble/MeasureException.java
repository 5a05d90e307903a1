package pelravex.com.yihuxi.modulepinggu.xueya.Ble;

/**
 * A failure reported by BluetoothConnector; the type says which, the message is the type's text.
 */
public class MeasureException extends Exception {
    private final ExceptionType type;

    public MeasureException(ExceptionType type) {
        super(type.message);
        this.type = type;
    }

    public ExceptionType getType() {
        return type;
    }
}
