/*
 * Shows a doctor team's members as one scrolling list. Depending on the launch mode, the user can
 * open a member's profile, add or remove members as admin, or pick members for a schedule section.
 * onCreate reads the intent extras into fields, wires listeners for the chosen mode and calls
 * getTeamMember. A successful response is stored in teammemberbean and flattened by filladapter
 * into data for a new TeamMemberAdapter. delMember and the MemberAddEvent handler both end by
 * reloading through getTeamMember, and delMember sends the admin id taken from the last loaded
 * teammemberbean.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduledoctorteam.bean.Teammemberbean;
import pelravex.com.yihuxi.moduledoctorteam.event.EditTeamWorkEvent;
import pelravex.com.yihuxi.moduledoctorteam.event.MemberAddEvent;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.yihuxi.response.BaseRes;

public class TeamMemberActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listview)
    ListView listView;
    /**
     * Holds the last response whose type was "0". It is null until the first such response, and
     * both filladapter and delMember read the admin from it.
     */
    Teammemberbean teammemberbean;

    /**
     * Opens the screen in ACTION_EDIT mode. users is a comma-separated list of ids to pre-check,
     * and section is sent back as schType on confirm. No teamname is passed, so it reads as null
     * in onCreate.
     */
    public static void Launch(Activity fromactivity, String teamid, String users, String section) {
        Intent intent = new Intent(fromactivity, TeamMemberActivity.class);
        intent.putExtra("action", ACTION_EDIT);
        intent.putExtra("teamid", teamid);
        intent.putExtra("users", users);
        intent.putExtra("section", section);
        fromactivity.startActivity(intent);
    }

    /**
     * Opens the screen in the given mode, with the team name that the add-member button forwards
     * to DocSearch. users and section are not set, so they read as null in onCreate.
     */
    public static void Launch(Activity fromactivity, int action, String teamid, String teamname) {
        Intent intent = new Intent(fromactivity, TeamMemberActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("teamid", teamid);
        intent.putExtra("teamname", teamname);
        fromactivity.startActivity(intent);
    }

    /**
     * The "" defaults here are overwritten in onCreate, where an absent string extra gives null.
     */
    String users = "";
    /**
     * Mode flag compared with the constants below: 1 is view only, 2 is admin (add plus long-press
     * delete), 3 is schedule selection. Any other value gets only the default profile click.
     */
    int action = ACTION_ONLY_LOOK;
    public final static int ACTION_ONLY_LOOK = 1;
    public final static int ACTION_GUANLIYUAN_LOOK = 2;

    public final static int ACTION_EDIT = 3;


    String teamid = "";
    String section = "";
    String teamname = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teammember);
        ButterKnife.bind(TeamMemberActivity.this);
        // getIntExtra falls back to view-only when no action was passed.
        action = getIntent().getIntExtra("action", ACTION_ONLY_LOOK);
        teamid = getIntent().getStringExtra("teamid");
        users = getIntent().getStringExtra("users");
        section = getIntent().getStringExtra("section");
        teamname = getIntent().getStringExtra("teamname");
        // The guard avoids a double registration. Registering lets onEvent(MemberAddEvent) refresh
        // the list, and onDestroy removes it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The default row tap opens the member profile, and header rows with an empty id are
        // ignored. In edit mode, filladapter replaces this listener once data arrives.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean temp = (Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean) adapter.getItem(i);
                if (!TextUtils.isEmpty(temp.getUserDocExtId()))
                    UserOtherProfileActivity.Launch(TeamMemberActivity.this, temp.getUserDocExtId(), true, "YJJK_F_DOC");

            }
        });
        // Admin mode adds a right-hand button that opens DocSearch for this team, plus a
        // long-press menu to remove a member.
        if (action == ACTION_GUANLIYUAN_LOOK) {
            titleBar.setRightText("添加成员");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DocSearch.Launch(TeamMemberActivity.this, teamid, teamname);
                }
            });
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // the first row is the team admin and cannot be removed
                    if (position == 0)
                        return false;
                    doctemp = (Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean) adapter.getItem(position);
                    // Header rows have no id, so a long press on them does nothing.
                    if (TextUtils.isEmpty(doctemp.getUserDocExtId())) {
                        return false;
                    }
                    ActionSheet.createBuilder(TeamMemberActivity.this, getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles("删除该成员")
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean b) {

                                }

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int i) {
                                    // Index 0 is the only extra button, the delete entry.
                                    if (i == 0) {
                                        delMember(doctemp.getUserDocExtId());
                                    }

                                }
                            }).show();
                    // Returning true consumes the long press, so no normal item click follows it.
                    return true;
                }
            });
        }
        // Edit mode turns the right-hand button into a confirm that sends the checked member ids
        // for this team and section.
        if (action == ACTION_EDIT) {
            titleBar.setRightText("确定");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // adapter is null until the first successful load, so tapping confirm earlier
                    // does nothing.
                    if (adapter == null)
                        return;
                    Log.e(TAG, adapter.getChosed());
                    showProgressDialog("正在提交数据..");
                    OkHttpUtils.getInstance();
                    // docEmchatIds gets the comma-joined ids from getChosed, e.g. "a,b", and
                    // adminEmchatId is the current chat account.
                    OkHttpUtils.post()
                            .url(SystemConfig.BaseUrl + "/API/V2.1/editDocTeamSchedule")
                            .addParams("teamId", teamid)
                            .addParams("docEmchatIds", adapter.getChosed())
                            .addParams("schType", section)
                            .addParams("adminEmchatId", NimUIKit.getAccount())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                    e.printStackTrace();
                                    showTip("请求失败，服务器异常!");

                                    disProgressDialog();
                                }

                                @Override
                                public void onResponse(String response, int i) {
                                    Log.e(TAG, response);
                                    disProgressDialog();
                                    BaseRes res = new Gson().fromJson(response, BaseRes.class);
                                    // Only type "0" counts as success; it posts EditTeamWorkEvent
                                    // for any subscriber and then closes this screen.
                                    if (res.type.equals("0")) {
                                        showTip("排班设置成功！");
                                        EventBus.getDefault().post(new EditTeamWorkEvent());
                                        finish();
                                    } else {
                                        showTip("请求失败，服务器异常!");

                                    }
                                }
                            });
                }
            });
        }
        // Runs in every mode; the list stays empty until the request returns.
        getTeamMember();
    }

    /**
     * Called when a member has been added elsewhere, and reloads the list. greenrobot EventBus
     * finds onEvent methods by name, so the name must stay.
     */
    public void onEvent(MemberAddEvent event) {
        getTeamMember();
    }

    /**
     * Row picked by the latest long press; the action-sheet callback, which runs later, reads the
     * member id to delete from it.
     */
    Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean doctemp;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer holds this finished activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Flat rows handed to the adapter: the admin row first, then for each department a header row
     * followed by its doctors.
     */
    private List<Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean> data = new ArrayList<>();
    private TeamMemberAdapter adapter;

    /**
     * Rebuilds data from teammemberbean and sets a fresh adapter, so it must run only after a
     * successful load. Example: an admin plus departments with 3 and 1 doctors gives 1 + (1 + 3) +
     * (1 + 1) = 7 rows.
     */
    private void filladapter() {
        data.clear();
        // Row 0 is a new bean copied from the admin fields, which is why position 0 gets the admin
        // label in the adapter.
        Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean docBean = new Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean();
        docBean.setDocDeptName(teammemberbean.getResult().getDocTeamAdmin().getDocDeptName());
        docBean.setDocHospitallName(teammemberbean.getResult().getDocTeamAdmin().getDocHospitallName());
        docBean.setDocProfessionTitleName(teammemberbean.getResult().getDocTeamAdmin().getDocProfessionTitleName());
        docBean.setUserHeadPicture(teammemberbean.getResult().getDocTeamAdmin().getUserHeadPicture());
        docBean.setUserDocExtId(teammemberbean.getResult().getDocTeamAdmin().getUserDocExtId());
        docBean.setUserName(teammemberbean.getResult().getDocTeamAdmin().getUserName());
        data.add(docBean);
        for (int i = 0; i < teammemberbean.getResult().getDocTeamMemberList().size(); i++) {
            // section header row: an empty userDocExtId marks it as a department title
            Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean docBean1 =
                    new Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean();
            docBean1.setUserDocExtId("");
            docBean1.setDocDeptName(teammemberbean.getResult().getDocTeamMemberList().get(i).getDept());
            data.add(docBean1);
            for (int x = 0; x < teammemberbean.getResult().getDocTeamMemberList().get(i).getDoc().size(); x++) {
                Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean docBean2=
                        teammemberbean.getResult().getDocTeamMemberList().get(i).getDoc().get(x);
                // Writes the department name onto the response's own doctor bean, so the adapter
                // can show it in the description line.
                docBean2.setDocDeptName(teammemberbean.getResult().getDocTeamMemberList().get(i).getDept());
                data.add(docBean2);

            }

        }

        // A new edit adapter re-reads users from the intent, so a reload resets the checks to the
        // launch selection. Its click listener toggles any row with an id, the admin row included.
        if (action == ACTION_EDIT) {
            adapter = new TeamMemberAdapter(TeamMemberActivity.this, data, true, users);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean temp = (Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean) adapter.getItem(i);
                    if (!TextUtils.isEmpty(temp.getUserDocExtId()))
                        adapter.toggle(temp.getUserDocExtId());
                }
            });
        } else {

            // View modes use the three-argument constructor, so no selection images appear.
            adapter = new TeamMemberAdapter(TeamMemberActivity.this, data, false);

        }

        listView.setAdapter(adapter);

    }

    /**
     * Fetches the members of teamid. On type "0" it stores the response and rebuilds the list;
     * otherwise it shows an error and keeps the old list.
     */
    private void getTeamMember() {
        Log.e("teamId", teamid);
        showProgressDialog("请稍后...");
        OkHttpUtils.getInstance();
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/API/V2.1/findDocTeamMember")
                .addParams("docTeamId", teamid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        showTip("加载失败，服务器异常！");
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        // The field is replaced only after the type check; delMember reads the
                        // admin from the last successful response.
                        Teammemberbean bean = new Gson().fromJson(response, Teammemberbean.class);
                        if (bean.getType().equals("0")) {
                            teammemberbean = bean;
                            filladapter();
                        } else {
                            showTip("加载失败，服务器异常！");
                        }
                    }
                });
    }

    /**
     * Removes docid from the team, sending the admin id from teammemberbean as userDocExtId. The
     * long-press path only reaches this after a load, because rows exist only then.
     */
    private void delMember(String docid) {
        Log.e(TAG, docid);
        Log.e(TAG, teammemberbean.getResult().getDocTeamAdmin().getUserDocExtId());
        showProgressDialog("请稍后...");
        OkHttpUtils.getInstance();
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/API/V2.1/delDocTeamMember")
                .addParams("userDocExtId", teammemberbean.getResult().getDocTeamAdmin().getUserDocExtId())
                .addParams("docEmchatId", docid)
                .addParams("teamId", teamid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("删除失败，服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        BaseRes res = new Gson().fromJson(response, BaseRes.class);
                        // On success, reloads the list so the removed member disappears.
                        if (res.type.equals("0")) {
                            showTip("删除成功！");
                            getTeamMember();
                        } else {
                            showTip("删除失败，服务器异常！");

                        }
                    }
                });
    }
}
