/*
 * Shows a title-less dialog, sized to most of the screen width, where an ID card number is entered
 * and sent to the server's ID card verification endpoint. When the server reports success, the
 * number is decoded locally into a gender code and a yyyy-MM-dd birth date. The listener then
 * receives these with the number, and the dialog closes. On failure the server's message is shown.
 * The exception is a dialog built with send true where the number already belongs to a patient;
 * there the user is asked whether to send that patient a friend request.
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti.CustonNoti;
import pelravex.com.yihuxi.util.MyLogUtil;

public class DialogInputIdcard extends Dialog {
    EditText editText;
    Button btok;
    ImageView btcancel;


    /**
     * Used for resources, toasts and the confirmation dialog; both constructors require it.
     */
    Context context;
    public DialogInputIdcard(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context=context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public DialogInputIdcard(@NonNull Context context,Boolean send) {
        super(context, R.style.MyDialog);
        this.context=context;
        // Only this constructor can turn on the friend-request offer for an already registered
        // patient.
        this.send=send;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    /**
     * Optional; if it is null, a successful check still closes the dialog but reports nothing.
     */
    public IdcardCheckedLisenter idcardCheckedLisenter;
    public void setLisenter(IdcardCheckedLisenter lisenter){
        this.idcardCheckedLisenter=lisenter;
    }

    Boolean send = false;
    /**
     * dateFormat reads the raw eight-digit birth date taken from the number and dateFormat1
     * rewrites it, so 19850312 becomes 1985-03-12.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_idcard_input);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // On a 1080-pixel-wide screen the dialog is 1015 pixels wide, since 1080 × 0.94 = 1015.2
        // is truncated.
        int width = (int) (dm.widthPixels * 0.94); // 设置宽度

        getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);


        editText = (EditText) findViewById(R.id.ed_idcardinput);
        btok = (Button) findViewById(R.id.id_ok);
        btcancel = (ImageView) findViewById(R.id.btn_cancel);

        btcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogInputIdcard.this.dismiss();
            }
        });
        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; the number's format is left to the server.
                if (TextUtils.isEmpty( editText.getText().toString())){
                    Toast.makeText(context, "请输入身份证号！", Toast.LENGTH_LONG).show();
                }else {
                    final String idcard=editText.getText().toString();
                    VerIdcard(idcard);
                }
            }
        });
    }

    private void VerIdcard( final String idcard) {
        // Posts the number with userType 1; the result arrives in the callback, and the dialog
        // stays open until a success response.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl+"/phms/acc/common/verify/id-card")
                .addParams("idCard",idcard)
                .addParams("userType","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged, so the dialog stays open with no
                        // message to the user.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ver id card",response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            // success is read as a string, and only the exact value 0 counts as
                            // passed; a missing success or message key throws JSONException, which
                            // is logged and otherwise ignored.
                            if ("0".equals(success)){
                                //验证通过
                                String birthday;
                                String sex;
                                // A 15-digit number holds a two-digit year at positions 6 to 11
                                // and its gender digit last, so 19 is prefixed to the date. Any
                                // other length is read as 18 digits, with the birth date at 6 to
                                // 13 and the gender digit at 16.
                                if (idcard.length() == 15) {
                                    birthday = "19" + idcard.substring(6, 12);
                                    sex=idcard.substring(14, 15);
                                } else {
                                    birthday =idcard.substring(6, 14);
                                    sex=idcard.substring(16, 17);
                                }
                                // 性别 18位身份证倒数第二位，15位身份证最后一位，单数为男，双数为女
                                if (Integer.parseInt(sex) % 2 == 1) {
                                    // An odd gender digit maps to 0 and an even one to 1, matching
                                    // the listener's codes; a gender digit of 3, for example,
                                    // gives 0.
                                    sex="0";
                                }else {
                                    sex="1";
                                }
                                Date date= null;
                                try {
                                    date = dateFormat.parse(birthday);
                                    birthday=dateFormat1.format(date);
                                } catch (ParseException e) {
                                    // If parsing fails, birthday keeps its raw yyyyMMdd digits and
                                    // is still passed on.
                                    e.printStackTrace();
                                }
                                if (idcardCheckedLisenter!=null){
                                    idcardCheckedLisenter.rightIdcard(sex,birthday,idcard);
                                }
                                dismiss();
                            }else {

                                // The server message is compared verbatim, so any other wording
                                // falls through to the plain message toast.
                                if (send&&message.equals("患者身份证号码已经存在")){
                                    //询问用户，要不要发好友请求
                                    JSONObject data=jsonObject.getJSONObject("data");
                                    // The existing patient's fid comes from the response's data
                                    // object. The friend request goes out only if the user
                                    // confirms, the network is available and fid is not empty.
                                    final String fid=data.getString("fid");
                                    MyLogUtil.showDialog(context, "此患者已存在，您需要向此患者发送好友申请吗？", new MyLogUtil.backInfo() {
                                        @Override
                                        public void back() {
                                            if (!NetworkUtil.isNetAvailable(context)) {
                                                Toast.makeText(context,R.string.network_is_not_available, Toast.LENGTH_LONG).show();
                                            }else if (!TextUtils.isEmpty(fid)){
                                                CustonNoti.getInstance().addFriend(fid,"加个好友吧，O(∩_∩)O谢谢！");
                                                Toast.makeText(context, "添加好友请求发送成功！",Toast.LENGTH_LONG).show();
                                            }else {
                                                Toast.makeText(context,  "户主id获取失败！",Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    });
                                }else {
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Called only after the server reports the number as valid, with birth in yyyy-MM-dd form
     * unless the date could not be parsed.
     */
    public interface IdcardCheckedLisenter{
        /**
         *
         * @param gender 0 男 1 女
         * @param birth
         * @param idcardNo
         */
        void rightIdcard(String gender,String birth,String idcardNo);
    }
}
