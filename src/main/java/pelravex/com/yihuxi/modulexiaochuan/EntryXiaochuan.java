/*
 * Menu screen for an asthma survey session: it lists the ACT and ACQ-5 questionnaires and opens
 * ACTACQactivity for the one tapped. It owns the static beanSave that both screens read and write.
 * When launched with a QtnHisBean.Data extra, it rebuilds beanSave from that record's content and
 * marks the session as history. Otherwise it starts a fresh beanSave keyed by the current time in
 * milliseconds. onResume rebuilds the menu each time, so completion flags written by the
 * questionnaire screen show on return.
 */
package pelravex.com.yihuxi.modulexiaochuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisBean;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.moudlecopd.BeanCopd;
import pelravex.com.yihuxi.moudlecopd.BeanNetCopd;
import pelravex.com.yihuxi.moudlecopd.BeanSave;
import pelravex.com.yihuxi.moudlecopd.CopdMenuAdapter;

public class EntryXiaochuan extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.menus_list)
    ListView listView;
    /**
     * This class only reads it; getData and ACTACQactivity.update send it as the username
     * parameter.
     */
    public static String username = "";
    @BindView(R.id.tx_date)
    TextView txdate;
    /**
     * Shared session state: Objs holds answers per questionnaire id, completes holds the finished
     * flag per id, and uuid is the key sent as questionnaireMill.
     */
    public static BeanSave beanSave;
    /**
     * Formats to minute precision for txdate and beanSave.date.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static boolean ishis = false;
    public static String id_data = "";
    public List<BeanCopd> datas = new ArrayList<>();
    /**
     * color and page are indexed by menu position in buildMenu, so each needs at least as many
     * entries as datas; all three hold two.
     */
    String[] color = {"#008000", "#33ccff"};
    Class[] page = {ACTACQactivity.class,ACTACQactivity.class};

    /**
     * Opens this screen for a stored record; a non-null record makes onCreate take the history
     * branch.
     */
    public static void Launch(Activity from, QtnHisBean.Data xiaochuannum) {
        Intent intent = new Intent(from, EntryXiaochuan.class);
        intent.putExtra("xiaochuannum", xiaochuannum);
        from.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_xiaochuan);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        QtnHisBean.Data uuid = (QtnHisBean.Data) getIntent().getSerializableExtra("xiaochuannum");
        // A record extra means a past survey is being reopened. The parsed JSON may lack any of
        // the maps, so each missing one is replaced with an empty map before buildMenu reads
        // completes.
        if (uuid != null) {
            ishis = true;
            id_data = uuid.getId();
            String json = uuid.getContent();
            Gson gson = new Gson();
            beanSave = gson.fromJson(json, BeanSave.class);
            if (beanSave.completes == null) {
                beanSave.completes = new HashMap<>();
            }
            if (beanSave.Objs == null) {
                beanSave.Objs = new HashMap<>();
            }
            if (beanSave.STs == null) {
                beanSave.STs = new HashMap<>();
            }
            // Falls back to the record id when the stored JSON has no uuid, so later saves still
            // send a questionnaireMill value.
            if (beanSave.uuid == null) {
                beanSave.uuid = uuid.getId();
            }
            txdate.setText(uuid.getCrtTime());
            buildMenu();
        } else {
            ishis = false;
            id_data = "";
            // The history button is added only for a new session.
            titleBar.setRightText("历史调查");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EntryXiaochuan.this, XiaochuanHis.class));
                }
            });
            beanSave = new BeanSave();
            beanSave.Objs = new HashMap<>();
            beanSave.completes = new HashMap<>();
            // The creation time in milliseconds becomes the session key; getData reads such a key
            // back as epoch milliseconds to show a date.
            beanSave.uuid = "" + System.currentTimeMillis();
            String strdate = format.format(new Date());
            txdate.setText(strdate);
            beanSave.date = strdate;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the menu on every return, so completion flags saved by ACTACQactivity are
        // reflected.
        if (beanSave != null) {
            buildMenu();
        }
    }


    public void onEvent(CloseEvent event) {
        // Only close events of type 5, the type number this survey also sends to the server,
        // finish this screen.
        if (event.type == 5) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registration is still in place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Loads a saved survey from the server by its key. When the reply type is "0", it replaces
     * beanSave with the first entry's questionnaire JSON, fills in missing maps, shows the key as
     * a date and rebuilds the menu.
     */
    void getData(String uuid) {
        OkHttpUtils.getInstance();
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/sys/qtn/list")
                .addParams("username", username)
                .addParams("questionnaireMill", uuid)
                .addParams("type", "5")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e(TAG, response);
                        BeanNetCopd res = new Gson().fromJson(response, BeanNetCopd.class);
                        // Only the first info entry is used; any other type leaves the screen
                        // unchanged.
                        if (res.getType().equals("0")) {
                            String json = res.getInfo().get(0).getQuestionnaireJson();
                            Gson gson = new Gson();
                            beanSave = gson.fromJson(json, BeanSave.class);
                            if (beanSave.completes == null) {
                                beanSave.completes = new HashMap<>();
                            }
                            if (beanSave.Objs == null) {
                                beanSave.Objs = new HashMap<>();
                            }
                            if (beanSave.uuid == null) {
                                beanSave.uuid = res.getInfo().get(0).getQuestionnaireMill();
                            }
                            // The key is read as epoch milliseconds, like the value a new session
                            // stores in onCreate, and formatted the same way as the creation date.
                            long i = Long.parseLong(res.getInfo().get(0).getQuestionnaireMill());
                            Date that = new Date();
                            that.setTime(i);
                            String strdate = format.format(that);
                            txdate.setText(strdate);
                            buildMenu();
                        }

                    }
                });
    }

    private void buildMenu() {
        datas.clear();
        BeanCopd beanCopd = new BeanCopd();
        beanCopd.setObj("ACT 哮喘控制测试");
        beanCopd.setObj_id(8);
        // A questionnaire with no stored flag counts as incomplete.
        beanCopd.complete = ((beanSave.completes.get(8)) == null ? false : beanSave.completes.get(8));
        datas.add(beanCopd);
        BeanCopd beanCopd2 = new BeanCopd();
        beanCopd2.setObj("ACQ-5 哮喘控制问卷");
        beanCopd2.setObj_id(9);
        beanCopd2.complete = (beanSave.completes.get(9)) == null ? false : beanSave.completes.get(9);
        datas.add(beanCopd2);
        // Colours and target screens are assigned by position: the ACT entry gets the first of
        // each, ACQ-5 the second.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).color = color[i];
            datas.get(i).topage = page[i];
        }
        CopdMenuAdapter adapter = new CopdMenuAdapter(datas, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // obj_id tells ACTACQactivity which form to load; the id extra carries id_data,
                // which is empty for a new session.
                Intent intent = new Intent(EntryXiaochuan.this, datas.get(position).topage);
                intent.putExtra("obj_id", datas.get(position).getObj_id());
                intent.putExtra("id", id_data);
                startActivity(intent);
            }
        });
    }

}
