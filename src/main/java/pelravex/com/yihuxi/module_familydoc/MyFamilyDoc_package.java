/*
 * Shows one patient's family-doctor contract. The header holds the patient's name, avatar, sex,
 * age and household relation. If a contract exists, a second section shows its package name, full
 * and self-paid prices, validity period and item list. onCreate reads the username extra that
 * Launch puts in the Intent and starts two requests together: the user-info lookup fills the
 * header, while judge checks the sign status and, only on success, calls getMySignInfo, which
 * parses the contract into myContractBean and calls fillUI. The contract section stays hidden
 * until that last step succeeds.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.GsonUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.MyContractBean;

public class MyFamilyDoc_package extends MyBaseActivity {

    /**
     * Patient account read from the Intent in onCreate; it is the key for the user-info lookup and
     * is sent as patientId by both POST requests.
     */
    String username;

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_docname)
    TextView tx_docname;
    @BindView(R.id.package_list)
    ListView listView;
    @BindView(R.id.tx_package_subname)
    TextView packagesubname;

    @BindView(R.id.avatar)
    RoundedImageView avatar;
    @BindView(R.id.tx_user_name)
    TextView txusername;
    @BindView(R.id.tx_user_info)
    TextView txinfo;
    @BindView(R.id.tx_user_releation)
    TextView txreleation;

    @BindView(R.id.tx_package)
    TextView txpackage;
    @BindView(R.id.tx_all_pay)
    TextView txallpay;
    @BindView(R.id.tx_self_pay)
    TextView txselfpay;
    @BindView(R.id.tx_use_date)
    TextView txdate;

    /**
     * Wraps the contract details; hidden in onCreate and made visible only when the contract info
     * request reports success, so a patient without a contract sees just the header.
     */
    @BindView(R.id.lin_sign)
    LinearLayout linsign;

    /**
     * Set only in getMySignInfo just before fillUI runs; null until then.
     */
    private MyContractBean myContractBean;

    /**
     * Display format for the validity period: dotted year.month.day with no time part.
     */
    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Format the server's start and end times must match; text in any other shape makes parse
     * throw ParseException.
     */
    SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private FamilyDocPackageAdapter adapter;

    /**
     * Copies myContractBean into the contract views; it needs myContractBean to be set, so it is
     * called only right after a successful parse.
     */
    private void fillUI() {
        txpackage.setText(myContractBean.getName());
        // Prices are shown as given with the yuan sign appended, so a price of 120 appears as
        // 120元.
        txallpay.setText(myContractBean.getPrice() + "元");
        txselfpay.setText(myContractBean.getActualPrice() + "元");
        try {
            Date start = sf2.parse(myContractBean.getStartTime());
            Date end = sf2.parse(myContractBean.getEndTime());
            // Both ends are reformatted and joined by 至 (to), so only the date part of each
            // timestamp is shown.
            txdate.setText(sf1.format(start) + "  至  " + sf1.format(end));

        } catch (ParseException e) {
            // On a bad timestamp the period view keeps its previous text, but the item list is
            // still filled because that step comes after the catch.
            e.printStackTrace();
        }
        // A new adapter is built on every call, replacing any list shown before.
        adapter = new FamilyDocPackageAdapter(MyFamilyDoc_package.this, myContractBean.getPackageItems());
        listView.setAdapter(adapter);
    }


    /**
     * Entry point for other screens; the username extra is the only value this screen reads from
     * its Intent.
     */
    public static void Launch(Activity from, String username) {
        Intent intent = new Intent(from, MyFamilyDoc_package.class);
        intent.putExtra("username", username);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfamilydoc_package);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout; ButterKnife finds MyFamilyDoc_package_ViewBinding for this activity.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is missing, username is null.
        username = getIntent().getStringExtra("username");
        linsign.setVisibility(View.GONE);
        // Both calls start their requests without waiting for each other, so their callbacks can
        // arrive in either order.
        asyncFetchUserInfo(username);
        judge();
    }


    /**
     * Looks the user up remotely and fills the header. A failure, an exception or a null result
     * closes the screen with a toast, so the contract part is never left showing without a user.
     */
    public void asyncFetchUserInfo(final String username) {
        showProgressDialog("正在加载...");
        Log.e(TAG, "asyncFetchUserInfo userame=" + username);
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                if (user != null) {
                    txusername.setText(user.name);
                    // tx_docname is filled from the string cached under KEY_NAME, not from the
                    // fetched user.
                    tx_docname.setText(MyPreferenceManager.getInstance().getStringCache("KEY_NAME"));
                    MyUserInfoCache.getInstance().setUserAvatarTemp(MyFamilyDoc_package.this, user.avatar, avatar);

                    // Sex code 0 shows 男 (male) and any other value shows 女 (female); age is
                    // computed from the birthday by DateCalculationUtils.
                    txinfo.setText("性别：" + (user.sex.equals("0") ? "男" : "女") + "    年龄：" + DateCalculationUtils.age(user.birthday));
                    // An empty or null familyName marks the household head, shown as (户主);
                    // otherwise the name is shown in parentheses.
                    txreleation.setText(TextUtils.isEmpty(user.familyName) ? "(户主)" : "(" + user.familyName + ")");

                } else {
                    // With no user there is nothing to show, so the screen closes after the
                    // message.
                    Toast("未查询到该联系人！");
                    finish();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }

            @Override
            public void onException(Throwable throwable) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }
        });
    }


    //判断是否有签约
    public void judge() {
        showProgressDialog("请稍后...");
        Log.e(TAG, username);
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/status")
                .addParams("patientId", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("是否签约获取失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        // The dialog is dismissed before parsing, so it closes even when the reply
                        // cannot be parsed.
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws if success or message is absent; the JSONException
                            // is only logged, so the user sees no tip.
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // Only the string 0 counts as signed and moves on to fetching the
                            // contract; any other value shows the server's message and stops.
                            if ("0".equals(success)) {
                                getMySignInfo();
                            } else {
                                showTip(message);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Fetches the contract itself; called only from judge after a successful status check.
     */
    private void getMySignInfo() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/patient/info")
                .addParams("patientId", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("获取用户签约信息失败，服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // data is read before success is checked, so a failure reply without a
                            // data key ends in the catch below instead of showing message.
                            String data = jsonObject.getString("data");
                            if ("0".equals(success)) {
                                // The contract section is made visible before the data is parsed
                                // and shown.
                                linsign.setVisibility(View.VISIBLE);
                                // The data string is turned into a MyContractBean by GsonUtils,
                                // and fillUI then reads it.
                                myContractBean = GsonUtils.GsonToBean(data, MyContractBean.class);
                                fillUI();
                            } else {
                                showTip(message);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

}
