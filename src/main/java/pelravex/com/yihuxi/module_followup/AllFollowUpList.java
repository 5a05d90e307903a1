/*
 * Shows a doctor's follow-up patients for one category at a time, chosen by five tabs. Selecting a
 * tab sets curtype and calls getList. getList picks the endpoint for that category, clears the
 * list and posts the doctor account with a type flag; on a successful reply it builds a new
 * adapter for the returned items. The list also reloads on every resume, which gives the first
 * load. Tapping a row opens that patient's follow-ups for the current category; an empty-state
 * text fills the list area when there is no adapter or no rows.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_followup.bean.FollowuplistBean;

public class AllFollowUpList extends MyBaseActivity {

    @BindView(R.id.tablayout)
    MyTabLayout tabLayout;
    @BindView(R.id.tx_search)
    TextView txsearch;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * Replaced with a new instance on each successful reply; row clicks read their item from
     * whichever adapter is current.
     */
    AllFollowListAdapter adapter;
    List<FollowuplistBean.InfoBean> list = new ArrayList<>();
    /**
     * The tab listener sets this before calling getList; the request and the stale-reply check in
     * onResponse both read it.
     */
    String curtype = "1";//1-高血压 2-2型糖尿病 3-严重精神障碍 5-孕产妇 6-儿童的随访
    /**
     * Tab字体数组
     */
    private String[] titles = {"高血压", "2型糖尿病", "严重精神障碍", "孕产妇", "新生儿&儿童"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allfollowup);
        ButterKnife.bind(this);
        // Runs after bind because it needs listView and its parent to attach the empty-state text.
        addEmptyView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                FollowuplistBean.InfoBean infoBean = (FollowuplistBean.InfoBean) adapter.getItem(i);
                // Passes the category selected now, so the patient screen opens for the same
                // category as the list.
                UserFollowUpList.Launch(AllFollowUpList.this, infoBean.getPatientId(), curtype);
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Added unselected so that no tab selection happens while the tabs are being built.
        tabLayout.addTab(tabLayout.newTab().setText(titles[0]), false);
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]), false);
        tabLayout.addTab(tabLayout.newTab().setText(titles[2]), false);
        tabLayout.addTab(tabLayout.newTab().setText(titles[3]), false);
        tabLayout.addTab(tabLayout.newTab().setText(titles[4]), false);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00acff"));
        //正常+选中
        tabLayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#00acff"));
        tabLayout.setSelectedTabIndicatorHeight(4);
        // Selected before the listener is attached, so no request runs here; the first load comes
        // from onResume, and the default curtype "1" already matches tab 0.
        tabLayout.getTabAt(0).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps positions 0 to 4 to codes "1", "2", "3", "5" and "6"; there is no code "4".
                // For example, tab 3 gives "5", which picks the maternal endpoint in getList.
                int page = tab.getPosition();
                if (page == 0) {
                    curtype = "1";
                    getList();
                }
                if (page == 1) {
                    curtype = "2";
                    getList();
                }
                if (page == 2) {
                    curtype = "3";
                    getList();
                }
                if (page == 3) {
                    curtype = "5";
                    getList();
                }
                if (page == 4) {
                    curtype = "6";
                    getList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so it does not reload the
            // list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on return from the patient or search screens, so the list reflects changes
        // made there.
        getList();
    }

    @OnClick(R.id.tx_search)
    void goSearch() {
        startActivity(new Intent(this, UserSearchForFollow.class));
    }

    private void getList() {
        showProgressDialog("正在请求数据...");

        String url = "";
        // Codes "1" and "2" share one endpoint; the type parameter added below tells them apart.
        if (curtype.equals("1") || curtype.equals("2")) {//高血压 糖尿病 请求高血压2型糖尿病的接口，请求参数type 0-高血压 1-2型糖尿病
            url = SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/user/list";
        }
        if (curtype.equals("3")) {//精神 接口
            url = SystemConfig.BaseUrl + "/phms/fwp/dmsmi/user/list";
        }
        if (curtype.equals("5")) {//孕产妇 接口
            url = SystemConfig.BaseUrl + "/phms/fwp/woman/postvisit/user/list";
        }
        if (curtype.equals("6")) {//儿童
            url = SystemConfig.BaseUrl + "/phms/fwp/children/user/list";
        }

        // Removing the adapter clears the previous category's rows, and the empty-state text shows
        // until the reply arrives.
        listView.setAdapter(null);
        // Snapshot of the category at send time; it must be final for the callback to use it.
        final String requestType = curtype;

        MyOkHttpUtils.post()
                .url(url)
                .addParams("doctorId", NimUIKit.getAccount())
                .addParams("type", curtype.equals("1") ? "0" : "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        // Only the dialog is dismissed; the list stays cleared, so the empty-state
                        // text remains visible.
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        // Dismissed before the stale check, so a reply that is then dropped still
                        // closes the dialog shown by a newer request.
                        disProgressDialog();
                        Log.e(TAG, "list response length " + response.length());
                        FollowuplistBean bean = new Gson().fromJson(response, FollowuplistBean.class);
                        // For example, a request sent for "1" whose reply arrives after the user
                        // switched to tab 1 has requestType "1" and curtype "2", and returns here.
                        if (!requestType.equals(curtype)) {
                            return;
                        }
                        // A success value of "0" means the data is usable; any other value shows
                        // the server's message instead.
                        if (bean.getSuccess().equals("0")) {
                            list = bean.getData();
                            // The type captured when the request was sent labels the rows; replies
                            // for a type no longer selected are ignored above.
                            adapter = new AllFollowListAdapter(AllFollowUpList.this, list, requestType);
                            listView.setAdapter(adapter);
                        } else {
                            showTip(bean.getMessage());
                        }
                    }
                });

    }

    /**
     * Places a centred tip in the list's parent and registers it as the empty view. The list then
     * shows the tip instead of rows whenever its adapter is null or has no items.
     */
    private void addEmptyView() {
        TextView tip = new TextView(this);
        tip.setText("尚无历史随访");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        tip.setShadowLayer(1, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tip.setLayoutParams(params);
        tip.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(tip);
        listView.setEmptyView(tip);
    }
}
