/*
 * Either carries a value va with testtime, kf and an id, or, through the second constructor, an id
 * with a delete flag. The second form leaves va null and testtime and kf at 0, and the first
 * leaves delete false.
 */
package pelravex.com.yihuxi.event;

public class XuetangEvent {
    public String va;
    public int testtime;
    public int kf;
    public String id = null;
    public boolean delete = false;

    public XuetangEvent(String va, int testtime, int kf, String id) {
        this.va = va;
        this.testtime = testtime;
        this.kf = kf;
        this.id = id;
    }

    public XuetangEvent(String id, boolean delete) {
        this.id = id;
        this.delete = delete;
    }
}
