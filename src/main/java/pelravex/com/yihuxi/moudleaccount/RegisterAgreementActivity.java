/*
 * Launch passes the page address and the title as extras. onCreate shows the title, closes the
 * screen from the back button, and loads the address into the WebView.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * Shows an agreement page (the registration terms, a signing agreement) in a WebView, under the
 * given title.
 */
public class RegisterAgreementActivity extends MyBaseActivity {

    /**
     * Takes any Context; the caller supplies the url and title that onCreate reads back.
     */
    public static void Launch(Context from, String url, String title) {
        Intent intent = new Intent(from, RegisterAgreementActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parta_activity_agreement);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.web_agreement);
        // With a WebViewClient set, links on the page open inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // The url extra is read once here; the page is not reloaded anywhere else in this class.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
