/*
 * Carries either h, l and heart with a date, or bs with a date. Each constructor leaves the other
 * group's fields null, so a receiver can tell which kind it got by checking for null.
 */
package pelravex.com.yihuxi.event;

public class SuifangEvent {
    public String h;
    public String bs;
    public String l;
    public String heart;
    public String date;

    public SuifangEvent(String h, String l, String heart, String date) {
        this.h = h;
        this.l = l;
        this.heart = heart;
        this.date = date;
    }

    public SuifangEvent(String bs, String date) {
        this.bs = bs;
        this.date = date;
    }

}
