/*
 * Withdrawal screen, marked deprecated. On creation it loads the user's bound bank accounts and
 * shows the one flagged as default. The user can pick another account through BanksActivity. The
 * submit button checks the account text and the amount, then posts a cash-out request. The
 * displayed account, the amount text and the binding id are fields that querybanks and
 * onActivityResult fill and initdata reads. On success it opens CashResultActivity and closes this
 * screen; on failure it shows the server message.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.pay.paymodel.res_all_banks;
import pelravex.com.yihuxi.modulechat.pay.paymodel.ress_cash;
import pelravex.com.yihuxi.modulechat.pay.paytuils.SetPricePoint;

/**
 *
 * 已弃用
 */
@Deprecated
public class CashActivity extends AppCompatActivity {

    @BindView(R.id.my_count_number)
    TextView my_count_number;
    @BindView(R.id.cash_num)
    EditText cash_num;

    /**
     * Amount text, read from cash_num only when the user submits.
     */
    private String cashnumber_num;
    /**
     * Account number currently chosen. It starts empty so onResume shows the placeholder label
     * until querybanks or a picked account sets it.
     */
    private String countnumber = "";
    /**
     * Server binding id of the chosen account, sent as bindingId. It is always set together with
     * countnumber, so the id matches the label.
     */
    private String bankid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        ButterKnife.bind(this);
        // The amount field gets its input handling from SetPricePoint before the screen is used.
        SetPricePoint.setPricePoint(cash_num);
        // Asynchronous fetch; the label shows the default account only after the reply arrives.
        querybanks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The placeholder appears only while no account has been stored; once countnumber is set,
        // the label keeps the account.
        if (countnumber.equals("") || countnumber == null) {
            my_count_number.setText("我的银行账号");
        }
    }

    /**
     * Reads the label rather than the stored field. The placeholder text matches neither pattern,
     * so an unset account lands in the "card number empty" branch.
     */
    private void initdata() {
        cashnumber_num = cash_num.getText().toString();
        countnumber = my_count_number.getText().toString();
        String pattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        // Digits and whitespace only. The empty string also matches, which is why emptiness is
        // tested on its own.
        Pattern p = Pattern.compile("[0-9\\s]*");
        Matcher m = p.matcher(countnumber);
        Pattern p2 = Pattern.compile(pattern);
        Matcher m2 = p2.matcher(countnumber);
        // An account matching either the digit or the e-mail pattern submits only with a non-empty
        // amount; the digit pattern also accepts spaces, so "6222 0000" counts
        // as a card number.
        if (countnumber != null && !countnumber.equals("") && cashnumber_num != null && !cashnumber_num.equals("") && (m.matches() || m2.matches())) {
            cashnum(bankid, cashnumber_num);
        } else if (countnumber != null && !countnumber.equals("") && (m.matches() || m2.matches())) {
            if (cashnumber_num != null || cashnumber_num.equals("")) {
                Toast.makeText(this, "申请金额不能为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached by any account text that is empty or matches neither pattern.
            Toast.makeText(this, "卡号不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    @OnClick(R.id.my_bank_count)
    void mycountnum() {
        Intent intent = new Intent(this, BanksActivity.class);
        // Request code 1. onActivityResult checks only the result code, not this request code.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.btn_cash)
    void cash() {
        initdata();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 carries a picked account. Any other result, such as backing out,
        // leaves the current selection in place.
        if (resultCode == 1) {
            if (data.equals("") || data == null) {
                return;
            } else {
                // Updates the number and the binding id together, so cashnum sends the id that
                // belongs to the account on the label.
                countnumber = data.getStringExtra("banknumber");
                bankid = data.getStringExtra("bankid");
                my_count_number.setText(countnumber);
            }
        }
    }

    /**
     * Posts the token, amount and binding id. The reply's type decides between the success path
     * and the error toast.
     */
    private void cashnum(String acid, String money) {
        String token = NimUIKit.token;
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/getCashed")
                .addParams("token", token)
                .addParams("cashedFee", money)
                .addParams("bindingId", acid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response + "11111");
                        ress_cash ress = new Gson().fromJson(response, ress_cash.class);
                        // Type "0" is success: show info, open the result screen, and finish so
                        // Back does not return to the filled form.
                        if (ress.type.equals("0")) {
                            Toast.makeText(CashActivity.this, ress.info, Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(CashActivity.this, CashResultActivity.class));
                            CashActivity.this.finish();
                        } else {
                            // On failure the text comes from msg, not info.
                            Toast.makeText(CashActivity.this, ress.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void setcashnum() {
        String token = NimUIKit.token;
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/getMinCashed")
                .addParams("token", token)
                .addParams("cashedFee", "0.01")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response);

                    }
                });
    }

    /**
     * Fetches all bound accounts. Only a reply with type "0" changes the label and fields; a
     * transport error is ignored.
     */
    private void querybanks() {
        String token = NimUIKit.token;
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/getBindingList")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", "response=" + response);
                        res_all_banks ress = new Gson().fromJson(response, res_all_banks.class);
                        if (ress.type.equals("0")) {
                            for (int i = 0; i < ress.info.size(); i++) {
                                // The loop does not stop at the first match, so if several
                                // accounts are flagged "1" the last one becomes the selection.
                                if (ress.info.get(i).bindingDefault.equals("1")) {
                                    countnumber = ress.info.get(i).accountNumber;
                                    my_count_number.setText(ress.info.get(i).accountNumber);
                                    bankid = ress.info.get(i).id;
                                }
                            }
                        }
                    }
                });
    }
}
