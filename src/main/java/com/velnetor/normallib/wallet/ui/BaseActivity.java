/*
 * Drives a subclass's setup from onCreate and serves as both the click listener and the dialog
 * cancel listener for its screens.
 */
package com.velnetor.normallib.wallet.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.velnetor.normallib.base.view.TitleBar;

/**
 * The wallet library's screens: each names its layout, finds its views, sets its listeners and
 * then reads the extras it was started with, in that order. Backing out of a screen's loading
 * dialog leaves the screen.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, DialogInterface.OnCancelListener {

    protected Activity context;
    protected TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so that initView and the later steps can pass context.
        context = this;
        // The layout must be in place before initView, or its findViewById calls return null.
        setContentView(getLayoutId());
        initView();
        initListener();
        // getExtras() is null when the screen was started without extras, so initData must handle
        // a null bundle.
        initData(getIntent().getExtras());
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initListener() {
    }

    protected abstract void initData(Bundle bundle);

    @Override
    public void onCancel(DialogInterface dialog) {
        finish();
    }
}
