/*
 * The fields start with the ID number and name from the cached profile, and checking the box puts
 * the cached name back. next runs only when both fields are filled. It checks the ID against a
 * regex picked by length, posts both values as JSON to the doctor update endpoint, and on a
 * success code of "0" writes them into the cache so callers' checks pass next time.
 */
package pelravex.com.yihuxi.moduleask;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;

/**
 * Collects an ID card number and real name, saves them to the doctor profile, then opens HuayiPage
 * with the "type" extra, page 1 when there is none.
 */
public class IdCardAndRealNameActivity extends MyBaseActivity {
    @BindView(R.id.title_img)
    ImageView imageView;
    /**
     * This view comes from the UI kit's own resources, not the app's R, and is hidden at startup.
     */
    @BindView(com.netease.nim.uikit.R.id.fengexian)
    View divider;
    @BindView(R.id.ed_idcard_num)
    EditText ed_idcard_num;
    @BindView(R.id.ed_real_name)
    EditText ed_real_name;
    @BindView(R.id.yes_no)
    CheckBox yes_no;

    String idcard = "";
    String real_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_and_real_name);
        ButterKnife.bind(this);
        divider.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().idcard)){
            ed_idcard_num.setText( MyUserInfoCache.getMyinfoBycache().idcard);
        }
        if (!TextUtils.isEmpty(MyUserInfoCache.getMyinfoBycache().name)){
            ed_real_name.setText( MyUserInfoCache.getMyinfoBycache().name);
        }
        // Unchecking does not clear the name. Only the checked state copies the cached name back.
        yes_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ed_real_name.setText(MyUserInfoCache.getMyinfoBycache().name);
                }
            }
        });
    }

    @OnClick(R.id.next)
    void next() {
        idcard = ed_idcard_num.getText().toString();
        real_name = ed_real_name.getText().toString();
        // If either field is empty, nothing happens and no message is shown.
        if (TextUtils.isEmpty(idcard) || TextUtils.isEmpty(real_name)) {

        } else {
            setIdcardAndrealName();
        }
    }

    @OnClick(R.id.tv_back)
    void back() {
        finish();
    }

    private void setIdcardAndrealName() {
        if (TextUtils.isEmpty(real_name)) {
            Toast.makeText(IdCardAndRealNameActivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
        }
        if (!TextUtils.isEmpty(idcard)){
            // Only lengths 15 and 18 are tried, and any other length is rejected with a toast, for
            // example a 16-character entry.
            if (idcard.length()==15){
                Log.e("no","长度 ："+idcard.length());
                // Fifteen-character form: a nonzero digit and seven digits, a two-digit month
                // group (0 plus a digit, or 10 to 12), a two-digit day group, then three digits.
                Pattern p = Pattern.compile("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$");
                Matcher strMachter =p.matcher(idcard);
                if (strMachter.matches()){
                    Log.e("sure","idcard format ok");
                    updateInfofinal(idcard,real_name);
                }else {
                    Toast.makeText(IdCardAndRealNameActivity.this, "身份证格式不正确", Toast.LENGTH_SHORT).show();
                }
            }else if (idcard.length()==18){
                // Eighteen-character form: a nonzero digit and five digits, a four-digit year
                // starting with 1 to 9, the same month and day groups, three digits, and a final
                // digit or X or x.
                Pattern p = Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|[X|x])$");
                Matcher strMachter =p.matcher(idcard);
                if (strMachter.matches()){
                    updateInfofinal(idcard,real_name);
                }else {
                    Toast.makeText(IdCardAndRealNameActivity.this, "身份证格式不正确", Toast.LENGTH_SHORT).show();
                }
            } else{
                Toast.makeText(IdCardAndRealNameActivity.this, "身份证格式不正确", Toast.LENGTH_SHORT).show();
            }
        }
    }


    //上传信息到服务器
    public void updateInfofinal(final String identityCard, final String realName) {
        // The dialog stays up until one of the callbacks dismisses it.
        showProgressDialog("正在完善数据...");
        DoctorInfoPostBean doctorInfoBean = new DoctorInfoPostBean();
        doctorInfoBean.setId(NimUIKit.getAccount());
        doctorInfoBean.setIdcard(identityCard);
        doctorInfoBean.setRealname(realName);
        // The request body is the Gson JSON of a bean holding the current account id, the ID
        // number and the real name.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/doctor/update")
                .content(new Gson().toJson(doctorInfoBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString also converts a numeric value, so a success of 0 sent as a
                            // number still equals "0". A missing key throws and lands in the
                            // catch.
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {

                                //更新个人信息
                                if (!TextUtils.isEmpty(identityCard)) {
                                    MyUserInfoCache.getMyinfoBycache().idcard = identityCard;
                                }
                                if (!TextUtils.isEmpty(realName)) {
                                    MyUserInfoCache.getMyinfoBycache().name = realName;
                                }
                                // Passes the "type" extra this screen was started with, defaulting
                                // to 1. This activity stays open underneath HuayiPage.
                                HuayiPage.Launch(IdCardAndRealNameActivity.this, getIntent().getIntExtra("type", 1));

                            } else {
                                // A non-zero code shows the server's own message and leaves the
                                // entered values uncached.
                                showTip(message);
                            }

                        } catch (JSONException e) {
                            // Dismissing here is a second call, since the dialog was already
                            // dismissed at the top of onResponse.
                            disProgressDialog();
                            e.printStackTrace();
                        }
                    }
                });
    }
}
