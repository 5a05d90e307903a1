/*
 * Signs a family-doctor agreement between the logged-in account and the patient whose id arrives
 * in the launch intent. Each resume posts that id to a sign-status endpoint. Only when the status
 * is "0" does it load the patient's family list, sort it by family name, stamp every member with
 * the current start and end dates and show it through FamilyDocAdapter. The title bar's right
 * button picks a new start date and keeps the end one year later. Tapping sign needs the agreement
 * checkbox, then uploads one entry per member; on success it messages the patient, refreshes the
 * friend cache and closes.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyMember;
import pelravex.com.yihuxi.module_familydoc.bean.FamilySignBean;
import pelravex.com.yihuxi.module_familydoc.bean.PackageBean;
import pelravex.com.yihuxi.module_familydoc.bean.SignResultBean;
import pelravex.com.yihuxi.module_familydoc.bean.SignToUpload;
import pelravex.com.yihuxi.modulechat.ui.LookBangDingActivity;
import pelravex.com.yihuxi.moudleaccount.RegisterAgreementActivity;

public class FamilyDoc_Sign extends MyBaseActivity {

    @BindView(R.id.btn_sign)
    Button sign;
    @BindView(R.id.tx_sign_check)
    CheckBox checkBox;
    @BindView(R.id.tx_sign_plan)
    TextView signplan;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Mirrors the agreement checkbox through its change listener; sign() refuses to send anything
     * while this is false.
     */
    boolean agreeplan = false;
    /**
     * Null until getFamily gets a "0" response, which is why setTime and goSignNet test it before
     * use.
     */
    private List<FamilySignBean.ResultBean> data;
    FamilyDocAdapter adapter;
    List<PackageBean.ResultBean> packdatas;
    TimePickerView pvTime1;
    String username = "";
    /**
     * Held one year after start: onCreate sets it that way and the date picker rebuilds it from
     * start on every pick.
     */
    Calendar end;
    Date today = new Date();
    Calendar start;
    /**
     * Display strings in sf1 form, copied onto each member by setTime; the upload formats start
     * and end again with sf2 instead.
     */
    String strstart = "";
    String strend = "";
    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy.MM.dd");
    SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The patient id travels under the "user" extra, which onCreate reads back into username.
     */
    public static void Launch(Activity from, String username) {
        Intent intent = new Intent(from, FamilyDoc_Sign.class);
        intent.putExtra("user", username);
        from.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister paired with the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familydoc_sign);
        ButterKnife.bind(this);
        // Registration lets onEvent receive the ItemChoseEvent posts that refer to rows of the
        // member list.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each tap, so no picker state carries over between
                // picks.
                TimePickerView pvTime = new TimePickerView.Builder(FamilyDoc_Sign.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // end is copied from the new start before a year is added, so the span
                        // stays exactly one year whatever was picked before; picking Feb 29 gives
                        // an end of Feb 28 the next year, because Calendar.add clamps the day.
                        start.setTime(date);
                        end.setTime(start.getTime());
                        end.add(Calendar.YEAR, 1);
                        strstart = sf1.format(start.getTime());
                        strend = sf1.format(end.getTime());
                        // If the family list has not loaded yet, only the strings change, and
                        // getFamily applies them when it runs setTime.
                        setTime();
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
                pvTime.show();
            }
        });
        // The click listener set above cannot fire until onCreate returns, so start and end are
        // always set before the picker callback uses them.
        start = Calendar.getInstance();
        end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        strstart = sf1.format(start.getTime());
        strend = sf1.format(end.getTime());

        username = getIntent().getStringExtra("user");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreeplan = isChecked;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume means coming back to this screen refetches the status and family
        // list and replaces the adapter.
        judge();
    }

    /**
     * A status of "0" is the only path to getFamily; any other status shows the server's message,
     * and a malformed body is only printed, after the dialog is already dismissed.
     */
    public void judge() {
        showProgressDialog("请稍后...");
        Log.e(TAG, username);
        MyOkHttpUtils.post()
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
                        disProgressDialog();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                getFamily();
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
     * Writes the shared date strings into every loaded member and refreshes the list; safe to call
     * before data or adapter exist.
     */
    private void setTime() {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).starttime = strstart;
                data.get(i).endtime = strend;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces data with the server list on a "0" type and builds a fresh adapter over it; any
     * other type shows an error and leaves the old list in place.
     */
    public void getFamily() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/family/list")
                .addParams("token", NimUIKit.token)
                .addParams("userEmchart", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("获取家庭成员失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        FamilySignBean familySignBean = new Gson().fromJson(response, FamilySignBean.class);
                        if (familySignBean.getType().equals("0")) {
                            data = familySignBean.getResult();
                            // Members with an empty family name sort ahead of named ones, and
                            // named ones follow String.compareTo, so "A" comes before "B".
                            Collections.sort(data, new Comparator<FamilySignBean.ResultBean>() {
                                @Override
                                public int compare(FamilySignBean.ResultBean lhs, FamilySignBean.ResultBean rhs) {
                                    return TextUtils.isEmpty(lhs.getFamilyName()) ? -1 : TextUtils.isEmpty(rhs.getFamilyName()) ? 1 : lhs.getFamilyName().compareTo(rhs.getFamilyName());
                                }
                            });
                            // Runs before the new adapter is built, so the freshly loaded members
                            // already carry the current dates when first shown.
                            setTime();
                            // The ArrayList copies only references, so later setTime changes to
                            // the members in data still show after notifyDataSetChanged; the list
                            // order matches data, which onEvent relies on for positions.
                            adapter = new FamilyDocAdapter(FamilyDoc_Sign.this, new ArrayList<FamilyMember>(data));
                            listView.setAdapter(adapter);
                        } else {
                            showTip("获取家庭成员失败！服务器异常！");
                        }
                    }
                });
    }

    public void getPackage(String packid) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/sign/packages")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("查询签约包失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                    }
                });
    }

    /**
     * Needs a loaded family list and an identity card on every member; the first member without
     * one stops the sign-up with a tip and no request is sent.
     */
    private void goSignNet() {
        if (data != null) {
            boolean goon = true;
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.isEmpty(data.get(i).getIdentityCard())) {
                    goon = false;
                    break;
                }
            }
            if (!goon) {
                showTip("家庭成员身份证信息不完善，无法签约！");
                return;
            }
            showProgressDialog("请稍后...");
            List<SignToUpload> ups = new ArrayList<>();
            // The upload sends full sf2 timestamps taken from the start and end Calendars, not the
            // dotted display strings.
            String signstart = sf2.format(start.getTime());
            String signend = sf2.format(end.getTime());
            // One entry per member, carrying that member's package id and price and its account as
            // userHealthExtId; the list goes up as a JSON array in signingList.
            for (int i = 0; i < data.size(); i++) {
                SignToUpload bean = new SignToUpload();
                bean.signingPackagePrice = data.get(i).getSigningPackagePrice();
                bean.signingPackageId = data.get(i).getSigningPackage();
                bean.userHealthExtId = data.get(i).getUserEmchart();
                bean.signingStartTime = signstart;
                bean.signingEndTime = signend;
                ups.add(bean);
            }
            OkHttpUtils.getInstance();
            OkHttpUtils.post()
                    .url(SystemConfig.BaseUrl + "/phms/acc/sign/add")
                    .addParams("userHealthExtId", username)
                    .addParams("userDocExtId", NimUIKit.getAccount())
                    .addParams("signingList", new Gson().toJson(ups))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            disProgressDialog();
                            showTip("签约失败！服务器异常！");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            Log.e(TAG, response);
                            SignResultBean signResultBean = new Gson().fromJson(response, SignResultBean.class);
                            // A "0" type only means the call was handled: a signing value of "NO"
                            // is a refusal whose msg is shown while the screen stays open, and any
                            // other value counts as success.
                            if (signResultBean.getType().equals("0")) {
                                if (signResultBean.getResult().getSigning().equals("NO")) {
                                    showTip(signResultBean.getMsg());
                                } else {
                                    showTip("签约成功！");
                                    // On success the patient gets a chat notice, the friend list
                                    // is reloaded from the server, and the activity closes.
                                    SystemConfig.sentMessageWithAttr(username, "您好，我跟您签订了家庭医生协议，请知晓~");
                                    MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
                                    finish();
                                }
                            } else {
                                showTip("签约失败！服务器异常！");
                            }
                        }
                    });
        } else {
            showTip("无法签约！");
        }
    }

    /**
     * The agreement checkbox gates the whole upload; goSignNet runs its own identity-card check
     * after this.
     */
    @OnClick(R.id.btn_sign)
    void sign() {
        if (!agreeplan) {
            showTip("无法签约，请您查看并同意家庭医生签约协议！");
        } else {
            goSignNet();
        }
    }

    @OnClick(R.id.tx_sign_plan)
    void seeplan() {
        // Opens the agreement page with its title in RegisterAgreementActivity so the user can
        // read it before ticking the checkbox.
        RegisterAgreementActivity.Launch(this, "http://files.example/services/service_terms_sign.html", "签约协议");
    }

    public void onEvent(ItemChoseEvent event) {
        switch (event.type) {
            case 4:
                data.get(event.position).getSigningPackage();
                break;
            case 5:
                // Type 5 opens LookBangDingActivity for the chosen member, passing its identity
                // card, its account and "0"; position indexes data, whose order matches the
                // adapter's copy.
                LookBangDingActivity.Launch(this, data.get(event.position).getIdentityCard(), data.get(event.position).getUserEmchart(), "0");
                break;
        }
    }
}
