/*
 * Shows one asthma questionnaire, lets the user pick answers, scores them and saves them into the
 * shared EntryXiaochuan.beanSave. The obj_id extra selects the form: 8 loads ACT.json, 9 loads
 * ACQ.json. buildData reads the file, and fillData parses it into form beans, restores earlier
 * choices from beanSave.Objs and hands the list to XiaochuanAdapter. showScoreResult turns the
 * adapter's total into a score and verdict, and each RefreshEvent reruns it. save copies the
 * choices into beanSave and calls update, which uploads the whole beanSave as JSON and closes the
 * screen on the expected success reply.
 */
package pelravex.com.yihuxi.modulexiaochuan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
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
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.moudlecopd.BeanCopd;
import pelravex.com.yihuxi.util.FileUtil;

public class ACTACQactivity extends MyBaseActivity {

    @BindView(R.id.btn_save)
    Button save;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_score)
    TextView txscore;
    @BindView(R.id.tx_result)
    TextView txresult;
    List<BeanCopd.FormBean> formBeens = new ArrayList<>();
    XiaochuanAdapter adapter;
    /**
     * A value of -1 means no obj_id extra arrived; buildData then loads no form, so formBeens
     * stays empty and adapter stays null.
     */
    int objid = -1;
    /**
     * Incremented in save for each question whose itemchose is still -1.
     */
    int uncomplete = 0;
    String json = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_copd);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        objid = getIntent().getIntExtra("obj_id", -1);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });
        // The save button is shown so that save() can run when the user taps it.
        save.setVisibility(View.VISIBLE);
        buildData(objid);
    }

    @OnClick(R.id.btn_save)
    void save() {
        // Maps question id to the chosen item index and collects only answered questions.
        Map<Integer, Integer> chosed = new HashMap<>();
        for (int i = 0; i < formBeens.size(); i++) {
            int qusid = formBeens.get(i).getQusid();
            if (formBeens.get(i).itemchose != -1) {
                chosed.put(qusid, formBeens.get(i).itemchose);
            } else {
                uncomplete++;
            }
        }
        // With more than one unanswered question the save is refused. Otherwise the choices are
        // stored, and the completion flag records whether none were left blank; for example, one
        // blank question is saved with complete set to false.
        if (uncomplete > 1) {
            showTip("请您完整填写本问卷后再点击保存！");
        } else {
            // Writes into the static beanSave, so EntryXiaochuan shows this questionnaire's
            // completion flag when it rebuilds its menu on resume.
            EntryXiaochuan.beanSave.Objs.put(objid, chosed);
            EntryXiaochuan.beanSave.completes.put(objid, uncomplete == 0);
            update();
        }
    }

    public void update() {
        Gson gson = new Gson();
        // Serialises the entire shared beanSave, including the other questionnaire's answers, not
        // just this form.
        String json = gson.toJson(EntryXiaochuan.beanSave);
        OkHttpUtils.getInstance();
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/API/V2/replaceQuestionnaire")
                .addParams("username", EntryXiaochuan.username)
                .addParams("questionnaireMill", EntryXiaochuan.beanSave.uuid)
                .addParams("type", "5")
                .addParams("questionnaireJson", json)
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
                        // Success is recognised only by an exact match on the reply text. Any
                        // other body leaves the screen open and shows no message.
                        if (response.equals("{\"type\":\"0\",\"info\":\"成功\"}")) {
                            showTip("保存成功！");
                            finish();
                        }
                    }
                });
    }

    void buildData(int id) {
        // Only ids 8 and 9 load a form; for any other id json stays empty and fillData is never
        // called.
        if (id == 8) {
            json = FileUtil.getJson(this, "ACT.json").trim();
            fillData();
        }
        if (id == 9) {
            json = FileUtil.getJson(this, "ACQ.json").trim();
            fillData();
        }

    }

    void fillData(){
        Gson gson = new Gson();
        BeanCopd copd = gson.fromJson(json, BeanCopd.class);
        formBeens = copd.getForm();
        // Restores answers from an earlier visit or record. Negative stored choices are skipped,
        // and the score is looked up by the stored index; for example, a stored choice of 2 takes
        // the third item's score.
        Map<Integer, Integer> map = EntryXiaochuan.beanSave.Objs.get(objid);
        if (map != null) {
            for (int i = 0; i < formBeens.size(); i++) {
                int quesid = formBeens.get(i).getQusid();
                if (map.get(quesid) != null) {
                    int choseid = map.get(quesid);
                    if (choseid >= 0) {
                        formBeens.get(i).itemchose = choseid;
                        formBeens.get(i).itemScore = formBeens.get(i).getItem().get(choseid).getScore();
                    }

                }
            }
        }

        adapter = new XiaochuanAdapter(this, formBeens);
        listView.setAdapter(adapter);
        titleBar.setTitle(copd.getObj());
        // Runs only after the adapter is created, because showScoreResult reads its total.
        showScoreResult();
    }

    private void showScoreResult() {
        // ACT bands: a total below 20 is "not on target", 20 to 24 is well but not fully
        // controlled, and exactly 25 is fully controlled. A total above 25 leaves the earlier
        // verdict text unchanged.
        if (objid ==8){
            int score = adapter.getScore();
            txscore.setText(""+score);
            if (score <20){txresult.setText("未达到目标");}
            else if (score <25){txresult.setText("得到良好控制，但还没有完全控制");}
            else if (score==25){txresult.setText("完全控制");}
        }
        if (objid ==9){
            int allscore = adapter.getScore();
            // ACQ averages the total over five items. For example, a total of 4 gives 0.8, which
            // is not below 0.75 but is at most 1.5, so the verdict is "well controlled".
            float score = (float) allscore / 5;
            txscore.setText(""+score);
            if (score < 0.75) {txresult.setText("完全控制");}
            else if (score <= 1.5) {txresult.setText("良好控制");}
            else if (score > 1.5) {txresult.setText("未达到目标");}
        }
    }
    /**
     * Recomputes the shown score and verdict whenever any RefreshEvent is posted.
     */
    public void onEvent(RefreshEvent event) {
    showScoreResult();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so EventBus keeps no reference to the finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
