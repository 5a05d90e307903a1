/*
 * When opened with extras, looks up the user's security state and shows a loading dialog until the
 * answer arrives. The request is sent from initData, after initView has found the three password
 * views. The result goes to a SecureSettingActivity$1 created with this screen. That class is in
 * the same package, so it can reach the package-private view and state fields.
 */
package com.velnetor.normallib.wallet.ui;

import android.os.Bundle;
import android.view.View;

import com.velnetor.normallib.R;
import com.velnetor.normallib.base.fragment.DialogDisplay;
import com.velnetor.normallib.base.view.TitleBar;
import com.velnetor.normallib.wallet.http.WalletHttpManager;

/**
 * 安全设置: asks the wallet backend whether the user ("userId", "thirdToken" extras) has a payment
 * password and shows the rows for changing it, or the row and hint for setting one. The answer is
 * handled by SecureSettingActivity$1; this class holds no anonymous classes, whose compiled name
 * would be taken by that one.
 */
public class SecureSettingActivity extends BaseActivity {

    View pwdSetLayout;
    View pwdUnsetLayout;
    View pwdUnsetView;
    boolean hasBankCard;
    int isAuthentication;
    int isCompleteInfo;

    @Override
    public int getLayoutId() {
        return R.layout.jrmf_w_activity_secure_setting;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        pwdSetLayout = findViewById(R.id.jrmf_w_pwd_set_layout);
        pwdUnsetLayout = findViewById(R.id.jrmf_w_pwd_unset_layout);
        pwdUnsetView = findViewById(R.id.jrmf_w_pwd_unset_tip);
    }

    @Override
    public void initListener() {
        titleBar.getIvBack().setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle bundle) {
        titleBar.setTitle(getString(R.string.jrmf_w_secure_setting));
        // Without extras no request is made, and the screen shows only its title.
        if (bundle != null) {
            // Passing this as the cancel listener means that backing out of the dialog finishes
            // the screen through BaseActivity.onCancel.
            DialogDisplay.getInstance().dialogLoading(context, getString(R.string.jrmf_w_loading), this);
            // A missing userId or thirdToken extra comes back null here and is sent as an empty
            // value.
            WalletHttpManager.getSecureInfo(context, bundle.getString("userId"), bundle.getString("thirdToken"),
                    new SecureSettingActivity$1(this));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
