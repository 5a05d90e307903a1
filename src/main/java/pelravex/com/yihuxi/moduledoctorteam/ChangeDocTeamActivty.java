/*
 * Shows the doctor teams the server returns in a list and, when one is tapped, records the current
 * account as a member of that team and closes. The flag extra read at launch decides what a tap
 * does: "0" opens DoctorTeamActivity for the picked team, and any other value, including a missing
 * extra, hands the team id and name back to the caller as a result. The list field is filled by
 * the load response and is what taps index into, so it always holds the adapter's data.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduledoctorteam.bean.ChangeTeamBean;

public class ChangeDocTeamActivty extends AppCompatActivity {
    @BindView(R.id.listiview)
    ListView mlistiview;
    List<ChangeTeamBean.ResultBean>list;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    String flag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_doc_team_activty);
        ButterKnife.bind(this);
        // Read once here; when the extra is absent this is null, which takes the result-returning
        // branch below.
        flag=getIntent().getStringExtra("flag");
        // The request is asynchronous; list and the adapter are only set when its response
        // arrives.
        queryDoctorTeame();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mlistiview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 点击后切换当前团队
                if ("0".equals(flag)) {
                    // Opens the team screen with the chosen id, then records membership; that
                    // request is not awaited, so finish runs straight away.
                    startActivity(new Intent(ChangeDocTeamActivty.this, DoctorTeamActivity.class).putExtra("teamId",list.get(i).getTeamId()));
                    addDoctor(list.get(i).getTeamId());
                    finish();
                }else {
                    // The result uses code 1, not RESULT_OK, so the caller must check for 1; the
                    // keys "teamid" and "hosptalName" are read by it as spelled.
                    Intent intent=new Intent();
                    intent.putExtra("teamid",list.get(i).getTeamId());
                    intent.putExtra("hosptalName",list.get(i).getTeamName());
                    //设置返回码和返回信息
                    setResult(1,intent);
                    addDoctor(list.get(i).getTeamId());
                    finish();
                }
            }
        });
    }
    /**
     * Posts with no parameters; on type "0" the result rows become both list and the adapter data,
     * otherwise nothing is shown. Errors are only logged.
     */
    private void queryDoctorTeame()
    {
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl+"/API/V2.1/selectAllOfDocTeam")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("selectAllOfDocTeam",e.toString());
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        Log.e("selectAllOfDocTeam",s);
                        ChangeTeamBean message=  new Gson().fromJson(s, ChangeTeamBean.class);
                        if (message.getType().equals("0")){
                            list=message.getResult();
                            ChangeTeamAdapter adapter=new ChangeTeamAdapter(ChangeDocTeamActivty.this,message.getResult());
                            mlistiview.setAdapter(adapter);
                        }
                    }
                });
    }

    /**
     * 添加为团队成员
     * @param teamid 团队id
     */
    private void addDoctor(String teamid)
    {
        OkHttpUtils.getInstance();
        // Sends the team id and the logged-in account id; the reply body is only logged, not
        // parsed.
        OkHttpUtils.post().url(SystemConfig.BaseUrl+"/API/V2.1/recordDocTeamOfTeamId")
                .addParams("teamId",teamid)
                .addParams("docEmchatId", NimUIKit.getAccount())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("selectAllOfDocTeam",e.toString());
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        Log.e("selectAllOfDocTeam",s);
                    }
                });
    }
}
