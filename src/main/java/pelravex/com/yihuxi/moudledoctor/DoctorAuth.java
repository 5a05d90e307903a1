package pelravex.com.yihuxi.moudledoctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * 医生认证：填写真实姓名、身份证号、所在机构、科室和职称，提交审核（认证状态 0 未提交、3 审核驳回时进入）。
 * Extras "id" (the doctor's id) and "status" (int); without them the doctor is the logged-in one.
 * The form is filled from the doctor's record, and a rejected one shows the reject reason.
 */
public class DoctorAuth extends MyBaseActivity {

    /** 职称 codes in the order of the radio buttons. */
    static final String[] TITLES = {"住院医师", "主治医师", "副主任医师", "主任医师"};

    private EditText edRealname, edIdcard, edOrg, edDept;
    private RadioGroup groupTitle;
    private TextView tvReject;
    private String doctorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parta_activity_doctor_auth);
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
        edOrg = (EditText) findViewById(R.id.ed_auth_org);
        edDept = (EditText) findViewById(R.id.ed_auth_dept);
        groupTitle = (RadioGroup) findViewById(R.id.group_auth_title);
        tvReject = (TextView) findViewById(R.id.tv_auth_reject);
        doctorId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(doctorId)) {
            doctorId = NimUIKit.getAccount();
        }
        ((Button) findViewById(R.id.btn_auth_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        loadInfo();
    }

    /** Fills the form from the doctor's record; a rejected one (status 3) shows why. */
    private void loadInfo() {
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
                            if (!"0".equals(json.optString("success")) || (d = json.optJSONObject("data")) == null) {
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        setIfEmpty(edRealname, d.optString("realname"));
                        setIfEmpty(edIdcard, d.optString("idcard"));
                        setIfEmpty(edOrg, d.optString("orgLabel"));
                        setIfEmpty(edDept, d.optString("deptLabel"));
                        int title = titleIndex(d.optString("title"));
                        if (title >= 0 && groupTitle.getCheckedRadioButtonId() == -1) {
                            ((RadioButton) groupTitle.getChildAt(title)).setChecked(true);
                        }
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

    private static void setIfEmpty(EditText ed, String value) {
        if (TextUtils.isEmpty(ed.getText()) && !TextUtils.isEmpty(value)) {
            ed.setText(value);
        }
    }

    /** The radio index of a 职称 code "1".."4", or -1. */
    static int titleIndex(String code) {
        try {
            int i = Integer.parseInt(code) - 1;
            return i >= 0 && i < TITLES.length ? i : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The reason the form can't be sent yet, or null when it is complete. */
    static String check(String realname, String idcard, String org, String dept, int title) {
        if (TextUtils.isEmpty(realname)) {
            return "请填写真实姓名！";
        }
        if (idcard == null || !idcard.matches("\\d{17}[\\dXx]")) {
            return "请填写正确的身份证号！";
        }
        if (TextUtils.isEmpty(org)) {
            return "请填写所在机构！";
        }
        if (TextUtils.isEmpty(dept)) {
            return "请填写所在科室！";
        }
        if (title < 0) {
            return "请选择职称！";
        }
        return null;
    }

    private void submit() {
        String realname = edRealname.getText().toString().trim();
        String idcard = edIdcard.getText().toString().trim();
        String org = edOrg.getText().toString().trim();
        String dept = edDept.getText().toString().trim();
        int title = groupTitle.indexOfChild(findViewById(groupTitle.getCheckedRadioButtonId()));
        String wrong = check(realname, idcard, org, dept, title);
        if (wrong != null) {
            Toast(wrong);
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("id", doctorId);
            body.put("realname", realname);
            body.put("idcard", idcard);
            body.put("orgLabel", org);
            body.put("deptLabel", dept);
            body.put("title", String.valueOf(title + 1));
            body.put("titleLabel", TITLES[title]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
                            if ("0".equals(json.getString("success"))) {
                                showTip("认证信息已提交，请等待审核");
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
