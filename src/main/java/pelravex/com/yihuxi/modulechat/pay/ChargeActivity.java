/*
 * Shows the user's recharge records. On creation it posts the session token to the records
 * endpoint. When the reply's type is "0", it fills the list through RecordsAdapter, or shows a
 * toast when there are no records. A transport error is ignored and leaves the list blank.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;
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
import pelravex.com.yihuxi.modulechat.pay.payadapter.RecordsAdapter;
import pelravex.com.yihuxi.modulechat.pay.paymodel.res_charge;

public class ChargeActivity extends AppCompatActivity {
    @BindView(R.id.charge_listview)
    ListView charge_listview;
  /**
   * Created only when a non-empty reply arrives; otherwise it stays null.
   */
  RecordsAdapter recordsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);
        ButterKnife.bind(this);
        querycharge();
    }
    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }
    //查询充值记录
    private void querycharge() {
        String token = NimUIKit.token;
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/getRecords")
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", "response=" + response);
                        res_charge ress = new Gson().fromJson(response, res_charge.class);
                        // Any type other than "0" is dropped without a message.
                        if (ress.type.equals("0")) {
                            // With no records the list view gets no adapter at all, just the
                            // toast.
                            if (ress.info.size()!=0) {
                                recordsAdapter = new RecordsAdapter(ChargeActivity.this, ress.info);
                                charge_listview.setAdapter(recordsAdapter);
                            } else {
                                Toast.makeText(ChargeActivity.this, "暂无交易记录", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
