/*
 * Lists a patient's past questionnaires of type "5" and reopens one when it is tapped. onCreate
 * binds the views, wires the back button and the row click, then calls getData. getData posts a
 * JSON request and fills the list when a successful reply arrives. EntryXiaochuan.username must
 * already be set, because it is sent as the patient id.
 */
package pelravex.com.yihuxi.modulexiaochuan;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisBean;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisPostBean;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.moudlecopd.CopdHisAdapter;

public class XiaochuanHis extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.list)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copd_his);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("历史问卷");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has rows only after onResponse has set the adapter, so adapter is
                // non-null whenever a row can be tapped.
                QtnHisBean.Data mill = (QtnHisBean.Data) adapter.getItem(position);
                // Posted before the questionnaire screen opens, so listeners for this CloseEvent
                // receive it first.
                EventBus.getDefault().post(new CloseEvent(5));
                EntryXiaochuan.Launch(XiaochuanHis.this, mill);
            }
        });
        getData();
    }

    /**
     * Stays null until a successful response arrives and is replaced on each successful load.
     */
    CopdHisAdapter adapter;

    void getData() {
        QtnHisPostBean qtnHisPostBean = new QtnHisPostBean();
        qtnHisPostBean.setPatientId(EntryXiaochuan.username);
        // The type is sent as the string "5".
        qtnHisPostBean.setType("5");

        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/sys/qtn/list")
                .content(new Gson().toJson(qtnHisPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        // On failure only a tip is shown, and the list keeps whatever it showed
                        // before.
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String json, int i) {
                        LogUtil.e(TAG, json);
                        QtnHisBean qtnHisBean = new Gson().fromJson(json, QtnHisBean.class);
                        // Only the code "0" fills the list; any other code leaves the screen
                        // unchanged.
                        if (qtnHisBean.getSuccess().equals("0")) {
                            // Reverses the returned list in place, so the last record in the reply
                            // is shown at the top.
                            Collections.reverse(qtnHisBean.getData());
                            adapter = new CopdHisAdapter(XiaochuanHis.this, qtnHisBean.getData());
                            listView.setAdapter(adapter);
                        }
                    }
                });
    }
}
