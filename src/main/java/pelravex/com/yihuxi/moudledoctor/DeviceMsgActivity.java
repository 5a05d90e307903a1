/*
 * Shows a device number passed in the intent, split into a SIM number and a device code, and lets
 * the doctor bind or unbind that device for a patient. The intent's "isBinDing" value picks the
 * action once in onCreate, and the button then either posts an unbind request or first asks the
 * server whether the device is already bound. An already bound device opens a bottom dialog whose
 * confirm button rebinds, passing the previous holder's id kept in unUserHealthExtId; an unbound
 * device is bound at once. Each request closes the screen only when the server answers with type
 * "0".
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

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
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.BoundUserBean;
import pelravex.com.yihuxi.moudledoctor.bean.DeviceBean;

/**
 * Implements View.OnClickListener only for the two buttons of the rebind dialog; the screen's own
 * buttons are wired through ButterKnife annotations.
 */
public class DeviceMsgActivity extends MyBaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_bangding)
    Button btn_bangding;
    /**
     * Whitespace-free value of the "res" extra; an empty string when the extra is missing.
     */
    String deviceNum = "";
    @BindView(R.id.device_num_tx)
    TextView device_num_tx;
    @BindView(R.id.device_num_tx1)
    TextView device_num_tx1;
    /**
     * Filled only by the split in onCreate; otherwise both keep the empty string and are sent as
     * such.
     */
    String devicePhoneNum = "";
    String deviceCode = "";
    /**
     * "0" means the device is bound, so the button unbinds; null or any other value means bind.
     */
    String isBinDing;
    /**
     * Patient id from the "username" extra, sent as userHealthExtId in both bind and unbind
     * requests.
     */
    String userId = "";
    private TextView tv_1, tv_2;
    private Button btn_false, btn_true;
    private AlertDialog alertDialog;
    /**
     * Id of the patient now holding the device, stored from the server reply before the rebind
     * dialog opens and sent as unUserHealthExtId when the doctor confirms.
     */
    private String unUserHealthExtId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_msg);
        ButterKnife.bind(this);
        // replaceBlank drops every space, tab and line break, so the length check counts only
        // visible characters; for example "1234567890123 XY" becomes 15 characters, giving SIM
        // "1234567890123" and code "XY".
        deviceNum = replaceBlank(getIntent().getStringExtra("res"));
        if (!TextUtils.isEmpty(deviceNum) && deviceNum.length() >= 13) {
            Log.e("tag", String.valueOf(deviceNum.length()));
            // The first 13 characters are shown as the SIM number and the rest as the device code;
            // a value shorter than 13 characters after blank removal is not split.
            devicePhoneNum = deviceNum.substring(0, 13);
            deviceCode = deviceNum.substring(13, deviceNum.length());
        }
        isBinDing = getIntent().getStringExtra("isBinDing");
        userId = getIntent().getStringExtra("username");
        // The text views are filled only when both parts are non-empty, so a value of exactly 13
        // characters leaves them at their layout text; the dialog's confirm handler later reads
        // these views, not the fields.
        if (!TextUtils.isEmpty(devicePhoneNum)&&!TextUtils.isEmpty(deviceCode)) {
            Log.e("res", "devicePhoneNum = " + devicePhoneNum + "    deviceCode = " + deviceCode);
            device_num_tx.setText(devicePhoneNum);
            device_num_tx1.setText(deviceCode);
        }
        // Only the label is set here; clickBtn checks the same value again to choose the request.
        if ("0".equals(isBinDing)) {
            btn_bangding.setText("解除绑定");
        } else {
            btn_bangding.setText("绑定");
        }

    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_bangding)
    void clickBtn() {
        if ("0".equals(isBinDing)) {
            unBinDing(deviceCode);
        } else {
            judgeBoundUser(deviceCode);
        }

    }

    /*判断是否被绑定过*/
    private void judgeBoundUser(String equipmentCode) {
        // Asks the server whether equipmentCode is already bound. "YES" stores the holder's id and
        // opens the rebind dialog with the holder's trimmed nickname, "NO" binds straight away
        // with an empty unUserHealthExtId, and any other answer or a network error is only logged.
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/API/V2.1/isBindingEquipmentByEquipmentCode")
                .addParams("equipmentCode", equipmentCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response);
                        // The branches below compare the reply text exactly, so case matters.
                        BoundUserBean res = new Gson().fromJson(response, BoundUserBean.class);
                        if(res.getResult().getIsBindingEquipment().equals("YES")){
                            unUserHealthExtId = res.getResult().getUserHealthExt();
                            boundmanage(res.getResult().getNickname().trim());
                        }else if(res.getResult().getIsBindingEquipment().equals("NO")){
                            BinDing(deviceCode, devicePhoneNum,"");
                        }

                    }
                });
    }

    /*绑定设备*/
    private void BinDing(String equipmentCode, String equipmentCodeSim, String unUserHealthExtId) {
        // Binds the device to patient userId under the logged-in doctor's account from
        // NimUIKit.getAccount(). unUserHealthExtId is empty for a free device and holds the
        // previous patient's id when rebinding. A type "0" reply shows its message and closes the
        // screen; other replies and errors are only logged.
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/API/V2.1/bindingEquipment")
                .addParams("userDocExtId", NimUIKit.getAccount())
                .addParams("userHealthExtId", userId)
                .addParams("equipmentCode", equipmentCode)
                .addParams("equipmentCodeSim", equipmentCodeSim)
                .addParams("unUserHealthExtId", unUserHealthExtId)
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
                        if(res.getType().equals("0")){
                            showTip(res.getMsg());
                            finish();
                        }
                    }
                });
    }

    /*绑定管理功能*/
    private void boundmanage(String nickname) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);//Builder类来创建这个AlertDialog
        // The builder sets no title, message or buttons; the inflated layout is put straight into
        // the dialog's window after show().
        alertDialog = builder.create();
        View inflate = View.inflate(this, R.layout.activity_dialog, null);
        tv_1 = (TextView) inflate.findViewById(R.id.tv_1);
        tv_2 = (TextView) inflate.findViewById(R.id.tv_2);
        btn_false = (Button) inflate.findViewById(R.id.btn_false);
        btn_true = (Button) inflate.findViewById(R.id.btn_true);
        // Both dialog buttons go to this activity's onClick, which tells them apart by view id.
        btn_false.setOnClickListener(this);
        btn_true.setOnClickListener(this);
        tv_1.setText("本台血压计已被"+nickname+"绑定使用,是否需");
        tv_2.setText("要解绑并绑定到您的账号上？");

        // Window size and position are set after show(): 0.4 of the screen height, full width,
        // anchored to the bottom; on a 1920-pixel-high screen the dialog is 768 pixels high.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.4);   //高度设置为屏幕的0.4
        p.width = (int) d.getWidth();    //宽度设置为屏幕
        window.setAttributes(p);
        window.setContentView(inflate);
        window.setGravity(Gravity.BOTTOM);
    }

    /*解绑设备*/
    private void unBinDing(String equipmentCode) {
        // Removes the binding between equipmentCode and patient userId; as in BinDing, only a type
        // "0" reply closes the screen.
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/API/V2.1/unBindlingEquipment")
                .addParams("userHealthExtId", userId)
                .addParams("equipmentCode", equipmentCode)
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
                        if(res.getType().equals("0")){
                            showTip(res.getMsg());
                            finish();
                        }
                    }
                });
    }

    /**
     * Strips every whitespace character from str; null yields an empty string rather than null, so
     * callers can check length without a null check.
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_false:
                // Cancel only closes the dialog, and the device stays bound to the other patient.
                alertDialog.dismiss();
                break;
            case R.id.btn_true:
                // SIM number and device code are read back from the text views set in onCreate, so
                // they are empty whenever the split there did not happen.
                String equipmentCodeSim = device_num_tx.getText().toString().trim();//手机卡号
                String equipmentCode = device_num_tx1.getText().toString().trim();//设备编码

                // All three values must be non-empty, otherwise the tap does nothing and the
                // dialog stays open; a successful bind then finishes the activity.
                if (!TextUtils.isEmpty(equipmentCodeSim) &&equipmentCodeSim.length()>0
                        &&!TextUtils.isEmpty(equipmentCode) &&equipmentCode.length()>0
                        &&!TextUtils.isEmpty(unUserHealthExtId) &&unUserHealthExtId.length()>0) {
                    BinDing(equipmentCode, equipmentCodeSim,unUserHealthExtId);
                }
                break;
        }
    }
}
