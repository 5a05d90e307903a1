/*
 * Shows the logged-in doctor's submitted certification details while they await review. onCreate
 * sets up the title bar and a back button, both of which only finish the activity. It then posts
 * to the doctor info endpoint and, when the reply has a data object, writes name, organisation,
 * department and title into one TextView. The request is asynchronous and its callback writes to
 * tvInfo, so tvInfo must be found before the request is sent.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * 认证审核中（认证状态 1）：shows that the certification is under review, with what was submitted.
 */
public class DocAuthing extends MyBaseActivity {

    /**
     * Holds the four-line summary; only the info callback fills it, so it keeps its layout text if
     * the request fails or the reply has no data.
     */
    private TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parta_activity_doc_authing);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("认证审核");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvInfo = (TextView) findViewById(R.id.tv_authing_info);
        findViewById(R.id.btn_authing_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // No parameter names the doctor here. The reply is used whenever it parses and carries a
        // data object, whatever else it contains.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/info/token")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // optString gives an empty string for a missing key, so an absent
                            // field shows as its label with nothing after it, e.g. '科室：'.
                            JSONObject d = new JSONObject(response).optJSONObject("data");
                            if (d != null) {
                                tvInfo.setText("姓名：" + d.optString("realname") + "\n机构：" + d.optString("orgLabel")
                                        + "\n科室：" + d.optString("deptLabel") + "\n职称：" + d.optString("titleLabel"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
