/*
 * Lists the members of one doctor service team, whose id comes from the "teamId" intent extra.
 * onCreate builds the adapter over mList before the request starts, so the list first shows empty.
 * getMember posts the team id as a form field; on success it clears and refills the same mList and
 * notifies the adapter. Because the activity and the adapter share that list object, changing its
 * contents updates the rows.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyDocTeamMember;

public class FamilyDocTeamMemberActivity extends MyBaseActivity {


    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listView)
    ListView listView;
    private String teamId;
    /**
     * Shared with the adapter by reference; only its contents are changed, never the field itself.
     */
    private List<FamilyDocTeamMember.DataBean> mList = new ArrayList<>();
    private FamilyDocTeamMember familyDocTeamMember;
    private FamilyDocTeamMemberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_doc_team_member);
        ButterKnife.bind(this);
        teamId = getIntent().getStringExtra("teamId");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is handed this exact list, so later changes to mList appear after
        // notifyDataSetChanged.
        adapter = new FamilyDocTeamMemberAdapter(this,mList);
        listView.setAdapter(adapter);
        getMember(teamId);
    }

    /**
     * 得到医生服务团队成员列表
     *
     * @param teamId
     */
    public void getMember(String teamId) {
        showProgressDialog("加载中。。。");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/sign/team/lst-team-members")
                .addParams("teamId", teamId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("获取家庭成员失败！服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, "getTeamInfo:" + response);
                try {
                    // Old rows are cleared before parsing, even when the response turns out to be
                    // an error.
                    if (mList != null && mList.size() > 0) {
                        mList.clear();
                    }
                    familyDocTeamMember = new Gson().fromJson(response, FamilyDocTeamMember.class);

                    // TextUtils.equals tolerates a null success field; only "0" counts as success.
                    if (familyDocTeamMember != null && TextUtils.equals(familyDocTeamMember.success, "0")) {
                        mList.addAll(familyDocTeamMember.data);
                        adapter.notifyDataSetChanged();

                    } else {
                        showTip(familyDocTeamMember.message);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });

    }
}
