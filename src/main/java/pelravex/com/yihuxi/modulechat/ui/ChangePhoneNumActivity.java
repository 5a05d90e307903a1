/*
 * Changes the phone number bound to a patient or doctor account in two steps that share the
 * `phone` field. Tapping the code button stores the typed number in `phone` and validates it.
 * CheckInNet then asks the server whether the number is free, and if it is, sendSMS requests a
 * verification code and starts a 60-second countdown on the button. Tapping the bind button checks
 * that the field still matches `phone`, then bang_ding posts the number and code to the patient or
 * doctor update endpoint. On success it updates the cached user info and finishes.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.bean.SMSPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.PatientInfoPostBean;
import pelravex.com.yihuxi.util.Base64Util;
import pelravex.com.yihuxi.util.RsaUitl;
import pelravex.com.yihuxi.util.StringUtil;

public class ChangePhoneNumActivity extends MyBaseActivity {
    @BindView(R.id.idcard_ed)
    EditText idcard_ed;
    @BindView(R.id.yan_zheng_ma)
    EditText yan_zheng_ma;
    @BindView(R.id.get_yan)
    Button get_yan;
    /**
     * Countdown for the current code request; a new one is created on each successful send, and it
     * is cancelled on a failed send if one exists.
     */
    private TimeCount timeCount;
    /**
     * Number the last code request was made for, empty until getSMS runs; sub compares the field
     * against it and bang_ding sends this value, not the field text.
     */
    private String phone = "";
    /**
     * Account id from the intent, sent as the id in the update body and used as the key into
     * MyUserInfoCache.
     */
    private String username;
    /**
     * Chooses userType "2" or "1" in the availability check and the doctor or patient update
     * endpoint; it is false when the extra is absent.
     */
    private Boolean isdoc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_num);
        ButterKnife.bind(this);
        username = getIntent().getStringExtra("username");
        isdoc = getIntent().getBooleanExtra("isdoc",false);
        // Restricts the phone field to a numeric keyboard with the decimal flag.
        idcard_ed.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    @OnClick(R.id.bang_ding_card)
    void sub() {
        String yanzheng = yan_zheng_ma.getText().toString();
        String finalphone = idcard_ed.getText().toString();
        if (TextUtils.isEmpty(finalphone)) {
            Toast("手机号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(yanzheng)) {
            Toast("请输入验证码！");
            return;
        }
        // Example: a code is requested for 13800000000 and the field is then edited to
        // 13800000001; the check fails and the user must request a new code, so a code is never
        // submitted with a different number.
        if (!finalphone.equals(phone)) {
            Toast("您修改了手机号，请重新发送验证码操作！");
            return;
        }
        bang_ding();
    }

    @OnClick(R.id.get_yan)
    void getSMS() {
        // `phone` is overwritten before validation, so an empty or malformed entry still replaces
        // the stored number and later makes sub's comparison fail.
        phone = idcard_ed.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入手机号！");
            return;
        } else {
            if (!StringUtil.checkPhoneMobile(phone)) {
                Toast("请输入正确手机号！");
                return;
            }
        }
        // The SMS is only sent after the server confirms the number, from inside CheckInNet's
        // success callback.
        CheckInNet();


    }


    //检查手机号是否存在
    private void CheckInNet() {
        showProgressDialog("请稍后...");
        String url = SystemConfig.BaseUrl+"/phms/acc/common/verify/phone";
        MyOkHttpUtils.post()
                .url(url)
                .addParams("phone", phone)
                .addParams("userType", isdoc ? "2" : "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Log.e("chechkPhone",e.getClass().getName()+"");
                        disProgressDialog();
                        // The exception's exact class is compared, so only these two types get the
                        // network message and every other failure shows the server-error message.
                        if (e.getClass().equals(UnknownHostException.class)||e.getClass().equals(SocketTimeoutException.class)){
                            showTip("网络连接错误，请检查您的手机网络！");
                        }else {
                            showTip("服务器错误，检验手机号失败！");
                        }
                        get_yan.setEnabled(true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chechkPhone", response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // "0" means the number is free and moves straight on to sending the
                            // code; any other value shows the server's message.
                            if ("0".equals(success)) {
                                //允许注册
                                sendSMS(phone);
                            } else {
                                //手机号重复存在
                                showTip(message);
                                get_yan.setEnabled(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            get_yan.setEnabled(true);
                        }
                    }
                });
    }

    private void bang_ding() {
        showProgressDialog("正在绑定新手机号...");

        // The patient and doctor branches differ only in the bean type and the endpoint path;
        // their response handling is identical.
        if (!isdoc) {
            PatientInfoPostBean patientInfoPostBean = new PatientInfoPostBean();
            patientInfoPostBean.setId(username);
            patientInfoPostBean.setPhone(phone);
            // The code is read from the field at send time, while the number comes from `phone`,
            // which sub has already checked against the field.
            patientInfoPostBean.setCode(yan_zheng_ma.getText().toString());
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl+"/phms/acc/patient/update")
                    .content(new Gson().toJson(patientInfoPostBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("tag", "onError");
                            e.printStackTrace();
                            disProgressDialog();
                            showTip("绑定失败！");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("tag", response);
                            disProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                //返回为0的时候是成功，其他均为失败
                                if ("0".equals(success)) {
                                    Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT).show();
                                    // The cached entry for this account gets the new phone only if
                                    // one is already cached; nothing is added otherwise.
                                    if (MyUserInfoCache.getInstance().getUserInfo(username)!=null){
                                        MyUserInfoCache.getInstance().getUserInfo(username).phone = phone;
                                    }
                                    // The stored "KEY_PHONE" preference changes only when the
                                    // edited account is the one currently logged in to NimUIKit.
                                    if(username.equals(NimUIKit.getAccount())){
                                        MyPreferenceManager.getInstance().setStringCache("KEY_PHONE",phone);
                                    }
                                    finish();
                                } else {
                                    showTip(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            DoctorInfoPostBean doctorInfoBean = new DoctorInfoPostBean();
            doctorInfoBean.setId(username);
            doctorInfoBean.setPhone(phone);
            doctorInfoBean.setCode(yan_zheng_ma.getText().toString());
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl+"/phms/acc/doctor/update")
                    .content(new Gson().toJson(doctorInfoBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("tag", "onError");
                            e.printStackTrace();
                            disProgressDialog();
                            showTip("绑定失败！");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("tag", response);
                            disProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                //返回为0的时候是成功，其他均为失败
                                if ("0".equals(success)) {
                                    Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT).show();
                                    // Same cache and preference updates as the patient branch,
                                    // keyed by the same username.
                                    if (MyUserInfoCache.getInstance().getUserInfo(username)!=null){
                                        MyUserInfoCache.getInstance().getUserInfo(username).phone = phone;
                                    }
                                    if(username.equals(NimUIKit.getAccount())){
                                        MyPreferenceManager.getInstance().setStringCache("KEY_PHONE",phone);
                                    }
                                    finish();
                                } else {
                                    showTip(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    private void sendSMS(String userphone) {
        try {
            showProgressDialog("正在发送验证码...");
            SMSPostBean smsPostBean = new SMSPostBean();
            smsPostBean.setMobile(userphone);
            // The type field carries the phone number passed through RsaUitl.getData,
            // RSA-encrypted with the bundled public key and Base64-encoded; a failure here falls
            // to the outer catch.
            smsPostBean.setType(Base64Util.encode(RsaUitl.encryptByPublicKey(RsaUitl.getData(userphone), Base64Util.decode(RsaUitl.publickey))));
            smsPostBean.setClientType("YJJK_F_DOC");
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl+"/phms/sys/common/sms")
                    .content(new Gson().toJson(smsPostBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            disProgressDialog();
                            if (e.getClass().equals(UnknownHostException.class)||e.getClass().equals(SocketTimeoutException.class)){
                                showTip("网络连接错误，请检查您的手机网络！");
                            }else {
                                showTip("服务器错误，发送验证码失败！");
                            }
                            get_yan.setEnabled(true);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                //返回为0的时候是成功，其他均为失败
                                if ("0".equals(success)) {
                                    // 60000 ms with a 1000 ms interval gives about sixty ticks,
                                    // during which the button stays disabled until onFinish
                                    // re-enables it.
                                    get_yan.setEnabled(false);
                                    timeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
                                    timeCount.start();
                                } else {
                                    showTip(message);
                                    get_yan.setEnabled(true);
                                    // Stops a countdown left over from an earlier successful send
                                    // so it cannot keep rewriting the button label.
                                    if (timeCount!=null){
                                        timeCount.cancel();
                                    }
                                }

                            } catch (JSONException e) {
                                get_yan.setEnabled(true);
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            disProgressDialog();
        }
    }

    /**
     * Drives the code button's label and enabled state for the resend wait; it is started only
     * after the server accepts an SMS request.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the default label and enables the button so a new code can be requested.
            get_yan.setText("获取验证码");
            get_yan.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division drops the remainder, so 59500 ms left shows as 59 seconds.
            get_yan.setText(millisUntilFinished / 1000 + "秒后点击重发");
        }
    }


}
