/*
 * Either Launch method starts this screen with a patient username. onCreate titles the screen with
 * the cached name of that user, wires the title bar, and puts PrescDateFragment into R.id.content.
 * The username and the show flag are passed on unchanged to both the fragment and
 * PrescTaskActivity, so both work on the same patient in the same mode.
 */
package pelravex.com.yihuxi.modulepresc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * A patient's medication calendar: the month with the days that have medication marked, and the
 * chosen day's tasks (PrescDateFragment). The title bar's right text opens the patient's
 * medication tasks. With show true the tasks are only shown, without the tap-to-remind.
 */
public class PrescWithCalendarActivity extends MyBaseActivity {

    /**
     * Leaves out the "show" extra, so onCreate falls back to false.
     */
    public static void Launch(Activity from, String toUsername) {
        Intent intent = new Intent(from, PrescWithCalendarActivity.class);
        intent.putExtra("username", toUsername);
        from.startActivity(intent);
    }

    public static void Launch(Activity from, String toUsername, boolean show) {
        Intent intent = new Intent(from, PrescWithCalendarActivity.class);
        intent.putExtra("username", toUsername);
        intent.putExtra("show", show);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presc_content);
        final String username = getIntent().getStringExtra("username");
        // False when the extra is absent, as with the two-argument Launch.
        final boolean show = getIntent().getBooleanExtra("show", false);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        MyUserInfo user = MyUserInfoCache.getInstance().getUserInfo(username);
        // When the user is not cached or has no name, the name part is empty and the title reads
        // only "的用药日历".
        titleBar.setTitle((user == null || user.name == null ? "" : user.name) + "的用药日历");
        titleBar.setRightText("用药任务");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards show so that the task screen keeps the calendar's mode.
                PrescTaskActivity.Launch(PrescWithCalendarActivity.this, username, show);
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // replace, not add. When onCreate runs again after recreation, a fragment the system
        // restored is swapped for a fresh one, so the content area never holds two.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, PrescDateFragment.newInstance(username, show))
                .commit();
    }
}
