/*
 * Shows and submits a follow-up visit form for a child under one year, split into collapsible
 * sections for basic measurements, physical examination, other findings, referral, guidance and
 * photos. Radio-group and checkbox listeners keep per-item code strings and the rickets code lists
 * up to date. getData copies those codes and the text fields into the server field set, and save
 * posts them as JSON. setHistoryData runs the reverse path for a saved form fetched by
 * getHistoryDate. The visit month code monthMark ("0" to "3") decides in seletMonthMark which exam
 * items are enabled and in initTimeChose how many months separate the two date rows. Submitting
 * first walks the photo list with uploadFollowPhoto, advancing index i across photos and across
 * taps, and calls save when i reaches the end of the list.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_followup.CustomCameraActivity;
import pelravex.com.yihuxi.module_followup.FollowUpCommonUserInfo;
import pelravex.com.yihuxi.module_followup.GridChosedAdapter;
import pelravex.com.yihuxi.module_followup.PreviewActivity;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;
import pelravex.com.yihuxi.module_followup.bean.SixChildBean;
import pelravex.com.yihuxi.module_followup.bean.SixChildPostBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;

//一岁以内儿童随访
public class WithinOneYearFollowActivity extends MyBaseActivity
        implements CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback {
    /**
     * Kept as the activity itself so the anonymous listeners and the camera and preview intents
     * can use it as their Context.
     */
    private Context context = this;
    /**
     * Patient account passed by Launch; it keys the cached user info and the user-info fragment,
     * and save sends it as the patient id.
     */
    String username = "";
    /**
     * Form number that getHistoryDate posts to fetch a saved record.
     */
    String formNo = "";
    /**
     * When this is "1", onCreate loads the saved form for formNo and locks the visit month and
     * both date rows.
     */
    String type = "";
    /**
     * Visit month code "0" to "3", matching rb_1 to rb_4; empty until one is chosen, and save
     * refuses to submit while it is empty.
     */
    String monthMark = "";
    /**
     * Visit month codes already recorded; initBitian greys out and disables the matching radio
     * button for each one.
     */
    List<String> monthMarkList = new ArrayList<>();
    /**
     * Filled only from a loaded record; save posts id and healthRecordNo back unchanged, and for a
     * new form they stay empty.
     */
    String id = "";
    String patientId = "";
    String healthRecordNo = "";
    /**
     * Starts as the logged-in account from initData and is replaced by the record's doctor when
     * history loads.
     */
    String doctorId = "";
    /**
     * Guidance entries from a loaded form; zhidao ticks one checkbox for each known type code in
     * it.
     */
    List<SixChildBean.Data.GuideListBean> guideList = new ArrayList<>();
    /**
     * Section layouts inflated in initExpandView and placed inside their ExpandView containers.
     */
    View basic;
    View tige;
    View other;
    View photo;
    //基本信息
    String strTizhong = "1";
    /**
     * Same scheme as strTizhong, driven by rg_shenchang and copied into helghtEvalCode.
     */
    String strShenchang = "1";
    /**
     * The fields from here mirror the server form one to one: setHistoryData fills them from a
     * loaded record, getData overwrites them from the widgets and str codes, and save copies each
     * into SixChildPostBean.
     */
    String helghtEvalCode = "1";

    String weightEvalCode = "1";
    String childComplexionCode = "1";
    String skinAbnormMark = "1";
    /**
     * These defaults only matter until getData runs, and save always calls getData before building
     * the bean.
     */
    String bregmaCloseMark = "2";
    String bregmaHorizDiameter = "";
    String bregmaVertDiameter = "";
    String neckMassMark = "2";
    String eyeAbnormMark = "1";
    String earAbnormMark = "1";
    String hearingScreenResultCode = "1";
    String oralAbnormMark = "1";
    String teethCount = "";
    String lungHeartAbnormMark = "1";
    String abdomenAbnormMark = "1";
    String umbCordFallMark = "1";
    String umbCordResultMark = "1";
    String limbsAbnormMark = "1";
    String gaitAbnormMark = "";
    String ricketsSymptomCode = "1";
    /**
     * Comma-joined code lists: symptoms use "1" to "4" and signs use two-digit "01" to "09", each
     * built by getCheckBoxStr from its list.
     */
    String ricketsSignCode = "01";
    String anusGenitaliaAbnormMark = "1";
    String hgb = "";
    //体格检查
    String strMianse = "1";
    String strPifu = "1";
    /**
     * Fontanel code: "2" for rb_qianxin_yes and "1" for rb_qianxin_no; the two diameter fields
     * accept input only after the "1" choice.
     */
    String strQianxin = "2";
    String strJing = "2";
    String strYan = "1";
    String strEr = "1";
    /**
     * Hearing uses the reverse of most items here: "1" for rb_tingli_yes and "2" for rb_tingli_no.
     */
    String strTingli = "1";
    String strKou = "1";
    String strXinfei = "1";
    String strFu = "1";
    String strQidai = "1";
    String strQidaituoluo = "1";
    String strSizhi = "1";
    String strGangmen = "1";

    //其他信息
    String outdorrActHours = "";
    String vitamindDose = "";
    String developPassMark = "1";
    /**
     * Becomes "1" only when rb_huanbing_yes is chosen; the default "0" matches the button
     * initOther ticks.
     */
    String sick2visitMark = "0";
    String others2visitDescr = "";

    //转诊信息
    String strFayu = "1";
    String strHuanbing = "0";
    /**
     * Referral flag from rg_zhuanzhen: "1" shows the reason, organisation and department fields
     * and "0" hides them.
     */
    String strZhuanzhen = "0";
    String referralMark = "0";
    String referralReason = "";
    String refertoOrgName = "";
    String refertoDeptName = "";

    //指导
    String healthGuide = "";

    /**
     * Many bound views live inside the inflated section layouts, which is why onCreate attaches
     * those layouts before calling ButterKnife.bind.
     */
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.now_sui_fang_date)
    TextView tv_now_date;
    @BindView(R.id.next_sui_fang_date)
    TextView tv_next_date;
    @BindView(R.id.sui_fang_doctor)
    TextView et_doctor;
    /**
     * The four visit month buttons rb_1 to rb_4 stand for monthMark "0" to "3".
     */
    @BindView(R.id.act_withinoneyear_follow_rb_1)
    RadioButton rb_1;
    @BindView(R.id.act_withinoneyear_follow_rb_2)
    RadioButton rb_2;
    @BindView(R.id.act_withinoneyear_follow_rb_3)
    RadioButton rb_3;
    @BindView(R.id.act_withinoneyear_follow_rb_4)
    RadioButton rb_4;
    @BindView(R.id.rl_now_sui_fang_date)
    RelativeLayout rl_now_date;
    @BindView(R.id.rl_next_sui_fang_date)
    RelativeLayout rl_next_date;
    /**
     * Visit month group; its listener in initBitian is where a user choice changes monthMark.
     */
    @BindView(R.id.act_withinoneyear_follow_rg_yueling)
    RadioGroup rg_yueling;
    //基本信息
    @BindView(R.id.act_withinoneyear_follow_basic_et_tizhong)
    EditText et_tizhong;
    @BindView(R.id.act_withinoneyear_follow_basic_et_shenchang)
    EditText et_shenchang;
    @BindView(R.id.act_withinoneyear_follow_basic_et_touwei)
    EditText et_touwei;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_tizhong_shang)
    RadioButton rb_tizhong_shang;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_tizhong_zhong)
    RadioButton rb_tizhong_zhong;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_tizhong_xia)
    RadioButton rb_tizhong_xia;
    @BindView(R.id.act_withinoneyear_follow_basic_rg_tizhong)
    RadioGroup rg_tizhong;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_shenchang_shang)
    RadioButton rb_shenchang_shang;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_shenchang_zhong)
    RadioButton rb_shenchang_zhong;
    @BindView(R.id.act_withinoneyear_follow_basic_rb_shenchang_xia)
    RadioButton rb_shenchang_xia;
    @BindView(R.id.act_withinoneyear_follow_basic_rg_shenchang)
    RadioGroup rg_shenchang;

    //体格检查
    @BindView(R.id.act_withinoneyear_follow_tige_rb_hongrun)
    RadioButton rb_hongrun;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_huangran)
    RadioButton rb_huangran;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_other)
    RadioButton rb_other;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_feed)
    RadioGroup rg_mianse;

    @BindView(R.id.act_withinoneyear_follow_tige_rb_pifu_yes)
    RadioButton rb_pifu_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_pifu_no)
    RadioButton rb_pifu_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_pifu1)
    RadioGroup rg_pifu;

    @BindView(R.id.act_withinoneyear_follow_tige_rb_qianxin_yes)
    RadioButton rb_qianxin_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qianxin_no)
    RadioButton rb_qianxin_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_qianxin)
    RadioGroup rg_qianxin;

    /**
     * Fontanel diameters; read-only until rb_qianxin_no is chosen.
     */
    @BindView(R.id.act_withinoneyear_follow_tige_et_qianxin1)
    EditText et_tige_qianxin1;
    @BindView(R.id.act_withinoneyear_follow_tige_et_qianxin2)
    EditText et_tige_qianxin2;

    @BindView(R.id.act_withinoneyear_follow_tige_rb_jing_yes)
    RadioButton rb_jing_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_jing_no)
    RadioButton rb_jing_no;
    @BindView(R.id.act_withinoneyear_follow_tige_tv_jing)
    TextView tv_jing;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_jing)
    RadioGroup rg_jing;

    @BindView(R.id.act_withinoneyear_follow_tige_rb_yan_yes)
    RadioButton rb_yan_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_yan_no)
    RadioButton rb_yan_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_yan)
    RadioGroup rg_yan;

    @BindView(R.id.act_withinoneyear_follow_tige_rb_er_yes)
    RadioButton rb_er_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_er_no)
    RadioButton rb_er_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_er)
    RadioGroup rg_er;

    @BindView(R.id.act_withinoneyear_follow_tige_rb_tingli_yes)
    RadioButton rb_tingli_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_tingli_no)
    RadioButton rb_tingli_no;
    @BindView(R.id.act_withinoneyear_follow_tige_tv_tingli)
    TextView tv_tingli;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_tingli)
    RadioGroup rg_tingli;

    @BindView(R.id.act_withinoneyear_follow_tige_rb_kou_yes)
    RadioButton rb_kou_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_kou_no)
    RadioButton rb_kou_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_kou)
    RadioGroup rg_kou;

    /**
     * Teeth count; editable only for visit months "2" and "3".
     */
    @BindView(R.id.act_withinoneyear_follow_tige_et_ya)
    EditText et_tige_ya;
    @BindView(R.id.act_withinoneyear_follow_tige_tv_ya)
    TextView tv_tige_ya;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_xinfei_yes)
    RadioButton rb_xinfei_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_xinfei_no)
    RadioButton rb_xinfei_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_xinfei)
    RadioGroup rg_xinfei;

    @BindView(R.id.act_withinoneyear_follow_tige_rb_fu_yes)
    RadioButton rb_fu_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_fu_no)
    RadioButton rb_fu_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_fu)
    RadioGroup rg_fu;

    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_yes)
    RadioButton rb_qidai_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_no)
    RadioButton rb_qidai_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_shenchu)
    RadioButton rb_qidai_shenchu;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_other)
    RadioButton rb_qidai_other;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_qidai)
    RadioGroup rg_qidai;

    @BindView(R.id.act_withinoneyear_follow_tige_tv_qidai_tuoluo)
    TextView tv_qidai_tuoluo;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_tuoluo_yes)
    RadioButton rb_qidai_tuoluo_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_qidai_tuoluo_no)
    RadioButton rb_qidai_tuoluo_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_qidai_tuoluo)
    RadioGroup rg_qidai_tuoluo;

    @BindView(R.id.act_withinoneyear_follow_tige_rb_sizhi_yes)
    RadioButton rb_sizhi_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_sizhi_no)
    RadioButton rb_sizhi_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_sizhi)
    RadioGroup rg_sizhi;

    @BindView(R.id.act_withinoneyear_follow_tige_rb_gangmen_yes)
    RadioButton rb_gangmen_yes;
    @BindView(R.id.act_withinoneyear_follow_tige_rb_gangmen_no)
    RadioButton rb_gangmen_no;
    @BindView(R.id.act_withinoneyear_follow_tige_rg_gangmen)
    RadioGroup rg_gangmen;

    /**
     * Rickets symptom boxes; their codes "1" to "4" collect in ricketsSymptomList through
     * onCheckedChanged.
     */
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_yejing)
    CheckBox cb_goulou_yejing;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_no)
    CheckBox cb_goulou_no;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_duohan)
    CheckBox cb_goulou_duohan;
    @BindView(R.id.act_withinoneyear_follow_tige_tv_goulou)
    TextView tv_goulou;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_fanzao)
    CheckBox cb_goulou_fanzao;
    /**
     * Two containers of rickets sign boxes; seletMonthMark shows ll_goulou_tizheng for months "0"
     * and "1" and ll_goulou_tizheng_1 for "2" and "3".
     */
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng)
    LinearLayout ll_goulou_tizheng;
    /**
     * Rickets sign boxes with codes "01" to "09", collected in ricketsSignList.
     */
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_ruan)
    CheckBox cb_goulou_tizheng_ruan;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_no)
    CheckBox cb_goulou_tizheng_no;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_fang)
    CheckBox cb_goulou_tizheng_fang;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_tu)
    CheckBox cb_goulou_tizheng_tu;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_1)
    LinearLayout ll_goulou_tizheng_1;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leichuanzhu)
    CheckBox cb_goulou_tizheng_leichuanzhu;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiwaifan)
    CheckBox cb_goulou_tizheng_leiwaifan;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiruangu)
    CheckBox cb_goulou_tizheng_leiruangu;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_jixiong)
    CheckBox cb_goulou_tizheng_jixiong;
    @BindView(R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_shouzhuozheng)
    CheckBox cb_goulou_tizheng_shouzhuozheng;

    @BindView(R.id.act_withinoneyear_follow_tige_et_xuehongdanbai)
    EditText et_xuehongdanbai;
    /**
     * Two umbilical cord rows; seletMonthMark shows ll_qidai1 only for month "0" and ll_qidai2 for
     * the others.
     */
    @BindView(R.id.act_withinoneyear_follow_tige_ll_qidai1)
    LinearLayout ll_qidai1;
    @BindView(R.id.act_withinoneyear_follow_tige_ll_qidai2)
    LinearLayout ll_qidai2;


    //其他检查
    @BindView(R.id.act_withinoneyear_follow_other_et_yundong)
    EditText et_yundong;
    @BindView(R.id.act_withinoneyear_follow_other_et_vitamin_d)
    EditText et_vitamin_d;
    @BindView(R.id.act_withinoneyear_follow_other_rb_fayu_yes)
    RadioButton rb_fayu_yes;
    @BindView(R.id.act_withinoneyear_follow_other_rb_fayu_no)
    RadioButton rb_fayu_no;
    @BindView(R.id.act_withinoneyear_follow_other_rg_fayu)
    RadioGroup rg_fayu;
    @BindView(R.id.act_withinoneyear_follow_other_rb_guanbing_yes)
    RadioButton rb_huanbing_yes;
    @BindView(R.id.act_withinoneyear_follow_other_rb_huanbing_no)
    RadioButton rb_huanbing_no;
    @BindView(R.id.act_withinoneyear_follow_other_rg_huabing)
    RadioGroup rg_huanbing;
    @BindView(R.id.act_withinoneyear_follow_other_et_other)
    EditText et_other;

    //转诊
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_yes)
    RadioButton rb_zhuanzhen_yes;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_no)
    RadioButton rb_zhuanzhen_no;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;
    /**
     * Holds the referral reason, organisation and department fields; hidden while rb_zhuanzhen_no
     * is checked.
     */
    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout ll;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText et_yuanyin;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText et_jigou;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText et_keshi;

    //指导之类
    @BindView(R.id.act_newchild_follow_zhidao_cb_weiyang)
    CheckBox cb_weiyang;
    @BindView(R.id.act_newchild_follow_zhidao_cb_fayu)
    CheckBox cb_fayu;
    @BindView(R.id.act_newchild_follow_zhidao_cb_fangbing)
    CheckBox cb_fangbing;
    @BindView(R.id.act_newchild_follow_zhidao_cb_shanghai)
    CheckBox cb_shanghai;
    @BindView(R.id.act_newchild_follow_zhidao_cb_kouqiang)
    CheckBox cb_kouqiang;
    View zhuanzhen;
    View zhidao;


    /**
     * Photo grid backed by GridChosedAdapter; a new adapter is set on each added photo and when
     * history loads.
     */
    @BindView(R.id.photo_grid)
    MyGridView gridView;
    /**
     * Collapsible section containers, each opened and closed by tapping its header row.
     */
    ExpandView ev_basic;
    ExpandView ev_tige;
    ExpandView ev_other;
    ExpandView ev_zhuanzhen;
    ExpandView ev_zhidao;
    ExpandView ev_photo;
    /**
     * Working calendar for the date rows. initTimeChose creates it, or replaces it after a parse
     * failure, and then moves it forward by the month gap, so after each call it holds the
     * next-visit date rather than the visit date.
     */
    Calendar calendartemp;
    private RelativeLayout rl_basic;
    private RelativeLayout rl_tige;
    private RelativeLayout rl_other;
    private RelativeLayout rl_zhuanzhen;
    private RelativeLayout rl_zhidao;
    /**
     * Image URLs split from a loaded form's imagesUrl.
     */
    String[] imgs;
    /**
     * Date text read from the two rows by getData, or taken from a loaded form.
     */
    String strNowDate;
    String strNextDate;
    /**
     * Measurements read as text by getData and posted without conversion.
     */
    String weight;
    String dodyLength;
    String headCircumference;
    /**
     * Shared yyyy-MM-dd format for every date parsed and shown here.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Visit date text last picked or computed, also used as the lower bound by setNextDate;
     * datenext is the last computed next-visit text.
     */
    String datenow = "";
    String datenext = "";
    /**
     * Grid adapter; replaced by a new instance whenever the photo set is rebuilt.
     */
    GridChosedAdapter adapter;
    /**
     * Selected rickets codes in tick order. getCheckboxStr adds a code on tick and removes it on
     * untick, and getData joins each list for save. Example: ticking cb_goulou_yejing while
     * cb_goulou_no is ticked leaves only "2" in the symptom list.
     */
    List<String> ricketsSymptomList = new ArrayList<>();
    List<String> ricketsSignList = new ArrayList<>();
    String doctorName;
    /**
     * Guidance code to label for each ticked guidance box; a key is present exactly while its box
     * is ticked.
     */
    Map<String, String> healthMap = new HashMap<>();
    MyUserInfo myUserInfo;
    /**
     * Comma-joined photo URLs: set from a loaded form, then rebuilt by uploadFollowPhoto before
     * save posts them.
     */
    private String imagesUrl = "";
    /**
     * Path returned by the most recent successful upload.
     */
    private String follow_url;
    /**
     * Picker used by both date rows; each tap builds a fresh one.
     */
    TimePickerView pvTime1;
    //照片
    private RelativeLayout rl_photo;
    /**
     * Photo paths handed to the adapter alongside imgBeanList; onActivityResult adds local paths
     * and history loading adds URLs.
     */
    List<String> img = null;
    /**
     * One ImgBean per photo with a status: "0" is taken locally and not uploaded yet, "1" was
     * uploaded on this screen, "2" is already stored with a loaded form. initPhoto creates the
     * list.
     */
    List<ImgBean> imgBeanList = null;
    /**
     * Progress shown while a photo is handled; dismissed before the next photo is handled or save
     * is called.
     */
    private ProgressDialog dialog;
    /**
     * Index of the next photo uploadFollowPhoto handles. It is never reset, so another tap resumes
     * where a failed upload stopped, and once it equals the list size the submit button goes
     * straight to save.
     */
    int i = 0;
    /**
     * Passed to every GridChosedAdapter this activity creates.
     */
    int limit = 3;
    /**
     * Server URLs collected in photo order by uploadFollowPhoto and joined into imagesUrl once the
     * index reaches the end.
     */
    private List<String> follow_url_list = new ArrayList<String>();

    /**
     * Starts the screen with the extras that initData and onCreate read back. The month list is
     * cast to ArrayList, so a caller passing another List type gets a ClassCastException.
     */
    public static void Launch(Activity from, String user, List<String> monthMarkList, String monthMark, String formNo, String type) {
        Intent intent = new Intent(from, WithinOneYearFollowActivity.class);
        intent.putExtra("username", user);
        intent.putStringArrayListExtra("monthMarkList", (ArrayList<String>) monthMarkList);
        intent.putExtra("monthMark", monthMark);
        intent.putExtra("formNo", formNo);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    /**
     * Fills the header rows and disables visit months already used, then wires the month group.
     * Because monthMark is still empty when initTimeChose runs here, it adds no gap, and the
     * next-date text it writes replaces the two-month value set just above with the visit date
     * itself.
     */
    private void initBitian() {
        tv_now_date.setText(DateCalculationUtils.getNowDate());
        et_doctor.setText(doctorName);
        Log.e(TAG, "initBitian: 1");
        tv_next_date.setText(DateCalculationUtils.getMonthDate(2));
        // A code such as "2" in the list disables rb_3 so that month cannot be picked again; codes
        // outside "0" to "3" are ignored.
        for (int i = 0; i < monthMarkList.size(); i++) {
            if (monthMarkList.get(i).equals("0")) {
                rb_1.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_1.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("1")) {
                rb_2.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_2.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("2")) {
                rb_3.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_3.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("3")) {
                rb_4.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_4.setEnabled(false);
            }
        }
        initTimeChose();
        // Each month change stores the code, reapplies the per-month enabling rules and recomputes
        // the next date from the visit date, so switching months never stacks gaps.
        rg_yueling.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_1.getId()) {
                    monthMark = "0";
                    seletMonthMark(monthMark);
                    initTimeChose();
                } else if (i == rb_2.getId()) {
                    monthMark = "1";
                    seletMonthMark(monthMark);
                    initTimeChose();

                } else if (i == rb_3.getId()) {
                    monthMark = "2";
                    seletMonthMark(monthMark);
                    initTimeChose();

                } else if (i == rb_4.getId()) {
                    monthMark = "3";
                    seletMonthMark(monthMark);
                    initTimeChose();

                }
            }
        });
    }

    /**
     * Picks the visit date. The callback stores it in datenow and adds the month gap to the same
     * calendar: "0" and "2" add two months, "1" three, "3" four, and none while no month is
     * chosen. Calendar.add keeps the day of month where it can and otherwise uses the month's last
     * day, so day 31 with month "0" gives day 30 when the target month has 30 days.
     */
    @OnClick(R.id.rl_now_sui_fang_date)
    void setNowDate() {
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                calendartemp.setTime(date);
                datenow = simpleDateFormat.format(calendartemp.getTime());
                tv_now_date.setText(datenow);

                if (monthMark.equals("0")) {
                    calendartemp.add(Calendar.MONTH, 2);
                } else if (monthMark.equals("1")) {
                    calendartemp.add(Calendar.MONTH, 3);
                } else if (monthMark.equals("2")) {
                    calendartemp.add(Calendar.MONTH, 2);
                } else if (monthMark.equals("3")) {
                    calendartemp.add(Calendar.MONTH, 4);
                }
                datenext = simpleDateFormat.format(calendartemp.getTime());
                tv_next_date.setText(datenext);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime1.show();
    }

    /**
     * Lets the user override the next visit date. The pick is compared with datenow parsed at
     * midnight: an earlier day shows a tip and keeps the old text, otherwise the row text changes
     * and getData reads it from there. datenext is left unchanged.
     */
    @OnClick(R.id.rl_next_sui_fang_date)
    void setNextDate() {
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                try {
                    // initBitian always runs initTimeChose before the user can tap here, so
                    // datenow already holds yyyy-MM-dd text.
                    Date nowdate = simpleDateFormat.parse(datenow);
                    if (nowdate.after(date)) {
                        showTip("下次随访时间不能早于当前！");
                    } else {

                        tv_next_date.setText(simpleDateFormat.format(date));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime1.show();
    }


    /**
     * Setup order matters: section layouts are attached before ButterKnife.bind so their views can
     * be found, and each init method sets defaults before wiring listeners so the str fields keep
     * their matching initial codes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_withinoneyear_follow);
        initExpandView();
        ButterKnife.bind(this);
        initData();
        setEditText();
        // Shows the patient's info fragment; commitAllowingStateLoss lets the transaction go
        // through even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Submit. With no photos it only shows a tip. If an earlier tap already brought i to the
        // end it saves at once with the URLs joined then; otherwise it resumes the upload chain at
        // index i, which calls save itself on reaching the end.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgBeanList.size() == 0) {
                    showTip("请添加随访图片");
                } else {
                    if (i == imgBeanList.size()) {
                        save();
                    } else {
                        uploadFollowPhoto(imgBeanList.get(i));
                    }

                }
            }
        });
        initBitian();
        initBasic();
        initTige();
        initOther();
        initZhuanzhen();
        initZhiDao();
        // For type "1" the month comes from the launching intent, so seletMonthMark below applies
        // that month's rules before the saved record arrives.
        if (type != null) {
            if (type.equals("1")) {
                monthMark = getIntent().getStringExtra("monthMark");
                Log.e(TAG, "onCreate: 2");
                // The fetch completes asynchronously; setHistoryData appends loaded photos to the
                // lists that initPhoto creates a few lines further down.
                getHistoryDate();
                LockView();
            }
        }
        initPhoto();
        seletMonthMark(monthMark);

    }


    /**
     * Freezes a loaded form's visit month and both date rows. disableRadioGroup also clears the
     * month check; setHistoryData ticks it again, since setChecked works on disabled buttons.
     */
    private void LockView() {
        disableRadioGroup(rg_yueling);
        rl_now_date.setClickable(false);
        rl_next_date.setClickable(false);
    }

    /**
     * Applies the per-month rules to the exam section. Month "0": first sign container and
     * ll_qidai1, neck item on yes, hearing and teeth greyed, symptom boxes unticked and
     * unclickable. Month "1": like "0" but with ll_qidai2, cord-fallen item enabled on no, and
     * symptom boxes usable with cb_goulou_no ticked. Month "2": second sign container, hearing
     * enabled on yes, teeth editable, cord-fallen greyed. Month "3": as "2" with neck and hearing
     * also greyed.
     */
    private void seletMonthMark(String monthMark) {
        if (monthMark.equals("0")) {
            ll_goulou_tizheng.setVisibility(View.VISIBLE);
            ll_goulou_tizheng_1.setVisibility(View.GONE);
            ll_qidai2.setVisibility(View.GONE);
            ll_qidai1.setVisibility(View.VISIBLE);
            enableRadioGroup(rg_jing);
            rb_jing_yes.setChecked(true);
            tv_jing.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_jing_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_jing_no.setTextColor(getResources().getColor(R.color.tx_sub));
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub2));
            // A null key listener makes the teeth field read-only; months "2" and "3" give it one
            // again through setInputType.
            et_tige_ya.setKeyListener(null);
            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_yejing.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_duohan.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_fanzao.setTextColor(getResources().getColor(R.color.tx_sub2));
            // Unticking cb_goulou_no fires onCheckedChanged, which removes "1" from
            // ricketsSymptomList, so month "0" posts an empty symptom code unless a box is ticked
            // by code.
            cb_goulou_no.setChecked(false);
            cb_goulou_no.setClickable(false);
            cb_goulou_yejing.setClickable(false);
            cb_goulou_duohan.setClickable(false);
            cb_goulou_fanzao.setClickable(false);
            // These fields hold "1" and "01" unless setHistoryData has replaced them, so the two
            // checks only act on values from a loaded form.
            if (ricketsSymptomCode.equals("")) {
                cb_goulou_no.setChecked(false);
            }
            if (ricketsSignCode.equals("")) {
                cb_goulou_tizheng_no.setChecked(false);
            }
        }

        if (this.monthMark.equals("1")) {
            ll_goulou_tizheng.setVisibility(View.VISIBLE);
            ll_goulou_tizheng_1.setVisibility(View.GONE);
            ll_qidai2.setVisibility(View.VISIBLE);
            ll_qidai1.setVisibility(View.GONE);
            enableRadioGroup(rg_jing);
            rb_jing_yes.setChecked(true);
            tv_jing.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_jing_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_jing_no.setTextColor(getResources().getColor(R.color.tx_sub));
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            enableRadioGroup(rg_qidai_tuoluo);
            rb_qidai_tuoluo_no.setChecked(true);
            tv_qidai_tuoluo.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_qidai_tuoluo_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qidai_tuoluo_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_tige_ya.setKeyListener(null);
            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub1));
            cb_goulou_no.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_yejing.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_duohan.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_fanzao.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_no.setTextColor(getResources().getColor(R.color.tx_sub1));
            cb_goulou_yejing.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_duohan.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_fanzao.setTextColor(getResources().getColor(R.color.tx_sub));
            // setChecked(true) fires the listener only on a change, so coming from month "0" this
            // puts "1" back in the symptom list and unticks the other three boxes; if the box was
            // already ticked nothing happens.
            cb_goulou_no.setChecked(true);
            cb_goulou_no.setClickable(true);
            cb_goulou_yejing.setClickable(true);
            cb_goulou_duohan.setClickable(true);
            cb_goulou_fanzao.setClickable(true);
            if (ricketsSymptomCode.equals("")) {
                cb_goulou_no.setChecked(false);
            }
            if (ricketsSignCode.equals("")) {
                cb_goulou_tizheng_no.setChecked(false);
            }
        }
        // Month "2": hearing starts on yes and the teeth field becomes editable.
        if (this.monthMark.equals("2")) {
            ll_goulou_tizheng.setVisibility(View.GONE);
            ll_goulou_tizheng_1.setVisibility(View.VISIBLE);
            ll_qidai2.setVisibility(View.VISIBLE);
            ll_qidai1.setVisibility(View.GONE);
            enableRadioGroup(rg_jing);
            rb_jing_yes.setChecked(true);
            tv_jing.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_jing_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_jing_no.setTextColor(getResources().getColor(R.color.tx_sub));
            enableRadioGroup(rg_tingli);
            rb_tingli_yes.setChecked(true);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub));
            // Input type 2 is InputType.TYPE_CLASS_NUMBER; setting it installs a numeric key
            // listener again, undoing the null listener set for months "0" and "1".
            et_tige_ya.setInputType(2);
            // The cleared group fires its listener with -1, which matches no branch, so
            // strQidaituoluo keeps its last value and is still posted.
            disableRadioGroup(rg_qidai_tuoluo);
            tv_qidai_tuoluo.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_qidai_tuoluo_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_qidai_tuoluo_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_no.setTextColor(getResources().getColor(R.color.tx_sub1));
            cb_goulou_yejing.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_duohan.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_fanzao.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_no.setChecked(true);
            cb_goulou_no.setClickable(true);
            cb_goulou_yejing.setClickable(true);
            cb_goulou_duohan.setClickable(true);
            cb_goulou_fanzao.setClickable(true);
            if (ricketsSymptomCode.equals("")) {
                cb_goulou_no.setChecked(false);
            }
            if (ricketsSignCode.equals("")) {
                cb_goulou_tizheng_no.setChecked(false);
            }
        }

        // Month "3": neck, hearing and cord-fallen items are all greyed and cleared.
        if (this.monthMark.equals("3")) {
            ll_goulou_tizheng.setVisibility(View.GONE);
            ll_goulou_tizheng_1.setVisibility(View.VISIBLE);
            ll_qidai2.setVisibility(View.VISIBLE);
            ll_qidai1.setVisibility(View.GONE);
            disableRadioGroup(rg_jing);
            tv_jing.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_jing_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_jing_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_tige_ya.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_ya.setInputType(2);
            disableRadioGroup(rg_qidai_tuoluo);
            tv_qidai_tuoluo.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_qidai_tuoluo_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_qidai_tuoluo_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            cb_goulou_no.setTextColor(getResources().getColor(R.color.tx_sub1));
            cb_goulou_yejing.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_duohan.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_fanzao.setTextColor(getResources().getColor(R.color.tx_sub));
            cb_goulou_no.setChecked(true);
            cb_goulou_no.setClickable(true);
            cb_goulou_yejing.setClickable(true);
            cb_goulou_duohan.setClickable(true);
            cb_goulou_fanzao.setClickable(true);
            if (ricketsSymptomCode.equals("")) {
                cb_goulou_no.setChecked(false);
            }
            if (ricketsSignCode.equals("")) {
                cb_goulou_tizheng_no.setChecked(false);
            }
        }
    }

    /**
     * RadioGroup 的所有按钮禁用
     *
     * @param testRadioGroup
     */
    public void disableRadioGroup(RadioGroup testRadioGroup) {
        // clearCheck notifies the group's listener with -1; no listener in this activity handles
        // -1, so the matching str code keeps its previous value and getData still posts it.
        testRadioGroup.clearCheck();
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Re-enables every child but ticks none; callers tick a default themselves.
     */
    public void enableRadioGroup(RadioGroup testRadioGroup) {
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(true);
        }
    }


    /**
     * Reads the launch extras. The doctor name and id come from the logged-in account through
     * MyUserInfoCache and NimUIKit; a loaded form later replaces both.
     */
    private void initData() {
        username = getIntent().getStringExtra("username");
        monthMarkList = getIntent().getStringArrayListExtra("monthMarkList");
        formNo = getIntent().getStringExtra("formNo");
        type = getIntent().getStringExtra("type");
        myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
        doctorName = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
        doctorId = NimUIKit.getAccount();
    }

    /**
     * Fetches the saved form for formNo. Success is the string "0"; any other value shows the
     * server message, and a parse failure is only logged.
     */
    private void getHistoryDate() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/get").addParams("formNo", formNo).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                disProgressDialog();
                showTip("数据获取失败");
            }

            @Override
            public void onResponse(String response, int z) {
                disProgressDialog();
                try {
                    SixChildBean sixChildBean = new Gson().fromJson(response, SixChildBean.class);
                    if (sixChildBean.getSuccess().equals("0")) {
                        setHistoryData(sixChildBean);
                    } else {
                        showTip(sixChildBean.getMessage());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onResponse1: " + e);
                }
            }
        });
    }

    /**
     * Copies a loaded record into the server fields and then into the widgets. Ticking a radio
     * button or checkbox fires its listener, so the str codes, both rickets lists and healthMap
     * end up matching the record and a later save posts it back. The month button is ticked first;
     * its listener reruns seletMonthMark and initTimeChose, and the date rows are written
     * afterwards so the stored dates win.
     */
    private void setHistoryData(SixChildBean sixChildBean) {
        id = sixChildBean.getData().getId();
        patientId = sixChildBean.getData().getPatientId();
        healthRecordNo = sixChildBean.getData().getHealthRecordNo();
        doctorId = sixChildBean.getData().getDoctorId();
        doctorName = sixChildBean.getData().getVisitDoctorName();
        strNowDate = sixChildBean.getData().getThisVisitDate();
        strNextDate = sixChildBean.getData().getNextVisitDate();
        monthMark = sixChildBean.getData().getMonthMark();
        dodyLength = sixChildBean.getData().getDodyLength();
        weight = sixChildBean.getData().getWeight();
        headCircumference = sixChildBean.getData().getHeadCircumference();
        helghtEvalCode = sixChildBean.getData().getHelghtEvalCode();
        weightEvalCode = sixChildBean.getData().getWeightEvalCode();
        childComplexionCode = sixChildBean.getData().getChildComplexionCode();
        skinAbnormMark = sixChildBean.getData().getSkinAbnormMark();
        bregmaCloseMark = sixChildBean.getData().getBregmaCloseMark();
        bregmaHorizDiameter = sixChildBean.getData().getBregmaHorizDiameter();
        bregmaVertDiameter = sixChildBean.getData().getBregmaVertDiameter();
        neckMassMark = sixChildBean.getData().getNeckMassMark();
        eyeAbnormMark = sixChildBean.getData().getEyeAbnormMark();
        earAbnormMark = sixChildBean.getData().getEarAbnormMark();
        hearingScreenResultCode = sixChildBean.getData().getHearingScreenResultCode();
        oralAbnormMark = sixChildBean.getData().getOralAbnormMark();
        teethCount = sixChildBean.getData().getTeethCount();
        lungHeartAbnormMark = sixChildBean.getData().getLungHeartAbnormMark();
        abdomenAbnormMark = sixChildBean.getData().getAbdomenAbnormMark();
        umbCordFallMark = sixChildBean.getData().getUmbCordFallMark();
        umbCordResultMark = sixChildBean.getData().getUmbCordResultMark();
        limbsAbnormMark = sixChildBean.getData().getLimbsAbnormMark();
        gaitAbnormMark = sixChildBean.getData().getGaitAbnormMark();
        ricketsSymptomCode = sixChildBean.getData().getRicketsSymptomCode();
        ricketsSignCode = sixChildBean.getData().getRicketsSignCode();
        anusGenitaliaAbnormMark = sixChildBean.getData().getAnusGenitaliaAbnormMark();
        hgb = sixChildBean.getData().getHgb();
        outdorrActHours = sixChildBean.getData().getOutdorrActHours();
        vitamindDose = sixChildBean.getData().getVitamindDose();
        developPassMark = sixChildBean.getData().getDevelopPassMark();
        sick2visitMark = sixChildBean.getData().getSick2visitMark();
        others2visitDescr = sixChildBean.getData().getOthers2visitDescr();
        referralMark = sixChildBean.getData().getReferralMark();
        referralReason = sixChildBean.getData().getReferralReason();
        refertoOrgName = sixChildBean.getData().getRefertoOrgName();
        refertoDeptName = sixChildBean.getData().getRefertoDeptName();
        // For month "0" the stored symptom code is dropped, in line with seletMonthMark disabling
        // the symptom boxes at that month; the loop further down then ticks no symptom box.
        if (monthMark.equals("0")) {
            rb_1.setChecked(true);
            ricketsSymptomCode = "";
        } else if (monthMark.equals("1")) {
            rb_2.setChecked(true);
        } else if (monthMark.equals("2")) {
            rb_3.setChecked(true);
        } else if (monthMark.equals("3")) {
            rb_4.setChecked(true);
        }
        // Written after the month button so they overwrite the dates initTimeChose has just
        // computed.
        tv_now_date.setText(strNowDate);
        tv_next_date.setText(strNextDate);
        Log.e(TAG, "initBitian: 2" + doctorName);
        et_doctor.setText(doctorName);
        et_tizhong.setText(weight);
        et_shenchang.setText(dodyLength);
        et_touwei.setText(headCircumference);
        // Codes "1", "2" and "3" tick the three buttons in order; any other value leaves the
        // default ticked in initBasic.
        if (weightEvalCode.equals("1")) {
            rb_tizhong_shang.setChecked(true);
        } else if (weightEvalCode.equals("2")) {
            rb_tizhong_zhong.setChecked(true);
        } else if (weightEvalCode.equals("3")) {
            rb_tizhong_xia.setChecked(true);
        }
        if (helghtEvalCode.equals("1")) {
            rb_shenchang_shang.setChecked(true);
        } else if (helghtEvalCode.equals("2")) {
            rb_shenchang_zhong.setChecked(true);
        } else if (helghtEvalCode.equals("3")) {
            rb_shenchang_xia.setChecked(true);
        }
        if (childComplexionCode.equals("1")) {
            rb_hongrun.setChecked(true);
        } else if (childComplexionCode.equals("2")) {
            rb_huangran.setChecked(true);
        } else if (childComplexionCode.equals("9")) {
            rb_other.setChecked(true);
        }
        if (skinAbnormMark.equals("1")) {
            rb_pifu_no.setChecked(true);
        } else if (skinAbnormMark.equals("2")) {
            rb_pifu_yes.setChecked(true);
        }
        if (bregmaCloseMark.equals("1")) {
            rb_qianxin_no.setChecked(true);
        } else if (bregmaCloseMark.equals("2")) {
            rb_qianxin_yes.setChecked(true);
        }
        et_tige_qianxin1.setText(bregmaHorizDiameter);
        et_tige_qianxin2.setText(bregmaVertDiameter);
        if (neckMassMark.equals("1")) {
            rb_jing_no.setChecked(true);
        } else if (neckMassMark.equals("2")) {
            rb_jing_yes.setChecked(true);
        }
        if (eyeAbnormMark.equals("1")) {
            rb_yan_no.setChecked(true);
        } else if (eyeAbnormMark.equals("2")) {
            rb_yan_yes.setChecked(true);
        }
        if (earAbnormMark.equals("1")) {
            rb_er_no.setChecked(true);
        } else if (earAbnormMark.equals("2")) {
            rb_er_yes.setChecked(true);
        }
        // Hearing is the reversed pair: "2" ticks rb_tingli_no and "1" ticks rb_tingli_yes.
        if (hearingScreenResultCode.equals("2")) {
            rb_tingli_no.setChecked(true);
        } else if (hearingScreenResultCode.equals("1")) {
            rb_tingli_yes.setChecked(true);
        }
        if (oralAbnormMark.equals("1")) {
            rb_kou_no.setChecked(true);
        } else if (oralAbnormMark.equals("2")) {
            rb_kou_yes.setChecked(true);
        }
        et_tige_ya.setText(teethCount);
        if (lungHeartAbnormMark.equals("1")) {
            rb_xinfei_no.setChecked(true);
        } else if (lungHeartAbnormMark.equals("2")) {
            rb_xinfei_yes.setChecked(true);
        }
        if (abdomenAbnormMark.equals("1")) {
            rb_fu_no.setChecked(true);
        } else if (abdomenAbnormMark.equals("2")) {
            rb_fu_yes.setChecked(true);
        }
        if (umbCordFallMark.equals("1")) {
            rb_qidai_tuoluo_no.setChecked(true);
        } else if (umbCordFallMark.equals("2")) {
            rb_qidai_tuoluo_yes.setChecked(true);
        }
        if (umbCordResultMark.equals("1")) {
            rb_qidai_no.setChecked(true);
        } else if (umbCordResultMark.equals("2")) {
            rb_qidai_yes.setChecked(true);
        } else if (umbCordResultMark.equals("3")) {
            rb_qidai_shenchu.setChecked(true);
        } else if (umbCordResultMark.equals("9")) {
            rb_qidai_other.setChecked(true);
        }
        if (limbsAbnormMark.equals("1")) {
            rb_sizhi_no.setChecked(true);
        } else if (limbsAbnormMark.equals("2")) {
            rb_sizhi_yes.setChecked(true);
        }
        Log.e(TAG, "setHistoryData:1 " + ricketsSymptomCode);
        // An empty code splits into one empty string, which matches no branch. Example: "2,3" at
        // month "1": ticking cb_goulou_yejing adds "2" and unticks cb_goulou_no, which drops "1",
        // then "3" is added, leaving ["2","3"] for the next save.
        String[] ricketsSymptomCodes = ricketsSymptomCode.split(",");
        Log.e(TAG, "setHistoryData:2 " + Arrays.toString(ricketsSymptomCodes));
        for (int i = 0; i < ricketsSymptomCodes.length; i++) {
            if (ricketsSymptomCodes[i].equals("1")) {
                cb_goulou_no.setChecked(true);
                // If the box was already ticked, setChecked(true) does not call onCheckedChanged,
                // so "1" is added here only when the list does not hold it yet.
                if (!ricketsSymptomList.contains("1")) {
                    ricketsSymptomList.add("1");
                }
            } else if (ricketsSymptomCodes[i].equals("2")) {
                cb_goulou_yejing.setChecked(true);
            } else if (ricketsSymptomCodes[i].equals("3")) {
                cb_goulou_duohan.setChecked(true);
            } else if (ricketsSymptomCodes[i].equals("4")) {
                cb_goulou_fanzao.setChecked(true);
            }
        }
        // Sign codes are two-digit strings, so a plain "1" matches nothing here. "01" works like
        // the symptom none box, while "05" to "09" leave "01" ticked.
        String[] ricketsSignCodes = ricketsSignCode.split(",");
        Log.e(TAG, "setHistoryData:3 " + ricketsSignCode);
        Log.e(TAG, "setHistoryData:4 " + Arrays.toString(ricketsSignCodes));

        for (int i = 0; i < ricketsSignCodes.length; i++) {

            if (ricketsSignCodes[i].equals("01")) {
                cb_goulou_tizheng_no.setChecked(true);
                if (!ricketsSignList.contains("01")) {
                    ricketsSignList.add("01");
                }
            } else if (ricketsSignCodes[i].equals("02")) {
                cb_goulou_tizheng_ruan.setChecked(true);
            } else if (ricketsSignCodes[i].equals("03")) {
                cb_goulou_tizheng_fang.setChecked(true);
            } else if (ricketsSignCodes[i].equals("04")) {
                cb_goulou_tizheng_tu.setChecked(true);
            } else if (ricketsSignCodes[i].equals("05")) {
                cb_goulou_tizheng_leichuanzhu.setChecked(true);
            } else if (ricketsSignCodes[i].equals("06")) {
                cb_goulou_tizheng_leiwaifan.setChecked(true);
            } else if (ricketsSignCodes[i].equals("07")) {
                cb_goulou_tizheng_leiruangu.setChecked(true);
            } else if (ricketsSignCodes[i].equals("08")) {
                cb_goulou_tizheng_jixiong.setChecked(true);
            } else if (ricketsSignCodes[i].equals("09")) {
                cb_goulou_tizheng_shouzhuozheng.setChecked(true);
            }
        }
        if (anusGenitaliaAbnormMark.equals("1")) {
            rb_gangmen_no.setChecked(true);
        } else if (anusGenitaliaAbnormMark.equals("2")) {
            rb_gangmen_yes.setChecked(true);
        }
        et_xuehongdanbai.setText(hgb);
        et_yundong.setText(outdorrActHours);
        et_vitamin_d.setText(vitamindDose);
        if (developPassMark.equals("0")) {
            rb_fayu_no.setChecked(true);
        } else if (developPassMark.equals("1")) {
            rb_fayu_yes.setChecked(true);
        }
        if (sick2visitMark.equals("0")) {
            rb_huanbing_no.setChecked(true);
        } else if (sick2visitMark.equals("1")) {
            rb_huanbing_yes.setChecked(true);
        }
        et_other.setText(others2visitDescr);
        // Any referral value other than "0" counts as yes and shows the referral details.
        if (referralMark.equals("0")) {
            rb_zhuanzhen_no.setChecked(true);
            ll.setVisibility(View.GONE);
        } else {
            rb_zhuanzhen_yes.setChecked(true);
            et_yuanyin.setText(referralReason);
            et_jigou.setText(refertoOrgName);
            et_keshi.setText(refertoDeptName);
            ll.setVisibility(View.VISIBLE);
        }
        // zhidao ticks the guidance boxes from this list, and each tick runs onCheckedChanged,
        // which refills healthMap.
        guideList = sixChildBean.getData().getGuideList();
        Log.e(TAG, "zhidao: --1" + healthGuide);
        zhidao(healthGuide);
        // Clears the items the record's month leaves greyed, since the loaded values above may
        // have ticked them; the str codes keep the loaded values because -1 is not handled.
        if (monthMark.equals("0")) {
            rg_tingli.clearCheck();
        } else if (monthMark.equals("1")) {
            rg_tingli.clearCheck();
        } else if (monthMark.equals("2")) {
            rg_qidai_tuoluo.clearCheck();
        } else if (monthMark.equals("3")) {
            rg_jing.clearCheck();
            rg_tingli.clearCheck();
            rg_qidai_tuoluo.clearCheck();
        }
        // Backslashes in stored paths become forward slashes before the split on commas. Each URL
        // becomes an ImgBean with status "2", so uploadFollowPhoto adds it to the URL list without
        // uploading it again.
        imagesUrl = sixChildBean.getData().getImagesUrl();
        if (!TextUtils.isEmpty(imagesUrl)) {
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
            Log.e(TAG, "setHistoryData:imgs " + String.valueOf(imgs.length));
            Log.e(TAG, "setHistoryData:imgs2 " + String.valueOf(imgBeanList.size()));
        }
        // The adapter's last argument is 2 when the record had no photos and 1 when it had some.
        if (TextUtils.isEmpty(imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }
        gridView.setAdapter(adapter);
    }

    /**
     * Ticks the guidance box for each entry whose type code is "1", "3", "4", "5" or "6"; other
     * codes are ignored. The parameter is only logged, and an exception is caught and logged,
     * leaving later boxes unticked.
     */
    private void zhidao(String healthGuide) {
        try {
            Log.e(TAG, "zhidao: --1" + healthGuide);
            if (guideList != null) {
                if (guideList.equals("")) {
                } else {
                    for (int i = 0; i < guideList.size(); i++) {
                        if ("1".equals(guideList.get(i).getHealthguideTypeCode())) {
                            cb_weiyang.setChecked(true);
                        } else if ("3".equals(guideList.get(i).getHealthguideTypeCode())) {
                            cb_fayu.setChecked(true);
                        } else if ("4".equals(guideList.get(i).getHealthguideTypeCode())) {
                            cb_fangbing.setChecked(true);
                        } else if ("5".equals(guideList.get(i).getHealthguideTypeCode())) {
                            cb_shanghai.setChecked(true);
                        } else if ("6".equals(guideList.get(i).getHealthguideTypeCode())) {
                            cb_kouqiang.setChecked(true);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "zhidao: 111", e);
        }
    }

    /**
     * Inflates each section layout without a parent, hands it to its ExpandView and sets the title
     * and marker drawable. This has to run before ButterKnife.bind, because the bound fields live
     * in these layouts.
     */
    private void initExpandView() {
        ev_basic = (ExpandView) findViewById(R.id.basic_msg_rl);
        ev_tige = (ExpandView) findViewById(R.id.tige_msg_rl);
        ev_other = (ExpandView) findViewById(R.id.other_msg_rl);
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        ev_zhidao = (ExpandView) findViewById(R.id.zhidao_msg_rl);
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);
        basic = LayoutInflater.from(this).inflate(R.layout.act_withinoneyear_follow_basic, null);
        tige = LayoutInflater.from(this).inflate(R.layout.act_withinoneyear_follow_tige, null);
        other = LayoutInflater.from(this).inflate(R.layout.act_withinoneyear_follow_other, null);
        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        zhidao = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhidao, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);
        ev_basic.setContentView(basic);
        ev_tige.setContentView(tige);
        ev_other.setContentView(other);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_zhidao.setContentView(zhidao);
        ev_photo.setContentView(photo);

        ev_basic.setTitle("基本信息");
        ev_tige.setTitle("体格检查");
        ev_other.setTitle("其他信息");
        ev_zhuanzhen.setTitle("转诊");
        ev_zhidao.setTitle("指导");
        ev_photo.setTitle("请上传随访照片");

        ev_basic.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_tige.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_other.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_zhidao.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        onoroff();
    }

    /**
     * Makes each section's header row toggle only its own ExpandView.
     */
    private void onoroff() {
        rl_basic = ev_basic.getBaseRL();
        rl_basic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_basic.onoroff();
            }
        });
        rl_tige = ev_tige.getBaseRL();
        rl_tige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_tige.onoroff();
            }
        });
        rl_other = ev_other.getBaseRL();
        rl_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_other.onoroff();
            }
        });
        rl_zhuanzhen = ev_zhuanzhen.getBaseRL();
        rl_zhuanzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_zhuanzhen.onoroff();
            }
        });
        rl_zhidao = ev_zhidao.getBaseRL();
        rl_zhidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_zhidao.onoroff();
            }
        });

        rl_photo = ev_photo.getBaseRL();
        rl_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_photo.onoroff();
            }
        });
    }

    /**
     * Submits the form. It refuses while no month is chosen. Otherwise getData refreshes every
     * server field from the widgets, the bean is posted as JSON, and a success value of "0" shows
     * the message and closes the screen; any other value shows the message and keeps the form
     * open.
     */
    private void save() {
        if (monthMark.equals("")) {
            showTip("请选择访视月龄");
        } else {
            getData();
            showProgressDialog("正在提交数据");
            SixChildPostBean sixChildPostBean = new SixChildPostBean();
            sixChildPostBean.setId(id);
            sixChildPostBean.setHealthRecordNo(healthRecordNo);
            // The patient id posted is the username from the launch intent, not the patientId
            // field set by setHistoryData.
            sixChildPostBean.setPatientId(username);
            sixChildPostBean.setDoctorId(doctorId);
            sixChildPostBean.setMonthMark(monthMark);
            sixChildPostBean.setVisitDoctorName(doctorName);
            sixChildPostBean.setThisVisitDate(strNowDate);
            sixChildPostBean.setNextVisitDate(strNextDate);
            sixChildPostBean.setDodyLength(dodyLength);
            sixChildPostBean.setHelghtEvalCode(helghtEvalCode);
            sixChildPostBean.setWeight(weight);
            sixChildPostBean.setWeightEvalCode(weightEvalCode);
            sixChildPostBean.setHeadCircumference(headCircumference);
            sixChildPostBean.setChildComplexionCode(childComplexionCode);
            sixChildPostBean.setSkinAbnormMark(skinAbnormMark);
            sixChildPostBean.setBregmaCloseMark(bregmaCloseMark);
            sixChildPostBean.setBregmaHorizDiameter(bregmaHorizDiameter);
            sixChildPostBean.setBregmaVertDiameter(bregmaVertDiameter);
            sixChildPostBean.setNeckMassMark(neckMassMark);
            sixChildPostBean.setEyeAbnormMark(eyeAbnormMark);
            sixChildPostBean.setEarAbnormMark(earAbnormMark);
            sixChildPostBean.setHearingScreenResultCode(hearingScreenResultCode);
            sixChildPostBean.setOralAbnormMark(oralAbnormMark);
            sixChildPostBean.setTeethCount(teethCount);
            sixChildPostBean.setLungHeartAbnormMark(lungHeartAbnormMark);
            sixChildPostBean.setAbdomenAbnormMark(abdomenAbnormMark);
            sixChildPostBean.setUmbCordFallMark(umbCordFallMark);
            sixChildPostBean.setUmbCordResultMark(umbCordResultMark);
            sixChildPostBean.setLimbsAbnormMark(limbsAbnormMark);
            sixChildPostBean.setRicketsSymptomCode(ricketsSymptomCode);
            sixChildPostBean.setRicketsSignCode(ricketsSignCode);
            sixChildPostBean.setAnusGenitaliaAbnormMark(anusGenitaliaAbnormMark);
            sixChildPostBean.setHgb(hgb);
            sixChildPostBean.setOutdorrActHours(outdorrActHours);
            sixChildPostBean.setVitamindDose(vitamindDose);
            sixChildPostBean.setDevelopPassMark(developPassMark);
            sixChildPostBean.setSick2visitMark(sick2visitMark);
            sixChildPostBean.setOthers2visitDescr(others2visitDescr);
            sixChildPostBean.setReferralMark(referralMark);
            sixChildPostBean.setRefertoOrgName(refertoOrgName);
            sixChildPostBean.setRefertoDeptName(refertoDeptName);
            sixChildPostBean.setReferralReason(referralReason);
            sixChildPostBean.setHealthGuide(healthGuide);
            // Comma-joined URLs prepared by uploadFollowPhoto just before save is reached.
            sixChildPostBean.setImagesUrl(imagesUrl);
            // The bean is serialised with Gson and sent as the raw request body to the save
            // endpoint.
            MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/save").content(new Gson().toJson(sixChildPostBean)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    e.printStackTrace();
                    disProgressDialog();
                    showTip("请求服务器异常！");
                }

                @Override
                public void onResponse(String response, int z) {
                    disProgressDialog();
                    try {
                        // A reply without success or message throws JSONException, which is only
                        // printed, leaving the screen open.
                        JSONObject jsonObject = new JSONObject(response);
                        String success = jsonObject.getString("success");
                        String message = jsonObject.getString("message");
                        if ("0".equals(success)) {
                            showTip(message);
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
    }

    /**
     * Ticks the first weight and length buttons before attaching the listeners, so strTizhong and
     * strShenchang rely on their field default of "1".
     */
    private void initBasic() {
        rb_tizhong_shang.setChecked(true);
        rb_shenchang_shang.setChecked(true);
        rg_tizhong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_tizhong_shang.getId()) {
                    strTizhong = "1";
                } else if (i == rb_tizhong_zhong.getId()) {
                    strTizhong = "2";
                } else if (i == rb_tizhong_xia.getId()) {
                    strTizhong = "3";
                }
            }
        });
        rg_shenchang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_shenchang_shang.getId()) {
                    strShenchang = "1";
                } else if (i == rb_shenchang_zhong.getId()) {
                    strShenchang = "2";
                } else if (i == rb_shenchang_xia.getId()) {
                    strShenchang = "3";
                }
            }
        });


    }

    /**
     * 将多选的checkbox变成字符串 用，割开
     *
     * @param list
     * @return
     */
    private String getCheckBoxStr(List<String> list) {
        // Joins without a trailing comma: ["2","3"] gives "2,3", ["1"] gives "1", and an empty
        // list gives "".
        String strCheck = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                strCheck += list.get(i);
            } else {
                strCheck += list.get(i) + ",";
            }

        }
        return strCheck;
    }

    /**
     * Ticks each exam item's default button, then attaches the listeners that turn later choices
     * into str codes. Finally it registers the rickets boxes with this activity and ticks both
     * none boxes, which seeds the lists with "1" and "01".
     */
    private void initTige() {
        rb_hongrun.setChecked(true);
        rb_pifu_no.setChecked(true);
        rb_qianxin_yes.setChecked(true);
        rb_jing_yes.setChecked(true);
        rb_yan_no.setChecked(true);
        rb_er_no.setChecked(true);
        rb_tingli_yes.setChecked(true);
        rb_kou_no.setChecked(true);
        rb_xinfei_no.setChecked(true);
        rb_fu_no.setChecked(true);
        rb_qidai_no.setChecked(true);
        rb_qidai_tuoluo_no.setChecked(true);
        rb_sizhi_no.setChecked(true);
        rb_gangmen_no.setChecked(true);

        // Complexion codes: rb_hongrun "1", rb_huangran "2", rb_other "9"; setHistoryData maps
        // them back the same way.
        rg_mianse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_hongrun.getId()) {
                    strMianse = "1";
                } else if (i == rb_huangran.getId()) {
                    strMianse = "2";
                } else if (i == rb_other.getId()) {
                    strMianse = "9";
                }
            }
        });

        rg_pifu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_pifu_no.getId()) {
                    strPifu = "1";
                } else if (i == rb_pifu_yes.getId()) {
                    strPifu = "2";
                }
            }
        });

        // The diameter fields start read-only to match the default rb_qianxin_yes choice.
        et_tige_qianxin1.setKeyListener(null);
        et_tige_qianxin2.setKeyListener(null);
        rg_qianxin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Yes clears and locks both diameters. No makes them accept decimal numbers,
                // because setInputType installs a key listener again.
                if (i == rb_qianxin_yes.getId()) {
                    strQianxin = "2";
                    et_tige_qianxin1.setText("");
                    et_tige_qianxin1.setKeyListener(null);
                    et_tige_qianxin2.setText("");
                    et_tige_qianxin2.setKeyListener(null);
                } else if (i == rb_qianxin_no.getId()) {
                    strQianxin = "1";
                    et_tige_qianxin1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    et_tige_qianxin2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            }
        });
        rg_jing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_jing_no.getId()) {
                    strJing = "1";
                } else if (i == rb_jing_yes.getId()) {
                    strJing = "2";
                }
            }
        });

        rg_yan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_yan_no.getId()) {
                    strYan = "1";
                } else if (i == rb_yan_yes.getId()) {
                    strYan = "2";
                }
            }
        });

        rg_er.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_er_no.getId()) {
                    strEr = "1";
                } else if (i == rb_er_yes.getId()) {
                    strEr = "2";
                }
            }
        });

        rg_tingli.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Reversed mapping, consistent with how setHistoryData ticks these buttons.
                if (i == rb_tingli_no.getId()) {
                    strTingli = "2";
                } else if (i == rb_tingli_yes.getId()) {
                    strTingli = "1";
                }
            }
        });

        rg_kou.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_kou_no.getId()) {
                    strKou = "1";
                } else if (i == rb_kou_yes.getId()) {
                    strKou = "2";
                }
            }
        });

        rg_xinfei.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_xinfei_no.getId()) {
                    strXinfei = "1";
                } else if (i == rb_xinfei_yes.getId()) {
                    strXinfei = "2";
                }
            }
        });

        rg_fu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_fu_no.getId()) {
                    strFu = "1";
                } else if (i == rb_fu_yes.getId()) {
                    strFu = "2";
                }
            }
        });

        // Cord result codes: no "1", yes "2", shenchu "3", other "9", the same table
        // setHistoryData uses.
        rg_qidai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_qidai_no.getId()) {
                    strQidai = "1";
                } else if (i == rb_qidai_yes.getId()) {
                    strQidai = "2";

                } else if (i == rb_qidai_shenchu.getId()) {
                    strQidai = "3";
                } else if (i == rb_qidai_other.getId()) {
                    strQidai = "9";
                }
            }
        });
        rg_qidai_tuoluo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_qidai_tuoluo_no.getId()) {
                    strQidaituoluo = "1";
                } else if (i == rb_qidai_tuoluo_yes.getId()) {
                    strQidaituoluo = "2";
                }
            }
        });
        rg_sizhi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_sizhi_no.getId()) {
                    strSizhi = "1";
                } else if (i == rb_sizhi_yes.getId()) {
                    strSizhi = "2";
                }
            }
        });

        // Both rickets box groups share this activity's onCheckedChanged, which maintains the code
        // lists and keeps the none boxes apart from the other boxes.
        cb_goulou_no.setOnCheckedChangeListener(this);
        cb_goulou_yejing.setOnCheckedChangeListener(this);
        cb_goulou_duohan.setOnCheckedChangeListener(this);
        cb_goulou_fanzao.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_no.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_ruan.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_fang.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_tu.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_leichuanzhu.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_leiwaifan.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_leiruangu.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_jixiong.setOnCheckedChangeListener(this);
        cb_goulou_tizheng_shouzhuozheng.setOnCheckedChangeListener(this);
        // Ticked after registration so the listener puts "1" and "01" into the lists; a form saved
        // without touching these boxes posts those codes.
        cb_goulou_no.setChecked(true);
        cb_goulou_tizheng_no.setChecked(true);

        rg_gangmen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_gangmen_no.getId()) {
                    strGangmen = "1";
                } else if (i == rb_gangmen_yes.getId()) {
                    strGangmen = "2";
                }
            }
        });
    }

    /**
     * Refreshes every server field just before save: text fields are read as typed, radio items
     * take their str codes, the rickets lists are comma-joined and healthMap becomes a JSON
     * object. The dates come from the two row texts, so a date chosen in either picker is the one
     * posted.
     */
    private void getData() {
        strNowDate = tv_now_date.getText().toString();
        strNextDate = tv_next_date.getText().toString();
        weight = et_tizhong.getText().toString();
        dodyLength = et_shenchang.getText().toString();
        headCircumference = et_touwei.getText().toString();
        weightEvalCode = strTizhong;
        helghtEvalCode = strShenchang;
        childComplexionCode = strMianse;
        skinAbnormMark = strPifu;
        bregmaCloseMark = strQianxin;
        bregmaHorizDiameter = et_tige_qianxin1.getText().toString();
        bregmaVertDiameter = et_tige_qianxin2.getText().toString();
        neckMassMark = strJing;
        eyeAbnormMark = strYan;
        earAbnormMark = strEr;
        hearingScreenResultCode = strTingli;
        oralAbnormMark = strKou;
        teethCount = et_tige_ya.getText().toString();
        lungHeartAbnormMark = strXinfei;
        abdomenAbnormMark = strFu;
        umbCordResultMark = strQidai;
        umbCordFallMark = strQidaituoluo;
        limbsAbnormMark = strSizhi;
        Log.e(TAG, "getData: " + ricketsSymptomList);
        ricketsSymptomCode = getCheckBoxStr(ricketsSymptomList);
        Log.e(TAG, "getData: " + ricketsSignList);
        ricketsSignCode = getCheckBoxStr(ricketsSignList);
        anusGenitaliaAbnormMark = strGangmen;
        hgb = et_xuehongdanbai.getText().toString();
        outdorrActHours = et_yundong.getText().toString();
        vitamindDose = et_vitamin_d.getText().toString();
        developPassMark = strFayu;
        sick2visitMark = strHuanbing;
        others2visitDescr = et_other.getText().toString();
        referralMark = strZhuanzhen;
        referralReason = et_yuanyin.getText().toString();
        refertoOrgName = et_jigou.getText().toString();
        refertoDeptName = et_keshi.getText().toString();

        // HashMap order is not fixed, so with two boxes ticked the keys "1" and "4" may appear in
        // either order, each mapped to its label.
        healthGuide = new JSONObject(healthMap).toString();
    }

    /**
     * Ticks development pass and sick visit no before attaching listeners, matching strFayu "1"
     * and strHuanbing "0".
     */
    private void initOther() {
        rb_fayu_yes.setChecked(true);
        rg_fayu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_fayu_no.getId()) {
                    strFayu = "0";
                } else if (i == rb_fayu_yes.getId()) {
                    strFayu = "1";
                }
            }
        });
        rb_huanbing_no.setChecked(true);
        rg_huanbing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_huanbing_no.getId()) {
                    strHuanbing = "0";
                } else if (i == rb_huanbing_yes.getId()) {
                    strHuanbing = "1";
                }
            }
        });


    }


    /**
     * Referral details start hidden; the listener shows them for yes and hides them for no.
     * getData reads the detail fields whether shown or not.
     */
    public void initZhuanzhen() {
        ll.setVisibility(View.GONE);
        rg_zhuanzhen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rb_zhuanzhen_no.getId()) {
                    strZhuanzhen = "0";
                    ll.setVisibility(View.GONE);
                } else if (i == rb_zhuanzhen_yes.getId()) {
                    strZhuanzhen = "1";
                    ll.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Registers the guidance boxes with this activity's listener and sets their labels; each label
     * equals the healthMap value stored when its box is ticked.
     */
    public void initZhiDao() {
        cb_weiyang.setOnCheckedChangeListener(this);
        cb_fayu.setOnCheckedChangeListener(this);
        cb_fangbing.setOnCheckedChangeListener(this);
        cb_shanghai.setOnCheckedChangeListener(this);
        cb_kouqiang.setOnCheckedChangeListener(this);
        cb_weiyang.setText("科学喂养");
        cb_fayu.setText("生长发育");
        cb_fangbing.setText("疾病预防");
        cb_shanghai.setText("预防意外伤害");
        cb_kouqiang.setText("口腔保健");
    }

    /**
     * Checks registration first, so unregister runs only when this instance is registered with the
     * default EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Called from initBitian and on each month change. The gap added to the base is two months for
     * "0" and "2", three for "1", four for "3", and none while monthMark is empty. Example: a
     * visit on day 15 with month "1" gives day 15 of the month three months later.
     */
    private void initTimeChose() {
        // The base date is the visit date already chosen. On first use it comes from an optional
        // "suifangdate" extra in yyyy-MM-dd form and otherwise falls back to today. The next-visit
        // date is then the base plus a gap that depends on the visit age.
        if (TextUtils.isEmpty(datenow)) {
            datenow = getIntent().getStringExtra("suifangdate");
        }
        if (TextUtils.isEmpty(datenow)) {
            calendartemp = Calendar.getInstance();
            datenow = simpleDateFormat.format(calendartemp.getTime());
        } else {
            Date date = null;
            try {
                date = simpleDateFormat.parse(datenow);
                calendartemp.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
                calendartemp = Calendar.getInstance();
                datenow = simpleDateFormat.format(calendartemp.getTime());
            }
        }

        tv_now_date.setText(datenow);


        if (monthMark.equals("0")) {
            calendartemp.add(Calendar.MONTH, 2);
        } else if (monthMark.equals("1")) {
            calendartemp.add(Calendar.MONTH, 3);
        } else if (monthMark.equals("2")) {
            calendartemp.add(Calendar.MONTH, 2);
        } else if (monthMark.equals("3")) {
            calendartemp.add(Calendar.MONTH, 4);
        }

        datenext = simpleDateFormat.format(calendartemp.getTime());
        tv_next_date.setText(datenext);

    }

    /**
     * Shows a date-only picker and writes the chosen day into the given TextView in yyyy-MM-dd
     * form.
     */
    private void showTimePickerView(final TextView tv) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String str = formatter.format(date);
                tv.setText(str);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime.show();
    }

    /**
     * One listener for the guidance and rickets boxes, dispatched by view id. Guidance boxes add
     * or remove their code in healthMap. Ticking cb_goulou_no unticks the three symptoms, and
     * ticking any symptom unticks cb_goulou_no. For signs, "01" excludes only "02" to "04". Each
     * untick started here re-enters this method, so the list is updated for that box too.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.act_newchild_follow_zhidao_cb_fangbing:
                if (isChecked) {
                    healthMap.put("4", "疾病预防");
                } else {
                    healthMap.remove("4");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_fayu:
                if (isChecked) {
                    healthMap.put("3", "生长发育");
                } else {
                    healthMap.remove("3");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_kouqiang:
                if (isChecked) {
                    healthMap.put("6", "口腔保健");
                } else {
                    healthMap.remove("6");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_shanghai:
                if (isChecked) {
                    healthMap.put("5", "预防意外伤害");
                } else {
                    healthMap.remove("5");
                }

                break;
            case R.id.act_newchild_follow_zhidao_cb_weiyang:
                if (isChecked) {
                    healthMap.put("1", "科学喂养");
                } else {
                    healthMap.remove("1");
                }

                break;
            //无
            case R.id.act_withinoneyear_follow_tige_cb_goulou_no:
                getCheckboxStr(isChecked, ricketsSymptomList, "1");
                if (isChecked) {
                    cb_goulou_yejing.setChecked(false);
                    cb_goulou_duohan.setChecked(false);
                    cb_goulou_fanzao.setChecked(false);
                }
                break;
            //夜惊
            case R.id.act_withinoneyear_follow_tige_cb_goulou_yejing:
                // Unticking cb_goulou_no re-enters this method, which removes "1".
                getCheckboxStr(isChecked, ricketsSymptomList, "2");
                if (isChecked) {
                    cb_goulou_no.setChecked(false);
                }
                break;
            //多汗
            case R.id.act_withinoneyear_follow_tige_cb_goulou_duohan:
                getCheckboxStr(isChecked, ricketsSymptomList, "3");
                if (isChecked) {
                    cb_goulou_no.setChecked(false);
                }
                break;
            //烦燥
            case R.id.act_withinoneyear_follow_tige_cb_goulou_fanzao:
                getCheckboxStr(isChecked, ricketsSymptomList, "4");
                if (isChecked) {
                    cb_goulou_no.setChecked(false);
                }
                break;

            //未见异常

            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_no:
                // Ticking any of "02" to "04" afterwards unticks "01" again through the same
                // re-entry.
                getCheckboxStr(isChecked, ricketsSignList, "01");
                if (isChecked) {
                    cb_goulou_tizheng_ruan.setChecked(false);
                    cb_goulou_tizheng_fang.setChecked(false);
                    cb_goulou_tizheng_tu.setChecked(false);
                }
                break;
            //颅骨软化
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_ruan:
                getCheckboxStr(isChecked, ricketsSignList, "02");
                if (isChecked) {
                    cb_goulou_tizheng_no.setChecked(false);
                }
                break;

            //方颅
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_fang:
                getCheckboxStr(isChecked, ricketsSignList, "03");
                if (isChecked) {
                    cb_goulou_tizheng_no.setChecked(false);
                }
                break;

            //凸颅
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_tu:
                getCheckboxStr(isChecked, ricketsSignList, "04");
                if (isChecked) {
                    cb_goulou_tizheng_no.setChecked(false);
                }
                break;

            //肋串珠
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leichuanzhu:
                // Codes "05" to "09" are not linked to the none box, so a saved sign code such as
                // "01,05" can occur.
                getCheckboxStr(isChecked, ricketsSignList, "05");
                break;

            //肋外翻
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiwaifan:
                getCheckboxStr(isChecked, ricketsSignList, "06");
                break;

            //肋软骨
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiruangu:
                getCheckboxStr(isChecked, ricketsSignList, "07");
                break;
            //鸡胸
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_jixiong:
                getCheckboxStr(isChecked, ricketsSignList, "08");
                break;
            //手足搐搦症
            case R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_shouzhuozheng:
                getCheckboxStr(isChecked, ricketsSignList, "09");
                break;


        }
    }

    /**
     * @param isChecked -
     * @param lists
     * @param type      1 //未见异常
     *                  2 //夜惊
     *                  3 //多汗
     *                  4 //烦燥
     */
    private void getCheckboxStr(boolean isChecked, List<String> lists, String type) {
        // Adds the code on tick without checking for duplicates; checkbox listeners fire only on a
        // state change. On untick it removes every copy, and i-- keeps the index on the element
        // that slid into the removed slot. Example: unticking "2" in ["1","2","2"] leaves ["1"].
        if (isChecked) {
            Log.e(TAG, "onCheckedChanged--: " + lists.toString());
            lists.add(type);
        } else {
            Log.e(TAG, "list: " + String.valueOf(lists.size()));
            if (lists.size() != 0) {
                try {
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).equals(type)) {
                            lists.remove(i);
                            i--;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.e(TAG, "onCheckedChanged--: " + lists.toString());
    }

    /**
     * Applies the InputUtil limits to the numeric fields before any loaded text is written into
     * them.
     */
    private void setEditText() {

        InputUtil.limitEdit(context, et_tizhong, 4, 2);
        InputUtil.limitEdit(context, et_shenchang, 4, 1);
        InputUtil.limitEdit(context, et_touwei, 3, 1);
        InputUtil.limitEdit(context, et_tige_qianxin1, 2, 1);
        InputUtil.limitEdit(context, et_tige_qianxin2, 2, 1);
        InputUtil.limitEdit(context, et_yundong, 3, 1);
    }

    /**
     * Creates empty photo lists and the grid. Tapping the cell after the last photo opens
     * CustomCameraActivity with request code 50; tapping a photo opens PreviewActivity with its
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
                // 点击添加按钮时打开拍照页面
                if (position == imgBeanList.size()) {
                    Intent intent = new Intent(context, CustomCameraActivity.class);
                    startActivityForResult(intent, 50);
                } else {
                    // 跳转到本地预览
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
     * Any returned intent carrying a non-empty photopath counts as a new photo, whatever the
     * request and result codes. It is added with status "0" so the next submit uploads it, and the
     * grid gets a new adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult2: " + String.valueOf(resultCode));
        if (data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("photopath"))) {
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
     * Handles the photo at index i and recurses until i reaches the list size, then joins
     * follow_url_list into imagesUrl and calls save. Status "1" is skipped because its URL was
     * collected at upload, status "2" contributes its stored URL, and any other status is uploaded
     * and its returned path added. A failed upload leaves i unchanged, so the next submit tap
     * retries that photo.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        // A new dialog is shown on every step, including recursive ones, and each is dismissed
        // before the next step or save.
        dialog = ProgressDialog.show(this, this.getString(R.string.dl_follow_photo), this.getString(R.string.dl_waiting));
        if (imgBean.getImgSuccess().equals("1")) {
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + String.valueOf(follow_url_list));
                // List.toString gives "[a, b]"; stripping brackets and spaces turns it into "a,b".
                // Spaces inside a URL are removed as well.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                save();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else if (imgBean.getImgSuccess().equals("2")) {    //直接添加
            // Stored photos keep their URL as is, in the same order as the grid.
            follow_url_list.add(imgBean.getImginternet());
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + String.valueOf(follow_url_list));
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");

                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                save();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {

            // The file comes from index i, which every caller uses to pick the bean it passes.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    // On error the index stays put and no further photo is tried until submit is
                    // tapped again.
                    dialog.dismiss();

                }

                @Override
                public void onResponse(String response, int z) {
                    Log.e(TAG, response + "");
                    dialog.dismiss();
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    // On success the bean is marked "1" so a later pass skips it, and the index
                    // moves on.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // Shows a tip for each photo still marked "0", numbered by its
                            // zero-based list index; save still runs afterwards.
                            for (int i1 = 0; i1 < imgBeanList.size(); i1++) {
                                if (imgBeanList.get(i1).getImgSuccess()!=null){
                                    if (imgBeanList.get(i1).getImgSuccess().equals("0")) {
                                        showTip("第" + i1 + "照片没有上传成功法");
                                    }
                                }

                            }
                            Log.e(TAG, "uploadFollowPhoto2: " + String.valueOf(follow_url_list));
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            save();
                        } else {
                            if (imgBeanList.get(i)!=null){
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    } else {
                        // A reply whose success is not "0" keeps the index, like a network error.
                        Log.e(TAG, "上传失败");
                    }

                }
            });
        }

    }


    /**
     * Adapter callback for a photo's delete control; the view's tag has to hold the photo's
     * position as an Integer.
     */
    @Override
    public void click(View v) {
        if (v != null) {
            delete((int) v.getTag());
        }
    }

    /**
     * 删除照片
     *
     * @param postion
     */
    public void delete(int postion) {
        // Removes the bean from the list that the grid clicks and the upload loop index into.
        imgBeanList.remove(postion);
        refresh();
    }

    /**
     * 照片删除后，重新刷新gridView，adapter按照新的集合加载item
     */
    public void refresh() {
        // Tells the current adapter to redraw from its lists instead of creating a new adapter as
        // onActivityResult does.
        adapter.notifyDataSetChanged();
    }
}
