/*
 * Searches doctors by a typed keyword and adds the tapped one to a team. Launch passes the team id
 * and name as extras, and onCreate reads them back. The title bar's right button runs search,
 * which posts the keyword, parses the reply into a SeachBean and fills the list through
 * DocSearchAdapter, keeping the result list in a field. A tap on a row takes that row's doctor id
 * from the same field and hands it, with the team id, to addDoc. On success addDoc posts a
 * MemberAddEvent, sends the doctor a chat message naming the team and closes the screen.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduledoctorteam.bean.SeachBean;
import pelravex.com.yihuxi.moduledoctorteam.event.MemberAddEvent;
import pelravex.com.yihuxi.response.ResultBean;

public class DocSearch extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.edit_note)
    EditText ed;
    @BindView(R.id.listview)
    ListView listView;
    /**
     * Team id from the launching Intent; sent as teamId when a member is added.
     */
    String teamid;
    /**
     * Team name from the launching Intent; used only in the invitation message text.
     */
    String teamname;
    /**
     * Last parsed search reply; replaced on every successful response.
     */
    SeachBean bean;

    /**
     * Puts the extras under "teamid" and "teamname", the exact keys onCreate reads; an Intent
     * built with other keys leaves both fields null.
     */
    public static void Launch(Activity activity, String teamid, String teamname) {
        Intent intent = new Intent(activity, DocSearch.class);
        intent.putExtra("teamid", teamid);
        intent.putExtra("teamname", teamname);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docsearch);
        ButterKnife.bind(this);
        teamid = getIntent().getStringExtra("teamid");
        teamname = getIntent().getStringExtra("teamname");

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a field of only spaces count as empty, so no request is sent for
                // it.
                String temp = ed.getEditableText().toString().trim();
                if (TextUtils.isEmpty(temp)) {
                    showTip("请输入关键字！");
                } else {
                    search(temp);
                }

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list, the same list the adapter was built from, so the tapped
                // row and the id sent match.
                addDoc(teamid, list.get(position).getUserDocExtId());


            }
        });


    }

    /**
     * Result list of the latest successful search; the adapter and the item-click handler both
     * read it.
     */
    List<SeachBean.ResultBean> list;
    private DocSearchAdapter adapter;

    /**
     * Shows a progress dialog and posts the keyword as "str"; each callback dismisses the dialog
     * before anything else. A reply with type "0" replaces list and the adapter, so each search
     * shows only its own rows. Any other type shows a tip and leaves the earlier rows in place.
     */
    private void search(String string) {
        showProgressDialog("请稍后...");
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/findDocByStr")
                .addParams("str", string)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("请求失败，服务器异常！");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        disProgressDialog();
                        // type is compared as a string here, so only a reply whose type is exactly
                        // "0" takes the success branch.
                        bean = new Gson().fromJson(response, SeachBean.class);
                        if (bean.getType().equals("0")) {
                          list=  bean.getResult();
                            adapter = new DocSearchAdapter(DocSearch.this, bean.getResult());

                            listView.setAdapter(adapter);

                        } else {
                            showTip("请求失败，服务器异常！");
                        }
                    }
                });


    }

    /**
     * Posts the team id, the picked doctor's id as docEmchatId and the signed-in NimUIKit account
     * as adminEmchatId. No progress dialog is shown, and a network error is only logged, so the
     * user sees no feedback in that case.
     */
    private void addDoc(final String teamId, final String docEmchatId) {
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/addDocTeamMember")
                .addParams("teamId", teamId)
                .addParams("docEmchatId", docEmchatId)
                .addParams("adminEmchatId", NimUIKit.getAccount())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("addDocTeamMember", e.toString());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("addDocTeamMember", response);
                        ResultBean res = new Gson().fromJson(response, ResultBean.class);
                        // Writing "0".equals sends a reply with a null type to the else branch
                        // instead of throwing.
                        if ("0".equals(res.type)) {
                            showTip("添加成员成功！");
                            // Any subscriber on the default EventBus receives this before the
                            // screen closes, so it can react to the new member.
                            EventBus.getDefault().post(new MemberAddEvent());
                            // The message goes to the added doctor's id and embeds teamname from
                            // the launching Intent.
                            SystemConfig.sentMessage(docEmchatId, "“我已邀请您加入到 "+teamname+" 分级诊疗团队”");
                            finish();
                        } else {
                            showTip(res.msg);
                        }

                    }
                });
    }

}
