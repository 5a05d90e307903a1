/*
 * Activity that only runs the base class's creation and sets no layout itself.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.os.Bundle;

import pelravex.com.yihuxi.base.MyBaseActivity;

public class InputBasicInfo extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
