/*
 * Holds only an action string, with no other fields or behavior.
 */
package pelravex.com.yihuxi.response;

public class TouChuan {
 public String action;
}
