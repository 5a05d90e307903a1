/*
 * Builds the settings screen. Each row opens its screen through the opens helper. The logout row
 * clears the saved credentials, logs out of NIM and restarts at the login screen in a fresh task.
 */
package pelravex.com.yihuxi.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.LoginActivityMy;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;

/**
 * 设置, opened from the "My" page: account, feedback, help and about rows, and logging out.
 */
public class SettingActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partb_activity_setting);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("设置");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        opens(R.id.partb_set_account, AccountManager.class);
        opens(R.id.partb_set_feedback, Feedback.class);
        opens(R.id.partb_set_help, HelpActivity.class);
        opens(R.id.partb_set_about, AboutUs.class);
        findViewById(R.id.partb_set_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    /**
     * Attaches a click listener that starts the given screen with a plain intent; no extras are
     * passed.
     */
    private void opens(int row, final Class<?> screen) {
        findViewById(row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, screen));
            }
        });
    }

    /**
     * Forgets the saved login (the backend token and the NIM account the launcher checks), logs
     * out of NIM and opens the login screen as the only screen.
     */
    private void logout() {
        // Both backend token keys are set to empty strings rather than removed.
        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_TOKEN, "");
        MyPreferenceManager.getInstance().setStringCache(MyPreferenceManager.KEY_TOKEN_NEW, "");
        Preferences.saveUserAccount("");
        Preferences.saveUserToken("");
        // Both the service logout and the UI kit logout are called, and NimUIKit.token is then
        // nulled separately.
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.logout();
        NimUIKit.token = null;
        // Drops the cached user names, so the next login starts from an empty cache.
        MyUserInfoCache.getInstance().clear();
        Intent intent = new Intent(this, LoginActivityMy.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity of the task, so Back from the
        // login screen cannot return into the signed-out screens; finish() then ends this one as
        // well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
