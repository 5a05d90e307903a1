/*
 * Wraps one String id, set by the constructor, in a public mutable field.
 */
package pelravex.com.yihuxi.module_followup.bean;

public class SuiFangChoseEvent {
    public String id;

    public SuiFangChoseEvent(String id) {
        this.id = id;
    }
}
