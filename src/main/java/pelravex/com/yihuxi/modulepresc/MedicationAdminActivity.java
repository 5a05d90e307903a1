/*
 * Shows a doctor three lists loaded from the server: records with no medication task, records with
 * no recent intake, and the most recent intake records. onCreate binds views, registers with
 * EventBus and starts three independent POST requests keyed by the logged-in account. In each
 * callback the JSON is parsed; when success is "0" the list is stored in a field and gets an
 * adapter, and when it is "1" that section is hidden. Row taps open a calendar or send a reminder,
 * and header taps pass the stored list on to DrugDetailsActivity. A MedicationEvent opens
 * OpenPrescActivity for as long as the activity stays registered, which ends in onDestroy.
 */
package pelravex.com.yihuxi.modulepresc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.MedicationEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulehome.DrugDetailsActivity;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugadapter.MedicationAdminAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescadapter.LastEatDrugAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescadapter.NoEatDrugAdapter;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoMedicationUser;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoRecentMedicationRecord;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_RecentMedicationRecord;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;

public class MedicationAdminActivity extends MyBaseActivity {

    @BindView(R.id.no_medication_task_listiew)
    ListView no_medication_task_listiew;
    @BindView(R.id.no_eat_medication_listiew)
    ListView no_eat_medication_listiew;
    @BindView(R.id.last_eat_medication_listiew)
    ListView last_eat_medication_listiew;
    @BindView(R.id.no_medication)
    LinearLayout no_medication;
    @BindView(R.id.no_eat_medication)
    LinearLayout no_eat_medication;
    @BindView(R.id.no_eat_medication_lin)
    LinearLayout no_eat_medication_lin;
    @BindView(R.id.last_eat_medication)
    LinearLayout last_eat_medication;

    /**
     * Each list is set only by its own request callback and stays null until that request reports
     * success, which the header click handlers check.
     */
    MedicationAdminAdapter adpter;
    List<Res_NoMedicationUser.DataBean> list;
    List<Res_NoRecentMedicationRecord.DataBean> no_eat_drug_list;
    List<Res_RecentMedicationRecord.DataBean> last_eat_drug_list;

    /**
     * A single flag covers all rows: after one reminder, every later tap on any row only shows a
     * toast until the activity is recreated.
     */
    boolean flag = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_admin);
        ButterKnife.bind(this);
        // Registration comes before the requests, so events are received from this point until
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        // The three requests run concurrently and may finish in any order; each callback touches
        // only its own list, adapter and section.
        getNoMedicationUser();
        getNoRecentMedicationRecord();

        getPrescriptionInfo();

        // 点击最近一次服药，进入服药日历
        last_eat_medication_listiew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // last_eat_drug_list is assigned in the same callback just before the adapter, so
                // by the time any row exists to be tapped the list is already set.
                PrescWithCalendarActivity.Launch(MedicationAdminActivity.this, last_eat_drug_list.get(position).getPrescriptionUser());
            }
        });

        // 点击未服药通知服药
        no_eat_medication_listiew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (flag) {
                    Toast.makeText(MedicationAdminActivity.this, "提醒成功！", Toast.LENGTH_SHORT).show();
                    // The reminder text goes to the prescription user of the tapped row in the
                    // not-taken list.
                    SystemConfig.sentMessage(no_eat_drug_list.get(position).getPrescriptionUser(), "为了您的健康着想，请您尽快服药");
                    flag = false;
                } else {
                    Toast.makeText(MedicationAdminActivity.this, "您已提醒过了，请稍后再试！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @OnClick(R.id.no_medication_lin)// 无用药任务
    void jump_no_task() {
        // Nothing happens until the request has succeeded. The cast assumes the parsed list is
        // Serializable so it can travel as an Intent extra.
        if (list != null) {
            // Each of the three header handlers sends its own title and its own flag value ("1",
            // "2", "3"), so the target screen receives a different pair for each list.
            startActivity(new Intent(this, DrugDetailsActivity.class).putExtra("drug_list", (Serializable) list).putExtra("center_title", "无用药任务").putExtra("flag", "1"));
        }
    }

    @OnClick(R.id.no_eat_medication_lin)// 未服药
    void jump_no_eat() {
        if (no_eat_drug_list != null) {
            startActivity(new Intent(this, DrugDetailsActivity.class).putExtra("drug_list", (Serializable) no_eat_drug_list).putExtra("center_title", "未服药").putExtra("flag", "2"));
        }
    }

    @OnClick(R.id.last_eat_medication_lin)// 最近一次服药
    void jump_last_eat() {
        if (last_eat_drug_list != null) {
            startActivity(new Intent(this, DrugDetailsActivity.class).putExtra("drug_list", (Serializable) last_eat_drug_list).putExtra("center_title", "最近一次服药").putExtra("flag", "3"));
        }
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    @OnClick(R.id.right_layout)
    void openpresc() {
        MyCntacts.Launch(this);
    }

    /**
     * EventBus finds this method by its onEvent name and calls it for each posted MedicationEvent
     * while the activity is registered.
     */
    public void onEvent(MedicationEvent event) {
        Log.e("MedicationAdminActivity", "onEvent: " + event.user + event.userid);

        OpenPrescActivity.Launch(this, event.user);
    }

    /**
     * 获取最近一次服药信息
     */
    private void getPrescriptionInfo() {
        String token = NimUIKit.token;
        // The logged-in account serves as the doctorId parameter for this request.
        String doctorId = NimUIKit.getAccount();

        Log.e("username", doctorId);

        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/med/getRecentMedicationRecord")
                .addParams("doctorId", doctorId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("getPrescriptionInfo", response);
                        // The case depends on the success field: "0" shows the data, "1" hides the
                        // section, and any other value leaves the section unchanged with the list
                        // still null.
                        Res_RecentMedicationRecord bean = new Gson().fromJson(response, Res_RecentMedicationRecord.class);
                        if (TextUtils.equals(bean.getSuccess(), "0")) {
                            last_eat_drug_list = bean.getData();
                            LastEatDrugAdapter adapter = new LastEatDrugAdapter(bean.getData(), MedicationAdminActivity.this, true);
                            // Setting the adapter is what makes rows appear, and with them the
                            // item click listener set in onCreate becomes reachable.
                            last_eat_medication_listiew.setAdapter(adapter);
                        } else if (TextUtils.equals(bean.getSuccess(), "1")) {
                            last_eat_medication.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * 获取未服药信息
     */
    private void getNoRecentMedicationRecord() {
        String doctorId = NimUIKit.getAccount();
        Log.e("username", doctorId);

        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/med/getNoRecentMedicationRecord")
                .addParams("doctorId", doctorId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("getNoMedicationRecord", response);
                        Res_NoRecentMedicationRecord bean = new Gson().fromJson(response, Res_NoRecentMedicationRecord.class);
                        // Same pattern as the recent-record request: the stored list is the one
                        // used by the reminder taps and by the not-taken header.
                        if (TextUtils.equals(bean.getSuccess(), "0")) {
                            no_eat_drug_list = bean.getData();
                            NoEatDrugAdapter adapter = new NoEatDrugAdapter(bean.getData(), MedicationAdminActivity.this, true);
                            no_eat_medication_listiew.setAdapter(adapter);
                        } else if (TextUtils.equals(bean.getSuccess(), "1")) {
                            no_eat_medication.setVisibility(View.GONE);
                        }

                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from calling onEvent on a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 获取无用药任务信息
     */
    private void getNoMedicationUser() {
        String doctorId = NimUIKit.getAccount();

        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/med/getNoMedicationUser")
                .addParams("doctorId", doctorId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getNoMedicationUser", response);
                        Res_NoMedicationUser bean = new Gson().fromJson(response, Res_NoMedicationUser.class);
                        if (TextUtils.equals(bean.getSuccess(), "0")) {
                            // list keeps the same reference that the adapter shows, so the header
                            // tap passes exactly the rows on screen.
                            list = bean.getData();
                            adpter = new MedicationAdminAdapter(list, MedicationAdminActivity.this, true);
                            no_medication_task_listiew.setAdapter(adpter);
                        } else if (TextUtils.equals(bean.getSuccess(), "1")) {
                            // Hides the whole no-task section; list remains null, so the header
                            // tap does nothing.
                            no_medication.setVisibility(View.GONE);
                        }

                    }
                });
    }
}
