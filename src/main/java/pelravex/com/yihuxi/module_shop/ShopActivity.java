/*
 * Shows the shop page in a web view under a title bar, and the back arrow closes the screen.
 */
package pelravex.com.yihuxi.module_shop;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * The health shop from the "My" page: the backend's shop page in a web view.
 */
public class ShopActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the agreement layout because it already holds a title bar and the web view with
        // id web_agreement.
        setContentView(R.layout.parta_activity_agreement);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("商城");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.web_agreement);
        // Setting a plain WebViewClient keeps links the user taps loading inside this web view
        // instead of handing them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        // The page address is SystemConfig.BaseUrl followed by "/shop/index".
        webView.loadUrl(SystemConfig.BaseUrl + "/shop/index");
    }
}
