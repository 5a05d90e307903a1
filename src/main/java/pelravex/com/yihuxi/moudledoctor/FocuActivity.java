/*
 * Shows a list of people followed for a chosen category and lets the user open each person's
 * profile. Seven tabs map to a request type: position 0 sends an empty type, and positions 1 to 6
 * send their own index. Selecting a tab starts a delayed POST to the statistics endpoint. A
 * successful reply replaces the list, the adapter and the head count. A follow-reason dictionary
 * is fetched once in onCreate, and whatever it holds when a list reply arrives is handed to the
 * adapter.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudledoctor.adapter.FocuAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.StatisticsFocusBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

public class FocuActivity extends MyBaseActivity {
    private Context context = this;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    /**
     * Index of the selected tab, 0 to 6. It is also the value of the "type" parameter, except that
     * 0 is sent as an empty string.
     */
    int page = 0;
    @BindView(R.id.activity_focu_num)
    TextView tvFocuNum;
    /**
     * Replaced as a whole by each successful response rather than appended to.
     */
    List<StatisticsFocusBean.Data> list = new ArrayList<>();
    /**
     * Starts empty and is overwritten when the dictionary request succeeds. An adapter built
     * before that receives the empty instance.
     */
    private ReasonBean beanfollow = new ReasonBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focu);
        ButterKnife.bind(this);
        // Runs asynchronously, in parallel with the first list load started by the tab selection
        // below.
        getImpDoc();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FocuActivity.this.finish();
            }
        });
        // Passing false keeps the new tab unselected, so the explicit select() below fires
        // onTabSelected and triggers the first load.
        tabLayout.addTab(tabLayout.newTab().setText("全部"), false);
        tabLayout.addTab(tabLayout.newTab().setText("高血压"), false);
        tabLayout.addTab(tabLayout.newTab().setText("2型糖尿病"), false);
        tabLayout.addTab(tabLayout.newTab().setText("严重精神障碍"), false);
        tabLayout.addTab(tabLayout.newTab().setText("65岁以上老人"), false);
        tabLayout.addTab(tabLayout.newTab().setText("孕产妇"), false);
        tabLayout.addTab(tabLayout.newTab().setText("0-6岁儿童"), false);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//可以滚动的形式
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00acff"));//设置底部横线的颜色
        tabLayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#00acff"));//设置默认未选中的字体颜色和选中后的字体颜色
        tabLayout.setSelectedTabIndicatorHeight(4);//横线设置高度
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The delayed Runnable reads the field rather than the tab. A quick second
                // selection within 300 ms therefore makes both pending loads use the later page.
                page = tab.getPosition();
                //加载页面信息.
                FocuActivity.this.tabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFromNet(page);
                    }
                }, 300);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The "page" extra defaults to 0 ("all"). A value of -1 skips selection, so no list is
        // requested. Any other value must be a valid tab index, 0 to 6, for getTabAt to return a
        // tab.
        page = getIntent().getIntExtra("page", 0);
        if (page != -1) {
            tabLayout.getTabAt(page).select();
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item's id is passed as the username of the profile to open.
                String username = ((StatisticsFocusBean.Data) listView.getItemAtPosition(position)).getId();
                Log.e("setOnItemClickListener", "username=" + username);
                UserOtherProfileActivity.Launch(FocuActivity.this.context, username, true);
            }
        });
    }

    private void loadFromNet(int page) {
        showProgressDialog("正在加载...");
        Log.e(TAG, "loadFromNet: " + page + "docEmchatID" + NimUIKit.getAccount());
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/statistics/follows")
                .addParams("org", MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org)
                .addParams("type", page == 0 ? "" : String.valueOf(page))
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("服务器异常");
                        disProgressDialog();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        disProgressDialog();
                        StatisticsFocusBean res =
                                new Gson().fromJson(response, StatisticsFocusBean.class);
                        // A success field of "0" means success. In either case the server's
                        // message is shown as a tip.
                        if (res.getSuccess().equals("0")) {
                            showTip(res.getMessage());
                            list = res.getData();
                            // A new adapter is built on every success. For example, a reply with
                            // 12 entries shows "共12人".
                            FocuAdapter mFocuAdapter = new FocuAdapter(context, list,beanfollow);
                            listView.setAdapter(mFocuAdapter);
                            tvFocuNum.setText("共"+list.size()+"人");
                        } else {
                            showTip(res.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取关注原因字典
     */
    private void getImpDoc() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl+"/phms/sys/dict/info")
                .addParams("type", "follow_reason")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        beanfollow = new Gson().fromJson(response,ReasonBean.class);
                    }
                });
    }
}
