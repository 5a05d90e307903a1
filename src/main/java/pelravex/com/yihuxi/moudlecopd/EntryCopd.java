/*
 * Serves as the entry screen for a set of six COPD questionnaires and shows each one as a colored
 * menu row with its completion state. onCreate either loads a saved record from the passed
 * QtnHisBean.Data (history mode) or starts a new BeanSave keyed by the current time. In both cases
 * the record is kept in the static beanSave. buildMenu turns beanSave.completes into menu rows,
 * runs from onResume and after loading, and opens the matching screen with obj_id and the record
 * id. getData can reload beanSave from the server, and a CloseEvent of type 5 closes the screen.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class EntryCopd extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.menus_list)
    ListView listView;
    @BindView(R.id.tx_date)
    TextView txdate;
    /**
     * Used both for the date of a new record and for a server timestamp, for example "2024-05-01
     * 09:30" in the same pattern.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * These statics survive beyond a single activity instance and are reset in onCreate on each
     * launch. ishis marks history mode, and id_data holds the saved record's id or an empty
     * string.
     */
    public static boolean ishis = false;
    public static String username = "";
    public static String id_data = "";

    /**
     * The passed object reaches onCreate as a Serializable extra under "copdnum". Passing null
     * starts a new survey.
     */
    public static void Launch(Activity from, QtnHisBean.Data copdnum) {
        Intent intent = new Intent(from, EntryCopd.class);
        intent.putExtra("copdnum", copdnum);
        from.startActivity(intent);
    }

    boolean isnew;
    public List<BeanCopd> datas = new ArrayList<>();
    /**
     * Matched to the menu by index: row i takes color[i] and opens page[i], and buildMenu creates
     * exactly six rows to fit these six entries.
     */
    String[] color = new String[]{"#008000", "#33ccff", "#cc33cc", "#ff9900", "#ff66cc", "#008000"};

    Class[] page = new Class[]{
            CopdScoreActivity.class,
            MMRCActivity.class,
            CopdScoreActivity.class,
            CopdScoreActivity.class,
            SixWalk.class,
            STactivity.class
    };

    /**
     * Holds the survey being filled or viewed. Static storage lets it outlast the activity and be
     * read from anywhere in the process.
     */
    public static BeanSave beanSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_copd);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        QtnHisBean.Data uuid = (QtnHisBean.Data) getIntent().getSerializableExtra("copdnum");
        if (uuid != null) {
            // This history branch parses the stored JSON and fills any missing maps with empty
            // ones. Later code can then use completes, Objs and STs without checking for null.
            ishis = true;
            id_data = uuid.getId();
            String json = uuid.getContent();
            beanSave = new Gson().fromJson(json, BeanSave.class);
            if (beanSave.completes == null) {
                beanSave.completes = new HashMap<>();
            }
            if (beanSave.Objs == null) {
                beanSave.Objs = new HashMap<>();
            }
            if (beanSave.STs == null) {
                beanSave.STs = new HashMap<>();
            }
            if (beanSave.uuid == null) {
                // Older records without a uuid fall back to their creation time string.
                beanSave.uuid = uuid.getCrtTime();
            }
            txdate.setText(uuid.getCrtTime());
            // onResume also calls buildMenu afterwards, so the menu is built twice in this path,
            // with the same result.
            buildMenu();
        } else {
            ishis = false;
            id_data = "";
            titleBar.setRightText("历史调查");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EntryCopd.this, CopdHis.class));
                }
            });
            // A new record starts with empty maps, and its uuid is the current time in
            // milliseconds as text.
            beanSave = new BeanSave();
            beanSave.Objs = new HashMap<>();
            beanSave.STs = new HashMap<>();
            beanSave.completes = new HashMap<>();
            beanSave.uuid = System.currentTimeMillis() + "";
            String strdate = format.format(new Date());
            txdate.setText(strdate);
            beanSave.date = strdate;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume makes the completion flags shown match any changes made to
        // beanSave on the questionnaire screens. The null check covers a resume before beanSave
        // exists.
        if (beanSave != null) {
            buildMenu();
        }
    }

    public void onEvent(CloseEvent event) {
        // Only close events of type 5 finish this screen; other types are ignored.
        if (event.type == 5) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The registration check keeps unregister from being called for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Posts username and uuid to the questionnaire list endpoint. On type "0" it replaces beanSave
     * with the first returned record, filling maps the same way onCreate does, and rebuilds the
     * menu.
     */
    void getData(String uuid) {
        OkHttpUtils.getInstance();
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/sys/qtn/list")
                .addParams("username", username)
                .addParams("questionnaireMill", uuid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        BeanNetCopd res = new Gson().fromJson(response, BeanNetCopd.class);
                        if (res.getType().equals("0")) {
                            String json = res.getInfo().get(0).getQuestionnaireJson();
                            beanSave = new Gson().fromJson(json, BeanSave.class);
                            if (beanSave.completes == null) {
                                beanSave.completes = new HashMap<>();
                            }
                            if (beanSave.Objs == null) {
                                beanSave.Objs = new HashMap<>();
                            }
                            if (beanSave.STs == null) {
                                beanSave.STs = new HashMap<>();
                            }
                            if (beanSave.uuid == null) {
                                beanSave.uuid = res.getInfo().get(0).getQuestionnaireMill();
                            }
                            // questionnaireMill is read as epoch milliseconds, so "0" would show
                            // as the start of 1970 in local time, formatted with format.
                            long mill = Long.parseLong(res.getInfo().get(0).getQuestionnaireMill());
                            Date that = new Date();
                            that.setTime(mill);
                            String strdate = format.format(that);
                            txdate.setText(strdate);
                            buildMenu();
                        }
                    }
                });
    }

    /**
     * Rebuilds all six rows from scratch each time, so calling it again never duplicates entries.
     */
    private void buildMenu() {
        datas.clear();
        //按设定，生成调查列表
        BeanCopd beanCopd = new BeanCopd();
        beanCopd.setObj("COPD 患者生活质量评估问卷");
        beanCopd.setObj_id(1);
        if (beanSave.completes != null) {
            // A key with no entry counts as not completed. Keys 1 to 6 are the same numbers used
            // as obj_id.
            beanCopd.complete = beanSave.completes.get(1) == null ? false : beanSave.completes.get(1);
        }
        datas.add(beanCopd);
        BeanCopd beanCopd1 = new BeanCopd();
        beanCopd1.setObj("mMRC呼吸困难量表");
        beanCopd1.setObj_id(2);
        if (beanSave.completes != null) {
            beanCopd1.complete = beanSave.completes.get(2) == null ? false : beanSave.completes.get(2);
        }
        datas.add(beanCopd1);
        BeanCopd beanCopd2 = new BeanCopd();
        beanCopd2.setObj("焦虑自评量表（SAS）");
        beanCopd2.setObj_id(3);
        if (beanSave.completes != null) {
            beanCopd2.complete = beanSave.completes.get(3) == null ? false : beanSave.completes.get(3);
        }
        datas.add(beanCopd2);
        BeanCopd beanCopd3 = new BeanCopd();
        beanCopd3.setObj("抑郁自评量表（SDS）");
        beanCopd3.setObj_id(4);
        if (beanSave.completes != null) {
            beanCopd3.complete = beanSave.completes.get(4) == null ? false : beanSave.completes.get(4);
        }
        datas.add(beanCopd3);
        BeanCopd beanCopd4 = new BeanCopd();
        beanCopd4.setObj("六分钟步行试验记录表");
        beanCopd4.setObj_id(5);
        if (beanSave.completes != null) {
            beanCopd4.complete = beanSave.completes.get(5) == null ? false : beanSave.completes.get(5);
        }
        datas.add(beanCopd4);

        BeanCopd beanCopd5 = new BeanCopd();
        beanCopd5.setObj("ST. George's 胸肺科问卷");
        beanCopd5.setObj_id(6);
        if (beanSave.completes != null) {
            beanCopd5.complete = beanSave.completes.get(6) == null ? false : beanSave.completes.get(6);
        }
        datas.add(beanCopd5);

        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).color = color[i];
            datas.get(i).topage = page[i];
        }
        CopdMenuAdapter adapter = new CopdMenuAdapter(datas, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The target class comes from page through topage, so row 1 (index 1) opens
                // MMRCActivity with obj_id 2. id is empty for a new survey.
                Intent intent = new Intent(EntryCopd.this, datas.get(position).topage);
                intent.putExtra("obj_id", datas.get(position).getObj_id());
                intent.putExtra("id", id_data);
                startActivity(intent);
            }
        });
    }
}
