/*
 * Drives one child follow-up visit form. It reads the caller's extras, binds the widgets inside
 * six collapsible sections and fills in defaults; when the type extra is "1" it also loads a saved
 * record by form number and locks the month choice and date rows. Radio listeners keep the live
 * choices in the str* fields, seletMonthMark enables or clears groups for month mark "4" to "7",
 * and getData copies widget text and those choices into the record fields that save posts as JSON.
 * Saving first runs uploadFollowPhoto, which walks imgBeanList one entry at a time with the shared
 * counter i, gathers server paths into follow_url_list and calls save once i reaches the list
 * size. Guide check boxes feed healthMap, which becomes the guide JSON string.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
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

/**
 * Acts as its own listener for the six guide check boxes and as the photo grid adapter's callback,
 * whose click carries a request to delete the tapped image.
 */
public class OneToTwoYearsOldChildFollowActivity extends MyBaseActivity implements CompoundButton.OnCheckedChangeListener,
        GridChosedAdapter.Callback {
    private Context context = this;
    String username = "";
    String formNo = "";
    String type = "";
    /**
     * Selected month mark, "4" to "7", set from rg_yueling or from a loaded record; save refuses
     * to submit while it is still empty.
     */
    String monthMark = "";
    /**
     * Any mark in this list has its month button greyed and disabled in initBitian, so that month
     * cannot be picked again on this form.
     */
    List<String> monthMarkList = new ArrayList<>();// 6岁儿童可随访月份列表
    String id = "";// 表单编号
    String patientId = "";// 患者编号
    String healthRecordNo = "";// 健康档案编号
    String doctorId = "";// 随访人ID
    MyUserInfo myUserInfo = null;
    String doctorName;// 随访人姓名
    /**
     * Replaced by the loaded record's guide list; zhidao walks it to re-tick the matching guide
     * boxes.
     */
    List<SixChildBean.Data.GuideListBean> guideList = new ArrayList<>();// 本次健康指导6岁儿童
    String helghtEvalCode = "1";// 身长评价分级代码
    String weightEvalCode = "1";// 体重评价分级代码
    /**
     * Live radio choices: only the group's listener writes each str* field, and getData copies it
     * into the matching record field; the starting values equal the codes of the buttons checked
     * by default in the init methods.
     */
    String strTizhong = "1";
    String strShenchang = "1";
    String childComplexionCode = "1";// 面色代码
    String skinAbnormMark = "1";// 皮肤异常标志
    String bregmaCloseMark = "2";// 前囟闭合标志
    String bregmaHorizDiameter = "";// 前囟横径
    String bregmaVertDiameter = "";// 前囟纵径
    String eyeAbnormMark = "1";// 眼异常标志
    String earAbnormMark = "1";// 耳异常标志
    String hearingScreenResultCode = "1";// 听力筛查结果代码1-2
    String teethCount = "";// 出牙数
    String cariesCount = "";// 龋齿数
    String lungHeartAbnormMark = "1";// 肺部和心脏异常标志
    String abdomenAbnormMark = "1";// 腹部异常标志
    String limbsAbnormMark = "1";//四肢标志
    String gaitAbnormMark = "1";// 步态异常标志
    String ricketsSignCode = "";// 佝偻病体征代码
    String hgb = "";// 血红蛋白
    /**
     * Defaults mirror the buttons initTige checks: strQianxin "2" matches rb_qianxin_yes, and
     * strGoulou starts empty because no rg_goulou button is checked by default.
     */
    String strMianse = "1";
    String strPifu = "1";
    String strQianxin = "2";
    String strYan = "1";
    String strEr = "1";
    String strTingli = "1";
    String strXinfei = "1";
    String strFu = "1";
    String strSizhi = "1";
    String strButai = "1";
    String strGoulou = "";
    String outdorrActHours = "";// 日均户外活动时长
    String vitamindDose = "";// 维生素d剂量
    String developPassMark = "1";// 发育评估标志
    String sick2visitMark = "0";// 两周内患病就诊标志
    String others2visitDescr = "";// 其他
    /**
     * Defaults match rb_fayu_yes ("1") and rb_huanbing_no ("0"), which initOther checks.
     */
    String strFayu = "1";
    String strHuanbing = "0";
    String referralMark = "0";// 是否转诊,1-是,0-否
    String referralReason = "";// 转诊原因
    String refertoOrgName = "";// 转往机构名称
    String refertoDeptName = "";// 转往机构科室名称
    /**
     * Stays "0" until a referral button is picked, because initZhuanzhen checks neither button.
     */
    String strZhuanzhen = "0";
    /**
     * JSON text built from healthMap in getData, for example {"1":"科学喂养"} when only cb_weiyang is
     * ticked.
     */
    String healthGuide = "";// 指导结果
    /**
     * Text of the two measurement boxes, captured in getData just before a save and set from a
     * loaded record.
     */
    String weight;
    String dodyLength;
    /**
     * Shared "yyyy-MM-dd" formatter, used to show picked dates and to parse datenow back for the
     * next-date check.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Snapshots of the two date labels taken in getData; save sends these, not datenow or
     * datenext.
     */
    String strNowDate;
    String strNextDate;
    /**
     * Mutable calendar that initTimeChose and the current-date picker move forward six months to
     * get the next visit date; initTimeChose creates it, so the picker depends on that call having
     * run.
     */
    Calendar calendartemp;
    /**
     * Current visit date text, which setNextDate parses as the earliest allowed next date.
     */
    String datenow = "";
    String datenext = "";
    /**
     * Ticked guide boxes keyed by type code "1" to "6"; onCheckedChanged adds or removes one entry
     * per box.
     */
    Map<String, String> healthMap = new HashMap<String, String>();
    @BindView(R.id.now_sui_fang_date)
    TextView tv_now_date;
    @BindView(R.id.rl_now_sui_fang_date)
    RelativeLayout rl_now_date;
    @BindView(R.id.next_sui_fang_date)
    TextView tv_next_date;
    @BindView(R.id.rl_next_sui_fang_date)
    RelativeLayout rl_next_date;
    @BindView(R.id.sui_fang_doctor)
    TextView et_doctor;
    /**
     * rb_1 to rb_4 stand for month marks "4" to "7" in that order, both in the listener and when a
     * record is restored.
     */
    @BindView(R.id.act_one_to_two_yearsold_child_follow_rb_1)
    RadioButton rb_1;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_rb_2)
    RadioButton rb_2;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_rb_3)
    RadioButton rb_3;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_rb_4)
    RadioButton rb_4;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_rg_yueling)
    RadioGroup rg_yueling;
    /**
     * Section containers looked up by hand in initExpandView rather than by ButterKnife; each
     * hosts one of the inflated layouts below.
     */
    ExpandView ev_basic;
    ExpandView ev_tige;
    ExpandView ev_other;
    ExpandView ev_zhuanzhen;
    ExpandView ev_zhidao;
    ExpandView ev_photo;
    View basic;
    View tige;
    View other;
    View zhuanzhen;
    View zhidao;
    View photo;
    private RelativeLayout rl_basic;
    private RelativeLayout rl_tige;
    private RelativeLayout rl_other;
    private RelativeLayout rl_zhuanzhen;
    private RelativeLayout rl_zhidao;
    private RelativeLayout rl_photo;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_shang)
    RadioButton rb_tizhong_shang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_zhong)
    RadioButton rb_tizhong_zhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_xia)
    RadioButton rb_tizhong_xia;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_shang)
    RadioButton rb_shenchang_shang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_zhong)
    RadioButton rb_shenchang_zhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_xia)
    RadioButton rb_shenchang_xia;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_et_tizhong)
    EditText et_tizhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_et_shenchang)
    EditText et_shenchang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rg_tizhong)
    RadioGroup rg_tizhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rg_shenchang)
    RadioGroup rg_shenchang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_hongrun)
    RadioButton rb_hongrun;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_other)
    RadioButton rb_other;
    /**
     * The listener writes strMianse as "1" for rb_hongrun and "9" for rb_other, the same codes
     * setHistoryData maps back.
     */
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_feed)
    RadioGroup rg_mianse;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_pifu_no)
    RadioButton rb_pifu_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_pifu_yes)
    RadioButton rb_pifu_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_pifu1)
    RadioGroup rg_pifu;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_qianxin_no)
    RadioButton rb_qianxin_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_qianxin_yes)
    RadioButton rb_qianxin_yes;
    /**
     * Both diameter boxes refuse typing unless rb_qianxin_no is chosen in rg_qianxin.
     */
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin1)
    EditText et_tige_qianxin1;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin2)
    EditText et_tige_qianxin2;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_qianxin)
    RadioGroup rg_qianxin;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_yan_no)
    RadioButton rb_yan_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_yan_yes)
    RadioButton rb_yan_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_yan)
    RadioGroup rg_yan;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_er_no)
    RadioButton rb_er_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_er_yes)
    RadioButton rb_er_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_er)
    RadioGroup rg_er;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_tingli_no)
    RadioButton rb_tingli_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_tingli_yes)
    RadioButton rb_tingli_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_tingli)
    RadioGroup rg_tingli;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_chuya)
    EditText et_tige_chuya;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_quchi)
    EditText et_tige_quchi;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_xinfei_no)
    RadioButton rb_xinfei_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_xinfei_yes)
    RadioButton rb_xinfei_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_xinfei)
    RadioGroup rg_xinfei;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_fu_no)
    RadioButton rb_fu_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_fu_yes)
    RadioButton rb_fu_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_fu)
    RadioGroup rg_fu;

    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_sizhi_no)
    RadioButton rb_sizhi_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_sizhi_yes)
    RadioButton rb_sizhi_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_sizhi)
    RadioGroup rg_sizhi;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_butai_no)
    RadioButton rb_butai_no;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_butai_yes)
    RadioButton rb_butai_yes;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_butai)
    RadioGroup rg_butai;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_goulou_o)
    RadioButton rb_goulou_o;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rb_goulou_x)
    RadioButton rb_goulou_x;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_rg_goulou)
    RadioGroup rg_goulou;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_xuehongdanbai)
    EditText et_xuehongdanbai;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin1_cm)
    TextView tv_tige_qianxin1_cm;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin2_cm)
    TextView tv_tige_qianxin2_cm;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin_x)
    TextView tv_tige_qianxin_x;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_qianxin)
    TextView tv_tige_qianxin;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_tingli)
    TextView tv_tingli;

    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_butai)
    TextView tv_butai;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_goulou)
    TextView tv_goulou;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_xuehongdanbai)
    TextView tv_xuehongdanbai;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_tige_tv_xuehongdanbai_g)
    TextView tv_xuehongdanbai_g;
    @BindView(R.id.act_withinoneyear_follow_other_tv_fayu)
    TextView tv_fayu;
    @BindView(R.id.act_withinoneyear_follow_other_rg_huabing)
    RadioGroup rg_huanbing;
    @BindView(R.id.act_withinoneyear_follow_other_rb_fayu_yes)
    RadioButton rb_fayu_yes;
    @BindView(R.id.act_withinoneyear_follow_other_rb_fayu_no)
    RadioButton rb_fayu_no;
    @BindView(R.id.act_withinoneyear_follow_other_rb_guanbing_yes)
    RadioButton rb_huanbing_yes;
    @BindView(R.id.act_withinoneyear_follow_other_rb_huanbing_no)
    RadioButton rb_huanbing_no;
    @BindView(R.id.act_withinoneyear_follow_other_et_other)
    EditText et_other;
    @BindView(R.id.act_withinoneyear_follow_other_et_yundong)
    EditText et_yundong;
    @BindView(R.id.act_withinoneyear_follow_other_et_vitamin_d)
    EditText et_vitamin_d;
    @BindView(R.id.act_withinoneyear_follow_other_tv_vitamin_d)
    TextView tv_vitamin_d;
    @BindView(R.id.act_withinoneyear_follow_other_tv_vitamin_d_iu)
    TextView tv_vitamin_d_iu;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_yes)
    RadioButton rb_zhuanzhen_yes;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_no)
    RadioButton rb_zhuanzhen_no;
    @BindView(R.id.act_withinoneyear_follow_other_rg_fayu)
    RadioGroup rg_fayu;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;
    /**
     * Holds the referral detail boxes; visible only while rb_zhuanzhen_yes is checked.
     */
    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout ll;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText et_jigou;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText et_keshi;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText et_yuanyin;
    /**
     * Picker used by both date rows; each click builds a new one.
     */
    TimePickerView pvTime1;
    /**
     * Labels and codes for these boxes come from initZhiDao and onCheckedChanged, not from the
     * ids; cb_fayu, for instance, carries code "2".
     */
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
    @BindView(R.id.act_newchild_follow_zhidao_cb_6)
    CheckBox cb_6;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Progress dialog for the photo-upload chain; a new one is shown for each image the chain
     * visits.
     */
    private ProgressDialog dialog;
    private String follow_url;
    @BindView(R.id.photo_grid)
    MyGridView gridView;
    GridChosedAdapter adapter;
    /**
     * Comma-joined server paths: split apart in setHistoryData, rebuilt after uploads or deletes,
     * and sent by save.
     */
    private String imagesUrl = "";
    String[] imgs;
    /**
     * Path list handed to the adapter alongside imgBeanList.
     */
    List<String> img = null;
    /**
     * One bean per grid image, whose status tells uploadFollowPhoto what to do: "0" is taken
     * locally and not yet sent, "1" is sent from this screen, "2" is loaded from the server.
     */
    List<ImgBean> imgBeanList = null;
    /**
     * Index of the next image the upload chain handles. Entries below it already have a path in
     * follow_url_list, and it equals imgBeanList.size() once every image is done.
     */
    int i = 0;
    /**
     * Passed as the first argument to every GridChosedAdapter built here.
     */
    int limit = 3;
    /**
     * Server paths gathered in imgBeanList order, so for every k below i, entry k belongs to image
     * k.
     */
    private List<String> follow_url_list = new ArrayList<>();

    /**
     * Starts the form with the extras that initData reads back. The list is cast to ArrayList, so
     * a caller passing another List type gets a ClassCastException. No "suifangdate" extra is put,
     * so initTimeChose falls back to today unless some other caller adds it.
     */
    public static void Launch(Activity from, String username, List<String> monthMarkList, String monthMark, String formNo, String type) {
        Intent intent = new Intent(from, OneToTwoYearsOldChildFollowActivity.class);
        intent.putExtra("username", username);
        intent.putStringArrayListExtra("monthMarkList", (ArrayList<String>) monthMarkList);
        intent.putExtra("monthMark", monthMark);
        intent.putExtra("formNo", formNo);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    private void initBitian() {
        // Fills the header fields. initTimeChose at once replaces the six-month text set just
        // before it, and it also seeds calendartemp and datenow for the date pickers.
        tv_now_date.setText(DateCalculationUtils.getNowDate());
        et_doctor.setText(doctorName);
        tv_next_date.setText(DateCalculationUtils.getMonthDate(6));
        initTimeChose();
        // Each month change reapplies the month rules and resets both dates to today and today
        // plus six months, so dates picked before switching month are lost.
        rg_yueling.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_1.getId()) {
                    monthMark = "4";
                    seletMonthMark(monthMark);
                    initTimeChose();

                } else if (checkedId == rb_2.getId()) {
                    monthMark = "5";
                    seletMonthMark(monthMark);
                    initTimeChose();
                } else if (checkedId == rb_3.getId()) {
                    monthMark = "6";
                    seletMonthMark(monthMark);
                    initTimeChose();
                } else if (checkedId == rb_4.getId()) {
                    monthMark = "7";
                    seletMonthMark(monthMark);
                    initTimeChose();
                }
            }
        });

        // Every listed mark greys and disables its button; repeated entries repeat the same calls,
        // and marks outside "4" to "7" change nothing.
        for (int i = 0; i < monthMarkList.size(); i++) {
            if (monthMarkList.get(i).equals("4")) {
                rb_1.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_1.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("5")) {
                rb_2.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_2.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("6")) {
                rb_3.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_3.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("7")) {
                rb_4.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_4.setEnabled(false);
            }
        }
    }

    /**
     * 根据访视月龄设置各项是否可填
     */
    private void seletMonthMark(String monthMark) {
        // Each branch enables or disables groups and sets label colours for one month mark.
        // Disabling clears the check, and getData then sends "" for that group. For example "7"
        // clears rg_tingli, rg_qianxin, rg_goulou and rg_fayu, locks et_vitamin_d and opens
        // et_xuehongdanbai, while "4" clears rg_butai and locks et_xuehongdanbai. Any other value,
        // such as "", changes nothing.
        if (monthMark.equals("4")) {
            //前囟闭合状况
            enableRadioGroup(rg_qianxin);
            // Enabling does not restore a check, so the default button is checked again here.
            // Through its listener this also resets strQianxin to "2" and empties and locks the
            // diameter boxes.
            rb_qianxin_yes.setChecked(true);
            tv_tige_qianxin.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_tige_qianxin1_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin2_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin_x.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_qianxin1.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_qianxin2.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qianxin_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qianxin_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            //听力
            enableRadioGroup(rg_tingli);
            rb_tingli_yes.setChecked(true);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            //步态
            disableRadioGroup(rg_butai);
            tv_butai.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_butai_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_butai_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            //佝偻病体征、血红蛋白
            enableRadioGroup(rg_goulou);
            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_goulou_o.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_goulou_x.setTextColor(getResources().getColor(R.color.tx_sub));
            et_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_xuehongdanbai_g.setTextColor(getResources().getColor(R.color.tx_sub2));
            // Removing the key listener leaves the box visible but stops typing; a branch for
            // another month restores typing with the same setInputType call the other numeric
            // boxes here use.
            et_xuehongdanbai.setKeyListener(null);
            //发育
            enableRadioGroup(rg_fayu);
            rb_fayu_yes.setChecked(true);
            tv_fayu.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_fayu_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_fayu_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            //维生素D
            tv_vitamin_d.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_vitamin_d_iu.setTextColor(getResources().getColor(R.color.tx_sub1));
            // et_vitamin_d stays typeable for months "4" to "6"; only "7" removes its key
            // listener.
            et_vitamin_d.setInputType(8194);
        } else if (monthMark.equals("5")) {
            //前囟闭合状况
            enableRadioGroup(rg_qianxin);
            rb_qianxin_yes.setChecked(true);
            tv_tige_qianxin.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_tige_qianxin1_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin2_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin_x.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_qianxin1.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_qianxin2.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qianxin_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qianxin_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            //听力
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            //步态
            enableRadioGroup(rg_butai);
            rb_butai_no.setChecked(true);
            tv_butai.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_butai_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_butai_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            //佝偻病体征、血红蛋白
            enableRadioGroup(rg_goulou);
            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_goulou_o.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_goulou_x.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_xuehongdanbai_g.setTextColor(getResources().getColor(R.color.tx_sub));
            et_xuehongdanbai.setInputType(8194);
            //发育
            enableRadioGroup(rg_fayu);
            rb_fayu_yes.setChecked(true);
            tv_fayu.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_fayu_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_fayu_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            //维生素D
            tv_vitamin_d.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_vitamin_d_iu.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_vitamin_d.setInputType(8194);
        } else if (monthMark.equals("6")) {
            //听力
            enableRadioGroup(rg_tingli);
            rb_tingli_yes.setChecked(true);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            //步态异常
            enableRadioGroup(rg_butai);
            rb_butai_no.setChecked(true);
            tv_butai.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_butai_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_butai_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            //前囟闭合状况
            enableRadioGroup(rg_qianxin);
            rb_qianxin_yes.setChecked(true);
            tv_tige_qianxin.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_tige_qianxin1_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin2_cm.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_tige_qianxin_x.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_qianxin1.setTextColor(getResources().getColor(R.color.tx_sub));
            et_tige_qianxin2.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qianxin_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_qianxin_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            //佝偻病体征、血红蛋白
            enableRadioGroup(rg_goulou);
            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_goulou_o.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_goulou_x.setTextColor(getResources().getColor(R.color.tx_sub));
            et_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_xuehongdanbai_g.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_xuehongdanbai.setKeyListener(null);
            //发育
            enableRadioGroup(rg_fayu);
            rb_fayu_yes.setChecked(true);
            tv_fayu.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_fayu_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_fayu_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            //维生素D
            tv_vitamin_d.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_vitamin_d_iu.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_vitamin_d.setInputType(8194);

        } else if (monthMark.equals("7")) {
            //听力
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            //前囟闭合状况
            disableRadioGroup(rg_qianxin);
            tv_tige_qianxin.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_tige_qianxin1_cm.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_tige_qianxin2_cm.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_tige_qianxin_x.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_tige_qianxin1.setTextColor(getResources().getColor(R.color.tx_sub2));
            // Locked together with the group, so diameters cannot be typed for month "7", although
            // getData still reads whatever text the boxes hold.
            et_tige_qianxin1.setKeyListener(null);
            et_tige_qianxin2.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_tige_qianxin2.setKeyListener(null);
            rb_qianxin_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_qianxin_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            //步态
            enableRadioGroup(rg_butai);
            rb_butai_no.setChecked(true);
            tv_butai.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_butai_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_butai_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            //佝偻病体征、血红蛋白
            disableRadioGroup(rg_goulou);
            tv_goulou.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_goulou_o.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_goulou_x.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_xuehongdanbai.setTextColor(getResources().getColor(R.color.tx_sub));
            tv_xuehongdanbai_g.setTextColor(getResources().getColor(R.color.tx_sub));
            et_xuehongdanbai.setInputType(8194);
            //发育
            disableRadioGroup(rg_fayu);
            tv_fayu.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_fayu_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_fayu_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            //维生素D
            tv_vitamin_d.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_vitamin_d_iu.setTextColor(getResources().getColor(R.color.tx_sub2));
            et_vitamin_d.setKeyListener(null);
        }
    }

    /**
     * 本次随访日期
     */
    @OnClick(2131299480)
    void setNowDate() {
        // The picked day becomes the current visit date and also datenow, which setNextDate
        // compares against. The next date is recomputed as six calendar months later, and a day
        // the target month lacks is clamped to that month's last day, so a 31st becomes the 30th
        // in a 30-day month. setTime resets calendartemp first because initTimeChose left it six
        // months ahead.
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                calendartemp.setTime(date);
                datenow = simpleDateFormat.format(calendartemp.getTime());
                tv_now_date.setText(datenow);
                calendartemp.add(Calendar.MONTH, 6);
                datenext = simpleDateFormat.format(calendartemp.getTime());
                tv_next_date.setText(datenext);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime1.show();
    }

    /**
     * 下次访视日期
     */
    @OnClick(2131299477)
    void setNextDate() {
        //时间选择器
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A next date is accepted only if it is not before datenow; the same day passes
                // because after() is false for equal dates. Only the label changes, and getData
                // reads it at save time. If datenow fails to parse, the exception is logged and
                // the label is left as it was.
                try {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The sections are inflated and attached before ButterKnife.bind, so
        // their widgets are already in the view tree when the bindings are resolved. initData must
        // run before the fragment and the title bar code use username.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_one_to_two_yearsold_child_follow);
        initExpandView();
        ButterKnife.bind(this);
        initData();
        setEditText();
        // Shows the shared patient header for username; commitAllowingStateLoss avoids an
        // exception if state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The save button blocks saving with a tip when there are no images. If i is below the
        // list size, it resumes the upload chain at image i, and the chain ends by calling save;
        // if i already equals the size, save runs directly. Example: two new photos with i=0
        // upload photo 0, then photo 1, then save.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {//保存
            @Override
            public void onClick(View v) {
                if (imgBeanList.size() == 0) {
                    showTip("请添加随访图片");
                } else if (i == imgBeanList.size()) {
                    save();
                } else {
                    uploadFollowPhoto(imgBeanList.get(i));
                }
            }
        });
        // initPhoto creates imgBeanList before getHistoryDate, whose response appends the restored
        // images to it. The init methods set defaults that a loaded record later overwrites.
        initBitian();
        initBasic();
        initTige();
        initOther();
        initZhuanzhen();
        initZhiDao();
        initPhoto();
        // Type "1" reopens an existing record: the month mark comes from the extras right away,
        // and the rest arrives later from getHistoryDate.
        if (type != null && type.equals("1")) {
            monthMark = getIntent().getStringExtra("monthMark");
            getHistoryDate();
            LockView();
        }
        // Applies the month rules at once; on a new form monthMark is still "", so nothing changes
        // until a month is chosen.
        seletMonthMark(monthMark);
    }

    private void LockView() {
        // disableRadioGroup also clears the month selection; setHistoryData later checks the
        // loaded month button again, which setChecked does even on a disabled button.
        disableRadioGroup(rg_yueling);
        rl_now_date.setClickable(false);
        rl_next_date.setClickable(false);
    }

    private void initData() {
        // Reads the extras written by Launch. The doctor name comes from the user cache entry of
        // the logged-in account, so that entry must exist or the .name access throws; the account
        // id itself becomes doctorId.
        username = getIntent().getStringExtra("username");
        monthMarkList = getIntent().getStringArrayListExtra("monthMarkList");
        formNo = getIntent().getStringExtra("formNo");
        type = getIntent().getStringExtra("type");
        myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
        doctorName = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
        doctorId = NimUIKit.getAccount();

    }

    /**
     * 获取历史记录
     */
    private void getHistoryDate() {
        // Fetches the saved record by formNo. Success code "0" fills the form, and any other code
        // shows the server message. A parse failure, or an exception thrown inside setHistoryData,
        // is only logged and leaves the form partly filled.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/get")
                .addParams("formNo", formNo)
                .build()
                .execute(new StringCallback() {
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
                            Gson gson = new Gson();
                            SixChildBean sixChildBean = gson.fromJson(response, SixChildBean.class);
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
     * 清除选中并禁用单选组
     */

    public void disableRadioGroup(RadioGroup testRadioGroup) {
        // clearCheck reports id -1 to the group's listener, which matches no button, so the str*
        // field keeps its last code; that is why getData checks the group's selection rather than
        // trusting the str* value.
        testRadioGroup.clearCheck();
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(false);
        }
    }

    public void enableRadioGroup(RadioGroup testRadioGroup) {
        // Only re-enables the buttons; callers check a default and restore the colours themselves.
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * 设置历史记录
     */
    private void setHistoryData(SixChildBean sixChildBean) {
        // Copies the record into the fields and then into the widgets. Each setChecked fires its
        // listener, so the str* fields end up holding the loaded codes and a later save sends them
        // back unchanged. A null code makes its equals call throw, which stops the filling at that
        // point and is logged by the caller. A code outside the listed values checks nothing and
        // keeps the default button and its str* code.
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
        helghtEvalCode = sixChildBean.getData().getHelghtEvalCode();
        weightEvalCode = sixChildBean.getData().getWeightEvalCode();
        childComplexionCode = sixChildBean.getData().getChildComplexionCode();
        skinAbnormMark = sixChildBean.getData().getSkinAbnormMark();
        bregmaCloseMark = sixChildBean.getData().getBregmaCloseMark();
        bregmaHorizDiameter = sixChildBean.getData().getBregmaHorizDiameter();
        bregmaVertDiameter = sixChildBean.getData().getBregmaVertDiameter();
        eyeAbnormMark = sixChildBean.getData().getEyeAbnormMark();
        earAbnormMark = sixChildBean.getData().getEarAbnormMark();
        hearingScreenResultCode = sixChildBean.getData().getHearingScreenResultCode();
        teethCount = sixChildBean.getData().getTeethCount();
        cariesCount = sixChildBean.getData().getCariesCount();
        lungHeartAbnormMark = sixChildBean.getData().getLungHeartAbnormMark();
        abdomenAbnormMark = sixChildBean.getData().getAbdomenAbnormMark();
        limbsAbnormMark = sixChildBean.getData().getLimbsAbnormMark();
        gaitAbnormMark = sixChildBean.getData().getGaitAbnormMark();
        ricketsSignCode = sixChildBean.getData().getRicketsSignCode();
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
        // Checking the month button runs the month listener, which reapplies the rules and resets
        // both dates; the dates are written after this, so the loaded ones win.
        if (monthMark.equals("4")) {
            rb_1.setChecked(true);
        } else if (monthMark.equals("5")) {
            rb_2.setChecked(true);
        } else if (monthMark.equals("6")) {
            rb_3.setChecked(true);
        } else if (monthMark.equals("7")) {
            rb_4.setChecked(true);
        }
        tv_now_date.setText(strNowDate);
        tv_next_date.setText(strNextDate);
        et_doctor.setText(doctorName);
        et_tizhong.setText(weight);
        et_shenchang.setText(dodyLength);
        // Codes "1", "2" and "3" map to the shang, zhong and xia buttons, matching what the
        // rg_tizhong and rg_shenchang listeners write.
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
        // Mirrors the rg_tingli listener: "2" goes with rb_tingli_no and "1" with rb_tingli_yes.
        if (hearingScreenResultCode.equals("2")) {
            rb_tingli_no.setChecked(true);
        } else if (hearingScreenResultCode.equals("1")) {
            rb_tingli_yes.setChecked(true);
        }
        et_tige_chuya.setText(teethCount);
        et_tige_quchi.setText(cariesCount);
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
        if (limbsAbnormMark.equals("1")) {
            rb_sizhi_no.setChecked(true);
        } else if (limbsAbnormMark.equals("2")) {
            rb_sizhi_yes.setChecked(true);
        }
        if (gaitAbnormMark.equals("1")) {
            rb_butai_no.setChecked(true);
        } else if (gaitAbnormMark.equals("2")) {
            rb_butai_yes.setChecked(true);
        }
        // "10" and "11" are the codes the rg_goulou listener writes for rb_goulou_o and
        // rb_goulou_x.
        if (ricketsSignCode.equals("10")) {
            rb_goulou_o.setChecked(true);
        } else if (ricketsSignCode.equals("11")) {
            rb_goulou_x.setChecked(true);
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
        // Any value other than "0", including an empty string, counts as a referral and shows the
        // detail boxes with their loaded text.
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
        //循环设置健康指导
        guideList = sixChildBean.getData().getGuideList();
        Log.e(TAG, "zhidao: --1" + healthGuide);
        zhidao(guideList);
        //本月龄不填的项清空
        if (monthMark.equals("4")) {
            rg_butai.clearCheck();
        } else if (monthMark.equals("5")) {
            rg_tingli.clearCheck();
        } else if (monthMark.equals("6")) {
        } else if (monthMark.equals("7")) {
            rg_qianxin.clearCheck();
            rg_tingli.clearCheck();
            rg_fayu.clearCheck();
        }
        //图片
        imagesUrl = sixChildBean.getData().getImagesUrl();
        // Restored paths get status "2", so uploadFollowPhoto reuses them without uploading.
        // Backslashes become slashes before the split on commas, so "a\b.jpg,c.jpg" gives
        // "a/b.jpg" and "c.jpg".
        if (!TextUtils.isEmpty(imagesUrl)) {
            imagesUrl = imagesUrl.replaceAll("\\\\", "/");
            imgs = imagesUrl.split(",");
            img = new ArrayList<>();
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
        // The last adapter argument depends on whether any images were restored.
        if (TextUtils.isEmpty(imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }
        gridView.setAdapter(adapter);
    }

    private void zhidao(List<SixChildBean.Data.GuideListBean> healthGuide) {
        // Ticks the box for each guide type code "1" to "6". Ticking fires onCheckedChanged, which
        // rebuilds healthMap with the same codes, so saving again keeps the loaded guides. Unknown
        // codes are skipped, and any exception is logged.
        try {
            Log.e(TAG, "zhidao: --1" + healthGuide);
            if (guideList == null || !guideList.equals("")) {
                for (int i = 0; i < guideList.size(); i++) {
                    if ("1".equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_weiyang.setChecked(true);
                    } else if (("2").equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_fayu.setChecked(true);
                    } else if (("3").equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_fangbing.setChecked(true);
                    } else if (("4").equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_shanghai.setChecked(true);
                    } else if (("5").equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_kouqiang.setChecked(true);
                    } else if (("6").equals(guideList.get(i).getHealthguideTypeCode())) {
                        cb_6.setChecked(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "zhidao: 111", e);

        }
    }

    private void save() {
        // An empty month mark stops before anything is read or sent. Otherwise getData snapshots
        // the form and every record field goes into the post bean; note that the patient id sent
        // is username, not the loaded patientId.
        if (monthMark.equals("")) {
            showTip("请选择访视月龄");
        } else {
            getData();
            showProgressDialog("正在提交数据");
            SixChildPostBean sixChildPostBean = new SixChildPostBean();
            sixChildPostBean.setId(id);
            sixChildPostBean.setHealthRecordNo(healthRecordNo);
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
            sixChildPostBean.setChildComplexionCode(childComplexionCode);
            sixChildPostBean.setSkinAbnormMark(skinAbnormMark);
            sixChildPostBean.setBregmaCloseMark(bregmaCloseMark);
            sixChildPostBean.setBregmaHorizDiameter(bregmaHorizDiameter);
            sixChildPostBean.setBregmaVertDiameter(bregmaVertDiameter);
            sixChildPostBean.setEyeAbnormMark(eyeAbnormMark);
            sixChildPostBean.setEarAbnormMark(earAbnormMark);
            sixChildPostBean.setHearingScreenResultCode(hearingScreenResultCode);
            sixChildPostBean.setTeethCount(teethCount);
            sixChildPostBean.setCariesCount(cariesCount);
            sixChildPostBean.setLungHeartAbnormMark(lungHeartAbnormMark);
            sixChildPostBean.setAbdomenAbnormMark(abdomenAbnormMark);
            sixChildPostBean.setLimbsAbnormMark(limbsAbnormMark);
            sixChildPostBean.setGaitAbnormMark(gaitAbnormMark);
            sixChildPostBean.setRicketsSignCode(ricketsSignCode);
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
            sixChildPostBean.setImagesUrl(imagesUrl);

            // Sends the bean as a JSON body. Success code "0" shows the message and closes the
            // screen; any other code shows the message and leaves the form open for another try. A
            // network error only dismisses the progress dialog.
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/save")
                    .content(new Gson().toJson(sixChildPostBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            e.printStackTrace();
                            disProgressDialog();
                        }

                        @Override
                        public void onResponse(String response, int z) {
                            disProgressDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws JSONException when a key is missing; that is
                                // caught and logged after the dialog is already gone.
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

    private void getData() {
        // Reads every widget and str* choice into the record fields that save sends. A group with
        // no checked button, as after disableRadioGroup, yields "" instead of its str* code: month
        // "7" clears rg_tingli, so hearingScreenResultCode is "" even while strTingli still holds
        // "1".
        strNowDate = tv_now_date.getText().toString();
        strNextDate = tv_next_date.getText().toString();
        weight = et_tizhong.getText().toString();
        dodyLength = et_shenchang.getText().toString();
        weightEvalCode = strTizhong;
        helghtEvalCode = strShenchang;
        childComplexionCode = strMianse;
        skinAbnormMark = strPifu;
        bregmaCloseMark = rg_qianxin.getCheckedRadioButtonId() == -1 ? "" : strQianxin;
        bregmaHorizDiameter = et_tige_qianxin1.getText().toString();
        bregmaVertDiameter = et_tige_qianxin2.getText().toString();
        eyeAbnormMark = strYan;
        earAbnormMark = strEr;
        hearingScreenResultCode = rg_tingli.getCheckedRadioButtonId() == -1 ? "" : strTingli;
        teethCount = et_tige_chuya.getText().toString();
        cariesCount = et_tige_quchi.getText().toString();
        lungHeartAbnormMark = strXinfei;
        abdomenAbnormMark = strFu;
        limbsAbnormMark = strSizhi;
        gaitAbnormMark = rg_butai.getCheckedRadioButtonId() == -1 ? "" : strButai;
        ricketsSignCode = rg_goulou.getCheckedRadioButtonId() == -1 ? "" : strGoulou;
        hgb = et_xuehongdanbai.getText().toString();
        outdorrActHours = et_yundong.getText().toString();
        vitamindDose = et_vitamin_d.getText().toString();
        developPassMark = rg_fayu.getCheckedRadioButtonId() == -1 ? "" : strFayu;
        sick2visitMark = strHuanbing;
        others2visitDescr = et_other.getText().toString();
        referralMark = strZhuanzhen;
        referralReason = et_yuanyin.getText().toString();
        refertoOrgName = et_jigou.getText().toString();
        refertoDeptName = et_keshi.getText().toString();
        // Gives an object string such as {"1":"科学喂养","3":"生长发育"}, with keys in no fixed order; an
        // empty map gives "{}".
        healthGuide = new JSONObject(healthMap).toString();
    }

    private void initExpandView() {
        // Sets up six collapsible sections, giving each its inflated layout, a title and a left
        // marker drawable, then wires the header taps through onoroff.
        ev_basic = (ExpandView) findViewById(R.id.basic_msg_rl);
        ev_tige = (ExpandView) findViewById(R.id.tige_msg_rl);
        ev_other = (ExpandView) findViewById(R.id.other_msg_rl);
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        ev_zhidao = (ExpandView) findViewById(R.id.zhidao_msg_rl);
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);
        basic = LayoutInflater.from(this).inflate(R.layout.act_one_to_two_yearsold_child_follow_basic, null);
        tige = LayoutInflater.from(this).inflate(R.layout.act_one_to_two_yearsold_child_follow_tige, null);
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

    private void onoroff() {
        // Each section's header row toggles only its own section.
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

    private void initBasic() {

        // The defaults are checked before the listeners attach, so no listener fires; strTizhong
        // and strShenchang already start at the matching "1".
        rb_tizhong_shang.setChecked(true);
        rb_shenchang_shang.setChecked(true);
        rg_tizhong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_tizhong_shang.getId()) {
                    strTizhong = "1";
                } else if (checkedId == rb_tizhong_zhong.getId()) {
                    strTizhong = "2";
                } else if (checkedId == rb_tizhong_xia.getId()) {
                    strTizhong = "3";
                }
            }
        });
        rg_shenchang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_shenchang_shang.getId()) {
                    strShenchang = "1";
                } else if (checkedId == rb_shenchang_zhong.getId()) {
                    strShenchang = "2";
                } else if (checkedId == rb_shenchang_xia.getId()) {
                    strShenchang = "3";
                }
            }
        });
    }

    private void initTige() {
        // Defaults are checked before the listeners attach, so the str* initial values must stay
        // in step with these buttons; rg_goulou gets no default, matching strGoulou "".
        rb_hongrun.setChecked(true);
        rb_pifu_no.setChecked(true);
        rb_qianxin_yes.setChecked(true);
        rb_yan_no.setChecked(true);
        rb_er_no.setChecked(true);
        rb_tingli_yes.setChecked(true);
        rb_xinfei_no.setChecked(true);
        rb_fu_no.setChecked(true);
        rb_sizhi_no.setChecked(true);
        rb_butai_no.setChecked(true);
        rg_mianse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_hongrun.getId()) {
                    strMianse = "1";
                } else if (checkedId == rb_other.getId()) {
                    strMianse = "9";
                }
            }
        });
        rg_pifu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_pifu_no.getId()) {
                    strPifu = "1";
                } else if (checkedId == rb_pifu_yes.getId()) {
                    strPifu = "2";
                }
            }
        });
        // The boxes start locked because the default is rb_qianxin_yes; only choosing
        // rb_qianxin_no opens them.
        et_tige_qianxin1.setKeyListener(null);
        et_tige_qianxin2.setKeyListener(null);
        rg_qianxin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Choosing rb_qianxin_yes also empties the boxes, so diameters typed earlier are
                // not sent alongside code "2".
                if (checkedId == rb_qianxin_yes.getId()) {
                    strQianxin = "2";
                    et_tige_qianxin1.setText("");
                    et_tige_qianxin1.setKeyListener(null);
                    et_tige_qianxin2.setText("");
                    et_tige_qianxin2.setKeyListener(null);
                } else if (checkedId == rb_qianxin_no.getId()) {
                    strQianxin = "1";
                    et_tige_qianxin1.setInputType(8194);
                    et_tige_qianxin2.setInputType(8194);
                }
            }
        });
        rg_yan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_yan_no.getId()) {
                    strYan = "1";
                } else if (checkedId == rb_yan_yes.getId()) {
                    strYan = "2";
                }
            }
        });
        rg_er.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_er_no.getId()) {
                    strEr = "1";
                } else if (checkedId == rb_er_yes.getId()) {
                    strEr = "2";
                }
            }
        });
        rg_tingli.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Inverted compared with the other groups: rb_tingli_no writes "2" and
                // rb_tingli_yes writes "1".
                if (checkedId == rb_tingli_no.getId()) {
                    strTingli = "2";
                } else if (checkedId == rb_tingli_yes.getId()) {
                    strTingli = "1";
                }
            }
        });

        rg_xinfei.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_xinfei_no.getId()) {
                    strXinfei = "1";
                } else if (checkedId == rb_xinfei_yes.getId()) {
                    strXinfei = "2";
                }
            }
        });

        rg_fu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_fu_no.getId()) {
                    strFu = "1";
                } else if (checkedId == rb_fu_yes.getId()) {
                    strFu = "2";
                }
            }
        });
        rg_sizhi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_sizhi_no.getId()) {
                    strSizhi = "1";
                } else if (checkedId == rb_sizhi_yes.getId()) {
                    strSizhi = "2";
                }
            }
        });
        rg_butai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_butai_no.getId()) {
                    strButai = "1";
                } else if (checkedId == rb_butai_yes.getId()) {
                    strButai = "2";
                }
            }
        });
        rg_goulou.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // rb_goulou_o writes "10" and rb_goulou_x writes "11"; the group has no default,
                // so it only gets a value once picked or restored.
                if (checkedId == rb_goulou_o.getId()) {
                    strGoulou = "10";
                } else if (checkedId == rb_goulou_x.getId()) {
                    strGoulou = "11";
                }
            }
        });
    }

    private void initOther() {
        // Development defaults to rb_fayu_yes ("1") and the two-week illness group to
        // rb_huanbing_no ("0"), before their listeners are set.
        rb_fayu_yes.setChecked(true);
        rg_fayu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_fayu_no.getId()) {
                    strFayu = "0";
                } else if (checkedId == rb_fayu_yes.getId()) {
                    strFayu = "1";
                }
            }
        });
        rb_huanbing_no.setChecked(true);
        rg_huanbing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_huanbing_no.getId()) {
                    strHuanbing = "0";
                } else if (checkedId == rb_huanbing_yes.getId()) {
                    strHuanbing = "1";
                }
            }
        });
    }

    public void initZhuanzhen() {
        // The referral boxes start hidden and only the listener reveals them; a loaded record sets
        // the visibility itself in setHistoryData.
        ll.setVisibility(View.GONE);
        rg_zhuanzhen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_zhuanzhen_no.getId()) {
                    strZhuanzhen = "0";
                    ll.setVisibility(View.GONE);
                } else if (checkedId == rb_zhuanzhen_yes.getId()) {
                    strZhuanzhen = "1";
                    ll.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void initZhiDao() {
        // Sets the six labels and registers this activity for all six boxes; the label given to
        // each box here is the same text onCheckedChanged stores for it.
        cb_weiyang.setText("科学喂养");
        cb_fayu.setText("合理膳食");
        cb_fangbing.setText("生长发育");
        cb_shanghai.setText("疾病预防");
        cb_kouqiang.setText("预防意外伤害");
        cb_6.setText("口腔保健");
        cb_6.setVisibility(View.VISIBLE);
        cb_weiyang.setOnCheckedChangeListener(this);
        cb_fayu.setOnCheckedChangeListener(this);
        cb_fangbing.setOnCheckedChangeListener(this);
        cb_shanghai.setOnCheckedChangeListener(this);
        cb_kouqiang.setOnCheckedChangeListener(this);
        cb_6.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus only when registered, so the call does nothing if this screen
        // never registered.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initTimeChose() {
        //默认随访时间为传入日期,没有则为当前时间
        datenow = getIntent().getStringExtra("suifangdate");
        if (TextUtils.isEmpty(datenow)) {
            calendartemp = Calendar.getInstance();
            datenow = simpleDateFormat.format(calendartemp.getTime());
        } else {
            try {
                Date date = simpleDateFormat.parse(datenow);
                calendartemp.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
                calendartemp = Calendar.getInstance();
                datenow = simpleDateFormat.format(calendartemp.getTime());
            }
        }
        tv_now_date.setText(datenow);
        calendartemp.add(Calendar.MONTH, 6);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        tv_next_date.setText(datenext);
    }

    /**
     * Writes the chosen day, formatted as "yyyy-MM-dd", into the given label with no range check.
     */
    private void showTimePickerView(final TextView tv) {
        //时间选择器
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String str = formatter.format(date);
                tv.setText(str);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime.show();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps healthMap in step with the six guide boxes: checking puts the box's code and
        // label, and unchecking removes that code. The codes match those zhidao maps back, for
        // example cb_fayu and "2", so a load-then-save round trip keeps them. Any other button
        // falls to default.
        switch (buttonView.getId()) {
            case R.id.act_newchild_follow_zhidao_cb_6:
                if (isChecked) {
                    healthMap.put("6", "口腔保健");
                } else {
                    healthMap.remove("6");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_fangbing:
                if (isChecked) {
                    healthMap.put("3", "生长发育");
                } else {
                    healthMap.remove("3");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_fayu:
                if (isChecked) {
                    healthMap.put("2", "合理膳食");
                } else {
                    healthMap.remove("2");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_kouqiang:
                if (isChecked) {
                    healthMap.put("5", "预防意外伤害");
                } else {
                    healthMap.remove("5");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_shanghai:
                if (isChecked) {
                    healthMap.put("4", "疾病预防");
                } else {
                    healthMap.remove("4");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_weiyang:
                if (isChecked) {
                    healthMap.put("1", "科学喂养");
                } else {
                    healthMap.remove("1");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 限制输入框
     */
    private void setEditText() {
        // Applies InputUtil limits, with a pair of numbers per box, to five boxes;
        // et_xuehongdanbai, et_tige_chuya, et_tige_quchi and et_vitamin_d are not limited here.
        InputUtil.limitEdit(context, et_tizhong, 4, 2);
        InputUtil.limitEdit(context, et_shenchang, 4, 1);
        InputUtil.limitEdit(context, et_tige_qianxin1, 2, 1);
        InputUtil.limitEdit(context, et_tige_qianxin2, 2, 1);
        InputUtil.limitEdit(context, et_yundong, 3, 1);
    }

    /**
     * 点击相机/跳转拍摄页面
     */
    public void initPhoto() {
        // Starts with empty lists and a new adapter. Tapping the position equal to
        // imgBeanList.size(), the cell after the last image, opens the camera with request code
        // 50. Any other position opens a preview with that bean's local path, server path and
        // status.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned intent with a non-empty "photopath" adds a local image with status "0",
        // whatever the request or result code, and the adapter is rebuilt over the longer lists. i
        // is not moved, so the next save tap uploads the new image.
        Log.e(TAG, "onActivityResult2: " + resultCode);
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

    private void uploadFollowPhoto(final ImgBean imgBean) {
        // Handles image i, then either calls itself for image i+1 or, once i equals the list size,
        // joins follow_url_list and calls save. Status "1" adds nothing, since its path was added
        // when it was uploaded. Status "2" adds its known server path, and anything else is
        // uploaded. Example: [restored "2", new "0"] starting at i=0 adds the restored path,
        // recurses, uploads the new file, adds its path and reaches i=2, so imagesUrl becomes
        // "p1,p2" and save runs.
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        if (imgBean.getImgSuccess().equals("1")) {
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // toString of the list gives "[a, b]"; removing the brackets and every space
                // leaves "a,b".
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
                save();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // The file comes from imgBeanList.get(i), which is the same entry as imgBean while the
            // chain runs in order. It is sent under the fixed name "avatar.jpg" with the session
            // token.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            // On a network error or a reply that is not "0" the chain stops with i unchanged, so
            // tapping save again retries this same image.
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int z) {
                    Log.e(TAG, "" + response);
                    dialog.dismiss();
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    if (bean.getSuccess().equals("0")) {
                        // Takes the path of the first data entry in the reply as this image's
                        // server path.
                        follow_url = ((UploadBean.Data) bean.getData().get(0)).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // Warns about any entry still at status "0"; the number shown is the
                            // zero-based index j.
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                //提示未上传成功的照片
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
                            save();
                        } else {
                            // Continues with the next image; that image's own reply drives the
                            // step after it.
                            if (imgBeanList.get(i) != null) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }

                        }
                    } else {
                        Log.e(TAG, "上传失败");
                    }
                }
            });

        }
    }

    @Override
    public void click(View v) {
        // The tag is cast to int, so the adapter must store the position as an Integer or the cast
        // throws.
        if (v != null) {
            delete((int) v.getTag());
        }
    }

    public void delete(int postion) {
        // Removes the image. If it was already processed (position below i), its path sits at the
        // same index in follow_url_list, so that path is removed too and i steps back, keeping the
        // lists aligned, and imagesUrl is rebuilt. Example: three images with i=2, deleting image
        // 0, leave two images, one path and i=1, so the next save resumes with the one not yet
        // handled.
        imgBeanList.remove(postion);
        if (postion < i) {
            follow_url_list.remove(postion);
            i--;
            imagesUrl = follow_url_list.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
        }
        refresh();
    }

    public void refresh() {
        // Redraws the grid from the adapter's current lists; delete calls it after changing
        // imgBeanList.
        adapter.notifyDataSetChanged();
    }
}
