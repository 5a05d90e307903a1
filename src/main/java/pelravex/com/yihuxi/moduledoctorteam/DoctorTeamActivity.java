/*
 * Lists the doctors of one team and filters them by duty state, department and title. The team id
 * and hospital name arrive as extras, or later from ChangeDocTeamActivty through onActivityResult.
 * Given a team id, two requests fill the department and title option lists, and a third loads the
 * doctors using the current filters. The three filter labels share one pop-up list,
 * choose_listivew, whose adapter and meaning change with flag. Picking an option stores its id,
 * updates the label, reruns the doctor query and hides the pop-up.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduledoctorteam.bean.res_team_dept;
import pelravex.com.yihuxi.moduledoctorteam.bean.res_team_office;
import pelravex.com.yihuxi.moduledoctorteam.bean.res_team_zhiban;
import pelravex.com.yihuxi.moduledoctorteam.bean.res_yiquan_bean;

public class DoctorTeamActivity extends MyBaseActivity {


    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ke_shi)
    TextView ke_shi;
    @BindView(R.id.zhi_cheng)
    TextView zhi_cheng;
    @BindView(R.id.listivew)
    ListView listView;
    @BindView(R.id.zhi_ban_or_all)
    TextView zhi_ban_or_all;
    @BindView(R.id.choose_listivew)
    ListView choose_listivew;
    @BindView(R.id.choose_check)
    LinearLayout choose_check;
    /**
     * Adapter of the doctor list; rebuilt on every successful query.
     */
    YiQuanTeamAdapter adapter;

    String teamid;
    String hosptalName;
    DoctorTeamZhibanAdapter doctorzhibanadpter;
    DoctorTeamDeptAdapter doctorTeamDeptAdapter;
    DoctorTeamOfficeAdapter doctorTeamOfficeAdapter;
    String[] str = new String[]{"全部", "值班"};
    /**
     * Duty options, filled locally in onCreate rather than from the server.
     */
    private List<res_team_zhiban> listzhi = new ArrayList<>();
    /**
     * Department options; stays null until the selectDocTeamAllOfDept reply arrives.
     */
    private List<res_team_dept.ResultBean> listdept;
    /**
     * Title options; stays null until the selectDocTeamAllOfTitle reply arrives.
     */
    private List<res_team_office.ResultBean> listoffice;

    /**
     * Current duty filter id, sent as timeType; it starts as "all", the same id the first duty
     * option carries.
     */
    String states = "all";
    /**
     * Current department filter; holds an office id and is passed as officeId.
     */
    String dept = "all";
    /**
     * Current title filter; holds a title id despite its name and is passed as titleId.
     */
    String office = "all";
    /**
     * Selects which option list fills choose_listivew: "0" duty, "1" department, "2" title. It is
     * empty until a label is tapped, and an item click then only hides the pop-up.
     */
    String flag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_team_list);
        ButterKnife.bind(this);
        // Launch extras use the keys "teamId" and "hosptalName"; a caller using other keys leaves
        // both fields null.
        teamid = getIntent().getStringExtra("teamId");
        hosptalName = getIntent().getStringExtra("hosptalName");
        if (!TextUtils.isEmpty(hosptalName)) {
            titleBar.setTitle(hosptalName);
        }
        // All three requests need a team id, so none runs without one. They are sent together, and
        // their replies can arrive in any order.
        if (!TextUtils.isEmpty(teamid)) {

            addSpinnerdept();
            addSpinnerTeamAllOfTitle();


            querydoctorTeam(office, dept, states);
        }


        // When chosen, the second entry's id "zb" is sent as timeType.
        listzhi.add(new res_team_zhiban("全部", "all"));
        listzhi.add(new res_team_zhiban("值班", "zb"));
        for (int i = 0; i < listzhi.size(); i++)
            if (listzhi.get(i).getaOrZ().equals(zhi_ban_or_all.getText().toString())) {
                doctorzhibanadpter.select(i);
            }

        // The labels are set after the loop above, so the later department and title replies
        // compare their option names against these texts.
        zhi_ban_or_all.setText("全部");

        ke_shi.setText("全部科室");
        zhi_cheng.setText("职称不限");

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes flag "2" to ChangeDocTeamActivty with request code 1; onActivityResult
                // checks the result code, not the request code.
                startActivityForResult(new Intent(DoctorTeamActivity.this, ChangeDocTeamActivty.class).putExtra("flag", "2"), 1);
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


        choose_listivew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ("0".equals(flag)) {
                    if (listzhi != null)
                        states = listzhi.get(position).getaOrZId();
                    doctorzhibanadpter.select(position);
                    zhi_ban_or_all.setText(listzhi.get(position).getaOrZ());

                    // office and dept are passed unchanged, so filters combine: picking a duty
                    // state keeps the department and title already chosen.
                    querydoctorTeam(office, dept, states);
                } else if ("1".equals(flag)) {


                    if (listdept != null)
                        dept = listdept.get(position).getOfficeId();
                    doctorTeamDeptAdapter.select(position);
                    ke_shi.setText(listdept.get(position).getOffice());

                    querydoctorTeam(office, dept, states);
                } else if ("2".equals(flag)) {

                    if (listoffice != null)
                        office = listoffice.get(position).getTitleId();
                    doctorTeamOfficeAdapter.select(position);
                    zhi_cheng.setText(listoffice.get(position).getTitle());

                    querydoctorTeam(office, dept, states);
                }


                // Runs for every flag value, including the empty one, so any click closes the
                // pop-up.
                choose_check.setVisibility(View.GONE);

            }
        });
    }


    @OnClick(R.id.zhi_ban_or_all)
    void chooseAllOrZhiban() {
        flag = "0";

        choose_check.setVisibility(View.VISIBLE);
        doctorzhibanadpter = new DoctorTeamZhibanAdapter(this, listzhi);
        choose_listivew.setAdapter(doctorzhibanadpter);

    }

    @OnClick(R.id.ke_shi)
    void chooseKeshi() {
        flag = "1";
        // Uses listdept as it stands when the label is tapped, so tapping before the department
        // reply arrives builds the adapter from null.
        doctorTeamDeptAdapter = new DoctorTeamDeptAdapter(this, listdept);
        choose_listivew.setAdapter(doctorTeamDeptAdapter);
        choose_check.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.zhi_cheng)
    void chooseZhiCheng() {
        flag = "2";
        choose_check.setVisibility(View.VISIBLE);
        doctorTeamOfficeAdapter = new DoctorTeamOfficeAdapter(this, listoffice);
        choose_listivew.setAdapter(doctorTeamOfficeAdapter);

    }

    /**
     * Tapping the title's middle text closes the pop-up and leaves every filter unchanged.
     */
    @OnClick(R.id.title_mid_txt)
    void hide() {
        choose_check.setVisibility(View.GONE);
    }


    /**
     * The parameter names differ from the fields passed in: the onCreate call gives office as
     * title, dept as office and states as timeType. On success the list is shown with a new
     * adapter. A non-zero type hides the list and shows a tip, and an error only closes the
     * dialog.
     */
    private void querydoctorTeam(String title, String office, String timeType) {
        showProgressDialog("请稍等。。。");
        Log.e("teamid", teamid + "  title  " + title + "  office  " + office + "  timeType  " + timeType);

        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/selectDocTeamByTeamId")
                .addParams("titleId", title)
                .addParams("officeId", office)
                .addParams("timeType", timeType)
                .addParams("teamId", teamid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("selectDocTeamByTeamId", e.toString());
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("selectDocTeamByTeamId", response);
                        disProgressDialog();
                        res_yiquan_bean res = new Gson().fromJson(response, res_yiquan_bean.class);
                        // type is compared as a number here, while the department and title
                        // replies compare it with the string "0".
                        if (res.getType() == 0) {
                            listView.setVisibility(View.VISIBLE);
                            adapter = new YiQuanTeamAdapter(DoctorTeamActivity.this, res.getResult());
                            listView.setAdapter(adapter);
                        } else {

                            showTip("暂无数据");
                            listView.setVisibility(View.GONE);
                        }

                    }
                });


    }


    /**
     * Replaces listdept and installs the department adapter on choose_listivew without changing
     * flag; each label tap installs its own adapter again before showing the pop-up.
     */
    private void addSpinnerdept() {
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/selectDocTeamAllOfDept")
                .addParams("teamId", teamid)


                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("selectDocTeamAllOfDept", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("selectDocTeamAllOfDept", response);
                        res_team_dept res = new Gson().fromJson(response, res_team_dept.class);
                        if (res.getType().equals("0")) {
                            listdept = res.getResult();
                            doctorTeamDeptAdapter = new DoctorTeamDeptAdapter(DoctorTeamActivity.this, listdept);
                            choose_listivew.setAdapter(doctorTeamDeptAdapter);
                            for (int i = 0; i < listdept.size(); i++) {
                                // Highlights the option whose name equals the current label; on
                                // first load the label reads 全部科室, so only an option with that
                                // exact name is selected.
                                if (listdept.get(i).getOffice().equals(ke_shi.getText().toString())) {
                                    doctorTeamDeptAdapter.select(i);
                                }
                            }

                        }

                    }
                });

    }

    /**
     * Same steps as addSpinnerdept for the title options: replaces listoffice, installs its
     * adapter on the shared pop-up list and highlights the entry matching zhi_cheng's text.
     */
    private void addSpinnerTeamAllOfTitle() {
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/selectDocTeamAllOfTitle")
                .addParams("teamId", teamid)


                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("selectDocTeamAllOfDept", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("selectDocTeamAllOfDept", response);
                        res_team_office res = new Gson().fromJson(response, res_team_office.class);
                        if (res.getType().equals("0")) {
                            listoffice = res.getResult();
                            doctorTeamOfficeAdapter = new DoctorTeamOfficeAdapter(DoctorTeamActivity.this, listoffice);
                            choose_listivew.setAdapter(doctorTeamOfficeAdapter);
                            for (int i = 0; i < listoffice.size(); i++) {
                                // On first load zhi_cheng reads 职称不限, so only an option with that
                                // exact title is highlighted.
                                if (listoffice.get(i).getTitle().equals(zhi_cheng.getText().toString())) {
                                    doctorTeamOfficeAdapter.select(i);
                                }
                            }

                        }

                    }
                });

    }

    /**
     * Handles only result code 1. It reads the new team from the extras "teamid" and
     * "hosptalName", which are written in a different case from the launch extras. It then reloads
     * both option lists and the doctors. The filter ids keep their current values, so the new team
     * is queried with the choices made for the previous one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            teamid = data.getStringExtra("teamid");
            hosptalName = data.getStringExtra("hosptalName");
            Log.e("teamId", teamid + hosptalName);

            if (!TextUtils.isEmpty(hosptalName)) {
                titleBar.setTitle(hosptalName);
            }
            Log.e("teamId", teamid);
            if (!TextUtils.isEmpty(teamid)) {

                addSpinnerdept();
                addSpinnerTeamAllOfTitle();


                querydoctorTeam(office, dept, states);
            }
        }
    }
}
