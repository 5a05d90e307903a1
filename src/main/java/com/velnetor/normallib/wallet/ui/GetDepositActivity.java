/*
 * A screen that shows only the title bar with the withdrawal title, and whose back button closes
 * it.
 */
package com.velnetor.normallib.wallet.ui;

import android.os.Bundle;
import android.view.View;

import com.velnetor.normallib.R;
import com.velnetor.normallib.base.view.TitleBar;

/**
 * 提现 (withdraw to a card): the screen the branch picker (SelectSubBankUtils) opens over, whose
 * loading dialog it shows while the cities load.
 */
public class GetDepositActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.jrmf_w_activity_get_deposit;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
    }

    @Override
    public void initListener() {
        // Set only after initView has found the title bar; this screen handles the tap in onClick.
        titleBar.getIvBack().setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle bundle) {
        titleBar.setTitle(getString(R.string.jrmf_w_get_deposit));
    }

    @Override
    public void onClick(View v) {
        // The back button is told apart by the id that TitleBar gives it.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
