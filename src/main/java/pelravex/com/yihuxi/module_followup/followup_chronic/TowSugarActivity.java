/*
 * Runs a single form for a type-2 diabetes follow-up visit, which can create a new record, edit
 * one fetched by id, or show one read-only. onCreate binds the views and installs listeners that
 * turn each radio or checkbox choice into a short string code held in a field. It then either
 * loads the saved record from the server, or fills in defaults, visit dates and recent glucose and
 * pressure readings. On save, save() checks the profile ID card, the glucose value and the photo
 * list, uploadFollowPhoto walks the photos one at a time, getData gathers every field, and
 * addFlowup posts them as JSON. EventBus events and onResume refresh the glucose value and the
 * profile data (height, ID card) that the BMI math and the save guard read from shared fields.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.SuifangEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.module_followup.CustomCameraActivity;
import pelravex.com.yihuxi.module_followup.FollowUpCommonUserInfo;
import pelravex.com.yihuxi.module_followup.GridChosedAdapter;
import pelravex.com.yihuxi.module_followup.PreviewActivity;
import pelravex.com.yihuxi.module_followup.bean.DrugBean;
import pelravex.com.yihuxi.module_followup.bean.HightBloodBean;
import pelravex.com.yihuxi.module_followup.bean.HightBloodPostBean;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;
import pelravex.com.yihuxi.module_followup.bean.SuiFangChoseEvent;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.shenghua.EntryShenghua;
import pelravex.com.yihuxi.modulepinggu.xuetang.bean.res_xuetang;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.res_xueya;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.response.res_login;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Acts as the photo grid's GridChosedAdapter.Callback, so a tapped delete control reaches click()
 * and then delete(). Most plain String fields below are the form's model. Listeners write them
 * while the user edits, and getData and addFlowup read them at save time, so a code must mean the
 * same thing everywhere it is written or read.
 */
public class TowSugarActivity extends MyBaseActivity implements GridChosedAdapter.Callback {
    /**
     * Lets anonymous listeners and the InputUtil calls reach the activity as a Context without
     * writing TowSugarActivity.this.
     */
    private Context context = this;

    @BindView(R.id.title_bar)
    EaseTitleBar title_bar;
    /**
     * Patient id from the "user" extra. It keys the profile lookup, the measurement queries and
     * the patientId of the saved record.
     */
    String username = "";
    /**
     * Record id from the "fllowId" extra. onCreate takes the edit path for any value other than
     * the empty string, but the visit-date pickers only open when TextUtils.isEmpty finds it null
     * or empty.
     */
    String fllowId = "";
    /**
     * When true, onCreate hides the save button and lays touch-eating covers over the sections,
     * which turns the form into a viewer.
     */
    boolean isUpload = false;
    // 随访
    @BindView(R.id.now_sui_fang_date)
    TextView txdate_now;
    @BindView(R.id.next_sui_fang_date)
    TextView txdate_next;
    @BindView(R.id.sui_fang_doc)
    TextView sui_fang_doc;
    @BindView(R.id.dian_hua)
    RadioButton dian_hua;
    @BindView(R.id.jia_ting)
    RadioButton jia_ting;
    @BindView(R.id.men_zhen)
    RadioButton men_zhen;
    // 证候
    @BindView(R.id.ed_xuetang)
    TextView edxuetang;

    @BindView(R.id.ed_xueya_high)
    EditText ed_xueya_high;
    @BindView(R.id.ed_xueya_low)
    EditText ed_xueya_low;
    // 症状
    @BindView(R.id.wu_zheng_zhuang)
    CheckBox wu_zheng_zhuang;
    @BindView(R.id.tou_tong)
    CheckBox tou_tong;
    @BindView(R.id.e_xin)
    CheckBox e_xin;
    @BindView(R.id.yan_hua)
    CheckBox yan_hua;
    @BindView(R.id.hu_xi)
    CheckBox hu_xi;
    @BindView(R.id.xin_ji)
    CheckBox xinji;
    @BindView(R.id.bi_nv_bu_zhi)
    CheckBox bi_nv_bu_zhi;
    @BindView(R.id.si_zhi)
    CheckBox si_zhi;
    @BindView(R.id.xia_zhi)
    CheckBox xia_zhi;
    @BindView(R.id.other_check)
    CheckBox other_check;

    @BindView(R.id.ed_zhengzhuang_qita)
    EditText ed_zhengzhuang_qita;
    // 体征
    @BindView(R.id.ti_zheng_weight)
    EditText ti_zheng_weight;
    @BindView(R.id.weight_BMI)
    TextView weight_BMI;
    @BindView(R.id.jian_yi_ti_zheng_wight)
    EditText jian_yi_ti_zheng_wight;
    @BindView(R.id.jian_yi_ti_zheng_wightBMI)
    TextView jian_yi_ti_zheng_wightBMI;
    @BindView(R.id.zu_bei_dong_maibo_dong)
    RadioGroup zu_bei_dong_maibo_dong;
    @BindView(R.id.zu_bei_dong_maibo_dong_yes)
    RadioButton zu_bei_dong_maibo_dong_yes;
    @BindView(R.id.zu_bei_dong_maibo_dong_no)
    RadioButton zu_bei_dong_maibo_dong_no;
    @BindView(R.id.other_ti_zheng)
    EditText other_ti_zheng;

    // 生活方式
    @BindView(R.id.smokeMin)
    EditText smokeMin;
    @BindView(R.id.smokeMax)
    EditText smokeMax;
    @BindView(R.id.drinkMin)
    EditText drinkMin;
    @BindView(R.id.drinkMax)
    EditText drinkMax;
    @BindView(R.id.sportMin)
    EditText sportMin;
    @BindView(R.id.sportMiax)
    EditText sportMax;
    @BindView(R.id.sportTimeMin)
    EditText sportTimeMin;
    @BindView(R.id.sportTimeMax)
    EditText sportTimeMax;
    @BindView(R.id.yin_shi_min)
    EditText yin_shi_min;
    @BindView(R.id.yin_shi_max)
    EditText yin_shi_max;

    // 患者管理
    @BindView(R.id.emotionalAdjustment)
    RadioGroup emotionalAdjustment;
    @BindView(R.id.emotionalAdjustment_good)
    RadioButton emotionalAdjustment_good;
    @BindView(R.id.emotionalAdjustment_commonly)
    RadioButton emotionalAdjustment_commonly;
    @BindView(R.id.emotionalAdjustment_bad)
    RadioButton emotionalAdjustment_bad;
    @BindView(R.id.complianceBehavior_good)
    RadioButton complianceBehavior_good;
    @BindView(R.id.complianceBehavior)
    RadioGroup complianceBehavior;
    @BindView(R.id.complianceBehavior_commonly)
    RadioButton complianceBehavior_commonly;
    @BindView(R.id.complianceBehavior_bad)
    RadioButton complianceBehavior_bad;

    // 服药依从性
    @BindView(R.id.eat_drug_qing_kuang)
    RadioGroup eat_drug_qing_kuang;
    @BindView(R.id.eat_drug_qing_kuang_gui_lv)
    RadioButton eat_drug_qing_kuang_gun_lv;
    @BindView(R.id.eat_drug_qing_kuang_jian_duan)
    RadioButton eat_drug_qing_kuang_jian_duan;
    @BindView(R.id.eat_drug_qing_kuang_no_eat)
    RadioButton eat_drug_qing_kuang_no_eat;
    @BindView(R.id.Radio_no_liang_fan_ying)
    MyRadioGroup Radio_no_liang_fan_ying;
    @BindView(R.id.Radio_no_liang_fan_ying_no)
    RadioButton Radio_no_liang_fan_ying_no;
    @BindView(R.id.Radio_no_liang_fan_ying_have)
    RadioButton Radio_no_liang_fan_ying_have;
    // 随访分类
    @BindView(R.id.sui_fang_sort)
    MyRadioGroup sui_fang_sort;
    @BindView(R.id.rb_11)
    RadioButton rb1;
    @BindView(R.id.rb_12)
    RadioButton rb2;
    @BindView(R.id.rb_13)
    RadioButton rb3;
    @BindView(R.id.rb_14)
    RadioButton rb4;
    @BindView(R.id.low_blood_sugar_fan_ying)
    RadioGroup rg_dixuetang;
    @BindView(R.id.low_blood_sugar_fan_ying_no)
    RadioButton low_blood_sugar_fan_ying_no;
    @BindView(R.id.low_blood_sugar_fan_ying_ouer)
    RadioButton low_blood_sugar_fan_ying_ouer;
    @BindView(R.id.low_blood_sugar_fan_ying_pin_fan)
    RadioButton low_blood_sugar_fan_ying_pin_fan;
    @BindView(R.id.isLost)
    RadioGroup isLost;
    @BindView(R.id.yes_lost)
    RadioButton yes_lost;
    @BindView(R.id.no_lost)
    RadioButton no_lost;
    @BindView(R.id.sui_fang_sort_check)
    RadioGroup sui_fang_sort_check;
    @BindView(R.id.tang_hua_xue_hong_dan_bai_edt)
    EditText tang_hua_xue_hong_dan_bai_edt;
    @BindView(R.id.check_test_date)
    TextView check_test_date;
    @BindView(R.id.fu_zhu_test_msg)
    EditText fu_zu_test;
    @BindView(R.id.bu_liang_fanying_ed)
    EditText bu_liang_fanying_ed;
    // 局部加载跟布局
    @BindView(R.id.tow_scroll_view)
    ScrollView sv;
    //choseximage
    @BindView(R.id.img_basic_msg_down)
    ImageView img_basic_msg_down;
    @BindView(R.id.img_basic_msg_up)
    ImageView img_basic_msg_up;
    @BindView(R.id.hight_blood_zheng_zhuang_down)
    ImageView hight_blood_zheng_zhuang_down;
    @BindView(R.id.hight_blood_zheng_zhuang_up)
    ImageView hight_blood_zheng_zhuang_up;
    @BindView(R.id.ti_zheng_down)
    ImageView ti_zheng_down;
    @BindView(R.id.ti_zheng_up)
    ImageView ti_zheng_up;
    @BindView(R.id.fu_zhu_down)
    ImageView fu_zhu_down;
    @BindView(R.id.fu_zhu_up)
    ImageView fu_zhu_up;
    @BindView(R.id.sui_fang_sort_down)
    ImageView sui_fang_sort_down;
    @BindView(R.id.sui_fang_sort_up)
    ImageView sui_fang_sort_up;
    @BindView(R.id.yong_yao_down)
    ImageView yong_yao_down;
    @BindView(R.id.yong_yao_up)
    ImageView yong_yao_up;
    @BindView(R.id.low_blood_sugar_fan_ying_down)
    ImageView low_blood_sugar_fan_ying_down;
    @BindView(R.id.low_blood_sugar_fan_ying_up)
    ImageView low_blood_sugar_fan_ying_up;
    @BindView(R.id.eat_drug_qing_kuang_down)
    ImageView eat_drug_qing_kuang_down;
    @BindView(R.id.eat_drug_qing_kuang_up)
    ImageView eat_drug_qing_kuang_up;

    @BindView(R.id.Radio_no_liang_fan_ying_down)
    ImageView Radio_no_liang_fan_ying_down;
    @BindView(R.id.Radio_no_liang_fan_ying_up)
    ImageView Radio_no_liang_fan_ying_up;

    @BindView(R.id.live_tech_down)
    ImageView live_tech_down;
    @BindView(R.id.live_tech_up)
    ImageView live_tech_up;

    // 根布局
    @BindView(R.id.basic_msg)
    RelativeLayout basic_msg;
    @BindView(R.id.hight_blood_zheng_zhuang)
    RelativeLayout hight_blood_zheng_zhuang;
    @BindView(R.id.ti_zheng)
    RelativeLayout tizheng;
    @BindView(R.id.live_tech)
    RelativeLayout live_tech;
    @BindView(R.id.fu_zhu)
    RelativeLayout fu_zhu;
    @BindView(R.id.eat_drug_qing_kuang_gr_rl)
    RelativeLayout eat_drug_qing_kuang_gr_rl;
    @BindView(R.id.Radio_no_liang_fan_ying_gr_rl)
    RelativeLayout Radio_no_liang_fan_ying_gr_rl;
    @BindView(R.id.suifang_view_gr_rl)
    RelativeLayout suifang_view_gr_rl;

    @BindView(R.id.low_blood_sugar_fan_ying_gr_tl)
    RelativeLayout low_blood_sugar_fan_ying_gr_tl;
    // drug
    @BindView(R.id.ed_drug_4)
    EditText eddrug4;
    @BindView(R.id.ed_drug_5)
    EditText eddrug5;

    @BindView(R.id.yong_yao)
    LinearLayout yong_yao;
    @BindView(R.id.right_layout)
    RelativeLayout right_layout;
    // text
    @BindView(R.id.tx_drug1)
    TextView txdrug1;
    @BindView(R.id.tx_drug2)
    TextView txdrug2;
    @BindView(R.id.tx_drug3)
    TextView txdrug3;
    @BindView(R.id.tx_xuetang_test_date)
    TextView txxuetangtestdate;
    @BindView(R.id.jiben_view_cover)
    View jiben_view_cover;
    @BindView(R.id.zheng_zhuang_view_cover)
    View zheng_zhuang_view_cover;
    @BindView(R.id.tizheng_view_cover)
    View tizheng_view_cover;
    @BindView(R.id.live_view_cover)
    View live_view_cover;

    @BindView(R.id.fu_zu_view_cover)
    View fu_zu_view_cover;

    @BindView(R.id.fu_yao_view_cover)
    View fu_yao_view_cover;

    @BindView(R.id.suifang_view_cover)
    View suifang_view_cover;
    @BindView(R.id.bulaing_view_cover)
    View bulaing_view_cover;


    String shifang;
    String suifang;
    String smoke_max = "";
    String smoke_min = "";
    String drink_min = "";
    String drink_max = "";
    String sport_Min = "";
    String sport_Max = "";
    String sportTime_Min = "";
    String sportTime_Max = "";
    String yin_shi_Min = "";
    String yin_shi_Max = "";
    /**
     * Starts at "1" so that a new record whose listener has not fired still agrees with
     * zu_bei_dong_maibo_dong_yes, the button defaultValue checks.
     */
    String zu_bei_dong_maibo_dong_value = "1";// 足背动脉搏动  1 有 0 没有
    /**
     * Starts empty. On the new-record path, defaultValue checks low_blood_sugar_fan_ying_no after
     * setLow_blood_sugar has attached its listener, which moves this to "0". On the edit path it
     * stays empty unless the server returns a code from "0" to "2".
     */
    String low_blood_sugar_fan_ying_value = "";
    /**
     * emotionalAdjustment_che, eat_drug_qing_kuang_che, Radio_no_liang_fan_ying_che and rb already
     * start at "0", the code of the button defaultValue checks, so they hold a valid code even
     * when no listener fires.
     */
    String emotionalAdjustment_che = "0";
    /**
     * Unlike its neighbours this starts empty. It only becomes "0" to "2" once a
     * complianceBehavior button is checked, either by defaultValue or by the loaded record.
     */
    String complianceBehavior_che = "";
    String eat_drug_qing_kuang_che = "0";
    String Radio_no_liang_fan_ying_che = "0";
    String rb = "0";
    // 随访
    String str_xuetang_date = "";

    /**
     * Referral flag, "0" or "1", kept in step with rg_zhuanzhen by the listener in initZhuanzhen.
     * The three strings after it are copied from their EditTexts in getData.
     */
    String str_zhuanzhen = "0";
    String str_zhuanzhenyuanyin = "";
    String str_zhuanzhenjigou = "";
    String str_zhuanzhenkeshi = "";
    /**
     * One progress dialog shared by the whole photo upload chain. uploadFollowPhoto shows it only
     * when it is null or not already showing, so recursive calls do not stack dialogs.
     */
    private ProgressDialog dialog;
    /**
     * Cursor into imgBeanList for the upload chain. Every photo before index i has been handled,
     * and its URL sits at the same index in follow_url_list; i equal to the list size means every
     * photo is done. The cursor survives between taps on save, so a failed upload is retried from
     * the same photo.
     */
    int i = 0;
    /**
     * Passed as the first argument to every GridChosedAdapter built on this screen.
     */
    int limit = 3;
    /**
     * Comma-joined photo URLs sent with the record. On edit it is filled from the loaded record;
     * otherwise it is rebuilt from follow_url_list when the upload chain finishes or when an
     * already handled photo is deleted.
     */
    private String imagesUrl = "";
    //rl
    private RelativeLayout rl_photo;
    /**
     * Collapsible panels built in code in onCreate. Each gets an inflated layout as content, a
     * title and a left drawable, and a click on its base layout toggles it through onoroff.
     */
    ExpandView ev_photo;
    // 转诊
    ExpandView ev_zhuanzhen;
    View zhuanzhen;
    private RelativeLayout rl_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout lin_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText ed_zhuanzhen_jigou;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText ed_zhuanzhen_keshi;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText ed_zhuanzhen_yuanyin;

    @OnClick(2131298145)
    void choseHisData() {
        BloodHistory.LaunchFromSuifang(this, username, 2, true);
    }

    @OnClick(R.id.imageView4)
    void go_toceliang() {
        startActivity(new Intent(this, EntryShenghua.class).putExtra("username", username));
    }

    /**
     * Shared picker and calendar. calendartemp is created only in initTimeChose, which runs only
     * on the new-record path, and choseDateNow reuses it for every pick.
     */
    TimePickerView pvTime1;
    Calendar calendartemp;

    /**
     * The visit date can only be picked while fllowId is null or empty, so a saved record keeps
     * the dates the server returned. Each pick also resets the next visit date to three calendar
     * months later. Calendar.add clamps the day, so a day past the end of the target month becomes
     * that month's last day.
     */
    @OnClick(R.id.now_sui_fang_date)
    void choseDateNow() {
        if (TextUtils.isEmpty(fllowId)) {
            KeyBoardCancle();
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    calendartemp.setTime(date);
                    datenow = simpleDateFormat.format(calendartemp.getTime());
                    txdate_now.setText(datenow);
                    calendartemp.add(Calendar.MONTH, 3);
                    datenext = simpleDateFormat.format(calendartemp.getTime());
                    txdate_next.setText(datenext);
                }
            })
                    .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .build();
            pvTime1.show();
        }
    }

    /**
     * Accepts a next visit date on or after datenow. Date.after is false unless the parsed visit
     * date is strictly later, so only an earlier day shows the tip. datenow must hold a yyyy-MM-dd
     * string, as initTimeChose leaves it; otherwise the ParseException is only logged and nothing
     * changes.
     */
    @OnClick(R.id.next_sui_fang_date)
    void choseDateNext() {
        if (TextUtils.isEmpty(fllowId)) {
            KeyBoardCancle();
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    try {
                        Date nowdate = simpleDateFormat.parse(datenow);
                        if (nowdate.after(date)) {
                            showTip("下次随访时间不能早于当前！");
                        } else {
                            txdate_next.setText(simpleDateFormat.format(date));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            })
                    .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .build();
            pvTime1.show();
        }
    }
    //  重大异常
    @BindView(R.id.must_input_)
    View view_must;
    // 选择糖化血红蛋白检查日期
    @OnClick(R.id.ed_xuetang_layout)
    void choseXuehongDate() {
        KeyBoardCancle();
        // Sets the check date with no range check. Unlike the visit dates, this also works while
        // editing a saved record; getData reads the text back as check_test_date_value.
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                check_test_date.setText(simpleDateFormat.format(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime1.show();
    }

    /**
     * Mirrors the suggested-weight text; its TextWatcher in onCreate updates it on every edit, and
     * asyncFetchUserInfo reads it to recompute the suggested BMI.
     */
    String jianyi_weight = "";
    private float bmi = 0;
    private float aFloat;
    /**
     * Maps each symptom CheckBox to the code getData joins into the symptom string.
     * getFollowUpDetail splits the same codes back onto the boxes, so the two mappings must stay
     * identical.
     */
    private Map<CheckBox, String> boxs = new HashMap<>();
    /**
     * Doctor id and name sent with the record. On a new record they are the logged-in account and
     * its cached name; when editing they come from the server.
     */
    String docid = "";
    String docname = "";
    /**
     * The single yyyy-MM-dd format used for every date this screen writes or parses, so picker
     * output and the stored datenow always compare in the same form.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    String datenow = "";
    String datenext = "";
    String zhengzhuangdata = "0";
    /**
     * ID card from the fetched profile. While it is empty, save() posts nothing and offers dialog1
     * instead.
     */
    String Idcard = "";
    /**
     * Symptom codes without the trailing comma. When no box is checked, getData leaves it holding
     * its previous value, which starts as "".
     */
    String zheng_hzuang_sub = "";
    /**
     * Glucose text. save and getData overwrite it from edxuetang, so the formatted value on screen
     * is what gets sent, not the raw value from an event or the database.
     */
    String xuetang_sub = "";
    String other_ti_zheng_value = "";
    String ed_zhengzhuang_qita_value = "";
    String tang_hua_xue_hong_dan_bai_edt_value = "";
    String check_test_date_value = "";
    String fu_zu_test_value = "";
    String adverseDrugReaction = "";

    /**
     * Opens an existing record. Passing isUpload true gives the read-only mode.
     */
    public static void Launch(Activity from, String user, String followId, boolean isUpload) {
        Intent intent = new Intent(from, TowSugarActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("fllowId", followId);
        intent.putExtra("isUpload", isUpload);
        from.startActivity(intent);
    }
    /**
     * Opens the form with a preset visit date. initTimeChose reads the "suifangdate" extra to seed
     * the visit date and the next date three months later.
     */
    public static void Launch(Activity from, String user, String suifangdate, String doc, String followId, String followupDetail) {
        Intent intent = new Intent(from, TowSugarActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("suifangdate", suifangdate);
        intent.putExtra("doc", doc);
        intent.putExtra("fllowId", followId);
        intent.putExtra("followupDetail", followupDetail);
        from.startActivity(intent);
    }

    /**
     * Unregisters only when registered, matching the register call in onCreate, so the bus stops
     * delivering events to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    // 血糖
    public void onEvent(SuiFangChoseEvent event) {
        // Handles a glucose record chosen elsewhere, identified by its local database id; see
        // getXuetangData.
        getXuetangData(event.id);
    }

    /**
     * Fills the glucose value and its date from a posted event when it carries a value. The text
     * is formatted with fnumXuetang, so "5.67" shows as "5.7", and because save re-reads the text,
     * "5.7" is what gets sent. A value Float cannot parse empties the field, but the date is still
     * set.
     */
    public void onEvent(SuifangEvent event) {
        if (!TextUtils.isEmpty(event.bs)) {
            xuetang_sub = event.bs;
            // 血糖
            try {
                edxuetang.setText(fnumXuetang.format(Float.valueOf(event.bs)));
            } catch (Exception e) {
                edxuetang.setText("");
            }
            txxuetangtestdate.setText(event.date);
        }
    }

    /**
     * Refetches the profile every time the screen comes back. After dialog1 sends the user to
     * complete the profile, the new ID card and height are picked up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        asyncFetchUserInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tow_sugar);
        // 转诊 start
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_zhuanzhen.setTitle("是否转诊");
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        rl_zhuanzhen = ev_zhuanzhen.getBaseRL();
        rl_zhuanzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_zhuanzhen.onoroff();
            }
        });
        // 转诊 end
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);
        ev_photo.setContentView(photo);
        ev_photo.setTitle("请上传随访照片");
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        rl_photo = ev_photo.getBaseRL();
        rl_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_photo.onoroff();
            }
        });
        // Runs only after both ExpandView panels have their inflated content attached, so bind can
        // find the views those layouts contain.
        ButterKnife.bind(this);
        // Registered here and released in onDestroy; both onEvent methods depend on it.
        EventBus.getDefault().register(this);
        username = getIntent().getStringExtra("user");
        fllowId = getIntent().getStringExtra("fllowId");
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        MyUserInfoCache.getInstance().getUserInfo(username);
        title_bar.setTitle("新建2型糖尿病随访");
        // The shared patient header goes into userinfo_content. commitAllowingStateLoss lets the
        // commit run even after state has been saved, at the cost of the fragment not being
        // restored from that state.
        getSupportFragmentManager().beginTransaction().replace(R.id.userinfo_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        // Listeners are installed here, before defaultValue or the loaded record check any button,
        // so those checks made in code also set the matching code fields.
        initZhuanzhen();
        check();
        setRadiobuttonValue();
        initPhoto();
        setEditText();
        // Every edit of the suggested weight recomputes the suggested BMI. Any flag other than "0"
        // sends jisuanBMI's output to the suggested fields.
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
                jisuanBMI(jianyi_weight, "");
            }

        });
        // Every edit of the current weight recomputes the current BMI with flag "0". Until
        // asyncFetchUserInfo has filled hight, these calls only clear the BMI text.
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
                jisuanBMI(weight, "0");

            }
        });

        // Edit path: the record is fetched and filled in asynchronously. New path: the current
        // account becomes the doctor, the dates are seeded, the buttons get defaults, and recent
        // readings are loaded.
        if (!"".equals(fllowId)) {
            title_bar.setRightText("提交");
            title_bar.setTitle("2型糖尿病随访修改");
            getFollowUpDetail();
        } else {
            docid = NimUIKit.getAccount();
            docname = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
            sui_fang_doc.setText(docname);
            initTimeChose();
            defaultValue();
            loadFromNet();
        }
        // Read-only mode is applied after either path, so it also covers a new record launched
        // with isUpload true.
        if (isUpload) {
            right_layout.setVisibility(View.GONE);
            title_bar.setRightText("");
            title_bar.setTitle("2型糖尿病随访查看");
            cover();
        }
    }

    /**
     * Seeds the visit date from the "suifangdate" extra, or from today when that extra is missing
     * or not yyyy-MM-dd, and sets the next visit date three calendar months later. calendartemp is
     * left on the next date; choseDateNow resets it with setTime before using it.
     */
    private void initTimeChose() {
        datenow = getIntent().getStringExtra("suifangdate");
        if (TextUtils.isEmpty(datenow)) {
            calendartemp = Calendar.getInstance();
            datenow = simpleDateFormat.format(calendartemp.getTime());
        } else {
            try {
                calendartemp = Calendar.getInstance();
                Date date = simpleDateFormat.parse(datenow);
                calendartemp.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
                calendartemp = Calendar.getInstance();
                datenow = simpleDateFormat.format(calendartemp.getTime());
            }
        }
        txdate_now.setText(datenow);
        calendartemp.add(Calendar.MONTH, 3);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        txdate_next.setText(datenext);
    }

    /**
     * Each listener returns true and so consumes every touch on its overlay view. While an overlay
     * covers a section, no touch reaches the widgets under it.
     */
    private void cover() {
        view_must.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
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
    }


    /**
     * Posts the record id and expects JSON with success, message and data, where success "0" means
     * data can be read as a HightBloodBean. Every widget is then set from it. Checking buttons
     * fires the listeners from setRadiobuttonValue, check and initZhuanzhen, so the code fields
     * follow the loaded values without being assigned here. A network error is only logged and
     * leaves the form unfilled.
     */
    private void getFollowUpDetail() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/get")
                .addParams("id", fllowId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        Log.e("getFollowUp", "RES=" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int z) {
                        Log.e("getFollowUp", "获取详细信息RES=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // If any of the three keys is missing, getString throws and the catch
                            // at the end leaves the form untouched.
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            String data = jsonObject.getString("data");
                            if ("0".equals(success)) {
                                HightBloodBean res_data = new Gson().fromJson(data, HightBloodBean.class);
                                docid = res_data.getDocId();
                                docname = res_data.getVisitDoctorName();
                                sui_fang_doc.setText(docname);
                                // 血糖
                                try {
                                    // Glucose is reformatted with fnumXuetang, so "7.0" shows as
                                    // "7"; text Float cannot parse leaves the field empty.
                                    edxuetang.setText(fnumXuetang.format(Float.valueOf(res_data.getFastingGlucose())));
                                } catch (NumberFormatException e) {
                                    edxuetang.setText("");
                                }
                                txdate_now.setText(res_data.getThisVisitDate());
                                txdate_next.setText(res_data.getNextVisitDate());
                                ed_xueya_low.setText(res_data.getBloodPressure());
                                ed_xueya_high.setText(res_data.getBloodPressureHigh());
                                // The glucose test date comes back in the bloodPressureDate field.
                                // addFlowup fills that same field from str_xuetang_date, which
                                // getData reads from this TextView, so both ends must change
                                // together.
                                txxuetangtestdate.setText(res_data.getBloodPressureDate());
                                eddrug4.setText(res_data.getInsulinType());
                                eddrug5.setText(res_data.getInsulinPerDose());
                                // 转诊
                                if (res_data.getReferralMark().equals("0")) {
                                    rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_no);
                                } else if (res_data.getReferralMark().equals("1")) {
                                    // Yes is checked before the three texts are filled. Its
                                    // listener shows the detail panel, while checking no would
                                    // have emptied those texts.
                                    rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_yes);
                                    ed_zhuanzhen_jigou.setText(res_data.getRefertoOrgName());
                                    ed_zhuanzhen_keshi.setText(res_data.getRefertoDeptName());
                                    ed_zhuanzhen_yuanyin.setText(res_data.getReferralReason());
                                }
                                // Only the first three drugs map to the bean1 to bean3 slots;
                                // further entries are neither shown nor resent. The text is name,
                                // then dose joined directly to unit, then frequency: name "A",
                                // dose "5", unit "mg", frequency "F" shows "A,5mg,F", without the
                                // space the picker dialog adds.
                                List<HightBloodBean.DrugsBean> drugs = res_data.getFwpDrugs();
                                if (drugs != null) {
                                    for (int i = 0; i < drugs.size(); i++) {
                                        if (i == 0) {
                                            bean1 = new DrugBean();
                                            bean1.DRUG_NAME = (drugs.get(i).getDrugName());
                                            bean1.DRUG_PER_DOSE = (drugs.get(i).getDrugPerDose());
                                            bean1.DRUG_USING_FREQ = (drugs.get(i).getDrugUsingFreq());
                                            bean1.DRUG_DOSE_UNIT = (drugs.get(i).getDrugDoseUnit());
                                            txdrug1.setText(bean1.DRUG_NAME + "," + bean1.DRUG_PER_DOSE + bean1.DRUG_DOSE_UNIT + "," + bean1.DRUG_USING_FREQ);
                                        }
                                        if (i == 1) {
                                            bean2 = new DrugBean();
                                            bean2.DRUG_NAME = (drugs.get(i).getDrugName());
                                            bean2.DRUG_PER_DOSE = (drugs.get(i).getDrugPerDose());
                                            bean2.DRUG_USING_FREQ = (drugs.get(i).getDrugUsingFreq());
                                            bean2.DRUG_DOSE_UNIT = (drugs.get(i).getDrugDoseUnit());
                                            txdrug2.setText(bean2.DRUG_NAME + "," + bean2.DRUG_PER_DOSE + bean2.DRUG_DOSE_UNIT + "," + bean2.DRUG_USING_FREQ);
                                        }
                                        if (i == 2) {
                                            bean3 = new DrugBean();
                                            bean3.DRUG_NAME = (drugs.get(i).getDrugName());
                                            bean3.DRUG_PER_DOSE = (drugs.get(i).getDrugPerDose());
                                            bean3.DRUG_USING_FREQ = (drugs.get(i).getDrugUsingFreq());
                                            bean3.DRUG_DOSE_UNIT = (drugs.get(i).getDrugDoseUnit());
                                            txdrug3.setText(bean3.DRUG_NAME + "," + bean3.DRUG_PER_DOSE + bean3.DRUG_DOSE_UNIT + "," + bean3.DRUG_USING_FREQ);
                                        }
                                    }
                                }

                                // "0" checks no_lost. Any other value that is not the empty string
                                // checks yes_lost, which the islost listener turns into shifang
                                // "1".
                                if (!"".equals(res_data.getIsLost())) {
                                    if ("0".equals(res_data.getIsLost())) {
                                        no_lost.setChecked(true);
                                    } else {
                                        yes_lost.setChecked(true);
                                    }
                                }
                                // Codes match suifang1's listener: "0" men_zhen, "1" jia_ting, "2"
                                // dian_hua. Any other code leaves men_zhen, which suifang1
                                // checked, in place.
                                if (!"".equals(res_data.getFollowupWay())) {
                                    if ("0".equals(res_data.getFollowupWay())) {
                                        men_zhen.setChecked(true);
                                    } else if ("1".equals(res_data.getFollowupWay())) {
                                        jia_ting.setChecked(true);
                                    } else if ("2".equals(res_data.getFollowupWay())) {
                                        dian_hua.setChecked(true);
                                    }
                                }
                                // The symptom string is the comma list getData builds from boxs,
                                // in any order. For example "1,4,-1" checks tou_tong, hu_xi and
                                // other_check. Each of those listeners unchecks wu_zheng_zhuang,
                                // and other_check also enables the other-symptom text filled just
                                // below.
                                if (!"".equals(res_data.getSymptom())) {
                                    String sp = res_data.getSymptom();
                                    String[] temp = sp.split(",");
                                    for (int i = 0; i < temp.length; i++) {
                                        if ("0".equals(temp[i])) {
                                            wu_zheng_zhuang.setChecked(true);
                                        }
                                        if ("1".equals(temp[i])) {
                                            tou_tong.setChecked(true);
                                        }
                                        if ("2".equals(temp[i])) {
                                            e_xin.setChecked(true);
                                        }
                                        if ("3".equals(temp[i])) {
                                            yan_hua.setChecked(true);
                                        }
                                        if ("4".equals(temp[i])) {
                                            hu_xi.setChecked(true);
                                        }
                                        if ("5".equals(temp[i])) {
                                            xinji.setChecked(true);
                                        }
                                        if ("6".equals(temp[i])) {
                                            bi_nv_bu_zhi.setChecked(true);
                                        }
                                        if ("7".equals(temp[i])) {
                                            si_zhi.setChecked(true);
                                        }
                                        if ("8".equals(temp[i])) {
                                            xia_zhi.setChecked(true);
                                        }
                                        if ("-1".equals(temp[i])) {
                                            other_check.setChecked(true);
                                        }
                                    }
                                }
                                if (!"".equals(res_data.getOtherSymptoms())) {
                                    ed_zhengzhuang_qita.setText(res_data.getOtherSymptoms());
                                }
                                if (!"".equals(res_data.getWeight())) {
                                    ti_zheng_weight.setText(res_data.getWeight());
                                }
                                if (!"".equals(res_data.getWeightBmi())) {
                                    weight_BMI.setText(res_data.getWeightBmi());
                                }
                                if (!"".equals(res_data.getWeightAdv())) {
                                    jian_yi_ti_zheng_wight.setText(res_data.getWeightAdv());
                                }
                                // An empty suggested BMI is shown as "0" rather than left blank.
                                if (!"".equals(res_data.getWeightBmiAdv())) {
                                    jian_yi_ti_zheng_wightBMI.setText(res_data.getWeightBmiAdv());
                                } else {
                                    jian_yi_ti_zheng_wightBMI.setText("0");
                                }
                                // "0" checks no and "1" checks yes. Any other value leaves both
                                // unchecked and zu_bei_dong_maibo_dong_value at its starting "1".
                                if ("0".equals(res_data.getDorsalArterialPulse())) {
                                    zu_bei_dong_maibo_dong_no.setChecked(true);
                                } else if ("1".equals(res_data.getDorsalArterialPulse())) {
                                    zu_bei_dong_maibo_dong_yes.setChecked(true);
                                }
                                if (!"".equals(res_data.getInformationOther())) {
                                    other_ti_zheng.setText(res_data.getInformationOther());
                                }
                                // For smoking, drinking, sport amount and the minimum sport time,
                                // an empty value clears the field. For the maximum sport time and
                                // the staple food pair, an empty value leaves the field as it was.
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
                                if (!"".equals(res_data.getDrinkMin())) {
                                    drinkMin.setText(res_data.getDrinkMin());
                                } else {
                                    drinkMin.setText("");
                                }
                                if (!"".equals(res_data.getDrinkMax())) {
                                    drinkMax.setText(res_data.getDrinkMax());
                                } else {
                                    drinkMax.setText("");
                                }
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
                                if (!"".equals(res_data.getStapleFoodMin())) {
                                    yin_shi_min.setText(res_data.getStapleFoodMin());
                                }
                                if (!"".equals(res_data.getStapleFoodMax())) {
                                    yin_shi_max.setText(res_data.getStapleFoodMax());
                                }
                                // Emotional adjustment and compliance behaviour use the same "0"
                                // good, "1" commonly, "2" bad codes their listeners write.
                                if ("0".equals(res_data.getEmotionalAdjustment())) {
                                    emotionalAdjustment_good.setChecked(true);
                                } else if ("1".equals(res_data.getEmotionalAdjustment())) {
                                    emotionalAdjustment_commonly.setChecked(true);
                                } else if ("2".equals(res_data.getEmotionalAdjustment())) {
                                    emotionalAdjustment_bad.setChecked(true);
                                }
                                if ("0".equals(res_data.getComplianceBehavior())) {
                                    complianceBehavior_good.setChecked(true);
                                } else if ("1".equals(res_data.getComplianceBehavior())) {
                                    complianceBehavior_commonly.setChecked(true);
                                } else if ("2".equals(res_data.getComplianceBehavior())) {
                                    complianceBehavior_bad.setChecked(true);
                                }
                                if (!"".equals(res_data.getAuxiliaryDetection())) {
                                    fu_zu_test.setText(res_data.getAuxiliaryDetection());
                                }
                                if (!"".equals(res_data.getGlycosylatedHemoglobin())) {
                                    tang_hua_xue_hong_dan_bai_edt.setText(res_data.getGlycosylatedHemoglobin());
                                }
                                // A literal "null" string from the server is shown as empty, as is
                                // a null or empty value.
                                if (!TextUtils.isEmpty(res_data.getCheckDate())) {
                                    if (res_data.getCheckDate().equals("null")) {
                                        check_test_date.setText("");
                                    } else {
                                        check_test_date.setText(String.valueOf(res_data.getCheckDate()));
                                    }
                                } else {
                                    check_test_date.setText("");
                                }
                                // Compliance ("0" to "2"), low blood sugar ("0" to "2") and
                                // adverse reaction ("0" or "1") use the same codes their listeners
                                // write back.
                                if ("0".equals(res_data.getCompliance())) {
                                    eat_drug_qing_kuang_gun_lv.setChecked(true);
                                } else if ("1".equals(res_data.getCompliance())) {
                                    eat_drug_qing_kuang_jian_duan.setChecked(true);
                                } else if ("2".equals(res_data.getCompliance())) {
                                    eat_drug_qing_kuang_no_eat.setChecked(true);
                                }
                                if ("0".equals(res_data.getRhg())) {
                                    low_blood_sugar_fan_ying_no.setChecked(true);
                                } else if ("1".equals(res_data.getRhg())) {
                                    low_blood_sugar_fan_ying_ouer.setChecked(true);
                                } else if ("2".equals(res_data.getRhg())) {
                                    low_blood_sugar_fan_ying_pin_fan.setChecked(true);
                                }
                                // Checking "have" enables bu_liang_fanying_ed before its text is
                                // filled below. Checking "no" runs the listener that disables and
                                // empties it.
                                if ("0".equals(res_data.getAdr())) {
                                    Radio_no_liang_fan_ying_no.setChecked(true);
                                } else if ("1".equals(res_data.getAdr())) {
                                    Radio_no_liang_fan_ying_have.setChecked(true);
                                }
                                if (!"".equals(res_data.getAdverseDrugReaction())) {
                                    bu_liang_fanying_ed.setText(res_data.getAdverseDrugReaction());
                                }
                                // Codes "0" to "3" select rb1 to rb4, the same mapping
                                // sui_fang_sort_Check writes into rb.
                                if ("0".equals(res_data.getClassifications())) {
                                    rb1.setChecked(true);
                                } else if ("1".equals(res_data.getClassifications())) {
                                    rb2.setChecked(true);
                                } else if ("2".equals(res_data.getClassifications())) {
                                    rb3.setChecked(true);
                                } else if ("3".equals(res_data.getClassifications())) {
                                    rb4.setChecked(true);
                                }
                                // 照片回写
                                imagesUrl = res_data.getImagesUrl();
                                if (!TextUtils.isEmpty(imagesUrl)) {
                                    // Backslashes become forward slashes, then the string is split
                                    // on commas. A value holding two comma-separated URLs yields
                                    // two entries in img for display and two ImgBeans with status
                                    // "2", which uploadFollowPhoto later passes through without
                                    // uploading again.
                                    imagesUrl = imagesUrl.replaceAll("\\\\", "/");
                                    imgs = imagesUrl.split(",");
                                    img = new ArrayList<String>();
                                    for (int j = 0; j < imgs.length; j++) {
                                        img.add(imgs[j]);
                                        ImgBean imgBean = new ImgBean();
                                        imgBean.setImginternet(imgs[j]);
                                        imgBean.setImgSuccess("2");
                                        imgBeanList.add(imgBean);
                                    }
                                    Log.e(TAG, "setHistoryData:imgs " + imgs.length);
                                    Log.e(TAG, "setHistoryData:imgs2 " + imgBeanList.size());
                                }

                                // When URLs were loaded, img now refers to a new list, so the
                                // adapter is rebuilt; the one from initPhoto still points at the
                                // old list.
                                if (TextUtils.isEmpty(imagesUrl)) {
                                    adapter = new GridChosedAdapter(limit, TowSugarActivity.this, img, imgBeanList, TowSugarActivity.this, 2);
                                } else {
                                    adapter = new GridChosedAdapter(limit, TowSugarActivity.this, img, imgBeanList, TowSugarActivity.this, 1);
                                }
                                gridView.setAdapter(adapter);
                            } else {
                                Toast.makeText(TowSugarActivity.this, message, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * New-record defaults. Each setChecked fires the listener attached earlier, so for the
     * RadioGroup questions the code fields take the codes of these buttons: "1" for the pulse and
     * "0" for the rest. Checking wu_zheng_zhuang also unchecks every other symptom.
     */
    private void defaultValue() {
        no_lost.setChecked(true);
        men_zhen.setChecked(true);
        emotionalAdjustment_good.setChecked(true);
        complianceBehavior_good.setChecked(true);
        eat_drug_qing_kuang_gun_lv.setChecked(true);
        Radio_no_liang_fan_ying_no.setChecked(true);
        rb1.setChecked(true);
        wu_zheng_zhuang.setChecked(true);
        low_blood_sugar_fan_ying_no.setChecked(true);
        zu_bei_dong_maibo_dong_yes.setChecked(true);
    }

    // 保存按钮
    @OnClick(R.id.right_layout)
    void save() {
        // Guard order: first an ID card from the profile, else dialog1 offers to complete it; then
        // a glucose value; then at least one photo. If the cursor i has already passed every photo
        // on an earlier tap, the record is built and posted at once. Otherwise the upload chain
        // resumes at photo i and calls getData when it reaches the end.
        if (!TextUtils.isEmpty(Idcard)) {
            // The text is trimmed, so whitespace alone counts as an empty glucose value.
            xuetang_sub = edxuetang.getEditableText().toString().trim();
            if (TextUtils.isEmpty(xuetang_sub)) {
                showTip("血糖值不可为空！");
            } else {
                // Photos are required: with none, nothing is uploaded or posted.
                if (imgBeanList.size() == 0) {
                    showTip("请添加随访图片");
                } else {
                    if (i == imgBeanList.size()) {
                        getData();
                    } else {
                        //上传图片
                        uploadFollowPhoto(imgBeanList.get(i));
                    }
                    zhengzhuangdata = "0";
                }
            }
        } else {
            dialog1(username);
        }
    }

    /**
     * Reads every field into the shared strings and calls addFlowup. It is reached only from save
     * or from the end of the upload chain, after imagesUrl has its final value.
     */
    private void getData() {
        getsmokeAmount();
        drinkAmount();
        sportAmount();
        yinShiAmount();
        zhengzhuangdata = "";
        boxs.clear();
        boxs.put(wu_zheng_zhuang, "0");
        boxs.put(tou_tong, "1");
        boxs.put(e_xin, "2");
        boxs.put(yan_hua, "3");
        boxs.put(hu_xi, "4");
        boxs.put(xinji, "5");
        boxs.put(bi_nv_bu_zhi, "6");
        boxs.put(si_zhi, "7");
        boxs.put(xia_zhi, "8");
        boxs.put(other_check, "-1");

        // boxs is a HashMap, so the codes come out in no fixed order: tou_tong and hu_xi may give
        // "4,1," as well as "1,4,". getFollowUpDetail accepts either order.
        for (CheckBox checkBox : boxs.keySet()) {
            if (checkBox.isChecked()) {
                zhengzhuangdata = zhengzhuangdata + boxs.get(checkBox) + ",";
            }
        }
        // The substring drops the final comma, so "1,4," becomes "1,4". With no box checked the
        // string is empty and this step is skipped.
        if (!TextUtils.isEmpty(zhengzhuangdata)) {
            zheng_hzuang_sub = zhengzhuangdata.substring(0, zhengzhuangdata.length() - 1);
        }

        other_ti_zheng_value = other_ti_zheng.getText().toString();
        ed_zhengzhuang_qita_value = ed_zhengzhuang_qita.getText().toString();
        tang_hua_xue_hong_dan_bai_edt_value = tang_hua_xue_hong_dan_bai_edt.getText().toString();
        check_test_date_value = "";
        fu_zu_test_value = fu_zu_test.getText().toString();
        adverseDrugReaction = bu_liang_fanying_ed.getText().toString();
        if (other_ti_zheng_value == null) {
            other_ti_zheng_value = "";
        }
        if (ed_zhengzhuang_qita_value == null) {
            ed_zhengzhuang_qita_value = "";
        }
        if (tang_hua_xue_hong_dan_bai_edt_value == null) {
            tang_hua_xue_hong_dan_bai_edt_value = "";
        }
        if (check_test_date_value == null) {
            check_test_date_value = "";
        }
        if (fu_zu_test_value == null) {
            fu_zu_test_value = "";
        }
        drug4 = eddrug4.getEditableText().toString();
        drug5 = eddrug5.getEditableText().toString();

        // The display texts are read again here so that edits made after the last listener or
        // watcher ran are included.
        str_xuetang_date = txxuetangtestdate.getText().toString();
        check_test_date_value = check_test_date.getText().toString();
        weightBMI = weight_BMI.getText().toString();
        jianyi_weight_Bmi = jian_yi_ti_zheng_wightBMI.getText().toString();
        str_zhuanzhenjigou = ed_zhuanzhen_jigou.getEditableText().toString();
        str_zhuanzhenkeshi = ed_zhuanzhen_keshi.getEditableText().toString();
        str_zhuanzhenyuanyin = ed_zhuanzhen_yuanyin.getEditableText().toString();
        xuetang_sub = edxuetang.getEditableText().toString().trim();
        datenext = txdate_next.getText().toString();
        datenow = txdate_now.getText().toString();
        weight = ti_zheng_weight.getText().toString().trim();
        jianyi_weight = jian_yi_ti_zheng_wight.getText().toString().trim();

        Log.e("tag", "" + "本次随访日期 = " + datenow + "下次随访日期：" + datenext + "\n"
                + "是否失访= " + shifang + "随访方式：" + suifang + "症状 == " + zheng_hzuang_sub + "症状其他信息：" + ed_zhengzhuang_qita_value
                + " 体征其他信息：" + other_ti_zheng_value + "\n" + "体征体重：" + weight + " 建议体重：" + jianyi_weight + " BMI:"
                + weightBMI + " 建议BMI：" + jianyi_weight_Bmi + " 足被动脉：" + zu_bei_dong_maibo_dong_value + "\n" + "smoke_min == " + smoke_min
                + "smoke_max == " + smoke_max + "drink_min == " + drink_min + "drink_max == " + drink_max + "sport_Min == " + sport_Min + "sport_Max"
                + sport_Max + "sportTime_Min == " + sportTime_Min + "sportTime_Max == " + sportTime_Max + "yin_shi_Min == " + yin_shi_Min + "yin_shi_Max=" + yin_shi_Max
                + "\n" + "心里调整" + emotionalAdjustment_che + "遵医行为" + complianceBehavior_che + "糖化血糖：" + tang_hua_xue_hong_dan_bai_edt_value + " 糖化测量日期："
                + check_test_date_value + "\n" + "辅助检查：" + fu_zu_test_value + "服药依从性：" + eat_drug_qing_kuang_che + "是否药物不良反应 ==" + Radio_no_liang_fan_ying_che
                + " 药物不良反应：" + adverseDrugReaction + "随访分类  == " + rb + "低血糖反应：" + low_blood_sugar_fan_ying_value+" 随访ID："+fllowId

        );

        // Arguments are positional, and addFlowup's parameter list puts sportTimeMax before
        // sportTimeMin, as here; changing the order on either side silently swaps fields. The
        // current and suggested BMI are passed as the text on screen, not as the weightBMI and
        // jianyi_weight_Bmi fields.
        addFlowup(xuetang_sub, datenow, shifang, suifang, zheng_hzuang_sub,
                ed_zhengzhuang_qita_value, weight, weight_BMI.getText().toString(), zu_bei_dong_maibo_dong_value,
                other_ti_zheng_value, smoke_min, smoke_max, drink_min, drink_max, sport_Min, sport_Max, sportTime_Max,
                sportTime_Min, yin_shi_Min, yin_shi_Max, emotionalAdjustment_che, complianceBehavior_che,
                tang_hua_xue_hong_dan_bai_edt_value, check_test_date_value, fu_zu_test_value, eat_drug_qing_kuang_che,
                Radio_no_liang_fan_ying_che, low_blood_sugar_fan_ying_value, rb, jianyi_weight, jian_yi_ti_zheng_wightBMI.getText().toString(), adverseDrugReaction, fllowId);

    }

    /**
     * Attaches the listeners that keep shifang, suifang and the other code fields in step with
     * their button groups. It must run before any button is checked in code.
     */
    private void setRadiobuttonValue() {
        islost();
        suifang1();
        zu_bei_check();
        setLow_blood_sugar();
        emotionalAdjustmentChek();
        complianceBehaviorChek();
        eat_drug_qing_kuang_Check();
        Radio_no_liang_fan_ying_Check();
        sui_fang_sort_Check();

    }

    @OnClick(R.id.img_back_view_left)
    void back() {
        finish();
    }

    // 基本信息展开
    @OnClick(R.id.lin_user_info)
    void basic() {
        // Each section toggle uses its up arrow's visibility as the open state. If the up arrow is
        // hidden the section is closed, so the click shows the up arrow and the section; otherwise
        // it hides both and shows the down arrow. The toggles below all follow this pattern.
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

    // 症候
    @OnClick(R.id.ed_zhengzhuang)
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

    // 体征
    @OnClick(R.id.ti_zheng_lay)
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

    // 生活方式
    @OnClick(R.id.live_tech_lay)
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

    // 辅助检查
    @OnClick(R.id.fu_zhu_lay)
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

    // 依从性
    @OnClick(R.id.eat_drug_qing_kuang_lay)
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

    // 不良反应
    @OnClick(R.id.no_liang_fan_ying_lay)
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

    // 随访分类
    @OnClick(R.id.sui_fang_sort_lay)
    void suifang() {
        if (sui_fang_sort_up.getVisibility() == View.GONE) {
            sui_fang_sort_down.setVisibility(View.GONE);
            sui_fang_sort_up.setVisibility(View.VISIBLE);
            suifang_view_gr_rl.setVisibility(View.VISIBLE);
            // The scroll is posted so it runs after the newly visible section has been laid out;
            // scrolling immediately would stop at the old bottom.
            sv.post(new Runnable() {
                @Override
                public void run() {
                    sv.fullScroll(ScrollView.FOCUS_DOWN);
                    sv.findFocus();

                }
            });
        } else {
            sui_fang_sort_up.setVisibility(View.GONE);
            sui_fang_sort_down.setVisibility(View.VISIBLE);
            suifang_view_gr_rl.setVisibility(View.GONE);
        }
    }

    // 用药情况
    @OnClick(R.id.yong_yao_state)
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

    // 低血糖反应展开
    @OnClick(R.id.lin_blood_sugar_fan_ying)
    void low_sugar() {
        if (low_blood_sugar_fan_ying_up.getVisibility() == View.GONE) {
            low_blood_sugar_fan_ying_down.setVisibility(View.GONE);
            low_blood_sugar_fan_ying_up.setVisibility(View.VISIBLE);
            low_blood_sugar_fan_ying_gr_tl.setVisibility(View.VISIBLE);
        } else {
            low_blood_sugar_fan_ying_up.setVisibility(View.GONE);
            low_blood_sugar_fan_ying_down.setVisibility(View.VISIBLE);
            low_blood_sugar_fan_ying_gr_tl.setVisibility(View.GONE);
        }
    }

    /**
     * Checks no_lost and sets shifang to "0" by hand before attaching the listener, because a
     * check made before the listener exists would not set the code. After that, yes_lost maps to
     * "1".
     */
    private void islost() {
        no_lost.setChecked(true);
        shifang = "0";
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

    /**
     * The listener sits on sui_fang_sort_check, whose checked id is compared with men_zhen,
     * jia_ting and dian_hua and mapped to "0", "1" and "2". As in islost, the default is set by
     * hand first.
     */
    private void suifang1() {
        men_zhen.setChecked(true);
        suifang = "0";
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

    /**
     * The lifestyle values are copied as raw text, with no trimming or range check, so an empty
     * field is sent as "".
     */
    private void getsmokeAmount() {
        smoke_max = smokeMax.getText().toString();
        smoke_min = smokeMin.getText().toString();
    }

    // 饮酒量
    private void drinkAmount() {
        drink_min = drinkMin.getText().toString();
        drink_max = drinkMax.getText().toString();
    }

    // 运动量
    private void sportAmount() {
        sport_Min = sportMin.getText().toString();
        sport_Max = sportMax.getText().toString();
        sportTime_Min = sportTimeMin.getText().toString();
        sportTime_Max = sportTimeMax.getText().toString();
    }

    private void yinShiAmount() {
        yin_shi_Min = yin_shi_min.getText().toString();
        yin_shi_Max = yin_shi_max.getText().toString();
    }

    /**
     * Maps the dorsal pulse group to "0" for no and "1" for yes.
     */
    private void zu_bei_check() {
        zu_bei_dong_maibo_dong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (zu_bei_dong_maibo_dong_no.getId() == checkedId) {
                    zu_bei_dong_maibo_dong_value = "0";
                } else if (zu_bei_dong_maibo_dong_yes.getId() == checkedId) {
                    zu_bei_dong_maibo_dong_value = "1";
                }
            }
        });
    }

    /**
     * Maps low_blood_sugar_fan_ying_no, _ouer and _pin_fan to "0", "1" and "2".
     */
    private void setLow_blood_sugar() {
        rg_dixuetang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (low_blood_sugar_fan_ying_no.getId() == checkedId) {
                    low_blood_sugar_fan_ying_value = "0";
                } else if (low_blood_sugar_fan_ying_ouer.getId() == checkedId) {
                    low_blood_sugar_fan_ying_value = "1";
                } else if (low_blood_sugar_fan_ying_pin_fan.getId() == checkedId) {
                    low_blood_sugar_fan_ying_value = "2";
                }
            }
        });
    }

    /**
     * Maps emotional adjustment good, commonly and bad to "0", "1" and "2".
     */
    private void emotionalAdjustmentChek() {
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

    /**
     * Same three-way mapping for compliance behaviour, written to complianceBehavior_che.
     */
    private void complianceBehaviorChek() {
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

    /**
     * Maps eat_drug_qing_kuang gui_lv, jian_duan and no_eat to "0", "1" and "2".
     */
    private void eat_drug_qing_kuang_Check() {
        eat_drug_qing_kuang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (eat_drug_qing_kuang_gun_lv.getId() == checkedId) {
                    eat_drug_qing_kuang_che = "0";
                } else if (eat_drug_qing_kuang_jian_duan.getId() == checkedId) {
                    eat_drug_qing_kuang_che = "1";
                } else if (eat_drug_qing_kuang_no_eat.getId() == checkedId) {
                    eat_drug_qing_kuang_che = "2";
                }
            }
        });
    }

    /**
     * Choosing no sets "0" and disables and empties the reaction text, so old text is never sent
     * with a no answer. Choosing have enables the text and sets "1".
     */
    private void Radio_no_liang_fan_ying_Check() {
        Radio_no_liang_fan_ying.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (Radio_no_liang_fan_ying_no.getId() == checkedId) {
                    Radio_no_liang_fan_ying_che = "0";
                    bu_liang_fanying_ed.setEnabled(false);
                    bu_liang_fanying_ed.setText("");
                } else if (Radio_no_liang_fan_ying_have.getId() == checkedId) {
                    bu_liang_fanying_ed.setEnabled(true);
                    Radio_no_liang_fan_ying_che = "1";
                }
            }
        });
    }

    /**
     * Maps rb1 to rb4 to "0" to "3" in rb.
     */
    private void sui_fang_sort_Check() {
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

    /**
     * Keeps wu_zheng_zhuang exclusive: checking it unchecks the nine other boxes, and checking any
     * other box unchecks it. Unchecking wu_zheng_zhuang does nothing, so every box can end up
     * clear. When that cascade unchecks other_check, its listener disables and empties the
     * other-symptom text.
     */
    private void check() {
        wu_zheng_zhuang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tou_tong.setChecked(false);
                    e_xin.setChecked(false);
                    yan_hua.setChecked(false);
                    hu_xi.setChecked(false);
                    xinji.setChecked(false);
                    bi_nv_bu_zhi.setChecked(false);
                    si_zhi.setChecked(false);
                    xia_zhi.setChecked(false);
                    other_check.setChecked(false);
                }
            }
        });
        tou_tong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                }
            }
        });
        e_xin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                }
            }
        });
        yan_hua.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                }
            }
        });
        hu_xi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                }
            }
        });
        xinji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                }
            }
        });
        bi_nv_bu_zhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                }
            }
        });
        si_zhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                }
            }
        });
        xia_zhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                }
            }
        });
        other_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                    ed_zhengzhuang_qita.setEnabled(true);
                } else {
                    ed_zhengzhuang_qita.setEnabled(false);
                    ed_zhengzhuang_qita.setText("");
                }
            }
        });
    }

    /**
     * Asks each list endpoint for one record of this patient (limit "1", uploaded "0"). Both calls
     * serialize the same request object with type "0", so their bodies are identical; only the URL
     * differs.
     */
    private void loadFromNet() {
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "1";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = "";
        bloodHistoryList.currentDate = "";

        // 血糖
        bloodHistoryList.type = "0";
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bs/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String s, int z) {
                        Log.e("lastrecoread", "xuetang res=" + s);
                        res_xuetang xyres = new Gson().fromJson(s, res_xuetang.class);
                        // Goes on only for success "0" with exactly one record.
                        if (xyres.getSuccess().equals("0")) {
                            int size = xyres.getData().size();
                            try {
                                if (size == 1) {
                                    Measurerecord measurerecord = new Measurerecord();
                                    measurerecord.date = xyres.getData().get(0).meaTime;
                                    measurerecord.type = 1;
                                    measurerecord.xuetang_mill = xyres.getData().get(0).meaMillTime;
                                    measurerecord.xuetangtime = xyres.getData().get(0).xuetangtime;
                                    measurerecord.bloodsugar = xyres.getData().get(0).sugar;
                                    measurerecord.username = xyres.getData().get(0).patientId;
                                    measurerecord.uuid = xyres.getData().get(0).id;
                                    measurerecord.upNet = 1;
                                    measurerecord.isUpload = xyres.getData().get(0).uploaded;
                                    // Looks for a cached row with the same type, user and uuid. It
                                    // is deleted only when the server's millisecond time is
                                    // larger, for example 1500 against a cached 1400. A time that
                                    // is not a number throws into the outer catch, and then
                                    // nothing is stored or shown.
                                    Measurerecord cache = DataBaseHelper.getHelper(TowSugarActivity.this).getMeasureDao().queryBuilder().where().eq("type", 1).and().eq("username", username).and().eq("uuid", measurerecord.uuid).queryForFirst();
                                    if (cache != null) {
                                        // 网络记录较新时删除缓存
                                        long nettime = Long.parseLong(measurerecord.xuetang_mill);
                                        long cachetime = Long.parseLong(cache.xuetang_mill);
                                        if (nettime > cachetime) {
                                            DataBaseHelper.getHelper(TowSugarActivity.this).getMeasureDao().delete(cache);
                                        }
                                    }
                                    try {
                                        // The server row is inserted whether or not a cached copy
                                        // was kept; an SQLException is only logged, and the
                                        // display below still runs.
                                        DataBaseHelper.getHelper(TowSugarActivity.this).getMeasureDao().create(measurerecord);
                                    } catch (SQLException e1) {
                                        e1.printStackTrace();
                                    }
                                    // 血糖
                                    if (!"".equals(measurerecord.bloodsugar) && measurerecord.bloodsugar != null) {
                                        if (measurerecord.bloodsugar == null) {
                                            xuetang_sub = "";
                                        } else {
                                            xuetang_sub = measurerecord.bloodsugar;
                                        }
                                    } else {
                                        xuetang_sub = "";
                                    }
                                    // An empty or null sugar value becomes "" and shows empty, as
                                    // does one Float cannot parse; otherwise fnumXuetang formats
                                    // it.
                                    try {
                                        edxuetang.setText(fnumXuetang.format(Float.valueOf(xuetang_sub)));
                                    } catch (NumberFormatException e) {
                                        edxuetang.setText("");
                                    }

                                    txxuetangtestdate.setText(measurerecord.date);
                                }

                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                });
        // 血压
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bp/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        getXueyaData();
                    }

                    @Override
                    public void onResponse(String s, int z) {
                        Log.e(TAG, "res=" + s);
                        res_xueya xyres = new Gson().fromJson(s, res_xueya.class);
                        // Every returned record is stored as type 0, then getXueyaData() reads the
                        // newest row back from the database. The error path runs the same read, so
                        // cached readings still show when the request fails. A response whose
                        // success is not "0" leaves the pressure fields as they were.
                        if (xyres.getSuccess().equals("0")) {
                            try {
                                for (int i = 0; i < xyres.getData().size(); i++) {
                                    Measurerecord measurerecord = new Measurerecord();
                                    measurerecord.date = xyres.getData().get(i).meaTime;
                                    measurerecord.type = 0;
                                    measurerecord.highhanded = xyres.getData().get(i).high;
                                    measurerecord.lowpressure = xyres.getData().get(i).low;
                                    measurerecord.heartrate = xyres.getData().get(i).heartRate;
                                    measurerecord.username = xyres.getData().get(i).patientId;
                                    measurerecord.uuid = xyres.getData().get(i).id;
                                    measurerecord.upNet = 1;
                                    measurerecord.isUpload = xyres.getData().get(i).uploaded;
                                    try {
                                        DataBaseHelper.getHelper(TowSugarActivity.this).getMeasureDao().create(measurerecord);
                                    } catch (SQLException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                                getXueyaData();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                getXueyaData();
                            }
                        }
                    }
                });

    }

    protected DataBaseHelper dataBaseHelper;
    /**
     * Most recently loaded rows, used only between a query and the display code after it.
     */
    Measurerecord xuetang;
    Measurerecord xueya;

    /**
     * The no-id form selects the patient's newest pressure row.
     */
    private void getXueyaData() {
        getXueyaData("");
    }

    /**
     * With no id, it takes the patient's row with the latest measuring time as the latest
     * pressure reading.
     * With an id, it looks up that row. If there is no match, both fields are cleared.
     */
    private void getXueyaData(String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                xueya = DataBaseHelper.getHelper(TowSugarActivity.this).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 0).and().eq("username", username).queryForFirst();
            } else {
                xueya = DataBaseHelper.getHelper(TowSugarActivity.this).getMeasureDao().queryBuilder().orderBy("uuid", false).where().eq("type", 0).and().eq("id", id).queryForFirst();
            }
            if ("".equals(xueya) || xueya == null) {
                ed_xueya_high.setText("");
                ed_xueya_low.setText("");
            } else {
                ed_xueya_high.setText(xueya.highhanded);
                ed_xueya_low.setText(xueya.lowpressure);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a glucose row by its local id column, without filtering by username. With no match
     * only the value is cleared, and the date text and xuetang_sub keep what they held. A found
     * value is formatted with fnumXuetang, as in the event handler.
     */
    private void getXuetangData(String id) {
        try {
            // Any SQLException from this query is only logged, leaving the glucose widgets
            // unchanged.
            xuetang = DataBaseHelper.getHelper(TowSugarActivity.this).getMeasureDao().queryBuilder().where().eq("type", 1).and().eq("id", id).queryForFirst();
            if (xuetang == null) {
                edxuetang.setText("");
            } else {
                // 血糖
                if (!"".equals(xuetang.bloodsugar) && xuetang.bloodsugar != null) {
                    if (xuetang.bloodsugar == null) {
                        xuetang_sub = "";
                    } else {
                        xuetang_sub = xuetang.bloodsugar;
                    }
                } else {
                    xuetang_sub = "";
                }
                try {
                    edxuetang.setText(fnumXuetang.format(Float.valueOf(xuetang_sub)));
                } catch (NumberFormatException e) {
                    edxuetang.setText("");
                }
                txxuetangtestdate.setText(xuetang.date);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Patient height text from the profile, treated as centimetres since jisuanBMI divides it by
     * 100. It stays empty until asyncFetchUserInfo succeeds, and while it is empty every BMI is
     * cleared.
     */
    String hight = "";
    String weight = "";
    String weightBMI = "";
    String jianyi_weight_Bmi = "";
    /**
     * fnum keeps one or two decimals, so 22.857 formats as "22.86" and 20 as "20.0". fnumXuetang
     * keeps at most one decimal and drops a trailing zero, so 7.0 gives "7". Both round HALF_EVEN,
     * DecimalFormat's default.
     */
    DecimalFormat fnum = new DecimalFormat("##0.0#");
    DecimalFormat fnumXuetang = new DecimalFormat("###.#");

    /**
     * Divides weight by the square of height over 100. Weight "70" and hight "175" give 70 / (1.75
     * × 1.75) ≈ 22.857, shown as "22.86". Flag "0" writes the current BMI; any other flag writes
     * the suggested one. A zero height, or text that fails to parse, leaves bmi at 0 and shows
     * "0.0". A result of 1000 or more, such as 70 over a height of 5, is cleared with a tip.
     */
    private void jisuanBMI(String weight, String flag) {
        float bmi = 0;
        if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(hight)) {

            try {
                if (Float.valueOf(hight) != 0) {
                    bmi = Float.valueOf(weight) / ((Float.valueOf(hight) / 100f) * (Float.valueOf(hight) / 100f));
                } else {
                    bmi = 0f;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e(TAG, "jisuanBMI: " + bmi);
            if ("0".equals(flag)) {
                if (bmi >= 1000) {
                    weight_BMI.setText("");
                    showTip("请输入正确的身高和体重");
                } else {
                    weightBMI = fnum.format(bmi);
                    weight_BMI.setText(weightBMI);
                }
            } else {
                if (bmi >= 1000) {
                    jian_yi_ti_zheng_wightBMI.setText("");
                    showTip("请输入正确的身高和体重");
                } else {
                    jianyi_weight_Bmi = fnum.format(bmi);
                    jian_yi_ti_zheng_wightBMI.setText(jianyi_weight_Bmi);
                }
            }

        } else {
            if ("0".equals(flag)) {
                weightBMI = "";
                weight_BMI.setText(weightBMI);
            } else {
                jianyi_weight_Bmi = "";
                jian_yi_ti_zheng_wightBMI.setText(jianyi_weight_Bmi);
            }
        }
    }

    /**
     * On success, stores height and ID card for jisuanBMI and save. For a new record with an empty
     * weight field, the profile weight is copied in, and setText fires the weight watcher. The two
     * explicit calls then recompute both BMIs now that height is known; watchers that ran earlier
     * without a height had only cleared them. A null user or a failure only shows a toast and
     * leaves Idcard as it was.
     */
    public void asyncFetchUserInfo() {
        Log.e(TAG, "asyncFetchUserInfo userame=" + username);
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                if (user != null) {
                    hight = user.height;
                    Idcard = user.idcard;
                    weight = ti_zheng_weight.getText().toString();
                    // Only an empty weight on a record without an id is replaced, so a loaded
                    // record's weight is never overwritten.
                    if (TextUtils.isEmpty(weight) && TextUtils.isEmpty(fllowId)) {
                        weight = user.weight;
                        ti_zheng_weight.setText(weight);
                    }
                    jisuanBMI(weight, "0");
                    jisuanBMI(jianyi_weight, "1");
                } else {
                    Toast("未查询到该联系人！");
                }
            }

            @Override
            public void onFailed(int code) {
                Toast("服务器异常！");
            }

            @Override
            public void onException(Throwable exception) {
                Toast("服务器异常！");
            }
        });
    }

    /**
     * Insulin type and dose texts, copied in getData just before addFlowup reads them.
     */
    String drug4;
    String drug5;

    /**
     * Builds one HightBloodPostBean from the arguments, plus fields and views read directly here,
     * and posts it as JSON to the save endpoint. followId is the launch extra, so an edit sends
     * back the loaded record's id. Success "0" shows a toast and closes the screen; any other
     * value shows the server message and keeps the form for another try.
     */
    private void addFlowup(String fastingGlucose, String followUpTimeNow, String isLost, String followUpWay,
                           String symptom, String otherCheckInfo, String weight, String weightBMI,
                           String dorsalArterialPulse, String informationOther, String smoke_Min, String smoke_Max,
                           String drinkMin, String drinkMax, String sportMin, String sportMax, String sportTimeMax,
                           String sportTimeMin, String stapleFoodMin, String stapleFoodMax, String emotionalAdjustment,
                           String complianceBehavior, String glycosylatedHemoglobin, String checkDate, String auxiliaryDetection,
                           String compliance, String adr, String rhg, String classifications, String jianyi_weight, String jianyi_weight_Bmi, String adverseDrugReaction, String followId) {
        showProgressDialog("正在创建随访...");
        HightBloodPostBean hightBloodPostBean = new HightBloodPostBean();
        hightBloodPostBean.setId(followId);
        hightBloodPostBean.setIsLost(isLost);
        hightBloodPostBean.setFollowupWay(followUpWay);
        hightBloodPostBean.setSymptom(symptom);
        // Low and high pressure come straight from their EditTexts, not through the argument list,
        // so whatever getXueyaData or the loaded record put there is sent.
        hightBloodPostBean.setBloodPressure(ed_xueya_low.getText().toString());
        hightBloodPostBean.setWeight(weight);
        hightBloodPostBean.setWeightBmi(weightBMI);
        hightBloodPostBean.setDorsalArterialPulse(dorsalArterialPulse);
        hightBloodPostBean.setInformationOther(informationOther);
        hightBloodPostBean.setFastingGlucose(fastingGlucose);
        hightBloodPostBean.setGlycosylatedHemoglobin(glycosylatedHemoglobin);
        hightBloodPostBean.setCheckDate(checkDate);
        hightBloodPostBean.setSmokeMin(smoke_Min);
        hightBloodPostBean.setSmokeMax(smoke_Max);
        hightBloodPostBean.setDrinkMin(drinkMin);
        hightBloodPostBean.setDrinkMax(drinkMax);
        hightBloodPostBean.setSportMin(sportMin);
        hightBloodPostBean.setSportMax(sportMax);
        hightBloodPostBean.setSportTimeMin(sportTimeMin);
        hightBloodPostBean.setSportTimeMax(sportTimeMax);
        hightBloodPostBean.setEmotionalAdjustment(emotionalAdjustment);
        hightBloodPostBean.setComplianceBehavior(complianceBehavior);
        hightBloodPostBean.setCompliance(compliance);
        hightBloodPostBean.setAdr(adr);
        hightBloodPostBean.setRhg(rhg);
        hightBloodPostBean.setClassifications(classifications);
        hightBloodPostBean.setAuxiliaryDetection(auxiliaryDetection);
        hightBloodPostBean.setStapleFoodMin(stapleFoodMin);
        hightBloodPostBean.setStapleFoodMax(stapleFoodMax);
        hightBloodPostBean.setAdverseDrugReaction(adverseDrugReaction);
        hightBloodPostBean.setOtherSymptoms(otherCheckInfo);
        hightBloodPostBean.setBloodPressureHigh(ed_xueya_high.getText().toString());
        hightBloodPostBean.setWeightAdv(jianyi_weight);
        hightBloodPostBean.setWeightBmiAdv(jianyi_weight_Bmi);
        hightBloodPostBean.setDocId(docid);
        // Referral fields come from the shared strings that initZhuanzhen and getData keep
        // current.
        hightBloodPostBean.setReferralMark(str_zhuanzhen);
        hightBloodPostBean.setReferralReason(str_zhuanzhenyuanyin);
        hightBloodPostBean.setRefertoOrgName(str_zhuanzhenjigou);
        hightBloodPostBean.setRefertoDeptName(str_zhuanzhenkeshi);
        hightBloodPostBean.setInsulinType(drug4);
        hightBloodPostBean.setInsulinPerDose(drug5);
        hightBloodPostBean.setInsulinUsingFreq(drug5);
        hightBloodPostBean.setVisitDoctorName(docname);
        // The next visit date is the field getData refreshed from txdate_next; this visit's date
        // arrives as followUpTimeNow.
        hightBloodPostBean.setNextVisitDate(datenext);
        hightBloodPostBean.setThisVisitDate(followUpTimeNow);
        hightBloodPostBean.setPatientId(username);
        hightBloodPostBean.setFollowupType("1");
        hightBloodPostBean.setBloodPressureDate(str_xuetang_date);
        // Holds the joined URLs built by the upload chain or a delete, or the value loaded on
        // edit.
        hightBloodPostBean.setImagesUrl(imagesUrl);

        // Empty string when no drug slot is filled; see getDrugJson.
        hightBloodPostBean.setDrugsJson(getDrugJson());
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/save")
                .content(new Gson().toJson(hightBloodPostBean))
                .build()
                .execute(new StringCallback() {
                    // A network failure only hides the progress dialog. Because i already equals
                    // the photo count, the next save posts again without uploading the photos
                    // again.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        disProgressDialog();
                        Log.e("hightBlood", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int z) {
                        Log.e("hightBlood", response);
                        disProgressDialog();
                        // A response that is not JSON, or lacks success or message, is only
                        // logged.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                Toast.makeText(TowSugarActivity.this, "保存成功！", Toast.LENGTH_LONG).show();
                                finish();

                            } else {
                                Toast.makeText(TowSugarActivity.this, message, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Tells the user the patient's identity data is incomplete. The positive button opens
     * UserCurrentProfileActivity for this patient, and onResume fetches the profile again on
     * return.
     */
    private void dialog1(String userName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("该患者的身份信息不完善");
        builder.setPositiveButton("帮他完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UserCurrentProfileActivity.Launch(TowSugarActivity.this, userName, true, "YJJK_USER");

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
     * The detail panel starts hidden. Choosing no sets "0", hides it and empties institution,
     * department and reason so they are not sent; choosing yes sets "1" and shows it.
     */
    private void initZhuanzhen() {
        lin_zhuanzhen.setVisibility(View.GONE);
        rg_zhuanzhen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_newchild_follow_zhuanzhen_rb_no:
                        str_zhuanzhen = "0";
                        lin_zhuanzhen.setVisibility(View.GONE);
                        ed_zhuanzhen_jigou.setText("");
                        ed_zhuanzhen_keshi.setText("");
                        ed_zhuanzhen_yuanyin.setText("");
                        break;
                    case R.id.act_newchild_follow_zhuanzhen_rb_yes:
                        lin_zhuanzhen.setVisibility(View.VISIBLE);
                        str_zhuanzhen = "1";
                        break;
                }
            }
        });
    }

    // drug1
    DrugBean bean1;
    DrugBean bean2;
    DrugBean bean3;

    /**
     * A long press on a filled slot offers a single delete action. Index 0 clears the bean and its
     * text, so getDrugJson skips the slot. Returning true in every case consumes the long press,
     * so the click handler on the same view does not open the picker as well.
     */
    @OnLongClick(R.id.tx_drug1)
    boolean deledrug1() {
        if (bean1 != null) {
            ActionSheet.createBuilder(TowSugarActivity.this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("删除用药一")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                            switch (index) {
                                case 0:
                                    bean1 = null;
                                    txdrug1.setText("");
                                    break;
                            }
                        }
                    }).show();
        }
        return true;
    }

    /**
     * Same as slot one, for bean2 and txdrug2.
     */
    @OnLongClick(R.id.tx_drug2)
    boolean deledrug2() {
        if (bean2 != null) {
            ActionSheet.createBuilder(TowSugarActivity.this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("删除用药二")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                            switch (index) {
                                case 0:
                                    bean2 = null;
                                    txdrug2.setText("");
                                    break;
                            }
                        }
                    }).show();
        }
        return true;
    }

    /**
     * Same as slot one, for bean3 and txdrug3.
     */
    @OnLongClick(R.id.tx_drug3)
    boolean deledrug3() {
        if (bean3 != null) {
            ActionSheet.createBuilder(TowSugarActivity.this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("删除用药三")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                            switch (index) {
                                case 0:
                                    bean3 = null;
                                    txdrug3.setText("");
                                    break;
                            }
                        }
                    }).show();
        }
        return true;
    }

    /**
     * Opens the drug picker and replaces slot one with its result. The unit is always "mg", and
     * the text shows name, dose followed by " mg", then frequency.
     */
    @OnClick(R.id.tx_drug1)
    void drug1() {
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {
                bean1 = new DrugBean();
                bean1.DRUG_NAME = (drugname);
                bean1.DRUG_PER_DOSE = (drugliang);
                bean1.DRUG_USING_FREQ = (drugtime);
                bean1.DRUG_DOSE_UNIT = ("mg");
                txdrug1.setText(bean1.DRUG_NAME + "," + bean1.DRUG_PER_DOSE + " mg," + bean1.DRUG_USING_FREQ);
            }
        });
        dialog_drugchose.show();
    }

    @OnClick(R.id.tx_drug2)
    void drug2() {
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {
                bean2 = new DrugBean();
                bean2.DRUG_NAME = (drugname);
                bean2.DRUG_PER_DOSE = (drugliang);
                bean2.DRUG_USING_FREQ = (drugtime);
                bean2.DRUG_DOSE_UNIT = ("mg");
                txdrug2.setText(bean2.DRUG_NAME + "," + bean2.DRUG_PER_DOSE + " mg," + bean2.DRUG_USING_FREQ);
            }
        });
        dialog_drugchose.show();
    }

    @OnClick(R.id.tx_drug3)
    void drug3() {
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {
                bean3 = new DrugBean();
                bean3.DRUG_NAME = (drugname);
                bean3.DRUG_PER_DOSE = (drugliang);
                bean3.DRUG_USING_FREQ = (drugtime);
                bean3.DRUG_DOSE_UNIT = ("mg");
                txdrug3.setText(bean3.DRUG_NAME + "," + bean3.DRUG_PER_DOSE + " mg," + bean3.DRUG_USING_FREQ);
            }
        });
        dialog_drugchose.show();
    }


    List<DrugBean> drugsBeanList = new ArrayList<>();

    /**
     * Collects the filled slots in slot order and skips empty ones, so with slot two deleted the
     * list is bean1 then bean3. With no slot filled it returns "" instead of "[]". The reused list
     * is cleared first so earlier saves leave nothing behind.
     */
    private String getDrugJson() {
        drugsBeanList.clear();
        if (bean1 != null) {
            drugsBeanList.add(bean1);
        }
        if (bean2 != null) {
            drugsBeanList.add(bean2);
        }
        if (bean3 != null) {
            drugsBeanList.add(bean3);
        }
        if (drugsBeanList.size() > 0) {
            return new Gson().toJson(drugsBeanList);
        } else {
            return "";
        }
    }

    private void setEditText() {
        InputUtil.limitEdit(context, ti_zheng_weight, 4, 2); // 体征体重
        InputUtil.limitEdit(context, jian_yi_ti_zheng_wight, 4, 1); // 建议体重

        InputUtil.limitEdit(context, tang_hua_xue_hong_dan_bai_edt, 3, 1); // 糖化血红蛋白

    }

    GridChosedAdapter adapter;
    String[] imgs;
    List<String> img = null;
    View photo;
    /**
     * img holds what the grid shows: local paths or URLs. imgBeanList holds one ImgBean per photo
     * with a status: "0" taken locally and not yet uploaded, "1" uploaded in this session, "2"
     * already stored with the loaded record.
     */
    List<ImgBean> imgBeanList = null;

    /**
     * Starts with empty lists. A tap at position imgBeanList.size(), one past the last photo,
     * opens CustomCameraActivity with request code 50. Any other tap previews that photo with its
     * local path, URL and status.
     */
    public void initPhoto() {
        img = new ArrayList<String>();
        imgBeanList = new ArrayList<ImgBean>();
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == imgBeanList.size()) {
                    Intent intent = new Intent(context, CustomCameraActivity.class);
                    startActivityForResult(intent, 50);
                } else {
                    Intent intent = new Intent(context, PreviewActivity.class);
                    intent.putExtra("ImgLocal", imgBeanList.get(position).getImgLocal());
                    intent.putExtra("Imginternet", imgBeanList.get(position).getImginternet());
                    intent.putExtra("Success", imgBeanList.get(position).getImgSuccess());
                    startActivity(intent);
                }
            }
        });
    }
    @BindView(R.id.photo_grid)
    MyGridView gridView;

    /**
     * Any result carrying a non-empty "photopath" is appended with status "0", whatever the
     * request or result code, and the adapter is rebuilt over the same lists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult2: " + resultCode);

        if (data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("photopath"))){
                //返回的文件路径
                img.add(data.getStringExtra("photopath"));
                ImgBean imgBean = new ImgBean();
                imgBean.setImgLocal(data.getStringExtra("photopath"));
                imgBean.setImgSuccess("0");
                imgBeanList.add(imgBean);
                Log.e(TAG, "onActivityResult1: " + img.toString());
                adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
                gridView.setAdapter(adapter);
            }
        }
    }

    /**
     * Handles imgBeanList from the cursor i, one photo per call, then recurses or finishes. Status
     * "1" photos already have their URL in follow_url_list and only advance i. Status "2" photos
     * add their stored URL, then advance. Other photos are uploaded and advance only when the
     * reply's type is "0". When i reaches the size, the list's toString "[u1, u2]" loses brackets
     * and spaces to become "u1,u2" for imagesUrl, and getData posts the record.
     */
    private void uploadFollowPhoto(ImgBean imgBean) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        }
        if (imgBean.getImgSuccess().equals("1")) {
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                getData();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else if (imgBean.getImgSuccess().equals("2")) {
            follow_url_list.add(imgBean.getImginternet());
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                getData();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // Reads the file from imgBeanList.get(i), which is the same bean every caller passes
            // in.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                // A failed upload hides the dialog without advancing i, so the next save retries
                // this photo.
                @Override
                public void onError(Call call, Exception e, int i) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int z) {
                    Log.e(TAG, "" + response);
                    // The dialog is hidden on every response; a recursive call below shows it
                    // again because it is no longer showing.
                    dialog.dismiss();
                    res_login bean = new Gson().fromJson(response, res_login.class);
                    if (bean.type.equals("0")) {
                        follow_url = bean.url;
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // Any photo still marked "0" gets a tip before the record is posted,
                            // and the post goes ahead regardless.
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (imgBeanList.get(j).getImgSuccess() != null && imgBeanList.get(j).getImgSuccess().equals("0")) {
                                    showTip("第" + j + "照片没有上传成功法");
                                }
                            }
                            Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            getData();
                        } else {
                            if (imgBeanList.get(i) != null) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    } else {
                        // A reply whose type is not "0" is only logged. i stays put and the dialog
                        // is already hidden, so save must be tapped again.
                        Log.e(TAG, "上传失败");
                    }
                }
            });
        }
    }
    /**
     * Last URL returned by an upload, copied into follow_url_list at once.
     */
    private String follow_url;
    /**
     * URLs of the handled photos, in imgBeanList order, for indexes below i.
     */
    private List<String> follow_url_list = new ArrayList<>();

    /**
     * The tapped view's tag is read as the Integer position of the photo to delete; a null view is
     * ignored.
     */
    @Override
    public void click(View v) {
        if (v != null) {
            delete((Integer) v.getTag());
        }
    }

    /**
     * A photo before the cursor already has a URL at the same index, so that URL is removed too, i
     * steps back and imagesUrl is rebuilt. With three handled photos (i = 3), deleting position 1
     * leaves URLs 0 and 2, i = 2 and imagesUrl "u0,u2". A photo at or after i has no URL yet and
     * is only removed from imgBeanList.
     */
    public void delete(int postion) {
        if (postion < i) {
            follow_url_list.remove(postion);
            i--;
            imagesUrl = follow_url_list.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
        }
        imgBeanList.remove(postion);
        refresh();
    }

    /**
     * Tells the current adapter its data changed. This works because the adapter was built over
     * the same imgBeanList object that delete modified.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

}
