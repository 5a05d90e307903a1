/*
 * Collects a doctor's real name, ID card number, organisation, department and title, posts them
 * for certification review, then moves to DocAuthing. onCreate resolves the doctor id, hooks up
 * the three pickers and the submit button, and calls loadInfo. From onCreate to onDestroy the
 * activity is registered on the EventBus, so each picker's ChoseEvent reaches onEvent, the one
 * place where chosen ids and labels are stored. loadInfo routes the server's saved values through
 * that same onEvent, but only for fields still empty. submit validates with check before sending.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.adapter.ChoseEvent;

/**
 * 医生认证：填写真实姓名、身份证号，选择所在机构、科室和职称，提交审核（认证状态 0 未提交、3 审核驳回时进入）。
 * Extras "id" (the doctor's id) and "status" (int); without them the doctor is the logged-in one.
 * The organisation, department and title come from their pickers (ChooseHospitalActivity,
 * ChooseDepartmentActivity, ChoseActivity type 2), which post their choice as a ChoseEvent.
 * For the logged-in doctor the form is filled from their record, and a rejected one shows the reject reason.
 */
public class DoctorAuth extends MyBaseActivity {

    private EditText edRealname, edIdcard;
    private TextView tvOrg, tvDept, tvTitle, tvReject;
    /**
     * Sent as 'id' on submit; equals the logged-in account unless the intent named another doctor,
     * and in that case nothing is prefilled.
     */
    private String doctorId;
    /** The chosen ids and names; department is the upper level of dept. */
    private String org, orgLabel, department, departmentLabel, dept, deptLabel, title, titleLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parta_activity_doctor_auth);
        // Registered before any picker can open, since choices arrive only as events; onDestroy
        // unregisters so a finished screen stops receiving them.
        EventBus.getDefault().register(this);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("医生认证");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edRealname = (EditText) findViewById(R.id.ed_auth_realname);
        edIdcard = (EditText) findViewById(R.id.ed_auth_idcard);
        tvOrg = (TextView) findViewById(R.id.tv_auth_org);
        tvDept = (TextView) findViewById(R.id.tv_auth_dept);
        tvTitle = (TextView) findViewById(R.id.tv_auth_title);
        tvReject = (TextView) findViewById(R.id.tv_auth_reject);
        // An absent extra and an empty one both fall back to the logged-in account.
        doctorId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(doctorId)) {
            doctorId = NimUIKit.getAccount();
        }
        tvOrg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseHospitalActivity.Launch(DoctorAuth.this);
            }
        });
        tvDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DoctorAuth.this, ChooseDepartmentActivity.class));
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoseActivity.Launch(DoctorAuth.this, 2);
            }
        });
        ((Button) findViewById(R.id.btn_auth_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Runs after the views are found, because its callback fills them.
        loadInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** A picker's choice: 0 organisation, 3 then 1 department (upper level, then its own), 2 title. */
    public void onEvent(ChoseEvent event) {
        // Type 3 only stores the upper department and changes no view; the text is written when
        // type 1 follows, so 3 must come before 1. Unknown types are ignored. Example: type 3
        // named 'A' then type 1 named 'B' shows 'A B'; with no upper level ever stored, only 'B'.
        switch (event.type) {
            case 0:
                org = event.id;
                orgLabel = event.name;
                tvOrg.setText(orgLabel);
                break;
            case 3:
                department = event.id;
                departmentLabel = event.name;
                break;
            case 1:
                dept = event.id;
                deptLabel = event.name;
                tvDept.setText(TextUtils.isEmpty(departmentLabel) ? deptLabel : departmentLabel + " " + deptLabel);
                break;
            case 2:
                title = event.id;
                titleLabel = event.name;
                tvTitle.setText(titleLabel);
                break;
        }
    }

    /** Fills the form from the logged-in doctor's record; a rejected one (status 3) shows why. */
    private void loadInfo() {
        // For any other doctor the form starts blank and no reject reason is shown.
        if (!TextUtils.equals(doctorId, NimUIKit.getAccount())) {
            return;
        }
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/info/token")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject d;
                        try {
                            JSONObject json = new JSONObject(response);
                            // A reply counts only when success is the string "0" and data is an
                            // object; anything else leaves the form as it is.
                            if (!"0".equals(json.optString("success")) || (d = json.optJSONObject("data")) == null) {
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        // Server values go in only where the user has not already typed or picked
                        // something, since a picker result may arrive before this reply.
                        setIfEmpty(edRealname, d.optString("realname"));
                        setIfEmpty(edIdcard, d.optString("idcard"));
                        // Replaying through onEvent keeps ids, labels and visible text in step,
                        // exactly as a picker would.
                        if (TextUtils.isEmpty(org) && !TextUtils.isEmpty(d.optString("org"))) {
                            onEvent(new ChoseEvent(0, d.optString("org"), d.optString("orgLabel")));
                        }
                        // Gated on dept, not department. The upper level is sent first as type 3
                        // so that the type 1 event can show both, e.g. 'A B'.
                        if (TextUtils.isEmpty(dept) && !TextUtils.isEmpty(d.optString("dept"))) {
                            onEvent(new ChoseEvent(3, d.optString("department"), d.optString("departmentLabel")));
                            onEvent(new ChoseEvent(1, d.optString("dept"), d.optString("deptLabel")));
                        }
                        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(d.optString("title"))) {
                            onEvent(new ChoseEvent(2, d.optString("title"), d.optString("titleLabel")));
                        }
                        // optInt gives 0 when status is missing, so only an explicit 3 shows the
                        // notice; a blank reason falls back to the general rejection text.
                        if (d.optInt("status") == 3) {
                            String reason = d.optString("rejectReason");
                            tvReject.setVisibility(View.VISIBLE);
                            tvReject.setText(TextUtils.isEmpty(reason)
                                    ? "您的认证信息未通过审核，请重新提交。"
                                    : "未通过原因：" + reason);
                        }
                    }
                });
    }

    /**
     * Leaves a field the user has already filled alone, and never overwrites anything with an
     * empty value.
     */
    private static void setIfEmpty(EditText ed, String value) {
        if (TextUtils.isEmpty(ed.getText()) && !TextUtils.isEmpty(value)) {
            ed.setText(value);
        }
    }

    /** The reason the form can't be sent yet, or null when it is complete. */
    static String check(String realname, String idcard, String org, String dept, String title) {
        if (TextUtils.isEmpty(realname)) {
            return "请填写真实姓名！";
        }
        // matches needs the whole string to fit: 17 digits, then a digit or X/x, 18 characters in
        // all. Seventeen 1s followed by 'x' passes; a 15-digit number fails.
        if (idcard == null || !idcard.matches("\\d{17}[\\dXx]")) {
            return "请填写正确的身份证号！";
        }
        if (TextUtils.isEmpty(org)) {
            return "请选择所在机构！";
        }
        if (TextUtils.isEmpty(dept)) {
            return "请选择所在科室！";
        }
        if (TextUtils.isEmpty(title)) {
            return "请选择职称！";
        }
        return null;
    }

    private void submit() {
        // Trimmed so that surrounding spaces don't fail the ID pattern.
        String realname = edRealname.getText().toString().trim();
        String idcard = edIdcard.getText().toString().trim();
        String wrong = check(realname, idcard, org, dept, title);
        if (wrong != null) {
            Toast(wrong);
            return;
        }
        // Ids and labels go in pairs. JSONObject.put with a null value removes the key, so an
        // unset pair, e.g. department with no upper level chosen, is left out of the body.
        JSONObject body = new JSONObject();
        try {
            body.put("id", doctorId);
            body.put("realname", realname);
            body.put("idcard", idcard);
            body.put("org", org);
            body.put("orgLabel", orgLabel);
            body.put("department", department);
            body.put("departmentLabel", departmentLabel);
            body.put("dept", dept);
            body.put("deptLabel", deptLabel);
            body.put("title", title);
            body.put("titleLabel", titleLabel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks dismiss the dialog first, before they look at the result.
        showProgressDialog("正在提交认证信息...");
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/auth/submit")
                .content(body.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("服务器异常，提交失败！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        try {
                            JSONObject json = new JSONObject(response);
                            // getString throws when success is missing, which ends in the catch
                            // with no tip. Any value other than "0" shows the server's message and
                            // keeps the form open.
                            if ("0".equals(json.getString("success"))) {
                                showTip("认证信息已提交，请等待审核");
                                // On success the review screen replaces this one, so back does not
                                // return to the filled form.
                                startActivity(new Intent(DoctorAuth.this, DocAuthing.class));
                                finish();
                            } else {
                                showTip(json.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
