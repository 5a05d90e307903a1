/*
 * Shows a profile summary for one user. The nickname and avatar come straight from intent extras.
 * The sex icon, age and follow-status row come from a remote fetch that runs on every onResume.
 * Tapping the detail row opens UserOtherProfileActivity, and the measure button opens
 * HealthJiance, both with the username extra. If the fetch fails or returns no user, the screen
 * shows a message and closes.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

public class RegOverForPa extends MyBaseActivity {
    @BindView(R.id.img_avator)
    RoundedImageView avatar;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.nick)
    TextView txnick;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.img_sex)
    ImageView imgsex;
    @BindView(R.id.tv_age)
    TextView tvage;
    @BindView(R.id.lin_follow)
    LinearLayout linFollow;
    @BindView(R.id.btn_celiang)
    Button btnCeliang;

    /**
     * Holds "" only until onCreate replaces it with the username extra, which can be null if the
     * launcher left it out.
     */
    String username = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_over_forpa);
        // Binding must happen before titleBar is used on the next line, because the views are null
        // until then.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String url = getIntent().getStringExtra("ava");
        String nick = getIntent().getStringExtra("nick");
        String subaccount  = getIntent().getStringExtra("subaccount");
        // The isEmpty check guards against a null extra before equals is called. Only the value
        // "1" hides the tip text.
        if (!TextUtils.isEmpty(subaccount) && subaccount.equals("1")) {
            tvTishi.setVisibility(View.GONE);
        }
        username = getIntent().getStringExtra("username");
        Log.e(TAG, "url=" + url);
        txnick.setText(nick);
        MyUserInfoCache.getInstance().setUserAvatarTemp(this, url, avatar);

    }

    @BindView(R.id.lin_userdetail)
    LinearLayout linUserdetail;

    @OnClick(R.id.lin_userdetail)
    void godetail() {
        UserOtherProfileActivity.Launch(this, username, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, including the first one after onCreate, so coming back
        // from the profile or measurement screen refreshes the sex, age and follow row.
        asyncFetchUserInfo(username);
    }

    public void asyncFetchUserInfo(String username) {
        Log.e(TAG, "asyncFetchUserInfo userame=" + username);
        // The callback below dismisses this loading dialog in its success path.
        showProgressDialog("正在加载...");
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                if (user != null) {
                    // A sex value of "0" shows the male icon and "1" shows the female icon. Any
                    // other value leaves the image as the layout defined it.
                    if (TextUtils.equals(user.sex, "0")) {
                        imgsex.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_men));
                    } else if (TextUtils.equals(user.sex, "1")) {
                        imgsex.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_women));
                    }
                    // The age is computed from the birthday string and given the suffix meaning
                    // years.
                    tvage.setText(DateCalculationUtils.age(user.birthday) + "岁");
                    // The last argument is true only when the poor field equals "1".
                    SystemConfig.setfocusFollowInList(user.focusFollow, linFollow, mContext, TextUtils.equals(user.poor, "1"));
                } else {
                    // A null user counts as not found, so the message says the contact was not
                    // found and the screen closes instead of showing stale data.
                    Toast("未查询到该联系人！");
                    finish();
                }
            }

            @Override
            public void onFailed(int code) {
                Toast("服务器异常！");
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                Toast("服务器异常！");
                finish();
            }
        });
    }

    @OnClick(R.id.btn_celiang)
    public void onCeLiangClick() {
        HealthJiance.Launch(mContext, username);
    }
}
