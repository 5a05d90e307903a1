/*
 * Shows a predicted peak-flow value worked out from the current user's sex, height and birth date.
 * onCreate binds the views and calls filldata, which lets the user-info cache fill the three text
 * fields; judgeValue then parses them into the sex, high and age fields and passes them to
 * SystemConfig.judge. Tapping a row opens a picker whose choice is shown at once and sent to the
 * server by updateUserInfo. On success it writes the value into the cached profile and runs
 * filldata again, so the prediction is recomputed from the cache. save stores the result in
 * preferences only once one has been computed.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserProfileManager;
import pelravex.com.yihuxi.response.res_login;

/**
 * 功能描述：峰流速预测值
 */
public class AsthmaFengliu extends MyBaseActivity {
    @BindView(R.id.tx_fengliu)
    TextView fengliu;
    @BindView(R.id.tx_sex)
    TextView txsex;
    @BindView(R.id.tx_high)
    TextView txhigh;
    @BindView(R.id.tx_date)
    TextView txbirth;

    /**
     * Each stays -1 until judgeValue parses it; save reads result still at -1 as "no prediction
     * yet".
     */
    int sex = -1;
    int high = -1;
    int age = -1;
    int result = -1;
    String birth = "";
    /**
     * Used only to parse the birth text; the date picker writes month and day without zero
     * padding, which this non-strict pattern still reads.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    String userAccid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asthma_fengliu);
        // Binding has to come before filldata, which reads and writes the bound text views.
        ButterKnife.bind(this);
        userAccid = NimUIKit.getAccount();
        filldata();
    }

    private void filldata() {
        MyUserInfoCache.getInstance().setUserSex(userAccid, txsex);
        MyUserInfoCache.getInstance().setUserHigh(userAccid, txhigh);
        MyUserInfoCache.getInstance().setUserBirth(userAccid, txbirth);
        judgeValue();
    }

    @OnClick(R.id.btn_save)
    void save() {
        // -1 means judgeValue has never found all three fields filled, so nothing is stored and
        // the activity stays open.
        if (result == -1) {
            showTip("请您补充资料，获得正确的峰流速预期值！");
        } else {
            // judgeValue already wrote this key when it computed the result; the write is repeated
            // here just before closing.
            MyPreferenceManager.getInstance().setIntCache("KEY_FENGLIU", result);
            finish();
        }
    }

    /**
     * true==性别、身高、出生日期都已填写，并已计算预期值
     */
    private boolean judgeValue() {
        boolean flag = true;
        // Any field whose text contains 未 counts as not filled, and then nothing is parsed, so
        // sex, high, age and result keep their earlier values. Otherwise the height text, e.g.
        // 170CM, loses its CM suffix, is parsed as a double and is truncated to 170.
        if (txsex.getText().toString().trim().contains("未") || txhigh.getText().toString().trim().contains("未") || txbirth.getText().toString().trim().contains("未")) {
            flag = false;
        } else {
            //高
            high = (int) Double.parseDouble(txhigh.getText().toString().trim().replaceAll("CM", ""));
            //性别
            if (txsex.getText().toString().trim().equals("女")) {
                // Any text other than 女 is treated as male.
                sex = 1;//女
            } else {
                sex = 0;//男
            }
            //计算周岁
            Date date=null;
            try {
                date = format.parse(txbirth.getText().toString().trim());
                Calendar cal = Calendar.getInstance();
                // Milliseconds in one day.
                long nd = 1000*24*60*60;
               long diff = cal.getTimeInMillis() - date.getTime();

                // 计算差多少天
                long day = diff / nd + 1;// 加一天的原因，例如，日期差了1天1分1秒，结果为就是1天，所以要加1

                // Whole years, counted with 365-day years: a gap of 3651.5 days gives 3651 + 1 =
                // 3652 days, and 3652 / 365 ≈ 10.005 truncates to 10.
                age =  ((int) (day / 365f));
                Log.e(TAG, "age=" + age);

            }catch(ParseException e) {
                e.printStackTrace();
            }

            //计算结果
            result = SystemConfig.judge(sex, high, age);
            // If the birth text failed to parse, age still holds its previous value, initially -1,
            // when passed here.
            fengliu.setText("" + result);
            // Stored as soon as it is computed, so the value persists even if the user leaves
            // without pressing save.
            MyPreferenceManager.getInstance().setIntCache("KEY_FENGLIU", result);

        }

        // False only when a field was unfilled; filldata, the only caller here, ignores the return
        // value.
        return flag;

    }

    @OnClick(R.id.lin_age)
    void age() {
        TimePickerView pvTime = new TimePickerView.Builder(AsthmaFengliu.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar ca = Calendar.getInstance();
                ca.setTime(date);
                // Calendar.MONTH is zero-based, hence the +1; month and day are written without
                // zero padding.
                birth = "" + ca.get(Calendar.YEAR) + "-" + (ca.get(Calendar.MONTH) + 1) + "-" + ca.get(Calendar.DAY_OF_MONTH);
                txbirth.setText(birth);
                // Empty strings mark sex and height as unchanged, so only the birth date is sent.
                updateUserInfo("", birth, "");
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime.show();
    }

    @OnClick(R.id.lin_high)
    void high() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker reports the index of the chosen entry; that entry's text is parsed
                // for display and also sent unchanged to the server.
                high = Integer.parseInt(SystemConfig.getHigharea().get(options1));
                txhigh.setText(high + "CM");
                updateUserInfo("", "", SystemConfig.getHigharea().get(options1));
            }
        }).setLabels("厘米", "", "").build();
        pvOptions.setNPicker(SystemConfig.getHigharea(), null, null);
        // Preselects the entry at index 140 of the height list.
        pvOptions.setSelectOptions(140);
        pvOptions.show();

    }

    @OnClick(R.id.lin_sex)
    void sex() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Indices follow the order of the button titles, so 男 sends "0" and 女
                        // sends "1", the same coding judgeValue uses.
                        switch (index) {
                            case 0:
                                updateUserInfo("0", "", "");
                                txsex.setText("男");
                                break;
                            case 1:
                                updateUserInfo("1", "", "");
                                txsex.setText("女");
                                break;
                        }
                    }
                }).show();
    }

    private void updateUserInfo(final String sex, final String birthtime, final String height) {
        //提交更新个人信息
        String userToken = NimUIKit.token;
        String userAccid = NimUIKit.getAccount();
        //开始请求

        UserProfileManager.getInstance().updateInfo(userToken, "", "", sex, birthtime, height, "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Log.e(TAG, "更新失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response + "");
                // {"msg":"","type":0}
                res_login resLogin = new Gson().fromJson(response, res_login.class);
                // Only type "0" updates the cache and reruns filldata; the picker has already
                // changed the visible text, so the prediction is refreshed only on this path.
                if (resLogin.type.equals("0")) {
                    // An empty argument means that field was not changed, so only the field the
                    // caller supplied is copied into the cached profile.
                    if (!TextUtils.isEmpty(sex)) {
                        MyUserInfoCache.getMyinfoBycache().sex = sex;
                    }
                    if (!TextUtils.isEmpty(birthtime)) {
                        MyUserInfoCache.getMyinfoBycache().birthday = birthtime;
                    }
                    if (!TextUtils.isEmpty(height)) {
                        MyUserInfoCache.getMyinfoBycache().height = height;
                    }
                    filldata();
                } else {
                    Log.e(TAG, "更新成功");
                }
            }
        }, "", "", userAccid);
    }
}
