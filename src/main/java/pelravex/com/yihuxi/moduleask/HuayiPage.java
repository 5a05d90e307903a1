/*
 * Opens a web page inside the app. Launch puts the wanted type into the intent, and onCreate reads
 * it back, sets the title and back button, and loads a URL built from the base address, the type,
 * and the cached user's ID number and name.
 */
package pelravex.com.yihuxi.moduleask;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * The medical training site, opened for the doctor by real name and ID number: type 1 the training
 * courses, 2 the continuing-education credits.
 */
public class HuayiPage extends MyBaseActivity {
    public static final int TRAIN = 1;
    public static final int EDUCATION = 2;

    public static void Launch(Activity from, int type) {
        Intent intent = new Intent(from, HuayiPage.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        // A missing extra falls back to TRAIN. Any value other than EDUCATION also gets the
        // training title, but the raw number still goes into the URL: type 3 shows the training
        // title with type=3.
        int type = getIntent().getIntExtra("type", TRAIN);
        titleBar.setTitle(type == EDUCATION ? "继续教育" : "医学培训");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links followed from the page would leave for an outside
        // browser; with it they stay in this view.
        webView.setWebViewClient(new WebViewClient());
        String url = Uri.parse(SystemConfig.BaseUrl + "/phms/train/huayi").buildUpon()
                .appendQueryParameter("type", String.valueOf(type))
                .appendQueryParameter("idcard", MyUserInfoCache.getMyinfoBycache().idcard)
                .appendQueryParameter("name", MyUserInfoCache.getMyinfoBycache().name)
                .build().toString();
        webView.loadUrl(url);
    }
}
