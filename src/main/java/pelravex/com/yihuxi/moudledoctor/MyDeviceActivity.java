/*
 * Shows whether a user has a bound device and routes a tap to scanning or to device details. The
 * binding status is re-fetched in every onResume. That keeps isBinding and BinDingCode current
 * after returning from the scan or details screens. The tap handler decides only from the values
 * stored by the last successful response.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modelzxing.activity.CaptureActivity;
import pelravex.com.yihuxi.moudledoctor.bean.DeviceBean;

public class MyDeviceActivity extends MyBaseActivity {


    @BindView(R.id.id_bang_ding)
    TextView id_bang_ding;
    /**
     * Stays empty until a response with type "0" arrives. An empty value is what makes jump() show
     * the server-error tip.
     */
    String isBinding = "";
    /**
     * Built as "<sim> <code>" from the response, and set even when the device is unbound.
     */
    String BinDingCode = "";
    String username = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_device);
        ButterKnife.bind(this);
        username = getIntent().getStringExtra("username");
    }

    @OnClick(R.id.titleBar_back)
    void back(){
        finish();
    }
    @OnClick(R.id.id_se_shenb_in)
    void jump(){
        // An unbound user ("NO") goes to the QR scanner with from "1" and the user id. Any other
        // status with a stored code opens the device details with isBinDing "0".
        if (!TextUtils.isEmpty(isBinding) && "NO".equals(isBinding)) {
            startActivity(new Intent(MyDeviceActivity.this, CaptureActivity.class)
                    .putExtra("from", "1")
                    .putExtra("userId", username));
        } else if (!TextUtils.isEmpty(BinDingCode)) {
            startActivity(new Intent(MyDeviceActivity.this, DeviceMsgActivity.class)
                    .putExtra("res", BinDingCode)
                    .putExtra("isBinDing", "0")
                    .putExtra("username", username));
        }
        // Checked separately from the routing above. It fires whenever no successful status has
        // been received yet, for example before the first reply or after a failed request.
        if (TextUtils.isEmpty(isBinding)) {
            showTip("服务器异常");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        isBindingEquipment();
    }

    private void isBindingEquipment() {
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/API/V2.1/isBindingEquipment")
                .addParams("userHealthExtId", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", e.toString());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response);
                        DeviceBean res = new Gson().fromJson(response, DeviceBean.class);
                        // A type of "0" means success. Any other reply leaves the previous state
                        // and label unchanged.
                        if (res.getType().equals("0")) {
                            isBinding = res.getResult().getIsBindingEquipment();
                            BinDingCode = res.getResult().getEquipmentCodeSim() + " " + res.getResult().getEquipmentCode();
                            if ("NO".equals(res.getResult().getIsBindingEquipment())) {
                                //未绑定
                                id_bang_ding.setText("未绑定");
                                id_bang_ding.setTextColor(getResources().getColor(R.color.tx_sub));
                            } else {
                                //已绑定
                                id_bang_ding.setText("已绑定");
                                id_bang_ding.setTextColor(getResources().getColor(R.color.tx_blue));
                            }
                        }
                    }
                });
    }
}
