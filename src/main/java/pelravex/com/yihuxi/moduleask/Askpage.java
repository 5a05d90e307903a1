/*
 * Shows one of two web health assessments in a WebView, chosen by the "page" extra: 1 for the
 * traditional Chinese medicine constitution test, 2 for the ischemic cardiovascular risk test.
 * Either way the current account id goes in the query string. After each page load, injected
 * JavaScript passes the page's HTML to the java_obj bridge, whose getSource pulls a result summary
 * into sharedes and signals mhandle on the UI thread. share then sends shareUrl, sharedes and a
 * title to WeChat as a webpage message.
 */
package pelravex.com.yihuxi.moduleask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.wxapi.Util;

public class Askpage extends MyBaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    int page = -1;
    String URL = "";
    private String sharedes;
    private String shareUrl;
    private IWXAPI api;

    /**
     * Puts the assessment number in the "page" extra; onCreate expects 1 or 2 and defaults a
     * missing extra to 1.
     */
    public static void Launch(Activity mcontext, int i) {
        Intent intent = new Intent(mcontext, Askpage.class);
        intent.putExtra("page", i);
        mcontext.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        page = getIntent().getIntExtra("page", 1);
        if (page == 1) {
            titleBar.setTitle("中医体质辨识");
            URL = SystemConfig.BaseUrl + "/phms/ass/zytzbs/index";
        } else if (page == 2) {
            titleBar.setTitle("缺血性心血管病风险评估");
            URL = SystemConfig.BaseUrl + "/phms/ass/icvd/index";
        }
        // With caching off, every load fetches fresh content, so a finished result page shows the
        // current answer and not a stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be on for both the java_obj bridge and the javascript: URL run in
        // onPageFinished.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    disProgressDialog();
                } else {
                    showProgressDialog("加载中...");
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // The name "java_obj" must match the window.java_obj reference in the injected script.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        // The two assessments take different query parameter names for the same account id. Page 1
        // shares a separate share endpoint, and page 2 shares its own URL with type=fx added.
        if (page == 1) {
            String params = "userID=" + NimUIKit.getAccount();
            shareUrl = SystemConfig.BaseUrl + "/phms/ass/zytzbs/share?" + params;
            webView.loadUrl(URL + "?" + params);
        } else {
            String params = "userEmchatId=" + NimUIKit.getAccount();
            shareUrl = URL + "?" + params + "&type=fx";
            webView.loadUrl(URL + "?" + params);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page load, including result pages reached inside the WebView.
                // It wraps the html element's innerHTML in a head tag and hands the whole string
                // to getSource.
                view.loadUrl("javascript:window.java_obj.getSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");

                super.onPageFinished(view, url);
            }
        });
    }


    @SuppressLint("HandlerLeak")
    private Handler mhandle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 1 comes from a recognised result page and 2 from any other page. Both
                // cases currently clear the right-hand title bar text and its click listener.
                case 1:
                    titleBar.setRightText("");
                    titleBar.setRightLayoutClickListener(null);
                    break;
                case 2:
                    titleBar.setRightText("");
                    titleBar.setRightLayoutClickListener(null);
                    break;
            }
        }
    };

    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
            // Result pages are told apart by marker text in the HTML. The constitution result
            // takes the h1 text of the first element with class tz-txt, and get(0) throws if there
            // is none.
            if (html.contains("体质评测结果")) {
                Document document = Jsoup.parse(html);
                sharedes = document.getElementsByClass("tz-txt").get(0).select("h1").text();
                mhandle.sendEmptyMessage(1);
            } else if (html.contains("这是结果页")) {
                Document document = Jsoup.parse(html);
                // Reads the value of the element with id risk. For a value of 12 the summary
                // becomes "您的危险几率为：12%". A missing element gives a null and then an exception.
                sharedes = "您的危险几率为：" + document.getElementById("risk").val() + "%";
                mhandle.sendEmptyMessage(1);
            } else {
                mhandle.sendEmptyMessage(2);
            }

        }
    }

    /**
     * Does nothing until onCreate has set shareUrl. It creates a fresh WeChat API handle on each
     * call and uses the logo as the thumbnail. to == 1 posts to the Moments timeline, and any
     * other value sends to a chat session.
     */
    void share(int to) {
        if (!TextUtils.isEmpty(shareUrl)) {
            api = WXAPIFactory.createWXAPI(this, SystemConfig.WX_ID);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            if (page == 1) {
                msg.title = "中医体质辨识";
            }
            if (page == 2) {
                msg.title = "心血管病风险评估";
            }
            msg.description = sharedes;
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.doctor_logo);
            msg.thumbData = Util.bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            if (to == 1)
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            else
                req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }
    }


    /**
     * Makes a request id that is the type followed by the current milliseconds, for example
     * "webpage" plus the clock value. A null type gives the milliseconds alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
