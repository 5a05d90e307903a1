/*
 * Shows an article page in a WebView in one of two modes, set by the Launch overloads. In pick
 * mode, started for a result, the title bar's right button returns the url, title and icon with
 * RESULT_OK and closes the screen. In onlyshow mode the right text is cleared and no right handler
 * is set. The back key steps back through the page history before it closes the screen.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * 本地和服务器  打通 知识页
 */

public class TechKnoActivity extends MyBaseActivity {
    /**
     * Pick mode: the caller receives the url, title and icon extras through onActivityResult.
     */
    public static void Launch(Activity from, String title, String icon, String url,int requestcode){
        Intent intent=new Intent(from,TechKnoActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("icon",icon);
        intent.putExtra("url",url);
        from.startActivityForResult(intent,requestcode);
    }
    /**
     * Takes any Context, so it can be started from outside an activity; only the url is passed and
     * no result comes back.
     */
    public static void Launch(Context from, String url){
        Intent intent=new Intent(from,TechKnoActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("onlyshow",true);
        from.startActivity(intent);
    }
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    String title,icon,url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_techkno);
        ButterKnife.bind(this);
        // The progress bar is hidden from the start, and nothing in this class shows it again.
        progressBar.setVisibility(View.GONE);
        title=getIntent().getStringExtra("title");
        icon=getIntent().getStringExtra("icon");
        url=getIntent().getStringExtra("url");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if(getIntent().getBooleanExtra("onlyshow",false)){
            titleBar.setRightText("");
        }else {
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent();
                    intent.putExtra("url",url);
                    intent.putExtra("title",title);
                    intent.putExtra("icon",icon);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }

        // Pages are always fetched from the network rather than the cache, and JavaScript is
        // enabled for them.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);//设置WebView属性，能够执行Javascript脚本
        // A value without "http" is treated as an article id, so "42" becomes the base url plus
        // "/phms/template/art/content/detail?id=42". Because the field is reassigned, the right
        // button returns this full address.
        if(!url.contains("http")){
            url= SystemConfig.BaseUrl+"/phms/template/art/content/detail?id="+url;
        }
        webView.loadUrl(url);

    }
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only the key press is handled, not its release. The back key is consumed in both
        // branches, so the default back handling never runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }else {
                        finish();
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
