/*
 * Shows a title-less dialog, sized to most of the screen width, for entering a mobile number. A
 * tap on the confirm button checks the input locally, first for emptiness and then with
 * StringUtil.checkPhoneMobile, before posting it to the server's phone verification endpoint. A
 * success response passes the number to the listener and closes the dialog. Any other response, or
 * a network error, only shows a toast and leaves the dialog open.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.StringUtil;

public class DialogInputPhone extends Dialog {
    EditText editText;
    Button btok;
    ImageView btcancel;


    Context context;
    public DialogInputPhone(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context=context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    /**
     * Optional; when it is null, a verified number still closes the dialog without being reported.
     */
    public PhoneCheckedLisenter phoneCheckedLisenter;
    public void setLisenter(PhoneCheckedLisenter lisenter){
        this.phoneCheckedLisenter=lisenter;
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone_input);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The dialog takes 94% of the screen width; a 720-pixel screen gives 676 after truncating
        // 676.8.
        int width = (int) (dm.widthPixels * 0.94); // 设置宽度

        getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);


        // The input is looked up by the ed_idcardinput id, so dialog_phone_input must define a
        // view with that id.
        editText = (EditText) findViewById(R.id.ed_idcardinput);
        btok = (Button) findViewById(R.id.id_ok);
        btcancel = (ImageView) findViewById(R.id.btn_cancel);

        btcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogInputPhone.this.dismiss();
            }
        });
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local checks run in order and stop at the first failure, so an empty field
                // never reaches checkPhoneMobile and a number that fails that check is never sent.
                final String phone= editText.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    Toast.makeText(context, "请输入手机号！", Toast.LENGTH_LONG).show();
                }else if (!StringUtil.checkPhoneMobile(phone)){
                    Toast.makeText(context, "请输入正确手机号！", Toast.LENGTH_LONG).show();
                }else {
                    VerPhone(phone);
                }
            }
        });
    }

    private void VerPhone(final String phone) {
        // Sends the number with userType 1; the outcome is handled asynchronously in the callback
        // below.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl+"/phms/acc/common/verify/phone")
                .addParams("phone",phone)
                .addParams("userType","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Unlike the ID card dialog, a failed request is reported to the user
                        // here.
                        Toast.makeText(context, "网络错误",Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            // Only the string 0 in success counts as verified; a response lacking
                            // success or message throws JSONException, which is only logged.
                            if ("0".equals(success)){
                                //验证通过
                                if (phoneCheckedLisenter!=null){
                                    // The listener method is named rightIdcard but receives the
                                    // verified phone number.
                                    phoneCheckedLisenter.rightIdcard(phone);
                                }
                                dismiss();
                            }else {
                                // The dialog stays open so the number can be corrected and
                                // submitted again.
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    public interface PhoneCheckedLisenter{
        /**
         *
         * @param phone 验证通过的手机号
         */
        void rightIdcard(String phone);
    }
}
