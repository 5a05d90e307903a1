/*
 * Shows a coronary-heart-disease follow-up form for one patient, started through Launch with the
 * patient account, visit date, doctor account, follow-up id and a detail id. When the detail id is
 * not the empty string, onCreate fetches the saved record, fills the widgets from it and lays
 * touch-consuming covers over each section so the form cannot be edited. Otherwise it sets default
 * choices and fetches the newest blood-pressure and blood-sugar readings, storing them in the
 * local measure table and reading the latest row back into the fields. Radio-group listeners keep
 * string codes in fields, and text watchers recompute two BMI values. onResume reloads the patient
 * profile, which supplies the ID card, phone, height and weight. save() requires a non-empty ID
 * card, gathers every value and posts it, closing the screen when the reply type is "0".
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.bean.xuetangres;
import pelravex.com.yihuxi.modulepinggu.bean.xueyares;
import pelravex.com.yihuxi.moudledoctor.bean.res_heart_disease_bean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.response.BaseRes;
import pelravex.com.yihuxi.response.res_user;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 *@废弃
 * 新增冠心病随访
 */
@Deprecated
public class HeartDiseaseActivity extends MyBaseActivity {
    /**
     * Patient account from the "user" extra. It is the key for the profile, vital-sign and save
     * requests and for every local measure query.
     */
    String username = "";
    String phone = "";
    /**
     * Visit date. It starts as the "suifangdate" extra, and the date picker replaces it with text
     * in the formatter's pattern.
     */
    String suifang_date = "";
    /**
     * Detail id of a saved record. onCreate takes the new-form path only when this is exactly the
     * empty string.
     */
    String followupDetail = "";
    /**
     * Suggested-weight text, copied from its field by the watcher and sent as weightAdv.
     */
    String jianyi_weight = "";

    /**
     * Sent as followUpID. onCreate turns a missing extra into "".
     */
    String followId = "";


    /**
     * Maps each symptom check box to the code sent for it. initdata fills it on every save;
     * putting the same boxes again only replaces their values.
     */
    private Map<CheckBox, String> boxs = new HashMap<>();
    @BindView(R.id.sui_fang_doc)
    TextView sui_fang_doc;
    /**
     * Doctor account from the "doc" extra. Its nick name is shown in sui_fang_doc.
     */
    String doc = "";
    @BindView(R.id.check_test_date)
    TextView check_test_date;
    /**
     * Lab check date picked in check_test_date(). It stays empty, and is sent empty, until a date
     * is picked.
     */
    String check_date = "";
    /**
     * Shared by both date pickers. Each pick overwrites its time before formatting.
     */
    Calendar calendar1 = Calendar.getInstance();
    /**
     * The pattern ends in a space, so every date this formatter produces has a trailing blank
     * after the day.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd ");

    //病症
    String zhengzhuangdata = "";
    //身份证号
    String Idcard = "";
    /**
     * Symptom codes joined by commas without the trailing comma. This is the value sent as
     * symptom.
     */
    String zheng_hzuang_sub = "";
    String xuetang_sub = "";
    //体征其他
    String other_ti_zheng_msg_value = "";
    //症状其他
    String other_zheng_msg_value = "";
    //糖化血糖蛋白
    String tang_hua_xue_hong_dan_bai_edt_value = "";
    /**
     * Diet-advice text, read from yin_shi_jian_yi on save.
     */
    String yin_shi_jian_yi_value = "";
    //辅助检查
    String fu_zu_test_value = "";
    /**
     * Lab check information, read from other_test on save and sent as labCheckInfo.
     */
    String labCheckInfo_value = "";
    String adverseDrugReaction = "";

    /**
     * Follow-up way code. suifang1 derives it from men_zhen, jia_ting and dian_hua as "0", "1" and
     * "2".
     */
    String suifang = "0";

    //运动信息，每日最少，最高
    String sport_Min = "";
    String sport_Max = "";
    //每次运动时间之间
    String sportTime_Min = "";
    String sportTime_Max = "";


    /**
     * Diet code "0", "1" or "2". Only the yin_shi_check listener changes it, so "0" is sent when
     * no diet radio is ever chosen.
     */
    String yin_shi_check_value = "0";
    //情绪调整
    String emotionalAdjustment_che = "0";
    //依从性
    String complianceBehavior_che = "0";
    //用药情况 遵医，间断，不按
    String eat_drug_qing_kuang_value = "0";
    //不良反应
    String Radio_no_liang_fan_ying_che = "0";
    //冠心病随访
    String rb = "0";

    //症状 1头疼，2头晕，3心悸，4胸闷，5胸痛，-1其他

    String xueya_h = "";
    String xueya_l = "";
    /**
     * Heart rate sent as heartRate. Only getXueyaData assigns it, from the newest stored pressure
     * row.
     */
    String heart_jump = "";
    /**
     * Measured weight, assigned both by the weight watcher and by the profile response.
     */
    String weight = "";
    /**
     * Measured BMI text, written by jisuanBMI with flag "0".
     */
    String weightBMI = "";


    /**
     * Patient height in centimetres, from the profile. jisuanBMI returns 0 while it is empty.
     */
    String hight = "";


    /**
     * Fasting and after-meal sugar text, re-read from their fields on save.
     */
    String kong_fu_xueSugar_value = "";
    String can_hou_Sugar_value = "";

    SimpleDateFormat format = new SimpleDateFormat("yyyy");


    /**
     * Transparent cover views. cover() makes them consume touches in read-only mode.
     */
    @BindView(R.id.tizheng_view_cover)
    View tizheng_view_cover;
    @BindView(R.id.jiben_view_cover)
    View jiben_view_cover;


    /**
     * Starts the form. The five extra keys must match the ones onCreate reads. Pass "" as
     * followupDetail for a new record and a detail id to show a saved one.
     */
    public static void Launch(Activity from, String user, String suifangdate, String doc, String followId, String followupDetail) {
        Intent intent = new Intent(from, HeartDiseaseActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("suifangdate", suifangdate);
        intent.putExtra("doc", doc);
        intent.putExtra("followId", followId);
        intent.putExtra("followupDetail", followupDetail);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_disease);

        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this);
        suifang_date = getIntent().getStringExtra("suifangdate");
        username = getIntent().getStringExtra("user");
        followupDetail = getIntent().getStringExtra("followupDetail");
        followId = getIntent().getStringExtra("followId");
        doc = getIntent().getStringExtra("doc");
        // Log.e with a null message throws, so followId is logged through String.valueOf.
        Log.e("followId", String.valueOf(followId));
        if (followId == null) {
            followId = "";
        }
        // Shows the doctor's nick name for the doc account in sui_fang_doc.
        MyUserInfoCache.getInstance().setUserNick(doc, sui_fang_doc);


        // The saved-record path fills the widgets from the server, blocks touches and hides
        // right_layout. The new-form path only sets default choices.
        if (!"".equals(followupDetail)) {
            getFollowUpDetail(followupDetail);
            cover();
            linearLayout.setVisibility(View.GONE);
        } else {
            defaultValue();
        }
        // These listeners are registered after defaultValue has set its radios, so those defaults
        // fire nothing. They still agree with the fields' initial "0" codes. For a saved record
        // the detail reply arrives later, and its setChecked calls fire these listeners and update
        // the codes.
        emotionalAdjustmentChek();
        complianceBehaviorChek();
        eat_drug_qing_kuang_Check();
        sui_fang_sort_Check();
        yin_shi_check1();
        check();
        suifang_heart_date.setText(suifang_date);
        // The next visit date is derived from the visit date both here and again whenever the
        // picker changes it.
        next_suifang_heart_date.setText(DateCalculationUtils.getDateStr(suifang_date));
        // Loading the vital signs fills the blood-pressure, heart-rate and sugar fields
        // asynchronously, so it runs only for a new form and leaves a saved record's values alone.
        if ("".equals(followupDetail)) {
            ti_zheng();
        }

        title_bar.setTitle("新建冠心病随访");

        // Every edit of the suggested weight recomputes the suggested BMI. The non-"0" flag routes
        // the result to jian_yi_ti_zheng_wightBMI.
        jian_yi_ti_zheng_wight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                jianyi_weight = jian_yi_ti_zheng_wight.getText().toString();
                // When the field is cleared, the previous suggested BMI stays shown and stored.
                if (!TextUtils.isEmpty(jianyi_weight)) {
                    jisuanBMI(jianyi_weight, "");
                }

            }
        });
        // This watcher also fires when the profile or detail response sets the weight text, so the
        // measured BMI is recomputed from code as well as from typing.
        ti_zheng_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                weight = ti_zheng_weight.getText().toString();

                if (!TextUtils.isEmpty(weight)) {
                    // Flag "0" makes jisuanBMI write weightBMI, the value sent on save.
                    jisuanBMI(weight, "0");

                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the profile editor opened by dialog1
        // or updatePerson, so Idcard and phone are refreshed before the next save check.
        asyncGetUserInfo();
    }

    /**
     * Each listener returns true, which consumes the touch, so the views under a cover never
     * receive it and the saved record cannot be edited. bi_tian gets the same treatment.
     */
    private void cover() {
        jiben_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        zheng_zhuang_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        zheng_zhuang_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        tizheng_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        live_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        fu_zu_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        fu_yao_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        suifang_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        bulaing_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        laboratory_view_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        bi_tian.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Visit-date picker, built on first tap and reused afterwards.
     */
    TimePickerView pvTime1;

    @OnClick(R.id.suifang_heart_date)
    void checkdate() {
        // The lazily built picker keeps one instance, so the listener written here serves every
        // later pick.
        if (pvTime1 == null) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    calendar1.setTime(date);

                    // suifang_date is sent on save and used to derive the next visit date.
                    suifang_date = formatter.format(calendar1.getTime());
                    suifang_heart_date.setText(suifang_date);
                    next_suifang_heart_date.setText(DateCalculationUtils.getDateStr(suifang_date));

                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        }

        pvTime1.show();
    }


    @OnClick(R.id.check_test_date)
    void check_test_date() {
        // A new picker is built on each tap. It shares calendar1 with the visit-date picker, and
        // its pick is kept in check_date.
        TimePickerView pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                calendar1.setTime(date);

                check_date = formatter.format(calendar1.getTime());
                check_test_date.setText(check_date);


            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();

        pvTime1.show();

    }

    @BindView(R.id.title_bar)
    EaseTitleBar title_bar;

    @BindView(R.id.basic_msg)
    RelativeLayout basic_msg;

    //获取随访单详情
    private void getFollowUpDetail(String followupDetail) {
        // Posts the detail id and fills the widgets from the reply. Most values are written only
        // when they are not the empty string, so a widget otherwise keeps its default. Setting the
        // weight fields here fires their watchers.
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/get")
                .addParams("followupDetailId", followupDetail)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Log.e("getFollowUp", "RES=" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getFollowUp", "获取详细信息RES=" + response);
                        // A null type also passes the "" test; a reply without info is skipped.
                        res_heart_disease_bean res_bean = new Gson().fromJson(response, res_heart_disease_bean.class);
                        // A type of "" or a reply without info leaves the form unfilled.
                        if (!"".equals(res_bean.getType()) && res_bean.getInfo() != null) {
                            res_heart_disease_bean.InfoBean res_data = res_bean.getInfo();
                            //是否失访
                            if (!"".equals(res_data.getIsLost())) {
                                if ("0".equals(res_data.getIsLost())) {
                                    no_lost.setChecked(true);
                                } else yes_lost.setChecked(true);
                            }
                            //随访方式
                            if (!"".equals(res_data.getFollowupWay())) {
                                // Codes "0", "1" and "2" select the three ways. Other values leave
                                // the group untouched.
                                if ("0".equals(res_data.getFollowupWay())) {
                                    men_zhen.setChecked(true);
                                } else if ("1".equals(res_data.getFollowupWay())) {
                                    jia_ting.setChecked(true);
                                } else if ("2".equals(res_data.getFollowupWay())) {
                                    dian_hua.setChecked(true);
                                }

                            }
                            //症状
                            if (!"".equals(res_data.getSymptom())) {
                                // For example "1,3" checks tou_tong and xin_ji. Unknown codes are
                                // ignored, and boxes are only ever checked here, never cleared.
                                String[] temp = res_data.getSymptom().split(",");
                                for (int i = 0; i < temp.length; i++) {
                                    if ("1".equals(temp[i])) {
                                        tou_tong.setChecked(true);
                                    }
                                    if ("2".equals(temp[i])) {
                                        tou_yun.setChecked(true);
                                    }
                                    if ("3".equals(temp[i])) {
                                        xin_ji.setChecked(true);

                                    }
                                    if ("4".equals(temp[i])) {
                                        xiong_men.setChecked(true);

                                    }
                                    if ("5".equals(temp[i])) {
                                        xiong_tong.setChecked(true);

                                    }
                                    if ("-1".equals(temp[i])) {
                                        other_zheng_zhuang_check.setChecked(true);

                                    }
                                }

                            }
                            //血压
                            //舒张压
                            if (!"".equals(res_data.getBloodPressure())) {
                                hight_blood_l_ed.setText(res_data.getBloodPressure());

                            }
                            //收缩压
                            if (!"".equals(res_data.getBloodPressureHigh())) {
                                hight_blood_h_ed.setText(res_data.getBloodPressureHigh());

                            }
                            //其他
                            if (!"".equals(res_data.getOtherCheckInfo())) {
                                other_zheng_msg.setText(res_data.getOtherCheckInfo());
                            }
                            //体重
                            if (!"".equals(res_data.getWeight())) {
                                // Setting the weight text fires the weight watcher, which
                                // overwrites weight_BMI with a value computed from the current
                                // height.
                                ti_zheng_weight.setText(res_data.getWeight());


                            }
                            //体重BMI
                            if (!"".equals(res_data.getWeightBmi())) {
                                weight_BMI.setText(res_data.getWeightBmi());
                            }
                            //建议体重

                            if (!"".equals(res_data.getWeightAdv())) {
                                jian_yi_ti_zheng_wight.setText(res_data.getWeightAdv());
                            }

                            //建议体重BMI
                            if (!"".equals(res_data.getWeightBmiAdv())) {
                                jian_yi_ti_zheng_wightBMI.setText(res_data.getWeightBmiAdv());
                            } else {
                                jian_yi_ti_zheng_wightBMI.setText("0");
                            }
                            //心率
                            if (!"".equals(res_data.getHeartRate())) {
                                ti_zheng_xin_lv.setText(res_data.getHeartRate());
                            }
                            //空腹血糖
                            if (!"".equals(res_data.getFastingGlucose())) {
                                kong_fu_xueSugar.setText(res_data.getFastingGlucose() + "  mmol/L");
                            } else {
                                kong_fu_xueSugar.setText("0" + "  mmol/L");
                            }
                            //餐后血糖
                            if (!"".equals(res_data.getPostprandialGlucose())) {
                                can_hou_Sugar.setText(res_data.getPostprandialGlucose() + "  mmol/L");
                            } else {
                                can_hou_Sugar.setText("0" + "  mmol/L");
                            }
                            //糖化血糖蛋白
                            if (!"".equals(res_data.getGlycosylatedHemoglobin())) {
                                tang_hua_xue_hong_dan_bai.setText(res_data.getGlycosylatedHemoglobin());
                            }
                            //检查日期

                            if (!"".equals(res_data.getCheckDate()) && res_data.getCheckDate() != null) {
                                check_test_date.setText(String.valueOf(res_data.getCheckDate()));

                            } else {
                                check_test_date.setText("选择日期");
                            }


                            //检查信息
                            if (!"".equals(res_data.getInformationOther())) {
                                other_test.setText(res_data.getInformationOther());
                            }
                            //每天吸烟最少，最高
                            if (!"".equals(res_data.getSmokeMin())) {
                                smokeMin.setText(res_data.getSmokeMin());
                            } else {
                                smokeMin.setText("");
                            }
                            if (!"".equals(res_data.getSmokeMax())) {
                                smokeMax.setText(res_data.getSmokeMax());
                            } else {
                                smokeMax.setText("");
                            }
                            //饮酒最少，最多
                            if (!"".equals(res_data.getDrinkMin())) {
                                drinkMin.setText(res_data.getDrinkMin());
                            } else {
                                drinkMin.setText("");
                            }
                            if (!"".equals(res_data.getDrinkMin())) {
                                drinkMax.setText(res_data.getDrinkMax());
                            } else {
                                drinkMax.setText("");
                            }
                            //运动每天最少，最高多少分钟，
                            if (!"".equals(res_data.getSportMax())) {
                                sportMax.setText(res_data.getSportMax());
                            } else {
                                sportMax.setText("");
                            }
                            if (!"".equals(res_data.getSportMin())) {
                                sportMin.setText(res_data.getSportMin());
                            } else {
                                sportMin.setText("");
                            }
                            if (!"".equals(res_data.getSportTimeMax())) {
                                sportTimeMax.setText(res_data.getSportTimeMax());
                            }
                            if (!"".equals(res_data.getSportTimeMin())) {
                                sportTimeMin.setText(res_data.getSportTimeMin());
                            } else {
                                sportTimeMin.setText("");
                            }
                            //饮食
                            if ("0".equals(res_data.getDiet())) {
                                yin_shi_check_no_yes.setChecked(true);
                            } else if ("1".equals(res_data.getDiet())) {
                                yin_shi_check_ji_ben.setChecked(true);
                            } else if ("2".equals(res_data.getDiet())) {
                                yin_shi_check_ji_no.setChecked(true);
                            }
                            //指导饮食建议
                            if (!"".equals(res_data.getDietAdvice())) {
                                yin_shi_jian_yi.setText(res_data.getDietAdvice());

                            }
                            //情绪
                            if ("0".equals(res_data.getEmotionalAdjustment())) {
                                emotionalAdjustment_good.setChecked(true);
                            } else if ("1".equals(res_data.getEmotionalAdjustment())) {
                                emotionalAdjustment_commonly.setChecked(true);
                            } else if ("2".equals(res_data.getEmotionalAdjustment())) {
                                emotionalAdjustment_bad.setChecked(true);
                            }
                            //依从性
                            if ("0".equals(res_data.getComplianceBehavior())) {
                                complianceBehavior_good.setChecked(true);
                            } else if ("1".equals(res_data.getComplianceBehavior())) {
                                complianceBehavior_commonly.setChecked(true);
                            } else if ("2".equals(res_data.getComplianceBehavior())) {
                                complianceBehavior_bad.setChecked(true);
                            }
                            //辅助检查
                            if (!"".equals(res_data.getAuxiliaryDetection())) {
                                fu_zu_test_edt.setText(res_data.getAuxiliaryDetection());
                            }
                            //用药情况
                            if ("0".equals(res_data.getCompliance())) {
                                eat_drug_qing_kuang_gun_lv.setChecked(true);
                            } else if ("1".equals(res_data.getCompliance())) {
                                eat_drug_qing_kuang_jian_duan.setChecked(true);
                            } else if ("2".equals(res_data.getCompliance())) {
                                eat_drug_qing_kuang_no_eat.setChecked(true);
                            }
                            //adr
                            if ("0".equals(res_data.getAdr())) {
                                Radio_no_liang_fan_ying_no.setChecked(true);
                            } else if ("1".equals(res_data.getAdr())) {
                                Radio_no_liang_fan_ying_have.setChecked(true);
                            }
                            //不良反应
                            if (!"".equals(res_data.getAdverseDrugReaction())) {
                                bu_liang_fanying_ed.setText(res_data.getAdverseDrugReaction());
                            }
                            //冠心病随访
                            if ("0".equals(res_data.getClassifications())) {
                                rb1.setChecked(true);
                            } else if ("1".equals(res_data.getClassifications())) {
                                rb2.setChecked(true);
                            } else if ("2".equals(res_data.getClassifications())) {
                                rb3.setChecked(true);
                            } else if ("3".equals(res_data.getClassifications())) {
                                rb4.setChecked(true);
                            }


                        }

                    }
                });
    }

    /**
     * The title bar's left area closes the screen without saving.
     */
    @OnClick(R.id.title_bar_left_layout)
    void back() {
        finish();
    }

    /**
     * Bound to the dian_hua radio, so choosing phone follow-up also opens the dialer with the
     * profile phone number. ACTION_DIAL only pre-fills the number. Until the profile has loaded, a
     * toast is shown instead.
     */
    @OnClick(R.id.dian_hua)
    void call() {
        if (!"".equals(phone) && phone_num != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        } else {
            Toast.makeText(this, "网络错误请稍后！", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.nick_name)
    void updatePerson() {
        // Opens the patient's profile screen. onResume reloads the profile on return.
        UserCurrentProfileActivity.Launch(this, username, true, "YJJK_USER");
    }

    /**
     * 初始化
     */
    private void defaultValue() {
        check();
        //不失访
        no_lost.setChecked(true);
        // 门诊跟踪
        men_zhen.setChecked(true);
        //情绪调整 好
        emotionalAdjustment_good.setChecked(true);
        //依从性 好
        complianceBehavior_good.setChecked(true);
        //用药 规律
        eat_drug_qing_kuang_gun_lv.setChecked(true);
        //不良反应 无
        Radio_no_liang_fan_ying_no.setChecked(true);
        //分类
        rb1.setChecked(true);
        //病症 头疼
        zhengzhuangdata = "1";
    }

    @OnClick(R.id.save)
    void save() {

        if (!TextUtils.isEmpty(Idcard)) {
            initdata();

        } else {
            dialog1(username);

        }
    }

    /**
     * Gathers every field into the save request. setValue runs first because it reads the lost
     * and follow-up-way codes from their radios and re-registers the group listeners.
     */
    private void initdata() {
        setValue();
        // HashMap iteration order is not insertion order, so checked codes may be joined in any
        // order, for example "3,1" instead of "1,3".
        boxs.put(tou_tong, "1");
        boxs.put(tou_yun, "2");
        boxs.put(xin_ji, "3");
        boxs.put(xiong_men, "4");
        boxs.put(xiong_tong, "5");
        boxs.put(other_zheng_zhuang_check, "-1");
        zhengzhuangdata = "";
        zheng_hzuang_sub = "";
        for (CheckBox checkBox : boxs.keySet()) {
            if (checkBox.isChecked()) {
                // zhengzhuangdata is cleared above on every save, so only checked boxes are joined.
                zhengzhuangdata = zhengzhuangdata + boxs.get(checkBox) + ",";
            }

        }


        // Drops the trailing comma from the joined codes, so "1,3," becomes "1,3". The result
        // lands in zheng_hzuang_sub, which the request is built from.
        if (!TextUtils.isEmpty(zhengzhuangdata)) {

            zheng_hzuang_sub = zhengzhuangdata.substring(0, zhengzhuangdata.length() - 1);
        }
        // Free-text fields are read at save time, so edits made after loading are included.
        other_ti_zheng_msg_value = other_ti_zheng_msg.getText().toString();
        other_zheng_msg_value = other_zheng_msg.getText().toString();
        tang_hua_xue_hong_dan_bai_edt_value = tang_hua_xue_hong_dan_bai.getText().toString();
        yin_shi_jian_yi_value = yin_shi_jian_yi.getText().toString();
        fu_zu_test_value = fu_zu_test_edt.getText().toString();

        labCheckInfo_value = other_test.getText().toString();

        xueya_h = hight_blood_h_ed.getText().toString();
        xueya_l = hight_blood_l_ed.getText().toString();

        // These read the full field text, including the "  mmol/L" suffix when getFollowUpDetail
        // filled the field.
        kong_fu_xueSugar_value = kong_fu_xueSugar.getText().toString();
        can_hou_Sugar_value = can_hou_Sugar.getText().toString();


        if (xueya_h == null) {
            xueya_h = "";
        }
        if (xueya_l == null) {
            xueya_l = "";
        }

        // jianyi_weight_Bmi stays null until the suggested-weight watcher first runs, and here it
        // becomes "" before being sent.
        if (jianyi_weight_Bmi == null) {
            jianyi_weight_Bmi = "";
        }
        if (kong_fu_xueSugar_value == null) {
            kong_fu_xueSugar_value = "";
        }
        if (can_hou_Sugar_value == null) {
            kong_fu_xueSugar_value = "";
        }


        Log.e("tag", "随访日期 = " + suifang_date + "是否失访= " + shifang + "病患 == " + zhengzhuangdata + "其他信息" + other_zheng_msg_value
                + "血压 ==" + xueya_h + "体重 == " + weight
                + "体重BMI == " + weightBMI + "心率 == " + heart_jump + "体征其他 ==" + other_ti_zheng_msg_value
                + "空腹血糖 == " + kong_fu_xueSugar_value + "餐后 == " + can_hou_Sugar_value + "smoke_min == " + smoke_min
                + "smoke_max == " + smoke_max + "drink_min == " + drink_min + "drink_max == " + drink_max
                + "sport_Min == " + sport_Min + "sportTime_Min == " + sportTime_Min + "sportTime_Max == " + sportTime_Max
                + "yin_shi_check_value == " + yin_shi_check_value + "labCheckInfo_value == " + labCheckInfo_value
                + "emotionalAdjustment_che" + emotionalAdjustment_che + "complianceBehavior_che" + complianceBehavior_che + " auxiliaryDetectionauxiliaryDetectioncompliance ==" + eat_drug_qing_kuang_value
                + "adr ==" + Radio_no_liang_fan_ying_che + "rb == " + rb);
        // Every parameter is a String, so the compiler cannot catch a value passed in the wrong
        // position. The order must follow addFlowup's parameter list exactly.
        addFlowup(suifang_date, shifang, suifang, zheng_hzuang_sub, other_zheng_msg_value, xueya_l,
                xueya_h, weight, weightBMI, heart_jump, other_ti_zheng_msg_value, kong_fu_xueSugar_value,
                can_hou_Sugar_value, tang_hua_xue_hong_dan_bai_edt_value, labCheckInfo_value, check_date, smoke_max,
                smoke_min, drink_min, drink_max, sport_Min, sport_Max, sportTime_Max, sportTime_Min, yin_shi_check_value,
                yin_shi_jian_yi_value, emotionalAdjustment_che, complianceBehavior_che,
                fu_zu_test_value, eat_drug_qing_kuang_value, Radio_no_liang_fan_ying_che,
                rb, jianyi_weight, jianyi_weight_Bmi, adverseDrugReaction, followId
        );

    }


    /**
     * Re-registers the group listeners that onCreate already registers, reads the lost and
     * follow-up-way codes from their radios, and reads the text amounts.
     */
    private void setValue() {
        // Registering a listener never reads the current selection. Only islost and suifang1
        // compute their code from the radios; the other codes rely on listeners already set in
        // onCreate.
        islost();
        suifang1();
        emotionalAdjustmentChek();
        complianceBehaviorChek();
        eat_drug_qing_kuang_Check();
        Radio_no_liang_fan_ying_Check();
        sui_fang_sort_Check();
        // Amount readers copy the text fields into the fields that initdata passes to addFlowup.
        getsmokeAmount();
        drinkAmount();
        sportAmount();
        yin_shi_check1();
    }

    @BindView(R.id.img_basic_msg_down)
    ImageView img_basic_msg_down;
    @BindView(R.id.img_basic_msg_up)
    ImageView img_basic_msg_up;
    @BindView(R.id.hight_blood_zheng_zhuang)
    RelativeLayout hight_blood_zheng_zhuang;
    @BindView(R.id.hight_blood_zheng_zhuang_down)
    ImageView hight_blood_zheng_zhuang_down;
    @BindView(R.id.hight_blood_zheng_zhuang_up)
    ImageView hight_blood_zheng_zhuang_up;
    @BindView(R.id.ti_zheng_down)
    ImageView ti_zheng_down;
    @BindView(R.id.ti_zheng_up)
    ImageView ti_zheng_up;
    @BindView(R.id.live_tech)
    RelativeLayout live_tech;
    @BindView(R.id.live_tech_down)
    ImageView live_tech_down;
    @BindView(R.id.live_tech_up)
    ImageView live_tech_up;
    @BindView(R.id.fu_zhu)
    RelativeLayout fu_zhu;
    @BindView(R.id.fu_zhu_down)
    ImageView fu_zhu_down;
    @BindView(R.id.fu_zhu_up)
    ImageView fu_zhu_up;
    @BindView(R.id.eat_drug_qing_kuang_down)
    ImageView eat_drug_qing_kuang_down;
    @BindView(R.id.eat_drug_qing_kuang_gr_rl)
    RelativeLayout eat_drug_qing_kuang_gr_rl;
    @BindView(R.id.eat_drug_qing_kuang_up)
    ImageView eat_drug_qing_kuang_up;
    @BindView(R.id.Radio_no_liang_fan_ying_down)
    ImageView Radio_no_liang_fan_ying_down;
    @BindView(R.id.Radio_no_liang_fan_ying_gr_rl)
    RelativeLayout Radio_no_liang_fan_ying_gr_rl;
    @BindView(R.id.Radio_no_liang_fan_ying_up)
    ImageView Radio_no_liang_fan_ying_up;
    @BindView(R.id.my_suifang_sort_rl)
    RelativeLayout my_suifang_sort_rl;
    @BindView(R.id.sui_fang_sort_down)
    ImageView sui_fang_sort_down;
    @BindView(R.id.sui_fang_sort_up)
    ImageView sui_fang_sort_up;
    @BindView(R.id.yong_yao)
    LinearLayout yong_yao;
    @BindView(R.id.yong_yao_down)
    ImageView yong_yao_down;
    @BindView(R.id.yong_yao_up)
    ImageView yong_yao_up;
    @BindView(R.id.zhuan_zhen)
    LinearLayout zhuan_zhen;
    @BindView(R.id.zhuan_zhen_down)
    ImageView zhuan_zhen_down;
    @BindView(R.id.zhuan_zhen_up)
    ImageView zhuan_zhen_up;
    @BindView(R.id.laboratory_test)
    RelativeLayout laboratory_test;
    @BindView(R.id.laboratory_test_down)
    ImageView laboratory_test_down;
    @BindView(R.id.laboratory_test_up)
    ImageView laboratory_test_up;

    /**
     * Each section header toggles one panel. The up arrow being visible means the panel is open,
     * so a tap on an open section hides the panel and shows the down arrow, and the reverse.
     */
    @OnClick(R.id.basic_msg_top)
    void basic() {
        if (img_basic_msg_up.getVisibility() == View.GONE) {
            img_basic_msg_down.setVisibility(View.GONE);
            img_basic_msg_up.setVisibility(View.VISIBLE);
            basic_msg.setVisibility(View.VISIBLE);
        } else {
            img_basic_msg_up.setVisibility(View.GONE);
            img_basic_msg_down.setVisibility(View.VISIBLE);
            basic_msg.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the symptom panel.
     */
    @OnClick(R.id.hight_blood_zheng_zhuang_top)
    void bingzheng() {
        if (hight_blood_zheng_zhuang_up.getVisibility() == View.GONE) {
            hight_blood_zheng_zhuang_down.setVisibility(View.GONE);
            hight_blood_zheng_zhuang_up.setVisibility(View.VISIBLE);
            hight_blood_zheng_zhuang.setVisibility(View.VISIBLE);
        } else {
            hight_blood_zheng_zhuang_up.setVisibility(View.GONE);
            hight_blood_zheng_zhuang_down.setVisibility(View.VISIBLE);
            hight_blood_zheng_zhuang.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the vital-signs panel, tizheng.
     */
    @OnClick(R.id.ti_zheng_top)
    void tizheng() {
        if (ti_zheng_up.getVisibility() == View.GONE) {
            ti_zheng_down.setVisibility(View.GONE);
            ti_zheng_up.setVisibility(View.VISIBLE);
            tizheng.setVisibility(View.VISIBLE);
        } else {
            ti_zheng_up.setVisibility(View.GONE);
            ti_zheng_down.setVisibility(View.VISIBLE);
            tizheng.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the lifestyle panel.
     */
    @OnClick(R.id.live_tech_top)
    void live() {
        if (live_tech_up.getVisibility() == View.GONE) {
            live_tech_down.setVisibility(View.GONE);
            live_tech_up.setVisibility(View.VISIBLE);
            live_tech.setVisibility(View.VISIBLE);
        } else {
            live_tech_up.setVisibility(View.GONE);
            live_tech_down.setVisibility(View.VISIBLE);
            live_tech.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the auxiliary-check panel.
     */
    @OnClick(R.id.fu_zhu_top)
    void fuzhu() {
        if (fu_zhu_up.getVisibility() == View.GONE) {
            fu_zhu_down.setVisibility(View.GONE);
            fu_zhu_up.setVisibility(View.VISIBLE);
            fu_zhu.setVisibility(View.VISIBLE);
        } else {
            fu_zhu_up.setVisibility(View.GONE);
            fu_zhu_down.setVisibility(View.VISIBLE);
            fu_zhu.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the medication-compliance group.
     */
    @OnClick(R.id.eat_drug_qing_kuang_top)
    void eatdrug() {
        if (eat_drug_qing_kuang_up.getVisibility() == View.GONE) {
            eat_drug_qing_kuang_down.setVisibility(View.GONE);
            eat_drug_qing_kuang_up.setVisibility(View.VISIBLE);
            eat_drug_qing_kuang_gr_rl.setVisibility(View.VISIBLE);
        } else {
            eat_drug_qing_kuang_up.setVisibility(View.GONE);
            eat_drug_qing_kuang_down.setVisibility(View.VISIBLE);
            eat_drug_qing_kuang_gr_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the adverse-reaction group.
     */
    @OnClick(R.id.Radio_no_liang_fan_ying_top)
    void no_liang() {
        if (Radio_no_liang_fan_ying_up.getVisibility() == View.GONE) {
            Radio_no_liang_fan_ying_down.setVisibility(View.GONE);
            Radio_no_liang_fan_ying_up.setVisibility(View.VISIBLE);
            Radio_no_liang_fan_ying_gr_rl.setVisibility(View.VISIBLE);
        } else {
            Radio_no_liang_fan_ying_up.setVisibility(View.GONE);
            Radio_no_liang_fan_ying_down.setVisibility(View.VISIBLE);
            Radio_no_liang_fan_ying_gr_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the classification group.
     */
    @OnClick(R.id.sui_fang_sort_top)
    void suifang() {
        if (sui_fang_sort_up.getVisibility() == View.GONE) {
            sui_fang_sort_down.setVisibility(View.GONE);
            sui_fang_sort_up.setVisibility(View.VISIBLE);
            my_suifang_sort_rl.setVisibility(View.VISIBLE);
        } else {
            sui_fang_sort_up.setVisibility(View.GONE);
            sui_fang_sort_down.setVisibility(View.VISIBLE);
            my_suifang_sort_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the yong_yao panel.
     */
    @OnClick(R.id.yong_yao_top)
    void yongyao() {
        if (yong_yao_up.getVisibility() == View.GONE) {
            yong_yao_down.setVisibility(View.GONE);
            yong_yao_up.setVisibility(View.VISIBLE);
            yong_yao.setVisibility(View.VISIBLE);
        } else {
            yong_yao_up.setVisibility(View.GONE);
            yong_yao_down.setVisibility(View.VISIBLE);
            yong_yao.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the zhuan_zhen panel.
     */
    @OnClick(R.id.zhuan_zhen_top)
    void zhuanzhen() {
        if (zhuan_zhen_up.getVisibility() == View.GONE) {
            zhuan_zhen_down.setVisibility(View.GONE);
            zhuan_zhen_up.setVisibility(View.VISIBLE);
            zhuan_zhen.setVisibility(View.VISIBLE);
        } else {
            zhuan_zhen_up.setVisibility(View.GONE);
            zhuan_zhen_down.setVisibility(View.VISIBLE);
            zhuan_zhen.setVisibility(View.GONE);
        }
    }

    /**
     * The yao_yan_jiu_yuan header toggles the laboratory_test panel, using the laboratory arrows.
     */
    @OnClick(R.id.yao_yan_jiu_yuan)
    void laboratory() {
        if (laboratory_test_up.getVisibility() == View.GONE) {
            laboratory_test_down.setVisibility(View.GONE);
            laboratory_test_up.setVisibility(View.VISIBLE);
            laboratory_test.setVisibility(View.VISIBLE);
        } else {
            laboratory_test_up.setVisibility(View.GONE);
            laboratory_test_down.setVisibility(View.VISIBLE);
            laboratory_test.setVisibility(View.GONE);
        }
    }


    /**
     * Patient nick name from the profile response.
     */
    String nick;

    @BindView(R.id.zheng_zhuang_view_cover)
    View zheng_zhuang_view_cover;
    @BindView(R.id.ti_zheng)
    RelativeLayout tizheng;

    @BindView(R.id.live_view_cover)
    View live_view_cover;

    @BindView(R.id.fu_zu_view_cover)
    View fu_zu_view_cover;
    @BindView(R.id.fu_zu_test_edt)
    EditText fu_zu_test_edt;

    @BindView(R.id.fu_yao_view_cover)
    View fu_yao_view_cover;


    @BindView(R.id.suifang_view_cover)
    View suifang_view_cover;
    @BindView(R.id.bulaing_view_cover)
    View bulaing_view_cover;


    @BindView(R.id.laboratory_view_cover)
    View laboratory_view_cover;
    @BindView(R.id.bi_tian)
    View bi_tian;

    /**
     * Keeps other_zheng_msg enabled only while the "other" symptom box is checked. Its state
     * before the first change comes from the layout.
     */
    private void check() {
        other_zheng_zhuang_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (other_zheng_zhuang_check.isChecked()) {
                    other_zheng_msg.setEnabled(true);
                } else {
                    other_zheng_msg.setEnabled(false);
                }

            }
        });


    }

    @BindView(R.id.isLost)
    RadioGroup isLost;

    @BindView(R.id.yes_lost)
    RadioButton yes_lost;

    @BindView(R.id.no_lost)
    RadioButton no_lost;
    /**
     * Null until islost first runs. islost runs inside setValue on every save, so the value is
     * assigned before it is sent.
     */
    String shifang;

    //是否失访
    private void islost() {
        // Reads shifang from the current selection every time it runs.
        shifang = yes_lost.isChecked() ? "1" : "0";
        // Each call replaces the previous listener, so repeated saves leave one listener, not
        // several.
        isLost.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (no_lost.getId() == checkedId) {
                    shifang = "0";
                } else if (yes_lost.getId() == checkedId) {
                    shifang = "1";
                }
            }
        });
    }

    @BindView(R.id.sui_fang_sort_check)
    RadioGroup sui_fang_sort_check;

    @BindView(R.id.men_zhen)
    RadioButton men_zhen;
    @BindView(R.id.jia_ting)
    RadioButton jia_ting;
    @BindView(R.id.dian_hua)
    RadioButton dian_hua;

    //随访方式
    private void suifang1() {
        // Reads suifang from the current selection every time it runs.
        suifang = jia_ting.isChecked() ? "1" : dian_hua.isChecked() ? "2" : "0";
        // Replaced on every save, the same way as the lost-status listener.
        sui_fang_sort_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (men_zhen.getId() == checkedId) {
                    suifang = "0";
                } else if (jia_ting.getId() == checkedId) {
                    suifang = "1";

                } else if (dian_hua.getId() == checkedId) {
                    suifang = "2";

                }
            }
        });
    }

    @BindView(R.id.smokeMin)
    EditText smokeMin;
    @BindView(R.id.smokeMax)
    EditText smokeMax;
    /**
     * Filled by getsmokeAmount on each save and passed to addFlowup.
     */
    String smoke_min;
    String smoke_max;

    //吸烟量，
    private void getsmokeAmount() {

        smoke_max = smokeMin.getText().toString();
        smoke_min = smokeMax.getText().toString();


    }

    @BindView(R.id.drinkMin)
    EditText drinkMin;
    @BindView(R.id.drinkMax)
    EditText drinkMax;
    String drink_min;
    String drink_max;

    //饮酒量
    private void drinkAmount() {
        // Reads both drink fields as raw text. An empty field is sent as "".
        drink_min = drinkMin.getText().toString();
        drink_max = drinkMax.getText().toString();

    }

    @BindView(R.id.sportMin)
    EditText sportMin;
    @BindView(R.id.sportMiax)
    EditText sportMax;
    @BindView(R.id.sportTime_Min)
    EditText sportTimeMin;
    @BindView(R.id.sportTime_Max)
    EditText sportTimeMax;

    //运动量
    private void sportAmount() {
        // Raw text from the four exercise fields, no numeric check.
        sport_Min = sportMin.getText().toString();
        sport_Max = sportMax.getText().toString();
        sportTime_Min = sportTimeMin.getText().toString();
        sportTime_Max = sportTimeMax.getText().toString();

    }

    @BindView(R.id.yin_shi_check)
    RadioGroup yin_shi_check;
    @BindView(R.id.yin_shi_check_no_yes)
    RadioButton yin_shi_check_no_yes;
    @BindView(R.id.yin_shi_check_ji_ben)
    RadioButton yin_shi_check_ji_ben;
    @BindView(R.id.yin_shi_check_ji_no)
    RadioButton yin_shi_check_ji_no;

    //饮食

    private void yin_shi_check1() {

        // Updates the diet code only on later changes. getFollowUpDetail's setChecked fires it
        // because this listener is already registered when the reply arrives.
        yin_shi_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (yin_shi_check_no_yes.getId() == checkedId) {
                    yin_shi_check_value = "0";
                } else if (yin_shi_check_ji_ben.getId() == checkedId) {
                    yin_shi_check_value = "1";

                } else if (yin_shi_check_ji_no.getId() == checkedId) {
                    yin_shi_check_value = "2";

                }

            }
        });
    }

    //情绪调整
    @BindView(R.id.emotionalAdjustment)
    RadioGroup emotionalAdjustment;
    @BindView(R.id.emotionalAdjustment_good)
    RadioButton emotionalAdjustment_good;
    @BindView(R.id.emotionalAdjustment_commonly)
    RadioButton emotionalAdjustment_commonly;
    @BindView(R.id.emotionalAdjustment_bad)
    RadioButton emotionalAdjustment_bad;

    private void emotionalAdjustmentChek() {
        // Codes "0", "1" and "2" for good, fair and poor. Only a change fires this, so the field's
        // initial "0" covers an untouched default.
        emotionalAdjustment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (emotionalAdjustment_good.getId() == checkedId) {
                    emotionalAdjustment_che = "0";
                } else if (emotionalAdjustment_commonly.getId() == checkedId) {
                    emotionalAdjustment_che = "1";

                } else if (emotionalAdjustment_bad.getId() == checkedId) {
                    emotionalAdjustment_che = "2";

                }
            }
        });

    }


    @BindView(R.id.complianceBehavior)
    RadioGroup complianceBehavior;
    @BindView(R.id.complianceBehavior_good)
    RadioButton complianceBehavior_good;
    @BindView(R.id.complianceBehavior_commonly)
    RadioButton complianceBehavior_commonly;
    @BindView(R.id.complianceBehavior_bad)
    RadioButton complianceBehavior_bad;

    //依从性
    private void complianceBehaviorChek() {
        // Same coding for compliance behaviour, "0" to "2".
        complianceBehavior.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (complianceBehavior_good.getId() == checkedId) {
                    complianceBehavior_che = "0";
                } else if (complianceBehavior_commonly.getId() == checkedId) {
                    complianceBehavior_che = "1";

                } else if (complianceBehavior_bad.getId() == checkedId) {
                    complianceBehavior_che = "2";

                }

            }
        });

    }

    @BindView(R.id.eat_drug_qing_kuang)
    RadioGroup eat_drug_qing_kuang;
    @BindView(R.id.eat_drug_qing_kuang_gui_lv)
    RadioButton eat_drug_qing_kuang_gun_lv;
    @BindView(R.id.eat_drug_qing_kuang_jian_duan)
    RadioButton eat_drug_qing_kuang_jian_duan;
    @BindView(R.id.eat_drug_qing_kuang_no_eat)
    RadioButton eat_drug_qing_kuang_no_eat;

    //用药情况
    private void eat_drug_qing_kuang_Check() {
        // Medication compliance codes "0" to "2", sent as compliance.
        eat_drug_qing_kuang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (eat_drug_qing_kuang_gun_lv.getId() == checkedId) {
                    eat_drug_qing_kuang_value = "0";
                } else if (eat_drug_qing_kuang_jian_duan.getId() == checkedId) {
                    eat_drug_qing_kuang_value = "1";

                } else if (eat_drug_qing_kuang_no_eat.getId() == checkedId) {
                    eat_drug_qing_kuang_value = "2";

                }
            }
        });

    }

    @BindView(R.id.Radio_no_liang_fan_ying_gr)
    MyRadioGroup Radio_no_liang_fan_ying;
    @BindView(R.id.Radio_no_liang_fan_ying_have)
    RadioButton Radio_no_liang_fan_ying_have;
    @BindView(R.id.Radio_no_liang_fan_ying_no)
    RadioButton Radio_no_liang_fan_ying_no;

    //不良反应 0 无 1有
    private void Radio_no_liang_fan_ying_Check() {
        // Registered only from setValue on save, so changes made before the first save do not pass
        // through it.
        Radio_no_liang_fan_ying.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (Radio_no_liang_fan_ying_no.getId() == checkedId) {
                    Radio_no_liang_fan_ying_che = "0";

                } else if (Radio_no_liang_fan_ying_have.getId() == checkedId) {
                    Radio_no_liang_fan_ying_che = "1";

                }
            }
        });

    }

    @BindView(R.id.sui_fang_rb_11)
    RadioButton rb1;
    @BindView(R.id.sui_fang_rb_12)
    RadioButton rb2;
    @BindView(R.id.sui_fang_rb_13)
    RadioButton rb3;
    @BindView(R.id.sui_fang_rb_14)
    RadioButton rb4;

    //冠心病随访
    private void sui_fang_sort_Check() {
        // Registered in onCreate and again on each save, each time replacing the previous
        // listener.
        sui_fang_sort.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (rb1.getId() == checkedId) {
                    rb = "0";
                } else if (rb2.getId() == checkedId) {
                    rb = "1";

                } else if (rb3.getId() == checkedId) {
                    rb = "2";

                } else if (rb4.getId() == checkedId) {
                    rb = "3";

                }

            }
        });

    }

    //体征
    private void ti_zheng() {
        loadFromNet();
    }

    /**
     * Starts two independent requests whose replies can arrive in either order. Each reply,
     * whether success, parse failure or network error, ends by reading the newest local row back
     * into the form, so the previously stored reading is shown when the server cannot be reached.
     */
    private void loadFromNet() {


        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/bloodPressureLimit")
                .addParams("username", username)
                .addParams("number", "1")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        getXueyaData();

                    }

                    @Override
                    public void onResponse(String response, int id) {//获取血压
                        Log.e(TAG, "res=" + response);
                        // A null info list makes size() throw inside the try, and the catch still
                        // calls getXueyaData.
                        xueyares xyres = new Gson().fromJson(response, xueyares.class);

                        try {
                            for (int i = 0; i < xyres.info.size(); i++) {


                                // Pressure rows are stored with type 0 and upNet 1. This is the
                                // type getXueyaData queries.
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.info.get(i).createDate;
                                measurerecord.type = 0;
                                measurerecord.highhanded = xyres.info.get(i).breathHighPressure;
                                measurerecord.lowpressure = xyres.info.get(i).breathLowPressure;
                                measurerecord.heartrate = xyres.info.get(i).breathHeartRate;
                                measurerecord.username = xyres.info.get(i).username;
                                measurerecord.uuid = xyres.info.get(i).id;
                                measurerecord.upNet = 1;

                                // A failed insert is logged and the loop continues with the next
                                // row.
                                try {
                                    //存储
                                    DataBaseHelper.getHelper(HeartDiseaseActivity.this).getMeasureDao().create(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            getXueyaData();
                        } catch (Exception e) {
                            e.printStackTrace();
                            getXueyaData();

                        }

                    }
                });

        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/bloodSugarLimit")
                .addParams("username", username)
                .addParams("number", "1")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        getXuetangData();

                    }

                    @Override
                    public void onResponse(String response, int id) {//获取血糖
                        Log.e("tag", "xuetang res=" + response);
                        xuetangres xyres = new Gson().fromJson(response, xuetangres.class);


                        try {
                            // Sugar rows are stored with type 1. Before each insert, a cached row
                            // with the same uuid for this patient is looked up.
                            for (int i = 0; i < xyres.info.size(); i++) {

                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.info.get(i).createDate;
                                measurerecord.type = 1;
                                measurerecord.xuetang_mill = xyres.info.get(i).bloodMill;
                                // A non-numeric value throws NumberFormatException. The outer
                                // catch then skips the remaining rows and still loads from the
                                // local table.
                                measurerecord.xuetangtime = Integer.parseInt(xyres.info.get(i).xuetangtime);
                                measurerecord.bloodsugar = xyres.info.get(i).bloodSugar;
                                measurerecord.username = xyres.info.get(i).username;
                                measurerecord.uuid = xyres.info.get(i).id;
                                measurerecord.upNet = 1;
                                //读取表中的数据保存的id 相同的 更新
                                Measurerecord cache = DataBaseHelper.getHelper(HeartDiseaseActivity.this).getMeasureDao().queryBuilder().where()
                                        .eq("type", 1).and()
                                        .eq("username", username).and()
                                        .eq("uuid", measurerecord.uuid).queryForFirst();
                                //相同id不同时间数据替换原来的数据
                                if (cache != null) {

                                    long nettime = Long.parseLong(measurerecord.xuetang_mill);
                                    long cachetime = Long.parseLong(cache.xuetang_mill);
                                    //相同的id之间时间不同 保存最大的时间插入数据库

                                    if (nettime > cachetime) {
                                        DataBaseHelper.getHelper(HeartDiseaseActivity.this).getMeasureDao().delete(cache);
                                    }

                                }
                                try {
                                    //存储
                                    DataBaseHelper.getHelper(HeartDiseaseActivity.this).getMeasureDao().create(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }

                            getXuetangData();
                        } catch (Exception e) {
                            e.printStackTrace();
                            getXuetangData();

                        }


                    }
                });

    }

    @BindView(R.id.hight_blood_h)
    EditText hight_blood_h_ed;

    @BindView(R.id.hight_blood_l)
    EditText hight_blood_l_ed;

    Measurerecord xueya;

    /**
     * Pressure values load into both the fields and xueya_h, xueya_l and heart_jump. When no row
     * exists, only the systolic and heart-rate fields are cleared.
     */
    private void getXueyaData() {
        try {
            // Takes the stored blood-pressure row (type 0) for this patient with the latest
            // measuring time.
            xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 0).and()
                    .eq("username", username).queryForFirst();
            if (!"".equals(xueya) && xueya != null) {
                xueya_h = xueya.highhanded;
                xueya_l = xueya.lowpressure;
                heart_jump = xueya.heartrate;
                hight_blood_h_ed.setText(xueya.highhanded);
                hight_blood_l_ed.setText(xueya.lowpressure);
                ti_zheng_xin_lv.setText(xueya.heartrate);

            } else {
                hight_blood_h_ed.setText("");
                ti_zheng_xin_lv.setText("");

            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    Measurerecord xuetang;

    /**
     * Picks this patient's sugar row with the largest xuetang_mill. A bsbefore of "0" goes to the
     * fasting field and anything else to the after-meal field.
     */
    private void getXuetangData() {
        try {
            xuetang = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("xuetang_mill", false).where().eq("type", 1).and()
                    .eq("username", username).queryForFirst();
            if (!"".equals(xuetang) && xuetang != null) {
                //空腹血糖
                if ("0".equals(xuetang.bsbefore)) {
                    // With an empty or null reading on the fasting path, the fasting field is left
                    // as it was.
                    if ("".equals(xuetang.bloodsugar) || xuetang.bloodsugar == null) {
                        xuetang_sub = "0";
                    } else {
                        if (!"".equals(xuetang.bloodsugar) && xuetang.bloodsugar != null) {
                            kong_fu_xueSugar_value = xuetang.bloodsugar;
                        } else {
                            kong_fu_xueSugar_value = "";

                        }
                        kong_fu_xueSugar.setText(kong_fu_xueSugar_value);
                    }
                } else {
                    if (!"".equals(xuetang.bloodsugar) && xuetang.bloodsugar != null) {
                        can_hou_Sugar_value = xuetang.bloodsugar;
                    } else {
                        xuetang_sub = "";
                    }
                    can_hou_Sugar.setText(xuetang.bloodsugar);
                }

            } else {
                kong_fu_xueSugar.setText("");

                can_hou_Sugar.setText("");

            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    @BindView(R.id.nick_name)
    TextView nick_name;
    @BindView(R.id.sui_fang_sort)
    MyRadioGroup sui_fang_sort;
    @BindView(R.id.open_drug_user_head_avatar)
    ImageView user_head_avatar;


    /**
     * Fetches the profile with the current session token. A null info leaves the header unchanged.
     */
    public void asyncGetUserInfo() {
        final String token = NimUIKit.token;
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/patient/info/id")
                .addParams("username", username)
                .addParams("token", token)
                .addParams("userType", "YJJK_USER")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Log.e("asyncGetUserInfoERROR", "获取用户信息失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response);
                        res_user ruser = new Gson().fromJson(response, res_user.class);

                        if (!"".equals(ruser.info) && ruser.info != null) {

                            nick_name.setText(ruser.info.userNickName);
                            nick = ruser.info.userNickName;

                            MyUserInfoCache.getInstance().setUserAvatarTemp(HeartDiseaseActivity.this, ruser.info.userHeadPic, user_head_avatar);
                            // Height is stored before the weight text is set below, so the watcher
                            // that fires computes BMI with the new height. For example 70 kg and
                            // 175 cm give 70 / (1.75 × 1.75) ≈ 22.857, shown as "22.9".
                            weight = ruser.info.userWeight;
                            hight = ruser.info.userHeight;
                            if (!TextUtils.isEmpty(hight)) {
                                huanzhe_hight.setText(ruser.info.userHeight + "CM");
                            } else {
                                huanzhe_hight.setText("0CM");
                            }
                            if (!TextUtils.isEmpty(weight)) {
                                ti_zheng_weight.setText(ruser.info.userWeight);
                                huan_zhe_weight.setText(ruser.info.userWeight + "KG");
                            } else {
                                huan_zhe_weight.setText("0KG");
                            }
                            if (!TextUtils.isEmpty(ruser.info.userBirthday)) {
                                try {
                                    // Age comes from the birthday through DateCalculationUtils. A
                                    // parse failure is logged and the age is left blank.
                                    huanzhe_age.setText(DateCalculationUtils.age(ruser.info.userBirthday) + "岁");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            MyUserInfoCache.getInstance().setUserDisTemp(ruser.info.disease, bing_zheng);

                            phone_num.setText(ruser.info.userPhone);
                            phone = ruser.info.userPhone;
                            // The ID card is the value save() checks before allowing a save.
                            Idcard = ruser.info.identityCard;
                        }

                    }
                });
    }

    @BindView(R.id.yin_shi_jian_yi)
    TextView yin_shi_jian_yi;
    @BindView(R.id.bing_zheng)
    TextView bing_zheng;
    @BindView(R.id.huan_zhe_weight)
    TextView huan_zhe_weight;
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.weight_BMI)
    TextView weight_BMI;
    @BindView(R.id.right_layout)
    RelativeLayout linearLayout;


    @BindView(R.id.kong_fu_xueSugar)
    EditText kong_fu_xueSugar;


    @BindView(R.id.can_hou_Sugar)
    EditText can_hou_Sugar;

    @BindView(R.id.bu_liang_fanying_ed)
    EditText bu_liang_fanying_ed;


    /**
     * Computes the BMI for either the measured or the suggested weight. Only a measured-weight
     * call writes weightBMI, the measured BMI that is sent on save.
     */
    private void jisuanBMI(String weight, String flag) {

        float bmi = 0;
        // Formats to one decimal place with DecimalFormat's default half-even rounding. For
        // example 22.857 becomes "22.9".
        DecimalFormat fnum = new DecimalFormat("##0.0");

        if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(hight)) {
            try {
                // A height of "0" does not throw. Dividing by 0f gives float Infinity, which
                // DecimalFormat prints as the infinity sign.
                bmi = (Integer.valueOf(weight)) / ((Integer.valueOf(hight) / 100f) * (Integer.valueOf(hight) / 100f));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String bmiText;
        if (fnum.format(bmi) == null) {
            bmiText = "";

        } else {
            bmiText = fnum.format(bmi);
        }
        // Any flag other than "0" writes the suggested BMI instead, which is sent as weightBMIAdv.
        if ("0".equals(flag)) {
            weightBMI = bmiText;
            weight_BMI.setText(weightBMI);
        } else {
            jianyi_weight_Bmi = bmiText;
            jian_yi_ti_zheng_wightBMI.setText(jianyi_weight_Bmi);

        }

    }

    @BindView(R.id.ti_zheng_xin_lv)
    EditText ti_zheng_xin_lv;


    @BindView(R.id.ti_zheng_weight)
    EditText ti_zheng_weight;

    String jianyi_weight_Bmi;
    @BindView(R.id.jian_yi_ti_zheng_wight)
    EditText jian_yi_ti_zheng_wight;
    @BindView(R.id.jian_yi_ti_zheng_wightBMI)
    TextView jian_yi_ti_zheng_wightBMI;
    @BindView(R.id.tou_tong)
    CheckBox tou_tong;
    @BindView(R.id.tou_yun)
    CheckBox tou_yun;
    @BindView(R.id.xin_ji)
    CheckBox xin_ji;
    @BindView(R.id.xiong_men)
    CheckBox xiong_men;
    @BindView(R.id.xiong_tong)
    CheckBox xiong_tong;
    @BindView(R.id.other_zheng_zhuang_check)
    CheckBox other_zheng_zhuang_check;
    @BindView(R.id.other_zheng_msg)
    EditText other_zheng_msg;
    @BindView(R.id.other_ti_zheng_msg)
    EditText other_ti_zheng_msg;
    @BindView(R.id.huanzhe_hight)
    TextView huanzhe_hight;
    @BindView(R.id.huanzhe_age)
    TextView huanzhe_age;
    @BindView(R.id.tang_hua_xue_hong_dan_bai)
    EditText tang_hua_xue_hong_dan_bai;
    @BindView(R.id.other_test)
    EditText other_test;
    @BindView(R.id.next_suifang_heart_date)
    TextView next_suifang_heart_date;
    @BindView(R.id.suifang_heart_date)
    TextView suifang_heart_date;


    /**
     * Explains that the patient's identity details are missing. The positive button opens the
     * profile editor for that patient, and onResume then reloads Idcard so a later save can pass.
     */
    private void dialog1(final String userName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("该患者的身份信息不完善");
        builder.setPositiveButton("帮他完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UserCurrentProfileActivity.Launch(HeartDiseaseActivity.this, userName, true, "YJJK_USER");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Posts the whole form with the current token, the patient account and the logged-in account
     * as docID. followUpType "2" and followupStatus "1" are fixed for every save.
     */
    private void addFlowup(String followUpTimeNow, String isLost, String followUpWay
            , String symptom, String otherCheckInfo, String bloodPressure, String btoodHight
            , String weight, String weightBMI, String btartRate, String informationOther
            , String fastingGlucose, String postprandialGlucose, String glycosylatedHemoglobin
            , String labCheckInfo_value, String checkDate, String smoke_Min, String smoke_Max, String drinkMin
            , String drinkMax, String sportMin, String sportMax, String sportTimeMax
            , String sportTimeMin, String diet, String dietAdvice, String emotionalAdjustment
            , String complianceBehavior, String auxiliaryDetection, String compliance
            , String adr, String classifications, String weightAdv, String weightBMIAdv
            , String adverseDrugReaction, String followId
    ) {
        final String token = NimUIKit.token;
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/save")
                .addParams("token", token)
                .addParams("userID", username)
                .addParams("docID", NimUIKit.getAccount())
                .addParams("followUpType", "2")
                .addParams("followUpID", followId)
                .addParams("followUpTimeNow", followUpTimeNow)
                .addParams("isLost", isLost)
                .addParams("followUpWay", followUpWay)
                .addParams("followupStatus", "1")

                .addParams("symptom", symptom)
                .addParams("otherSymptoms", otherCheckInfo)
                .addParams("bloodPressure", bloodPressure)
                .addParams("bloodPressureHigh", btoodHight)
                .addParams("weight", weight)
                .addParams("weightBMI", weightBMI)
                .addParams("weightAdv", weightAdv)
                .addParams("weightBMIAdv", weightBMIAdv)
                .addParams("heartRate", btartRate)
                .addParams("informationOther", informationOther)
                .addParams("fastingGlucose", fastingGlucose)
                .addParams("postprandialGlucose", postprandialGlucose)
                .addParams("glycosylatedHemoglobin", glycosylatedHemoglobin)
                .addParams("labCheckInfo", labCheckInfo_value)
                .addParams("checkDate", checkDate)
                .addParams("smokeMin", smoke_Min)
                .addParams("smokeMax", smoke_Max)
                .addParams("drinkMin", drinkMin)
                .addParams("drinkMax", drinkMax)
                .addParams("sportMin", sportMin)
                .addParams("sportMax", sportMax)
                .addParams("sportTimeMin", sportTimeMin)
                .addParams("sportTimeMax", sportTimeMax)
                .addParams("diet", diet)
                .addParams("dietAdvice", dietAdvice)
                .addParams("emotionalAdjustment", emotionalAdjustment)
                .addParams("complianceBehavior", complianceBehavior)
                .addParams("auxiliaryDetection", auxiliaryDetection)
                .addParams("adverseDrugReaction", adverseDrugReaction)
                .addParams("compliance", compliance)
                .addParams("adr", adr)
                .addParams("classifications", classifications)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("hightBlood", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("hightBlood", response);
                        BaseRes res = new Gson().fromJson(response, BaseRes.class);
                        // Only reply type "0" closes the screen and shows the success toast. Any
                        // other type, or a network error, leaves the form open with no message to
                        // the user.
                        if ("0".equals(res.type)) {
                            HeartDiseaseActivity.this.finish();
                            Toast.makeText(HeartDiseaseActivity.this, "添加成功！", Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

}
