/*
 * Loads the logged-in doctor's team with one POST and fills the name, organisation, leader and
 * score texts from the answer. The answer also stores teamId, leaderId and feedbackCount in
 * fields, which the two link clicks read later; until the answer has arrived, those clicks do
 * nothing. The rating screen receives feedbackCount and leaderId as extras, and the member screen
 * receives teamId.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * The family-doctor team the logged-in doctor belongs to (opened from the "My" page when the
 * doctor is in one): its name, organisation, leader and average score, with links to the
 * residents' ratings of the team leader and to the team's members.
 */
public class FamilyDoctorActivity extends MyBaseActivity {

    private EaseTitleBar titleBar;
    private TextView txTeamName;
    private TextView txTeamInfo;
    private TextView txEvaluate;
    private TextView txMembers;

    /**
     * Null until getTeam's answer sets it, and the members click checks for that.
     */
    private String teamId;
    private String leaderId;
    /**
     * Starts at "0" so the rating screen gets a count even when the answer leaves it out.
     */
    private String feedbackCount = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parthi_activity_family_doctor);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        txTeamName = (TextView) findViewById(R.id.tx_docteam_name);
        txTeamInfo = (TextView) findViewById(R.id.tx_team_intro);
        txEvaluate = (TextView) findViewById(R.id.tx_evaluate);
        txMembers = (TextView) findViewById(R.id.tx_members);
        titleBar.setTitle("家庭医生团队");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click made before the team has loaded, or after a failed load, is ignored
                // instead of opening an empty list.
                if (leaderId != null) {
                    startActivity(new Intent(FamilyDoctorActivity.this, EvaluateListActivity.class)
                            .putExtra("feedbackCount", feedbackCount).putExtra("leaderId", leaderId));
                }
            }
        });
        txMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamId != null) {
                    startActivity(new Intent(FamilyDoctorActivity.this, FamilyDocTeamMemberActivity.class)
                            .putExtra("teamId", teamId));
                }
            }
        });
        // Runs after the listeners are set, and the views it fills are all found above.
        getTeam();
    }

    private void getTeam() {
        // The dialog is closed on both the error path and the response path, so it never stays up.
        showProgressDialog("加载中。。。");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/sign/team/info-by-team-member")
                .addParams("doctorId", NimUIKit.getAccount())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The server marks success with the string "0". Any other value shows its
                    // message and leaves the fields and texts as they were.
                    if (!"0".equals(jsonObject.getString("success"))) {
                        showTip(jsonObject.getString("message"));
                        return;
                    }
                    JSONObject data = jsonObject.getJSONObject("data");
                    // id and leaderId are read with getString, which throws when a key is missing,
                    // and the catch below then skips the rest. So teamId may be set while leaderId
                    // stays null.
                    teamId = data.getString("id");
                    leaderId = data.getString("leaderId");
                    // optString with a default keeps "0" when feedbackCount is absent. The display
                    // values use optString and show empty text when a key is missing.
                    feedbackCount = data.optString("feedbackCount", "0");
                    txTeamName.setText(data.optString("name"));
                    // The info line is the organisation, three spaces and the leader, then on a
                    // new line the average score. For example, orgName A, leaderName B and score
                    // 4.5 give "A   队长：B" over "平均评分：4.5".
                    txTeamInfo.setText(data.optString("orgName") + "   队长：" + data.optString("leaderName")
                            + "\n平均评分：" + data.optString("score"));
                    // The count in brackets is the same value later passed to the rating screen.
                    txEvaluate.setText("满意度评价 (" + feedbackCount + ")");
                    txMembers.setText("团队成员 (" + data.optString("memberCount") + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
