/*
 * Runs one scored questionnaire of a COPD set. onCreate reads the questions from the asset that
 * matches the obj_id extra, restores any answers already held in the shared EntryCopd.beanSave,
 * and shows the live score. Each RefreshEvent on the EventBus recomputes the score from the
 * adapter's raw total through score() and band(). save() writes this part's answers and
 * completeness back into EntryCopd.beanSave and then posts the whole set; EntryCopd.beanSave with
 * its maps and EntryCopd.username must be set before this screen opens.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.FileUtil;

/**
 * A scored questionnaire of the COPD set, chosen by the obj_id extra: 1 CAT (quality of life), 3
 * SAS (anxiety), 4 SDS (depression). The questions come from the asset file of that id; the score
 * and its band are shown as answers change, and saving stores the answers in EntryCopd.beanSave and
 * uploads the whole set.
 */
public class CopdScoreActivity extends MyBaseActivity {
    public static final int CAT = 1;
    public static final int SAS = 3;
    public static final int SDS = 4;

    EaseTitleBar titleBar;
    ListView listView;
    TextView txscore;
    TextView txresult;
    Button save;
    CopdScoreAdapter adapter;
    List<BeanCopd.FormBean> formBeens;
    int objid = -1;

    /** The questionnaire's reported score: the CAT total as it is, SAS/SDS raw totals times 1.25. */
    public static int score(int objid, int raw) {
        // SAS and SDS totals are multiplied by 1.25 and truncated: raw 40 gives 50, and raw 41
        // gives 51.25, which becomes 51; other ids pass through unchanged.
        if (objid == SAS || objid == SDS) {
            return (int) (raw * 1.25);
        }
        return raw;
    }

    /** The band of a reported score (CAT 0-40; SAS cut-offs 50/60/70; SDS cut-offs 53/63/73). */
    public static String band(int objid, int score) {
        if (objid == CAT) {
            // CAT bands use inclusive upper bounds, so 10 is the mildest band and 11 the next.
            if (score <= 10) return "轻微影响";
            if (score <= 20) return "中等影响";
            if (score <= 30) return "严重影响";
            return "非常严重影响";
        }
        // Outside CAT, any id other than SAS is treated as SDS, and each band spans ten points
        // from the cut-off: SAS 59 is mild and SAS 60 moderate, while SDS 52 is none and SDS 53
        // mild.
        int mild = objid == SAS ? 50 : 53;
        String what = objid == SAS ? "焦虑" : "抑郁";
        if (score < mild) return "无" + what;
        if (score < mild + 10) return "轻度" + what;
        if (score < mild + 20) return "中度" + what;
        return "重度" + what;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_copd);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        listView = (ListView) findViewById(R.id.listview);
        txscore = (TextView) findViewById(R.id.tx_score);
        txresult = (TextView) findViewById(R.id.tx_result);
        save = (Button) findViewById(R.id.btn_save);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Registered before the first score is shown and removed in onDestroy, so onEvent only
        // runs while this screen exists.
        EventBus.getDefault().register(this);
        objid = getIntent().getIntExtra("obj_id", -1);
        // Any id other than CAT or SAS, including the -1 default for a missing extra, loads
        // SDS.json.
        String file = objid == CAT ? "CAT.json" : objid == SAS ? "SAS.json" : "SDS.json";
        BeanCopd copd = new Gson().fromJson(FileUtil.getJson(this, file).trim(), BeanCopd.class);
        titleBar.setTitle(copd.getObj());
        formBeens = copd.getForm();
        // Copies answers saved earlier onto the fresh questions, skipping any index outside the
        // item list so that question stays unanswered.
        Map<Integer, Integer> map = EntryCopd.beanSave.Objs.get(objid);
        if (map != null) {
            for (BeanCopd.FormBean form : formBeens) {
                Integer chose = map.get(form.getQusid());
                if (chose != null && chose >= 0 && chose < form.getItem().size()) {
                    form.itemchose = chose;
                    form.itemScore = form.getItem().get(chose).getScore();
                }
            }
        }
        adapter = new CopdScoreAdapter(this, formBeens);
        listView.setAdapter(adapter);
        // Called once after the adapter is set, so restored answers show a score before any event
        // arrives.
        showScore();
    }

    void showScore() {
        int score = score(objid, adapter.getScore());
        txscore.setText(score + "分");
        txresult.setText(band(objid, score));
    }

    public void onEvent(RefreshEvent event) {
        showScore();
    }

    void save() {
        // Unanswered questions are left out of the map and counted instead; the part is complete
        // only when that count is zero.
        Map<Integer, Integer> chosed = new HashMap<>();
        int uncomplete = 0;
        for (BeanCopd.FormBean form : formBeens) {
            if (form.itemchose != -1) {
                chosed.put(form.getQusid(), form.itemchose);
            } else {
                uncomplete++;
            }
        }
        // Replaces the part's previous answer map and flag in memory before the upload, so they
        // stay changed even if the request fails.
        EntryCopd.beanSave.Objs.put(objid, chosed);
        EntryCopd.beanSave.completes.put(objid, uncomplete == 0);
        String json = new Gson().toJson(EntryCopd.beanSave);
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/API/V2/replaceQuestionnaire")
                .addParams("username", EntryCopd.username)
                .addParams("questionnaireMill", EntryCopd.beanSave.uuid)
                .addParams("questionnaireJson", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        // Only a reply body exactly equal to this JSON text shows the tip and
                        // closes the screen; any other body leaves the screen open with no
                        // message.
                        if (response.equals("{\"type\":\"0\",\"info\":\"成功\"}")) {
                            showTip("保存成功！");
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
