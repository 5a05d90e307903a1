/*
 * Shows the doctor's current consultation fee, account balance and total income, and links to
 * cash-out, recharge and the fee editor. onCreate fires three independent asynchronous POSTs, and
 * each reply fills one label in whatever order the replies arrive. The fee editor is started for a
 * result, and a fee it returns replaces the label text without another query.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import pelravex.com.yihuxi.modulechat.pay.paymodel.QuerypriceList;
import pelravex.com.yihuxi.modulechat.pay.paymodel.res_balance;

@Deprecated
public class MoneyServiceActivity extends AppCompatActivity {
    /**
     * Fee label, written by qureyprice and by onActivityResult in the form ￥<number>/次.
     */
    @BindView(R.id.setprice)
    TextView setprice;
    @BindView(R.id.zongshouyi)
    TextView zong;
    @BindView(com.netease.nim.uikit.R.id.fengexian)
    View fengexian;
    @BindView(R.id.count_yve)
    TextView count_yve;
    @BindView(R.id.yve)
    LinearLayout linearLayout;
    /**
     * Fee from the last successful query; a fee returned by the editor does not update it.
     */
    private String price;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_service);
        ButterKnife.bind(this);
        // The divider view is looked up by an id from the NIM UI kit's resources and is hidden on
        // entry.
        fengexian.setVisibility(View.GONE);
        qureyprice();
        queryyue();
        getIncome();
    }


    @OnClick(R.id.tiquxianjin)
    void cash() {
        startActivity(new Intent(this, CashActivity.class));
    }

    @OnClick(R.id.img_text)
    void imgText() {
        // Sends request code 1, but onActivityResult does not check it; only the result code
        // matters.
        startActivityForResult(new Intent(this, ImgTextActivity.class), 1);

    }

    @OnClick(R.id.right_layout)
    void charge() {
        startActivity(new Intent(this, ChargeActivity.class));
    }
    @OnClick(R.id.left_layout)
    void  back(){
        finish();
    }
    private void queryyue() {
        String token = NimUIKit.token;

        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/getBalance")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    // A failed request leaves the balance label as the layout set it, and nothing
                    // is retried.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response);
                        // The info string of the balance reply is shown as received, with no
                        // number formatting.
                        res_balance ress = new Gson().fromJson(response, res_balance.class);

                        count_yve.setText(ress.info);
                    }
                });
    }

    private void getIncome() {
        String token =NimUIKit.token;
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/getIncome")
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("tag", "response=" + response);
                // The income reply is parsed into the same shape as the balance reply and shown
                // the same way.
                res_balance ress = new Gson().fromJson(response, res_balance.class);
                zong.setText(ress.info);
            }
        });
    }

    private void qureyprice() {
        String token = NimUIKit.token;
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/getConsultProjectsFee")
                .addParams("token", token)
                .addParams("doctorUsername", NimUIKit.getAccount())
                .addParams("type", "0")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("tag", response);
                QuerypriceList ress = new Gson().fromJson(response, QuerypriceList.class);
                // A type other than "0", an empty list or a blank fee all lead to a zero display;
                // otherwise only the first entry in the list is used.
                if (ress.getType().equals("0")) {
                    if (ress.getInfo() == null || ress.getInfo().isEmpty()) {
                        setprice.setText("￥0.00/次");
                    } else {
                        if (ress.info.get(0).getConsultprojectsFee() != null && !ress.info.get(0).getConsultprojectsFee().equals("")) {
                            price = ress.info.get(0).getConsultprojectsFee();
                        } else {
                            price="0.0";
                        }
                        // Example: a fee of "19" becomes 19.0 and shows as ￥19.0/次. A blank fee
                        // falls back to "0.0" and shows as ￥0.0/次, unlike the ￥0.00/次 text of the
                        // other fallbacks.
                        setprice.setText("￥"+Double.valueOf(price) + "/次");
                    }

                } else {
                    setprice.setText("￥0.00/次");
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts the success result from ImgTextActivity: result code 1 with an Intent carrying
        // "value". Leaving the editor through back() sets no result, so the label stays as it was.
        if (resultCode == 1 && (data != null && !data.equals(""))) {
            String price = data.getExtras().getString("value");
            //更新UI
            setprice.setText("￥" + Double.valueOf(price) + "/次");

        }

    }
}
