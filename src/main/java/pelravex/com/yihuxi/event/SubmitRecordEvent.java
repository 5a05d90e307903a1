/*
 * Has no fields, so an instance carries nothing beyond its class.
 */
package pelravex.com.yihuxi.event;

public class SubmitRecordEvent {
}
