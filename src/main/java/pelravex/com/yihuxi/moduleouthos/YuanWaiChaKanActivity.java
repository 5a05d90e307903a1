/*
 * Shows follow-up records fetched from the followUpOut list endpoint for one user and opens a
 * chosen record for editing. onCreate reads the username passed by Launch, attaches an empty-state
 * text, shows a progress dialog and posts the list request. The network callback dismisses the
 * dialog. On status code "0" it stores the returned items in list and binds them through
 * YuanWaiAdapter. An item click reads list by position to build an edit URL, then hands it to
 * OutHightBloodActivity with the username and that item's follow-up type.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduleouthos.adapter.YuanWaiAdapter;
import pelravex.com.yihuxi.moduleouthos.bean.YuanWaiTypeBean;

public class YuanWaiChaKanActivity extends MyBaseActivity {
    @BindView(R.id.yuan_wai_listView)
    ListView yuan_wai_listView;
    /**
     * Set from the "username" extra in onCreate and sent as the userID form parameter of the list
     * request.
     */
    String username = "";
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * Holds the items of the last successful response; it starts empty and is replaced, not
     * appended to, and the adapter gets the same list object, so click positions index exactly
     * what is shown.
     */
    List<YuanWaiTypeBean.InfoBean> list = new ArrayList<>();


    /**
     * Puts the username as the only extra; onCreate reads it back under the same key.
     */
    public static void Launch(Activity from, String username) {
        Intent intent = new Intent(from, YuanWaiChaKanActivity.class);
        intent.putExtra("username", username);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuan_wai_cha_kan);
        ButterKnife.bind(this);
        username = getIntent().getStringExtra("username");

        // Must run after ButterKnife.bind, since it reads the bound list view's parent.
        addEmptyView();
        showProgressDialog("请稍后···");

        Log.e("user", username);
        getfollowUpOutList();

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        yuan_wai_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each query value comes from the clicked item, e.g. an item with type T, id 5,
                // user U and doctor D yields ...?fuoType=T&methodType=3&fuoID=5&userID=U&docID=D;
                // methodType is always 3.
                String url = SystemConfig.BaseUrl + "/API/V2.1/followUpOut/edit/?fuoType=" + list.get(position).getFollowupType() + "&methodType=3" + "&fuoID=" + list.get(position).getId() + "&userID=" + list.get(position).getUserId() + "&docID=" + list.get(position).getDocId();
                Log.e("url", url);
                OutHightBloodActivity.Launch(YuanWaiChaKanActivity.this, username, list.get(position).getFollowupType(), url);
            }
        });
    }


    private void getfollowUpOutList() {
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/followUpOut/getfollowUpOutList")
                .addParams("userID", username)
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("getfollowUpOutList", e.toString());
                // On failure only the dialog is dismissed; no adapter is set, so the empty text
                // stays visible.
                disProgressDialog();

            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e("getfollowUpOutList", response);
                YuanWaiTypeBean yuanWaiTypeBean = new Gson().fromJson(response, YuanWaiTypeBean.class);
                // Any other status code leaves the adapter unset and the empty view showing; the
                // dialog was already dismissed above.
                if ("0".equals(yuanWaiTypeBean.getStatuscode())) {
                    list = yuanWaiTypeBean.getInfo();
                    YuanWaiAdapter adapter = new YuanWaiAdapter(yuanWaiTypeBean.getInfo(), YuanWaiChaKanActivity.this);
                    yuan_wai_listView.setAdapter(adapter);
                }
            }
        });
    }


    /**
     * 暂无数据
     */
    private void addEmptyView() {
        TextView tip = new TextView(this);
        tip.setText("暂无历史问卷");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        tip.setShadowLayer(1, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        tip.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tip.setGravity(Gravity.CENTER);
        ((ViewGroup) yuan_wai_listView.getParent()).addView(tip);
        // The tip is first added to the list's parent and then registered as its empty view, so
        // ListView shows it while no adapter or an empty adapter is set and hides it once items
        // exist.
        yuan_wai_listView.setEmptyView(tip);
    }
}
