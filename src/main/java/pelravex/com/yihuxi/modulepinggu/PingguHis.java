/*
 * Shows one patient's questionnaire history under six tabs and opens a detail or entry screen when
 * a row is tapped. Selecting a tab sets the shared type field and posts a request to the qtn list
 * endpoint. Two tabs go through getCopdData and list the raw records with CopdHisAdapter. The
 * other four go through getData, which decodes each record's content JSON and lists it with
 * PingguHisAdapter. Row taps are routed by that same type field, so they follow the last selected
 * tab, and the patient name from the intent is copied into static fields of EntryCopd and
 * EntryXiaochuan, which getCopdData and the entry screens read.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.app.Activity;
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

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduleasthma.AsthmaTestResult;
import pelravex.com.yihuxi.moduleasthma.SleepTestResult;
import pelravex.com.yihuxi.modulehome.TestActivityMy;
import pelravex.com.yihuxi.modulepinggu.bean.PingguFormInNet;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisBean;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisPostBean;
import pelravex.com.yihuxi.modulexiaochuan.EntryXiaochuan;
import pelravex.com.yihuxi.moudlecopd.CopdHisAdapter;
import pelravex.com.yihuxi.moudlecopd.EntryCopd;

public class PingguHis extends MyBaseActivity {
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listview)
    ListView listView;
    /**
     * Holds the launch type until a tab is selected, then the selected tab's type; -1 means no
     * type was passed. getData sends it in the request and the row click handler switches on it.
     */
    int type = -1;
    String username = "";
    /**
     * These values are the row click cases. MANDIAOCHA and XIAOCHUAN are also sent as request
     * types by getCopdData, so tab 0 keeps type 0 for routing while its request carries "6", and
     * tab 2 keeps 5 and sends "5".
     */
    public static final int BMITYPE = 1;
    public static final int ACTTYPE = 2;
    public static final int MANZU = 3;
    public static final int SLEEPTYPE = 4;
    public static final int XIAOCHUAN = 5;
    public static final int MANDIAOCHA = 6;
    private PingguHisAdapter adapter;
    /**
     * Set by getCopdData. The row click handler reads tapped records from it for types 0 and 5, so
     * it must have been loaded by the current tab.
     */
    CopdHisAdapter copdadapter;
    /**
     * Filled by getData and handed to PingguHisAdapter as the same list object, so clearing and
     * refilling it changes what that adapter shows. Row taps for types 1 to 4 index into it by
     * list position.
     */
    List<PingguFormInNet> datas = new ArrayList<>();
    Gson gson = new Gson();

    /**
     * 页面跳转
     *
     * @param type 0 慢阻肺问卷调查，1 BMI，2 哮喘控制测试，3 慢阻肺综合评估，4 Epworth 嗜睡量表，5 哮喘问卷调查
     */
    public static void Launch (Activity lastActivity, int type, String username) {
        // These extra keys are the ones onCreate reads back.
        Intent intent = new Intent(lastActivity, PingguHis.class);
        intent.putExtra("username", username);
        intent.putExtra("type", type);
        lastActivity.startActivity(intent);
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinggu_his);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                finish();
            }
        });

        // The static copies let EntryCopd and EntryXiaochuan use the patient without extras, and
        // getCopdData sends EntryCopd.username as the patient id.
        username = getIntent().getStringExtra("username");
        EntryCopd.username = username;
        EntryXiaochuan.username = username;
        // A missing type extra yields -1, which only shows the unsupported tip; no tabs, requests
        // or click handling are set up in that case.
        type = getIntent().getIntExtra("type", -1);

        if (type == -1) {
            showTip("不支持的问卷类型！");
        } else {
            // Registered before any data loads so a null or empty adapter shows the placeholder
            // text.
            addEmptyView();
            // Tabs are added unselected, so nothing is fetched until the switch below selects one
            // after the listener is attached.
            tabLayout.addTab(tabLayout.newTab().setText("慢阻肺问卷调查"), false);
            tabLayout.addTab(tabLayout.newTab().setText("慢阻肺综合评估"), false);
            tabLayout.addTab(tabLayout.newTab().setText("哮喘问卷调查"), false);
            tabLayout.addTab(tabLayout.newTab().setText("BMI身体指标"), false);
            tabLayout.addTab(tabLayout.newTab().setText("Epworth嗜睡量表"), false);
            tabLayout.addTab(tabLayout.newTab().setText("哮喘控制测试"), false);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00acff"));
            tabLayout.setTabTextColors(Color.parseColor("#333333"),
                    Color.parseColor("#00acff"));
            // The indicator height is given in pixels, not dp.
            tabLayout.setSelectedTabIndicatorHeight(4);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab index to type: 0 maps to 0, 1 to 3, 2 to 5, 3 to 1, 4 to 4, 5 to 2. Tabs 0 and 2
                    // use the COPD adapter; the rest use PingguHisAdapter.
                    if (tab.getPosition() == 0) {
                        type = 0;
                        getCopdData(MANDIAOCHA + "");
                    } else if (tab.getPosition() == 2) {
                        type = 5;
                        getCopdData(XIAOCHUAN + "");
                    } else {
                        if (tab.getPosition() == 1) {
                            type = 3;
                        }
                        if (tab.getPosition() == 3) {
                            type = 1;
                        }
                        if (tab.getPosition() == 4) {
                            type = 4;
                        }
                        if (tab.getPosition() == 5) {
                            type = 2;
                        }
                        // getData reads the type field just set, so the call must come after the
                        // assignments above.
                        getData();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Selecting a tab fires onTabSelected, which loads the data. Type 2 asks for tab 5,
            // the asthma control test tab.
            switch (type) {
                // A type outside 0 to 5 matches no case, leaving every tab unselected and the list
                // empty until the user picks a tab.
                case 0:
                    tabLayout.getTabAt(0).select();
                    break;
                case 1:
                    tabLayout.getTabAt(3).select();
                    break;
                case 2:
                    tabLayout.getTabAt(5).select();
                    break;
                case 3:
                    tabLayout.getTabAt(1).select();
                    break;
                case 4:
                    tabLayout.getTabAt(4).select();
                    break;
                case 5:
                    tabLayout.getTabAt(2).select();
                    break;
            }

            // Routes a tapped row by the current type: types 1 to 4 read the row from datas, and
            // types 0 and 5 read it from copdadapter. For types 2, 3 and 4 the stored value string
            // is parsed with Integer.parseInt, so a value that is not an integer string throws
            // NumberFormatException.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
                    switch (type) {
                        case BMITYPE:
                            // The BMI screen gets height, weight, result and value exactly as
                            // stored in the record.
                            BmiActivity.Launch(PingguHis.this,
                                    datas.get(position).bmih, datas.get(position).bmiw, datas.get(position).result,
                                    datas.get(position).value);
                            break;
                        case ACTTYPE:
                            AsthmaTestResult.Launch(PingguHis.this,
                                    Integer.parseInt(datas.get(position).value));
                            break;
                        case MANZU:
                            TestActivityMy.Launch(PingguHis.this,
                                    Integer.parseInt(datas.get(position).value), datas.get(position).result);
                            break;
                        case SLEEPTYPE:
                            SleepTestResult.Launch(PingguHis.this,
                                    Integer.parseInt(datas.get(position).value));
                            break;
                        case XIAOCHUAN:
                            QtnHisBean.Data mills = (QtnHisBean.Data) copdadapter.getItem(position);
                            // A CloseEvent with code 5 goes out on the default EventBus before the
                            // entry screen is opened with the tapped record.
                            EventBus.getDefault().post(new CloseEvent(5));
                            EntryXiaochuan.Launch(PingguHis.this, mills);
                            break;
                        case 0:
                            QtnHisBean.Data mill = (QtnHisBean.Data) copdadapter.getItem(position);
                            EventBus.getDefault().post(new CloseEvent(5));
                            EntryCopd.Launch(PingguHis.this, mill);
                            break;
                    }
                }
            });
        }
    }


    /**
     * Loads history for the four tabs backed by PingguHisAdapter. The list is cleared at once so
     * the previous tab's rows cannot be tapped while the request runs, and the patient id and type
     * go out as a JSON body.
     */
    void getData() {
        listView.setAdapter(null);
        showProgressDialog("请稍后...");
        Log.e(TAG, username + " " + type);
        QtnHisPostBean qtnHisPostBean = new QtnHisPostBean();
        qtnHisPostBean.setPatientId(username);
        qtnHisPostBean.setType(type + "");
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/sys/qtn/list")
                .content(new Gson().toJson(qtnHisPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError (Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("服务器异常！");
                        listView.setAdapter(null);
                    }

                    @Override
                    public void onResponse (String response, int id) {
                        disProgressDialog();
                        // When parseHistory returns null it has already shown the error tip and
                        // cleared the list.
                        QtnHisBean qtnHisBean = parseHistory(response);
                        if (qtnHisBean == null) {
                            return;
                        }
                        // A success code of "0" means the data list is usable, and any other code
                        // shows the server's message.
                        if (qtnHisBean.getSuccess().equals("0")) {
                            List<QtnHisBean.Data> hisList = qtnHisBean.getData();
                            // Each record's content is itself a JSON string, decoded here into the
                            // form the adapter displays.
                            datas.clear();
                            for (int i = 0; i < hisList.size(); i++) {
                                datas.add(gson.fromJson(hisList.get(i).getContent(), PingguFormInNet.class));
                            }
                            // Reversed in place, so server order A, B, C is displayed as C, B, A.
                            Collections.reverse(datas);
                            // A new adapter over the same datas list replaces the old one.
                            adapter = new PingguHisAdapter(PingguHis.this, datas);
                            listView.setAdapter(adapter);
                        } else {
                            listView.setAdapter(null);
                            showTip(qtnHisBean.getMessage());
                        }
                    }
                });
    }

    /**
     * The parameter type is the request type and shadows the field, which is left unchanged.
     * Unlike getData, this method leaves the current adapter in place until the reply arrives.
     */
    void getCopdData(String type) {
        showProgressDialog("请稍后...");
        QtnHisPostBean qtnHisPostBean = new QtnHisPostBean();
        qtnHisPostBean.setPatientId(EntryCopd.username);
        qtnHisPostBean.setType(type + "");
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/sys/qtn/list")
                .content(new Gson().toJson(qtnHisPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError (Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("服务器异常！");
                        listView.setAdapter(null);
                    }

                    @Override
                    public void onResponse (String response, int id) {
                        Log.e(TAG, response);
                        disProgressDialog();
                        QtnHisBean qtnHisBean = parseHistory(response);
                        if (qtnHisBean == null) {
                            return;
                        }
                        if (qtnHisBean.getSuccess().equals("0")) {
                            // The records are reversed in the bean's own list, and that list
                            // becomes the adapter's data.
                            Collections.reverse(qtnHisBean.getData());
                            copdadapter = new CopdHisAdapter(PingguHis.this, qtnHisBean.getData());
                            listView.setAdapter(copdadapter);
                        } else {
                            // A failure code clears the list without a tip, unlike getData.
                            listView.setAdapter(null);
                        }
                    }
                });
    }

    /**
     * Parses a history reply. A malformed or empty reply is shown like a failed request, and null
     * is returned.
     */
    private QtnHisBean parseHistory(String response) {
        QtnHisBean qtnHisBean = null;
        try {
            qtnHisBean = new Gson().fromJson(response, QtnHisBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (qtnHisBean == null) {
            showTip("服务器异常！");
            listView.setAdapter(null);
        }
        return qtnHisBean;
    }

    /**
     * Builds the placeholder text view and inserts it into the list's parent, since an empty view
     * must be in the layout to be shown.
     */
    private void addEmptyView() {
        TextView tip = new TextView(this);
        tip.setText("暂无历史问卷");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        tip.setShadowLayer(1f, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        tip.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        tip.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(tip);
        // AdapterView shows this view and hides the list whenever the adapter is null or empty,
        // which is why the failure paths set a null adapter.
        listView.setEmptyView(tip);
    }

}
