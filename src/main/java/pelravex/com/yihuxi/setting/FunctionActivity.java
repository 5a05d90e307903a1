/*
 * Plays the help video described by the Problems.InfoBean passed in the intent extra "info".
 * onCreate reads that extra and then calls load(). load() configures the bound WebView for
 * JavaScript, wide viewport and DOM storage and, when the TBS player is available, hands the video
 * address to TbsVideo.openVideo. The address is the server base URL with "/yihuxi" removed,
 * followed by the item's answer path. The WebView is destroyed in onDestroy.
 */
package pelravex.com.yihuxi.setting;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.tencent.smtt.sdk.TbsVideo;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.setting.bean.Problems;

public class FunctionActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;
    private View loadingView;
    private Problems.InfoBean info;
    private Context context=this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funcition);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        ButterKnife.bind(this);
        // The extra is read before load() runs, because the video address is built from it.
        info = (Problems.InfoBean) getIntent().getSerializableExtra("info");
        loadingView=getLayoutInflater().inflate(R.layout.view_loading_video,null);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        load();
    }
    private void load(){
        loadUrl();
    }

    private void loadUrl() {
        WebSettings webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);

            }
        });
        Log.e(TAG, "loadUrl: "+ TbsVideo.canUseTbsPlayer(context));
        // When the player cannot be used, nothing is opened and the screen shows only the empty
        // WebView.
        if (TbsVideo.canUseTbsPlayer(context)){
        // replaceAll treats "/yihuxi" as a pattern and removes every occurrence, so for a base
        // ending in "/yihuxi" the answer path is appended directly to the part before it.
        TbsVideo.openVideo(context, SystemConfig.BaseUrl.replaceAll("/yihuxi", "")+info.getAnswer());// 这里为Activity的Context

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
