/*
 * Opens one knowledge item in a WebView, choosing the page address by the type of the item it was
 * handed.
 */
package pelravex.com.yihuxi.moudleknowledge;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.io.Serializable;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleknowledge.bean.bean_knowledge;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;

/**
 * Shows one item of the knowledge library given as the "data" extra: a library record
 * (ArtListBean.Data.Record) opens its page /phms/template/art/content/detail?id=, an older
 * bean_knowledge opens its link f04. ("canfav" is not read: saving favourites is switched off,
 * as the "My" page's 收藏 row says.)
 */
public class KnowledgeDetailActivity extends MyBaseActivity {
    EaseTitleBar titleBar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partb_activity_knodetail);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        webView = (WebView) findViewById(R.id.webView);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both kinds of page are loaded with JavaScript on.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links that are tapped inside this WebView instead of handing
        // them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The extra may be missing or of another type; then both branches are skipped, nothing
        // loads and the title stays as the layout set it.
        Serializable data = getIntent().getSerializableExtra("data");
        if (data instanceof ArtListBean.Data.Record) {
            ArtListBean.Data.Record record = (ArtListBean.Data.Record) data;
            titleBar.setTitle(record.getTitle());
            // Example: a record with id 42 loads SystemConfig.BaseUrl followed by
            // "/phms/template/art/content/detail?id=42".
            webView.loadUrl(SystemConfig.BaseUrl + "/phms/template/art/content/detail?id=" + record.getId());
        } else if (data instanceof bean_knowledge) {
            // This branch leaves the title bar's title unchanged, because only the library record
            // supplies a title.
            webView.loadUrl(((bean_knowledge) data).f04);
        }
    }
}
