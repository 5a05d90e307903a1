/*
 * Lets the user choose which follow-up categories apply to a patient: each category has a switch,
 * and the four categories with buttons also carry a confirmation or recovery date chosen in a date
 * picker. On start it fills the switches either from the patient's remote user info, when a
 * patientId is passed in, or from a creatFocus list passed in the Intent. It also loads display
 * labels for the categories from a dictionary endpoint. Confirming builds listFocus and
 * followreason from the switch and date fields. With no patientId these go straight back to the
 * caller under result code 6; otherwise they are first posted to the server and returned only if
 * the server reports success.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.bean.FouspeoplePostBean;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentPostBean;

/**
 * The buttons, time labels, switches and dates of the four categories with buttons are handled in
 * parallel blocks that differ only in their views, fields and type code, so a change to one block
 * usually has to be repeated in the other three.
 */
public class FocusPeopleActivity extends MyBaseActivity {

    /**
     * Tapping one of these buttons opens a date picker and passes the button as the view, which
     * lets the picker callbacks tell which category and which kind of click started them.
     */
    @BindView(R.id.bt_gao)
    Button btGao;
    @BindView(R.id.bt_tang)
    Button btTang;
    @BindView(R.id.bt_jing)
    Button btJing;
    @BindView(R.id.btn_fei)
    Button btnFei;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_gao)
    TextView tvGao;
    @BindView(R.id.tv_tang)
    TextView tvTang;
    @BindView(R.id.tv_fei)
    TextView tvFei;
    @BindView(R.id.tv_jing)
    TextView tvJing;
    /**
     * Time labels show the date chosen for their category and are hidden until a date is loaded or
     * picked; tapping a visible label reopens a picker without changing the switch.
     */
    @BindView(R.id.tv_gaotime)
    TextView tvGaotime;
    @BindView(R.id.tv_jingtime)
    TextView tvJingtime;
    @BindView(R.id.tv_tangtime)
    TextView tvTangtime;
    @BindView(R.id.tv_fei_time)
    TextView tvFeiTime;
    @BindView(R.id.swith_gao)
    SwitchCompat swithGao;
    @BindView(R.id.swith_jing)
    SwitchCompat swithJing;
    @BindView(R.id.swith_tang)
    SwitchCompat swithTang;
    @BindView(R.id.swith_fei)
    SwitchCompat swithFei;
    /**
     * These switches, together with switchCan and switchJiHua below, have no date; only their
     * checked state goes into listFocus.
     */
    @BindView(R.id.swith_lao)
    SwitchCompat swithLao;
    @BindView(R.id.swith_yun)
    SwitchCompat swithYun;
    @BindView(R.id.swith_er)
    SwitchCompat swithEr;
    @BindView(R.id.tv_lao)
    TextView tvLao;
    @BindView(R.id.tv_yun)
    TextView tvYun;
    @BindView(R.id.tv_er)
    TextView tvEr;
    @BindView(R.id.iv_can)
    ImageView ivCan;
    @BindView(R.id.tv_can)
    TextView tvCan;
    @BindView(R.id.switch_can)
    SwitchCompat switchCan;
    @BindView(R.id.iv_ji_hua)
    ImageView ivJiHua;
    @BindView(R.id.tv_ji_hua)
    TextView tvJiHua;
    @BindView(R.id.switch_ji_hua)
    SwitchCompat switchJiHua;

    /**
     * Holds the parsed follow_reason dictionary; getImpDoc replaces it on each response, and it
     * goes back to the caller in the result Intent as "reasonBean".
     */
    private ReasonBean beanfollow = new ReasonBean();
    //病情状态原因
    String followreason = "";
    // 时间选择器
    private TimePickerView pvTime;
    //康复选择器
    private TimePickerView pvTimehuifu;

    /**
     * An empty or missing patientId means registration mode: nothing is loaded from the server and
     * confirming returns the choices without posting them.
     */
    private String patientId;
    /**
     * Compared with "guanbi" in asyncFetchUserInfo; when it matches, the dateless switches stay
     * unchecked even if the server lists them.
     */
    private String tag;

    /**
     * Dates are stored as "yyyy-MM-dd" strings from getTime. When a date is picked for a category,
     * its other date is cleared, so the confirmation and recovery date of that category are never
     * both set by a picker.
     */
    private String sureGaoTime = "";
    private String huifuGaoTime = "";
    private String sureTangTime = "";
    private String huifuTangTime = "";
    private String sureJingTime = "";
    private String huifuJingTime = "";
    private String huifuFeiTime = "";
    private String sureFeiTime = "";
    //临时记录变量
    private String sureGaoTimeNative = "";
    private String huifuGaoTimeNative = "";
    private String sureTangTimeNative = "";
    private String huifuTangTimeNative = "";
    private String sureJingTimeNative = "";
    private String huifuJingTimeNative = "";
    private String sureFeiTimeNative = "";
    private String huifuFeiTimeNative = "";

    /**
     * True while the server holds no record for the category. A checked category that is still
     * "first" can be turned off with no recovery date; once the server has a record, turning it
     * off asks for a recovery date, and confirming sends an entry even while it is unchecked.
     */
    private Boolean gaoFirst = true;
    private Boolean tangFirst = true;
    private Boolean jingFirst = true;
    private Boolean feiFirst = true;

    /**
     * Filled by the tv_sure click, then posted by updateFocusPeople or returned directly; one
     * entry per checked category, plus recovery entries for unchecked categories that the server
     * already had.
     */
    List<ResidentPostBean.FocusFollow> listFocus = new ArrayList<>();

    /**
     * Preselection handed in by the caller, used only when there is no patientId.
     */
    List<ResidentPostBean.FocusFollow> creatFocus = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_people);
        ButterKnife.bind(this);
        patientId = getIntent().getStringExtra("patientId");
        tag = getIntent().getStringExtra("tag");
        // Null when the caller passes no creatFocus extra; the size check below covers that case.
        creatFocus = (List<ResidentPostBean.FocusFollow>) getIntent().getSerializableExtra("creatFocus");

        if (!TextUtils.isEmpty(patientId)) {
            asyncFetchUserInfo(patientId);
        } else {
            // Each creatFocus entry is matched against every type code, so an entry whose code
            // matches none is ignored, and a repeated code just sets its switch again.
            if (creatFocus != null && creatFocus.size() > 0) {
                for (int i = 0; i < creatFocus.size(); i++) {
                    Log.e(TAG, "onCreate: "+creatFocus.get(i).getType() );
                    if (creatFocus.get(i).getType().equals("1")) {
                        //高血压专病
                        tvGaotime.setVisibility(View.VISIBLE);
                        // A date-bearing entry is shown as confirmed, and the Native copy keeps
                        // the value as loaded; the pickers change only the non-Native field.
                        sureGaoTime = creatFocus.get(i).getConfirmation_time();
                        sureGaoTimeNative = creatFocus.get(i).getConfirmation_time();
                        // The first flags stay true in this branch, so turning one of these
                        // categories off later just hides its date and does not ask for a recovery
                        // date.
                        swithGao.setChecked(true);
                        tvGaotime.setText("确诊时间：" + sureGaoTime);
                    }
                    if (creatFocus.get(i).getType().equals("2")) {
                        //糖尿病专病
                        tvTangtime.setVisibility(View.VISIBLE);
                        sureTangTime = creatFocus.get(i).getConfirmation_time();
                        sureTangTimeNative = creatFocus.get(i).getConfirmation_time();
                        swithTang.setChecked(true);
                        tvTangtime.setText("确诊时间：" + sureTangTime);
                    }
                    if (creatFocus.get(i).getType().equals("3")) {
                        //精神病专病
                        tvJingtime.setVisibility(View.VISIBLE);
                        sureJingTime = creatFocus.get(i).getConfirmation_time();
                        sureJingTimeNative = creatFocus.get(i).getConfirmation_time();
                        swithJing.setChecked(true);
                        tvJingtime.setText("确诊时间：" + sureJingTime);
                    }
                    if (creatFocus.get(i).getType().equals("7")) {
                        tvFeiTime.setVisibility(View.VISIBLE);
                        sureFeiTime = creatFocus.get(i).getConfirmation_time();
                        sureFeiTimeNative = creatFocus.get(i).getConfirmation_time();
                        swithFei.setChecked(true);
                        tvFeiTime.setText("确诊时间：" + sureFeiTime);
                    }
                    // Dateless types only set their switch; their confirmation and recovery times
                    // are never read here.
                    if (creatFocus.get(i).getType().equals("4")) {
                        //老年人
                        swithLao.setChecked(true);
                    }
                    if (creatFocus.get(i).getType().equals("5")) {
                        //孕妇
                        swithYun.setChecked(true);
                    }
                    if (creatFocus.get(i).getType().equals("6")) {
                        //儿童
                        swithEr.setChecked(true);
                    }
                    if (creatFocus.get(i).getType().equals("8")) {
                        //残疾人
                        switchCan.setChecked(true);
                    }
                    if (creatFocus.get(i).getType().equals("9")) {
                        //计划生育
                        switchJiHua.setChecked(true);
                    }
                }
            }
        }
        // The pickers must exist before any click, since onViewClicked calls pvTime and
        // pvTimehuifu directly. The label request runs alongside the user-info request, and the
        // two may finish in either order.
        initTimePicker();
        getImpDoc();

        // These listeners are attached after the creatFocus prefill above, so that prefill can
        // check both lao and er. Later changes, including those made by asyncFetchUserInfo, turn
        // the other switch off.
        swithLao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 老年人和儿童只选其中一个
                if (isChecked && swithEr.isChecked()) {
                    swithEr.setChecked(false);
                }
            }
        });
        swithEr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 老年人和儿童只选其中一个
                if (isChecked && swithLao.isChecked()) {
                    swithLao.setChecked(false);
                }
            }
        });
    }

    /**
     * Sends the listFocus built by the last tv_sure click, so it is only useful right after that
     * click. The progress dialog is dismissed in both callbacks.
     */
    public void updateFocusPeople() {
        showProgressDialog("正在提交...");
        FouspeoplePostBean fouspeoplePostBean = new FouspeoplePostBean();
        fouspeoplePostBean.setPatientId(patientId);
        fouspeoplePostBean.setFocusFollows(listFocus);
        // The body is Gson's JSON of the patient id and the focus list, sent as a raw string
        // instead of form parameters.
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/follow/update")
                .content(new Gson().toJson(fouspeoplePostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error only closes the dialog, so the screen stays open and the
                        // user can confirm again.
                        disProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when either key is missing; the catch
                            // below then leaves the screen open with no message shown.
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // A success value of "0" means the update was accepted; any other
                            // value shows the server message and stays here.
                            if ("0".equals(success)) {
                                showTip(message);
                                Intent intent = new Intent();
                                intent.putExtra("followreason", followreason);
                                intent.putExtra("reasonBean", beanfollow);
                                intent.putExtra("listFocus", (Serializable) listFocus);
                                // Result code 6 and these extras match the registration path in
                                // onViewClicked, so the caller gets the same data whether or not
                                // anything was posted.
                                setResult(6, intent);
                                finish();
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
     * 获取用户信息，最重要是显示其原来的标签
     *
     * @param username
     */
    public void asyncFetchUserInfo(String username) {
        // Only this path clears the first flags and loads recovery dates, because only the server
        // copy carries a status and a recovery time per category.
        showProgressDialog("正在加载用户信息...");
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                if (user != null) {
                    if (user.focusFollow != null && user.focusFollow.size() > 0) {
                        for (int i = 0; i < user.focusFollow.size(); i++) {
                            // Each date-bearing record loads both of its dates, but only the one
                            // that matches the status is shown in the label.
                            if (user.focusFollow.get(i).type.equals("1")) {
                                //高血压专病
                                gaoFirst = false;
                                tvGaotime.setVisibility(View.VISIBLE);
                                sureGaoTime = user.focusFollow.get(i).confirmationTime;
                                sureGaoTimeNative = user.focusFollow.get(i).confirmationTime;
                                huifuGaoTime = user.focusFollow.get(i).recoveryTime;
                                huifuGaoTimeNative = user.focusFollow.get(i).recoveryTime;
                                // Status "0" shows the category as active with its confirmation
                                // date; any other status leaves the switch off and shows the
                                // recovery date.
                                if (user.focusFollow.get(i).status.equals("0")) {
                                    swithGao.setChecked(true);
                                    tvGaotime.setText("确诊时间：" + sureGaoTime);
                                } else {
                                    swithGao.setChecked(false);
                                    tvGaotime.setText("康复时间：" + huifuGaoTime);
                                }
                            }
                            if (user.focusFollow.get(i).type.equals("2")) {
                                //糖尿病专病
                                tangFirst = false;
                                tvTangtime.setVisibility(View.VISIBLE);
                                sureTangTime = user.focusFollow.get(i).confirmationTime;
                                sureTangTimeNative = user.focusFollow.get(i).confirmationTime;
                                huifuTangTime = user.focusFollow.get(i).recoveryTime;
                                huifuTangTimeNative = user.focusFollow.get(i).recoveryTime;
                                if (user.focusFollow.get(i).status.equals("0")) {
                                    swithTang.setChecked(true);
                                    tvTangtime.setText("确诊时间：" + sureTangTime);
                                } else {
                                    swithTang.setChecked(false);
                                    tvTangtime.setText("康复时间：" + huifuTangTime);
                                }
                            }
                            if (user.focusFollow.get(i).type.equals("3")) {
                                //精神病
                                jingFirst = false;
                                tvJingtime.setVisibility(View.VISIBLE);
                                sureJingTime = user.focusFollow.get(i).confirmationTime;
                                sureJingTimeNative = user.focusFollow.get(i).confirmationTime;
                                huifuJingTime = user.focusFollow.get(i).recoveryTime;
                                huifuJingTimeNative = user.focusFollow.get(i).recoveryTime;
                                if (user.focusFollow.get(i).status.equals("0")) {
                                    swithJing.setChecked(true);
                                    tvJingtime.setText("确诊时间：" + sureJingTime);
                                } else {
                                    swithJing.setChecked(false);
                                    tvJingtime.setText("康复时间：" + huifuJingTime);
                                }
                            }
                            if (user.focusFollow.get(i).type.equals("7")) {
                                feiFirst = false;
                                tvFeiTime.setVisibility(View.VISIBLE);
                                sureFeiTime = user.focusFollow.get(i).confirmationTime;
                                sureFeiTimeNative = user.focusFollow.get(i).confirmationTime;
                                huifuFeiTime = user.focusFollow.get(i).recoveryTime;
                                huifuFeiTimeNative = user.focusFollow.get(i).recoveryTime;
                                if (user.focusFollow.get(i).status.equals("0")) {
                                    swithFei.setChecked(true);
                                    tvFeiTime.setText("确诊时间：" + sureFeiTime);
                                } else {
                                    swithFei.setChecked(false);
                                    tvFeiTime.setText("康复时间：" + huifuFeiTime);
                                }
                            }
                            // Server records for dateless types are restored only when tag is not
                            // "guanbi"; with that tag these switches stay as they were.
                            if (user.focusFollow.get(i).type.equals("4")) {
                                //老年人
                                if (!tag.equals("guanbi")) {
                                    swithLao.setChecked(true);
                                }
                            }
                            if (user.focusFollow.get(i).type.equals("5")) {
                                //孕妇
                                if (!tag.equals("guanbi")) {
                                    swithYun.setChecked(true);
                                }
                            }
                            if (user.focusFollow.get(i).type.equals("6")) {
                                //儿童
                                if (!tag.equals("guanbi")) {
                                    swithEr.setChecked(true);
                                }
                            }
                            if (user.focusFollow.get(i).type.equals("8")) {
                                //残疾人
                                if (!tag.equals("guanbi")) {
                                    switchCan.setChecked(true);
                                }
                            }
                            if (user.focusFollow.get(i).type.equals("9")) {
                                //计划生育
                                if (!tag.equals("guanbi")) {
                                    switchJiHua.setChecked(true);
                                }
                            }
                        }
                    }
                } else {
                    // A null user means the patient could not be found, so the screen closes
                    // instead of showing empty switches.
                    Toast("联系人不存在！");
                    finish();
                }
            }

            @Override
            public void onFailed(int i) {
                // Any failure closes the screen, because without the stored categories a later
                // submit could leave out records the server already holds.
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }

            // An exception closes the screen too, for the same reason as a failure code.
            @Override
            public void onException(Throwable throwable) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }
        });
    }

    /**
     * Button clicks decide which picker to open from the current switch state. Label clicks only
     * reopen a picker, and tv_sure collects every switch into listFocus.
     */
    @OnClick({R.id.bt_gao, R.id.bt_jing, R.id.bt_tang, R.id.btn_fei, R.id.tv_cancel
            , R.id.tv_gaotime, R.id.tv_tangtime, R.id.tv_jingtime, R.id.tv_sure, R.id.tv_fei_time})
    public void onViewClicked(View view) {
        // Handed to the pickers on button clicks, so a picker opened from a button always starts
        // on today's date; label clicks skip setDate and keep the picker where it was last left.
        Calendar initDate = Calendar.getInstance();

        switch (view.getId()) {
            case R.id.bt_gao:
                // Turning a category on always asks for a confirmation date, and its switch is
                // checked only when a date is actually picked; cancelling the picker leaves it
                // unchecked.
                if (!swithGao.isChecked()) {
                    pvTime.setDate(initDate);
                    pvTime.show(view);
                } else {
                    // With no server record the category is simply switched off and its date
                    // hidden; its sure time is kept but is not sent while the switch is off. With
                    // a record, the recovery picker opens and unchecks the switch once a date is
                    // picked.
                    if (gaoFirst) {
                        swithGao.setChecked(false);
                        tvGaotime.setVisibility(View.GONE);
                    } else {
                        pvTimehuifu.setDate(initDate);
                        pvTimehuifu.show(view);
                    }
                }
                break;
            case R.id.bt_jing:
                if (!swithJing.isChecked()) {
                    pvTime.setDate(initDate);
                    pvTime.show(view);
                } else {
                    if (jingFirst) {
                        swithJing.setChecked(false);
                        tvJingtime.setVisibility(View.GONE);
                    } else {
                        pvTimehuifu.setDate(initDate);
                        pvTimehuifu.show(view);
                    }
                }
                break;
            case R.id.bt_tang:
                if (!swithTang.isChecked()) {
                    pvTime.setDate(initDate);
                    pvTime.show(view);
                } else {
                    if (tangFirst) {
                        swithTang.setChecked(false);
                        tvTangtime.setVisibility(View.GONE);
                    } else {
                        pvTimehuifu.setDate(initDate); //时间默认选中为系统时间
                        pvTimehuifu.show(view);
                    }
                }
                break;
            case R.id.btn_fei:
                if (!swithFei.isChecked()) {
                    pvTime.setDate(initDate);
                    pvTime.show(view);
                } else {
                    if (feiFirst) {
                        swithFei.setChecked(false);
                        tvFeiTime.setVisibility(View.GONE);
                    } else {
                        pvTimehuifu.setDate(initDate); //时间默认选中为系统时间
                        pvTimehuifu.show(view);
                    }
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
            // An unchecked category is in recovery, so its label reopens the recovery picker; a
            // checked one reopens the confirmation picker. The view passed is the label, so the
            // pickers change only the dates, not the switch.
            case R.id.tv_gaotime:
                if (!swithGao.isChecked()) {
                    pvTimehuifu.show(view);
                } else {
                    pvTime.show(view);
                }
                break;
            case R.id.tv_tangtime:
                if (!swithTang.isChecked()) {
                    pvTimehuifu.show(view);
                } else {
                    pvTime.show(view);
                }
                break;
            case R.id.tv_jingtime:
                if (!swithJing.isChecked()) {
                    pvTimehuifu.show(view);
                } else {
                    pvTime.show(view);
                }
                break;
            case R.id.tv_fei_time:
                if (!swithFei.isChecked()) {
                    pvTimehuifu.show(view);
                } else {
                    pvTime.show(view);
                }
                break;
            case R.id.tv_sure:
                // getImpDoc may leave beanfollow null; confirming then requests the labels again
                // and returns so the user can retry, instead of sending a null reasonBean.
                if (beanfollow == null) {
                    showTip("信息获取失败");
                    getImpDoc();
                    return;
                }
                // Both results are rebuilt from scratch on each confirm, so earlier confirms leave
                // nothing behind.
                followreason = "";
                listFocus = new ArrayList<>();
                // Codes are appended in the order gao, tang, jing, fei, lao, yun, er, can, jiHua,
                // each followed by a comma; with gao and lao checked, followreason becomes "1,4,".
                // An active category sends its confirmation time and an empty recovery time.
                if (swithGao.isChecked()) {
                    followreason = followreason + 1 + ",";
                    ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                    rf.setType("1");
                    rf.setConfirmation_time(sureGaoTime);
                    rf.setRecoveryTime("");
                    listFocus.add(rf);
                } else {
                    // An unchecked category is sent only if the server already had it, carrying
                    // its recovery time and an empty confirmation time; a category that was never
                    // stored and is off is left out.
                    if (!gaoFirst) {
                        ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                        rf.setType("1");
                        rf.setConfirmation_time("");
                        rf.setRecoveryTime(huifuGaoTime);
                        listFocus.add(rf);
                    }
                }
                if (swithTang.isChecked()) {
                    followreason = followreason + 2 + ",";
                    ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                    rf.setType("2");
                    rf.setConfirmation_time(sureTangTime);
                    rf.setRecoveryTime("");
                    listFocus.add(rf);
                } else {
                    if (!tangFirst) {
                        ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                        rf.setType("2");
                        rf.setConfirmation_time("");
                        rf.setRecoveryTime(huifuTangTime);
                        listFocus.add(rf);
                    }
                }
                if (swithJing.isChecked()) {
                    followreason = followreason + 3 + ",";
                    ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                    rf.setType("3");
                    rf.setConfirmation_time(sureJingTime);
                    rf.setRecoveryTime("");
                    listFocus.add(rf);
                } else {
                    if (!jingFirst) {
                        ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                        rf.setType("3");
                        rf.setConfirmation_time("");
                        rf.setRecoveryTime(huifuJingTime);
                        listFocus.add(rf);
                    }
                }
                if (swithFei.isChecked()) {
                    followreason = followreason + 7 + ",";
                    ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                    rf.setType("7");
                    rf.setConfirmation_time(sureFeiTime);
                    rf.setRecoveryTime("");
                    listFocus.add(rf);
                } else {
                    if (!feiFirst) {
                        ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                        rf.setType("7");
                        rf.setConfirmation_time("");
                        rf.setRecoveryTime(huifuFeiTime);
                        listFocus.add(rf);
                    }
                }
                // Dateless categories are sent only while checked, with both times empty;
                // unchecking one simply leaves it out of the list.
                if (swithLao.isChecked()) {
                    followreason = followreason + 4 + ",";
                    ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                    rf.setType("4");
                    rf.setConfirmation_time("");
                    rf.setRecoveryTime("");
                    listFocus.add(rf);
                }
                if (swithYun.isChecked()) {
                    followreason = followreason + 5 + ",";
                    ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                    rf.setType("5");
                    rf.setConfirmation_time("");
                    rf.setRecoveryTime("");
                    listFocus.add(rf);

                }
                if (swithEr.isChecked()) {
                    followreason = followreason + 6 + ",";
                    ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                    rf.setType("6");
                    rf.setConfirmation_time("");
                    rf.setRecoveryTime("");
                    listFocus.add(rf);
                }
                if (switchCan.isChecked()) {
                    followreason = followreason + 8 + ",";
                    ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                    rf.setType("8");
                    rf.setConfirmation_time("");
                    rf.setRecoveryTime("");
                    listFocus.add(rf);
                }
                if (switchJiHua.isChecked()) {
                    followreason = followreason + 9 + ",";
                    ResidentPostBean.FocusFollow rf = new ResidentPostBean.FocusFollow();
                    rf.setType("9");
                    rf.setConfirmation_time("");
                    rf.setRecoveryTime("");
                    listFocus.add(rf);
                }
                //注册时候的选择
                if (TextUtils.isEmpty(patientId)) {
                    Intent intent = new Intent();
                    intent.putExtra("followreason", followreason);
                    intent.putExtra("reasonBean", beanfollow);
                    intent.putExtra("listFocus", (Serializable) listFocus);
                    setResult(6, intent);
                    finish();
                } else {
                    //修改时候的选择
                    updateFocusPeople();
                }
                break;
        }
    }

    // 时间选择器
    private void initTimePicker() {
        //系统当前时间
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months start at zero, so month 0 sets the start of the range to January 1 and
        // month 11 sets the end to December 31.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 31);

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only a button click turns its switch on; a label click leaves the switch alone,
                // because a label opens this picker only when its switch is already on.
                switch (v.getId()) {
                    case R.id.bt_gao:
                        //未选中
                        swithGao.setChecked(true);
                        break;
                    case R.id.bt_jing:
                        //未选中
                        swithJing.setChecked(true);
                        break;
                    case R.id.bt_tang:
                        //未选中
                        swithTang.setChecked(true);
                        break;
                    case R.id.btn_fei:
                        //未选中
                        swithFei.setChecked(true);
                        break;
                }
                // Buttons and labels share a case here, so a date picked from either shows as the
                // confirmation date and clears that category's recovery date.
                switch (v.getId()) {
                    case R.id.bt_gao:
                    case R.id.tv_gaotime:
                        tvGaotime.setVisibility(View.VISIBLE);
                        tvGaotime.setText("确诊时间：" + getTime(date));
                        sureGaoTime = getTime(date);
                        huifuGaoTime = "";
                        break;
                    case R.id.bt_tang:
                    case R.id.tv_tangtime:
                        tvTangtime.setVisibility(View.VISIBLE);
                        tvTangtime.setText("确诊时间：" + getTime(date));
                        sureTangTime = getTime(date);
                        huifuTangTime = "";
                        break;
                    case R.id.bt_jing:
                    case R.id.tv_jingtime:
                        tvJingtime.setVisibility(View.VISIBLE);
                        tvJingtime.setText("确诊时间：" + getTime(date));
                        sureJingTime = getTime(date);
                        huifuJingTime = "";
                        break;
                    case R.id.btn_fei:
                    case R.id.tv_fei_time:
                        tvFeiTime.setVisibility(View.VISIBLE);
                        tvFeiTime.setText("确诊时间：" + getTime(date));
                        sureFeiTime = getTime(date);
                        huifuFeiTime = "";
                        break;
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setTitleText("选择确诊时间")
                .isCenterLabel(true)
                .setContentSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
        //时间选择器
        pvTimehuifu = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A label opens this picker only while its switch is off, so only button clicks
                // need to change the switch here.
                switch (v.getId()) {
                    case R.id.bt_gao:
                        swithGao.setChecked(false);
                        break;
                    case R.id.bt_jing:
                        swithJing.setChecked(false);
                        break;
                    case R.id.bt_tang:
                        swithTang.setChecked(false);
                        break;
                    case R.id.btn_fei:
                        swithFei.setChecked(false);
                        break;
                }
                switch (v.getId()) {
                    case R.id.bt_gao:
                    case R.id.tv_gaotime:
                        tvGaotime.setVisibility(View.VISIBLE);
                        tvGaotime.setText("康复时间：" + getTime(date));
                        huifuGaoTime = getTime(date);
                        sureGaoTime = "";
                        break;
                    case R.id.bt_tang:
                    case R.id.tv_tangtime:
                        tvTangtime.setVisibility(View.VISIBLE);
                        tvTangtime.setText("康复时间：" + getTime(date));
                        huifuTangTime = getTime(date);
                        sureTangTime = "";
                        break;
                    case R.id.bt_jing:
                    case R.id.tv_jingtime:
                        tvJingtime.setVisibility(View.VISIBLE);
                        tvJingtime.setText("康复时间：" + getTime(date));
                        huifuJingTime = getTime(date);
                        sureJingTime = "";
                        break;
                    case R.id.btn_fei:
                    case R.id.tv_fei_time:
                        tvFeiTime.setVisibility(View.VISIBLE);
                        tvFeiTime.setText("康复时间：" + getTime(date));
                        huifuFeiTime = getTime(date);
                        sureFeiTime = "";
                        break;
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setTitleText("选择康复时间")
                .isCenterLabel(true)
                .setContentSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Formats the picked day as four-digit year, two-digit month and two-digit day joined by
     * hyphens; the time of day is dropped.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Requests the follow_reason dictionary and sets each category label from the entry whose
     * value is that category's code. Labels with no matching entry keep their layout text.
     */
    private void getImpDoc() {
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "follow_reason")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request leaves beanfollow as it was and the labels unchanged;
                        // the user is not told.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        // beanfollow is replaced before its success flag is read, so even an
                        // unsuccessful reply replaces the previous dictionary.
                        beanfollow = new Gson().fromJson(response, ReasonBean.class);
                        if (beanfollow.getSuccess().equals("0")) {
                            // Each entry is matched against every code, so entries whose value
                            // matches no category are skipped, and a repeated value leaves its
                            // label set to the last matching entry.
                            for (int i = 0; i < beanfollow.getData().size(); i++) {
                                if (beanfollow.getData().get(i).getValue().equals("1")) {
                                    tvGao.setText(beanfollow.getData().get(i).getLabel());
                                }
                                if (beanfollow.getData().get(i).getValue().equals("2")) {
                                    tvTang.setText(beanfollow.getData().get(i).getLabel());
                                }
                                if (beanfollow.getData().get(i).getValue().equals("7")) {
                                    tvFei.setText(beanfollow.getData().get(i).getLabel());
                                }
                                if (beanfollow.getData().get(i).getValue().equals("3")) {
                                    tvJing.setText(beanfollow.getData().get(i).getLabel());
                                }
                                if (beanfollow.getData().get(i).getValue().equals("4")) {
                                    tvLao.setText(beanfollow.getData().get(i).getLabel());
                                }
                                if (beanfollow.getData().get(i).getValue().equals("5")) {
                                    tvYun.setText(beanfollow.getData().get(i).getLabel());
                                }
                                if (beanfollow.getData().get(i).getValue().equals("6")) {
                                    tvEr.setText(beanfollow.getData().get(i).getLabel());
                                }
                                if (beanfollow.getData().get(i).getValue().equals("8")) {
                                    tvCan.setText(beanfollow.getData().get(i).getLabel());
                                }
                                if (beanfollow.getData().get(i).getValue().equals("9")) {
                                    tvJiHua.setText(beanfollow.getData().get(i).getLabel());
                                }
                            }
                        }
                    }
                });
    }
}
