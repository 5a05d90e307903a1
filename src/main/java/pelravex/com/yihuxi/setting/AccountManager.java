/*
 * Account settings screen that shows the signed-in account's phone number and offers two actions:
 * opening the binding view for that number and opening the password change screen. The phone is
 * read from MyUserInfoCache for NimUIKit.getAccount() in onResume, so it is refreshed whenever the
 * screen comes back to the foreground, and myuser() passes the last value read.
 */
package pelravex.com.yihuxi.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.ui.LookBangDingActivity;

public class AccountManager extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_usernmae)
    TextView username;
    /**
     * Stays empty until the first onResume fills it.
     */
    String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountmanager);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.lin_myusername)
    void myuser() {
        LookBangDingActivity.Launchnew(this, phone, NimUIKit.getAccount(), "1", true);
    }

    @OnClick(R.id.lin_change_pass)
    void changepass() {
        Intent intent = new Intent(this, UpdatePassActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        phone = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).phone;
        // The text view bound as username displays the phone number, not a name.
        username.setText(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).phone);
    }
}
