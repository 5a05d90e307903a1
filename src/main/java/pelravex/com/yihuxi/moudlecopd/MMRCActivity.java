/*
 * Lets the user pick one of five answers, stores the pick as 0 to 4 in the shared
 * EntryCopd.beanSave, and uploads the whole saved questionnaire to the server. onCreate restores
 * an earlier pick from beanSave.mmrcchosed into the radio group. It then installs the listener
 * that keeps checkedid in step with the checked button. The row click handlers only check a
 * button, so the listener does all the mapping. save() copies checkedid back into beanSave, marks
 * completion slot 2 and calls update(), which serializes beanSave with Gson and posts it.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class MMRCActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.rg_chose)
    MyRadioGroup radioGroup;
    @BindView(R.id.btn_save)
    Button save;

    /**
     * Index of the chosen answer, 0 for rb1 through 4 for rb5, with -1 meaning nothing is chosen.
     * It is written by onCreate's restore and by the check-change listener.
     */
    int checkedid = -1;

    /**
     * A row click only checks its radio button. The listener set in onCreate then updates
     * checkedid, so tapping the row or the button has the same effect.
     */
    @OnClick(R.id.lin1)
    void lin1() {
        radioGroup.check(R.id.rb1);
    }

    @OnClick(R.id.lin2)
    void lin2() {
        radioGroup.check(R.id.rb2);
    }

    @OnClick(R.id.lin3)
    void lin3() {
        radioGroup.check(R.id.rb3);
    }

    @OnClick(R.id.lin4)
    void lin4() {
        radioGroup.check(R.id.rb4);
    }

    @OnClick(R.id.lin5)
    void lin5() {
        radioGroup.check(R.id.rb5);
    }

    /**
     * Sends the entire beanSave, not just this screen's answer, as JSON together with the username
     * and beanSave.uuid. The POST runs asynchronously and reports back through the callbacks
     * below.
     */
    public void update() {
        String json = new Gson().toJson(EntryCopd.beanSave);
        OkHttpUtils.getInstance()

                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/replaceQuestionnaire")
                .addParams("username", EntryCopd.username)
                .addParams("questionnaireMill", EntryCopd.beanSave.uuid)
                .addParams("questionnaireJson", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network or HTTP failure, the stack trace is printed and a tip is
                        // shown. The activity stays open, so save can be tapped again.
                        e.printStackTrace();
                        showTip("服务器异常！");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        // Success is an exact text match on the response body. Any other body is
                        // only logged, with no tip shown and the screen left open.
                        if (response.equals("{\"type\":\"0\",\"info\":\"成功\"}")) {
                            showTip("保存成功！");
                            finish();
                        }

                    }
                });
    }

    @OnClick(R.id.btn_save)
    void save() {
        // With nothing chosen, -1 is stored and completion slot 2 becomes false, but the upload
        // still runs.
        EntryCopd.beanSave.mmrcchosed = checkedid;
        EntryCopd.beanSave.completes.put(2, checkedid != -1);
        update();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmrc);
        ButterKnife.bind(this);
        // The save button is shown so that save() and update() can run when the user taps it.
        save.setVisibility(View.VISIBLE);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Restore step: stored values 0 to 4 check rb1 to rb5, and -1 or any other value leaves
        // the group unchecked. For example, a stored 2 checks rb3.
        checkedid = EntryCopd.beanSave.mmrcchosed;
        if (checkedid != -1) {
            switch (checkedid) {
                case 0:
                    radioGroup.check(R.id.rb1);
                    break;
                case 1:
                    radioGroup.check(R.id.rb2);
                    break;
                case 2:
                    radioGroup.check(R.id.rb3);
                    break;
                case 3:
                    radioGroup.check(R.id.rb4);
                    break;
                case 4:
                    radioGroup.check(R.id.rb5);
                    break;
            }
        }
        // Registered after the restore, so it maps only later changes. A checked id outside rb1 to
        // rb5 leaves checkedid unchanged.
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        checkedid = 0;
                        break;
                    case R.id.rb2:
                        checkedid = 1;
                        break;
                    case R.id.rb3:
                        checkedid = 2;
                        break;
                    case R.id.rb4:
                        checkedid = 3;
                        break;
                    case R.id.rb5:
                        checkedid = 4;
                        break;
                }
            }
        });
    }
}
