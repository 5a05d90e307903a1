/*
 * Lists the stored COPD questionnaire sets of the resident in EntryCopd.username. onCreate wires
 * the title bar and the list, then getData posts a JSON query and, on a "0" reply, shows the
 * reversed list through CopdHisAdapter. Tapping a row posts CloseEvent(5), opens EntryCopd with
 * that row's data and closes this screen. EntryCopd.username must be set before this screen opens,
 * because it is the only patient filter sent.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.Collections;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.PingguHis;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisBean;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisPostBean;

/**
 * The COPD questionnaire sets stored for the current resident (EntryCopd.username), newest first;
 * a tap reopens one in EntryCopd.
 */
public class CopdHis extends MyBaseActivity {
    EaseTitleBar titleBar;
    ListView listView;
    /**
     * Stays null until the first successful reply; the click handler reads it, and that handler
     * can only fire once rows exist.
     */
    CopdHisAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copd_his);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        listView = (ListView) findViewById(R.id.list);
        titleBar.setTitle("历史问卷");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QtnHisBean.Data mill = (QtnHisBean.Data) adapter.getItem(position);
                // Sent before EntryCopd is launched with the chosen row, so screens subscribed to
                // CloseEvent can react to code 5.
                EventBus.getDefault().post(new CloseEvent(5));
                EntryCopd.Launch(CopdHis.this, mill);
                finish();
            }
        });
        getData();
    }

    void getData() {
        QtnHisPostBean qtnHisPostBean = new QtnHisPostBean();
        qtnHisPostBean.setPatientId(EntryCopd.username);
        // The value of PingguHis.MANDIAOCHA is sent as a string; it picks this kind of
        // questionnaire out of the stored list.
        qtnHisPostBean.setType(PingguHis.MANDIAOCHA + "");
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/sys/qtn/list")
                .content(new Gson().toJson(qtnHisPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        QtnHisBean qtnHisBean = new Gson().fromJson(response, QtnHisBean.class);
                        if ("0".equals(qtnHisBean.getSuccess())) {
                            // Reverses the list in place before the adapter is built, so the
                            // reply's last entry becomes the top row; entries A, B, C show as C,
                            // B, A.
                            Collections.reverse(qtnHisBean.getData());
                            adapter = new CopdHisAdapter(CopdHis.this, qtnHisBean.getData());
                            listView.setAdapter(adapter);
                        } else {
                            showTip(qtnHisBean.getMessage());
                        }
                    }
                });
    }
}
