/*
 * Feedback form where submit() trims the typed text and rejects an empty entry with a tip.
 * Otherwise it posts the text, together with the session token and fixed model and version values,
 * to the addFeedback endpoint. On an error the screen stays open with the text intact so the user
 * can retry. On a response the body is only logged, a thank-you tip is shown, and the activity
 * finishes.
 */
package pelravex.com.yihuxi.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

public class Feedback extends MyBaseActivity {
    @BindView(R.id.ed_feed)
    EditText edfeed;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // The title bar's left area closes the screen without submitting.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.subit_feed)
    void submit() {
        // Whitespace-only input trims to an empty string and is rejected the same way as no input.
        String feed = edfeed.getEditableText().toString().trim();
        if (TextUtils.isEmpty(feed)) {
            showTip("请输入意见或者建议！");
        } else {
            OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/addFeedback")
                    .addParams("token", NimUIKit.token)
                    .addParams("model", "android")
                    .addParams("version", "5.0")
                    .addParams("feedback", feed)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    e.printStackTrace();
                    showTip("提交失败！");
                }

                @Override
                public void onResponse(String response, int i) {
                    // The body is not inspected; any response delivered to this callback counts as
                    // received.
                    Log.e(TAG, response);
                    showTip("您提交的意见我们已经收到，感谢您的支持！");
                    finish();
                }
            });
        }

    }
}
