/*
 * Handles the security-info response for SecureSettingActivity. It closes the loading dialog
 * first. On success it shows the password-set or password-unset layouts and copies the bank-card
 * or authentication flags into the activity's fields. A null model or a failure shows the
 * network-error toast, and an unsuccessful model shows its respmsg.
 */
package com.velnetor.normallib.wallet.ui;

import com.velnetor.normallib.R;
import com.velnetor.normallib.base.fragment.DialogDisplay;
import com.velnetor.normallib.base.http.OkHttpModelCallBack;
import com.velnetor.normallib.base.utils.ToastUtil;
import com.velnetor.normallib.wallet.http.model.SecureInfoModel;

class SecureSettingActivity$1 extends OkHttpModelCallBack<SecureInfoModel> {
    final SecureSettingActivity activity;

    SecureSettingActivity$1(SecureSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SecureInfoModel model) {
        DialogDisplay.getInstance().dialogCloseLoading(this.activity);
        if(model == null) {
            ToastUtil.showToast(this.activity.context, this.activity.getString(R.string.jrmf_w_net_error_l));
        } else if(model.isSuccess()) {
            // setVisibility takes 0 for VISIBLE and 8 for GONE. Only the unset branch updates
            // hasBankCard, and only the set branch updates the authentication flags.
            if(model.isSetPwd == 0) {
                this.activity.pwdSetLayout.setVisibility(8);
                this.activity.pwdUnsetLayout.setVisibility(0);
                this.activity.pwdUnsetView.setVisibility(0);
                // Any positive card count counts as having a bank card.
                if(model.hasBankCard > 0) {
                    this.activity.hasBankCard = true;
                } else {
                    this.activity.hasBankCard = false;
                }
            } else {
                this.activity.pwdSetLayout.setVisibility(0);
                this.activity.pwdUnsetLayout.setVisibility(8);
                this.activity.pwdUnsetView.setVisibility(8);
                this.activity.isAuthentication = model.isAuthentication;
                this.activity.isCompleteInfo = model.isCompleteInfo;
            }
        } else {
            ToastUtil.showToast(this.activity.context, model.respmsg);
        }

    }

    @Override
    public void onFail(String errMsg) {
        DialogDisplay.getInstance().dialogCloseLoading(this.activity);
        ToastUtil.showToast(this.activity.context, this.activity.getString(R.string.jrmf_w_net_error_l));
    }
}
