/*
 * Shows a share screen for one patient's follow-up report and obtains a link to that report.
 * Launch packs the nickname, a comma-joined date list, the ids and a type code into the Intent.
 * onCreate reads them back, sets the heading for type "0", "1" or "2" (hypertension, type 2
 * diabetes or coronary heart disease), shows the dates one per line and calls getUrl. getUrl posts
 * the ids to the export endpoint and, on a reply type of "0", stores the file link in url. The
 * copy, open and share buttons all read that url and do nothing while it is still empty.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.DaoChuBean;
import pelravex.com.yihuxi.wxapi.Util;

public class SharedSuifang extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_nick)
    TextView tx_nick;
    @BindView(R.id.tx_date)
    TextView txdate;
    String nick;
    String suifangType;
    String idlist;
    String datelist;
    private IWXAPI api;
    String temp;
    /**
     * Empty until getUrl's reply succeeds. Each button checks it with TextUtils.isEmpty, so taps
     * made before then are ignored.
     */
    String url = "";

    /**
     * The extra keys here must match the getStringExtra keys in onCreate. datelist is expected to
     * be comma-separated, because onCreate splits it on commas for display.
     */
    public static void Launch(Activity from, String nick, String datelist,
                              String idlist, String suifangType) {
        Intent intent = new Intent(from, SharedSuifang.class);
        intent.putExtra("nick", nick);
        intent.putExtra("dates", datelist);
        intent.putExtra("ids", idlist);
        intent.putExtra("type", suifangType);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_suifang);
        ButterKnife.bind(this);
        // Registers with the WeChat SDK under the app id, so share can send through api later.
        api = WXAPIFactory.createWXAPI(this,
                SystemConfig.WX_ID);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nick = getIntent().getStringExtra("nick");
        suifangType = getIntent().getStringExtra("type");
        idlist = getIntent().getStringExtra("ids");
        datelist = getIntent().getStringExtra("dates");
        // A type other than "0", "1" or "2" leaves the title and heading unset. share repeats the
        // same mapping for the message title.
        if ("0".equals(suifangType)) {
            titleBar.setTitle(nick + "的高血压随访");
            tx_nick.setText(nick + "的高血压随访");
        } else if ("1".equals(suifangType)) {
            titleBar.setTitle(nick + "的2型糖尿病随访");
            tx_nick.setText(nick + "的2型糖尿病随访");
        } else if ("2".equals(suifangType)) {
            titleBar.setTitle(nick + "的冠心病随访");
            tx_nick.setText(nick + "的冠心病随访");
        }
        // The pattern matches each comma and the replacement is an escaped line break, so "a,b" is
        // shown as a on one line and b on the next.
        temp = datelist.replaceAll("\\,", "\\\n");
        txdate.setText(temp);
        getUrl();
    }

    void getUrl() {
        // The dialog is dismissed in both onError and onResponse, so it closes whichever way the
        // request ends.
        showProgressDialog("正在生成随访报告");
        Log.e("tag", idlist + "  " + nick + "   " + suifangType);
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/followUp/exportFollowUp")
                .addParams("followUpDetailIds", idlist).addParams("userName", nick).addParams("type", suifangType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                Log.e("getFollowUp", "RES=" + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e("getFollowUp", "到处RES=" + response);
                DaoChuBean res = new Gson().fromJson(response, DaoChuBean.class);
                // Only a reply type of "0" sets url, by prefixing info with FileUrl. Any other
                // reply leaves url empty, and the three buttons stay inactive.
                if ("0".equals(res.type)) {
                    url = SystemConfig.FileUrl + res.info;
                }
            }
        });
    }

    @OnClick(R.id.tx_copy)
    void copy() {
        if (!TextUtils.isEmpty(url)) {
            ClipboardManager myClipboard;
            myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData myClip;
            String text;
            text = url;
            // "text" is only the clip's label. The pasted content is the url itself.
            myClip = ClipData.newPlainText("text", text);
            myClipboard.setPrimaryClip(myClip);
            showTip("网址已成功复制到剪切板！");
        }
    }

    @OnClick(R.id.tx_openweb)
    void openweb() {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    @OnClick(R.id.tx_shared)
    void share() {
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            if ("0".equals(suifangType)) {
                msg.title = nick + "的高血压随访";
            } else if ("1".equals(suifangType)) {
                msg.title = nick + "的2型糖尿病随访";
            } else if ("2".equals(suifangType)) {
                msg.title = nick + "的冠心病随访";
            }
            // The description uses the raw comma-separated date list, not the line-broken temp
            // shown on screen.
            msg.description = datelist;
            Bitmap thumb = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.doctor_logo);
            // The app logo is decoded from resources and converted to bytes to serve as the card's
            // thumbnail.
            msg.thumbData = Util.bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // WXSceneSession sends the card to a chat conversation rather than to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }

    }

    /**
     * Tags the request by appending the current time in milliseconds to type. For example,
     * "webpage" becomes "webpage" followed by that number. A null type yields the number alone.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }
}
