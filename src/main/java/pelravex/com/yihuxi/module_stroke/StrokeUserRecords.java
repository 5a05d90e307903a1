/*
 * Lists the stroke-screening sections of one patient for the current doctor and submits the whole
 * screening. onResume fetches the submission status each time the screen becomes visible, stores
 * it in isSubmit and rebuilds the list from its tab states, so edits made in StrokeContent show on
 * return. Tapping a section opens StrokeContent at that position with the current record id and
 * patient id. The title bar's right button first runs isTabState. Only when no section is marked
 * incomplete does it post the record id to the result endpoint, closing the screen on success.
 */
package pelravex.com.yihuxi.module_stroke;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.adapter.AdapterUserRecords;
import pelravex.com.yihuxi.module_stroke.res.IsSubmit;

/**
 * 筛查记录界面  去问诊的界面
 * */

public class StrokeUserRecords extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Holds the patient id from the patientId extra, not a display name; getRecord may replace it
     * with the id returned by the server.
     */
    String username;
    String nickname;
    /**
     * Record id sent on submit and passed to StrokeContent; it starts as the launch extra and is
     * overwritten by a non-empty id from the status response.
     */
    String strokeBaseInfoId;
    AdapterUserRecords adapterUserRecords;
    /**
     * Latest status response, null until the first one arrives; isTabState treats null as not
     * ready.
     */
    IsSubmit isSubmit;

    /**
     * Builds the intent with the extra keys that onCreate reads: patientId, patientname and
     * strokeBaseInfoId.
     */
    public static void LaunchForShow(Activity v, String userId,String username,String strokeBaseInfoId) {
        Intent intent = new Intent(v, StrokeUserRecords.class);
        intent.putExtra("strokeBaseInfoId", strokeBaseInfoId);
        intent.putExtra("patientId", userId);
        intent.putExtra("patientname",username);
        v.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroke_userrecords);
        ButterKnife.bind(this);

        username=getIntent().getStringExtra("patientId");
        nickname=getIntent().getStringExtra("patientname");
        strokeBaseInfoId=getIntent().getStringExtra("strokeBaseInfoId");
        titleBar.setTitle(nickname+"的脑卒中筛查");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isTabState reads isSubmit. A tap before getRecord has succeeded finds it null
                // and submits nothing.
                if (!isTabState()){
                    submitRecord();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the request here rather than in onCreate reloads section states after returning
        // from a section editor.
        getRecord();
    }
    //添加问诊记录
    private void submitRecord(){
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl+"/phms/stroke/result/pull")
                .addParams("strokeBaseInfoId",strokeBaseInfoId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                e.printStackTrace();
                Toast("请求失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws when a key is absent, so a reply missing success, message
                    // or data lands in the catch and reports failure.
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    String data = jsonObject.getString("data");
                    // Only a success value of "0" counts as saved; the screen then finishes.
                    if (TextUtils.equals(success,"0")){
                        Toast("保存成功！");
                        finish();
                    }else {
                        Toast("保存失败！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast("保存失败！");
                }
            }
        });
    }
    //获取问诊记录
    private void getRecord(){
        showProgressDialog("请稍候...");
         MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/stroke/isSubmit")
                 .addParams("patientId", username)
                .addParams("docId", NimUIKit.getAccount())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                showTip("请求失败！");
            }
            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                // Stored before the check below, so even a rejected reply replaces the state that
                // isTabState later reads.
                isSubmit = new Gson().fromJson(response, IsSubmit.class);
                if (isSubmit==null||!isSubmit.success.equals("0")){
                    showTip("请求失败！");
                    return;
                }
                // An empty server id keeps the ids taken from the intent; a non-empty one replaces
                // both the record id and the patient id together.
                if (!TextUtils.isEmpty(isSubmit.data.getStrokeBaseInfoId())){
                    strokeBaseInfoId=isSubmit.data.getStrokeBaseInfoId();
                    username=isSubmit.data.getPatientId();
                }
                //设置适配器
                adapterUserRecords=new AdapterUserRecords(StrokeUserRecords.this,isSubmit.data.getTabState());
                listview.setAdapter(adapterUserRecords);
                //listView点击事件
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        StrokeContent.Launch(StrokeUserRecords.this,strokeBaseInfoId,username,nickname,position);
                    }
                });
            }
        });
    }

    /**
     * Returns true and toasts the first section whose state is 1, using 1-based numbering. For
     * example, states [0,1,1] give "第2项尚未填写完毕". An empty list returns false. Returns true
     * without a toast while no status data has been loaded.
     */
    public boolean isTabState(){
        boolean value=false;
        if (isSubmit==null||isSubmit.data==null){
            return true;
        }
        List<Integer> integers=isSubmit.data.getTabState();
        // Stops at the first state equal to 1, so at most one toast is shown; every other value
        // counts as complete.
        for (int i=0;i<integers.size();i++){
            if (integers.get(i)==1){
                Toast("第"+(i+1)+"项尚未填写完毕");
                value=true;
                break;
            }
        }
        return value;
    }
}
