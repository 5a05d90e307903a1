/*
 * Shows a team's duty schedule. onCreate reads the team id from the launch intent, and findWork
 * posts it to the getDocTeamSchedule endpoint, parses the reply into teamworkbean and hands its
 * result list to a MemberWorkAdapter. Tapping a row joins that slot's member ids with commas and
 * opens TeamMemberActivity with the team id, the ids and the slot type. The activity stays
 * registered on the default EventBus from onCreate to onDestroy, and each EditTeamWorkEvent reruns
 * the query so the list reflects edits.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduledoctorteam.bean.Teamworkbean;
import pelravex.com.yihuxi.moduledoctorteam.event.EditTeamWorkEvent;

@Deprecated
public class MemberWork extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listview)
    ListView listView;
    private MemberWorkAdapter adapter;
    /**
     * Last parsed schedule reply, replaced by each response in findWork. Both fillUI and the row
     * click listener read it, so a click always uses the most recent reply.
     */
    Teamworkbean teamworkbean;
    String teamid="";

    /**
     * Callers must pass the team id here. onCreate reads it back under the same "teamid" key, and
     * a missing extra leaves teamid null.
     */
    public static void Launch(Activity context,String teamUuid) {
        Intent intent = new Intent(context, MemberWork.class);
        intent.putExtra("teamid", teamUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_work);

        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding must come before the titleBar access below, because the field is null until
        // then.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        teamid=getIntent().getStringExtra("teamid");
        findWork();
    }
    /**
     * EventBus delivers EditTeamWorkEvent here by the onEvent method name. Each event triggers a
     * fresh request and, on success, a new adapter.
     */
    public void onEvent(EditTeamWorkEvent editTeamWorkEvent){
        findWork();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    private void fillUI(){
        // Each successful reply sets a new adapter and click listener rather than updating the old
        // ones.
        adapter=new MemberWorkAdapter(this,teamworkbean.getResult());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String type=teamworkbean.getResult().get(position).getSchType();
                String users="";

                // Joins member ids with commas and no trailing comma: ids A, B, C give "A,B,C",
                // and an empty list gives "".
                for (int i=0;i<teamworkbean.getResult().get(position).getDocTeamSchedulingList().size();i++){
                    if (i==teamworkbean.getResult().get(position).getDocTeamSchedulingList().size()-1){
                        users+=teamworkbean.getResult().get(position).getDocTeamSchedulingList().get(i).getUserDocExtId();
                    }
                    else
                        users+=teamworkbean.getResult().get(position).getDocTeamSchedulingList().get(i).getUserDocExtId()+",";
                }
                TeamMemberActivity.Launch(MemberWork.this,teamid,users,type);
            }
        });
    }
    /**
     * The progress dialog opened here is dismissed first on both the error path and the response
     * path.
     */
    private void findWork(){
        showProgressDialog("请稍后...");
        OkHttpUtils.getInstance();
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl+"/API/V2.1/getDocTeamSchedule")
                .addParams("teamId",teamid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("查询失败，服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,response);
                        disProgressDialog();
                        teamworkbean=new Gson().fromJson(response,Teamworkbean.class);
                        // Only a type of "0" counts as success; any other value shows the same
                        // failure tip as a network error.
                        if (teamworkbean.getType().equals("0"))
                            fillUI();
                        else showTip("查询失败，服务器异常！");
                    }
                });
    }
}
