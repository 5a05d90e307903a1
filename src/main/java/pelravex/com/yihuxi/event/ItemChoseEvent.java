/*
 * Reports a chosen list position together with one of the TYPE_ codes, which run from 1 to 6. The
 * two-argument constructor leaves username null, so a receiver that needs the username must be
 * sent the three-argument form.
 */
package pelravex.com.yihuxi.event;

public class ItemChoseEvent {
    public int position;
    public String username;
    public int type;
    public static final int TYPE_EXPLAN = 1; //制定方案
    public static final int TYPE_sign = 2; //签署知情同意书
    public static final int TYPE_signed = 3; //知情同意书详情
    public static final int TYPE_PACKAGE = 4;
    public static final int TYPE_IDCARD = 5; //补充身份证信息
    public static final int TYPE_PACKAGE_DETAIL = 6;

    public ItemChoseEvent(int type, int position) {
        this.position = position;
        this.type = type;
    }

    public ItemChoseEvent(int type, int position, String username) {
        this.position = position;
        this.type = type;
        this.username = username;
    }
}
