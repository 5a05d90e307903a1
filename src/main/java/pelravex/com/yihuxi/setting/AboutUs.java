/*
 * onCreate binds the views, makes the back arrow close the screen and shows the installed version
 * name. The tip tap posts a request and, from its answer, starts the next screen with only the
 * first entry. A progress dialog is shown before the post and dismissed first in both callbacks,
 * so it never stays up after a reply or an error.
 */
package pelravex.com.yihuxi.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.setting.bean.Problems;

/**
 * 关于我们: the app's version, and 功能介绍 (lin_tip), which plays in FunctionActivity the
 * introduction video that the help list serves as questionType "2".
 */
public class AboutUs extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partb_activity_about);
        // Binding must follow setContentView, because it looks titleBar up in the inflated layout.
        ButterKnife.bind(this);
        titleBar.setTitle("关于我们");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            // Reads the version of this installed package. A failure is only logged, which leaves
            // the version text as the layout sets it.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.partb_about_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.lin_tip)
    void gotip() {
        showProgressDialog("正在加载");
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/v2.1/problems")
                .addParams("questionType", "2")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                disProgressDialog();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int i) {
                disProgressDialog();
                // Gson maps the whole body to Problems. An answer without info gives null, which
                // is handled below the same way as an empty list.
                List<Problems.InfoBean> list = new Gson().fromJson(response, Problems.class).getInfo();
                if (list == null || list.isEmpty()) {
                    showTip("暂无功能介绍");
                    return;
                }
                Intent intent = new Intent(AboutUs.this, FunctionActivity.class);
                // Only the first entry is passed, under the extra key "info"; any further entries
                // are ignored.
                intent.putExtra("info", list.get(0));
                startActivity(intent);
            }
        });
    }
}
