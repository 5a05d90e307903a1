/*
 * Shows a fixed notice page under a title bar titled 家庭医生团队. Nothing is loaded, and the back area
 * of the title bar simply closes the page.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * Shown from the "My" page when the logged-in doctor is in no family-doctor team yet: teams are
 * set up by the organisation, so it only says so.
 */
public class FamilyDocTeamNoCreateActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parthi_activity_family_doc_team_no_create);
        // The cast relies on the layout holding an EaseTitleBar with this id, and setContentView
        // must come first or the lookup returns null.
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("家庭医生团队");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
