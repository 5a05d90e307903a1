/*
 * Declares an activity subclass with no members of its own.
 */
package pelravex.com.yihuxi.modulepresc;

import pelravex.com.yihuxi.base.MyBaseActivity;

public class LastPrescActivity extends MyBaseActivity {

}
