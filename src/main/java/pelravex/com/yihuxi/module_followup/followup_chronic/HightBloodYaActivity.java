/*
 * Builds, edits or displays one patient's blood-pressure follow-up visit form and posts it to the
 * server. Launch passes the patient name, an optional follow-up id and a view-only flag. With an
 * id, getFollowUpDetail fills the form from the server. Without one, defaults are checked, visit
 * dates are set from today, and the newest blood-pressure reading is copied from the server into
 * the local database and shown. Radio groups and check boxes write short string codes into fields
 * as they change, so their listeners are registered before any values are set. Saving needs an id
 * card number from asyncFetchUserInfo, uploads pending photos one by one through uploadFollowPhoto
 * using the shared counter i, then getdata collects the form and addFlowup posts it.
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
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.res_xueya;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Implements GridChosedAdapter.Callback so that a delete tap in the photo grid arrives in click
 * with the item position stored as the tapped view's tag.
 */
public class HightBloodYaActivity extends MyBaseActivity implements GridChosedAdapter.Callback {
    /**
     * Shows the measuring time of the displayed reading; getdata copies its text into
     * str_xueyadate, which addFlowup sends as the blood-pressure date.
     */
    @BindView(R.id.xueya_date)
    TextView celiangdate;

    @BindView(R.id.right_layout)
    RelativeLayout right_layout;

    /**
     * The views ending in _cover, together with bi_tian, only get touch listeners inside cover(),
     * where each one swallows every touch in view-only mode.
     */
    @BindView(R.id.tizheng_view_cover)
    View tizheng_view_cover;

    @BindView(R.id.zheng_zhuang_view_cover)
    View zheng_zhuang_view_cover;

    @BindView(R.id.live_view_cover)
    View live_view_cover;

    @BindView(R.id.fu_zu_view_cover)
    View fu_zu_view_cover;

    @BindView(R.id.fu_yao_view_cover)
    View fu_yao_view_cover;

    @BindView(R.id.bi_tian)
    View bi_tian;

    @BindView(R.id.suifang_view_cover)
    View suifang_view_cover;

    @BindView(R.id.jiben_view_cover)
    View jiben_view_cover;

    @BindView(R.id.bulaing_view_cover)
    View bulaing_view_cover;

    @BindView(R.id.title_bar)
    EaseTitleBar title_bar;

    @BindView(R.id.hight_blood_zheng_zhuang)
    RelativeLayout hight_blood_zheng_zhuang;

    @BindView(R.id.ti_zheng)
    RelativeLayout tizheng;

    @BindView(R.id.live_tech)
    RelativeLayout live_tech;

    @BindView(R.id.fu_zhu)
    RelativeLayout fu_zhu;

    @BindView(R.id.yong_yao)
    LinearLayout yong_yao;

    @BindView(R.id.basic_msg)
    RelativeLayout basic_msg;

    @BindView(R.id.sui_fang_sort)
    RelativeLayout sui_fang_sort;

    @BindView(R.id.eat_drug_qing_kuang)
    RelativeLayout eat_drug_qing_kuang_rl;

    @BindView(R.id.Radio_no_liang_fan_ying)
    RelativeLayout Radio_no_liang_fan_ying_rl;

    /**
     * Each collapsible section has an up and a down arrow. The toggle handlers read only the up
     * arrow: if it is GONE, the section counts as collapsed and is opened. The two arrows must
     * therefore always be in opposite states.
     */
    @BindView(R.id.hight_blood_zheng_zhuang_up)
    ImageView hight_blood_zheng_zhuang_up;
    @BindView(R.id.hight_blood_zheng_zhuang_down)
    ImageView hight_blood_zheng_zhuang_down;

    @BindView(R.id.ti_zheng_up)
    ImageView ti_zheng_up;
    @BindView(R.id.ti_zheng_down)
    ImageView ti_zheng_down;

    @BindView(R.id.live_tech_up)
    ImageView live_tech_up;
    @BindView(R.id.live_tech_down)
    ImageView live_tech_down;

    @BindView(R.id.fu_zhu_up)
    ImageView fu_zhu_up;
    @BindView(R.id.fu_zhu_down)
    ImageView fu_zhu_down;

    @BindView(R.id.yong_yao_up)
    ImageView yong_yao_up;
    @BindView(R.id.yong_yao_down)
    ImageView yong_yao_down;

    @BindView(R.id.sui_fang_sort_down)
    ImageView sui_fang_sort_down;
    @BindView(R.id.sui_fang_sort_up)
    ImageView sui_fang_sort_up;

    @BindView(R.id.eat_drug_qing_kuang_up)
    ImageView eat_drug_qing_kuang_up;
    @BindView(R.id.eat_drug_qing_kuang_down)
    ImageView eat_drug_qing_kuang_down;

    @BindView(R.id.Radio_no_liang_fan_ying_up)
    ImageView Radio_no_liang_fan_ying_up;
    @BindView(R.id.Radio_no_liang_fan_ying_down)
    ImageView Radio_no_liang_fan_ying_down;

    @BindView(R.id.img_basic_msg_down)
    ImageView img_basic_msg_down;
    @BindView(R.id.img_basic_msg_up)
    ImageView img_basic_msg_up;


    // 随访时间
    @BindView(R.id.now_sui_fang_date)
    TextView txdate_now;
    // 下次随访时间
    @BindView(R.id.next_sui_fang_date)
    TextView txdate_next;
    // 收缩压
    @BindView(R.id.xue_ya_hight)
    TextView xue_ya_H;
    // 舒张压
    @BindView(R.id.xue_ya_low)
    TextView xue_ya_low;
    // 随访医生
    @BindView(R.id.suifang_doctor)
    TextView suifang_doctor;
    // 失访选择
    @BindView(R.id.isLost)
    RadioGroup isLost;
    @BindView(R.id.no_lost)
    RadioButton no_lost;
    @BindView(R.id.yes_lost)
    RadioButton yes_lost;

    // 高血压等级选择
    @BindView(R.id.hight_blood)
    RadioGroup hight_blood;
    @BindView(R.id.hight_blood_one)
    RadioButton hight_blood_one;
    @BindView(R.id.hight_blood_tow)
    RadioButton hight_blood_tow;
    @BindView(R.id.hight_blood_three)
    RadioButton hight_blood_three;

    //随访方式
    @BindView(R.id.sui_fang_sort_gr)
    MyRadioGroup sui_fang_sort_gr;
    @BindView(R.id.sui_fang_sort_check)
    RadioGroup sui_fang_sort_check;
    @BindView(R.id.men_zhen)
    RadioButton men_zhen;
    @BindView(R.id.jia_ting)
    RadioButton jia_ting;
    @BindView(R.id.dian_hua)
    RadioButton dian_hua;
    @BindView(R.id.rb_11)
    RadioButton rb1;
    @BindView(R.id.rb_12)
    RadioButton rb2;
    @BindView(R.id.rb_13)
    RadioButton rb3;
    @BindView(R.id.rb_14)
    RadioButton rb4;

    /// 正症
    // 无症状
    @BindView(R.id.wu_zheng_zhuang)
    CheckBox wu_zheng_zhuang;
    // 头痛
    @BindView(R.id.tou_tong)
    CheckBox tou_tong;
    // 恶心
    @BindView(R.id.e_xin)
    CheckBox e_xin;
    // 眼花
    @BindView(R.id.yan_hua)
    CheckBox yan_hua;
    // 心悸
    @BindView(R.id.xin_ji)
    CheckBox xinji;
    // 呼吸困难
    @BindView(R.id.hu_xi)
    CheckBox hu_xi;
    // 鼻衄
    @BindView(R.id.bi_nv_bu_zhi)
    CheckBox bi_nv_bu_zhi;
    // 肢麻
    @BindView(R.id.si_zhi)
    CheckBox si_zhi;
    // 下肢浮肿
    @BindView(R.id.xia_zhi)
    CheckBox xia_zhi;
    // 其他
    @BindView(R.id.other_check)
    CheckBox other_check;
    // 其他内容
    @BindView(R.id.other_zheng_zhuang_msg)
    EditText other_zheng_zhuang_msg;

    // 正症结束

    //体征
    //体重
    @BindView(R.id.ti_zheng_weight)
    EditText ti_zheng_weight;
    // BMI
    @BindView(R.id.weight_BMI)
    TextView weight_BMI;
    // 建议体重
    @BindView(R.id.jian_yi_ti_zheng_wight)
    EditText jian_yi_ti_zheng_wight;
    // 建议体重BMI
    @BindView(R.id.jian_yi_ti_zheng_wightBMI)
    TextView jian_yi_ti_zheng_wightBMI;
    // 心率
    @BindView(R.id.ti_zheng_xin_lv)
    TextView ti_zheng_xin_lv;
    // 体征其他
    @BindView(R.id.tizheng_qita)
    EditText ed_tizheng_qita;
    // 体征结束

    //生活方式及辅助检查
    // 吸烟量
    @BindView(R.id.smokeMin)
    EditText smokeMin;
    @BindView(R.id.smokeMax)
    EditText smokeMax;
    // 饮酒量
    @BindView(R.id.drinkMin)
    EditText drinkMin;
    @BindView(R.id.drinkMax)
    EditText drinkMax;
    // 运动频率
    @BindView(R.id.sportMin)
    EditText sportMin;
    @BindView(R.id.sportMiax)
    EditText sportMax;
    // 运动总分钟
    @BindView(R.id.sportTimeMin)
    EditText sportTimeMin;
    @BindView(R.id.sportTimeMax)
    EditText sportTimeMax;
    // 吃盐情况
    @BindView(R.id.salt)
    RadioGroup salt;
    @BindView(R.id.salt_soft)
    RadioButton salt_soft;
    @BindView(R.id.salt_meddle)
    RadioButton salt_meddle;
    @BindView(R.id.salt_heavy)
    RadioButton salt_heavy;
    @BindView(R.id.saltIntake)
    RadioGroup saltIntake;
    @BindView(R.id.saltIntake_soft)
    RadioButton saltIntake_soft;
    @BindView(R.id.saltIntake_moddle)
    RadioButton saltIntake_meddle;
    @BindView(R.id.saltIntake_heavy)
    RadioButton saltIntake_heavy;
    // 辅助检查
    @BindView(R.id.fu_zu_test)
    EditText fu_zu_test;

    @BindView(R.id.emotionalAdjustment)
    RadioGroup emotionalAdjustment;
    @BindView(R.id.emotionalAdjustment_good)
    RadioButton emotionalAdjustment_good;
    @BindView(R.id.emotionalAdjustment_commonly)
    RadioButton emotionalAdjustment_commonly;
    @BindView(R.id.emotionalAdjustment_bad)
    RadioButton emotionalAdjustment_bad;

    @BindView(R.id.complianceBehavior)
    RadioGroup complianceBehavior;
    @BindView(R.id.complianceBehavior_good)
    RadioButton complianceBehavior_good;
    @BindView(R.id.complianceBehavior_commonly)
    RadioButton complianceBehavior_commonly;
    @BindView(R.id.complianceBehavior_bad)
    RadioButton complianceBehavior_bad;

    // 生活方式及辅助检 查结束
    // 用药依从性 服药情况
    @BindView(R.id.eat_drug_qing_kuang_gr)
    RadioGroup eat_drug_qing_kuang;
    @BindView(R.id.eat_drug_qing_kuang_gun_lv)
    RadioButton eat_drug_qing_kuang_gun_lv;
    @BindView(R.id.eat_drug_qing_kuang_jian_duan)
    RadioButton eat_drug_qing_kuang_jian_duan;
    @BindView(R.id.eat_drug_qing_kuang_no_eat)
    RadioButton eat_drug_qing_kuang_no_eat;

    // 服药/改良/调整等
    @BindView(R.id.tx_drug1)
    TextView txdrug1;
    @BindView(R.id.tx_drug2)
    TextView txdrug2;
    @BindView(R.id.tx_drug3)
    TextView txdrug3;

    // 有无药物不良反应
    @BindView(R.id.Radio_no_liang_fan_ying_gr)
    MyRadioGroup Radio_no_liang_fan_ying;
    @BindView(R.id.Radio_no_liang_fan_ying_no)
    RadioButton Radio_no_liang_fan_ying_no;
    @BindView(R.id.Radio_no_liang_fan_ying_have)
    RadioButton Radio_no_liang_fan_ying_have;
    //不良反应内容
    @BindView(R.id.bu_liang_fanying_ed)
    EditText bu_liang_fanying_ed;
    // 结束

    @BindView(R.id.photo_grid)
    MyGridView gridView;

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

    @BindView(R.id.scroll_sui_fang_view)
    ScrollView sv;

    /**
     * Kept as a field so that anonymous listeners and InputUtil can use the activity as a Context
     * without writing HightBloodYaActivity.this.
     */
    private Context context = this;

    /**
     * Patient account name taken from the "user" extra. It is the filter for local readings, the
     * key for the user-info lookup and the patientId sent on save.
     */
    String username = "";
    /**
     * Patient height from asyncFetchUserInfo. jisuanBMI divides it by 100 before squaring, so it
     * is treated as centimetres. While it is empty, both BMI views stay blank.
     */
    String hight = "";
    String weight = "";
    String weightBMI = "";
    String bloodPressureHigh = "";
    String jianyi_weight = "";
    TimePickerView pvTime1;

    List<String> list = new ArrayList<>();

    String str_xueyadate = "";

    /**
     * Empty when a new record is created. When set, the screen is in edit mode: details are
     * loaded, the date pickers do nothing, user weight is not prefilled, and the id is sent back
     * so the server updates that record.
     */
    String fllowId = "";
    /**
     * True opens the form read-only: the right layout is hidden, the title changes and cover()
     * blocks touches on every section.
     */
    boolean isUpload = false;

    /**
     * Rebuilt on every save in getdata, mapping each symptom check box to the code sent for it;
     * "-1" marks the free-text other symptom.
     */
    private Map<CheckBox, String> boxs = new HashMap<>();
    private ProgressDialog dialog;

    String docid = "";
    String docname = "";
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    String datenow = "";
    String datenext = "";
    Calendar calendartemp;
    String zhengzhuangdata = "0";
    String other_zheng_msg = "";
    String fu_zu_test_msg = "";
    String tizheng_qita_msg = "";
    String adverseDrugReaction = "";
    String sport_Min = "0";
    String sport_Max = "0";
    String sportTime_Min = "0";
    String sportTime_Max = "0";
    String smoke_max = "0";
    String smoke_min = "0";
    String drink_min = "";
    String drink_max = "";
    String zheng_hzuang_sub = "";
    String jianyi_weight_Bmi = "";
    /**
     * The code fields from here down start at "0", which matches the buttons defaultValue checks.
     * Their listeners overwrite them on every change, including changes made in code by
     * getFollowUpDetail.
     */
    String shifang = "0";
    String hight_blood_level = "0";
    String suifang = "0";
    String slat_Amount = "0";
    String saltIntake_Amount = "0";
    String emotionalAdjustment_che = "0";
    String complianceBehavior_che = "0";
    String eat_drug_qing_kuang_che = "0";
    String Radio_no_liang_fan_ying_che = "0";
    String rb = "0";
    String xueya_sub = "";
    String heart_jump = "";

    /**
     * Reading last loaded from the local measure table by getXueyaData; null when the query found
     * nothing.
     */
    Measurerecord xueya;

    /**
     * Id card number from the user-info lookup. save() refuses to go on while it is empty and
     * offers dialog1 instead.
     */
    String Idcard = "";
    /**
     * Referral flag, "0" for no and "1" for yes, kept in step with rg_zhuanzhen by the listener
     * set in initZhuanzhen.
     */
    String str_zhuanzhen = "0";
    String str_zhuanzhenyuanyin = "";
    String str_zhuanzhenjigou = "";
    String str_zhuanzhenkeshi = "";

    List<DrugBean> drugsBeanList = new ArrayList<>();

    /**
     * Comma-separated server paths of the follow-up photos, either loaded with an existing record
     * or built by uploadFollowPhoto once every photo is handled.
     */
    private String imagesUrl = "";
    String[] imgs;
    List<String> img = null;
    List<ImgBean> imgBeanList = null;

    GridChosedAdapter adapter;
    /**
     * Number of leading imgBeanList entries already handled by uploadFollowPhoto. It survives
     * between save presses, so a later save resumes where an earlier one stopped, and delete
     * lowers it when a handled photo is removed.
     */
    int i = 0;
    /**
     * Passed to every GridChosedAdapter created here as its first argument.
     */
    int limit = 3;
    private String follow_url;
    /**
     * Server paths collected in photo order. Entry k belongs to imgBeanList entry k for every k
     * below i, which delete relies on.
     */
    private List<String> follow_url_list = new ArrayList<>();

    private RelativeLayout rl_zhuanzhen;
    ExpandView ev_zhuanzhen;

    private RelativeLayout rl_photo;
    ExpandView ev_photo;

    View zhuanzhen;

    View photo;

    /**
     * Starts this screen with the three extras onCreate reads back. It does not put the
     * "suifangdate" extra, so initTimeChose falls back to today for screens started this way.
     */
    public static void Launch(Activity from, String user, String followId, boolean isUpload) {
        Intent intent = new Intent(from, HightBloodYaActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("fllowId", followId);
        intent.putExtra("isUpload", isUpload);
        from.startActivity(intent);
    }

    @OnClick(R.id.celiang)
    void go_toceliang() {
        EntryXueya.Launch(this, username, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because unregistering an object EventBus does not hold is not allowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shows the local reading whose id the event carries, through the id branch of getXueyaData.
     */
    public void onEvent(SuiFangChoseEvent event) {
        getXueyaData(event.id);
    }

    public void onEvent(SuifangEvent event) {
        // Events with an empty heart rate are ignored entirely, so none of the four views or three
        // fields change for them.
        if (!TextUtils.isEmpty(event.heart)) {
            xueya_sub = event.l;
            bloodPressureHigh = event.h;
            heart_jump = event.heart;
            xue_ya_H.setText(event.h);
            xue_ya_low.setText(event.l);
            ti_zheng_xin_lv.setText(event.heart);
            celiangdate.setText(event.date);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hight_blood_ya);

        // Both expandable sections get their inflated content before ButterKnife.bind runs, so any
        // bound view inside them is already in the view tree when bindings are resolved.
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_zhuanzhen.setTitle("是否转诊");
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        rl_zhuanzhen = ev_zhuanzhen.getBaseRL();
        // Tapping the section header opens or closes the section through onoroff.
        rl_zhuanzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_zhuanzhen.onoroff();
            }
        });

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


        ButterKnife.bind(this);
        // Registered only after binding, because both onEvent handlers write to bound views.
        EventBus.getDefault().register(this);
        username = getIntent().getStringExtra("user");
        fllowId = getIntent().getStringExtra("fllowId");
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        // Puts a user-info fragment for the same patient into the userinfo_content container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.userinfo_content, FollowUpCommonUserInfo.newInstance(username))
                .commitAllowingStateLoss();

        // Listeners are registered before anything is checked, so the checks made later by
        // defaultValue or getFollowUpDetail flow into the code fields.
        initZhuanzhen();
        initZhengzhuang();
        setValue();

        // Must run before getFollowUpDetail's response arrives, because that response appends
        // stored photos to the imgBeanList created here.
        initPhoto();


        // Every edit of the suggested weight recomputes its BMI with flag "1", so the
        // suggested-BMI view always follows the text.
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
                jisuanBMI(jianyi_weight, "1");
            }
        });

        // Every edit of the measured weight recomputes the measured BMI with flag "0"; setText
        // calls made elsewhere trigger this as well.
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

        // Edit mode: the submit label and edit title are set, and the form is filled
        // asynchronously from the server.
        if (!TextUtils.isEmpty(fllowId)) {
            title_bar.setRightText("提交");
            title_bar.setTitle("高血压随访修改");

            getFollowUpDetail(fllowId);
        } else {
            // New record: the signed-in account becomes the visiting doctor, whose id and name are
            // sent on save.
            docid = NimUIKit.getAccount();
            docname = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
            suifang_doctor.setText(docname);
            // Dates first, then default choices, then the newest reading fetched from the server.
            initTimeChose();
            defaultValue();
            loadFromNet();
        }
        // View-only mode is applied after either branch, so an existing record can be shown
        // read-only.
        if (isUpload) {
            right_layout.setVisibility(View.GONE);
            title_bar.setRightText("");
            title_bar.setTitle("高血压随访查看");
            cover();
        }
        setEditText();

    }

    /**
     * Sets the visit date and a next-visit date three months later. calendartemp keeps the visit
     * date so that choseDateNow can reuse it.
     */
    private void initTimeChose() {
        datenow = getIntent().getStringExtra("suifangdate");
        // When the extra is missing, today is used. A date that does not parse as yyyy-MM-dd also
        // falls back to today.
        if (TextUtils.isEmpty(datenow)) {
            calendartemp = Calendar.getInstance();
            datenow = simpleDateFormat.format(calendartemp.getTime());
        } else {
            try {
                Date date = simpleDateFormat.parse(datenow);
                calendartemp = Calendar.getInstance();
                calendartemp.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
                calendartemp = Calendar.getInstance();
                datenow = simpleDateFormat.format(calendartemp.getTime());
            }
        }
        txdate_now.setText(datenow);
        // Calendar.add clamps the day when the target month is shorter, so a visit on the 31st
        // gives the last day of the month three months on.
        calendartemp.add(Calendar.MONTH, 3);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        txdate_next.setText(datenext);
    }

    /**
     * Date changes are only allowed for new records; calendartemp is only set by initTimeChose,
     * which runs on that path.
     */
    @OnClick(R.id.now_sui_fang_date)
    void choseDateNow() {
        if (TextUtils.isEmpty(fllowId)) {

            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Picking a visit date always resets the next-visit date to three months after
                    // it, throwing away any next date chosen before.
                    calendartemp.setTime(date);
                    datenow = simpleDateFormat.format(calendartemp.getTime());
                    txdate_now.setText(datenow);

                    calendartemp.add(Calendar.MONTH, 3);
                    datenext = simpleDateFormat.format(calendartemp.getTime());
                    txdate_next.setText(datenext);
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
            pvTime1.show();
        }
    }

    @OnClick(R.id.next_sui_fang_date)
    void choseDateNext() {
        if (TextUtils.isEmpty(fllowId)) {

            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    try {
                        Date nowdate = simpleDateFormat.parse(datenow);
                        // Only a date strictly before the visit date is rejected. datenow parses
                        // to midnight, so a pick on the same day is accepted.
                        if (nowdate.after(date)) {
                            showTip("下次随访时间不能早于当前！");
                        } else {
                            // Only the view changes here; getdata later reads datenext back from
                            // this view.
                            txdate_next.setText(simpleDateFormat.format(date));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
            pvTime1.show();
        }
    }

    /**
     * Each listener returns true, which consumes the touch so the controls under the overlay never
     * receive it.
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
        bi_tian.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Opens the patient's blood-pressure history for choosing a reading.
     */
    @OnClick(R.id.select_data)
    void choseHisData() {
        BloodHistory.LaunchFromSuifang(this, username, 0, true);
    }

    /**
     * These checks go through the listeners from setValue, and every button chosen here maps to
     * code "0". wu_zheng_zhuang is checked last, and its listener clears every other symptom box.
     */
    private void defaultValue() {
        no_lost.setChecked(true);
        hight_blood_one.setChecked(true);
        men_zhen.setChecked(true);
        salt_soft.setChecked(true);
        saltIntake_soft.setChecked(true);
        emotionalAdjustment_good.setChecked(true);
        complianceBehavior_good.setChecked(true);
        eat_drug_qing_kuang_gun_lv.setChecked(true);
        Radio_no_liang_fan_ying_no.setChecked(true);
        rb1.setChecked(true);
        wu_zheng_zhuang.setChecked(true);
    }

    /**
     * Saving needs, in order: an id card number, a systolic value on screen, and at least one
     * photo. Only then do photo upload and posting start.
     */
    @OnClick(R.id.save)
    void save() {
        if (!TextUtils.isEmpty(Idcard)) {
            bloodPressureHigh = xue_ya_H.getText().toString();
            if (TextUtils.isEmpty(bloodPressureHigh)) {
                showTip("血压值不可为空！");
            } else {
                // imgBeanList is created in initPhoto during onCreate, so it is never null here.
                if (imgBeanList.size() == 0) {
                    showTip("请添加随访图片");
                } else {
                    // When every photo was already handled by an earlier press, the upload pass is
                    // skipped and the form is posted straight away.
                    if (i == imgBeanList.size()) {
                        getdata();
                    } else {
                        // Resumes the upload pass at the first photo not yet handled; the pass
                        // calls getdata once the last one is done.
                        uploadFollowPhoto(imgBeanList.get(i));
                    }
                }
            }
        } else {
            dialog1(username);
        }
    }

    /**
     * Offers to open the patient's profile editor. When that screen returns, onResume fetches the
     * user info again and so refreshes Idcard.
     */
    private void dialog1(final String userName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("该患者的身份信息不完善");
        builder.setPositiveButton("帮他完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UserCurrentProfileActivity.Launch(HightBloodYaActivity.this, userName, true, "YJJK_USER");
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
     * Reads every form value into fields and posts them. It runs only after uploadFollowPhoto has
     * set imagesUrl or every photo was already handled.
     */
    private void getdata() {
        getsmokeAmount();
        drinkAmount();
        sportAmount();
        boxs.clear();
        zhengzhuangdata = "";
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
        // HashMap iteration order is not fixed, so the codes come out in any order. For example,
        // with headache and nausea checked this gives "1,2," or "2,1,". getFollowUpDetail tests
        // each piece separately, so the order does not matter there.
        for (CheckBox checkBoxs : boxs.keySet()) {
            if (checkBoxs.isChecked()) {
                zhengzhuangdata = zhengzhuangdata + boxs.get(checkBoxs) + ",";
            }
        }
        // Drops the trailing comma, for example "1,2," becomes "1,2". With no box checked,
        // zhengzhuangdata stays empty and zheng_hzuang_sub keeps whatever value it had before.
        if (!TextUtils.isEmpty(zhengzhuangdata)) {
            zheng_hzuang_sub = zhengzhuangdata.substring(0, zhengzhuangdata.length() - 1);
        }
        other_zheng_msg = other_zheng_zhuang_msg.getText().toString();
        fu_zu_test_msg = fu_zu_test.getText().toString();
        tizheng_qita_msg = ed_tizheng_qita.getText().toString();

        adverseDrugReaction = bu_liang_fanying_ed.getText().toString();
        bloodPressureHigh = xue_ya_H.getText().toString();
        xueya_sub = xue_ya_low.getText().toString();

        if (xueya_sub == null) {
            xueya_sub = "";
        }
        if (bloodPressureHigh == null) {
            bloodPressureHigh = "";
        }
        if (adverseDrugReaction == null) {
            adverseDrugReaction = "";
        }
        if (jianyi_weight_Bmi == null) {
            jianyi_weight_Bmi = "";
        }

        // Dates, BMIs and referral texts are read from the screen at save time, so values loaded
        // from the server or typed by the user are treated alike.
        str_xueyadate = celiangdate.getText().toString();
        weightBMI = weight_BMI.getText().toString();
        jianyi_weight_Bmi = jian_yi_ti_zheng_wightBMI.getText().toString();
        str_zhuanzhenjigou = ed_zhuanzhen_jigou.getEditableText().toString();
        str_zhuanzhenkeshi = ed_zhuanzhen_keshi.getEditableText().toString();
        str_zhuanzhenyuanyin = ed_zhuanzhen_yuanyin.getEditableText().toString();

        // Weights are trimmed before sending; the BMI views are sent exactly as displayed.
        weight = ti_zheng_weight.getText().toString().trim();
        jianyi_weight = jian_yi_ti_zheng_wight.getText().toString().trim();
        heart_jump = ti_zheng_xin_lv.getText().toString();

        datenow = txdate_now.getText().toString();
        datenext = txdate_next.getText().toString();
        // Logs every value about to be posted; getDrugJson is called here as well as in addFlowup,
        // and it rebuilds the list each time.
        Log.e("tag", "随访日期 = " + datenow +
                "下次随访时间：" + datenext +
                "是否失访= " + shifang +
                "病患 == " + zheng_hzuang_sub +
                "其他信息" + other_zheng_msg +
                "体重 == " + weight +
                "\n建议体重=" + jianyi_weight + " 建议BMI =" + jianyi_weight_Bmi +
                "体重BMI == " + weightBMI +
                "\n心率 == " + heart_jump +
                "高血压等级 == " + hight_blood_level +
                "随访方式=" + suifang +
                "smoke_min == " + smoke_min +
                "smoke_max == " + smoke_max +
                "drink_min == " + drink_min +
                "drink_max == " + drink_max +
                "sport_Min == " + sport_Min +
                "sportTime_Min == " + sportTime_Min + " sportTime_Max == " + sportTime_Max + " sport_Max == " + sport_Max +
                "\n心里调整=" + emotionalAdjustment_che + " 遵医行为=" + complianceBehavior_che + " 不良反应内容=" + adverseDrugReaction +
                "\n服药依从性 ==" + eat_drug_qing_kuang_che + "不良反应按钮 ==" + Radio_no_liang_fan_ying_che + "随访分类 == " + rb +
                "\n吃盐=" + slat_Amount + " 建议吃盐=" + saltIntake_Amount + " 高压=" + bloodPressureHigh + "低血压 ==" + xueya_sub +
                " 转诊：" + str_zhuanzhen + " 辅助监测：" + fu_zu_test_msg +
                "用药：" + getDrugJson());

        // Arguments are positional and follow addFlowup's parameter order exactly. The first is
        // the diastolic value from xue_ya_low, sportTimeMax comes before sportTimeMin, and
        // saltIntake_Amount comes before slat_Amount.
        addFlowup(xueya_sub, datenow, shifang, hight_blood_level, suifang,
                zheng_hzuang_sub, other_zheng_msg, weight,
                weight_BMI.getText().toString(), heart_jump, tizheng_qita_msg,
                smoke_min, smoke_max, drink_min, drink_max, sport_Min, sport_Max, sportTime_Max, sportTime_Min, saltIntake_Amount, slat_Amount, emotionalAdjustment_che, complianceBehavior_che,
                fu_zu_test_msg, eat_drug_qing_kuang_che, Radio_no_liang_fan_ying_che, rb,
                jianyi_weight, jian_yi_ti_zheng_wightBMI.getText().toString(), adverseDrugReaction, fllowId,
                bloodPressureHigh);
    }

    /**
     * Registers the radio-group listeners that turn each choice into its string code. It must run
     * before defaultValue or getFollowUpDetail checks any button.
     */
    private void setValue() {
        islost();
        level();
        suifang1();
        slatAmount();
        saltIntakeAmount();
        emotionalAdjustmentChek();
        complianceBehaviorChek();
        eat_drug_qing_kuang_Check();
        Radio_no_liang_fan_ying_Check();
        sui_fang_sort_Check();
    }

    /**
     * flag "0" targets the measured-weight BMI and any other flag the suggested-weight BMI. BMI is
     * weight divided by the square of height in metres and is shown with at most two decimals.
     */
    private void jisuanBMI(String weight, String flag) {
        float bmi = 0;
        DecimalFormat fnum = new DecimalFormat("###.##");
        // With no weight or no height yet, the chosen BMI field and view are blanked instead of
        // showing a number.
        if (TextUtils.isEmpty(weight) || TextUtils.isEmpty(hight)) {
            if ("0".equals(flag)) {
                weightBMI = "";
                weight_BMI.setText(weightBMI);
            } else {
                jianyi_weight_Bmi = "";
                jian_yi_ti_zheng_wightBMI.setText(jianyi_weight_Bmi);
            }
        } else {
            try {
                // Example: weight "70" and height "175" give 70 / (1.75 × 1.75) ≈ 22.857. A height
                // of "0" gives 0 rather than dividing by zero.
                if (Float.valueOf(hight) != 0) {
                    bmi = Float.valueOf(weight) / ((Float.valueOf(hight) / 100) * (Float.valueOf(hight) / 100));
                } else {
                    bmi = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e(TAG, "jisuanBMI: " + bmi);
            if ("0".equals(flag)) {
                // Values of 1000 or more are treated as bad input. For example, weight 100 and
                // height 30 give about 1111, so the view is blanked and a tip is shown.
                if (bmi >= 1000) {
                    weight_BMI.setText("");
                    showTip("请输入正确的身高和体重");
                } else {
                    // DecimalFormat "###.##" prints 22.857 as "22.86" and 22.0 as "22".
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

        }
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * The section toggles below all swap the arrows and show or hide their content together, using
     * the up arrow's visibility as the state.
     */
    @OnClick(R.id.bingzheng)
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

    @OnClick(R.id.basic)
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

    @OnClick(R.id.tizheng)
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

    @OnClick(R.id.farm)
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

    @OnClick(R.id.fu_zu)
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

    @OnClick(R.id.eat_drug_qing_kuang)
    void eatdrug() {
        if (eat_drug_qing_kuang_up.getVisibility() == View.GONE) {
            eat_drug_qing_kuang_down.setVisibility(View.GONE);
            eat_drug_qing_kuang_up.setVisibility(View.VISIBLE);
            eat_drug_qing_kuang_rl.setVisibility(View.VISIBLE);
        } else {
            eat_drug_qing_kuang_up.setVisibility(View.GONE);
            eat_drug_qing_kuang_down.setVisibility(View.VISIBLE);
            eat_drug_qing_kuang_rl.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.no_liang)
    void no_liang() {
        if (Radio_no_liang_fan_ying_up.getVisibility() == View.GONE) {
            Radio_no_liang_fan_ying_down.setVisibility(View.GONE);
            Radio_no_liang_fan_ying_up.setVisibility(View.VISIBLE);
            Radio_no_liang_fan_ying_rl.setVisibility(View.VISIBLE);
        } else {
            Radio_no_liang_fan_ying_up.setVisibility(View.GONE);
            Radio_no_liang_fan_ying_down.setVisibility(View.VISIBLE);
            Radio_no_liang_fan_ying_rl.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.suifang)
    void suifang() {
        if (sui_fang_sort_up.getVisibility() == View.GONE) {
            sui_fang_sort_down.setVisibility(View.GONE);
            sui_fang_sort_up.setVisibility(View.VISIBLE);
            sui_fang_sort.setVisibility(View.VISIBLE);
            // The scroll is posted after a short delay so it runs after the newly shown section
            // has been laid out; clearFocus keeps a focused child from pulling the view back.
            sv.postDelayed(new Runnable() {
                public void run() {
                    sv.fullScroll(ScrollView.FOCUS_DOWN);
                    sv.clearFocus();
                }
            }, 10);
        } else {
            sui_fang_sort_up.setVisibility(View.GONE);
            sui_fang_sort_down.setVisibility(View.VISIBLE);
            sui_fang_sort.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.yong_yao)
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
     * Each listener of this kind maps the checked button id to a string code kept in a field, so
     * getdata reads codes without looking at the buttons again.
     */
    private void islost() {
        isLost.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (no_lost.getId() == checkedId) {
                    shifang = "0";
                } else if (yes_lost.getId() == checkedId) {
                    shifang = "1";
                }
            }
        });
    }

    private void level() {
        hight_blood.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (hight_blood_one.getId() == checkedId) {
                    hight_blood_level = "0";
                } else if (hight_blood_tow.getId() == checkedId) {
                    hight_blood_level = "1";
                } else if (hight_blood_three.getId() == checkedId) {
                    hight_blood_level = "2";
                }
            }
        });
    }

    private void suifang1() {
        sui_fang_sort_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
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
     * Smoking, drinking and sport amounts are copied as raw text. An empty field sends an empty
     * string and replaces the "0" default.
     */
    private void getsmokeAmount() {
        smoke_min = smokeMin.getText().toString();
        smoke_max = smokeMax.getText().toString();
    }

    private void drinkAmount() {
        drink_min = drinkMin.getText().toString();
        drink_max = drinkMax.getText().toString();
    }

    private void sportAmount() {
        sport_Min = sportMin.getText().toString();
        sport_Max = sportMax.getText().toString();
        sportTime_Min = sportTimeMin.getText().toString();
        sportTime_Max = sportTimeMax.getText().toString();
    }

    private void slatAmount() {
        salt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (salt_soft.getId() == checkedId) {
                    slat_Amount = "0";
                } else if (salt_meddle.getId() == checkedId) {
                    slat_Amount = "1";
                } else if (salt_heavy.getId() == checkedId) {
                    slat_Amount = "2";
                }
            }
        });
    }

    private void saltIntakeAmount() {
        saltIntake.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (saltIntake_soft.getId() == checkedId) {
                    saltIntake_Amount = "0";
                } else if (saltIntake_meddle.getId() == checkedId) {
                    saltIntake_Amount = "1";
                } else if (saltIntake_heavy.getId() == checkedId) {
                    saltIntake_Amount = "2";
                }
            }
        });
    }

    private void emotionalAdjustmentChek() {
        emotionalAdjustment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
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

    private void complianceBehaviorChek() {
        complianceBehavior.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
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

    private void eat_drug_qing_kuang_Check() {
        eat_drug_qing_kuang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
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
     * Choosing "no" clears and disables the reaction text, so a reaction typed earlier is not
     * sent. Choosing "yes" enables it again.
     */
    private void Radio_no_liang_fan_ying_Check() {
        Radio_no_liang_fan_ying.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (Radio_no_liang_fan_ying_no.getId() == checkedId) {
                    Radio_no_liang_fan_ying_che = "0";
                    bu_liang_fanying_ed.setText("");
                    bu_liang_fanying_ed.setEnabled(false);

                } else if (Radio_no_liang_fan_ying_have.getId() == checkedId) {
                    Radio_no_liang_fan_ying_che = "1";
                    bu_liang_fanying_ed.setEnabled(true);
                }
            }
        });
    }

    /**
     * Maps rb1 to rb4 to codes "0" to "3"; addFlowup sends the result as the classification.
     */
    private void sui_fang_sort_Check() {
        sui_fang_sort_gr.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, @IdRes int checkedId) {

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
     * Keeps "no symptoms" exclusive. Checking it unchecks every other symptom, and checking any
     * other symptom unchecks it. Unchecking a box never re-checks "no symptoms".
     */
    private void initZhengzhuang() {
        wu_zheng_zhuang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    zhengzhuangdata = "0";
                    tou_tong.setChecked(false);
                    e_xin.setChecked(false);
                    yan_hua.setChecked(false);
                    hu_xi.setChecked(false);
                    xinji.setChecked(false);
                    bi_nv_bu_zhi.setChecked(false);
                    si_zhi.setChecked(false);
                    xia_zhi.setChecked(false);
                    // Unchecking other_check here also fires its own listener, which disables and
                    // empties the other-symptom text.
                    other_check.setChecked(false);
                }
            }
        });
        tou_tong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    wu_zheng_zhuang.setChecked(false);
                    zhengzhuangdata = "1";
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
        // The other-symptom text can only be edited while this box is checked, and it is emptied
        // whenever the box is cleared.
        other_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wu_zheng_zhuang.setChecked(false);
                    other_zheng_zhuang_msg.setEnabled(true);
                } else {
                    other_zheng_zhuang_msg.setEnabled(false);
                    other_zheng_zhuang_msg.setText("");
                }
            }
        });
    }

    /**
     * 从网络上获取最新的一条数据
     */
    private void loadFromNet() {
        // Asks the server for this patient's newest reading (limit "1") and copies each returned
        // record into the local measure table before showing the newest local one.
        final BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "1";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = "";
        bloodHistoryList.currentDate = "";
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/det/bp/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the newest reading already in the local database is shown
                // instead.
                e.printStackTrace();
                getXueyaData();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "res=" + response);
                res_xueya xyres = new Gson().fromJson(response, res_xueya.class);
                // Only a success code of "0" leads to records being stored and a reading being
                // shown.
                if (xyres.getSuccess().equals("0")) {
                    try {
                        for (int i = 0; i < xyres.getData().size(); i++) {
                            Measurerecord measurerecord = new Measurerecord();
                            measurerecord.date = xyres.getData().get(i).meaTime;
                            // type 0 and the patient id are the two columns getXueyaData filters
                            // on, so stored records can be found there.
                            measurerecord.type = 0;
                            measurerecord.highhanded = xyres.getData().get(i).high;
                            measurerecord.lowpressure = xyres.getData().get(i).low;
                            measurerecord.heartrate = xyres.getData().get(i).heartRate;
                            measurerecord.username = xyres.getData().get(i).patientId;
                            measurerecord.uuid = xyres.getData().get(i).id;
                            measurerecord.upNet = 1;
                            measurerecord.isUpload = xyres.getData().get(i).uploaded;
                            // A failed insert is logged and the loop moves on to the next record,
                            // so one bad row does not stop the others.
                            try {
                                DataBaseHelper.getHelper(HightBloodYaActivity.this).getMeasureDao().create(measurerecord);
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
            }
        });
    }

    /**
     * Overload for the newest-reading case; an empty id picks the first branch of getXueyaData.
     */
    private void getXueyaData() {
        getXueyaData("");
    }

    /**
     * Without an id, the latest blood-pressure record for this patient is used, ordered by
     * measuring time descending. With an id, the record chosen from the history list is used.
     */
    private void getXueyaData(String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                // Newest by the date column, limited to type 0 and this patient. With an id, the
                // match is on the row id and the patient filter is not applied.
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 0).and().eq("username", username).queryForFirst();
            } else {
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("uuid", false).where().eq("type", 0).and().eq("id", id).queryForFirst();
            }
            // The reading is copied into both fields and views, so save and any later event see
            // the same values.
            if (!"".equals(xueya) && xueya != null) {

                xueya_sub = xueya.lowpressure;
                bloodPressureHigh = xueya.highhanded;
                heart_jump = xueya.heartrate;
                xue_ya_H.setText(xueya.highhanded);
                xue_ya_low.setText(xueya.lowpressure);
                ti_zheng_xin_lv.setText(xueya.heartrate);
                celiangdate.setText(xueya.date);
            } else {

                // When nothing is found, only the systolic and heart-rate views are cleared; the
                // diastolic view and measuring time keep their text.
                xue_ya_H.setText("");
                ti_zheng_xin_lv.setText("");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on first show and again on every return to this screen, for example from the profile
     * editor opened by dialog1, so height and id card are current before a save.
     */
    @Override
    protected void onResume() {
        super.onResume();
        asyncFetchUserInfo();
    }

    /**
     * 异步获取用户信息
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
                    // Weight is prefilled from the profile only for a new record whose weight
                    // field is still empty. setText also fires the weight watcher.
                    if (TextUtils.isEmpty(weight) && TextUtils.isEmpty(fllowId)) {
                        weight = user.weight;
                        ti_zheng_weight.setText(weight);
                    }
                    // Both BMIs are recomputed because height may only just have become known.
                    jisuanBMI(weight, "0");
                    jisuanBMI(jianyi_weight, "1");
                } else {
                    Toast("未查询到该联系人！");
                }
            }

            @Override
            public void onFailed(int i) {
                Toast("服务器异常！");
            }

            @Override
            public void onException(Throwable throwable) {
                Toast("服务器异常！");
            }
        });
    }

    /**
     * Builds the request body from the arguments plus activity state (doctor, referral, next visit
     * date, images, drugs) and posts it. A success closes the screen.
     */
    private void addFlowup(String bloodPressure,
                           String followUpTimeNow, String isLost, String bloodPressureGrade,
                           String followUpWay,
                           String symptom, String otherSymptoms,
                           String weight,
                           String weightBMI, String heartRate, String informationOther, String smoke_Min, String smoke_Max,
                           String drinkMin, String drinkMax,
                           String sportMin, String sportMax, String sportTimeMax, String sportTimeMin,
                           String saltIntake, String salt, String emotionalAdjustment,
                           String complianceBehavior,
                           String auxiliaryDetection,
                           String compliance, String adr, String classifications,
                           String jianyi_weight, String jianyi_weight_Bmi, String adverseDrugReaction, String followUpID, String bloodPressureHigh) {
        // The progress dialog is closed in both callbacks before anything else happens.
        showProgressDialog("正在创建随访...");
        final HightBloodPostBean hightBloodPostBean = new HightBloodPostBean();
        // An empty id is sent for a new record and the follow-up id in edit mode.
        hightBloodPostBean.setId(followUpID);
        hightBloodPostBean.setIsLost(isLost);
        hightBloodPostBean.setFollowupWay(followUpWay);
        hightBloodPostBean.setSymptom(symptom);
        hightBloodPostBean.setBloodPressureGrade(bloodPressureGrade);

        hightBloodPostBean.setBloodPressure(bloodPressure);
        hightBloodPostBean.setHeartRate(heartRate);

        hightBloodPostBean.setWeight(weight);
        hightBloodPostBean.setWeightBmi(weightBMI);
        hightBloodPostBean.setInformationOther(informationOther);
        hightBloodPostBean.setSmokeMin(smoke_Min);
        hightBloodPostBean.setSmokeMax(smoke_Max);
        hightBloodPostBean.setDrinkMin(drinkMin);
        hightBloodPostBean.setDrinkMax(drinkMax);
        hightBloodPostBean.setSportMin(sportMin);
        hightBloodPostBean.setSportMax(sportMax);
        hightBloodPostBean.setSportTimeMin(sportTimeMin);
        hightBloodPostBean.setSportTimeMax(sportTimeMax);
        hightBloodPostBean.setSalt(salt);
        hightBloodPostBean.setSaltIntake(saltIntake);
        hightBloodPostBean.setEmotionalAdjustment(emotionalAdjustment);
        hightBloodPostBean.setComplianceBehavior(complianceBehavior);
        hightBloodPostBean.setCompliance(compliance);
        hightBloodPostBean.setAdr(adr);
        hightBloodPostBean.setClassifications(classifications);
        hightBloodPostBean.setAuxiliaryDetection(auxiliaryDetection);
        hightBloodPostBean.setAdverseDrugReaction(adverseDrugReaction);
        hightBloodPostBean.setOtherSymptoms(otherSymptoms);
        hightBloodPostBean.setBloodPressureHigh(bloodPressureHigh);
        hightBloodPostBean.setWeightAdv(jianyi_weight);
        hightBloodPostBean.setWeightBmiAdv(jianyi_weight_Bmi);

        // These values come from fields rather than arguments; datenext and the referral texts
        // were refreshed from the screen in getdata just before.
        hightBloodPostBean.setDocId(docid);
        hightBloodPostBean.setReferralMark(str_zhuanzhen);
        hightBloodPostBean.setReferralReason(str_zhuanzhenyuanyin);
        hightBloodPostBean.setRefertoOrgName(str_zhuanzhenjigou);
        hightBloodPostBean.setRefertoDeptName(str_zhuanzhenkeshi);
        hightBloodPostBean.setVisitDoctorName(docname);
        hightBloodPostBean.setNextVisitDate(datenext);
        hightBloodPostBean.setThisVisitDate(followUpTimeNow);
        hightBloodPostBean.setPatientId(username);
        // Every record saved from this screen is sent with follow-up type "0".
        hightBloodPostBean.setFollowupType("0");
        hightBloodPostBean.setBloodPressureDate(str_xueyadate);
        // Filled by the upload pass or loaded with the record. It is empty only when no photo path
        // was collected.
        hightBloodPostBean.setImagesUrl(imagesUrl);
        hightBloodPostBean.setDrugsJson(getDrugJson());

        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/save")
                .content(new Gson().toJson(hightBloodPostBean))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("请求服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    final String message = jsonObject.getString("message");
                    // Success code "0" shows a tip and closes the screen. Any other code shows the
                    // server's message and leaves the form open for another try.
                    if ("0".equals(success)) {
                        showTip("保存成功！");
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
     * 根据服务器随访id，返回随访详细内容
     */
    private void getFollowUpDetail(String fllowId) {
        // Fills the whole form from a stored follow-up. Checks made here fire the listeners from
        // setValue, initZhengzhuang and initZhuanzhen, so code fields and dependent views are
        // updated too.
        Log.e("fllowId", fllowId);
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/get").addParams("id", fllowId).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Log.e("getFollowUp", "RES=" + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("getFollowUp", "获取详细信息RES=" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    String data = jsonObject.getString("data");
                    if ("0".equals(success)) {
                        // 获取完整信息
                        HightBloodBean res_data = new Gson().fromJson(data, HightBloodBean.class);
                        docid = res_data.getDocId();
                        docname = res_data.getVisitDoctorName();
                        suifang_doctor.setText(docname);
                        // Date texts are set directly; in edit mode the pickers are disabled, so
                        // these server values are the ones getdata reads back.
                        txdate_now.setText(res_data.getThisVisitDate());
                        txdate_next.setText(res_data.getNextVisitDate());
                        xue_ya_low.setText(res_data.getBloodPressure());
                        xue_ya_H.setText(res_data.getBloodPressureHigh());
                        celiangdate.setText(res_data.getBloodPressureDate());
                        // Any non-empty value other than "0" checks the "lost" button.
                        if (!"".equals(res_data.getIsLost())) {
                            if ("0".equals(res_data.getIsLost())) {
                                no_lost.setChecked(true);
                            } else {
                                yes_lost.setChecked(true);
                            }
                        }
                        if (!"".equals(res_data.getBloodPressureGrade())) {
                            if ("0".equals(res_data.getBloodPressureGrade())) {
                                hight_blood_one.setChecked(true);
                            } else if ("1".equals(res_data.getBloodPressureGrade())) {
                                hight_blood_tow.setChecked(true);
                            } else if ("2".equals(res_data.getBloodPressureGrade())) {
                                hight_blood_three.setChecked(true);
                            }
                        }

                        if (!"".equals(res_data.getFollowupWay())) {
                            if ("0".equals(res_data.getFollowupWay())) {
                                men_zhen.setChecked(true);
                            } else if ("1".equals(res_data.getFollowupWay())) {
                                jia_ting.setChecked(true);
                            } else if ("2".equals(res_data.getFollowupWay())) {
                                dian_hua.setChecked(true);
                            }
                        }
                        // Each comma-separated code checks one box. For example "1,3" checks
                        // headache and blurred vision, and each of those checks clears "no
                        // symptoms".
                        if (!"".equals(res_data.getSymptom())) {
                            String sp = res_data.getSymptom();
                            String temp[] = sp.split(",");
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
                        // 其他症状
                        if (!"".equals(res_data.getOtherSymptoms())) {
                            other_zheng_zhuang_msg.setText(res_data.getOtherSymptoms());
                        }
                        //体重
                        if (!"".equals(res_data.getWeight())) {
                            // Weight is set before its BMI on purpose. Setting the weight fires
                            // the watcher, which recomputes or blanks the BMI, and the stored BMI
                            // written next replaces that until jisuanBMI runs again.
                            ti_zheng_weight.setText(res_data.getWeight());
                        }
                        // 体重BMI
                        if (!"".equals(res_data.getWeightBmi())) {
                            weight_BMI.setText(res_data.getWeightBmi());
                        }
                        // 建议体重

                        if (!"".equals(res_data.getWeightAdv())) {
                            jian_yi_ti_zheng_wight.setText(res_data.getWeightAdv());
                        }
                        // 建议体重BMI
                        if (!"".equals(res_data.getWeightBmiAdv())) {
                            jian_yi_ti_zheng_wightBMI.setText(res_data.getWeightBmiAdv());
                        } else {
                            // A record without a suggested BMI shows "0" instead of leaving the
                            // view as it was.
                            jian_yi_ti_zheng_wightBMI.setText("0");
                        }
                        // 心率
                        if (!"".equals(res_data.getHeartRate())) {
                            ti_zheng_xin_lv.setText(res_data.getHeartRate());
                        }
                        // 体征其他信息
                        ed_tizheng_qita.setText(res_data.getInformationOther());
                        // 吸烟情况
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
                        // 饮酒情况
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
                        // 运动频率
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
                        //运动总分钟
                        if (!"".equals(res_data.getSportTimeMax())) {
                            sportTimeMax.setText(res_data.getSportTimeMax());
                        }
                        if (!"".equals(res_data.getSportTimeMin())) {
                            sportTimeMin.setText(res_data.getSportTimeMin());
                        } else {
                            sportTimeMin.setText("");
                        }
                        //吃盐情况
                        if ("0".equals(res_data.getSalt())) {
                            salt_soft.setChecked(true);
                        } else if ("1".equals(res_data.getSalt())) {
                            salt_meddle.setChecked(true);
                        } else if ("2".equals(res_data.getSalt())) {
                            salt_heavy.setChecked(true);
                        }
                        // 建议吃盐
                        if ("0".equals(res_data.getSaltIntake())) {
                            saltIntake_soft.setChecked(true);
                        } else if ("1".equals(res_data.getSaltIntake())) {
                            saltIntake_meddle.setChecked(true);
                        } else if ("2".equals(res_data.getSaltIntake())) {
                            saltIntake_heavy.setChecked(true);
                        }
                        // 心理调整
                        if ("0".equals(res_data.getEmotionalAdjustment())) {
                            emotionalAdjustment_good.setChecked(true);
                        } else if ("1".equals(res_data.getEmotionalAdjustment())) {
                            emotionalAdjustment_commonly.setChecked(true);
                        } else if ("2".equals(res_data.getEmotionalAdjustment())) {
                            emotionalAdjustment_bad.setChecked(true);
                        }
                        // 遵医行为
                        if ("0".equals(res_data.getComplianceBehavior())) {
                            complianceBehavior_good.setChecked(true);
                        } else if ("1".equals(res_data.getComplianceBehavior())) {
                            complianceBehavior_commonly.setChecked(true);
                        } else if ("2".equals(res_data.getComplianceBehavior())) {
                            complianceBehavior_bad.setChecked(true);
                        }
                        //辅助检查
                        if (!"".equals(res_data.getAuxiliaryDetection())) {
                            fu_zu_test.setText(res_data.getAuxiliaryDetection());

                        }
                        //服药依从性
                        if ("0".equals(res_data.getCompliance())) {
                            eat_drug_qing_kuang_gun_lv.setChecked(true);
                        } else if ("1".equals(res_data.getCompliance())) {
                            eat_drug_qing_kuang_jian_duan.setChecked(true);
                        } else if ("2".equals(res_data.getCompliance())) {
                            eat_drug_qing_kuang_no_eat.setChecked(true);
                        }
                        // 是否有不良反应
                        if ("0".equals(res_data.getAdr())) {
                            Radio_no_liang_fan_ying_no.setChecked(true);
                        } else if ("1".equals(res_data.getAdr())) {
                            Radio_no_liang_fan_ying_have.setChecked(true);
                        }
                        // 不良反应内容
                        if (!"".equals(res_data.getAdverseDrugReaction())) {
                            bu_liang_fanying_ed.setText(res_data.getAdverseDrugReaction());
                        }
                        // 随访分类
                        if ("0".equals(res_data.getClassifications())) {
                            rb1.setChecked(true);
                        } else if ("1".equals(res_data.getClassifications())) {
                            rb2.setChecked(true);
                        } else if ("2".equals(res_data.getClassifications())) {
                            rb3.setChecked(true);
                        } else if ("3".equals(res_data.getClassifications())) {
                            rb4.setChecked(true);
                        }
                        //转诊
                        if (res_data.getReferralMark().equals("0")) {
                            rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_no);
                        } else if (res_data.getReferralMark().equals("1")) {
                            rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_yes);
                            ed_zhuanzhen_jigou.setText(res_data.getRefertoOrgName());
                            ed_zhuanzhen_keshi.setText(res_data.getRefertoDeptName());
                            ed_zhuanzhen_yuanyin.setText(res_data.getReferralReason());
                        }

                        //用药
                        List<HightBloodBean.DrugsBean> drugs = res_data.getFwpDrugs();

                        // Only the first three drugs fill bean1 to bean3 and their labels; any
                        // further drugs are not shown or sent back.
                        if (drugs != null) {
                            for (int i = 0; i < drugs.size(); i++) {
                                if (i == 0) {
                                    bean1 = new DrugBean();
                                    bean1.DRUG_NAME = drugs.get(i).getDrugName();
                                    bean1.DRUG_PER_DOSE = drugs.get(i).getDrugPerDose();
                                    bean1.DRUG_USING_FREQ = drugs.get(i).getDrugUsingFreq();
                                    bean1.DRUG_DOSE_UNIT = drugs.get(i).getDrugDoseUnit();
                                    txdrug1.setText(bean1.DRUG_NAME + "," + bean1.DRUG_PER_DOSE + bean1.DRUG_DOSE_UNIT + "," + bean1.DRUG_USING_FREQ);

                                }
                                if (i == 1) {
                                    bean2 = new DrugBean();
                                    bean2.DRUG_NAME = drugs.get(i).getDrugName();
                                    bean2.DRUG_PER_DOSE = drugs.get(i).getDrugPerDose();
                                    bean2.DRUG_USING_FREQ = drugs.get(i).getDrugUsingFreq();
                                    bean2.DRUG_DOSE_UNIT = drugs.get(i).getDrugDoseUnit();
                                    txdrug2.setText(bean2.DRUG_NAME + "," + bean2.DRUG_PER_DOSE + bean2.DRUG_DOSE_UNIT + "," + bean2.DRUG_USING_FREQ);
                                }
                                if (i == 2) {
                                    bean3 = new DrugBean();
                                    bean3.DRUG_NAME = drugs.get(i).getDrugName();
                                    bean3.DRUG_PER_DOSE = drugs.get(i).getDrugPerDose();
                                    bean3.DRUG_USING_FREQ = drugs.get(i).getDrugUsingFreq();
                                    bean3.DRUG_DOSE_UNIT = drugs.get(i).getDrugDoseUnit();
                                    txdrug3.setText(bean3.DRUG_NAME + "," + bean3.DRUG_PER_DOSE + bean3.DRUG_DOSE_UNIT + "," + bean3.DRUG_USING_FREQ);
                                }
                            }
                        }


                        //以下是对图片地址的处理过程

                        imagesUrl = res_data.getImagesUrl();
                        if (!TextUtils.isEmpty(imagesUrl)) {
                            // The regex "\\\\" matches one backslash, so a path written with
                            // backslashes becomes one with forward slashes before it is split on
                            // commas.
                            imagesUrl = imagesUrl.replaceAll("\\\\", "/");
                            imgs = imagesUrl.split(",");
                            img = new ArrayList<>();
                            for (int j = 0; j < imgs.length; j++) {
                                img.add(imgs[j]);
                                ImgBean imgBean = new ImgBean();
                                imgBean.setImginternet(imgs[j]);
                                imgBean.setImgSuccess("2");
                                // Stored photos are added to the list created in initPhoto with
                                // status "2", meaning they are already on the server;
                                // uploadFollowPhoto then only copies their path.
                                imgBeanList.add(imgBean);
                            }
                            Log.e(TAG, "setHistoryData:imgs " + imgs.length);
                            Log.e(TAG, "setHistoryData:imgs2 " + imgBeanList.size());
                        }
                        // The adapter's last argument is 2 when the record has no photos and 1
                        // when it has some; initPhoto and onActivityResult always pass 2.
                        if (TextUtils.isEmpty(imagesUrl)) {
                            adapter = new GridChosedAdapter(limit, HightBloodYaActivity.this, img, imgBeanList, HightBloodYaActivity.this, 2);
                        } else {
                            adapter = new GridChosedAdapter(limit, HightBloodYaActivity.this, img, imgBeanList, HightBloodYaActivity.this, 1);
                        }
                        gridView.setAdapter(adapter);
                    } else { // success 不等于0

                        // A non-zero success code only shows the server message; the form keeps
                        // its defaults.
                        Toast.makeText(HightBloodYaActivity.this, message, Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The referral details start hidden. Choosing "no" hides them and empties all three texts, so
     * stale details are never sent with a "0" flag.
     */
    private void initZhuanzhen() {
        lin_zhuanzhen.setVisibility(View.GONE);
        // Puts the cursor after any existing text in the organisation field.
        ed_zhuanzhen_jigou.setSelection(ed_zhuanzhen_jigou.getText().toString().length());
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

    /**
     * 用药界面
     */

    @OnLongClick(R.id.drug1)
    boolean deledrug1() {
        // The sheet has a single extra button, so index 0 is the only delete choice. Returning
        // true marks the long press as handled, so the click that opens the drug dialog does not
        // follow.
        if (bean1 != null) {

            ActionSheet.createBuilder(this, getSupportFragmentManager())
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
                                // 删除用药一
                                case 0:
                                    // Clearing the bean removes this drug from getDrugJson, and
                                    // clearing the label removes it from the screen.
                                    bean1 = null;
                                    txdrug1.setText("");
                                    break;
                            }
                        }
                    }).show();
        }

        return true;
    }

    @OnLongClick(R.id.drug2)
    boolean deledrug2() {
        if (bean2 != null) {
            ActionSheet.createBuilder(this, getSupportFragmentManager())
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
                                // 删除用药二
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

    @OnLongClick(R.id.drug3)
    boolean deledrug3() {
        if (bean3 != null) {
            ActionSheet.createBuilder(this, getSupportFragmentManager())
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
                                // 删除用药三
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
     * Three fixed drug slots. A null slot is empty and is left out of getDrugJson; drugs loaded
     * from the server and drugs chosen in the dialog use the same slots.
     */
    DrugBean bean1;
    DrugBean bean2;
    DrugBean bean3;

    @OnClick(R.id.drug1)
    void drug1() {

        // The dialog's callback fills slot one. The unit is always "mg" for drugs chosen here, and
        // the label shows name, dose with unit, and frequency.
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {
                bean1 = new DrugBean();
                bean1.DRUG_NAME = drugname;
                bean1.DRUG_PER_DOSE = drugliang;
                bean1.DRUG_USING_FREQ = drugtime;
                bean1.DRUG_DOSE_UNIT = "mg";
                txdrug1.setText(drugname + "," + drugliang + " mg," + drugtime);
            }
        });
        dialog_drugchose.show();

    }

    @OnClick(R.id.drug2)
    void drug2() {
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {
                bean2 = new DrugBean();
                bean2.DRUG_NAME = drugname;
                bean2.DRUG_PER_DOSE = drugliang;
                bean2.DRUG_USING_FREQ = drugtime;
                bean2.DRUG_DOSE_UNIT = "mg";
                txdrug2.setText(drugname + "," + drugliang + " mg," + drugtime);
            }
        });
        dialog_drugchose.show();
    }

    @OnClick(R.id.drug3)
    void drug3() {
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(this, new Dialog_drugchose.CallBack() {
            @Override
            public void saveback(String drugname, String drugliang, String drugtime) {
                bean3 = new DrugBean();
                bean3.DRUG_NAME = drugname;
                bean3.DRUG_PER_DOSE = drugliang;
                bean3.DRUG_USING_FREQ = drugtime;
                bean3.DRUG_DOSE_UNIT = "mg";
                txdrug3.setText(drugname + "," + drugliang + " mg," + drugtime);
            }
        });
        dialog_drugchose.show();
    }

    /**
     * Collects the filled slots in order one, two, three. For example, with only slot two filled,
     * the JSON array has one drug. An empty string is returned when no slot is filled.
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
        return drugsBeanList.size() > 0 ? new Gson().toJson(drugsBeanList) : "";
    }


    /**
     * Applies InputUtil's input limits to the two weight fields, with a different last argument
     * for each.
     */
    private void setEditText() {
        InputUtil.limitEdit(context, ti_zheng_weight, 4, 2);
        InputUtil.limitEdit(context, jian_yi_ti_zheng_wight, 4, 1);
    }

    /**
     * Creates the lists shared with the photo grid. A tap on the position one past the last photo
     * opens the camera with request code 50; a tap on a photo opens a preview with its local path,
     * server path and status.
     */
    public void initPhoto() {
        img = new ArrayList<>();
        imgBeanList = new ArrayList<>();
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

    /**
     * Any returning screen that supplies a non-empty "photopath" adds a photo, whatever the
     * request or result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult2: " + resultCode);
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("photopath"))) {
            img.add(data.getStringExtra("photopath"));
            ImgBean imgBean = new ImgBean();
            imgBean.setImgLocal(data.getStringExtra("photopath"));
            // Status "0" marks a local photo that still has to be uploaded.
            imgBean.setImgSuccess("0");
            imgBeanList.add(imgBean);
            Log.e(TAG, "onActivityResult1: " + img.toString());
            // A new adapter is built over the same lists so the grid shows the added photo.
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
            gridView.setAdapter(adapter);
        }
    }

    /**
     * Handles imgBeanList entry i and then continues with the next one. Status "1" means uploaded
     * during this screen (path already collected), "2" means stored on the server (path collected
     * now), and anything else means upload the local file. After the last entry it builds
     * imagesUrl and calls getdata.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        // 递归上传时先关闭上一张图片的进度框
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        if (imgBean.getImgSuccess().equals("1")) {
            // No path is added for status "1", because it was added to follow_url_list when that
            // photo was uploaded.
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // The list's toString gives "[a, b]"; removing the brackets and all spaces leaves
                // "a,b". Any space inside a path is removed as well.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                getdata();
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
                getdata();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // Reads the local path from entry i, which is the same entry as imgBean on every call
            // made by this method.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                // After a failed upload i is unchanged, so the next save retries this photo and
                // keeps the paths collected so far.
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "" + response);

                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        // Marking the entry "1" means a later pass skips the upload without adding
                        // its path a second time.
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // Any entry still marked "0" at this point is reported by its index in
                            // a tip; posting goes ahead anyway.
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (imgBeanList.get(j).getImgSuccess() != null && imgBeanList.get(j).getImgSuccess().equals("0")) {
                                    showTip("第" + j + "照片没有上传成功法");
                                }
                            }
                            Log.e(TAG, "uploadFollowPhoto2: " + String.valueOf(follow_url_list));
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            dialog.dismiss();
                            getdata();
                        } else if (imgBeanList.get(i) != null) {
                            uploadFollowPhoto(imgBeanList.get(i));
                        }
                    } else {
                        // When the server refuses the upload, i does not move and the message is
                        // shown; the next save starts again from this photo.
                        dialog.dismiss();
                        showTip(bean.getMessage());
                    }
                }
            });
        }
    }

    /**
     * The adapter passes the tapped view, whose tag holds the photo position.
     */
    @Override
    public void click(View v) {
        if (v != null) {
            delete((Integer) v.getTag());
        }
    }

    /**
     * Photos before i already have a path in follow_url_list, so that path is removed and i
     * lowered to keep the lists aligned. For example, with i = 2 and paths [u0, u1], deleting
     * position 0 leaves [u1] and i = 1, matching the photo that moved to position 0.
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
     * Tells the grid's adapter to redraw after the photo list changed.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

}
