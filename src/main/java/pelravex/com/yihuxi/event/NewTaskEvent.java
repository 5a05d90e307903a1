/*
 * Has no fields, so an instance carries information only through its type.
 */
package pelravex.com.yihuxi.event;

public class NewTaskEvent {
    public NewTaskEvent() {

    }
}
