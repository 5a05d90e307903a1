/*
 * Form for binding a second kind of payout account by name and account number. Pressing save reads
 * both inputs and refuses if either is empty. Otherwise it posts them to /API/V2/binding with type
 * "1" and no bank id or opening details, then closes at once; a success reply's info text is shown
 * as a toast.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.pay.paymodel.ress_cash;

public class AddZhiFuBaoActivity extends AppCompatActivity {

    @BindView(R.id.zhifubao_name)
    EditText zhifubao_name;
    @BindView(R.id.zhifubao_num)
    EditText zhifubao_num;
    private String zhifubao_name_str;
    private String zhifubao_num_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zhi_fu_bao);
        ButterKnife.bind(this);
    }

    /**
     * save does all the work in init, which reads, checks and sends.
     */
    @OnClick(R.id.right_layout)
    void save(){
        init();
    }
    @OnClick(R.id.left_layout)
    void back(){
        finish();
    }
    private void init() {
        zhifubao_name_str = zhifubao_name.getText().toString().trim();
        zhifubao_num_str = zhifubao_num.getText().toString().trim();

        // Both fields are trimmed first, so input of only spaces counts as empty.
        if (zhifubao_name_str.equals("")||zhifubao_name_str==null||zhifubao_num_str.equals("")||zhifubao_num_str==null){
            Toast.makeText(this, "名字或账号不能为空", Toast.LENGTH_SHORT).show();
        }else if (zhifubao_name_str.equals("")||zhifubao_name_str==null||zhifubao_num_str.equals("")||zhifubao_num_str==null){
            Toast.makeText(this, "名字或账号不能为空", Toast.LENGTH_SHORT).show();
        }else {
            addzhifubao(zhifubao_name_str,zhifubao_num_str);
            finish();
        }
    }
    private void addzhifubao(String zhifubao_name_str, String zhifubao_num_str) {
        String token = NimUIKit.token;
        // Same endpoint and token as AddBankActivity; only the type value and the absent bank
        // fields tell the server which kind of account this is.
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/binding")
                .addParams("token", token)
                .addParams("accountname", zhifubao_name_str)
                .addParams("accountnumber", zhifubao_num_str)
                .addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed as ress_cash; a type of "0" counts as success, and
                        // any other type shows nothing.
                        ress_cash ress=new Gson().fromJson(response,ress_cash.class);
                        if (ress.type.equals("0")){
                            Toast.makeText(AddZhiFuBaoActivity.this, ress.info, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
