/*
 * Names the page to refresh through page, which is set to one of the constants 1 to 6. The
 * no-argument constructor leaves page at 0, which matches none of them.
 */
package pelravex.com.yihuxi.event;

public class RefreshEvent {
    public int page;
    public static final int refreshpage_chat = 1;
    public static final int refreshpage_list = 2;
    public static final int refreshpage_group = 3;
    public static final int refresh_patient_dis = 4;
    public static final int refresh_stranger = 5;
    public static final int refresh_suifang_userinfo = 6;
    public RefreshEvent(int page) {
        this.page = page;
    }

    public RefreshEvent() {
    }
}
