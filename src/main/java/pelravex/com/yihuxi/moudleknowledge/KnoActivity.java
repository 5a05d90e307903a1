/*
 * Builds the knowledge library screen from its layout and puts one KnowledgesFragment into
 * R.id.content.
 */
package pelravex.com.yihuxi.moudleknowledge;

import android.os.Bundle;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.tabs.KnowledgesFragment;

/**
 * The knowledge library opened from 疾病管理's knowledge entry: holds KnowledgesFragment, whose
 * back button closes it.
 */
public class KnoActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partb_activity_kno);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new KnowledgesFragment()).commit();
        }
    }
}
