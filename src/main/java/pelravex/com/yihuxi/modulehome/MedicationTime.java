/*
 * An activity that only runs its base-class creation and sets no layout of its own.
 */
package pelravex.com.yihuxi.modulehome;

import android.os.Bundle;

import pelravex.com.yihuxi.base.MyBaseActivity;

public class MedicationTime extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
