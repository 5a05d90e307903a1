/*
 * Form for binding a bank card account. The bank is picked in ChooseBankActivity, whose result
 * fills the bank name shown and the bankid kept for the request. save re-reads all four fields,
 * checks them in order, posts them to /API/V2/binding with type "0", and closes the activity at
 * once without waiting for the reply, which is shown later as a toast.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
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
import pelravex.com.yihuxi.modulechat.pay.paymodel.res_balance;
import pelravex.com.yihuxi.modulechat.pay.paytuils.CardEditText;

public class AddBankActivity extends AppCompatActivity {

    private boolean flag;
    @BindView(R.id.count_name)
    EditText count_name;
    @BindView(R.id.count_num)
    CardEditText count_num;
    @BindView(R.id.count_bank)
    TextView count_bank;
    @BindView(R.id.count_address)
    EditText count_address;
    private String bankname;
    private String bankid;
    private String count_name_str;
    private String count_num_str;
    private String count_bank_str;
    private String count_address_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);
        initdata();

    }

    /**
     * Snapshots the trimmed text of the four inputs into the *_str fields; save calls it again so
     * the checks see what the user typed, not what was on screen at onCreate.
     */
    private void initdata() {
        count_name_str = count_name.getText().toString().trim();
        count_num_str = count_num.getText().toString().trim();
        count_bank_str = count_bank.getText().toString().trim();
        count_address_str = count_address.getText().toString().trim();
        Log.e("tag", count_bank_str + count_address_str);

    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    @OnClick(R.id.choose_bank)
    void choose() {
        // Request code 1; the reply arrives in onActivityResult.
        startActivityForResult(new Intent(this, ChooseBankActivity.class), 1);
    }

    @OnClick(R.id.right_layout)
    void save() {
        initdata();
        // Checks run in order and stop at the first failure, showing one toast: account name, card
        // number present, card number format, bank chosen, opening details.
        if (count_name_str.equals("") || count_name_str == null) {
            Toast.makeText(this, "银行账户名不能为空", Toast.LENGTH_SHORT).show();
        } else if (count_num_str.equals("") || count_num_str == null) {
            Toast.makeText(this, "银行卡号不能为空", Toast.LENGTH_SHORT).show();
        } else if (!count_num_str.replace(" ", "").matches("^\\d{16,19}$")) {
            Toast.makeText(this, "银行卡号不规范请重新输入", Toast.LENGTH_SHORT).show();
        } else if (count_bank_str.equals("") || count_bank_str == null) {
            Toast.makeText(this, "选择银行不能为空", Toast.LENGTH_SHORT).show();
        } else if (count_address_str.equals("") || count_address_str == null) {
            Toast.makeText(this, "开户信息不能为空", Toast.LENGTH_SHORT).show();
        } else {
            addbank(count_name_str, count_num_str, bankid, count_address_str);
            finish();
        }
    }

    private void addbank(String count_name, String number, String bankid, String addresss) {
        // The session token from NimUIKit identifies the user; type "0" marks the binding as a
        // bank account, against "1" in AddZhiFuBaoActivity.
        String token = NimUIKit.token;
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/binding")
                .addParams("token", token)
                .addParams("accountname", count_name)
                .addParams("accountnumber", number)
                .addParams("bankid", bankid)
                .addParams("bankopening", addresss)
                .addParams("type", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", "response=" + response);
                        // The reply is parsed as res_balance, and its info text is shown either
                        // way.
                        res_balance ress = new Gson().fromJson(response, res_balance.class);
                        if (ress.info.equals("0")) {
                            Toast.makeText(AddBankActivity.this, ress.info, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AddBankActivity.this, ress.info, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Only resultCode 1 with extras is used; the bank name goes on screen for the later
        // non-empty check, and bankid is kept for addbank.
        if (resultCode == 1) {
            if (data != null) {
                bankname = data.getStringExtra("bankname");
                bankid = data.getStringExtra("bankid");
                count_bank.setText(bankname);
            }
        }
    }
}
