/*
 * Shows one patient's follow-up schedule as tabs, one per follow-up type the server reports, with
 * a fragment for each tab. onCreate loads the patient-info fragment and sets up the tab listener.
 * Each onResume, and each RefreshEvent with page 6, posts the patient id to the type-stats
 * endpoint, rebuilds the tabs from the returned types and selects the tab for followType.
 * Selecting a tab maps its type to a fragment in the content area. followType is overwritten with
 * each type shown, so a refresh returns to the last tab viewed.
 */
package pelravex.com.yihuxi.module_followup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_followup.bean.typelistBean;
import pelravex.com.yihuxi.module_followup.followup_chronic.Fragment_followup_chroniclist;
import pelravex.com.yihuxi.module_followup.maternal.Fragment_followup_maternal;
import pelravex.com.yihuxi.module_followup.onetosixchild.ChildFollowFragmnet;

public class UserFollowUpList extends MyBaseActivity {
    /**
     * Index of the selected tab, which is also the index into pertitle.
     */
    int page;
    String username;

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Maps the five supported type codes to tab labels; a type outside this map gets no tab.
     */
    Map<String, String> titles = new HashMap<>();

    @BindView(R.id.tablayout)
    MyTabLayout tabLayout;

    /**
     * Type codes of the current tabs, in tab order.
     */
    List<String> pertitle = new ArrayList<>();
    /**
     * Type whose tab is chosen after each rebuild; it starts from the intent and then tracks the
     * last tab shown.
     */
    String followType;
    /**
     * The last type list from the server, searched by getStatus.
     */
    List<typelistBean.InfoBean> alltype = new ArrayList<>();

    /**
     * followType may be null or empty, in which case the first tab is chosen.
     */
    public static void Launch(Activity from, String username, String followType) {
        Intent intent = new Intent(from, UserFollowUpList.class);
        intent.putExtra("username", username);
        intent.putExtra("followType", followType);
        from.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //返回当前页面时刷新数据
    public void onEvent(RefreshEvent event) {
        // Only page 6 triggers a refresh, which calls onResume directly and so sends a new type
        // request.
        if (event.page == 6) {
            onResume();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userfollowup);
        ButterKnife.bind(this);
        // The guard keeps the activity from registering twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        username = getIntent().getStringExtra("username");
        followType = getIntent().getStringExtra("followType");
        // username serves both as the patient id in the request and as the key for the cached
        // nickname in the title.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        titles.put("1", "高血压");
        titles.put("2", "2型糖尿病");
        titles.put("3", "严重精神障碍");
        titles.put("5", "孕产妇");
        titles.put("6", "新生儿&儿童");

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setTitle(MyUserInfoCache.getInstance().setUserNickTitle(username, "的随访日程"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Reads pertitle at the tab's position, so pertitle must be filled before any tab
                // is selected.
                page = tab.getPosition();

                String type = pertitle.get(page);
                toggleTab(type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    //获取用户的随访表单并动态设置Tab选项卡
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate on first show, so the tabs are first built here.
        getAlltype();
    }


    private void getAlltype() {
        // The progress dialog is dismissed on both error and response. A success code of "0" with
        // a null or empty list closes the screen; any other code shows the server message and
        // keeps the old tabs.
        showProgressDialog("正在请求数据");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/type/stats")
                .addParams("patientId", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e("type list", response);
                        typelistBean types = new Gson().fromJson(response, typelistBean.class);
                        if (types.getSuccess().equals("0")) {
                            alltype = types.getData();
                            if (alltype == null || alltype.size() == 0) {
                                finish();
                                return;
                            }
                            upDateTab(types.getData());
                        } else {
                            showTip(types.getMessage());
                        }
                    }
                });
    }

    //设置Tab选项卡
    private void upDateTab(List<typelistBean.InfoBean> typelist) {
        // Tabs are added unselected, so the listener stays quiet until a tab is selected below;
        // that selection calls toggleTab through the listener, and toggleTab is also called
        // directly afterwards.
        tabLayout.removeAllTabs();
        pertitle.clear();
        tabLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < typelist.size(); i++) {
            // Types that are empty or missing from titles are dropped; server types 1, 4 and 6
            // give pertitle 1, 6 and two tabs.
            if (!TextUtils.isEmpty(typelist.get(i).getType()) && titles.containsKey(typelist.get(i).getType())) {
                pertitle.add(typelist.get(i).getType());
            }
        }
        // With no known type, the old tabs stay removed and the content fragment is left as it
        // was.
        if (pertitle.size() != 0) {

            for (int i = 0; i < pertitle.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(titles.get(pertitle.get(i))), false);
            }
            // Up to three tabs fill the width at a fixed size; four or more scroll.
            if (pertitle.size() < 4) {
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            }
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00acff"));
            tabLayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#00acff"));
            tabLayout.setSelectedTabIndicatorHeight(4);
            // followType picks the tab when it is among the new types; otherwise the first tab is
            // used.
            if (!TextUtils.isEmpty(followType)) {
                if (pertitle.contains(followType)) {
                    int index = pertitle.indexOf(followType);
                    tabLayout.getTabAt(index).select();
                } else {
                    tabLayout.getTabAt(0).select();
                }
            } else {
                tabLayout.getTabAt(0).select();
            }
            page = tabLayout.getSelectedTabPosition();
            String type = pertitle.get(page);
            toggleTab(type);
        }

    }

    //获取单一随访类型的随访状态
    private String getStatus(String type) {
        // Returns the status of the first alltype entry whose type equals the code, or an empty
        // string when none matches, which makes the fragment flag false.
        if (alltype != null && alltype.size() > 0) {
            for (int i = 0; i < alltype.size(); i++) {
                if (type.equals(alltype.get(i).getType())) {
                    return alltype.get(i).getStatus();
                }
            }
        }
        return "";
    }

    //根据不同type加载不同页面
    private void toggleTab(String type) {
        Log.e(TAG, "点击了" + titles.get(type) + "标签");
        // Types 1, 2 and 3 share the chronic list fragment, 5 opens the maternal fragment and 6
        // the child fragment, and any other code leaves the content unchanged. The third argument
        // is true only when getStatus returns "3". commitAllowingStateLoss lets the replace go
        // through even when it runs from the network callback after the state has been saved.
        switch (type)

        {
            case "1":
                followType = "1";
                getSupportFragmentManager().beginTransaction().replace(R.id.content, Fragment_followup_chroniclist.newInstance(username, "1", getStatus(type).equals("3") ? true : false)).commitAllowingStateLoss();
                break;
            case "2":
                followType = "2";
                getSupportFragmentManager().beginTransaction().replace(R.id.content, Fragment_followup_chroniclist.newInstance(username, "2", getStatus(type).equals("3") ? true : false)).commitAllowingStateLoss();
                break;
            case "3":
                followType = "3";
                getSupportFragmentManager().beginTransaction().replace(R.id.content, Fragment_followup_chroniclist.newInstance(username, "3", getStatus(type).equals("3") ? true : false)).commitAllowingStateLoss();
                break;
            case "5":
                followType = "5";
                Log.e(TAG, "toggleTab: " + username);
                getSupportFragmentManager().beginTransaction().replace(R.id.content, Fragment_followup_maternal.newInstance(username, "5", getStatus(type).equals("3") ? true : false)).commitAllowingStateLoss();
                break;
            case "6":
                followType = "6";
                getSupportFragmentManager().beginTransaction().replace(R.id.content, ChildFollowFragmnet.newInstance(username, "6", getStatus(type).equals("3") ? true : false)).commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }
}
