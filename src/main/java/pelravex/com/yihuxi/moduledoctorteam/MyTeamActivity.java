/*
 * Loads and shows the signed-in doctor's team in a chain of server calls, where each step starts
 * only from the previous step's success. The chain runs: admin check, then a has-team check (the
 * admin or the member endpoint), then the member list, then the header fill, then the weekly
 * schedule. The callbacks share state through isleader, teamid, teammemberbean and myworkbean, and
 * later steps and click handlers read those fields. EventBus events rerun the whole chain or only
 * part of it. Once a team is shown, the title bar's right button opens a popup whose single entry
 * asks the server to remove the user from the team and then reloads.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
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
import pelravex.com.yihuxi.moduledoctorteam.bean.Ishasdocteambean;
import pelravex.com.yihuxi.moduledoctorteam.bean.Myworkbean;
import pelravex.com.yihuxi.moduledoctorteam.bean.Teammemberbean;
import pelravex.com.yihuxi.moduledoctorteam.bean.idteamleaderbean;
import pelravex.com.yihuxi.moduledoctorteam.event.EditTeamWorkEvent;
import pelravex.com.yihuxi.moduledoctorteam.event.MemberAddEvent;
import pelravex.com.yihuxi.moduledoctorteam.event.TeamEvent;
import pelravex.com.yihuxi.moudledoctor.bean.DocTime;
import pelravex.com.yihuxi.response.BaseRes;
import pelravex.com.yihuxi.tabs.Nim_SessionListFragment;

@Deprecated
public class MyTeamActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.lin_progress)
    LinearLayout lin_progress;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.tx_progress)
    TextView txprogress;
    @BindView(R.id.lin_empty)
    LinearLayout linempty;
    @BindView(R.id.btn_create_docteam)
    Button btncraete;
    @BindView(R.id.lin_my_team)
    LinearLayout linmyteam;
    @BindView(R.id.img_team_icon)
    ImageView teamicon;
    @BindView(R.id.tx_docteam_hub1)
    TextView hub1;
    @BindView(R.id.tx_docteam_hub2)
    TextView hun2;
    @BindView(R.id.tx_docteam_hos)
    TextView txteamhos;
    @BindView(R.id.tx_docteam_name)
    TextView txteamname;
    @BindView(R.id.tx_docteam_num)
    TextView txteamnum;
    @BindView(R.id.lin_member_work)
    LinearLayout linmemberwork;
    @BindView(R.id.listview)
    ListView listView;
    /**
     * The latest schedule response, kept for buildData to read.
     */
    Myworkbean myworkbean;
    /**
     * Set only when findDocTeamMember returns type "0". filllist and allmember read it.
     */
    Teammemberbean teammemberbean;
    /**
     * Set by the admin check. It picks which has-team endpoint is called, whether the member-work
     * row is shown, and the mode passed to TeamMemberActivity.
     */
    boolean isleader = false;
    /**
     * Stays empty until a has-team check answers YES. While it is empty, the all-member and
     * member-work clicks do nothing.
     */
    String teamid = "";
    TeamWorkAdapter adapter;
    /**
     * Rows for TeamWorkAdapter, rebuilt by buildData on each schedule response.
     */
    List<DocTime> doctims = new ArrayList<>();
    /**
     * The popup's view, list, menus and window are created on first use in showPopupWindow and
     * then reused.
     */
    private View view;
    private ListView lv_group;
    private List<Nim_SessionListFragment.Menu> menus;
    private PopupWindow popupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydocteam);
        ButterKnife.bind(this);
        // The registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        load();
    }

    /**
     * Refetches only the schedule, using the teamid already held.
     */
    public void onEvent(EditTeamWorkEvent editTeamWorkEvent) {
        getMyWork();
    }

    /**
     * Refetches the member list, which in turn runs filllist and getMyWork again.
     */
    public void onEvent(MemberAddEvent editTeamWorkEvent) {
        getTeamMember();
    }

    /**
     * Hides both the team and empty layouts behind the progress row, then starts the chain at the
     * admin check.
     */
    private void load() {
        lin_progress.setVisibility(View.VISIBLE);
        linmyteam.setVisibility(View.GONE);
        linempty.setVisibility(View.GONE);
        isTeamLeader();
    }

    /**
     * A TeamEvent carrying a non-empty teamid reruns the full chain, and an empty one is ignored.
     */
    public void onEvent(TeamEvent teamEvent) {
        if (!TextUtils.isEmpty(teamEvent.teamid))
            load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /*
   判断是否为团队创始人
    */
    private void isTeamLeader() {
        // Posts the account as userDocExtId to isDocTeamAdmin. A network error turns the progress
        // row into a retry button.
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/isDocTeamAdmin")
                .addParams("userDocExtId", NimUIKit.getAccount())
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                loadfailed();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e(TAG, s);
                idteamleaderbean idterbean = new Gson().fromJson(s, idteamleaderbean.class);
                // Only type "0" continues. For any other type the chain stops here with the
                // progress row still showing.
                if (idterbean.getType().equals("0")) {
                    // An answer of "YES" sets isleader true and asks isHasDocTeam with
                    // userDocExtId. Any other value asks isHasDocTeamMember with docEmchatId.
                    isleader = idterbean.getResult().getIsDocTeamAdmin().equals("YES");
                    if (isleader)
                        isLeaderInTeamNow();
                    else
                        isInTeamNow();
                }
            }
        });
    }

    /**
     * Hides the spinner and makes the whole progress row a retry target that restores the spinner
     * and text before reloading.
     */
    private void loadfailed() {
        progressBar.setVisibility(View.GONE);
        txprogress.setText("加载失败，请点击重试！");
        lin_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                txprogress.setText("正在加载数据");
                // The listener is cleared before load so that a second tap during the reload
                // cannot start another chain.
                lin_progress.setOnClickListener(null);
                load();
            }
        });
    }

    /**
     * Called from filllist, so the title bar's right button appears only after team data has
     * loaded.
     */
    private void initExitTeam() {
        titleBar.setRightImageResource(com.netease.nim.uikit.R.mipmap.add);
        initMenu();
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(titleBar.getRightLayout());
            }
        });
    }

    /**
     * Reached only with isleader true. YES stores the team id and loads the members. Any other
     * answer shows the empty view with its create button left visible.
     */
    private void isLeaderInTeamNow() {
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/isHasDocTeam")
                .addParams("userDocExtId", NimUIKit.getAccount())
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                showTip("团队信息读取失败，服务器异常！");
                loadfailed();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e(TAG, s);
                Ishasdocteambean idterbean = new Gson().fromJson(s, Ishasdocteambean.class);
                if (idterbean.getType().equals("0")) {
                    if (idterbean.getResult().getIsHasDocTeam().equals("YES")) {
                        // The team id is stored before getTeamMember, which posts it as docTeamId.
                        teamid = idterbean.getResult().getTeamId();

                        getTeamMember();
                    } else {
                        if (isleader) {
                            lin_progress.setVisibility(View.GONE);
                            linempty.setVisibility(View.VISIBLE);
                        }
                        if (!isleader) {
                            lin_progress.setVisibility(View.GONE);
                            linempty.setVisibility(View.VISIBLE);
                            btncraete.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showTip("团队信息读取失败，服务器异常！");
                }
            }
        });
    }

    /**
     * Reached only with isleader false. It has the same shape as the admin path, but a NO answer
     * shows the empty view with the create button hidden.
     */
    private void isInTeamNow() {
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/isHasDocTeamMember")
                .addParams("docEmchatId", NimUIKit.getAccount())
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                showTip("团队信息读取失败，服务器异常！");
                loadfailed();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e(TAG, s);
                Ishasdocteambean idterbean = new Gson().fromJson(s, Ishasdocteambean.class);
                if (idterbean.getType().equals("0")) {
                    if (idterbean.getResult().getIsHasDocTeam().equals("YES")) {
                        teamid = idterbean.getResult().getTeamId();
                        getTeamMember();
                    } else {
                        if (isleader) {
                            lin_progress.setVisibility(View.GONE);
                            linempty.setVisibility(View.VISIBLE);
                        }
                        if (!isleader) {
                            lin_progress.setVisibility(View.GONE);
                            linempty.setVisibility(View.VISIBLE);
                            btncraete.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showTip("团队信息读取失败，服务器异常！");
                }
            }
        });
    }

    @OnClick(R.id.btn_create_docteam)
    void createteam() {
        startActivity(new Intent(this, CreateDocTeam.class));
    }

    @OnClick(R.id.lin_all_member)
    void allmember() {
        // Opens the member list in mode 2 for a leader or mode 1 otherwise, passing the team id
        // and the team name from the stored member response.
        if (!TextUtils.isEmpty(teamid))
            TeamMemberActivity.Launch(this, isleader ? 2 : 1, teamid, teammemberbean.getResult().getTeamName());
    }

    @OnClick(R.id.lin_member_work)
    void memberwork() {
        if (!TextUtils.isEmpty(teamid))
            MemberWork.Launch(this, teamid);
    }

    /**
     * Fetches the members of teamid. On type "0" it stores the response and fills the screen, and
     * on any other result it shows a tip and offers a retry.
     */
    private void getTeamMember() {
        Log.e("teamId", teamid);
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/findDocTeamMember")
                .addParams("docTeamId", teamid)
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                showTip("加载失败，服务器异常！");
                loadfailed();
            }

            @Override
            public void onResponse(String s, int i) {
                disProgressDialog();
                Log.e(TAG, s);
                // A successful result is kept in a field, because filllist and allmember read it
                // later.
                Teammemberbean bean = new Gson().fromJson(s, Teammemberbean.class);
                if (bean.getType().equals("0")) {
                    teammemberbean = bean;
                    filllist();
                } else {
                    loadfailed();
                    showTip("加载失败，服务器异常！");
                }
            }
        });
    }

    /**
     * Shows the team layout for everyone, but the member-work row only for a leader. It fills the
     * header from teammemberbean and then fetches the schedule.
     */
    void filllist() {
        initExitTeam();
        if (isleader) {
            lin_progress.setVisibility(View.GONE);
            linempty.setVisibility(View.GONE);
            linmyteam.setVisibility(View.VISIBLE);
            linmemberwork.setVisibility(View.VISIBLE);

        }
        if (!isleader) {
            lin_progress.setVisibility(View.GONE);
            linempty.setVisibility(View.GONE);
            linmyteam.setVisibility(View.VISIBLE);
            linmemberwork.setVisibility(View.GONE);
        }
        MyUserInfoCache.getInstance().setUserAvatarTemp(this, teammemberbean.getResult().getTeamIcon(), teamicon);
        txteamhos.setText(teammemberbean.getResult().getTeamName());
        txteamname.setText(teammemberbean.getResult().getTeamIntroduce());
        // The count is wrapped in brackets, so a size of 5 is shown as "(5)".
        txteamnum.setText("(" + teammemberbean.getResult().getDocTeamMemberSize() + ")");
        // Grade "0" hides the second badge, "1" shows "三甲" and "2" shows "二甲". Any other value
        // leaves the badge as it was.
        if (teammemberbean.getResult().getTeamGrade().equals("0")) {
            hun2.setVisibility(View.INVISIBLE);
        } else if (teammemberbean.getResult().getTeamGrade().equals("1")) {
            hun2.setVisibility(View.VISIBLE);
            hun2.setText("三甲");
        } else if (teammemberbean.getResult().getTeamGrade().equals("2")) {
            hun2.setVisibility(View.VISIBLE);
            hun2.setText("二甲");
        }
        getMyWork();
    }

    /*
    获取我的排班信息
     */
    private void getMyWork() {

        // Posts the account and teamid to getMySchedule. An error is only printed, so the list
        // keeps its previous rows.
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/getMySchedule")
                .addParams("docEmchatId", NimUIKit.getAccount())
                .addParams("teamId", teamid)
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e(TAG + "getMySchedule", s);
                myworkbean = new Gson().fromJson(s, Myworkbean.class);
                if (myworkbean.getType().equals("0")) {
                    buildData();
                }
            }
        });

    }

    /**
     * Starts with a row whose week is 0 and whose slots are left at their defaults. It then adds
     * rows for weeks 1 to 7, each reading three consecutive result entries, so the result needs at
     * least 21 entries.
     */
    private void buildData() {
        doctims.clear();
        DocTime docTime = new DocTime();
        docTime.week = 0;
        doctims.add(docTime);
        // three schedule slots (morning, noon, night) per weekday
        for (int i = 1; i < 8; i++) {
            DocTime docTime1 = new DocTime();
            docTime1.week = i;
            // For week 3 the slots come from entries 6, 7 and 8. Only the exact string "true"
            // gives 1, and any other value gives 0.
            docTime1.mor = myworkbean.getResult().get((i - 1) * 3 + 0).getIsSchedule().equals("true") ? 1 : 0;
            docTime1.noon = myworkbean.getResult().get((i - 1) * 3 + 1).getIsSchedule().equals("true") ? 1 : 0;
            docTime1.night = myworkbean.getResult().get((i - 1) * 3 + 2).getIsSchedule().equals("true") ? 1 : 0;
            doctims.add(docTime1);
        }
        // A new adapter is attached on every rebuild.
        adapter = new TeamWorkAdapter(this, doctims);
        listView.setAdapter(adapter);
    }


    /*
   退出团队菜单
    */
    private void initMenu() {
        // Rebuilds the list on each call. Its single entry sits at position 0, which is the case
        // the popup's item listener handles.
        menus = new ArrayList<Nim_SessionListFragment.Menu>();

        Nim_SessionListFragment.Menu menu1 = new Nim_SessionListFragment.Menu();
        menu1.name = "退出团队";
        menu1.icon = R.mipmap.icon_exit;
        menus.add(menu1);


    }

    /*
        加号的弹出框
         */
    private void showPopupWindow(View parent) {
        // The view, list and adapter are built only on the first call, and later calls show the
        // same window again.
        if (popupWindow == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mLayoutInflater.inflate(R.layout.populayout, null);
            lv_group = (ListView) view.findViewById(R.id.popu_list);
            initMenu();
            Nim_SessionListFragment.MenuAdapter MenuAdapter = new Nim_SessionListFragment.MenuAdapter(this, menus);
            lv_group.setAdapter(MenuAdapter);
            popupWindow = new PopupWindow(view,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);

        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable set together with outside-touchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //0.0-1.0
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window while the popup is open. The dismiss listener below sets the
        // alpha back to 1.0.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        popupWindow.showAsDropDown(parent);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // The item listener is replaced on every show. Position 0 starts exitTeam, and any tap
        // dismisses the popup, which also restores the alpha.
        lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {

                    case 0:
                        exitTeam();
                        break;
                    default:
                        break;
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Shows a progress dialog and posts the account and teamid to exitDocTeamMember. On type "0"
     * it shows the server's message and reruns load. Otherwise it shows a failure tip.
     */
    private void exitTeam() {
        showProgressDialog("请稍后...");
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/exitDocTeamMember")
                .addParams("docEmchatId", NimUIKit.getAccount())
                .addParams("teamId", teamid)
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                disProgressDialog();
                showTip("退出失败，服务器异常！");
            }

            @Override
            public void onResponse(String s, int i) {
                disProgressDialog();
                Log.e(TAG, s);
                BaseRes res = new Gson().fromJson(s, BaseRes.class);
                if (res.type.equals("0")) {
                    showTip(res.msg);
                    load();
                } else {
                    showTip("退出失败，服务器异常！");
                }
            }
        });
    }


}
