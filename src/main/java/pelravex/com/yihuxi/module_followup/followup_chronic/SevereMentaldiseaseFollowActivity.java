/*
 * Runs a follow-up form for one patient, built from fourteen collapsible ExpandView sections, that
 * starts with defaults for a new record or is filled from an existing record fetched by fllowId.
 * Radio-group listeners turn each selection into a numeric code string held in the str_* fields,
 * while checkboxes and text fields are read at submit time by helpers that serialize them with
 * Gson into JSON maps or comma lists. Submitting first walks imgBeanList through
 * uploadFollowPhoto, using the field i as a cursor and collecting URLs into follow_url_list, and
 * save() posts a MentalDiseasePostBean once that cursor reaches the end of the list. Listeners
 * must be attached before defaults or loaded values are applied, because those check() calls are
 * what fill the code fields. When isUpload is true no submit handler is attached and the form
 * opens in its viewing title.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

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
import butterknife.OnLongClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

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
import pelravex.com.yihuxi.module_followup.bean.DrugBean;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;
import pelravex.com.yihuxi.module_followup.bean.MentalDiseaseBean;
import pelravex.com.yihuxi.module_followup.bean.MentalDiseasePostBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * 严重精神疾病患者的随访
 */

public class SevereMentaldiseaseFollowActivity extends MyBaseActivity implements GridChosedAdapter.Callback {

    /**
     * Held so the anonymous listeners in initPhoto can build intents, since inside those listeners
     * this refers to the listener object and not the activity.
     */
    private Context context = this;
    /**
     * Follow-up form number from the "fllowId" extra; a non-empty value selects edit mode, which
     * fetches the record, locks both date pickers and is sent back as SmiFormNo. The two-argument
     * Launch never sets it, so it is null there, and TextUtils.isEmpty treats that null as empty.
     */
    String fllowId = "";
    /**
     * Patient identifier from the "user" extra; it is posted as PatientId and also handed to the
     * FollowUpCommonUserInfo fragment shown at the top of the screen.
     */
    String username = "";
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Read from the "isUpload" extra with a default of false; when true, onCreate attaches no
     * submit listener and clears the right-hand title text.
     */
    boolean isUpload = false;

    /**
     * The three zizhili buttons are bound one by one because perWriteData selects them with
     * setChecked instead of going through rg_zizhili.check.
     */
    @BindView(R.id.act_severe_mentaldisease_follow_zizhili_rb_wanquan)
    RadioButton cbzizhili_wanquan;
    @BindView(R.id.act_severe_mentaldisease_follow_zizhili_rb_buquan)
    RadioButton cbzizhili_buquan;
    @BindView(R.id.act_severe_mentaldisease_follow_zizhili_rb_queshi)
    RadioButton cbzizhili_sangshi;
    /**
     * When this box is checked the five effect text fields are emptied and disabled, and
     * getJiatingyingxiang returns an empty string instead of JSON.
     */
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_cb_no)
    CheckBox cb_jiating_wu;

    /**
     * Shows datenow; tapping it opens a date picker only while fllowId is empty.
     */
    @BindView(R.id.now_sui_fang_date)
    TextView txdate_now;
    /**
     * Shows the next follow-up date; save() reads this text rather than the datenext field, so a
     * date chosen in choseDateNext is what gets posted.
     */
    @BindView(R.id.next_sui_fang_date)
    TextView txdate_next;
    @BindView(R.id.act_severe_mentaldisease_follow_shiyanshi_et)
    EditText ed_shiyanshi;

    @BindView(R.id.act_severe_mentaldisease_follow_yaowubuliang_et)
    EditText ed_buliang;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText ed_zhuanzhen_keshi;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText ed_zhuanzhen_jigou;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText ed_zhuanzhen_yuanyin;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_ed)
    EditText ed_zhengzhuangqita;

    @BindView(R.id.act_severe_mentaldisease_follow_zihizli_rg)
    RadioGroup rg_zizhili;
    /**
     * MyRadioGroup has its own OnCheckedChangeListener interface, so its choice is handled in
     * initBuliang rather than through the RadioGroup pattern the other groups share.
     */
    @BindView(R.id.act_severe_mentaldisease_follow_yaowubuliang_rg)
    MyRadioGroup mrg_buliang;
    @BindView(R.id.act_severe_mentaldisease_follow_sleep_rg)
    RadioGroup rg_sleep;
    @BindView(R.id.act_severe_mentaldisease_follow_diet_rg)
    RadioGroup rg_diet;
    @BindView(R.id.act_severe_mentaldisease_follow_zhiyu_rg)
    RadioGroup rg_zhiyu;
    @BindView(R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_shejiao)
    RadioGroup rg_shenghuoshejiao;
    @BindView(R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_xuexi)
    RadioGroup rg_shenghuoxuexi;
    @BindView(R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_geren)
    RadioGroup rg_shenghuogeren;
    @BindView(R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_jiawu)
    RadioGroup rg_shenghuojiawu;
    /**
     * The gongzuo group is also a MyRadioGroup and is the only social-function group with a fourth
     * option, coded "4".
     */
    @BindView(R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_gongzuo)
    MyRadioGroup rg_shenghuogongzuo;
    @BindView(R.id.act_severe_mentaldisease_follow_follow_rg)
    RadioGroup rg_follow;
    @BindView(R.id.act_severe_mentaldisease_follow_fuyao_rg)
    RadioGroup rg_fuyao;

    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zhaoshi)
    EditText ed_zhaoshi;
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zhaohuo)
    EditText ed_zhaohuo;
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_qingdu)
    EditText ed_qingdu;
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zishang)
    EditText ed_zishang;
    @BindView(R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zishangweisui)
    EditText ed_zishangweisui;

    @BindView(R.id.tx_drug1)
    TextView txdrug1;
    @BindView(R.id.tx_drug2)
    TextView txdrug2;
    @BindView(R.id.tx_drug3)
    TextView txdrug3;

    /**
     * One formatter both formats and parses "yyyy-MM-dd" strings, so datenow, datenext and server
     * dates must keep that shape for the parse in choseDateNext to succeed.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The visit date that is posted as ThisFollowupVisitDate and used as the lower bound when a
     * next date is picked.
     */
    String datenow = "";
    /**
     * Holds the computed next date; save() overwrites it from txdate_next just before posting.
     */
    String datenext = "";
    /**
     * A fresh picker is built on every tap of either date field and stored here, replacing the
     * previous one.
     */
    TimePickerView pvTime1;
    /**
     * Shared calendar set by initTimeChose and reused by the current-date picker; it is non-null
     * only after writeDefault, which matches the picker being available only when fllowId is
     * empty.
     */
    Calendar calendartemp;

    /**
     * Header layouts taken from each ExpandView in onoroff; tapping one toggles its section open
     * or closed.
     */
    private RelativeLayout rl_now;
    private RelativeLayout rl_zizhili;
    private RelativeLayout rl_sleep;
    private RelativeLayout rl_diet;
    private RelativeLayout rl_shehuigongneng;
    private RelativeLayout rl_jiatingyingxiang;
    private RelativeLayout rl_shiyanshi;
    private RelativeLayout rl_fuyao;
    private RelativeLayout rl_yaowubuliang;
    private RelativeLayout rl_zhiyu;
    private RelativeLayout rl_follow;

    /**
     * Each ExpandView wraps one inflated section layout that initExpandView hands to it with
     * setContentView.
     */
    ExpandView ev_now;
    ExpandView ev_zizhili;
    ExpandView ev_sleep;
    ExpandView ev_diet;
    ExpandView ev_shehuigongneng;
    ExpandView ev_jiatingyingxiang;
    ExpandView ev_shiyanshi;
    ExpandView ev_fuyao;
    ExpandView ev_yaowubuliang;
    ExpandView ev_zhiyu;
    ExpandView ev_follow;
    ExpandView ev_zhuanzhen;
    ExpandView ev_kangfu;
    ExpandView ev_photo;

    /**
     * Section bodies inflated with a null parent; their only container is the ExpandView that
     * receives them.
     */
    View now;
    View diet;
    View zizhili;
    View sleep;
    View shehuigongneng;
    View jiatingyingxiang;
    View shiyanshi;
    View fuyao;
    View yaowubuliang;
    View zhiyu;
    View follow;
    View zhuanzhen;
    View kangfu;
    View photo;
    //   layout
    private RelativeLayout rl_zhuanzhen;
    private RelativeLayout rl_kangfu;
    private RelativeLayout rl_photo;
    /**
     * Progress dialog used while photos upload, kept separate from the showProgressDialog calls
     * that save() and getDmsiDetail use.
     */
    private ProgressDialog dialog;
    @BindView(R.id.photo_grid)
    MyGridView gridView;
    /**
     * Doctor name and id come from the logged-in account in writeDefault, or from the loaded
     * record in perWriteData, and are posted unchanged.
     */
    String docname = "";
    String docid = "";

       /**
     *数据填写
     */

    String str_shiyanshi = "";
    /**
     * Code fields set by the radio listeners; each stays "" until its group gets a selection,
     * after which it holds "1" to "4" depending on the button.
     */
    String str_zizhili = "";
    String str_sleep = "";
    String str_diet = "";
    String str_buliang = "";
    String str_buliang_detail = "";
    String str_fuyao = "";
    String str_zhiyu = "";
    String str_follow = "";
    /**
     * Starts at "0", the same value the referral listener writes for the no button.
     */
    String str_zhuanzhen = "0";
    String str_zhuanzhenyuanyin = "";
    String str_zhuanzhenjigou = "";
    String str_zhuanzhenkeshi = "";
    /**
     * Path of the most recently uploaded photo, taken from the first entry of the upload response.
     */
    private String follow_url;

    //  社会功能情况
    Map<String, String> shehui_map = new HashMap<>();
    //  目前症状
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_huanjue)
    CheckBox cbhuanjue;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_jiaoliukunnan)
    CheckBox cbjiaoliukunnan;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_caiyi)
    CheckBox cbcaiyi;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_xinuwuchang)
    CheckBox cbxinvwuchang;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_xingweiguaiyi)
    CheckBox cbxingweiguaiyi;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_xingfenhuaduo)
    CheckBox cbxingfenhuaduo;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_shangrenhuiwu)
    CheckBox cbshangrenhuiwu;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_beiguanyanshi)
    CheckBox cbbeiguanyanshi;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_wuguwaizou)
    CheckBox cbwuguwaizou;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_ziyanziyu)
    CheckBox cbziyanziyu;
    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_gupilansan)
    CheckBox cbgupilansan;


    @BindView(R.id.act_severe_mentaldisease_follow_now_cb_qita)
    CheckBox cb_zhengzhuangqita;
    /**
     * Symptom answers keyed "01" to "11" plus "99" for the free-text option, filled in
     * getZhengzhuangJson.
     */
    Map<String, String> zhengzhuang = new HashMap<>();

    //  康复措施
    @BindView(R.id.act_follow_cb_kangfushenghuo)
    CheckBox cb_kangfushenghuo;
    @BindView(R.id.act_follow_cb_kangfuxunlian)
    CheckBox cb_kangfuxunlian;
    @BindView(R.id.act_follow_cb_kangfuxuexi)
    CheckBox cb_kangfuxuexi;
    @BindView(R.id.act_follow_cb_kangfushehui)
    CheckBox cb_kangfushehui;
    @BindView(R.id.act_follow_cb_kangfuqita)
    CheckBox cb_kangfu_qita;
    @BindView(R.id.ed_kangfu_qita)
    EditText ed_kangfu;
    /**
     * str_kangfu is rebuilt as a comma list on every getKangfuStr call; str_kangfu_qita receives
     * the free text only when the other-measure box is checked.
     */
    String str_kangfu = "";
    String str_kangfu_qita = "";

    //家庭社会影响

    Map<String, String> jiatingmap = new HashMap<>();

    //  三个药物选择
    DrugBean bean1;
    DrugBean bean2;
    DrugBean bean3;
    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout lin_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;

    //  drug list
    List<DrugBean> drugsBeanList = new ArrayList<>();

    /**
     * Opens an existing record: followId selects edit mode and isUpload switches the screen to
     * viewing without a submit action.
     */
    public static void Launch(Activity from, String user, String followId, boolean isUpload) {
        Intent intent = new Intent(from, SevereMentaldiseaseFollowActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("fllowId", followId);
        intent.putExtra("isUpload", isUpload);
        from.startActivity(intent);
    }

    /**
     * Opens a blank form for a new follow-up; without a fllowId extra, onCreate takes the
     * writeDefault path.
     */
    public static void Launch(Activity from, String user) {
        Intent intent = new Intent(from, SevereMentaldiseaseFollowActivity.class);
        intent.putExtra("user", user);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initExpandView runs before ButterKnife.bind so the section layouts are already inflated
        // and attached when the bound ids are looked up; the init* calls then attach listeners
        // before writeDefault or getDmsiDetail call check(), so those calls fill the str_* codes.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_severe_mentaldisease_follow);
        this.username = getIntent().getStringExtra("user");
        this.fllowId = getIntent().getStringExtra("fllowId");
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        initExpandView();
        ButterKnife.bind(this);
        initMuqianZhengzhuang();
        initZizhili();
        initSleep();
        initDiet();
        initZhuanzhen();
        initBuliang();
        initFollow();
        initFuyao();
        initZhiyu();
        initKangfu();
        initJiating();
        initPhoto();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Edit mode: the title changes, the right text becomes the submit label and the record is
        // fetched; otherwise the dates and default selections are set up locally.
        if (!TextUtils.isEmpty(fllowId)) {
            titleBar.setTitle("严重精神障碍随访修改");
            titleBar.setRightText("提交");
            getDmsiDetail();
        } else {
            writeDefault();
        }
        // The submit action is wired only for editable screens; in viewing mode the right side of
        // the title bar has no handler.
        if (!isUpload) {
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // At least one photo is required before anything is sent.
                    if (imgBeanList.size() == 0) {
                        showTip("请添加随访图片");
                    } else {
                        // The cursor equals the list size when a previous pass already handled
                        // every photo, for example after a save that reported an error, so the
                        // post is sent again with the imagesUrl built earlier. Otherwise the pass
                        // resumes at index i: after an upload error on the second of three photos,
                        // i is 1 and the next tap retries that photo.
                        if (i == imgBeanList.size()) {
                            save();
                        } else {
                            uploadFollowPhoto(imgBeanList.get(i));
                        }
                    }
                }
            });
        } else {
            titleBar.setTitle("严重精神障碍随访查看");
            titleBar.setRightText("");
            LockView();
        }

        // commitAllowingStateLoss lets the patient header fragment be placed even if state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
    }

    private void LockView() {

    }

    /**
     * Sets both dates, takes the doctor from the logged-in account and checks the first option of
     * six groups; each check fires the listener, leaving zizhili, buliang, fuyao, zhiyu and follow
     * at "1" and zhuanzhen at "0". Sleep, diet and the social-function groups get no default, so
     * their codes stay empty until the user picks.
     */
    private void writeDefault() {
        initTimeChose();
        docid = NimUIKit.getAccount();
        docname = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
        rg_zizhili.check(R.id.act_severe_mentaldisease_follow_zizhili_rb_wanquan);
        mrg_buliang.check(R.id.act_severe_mentaldisease_follow_yaowubuliang_rb_no);
        rg_fuyao.check(R.id.act_severe_mentaldisease_follow_fuyao_rb_lianghao);
        rg_zhiyu.check(R.id.act_severe_mentaldisease_follow_zhiyu_rb_quanyu);
        rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_no);
        rg_follow.check(R.id.act_severe_mentaldisease_follow_follow_rb_wending);
    }

    private void initExpandView() {
        // Fourteen sections in display order; each ExpandView is found in the activity layout,
        // given its inflated body, a title and a left-side drawable.
        ev_now = (ExpandView) findViewById(R.id.now_msg_rl);
        ev_zizhili = (ExpandView) findViewById(R.id.zizhili_msg_rl);
        ev_sleep = (ExpandView) findViewById(R.id.sleep_msg_rl);
        ev_diet = (ExpandView) findViewById(R.id.diet_msg_rl);
        ev_shehuigongneng = (ExpandView) findViewById(R.id.shehuigongneng_msg_rl);
        ev_jiatingyingxiang = (ExpandView) findViewById(R.id.jiatingyingxiang_msg_rl);
        ev_shiyanshi = (ExpandView) findViewById(R.id.shiyanshi_msg_rl);
        ev_fuyao = (ExpandView) findViewById(R.id.fuyao_msg_rl);
        ev_yaowubuliang = (ExpandView) findViewById(R.id.yaowubuliang_msg_rl);
        ev_zhiyu = (ExpandView) findViewById(R.id.zhiyu_msg_rl);
        ev_follow = (ExpandView) findViewById(R.id.follow_msg_rl);
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        ev_kangfu = (ExpandView) findViewById(R.id.kangfu_msg_rl);
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);

        // Bodies are inflated without a parent, so their layout parameters come from whatever
        // container ExpandView.setContentView uses.
        now = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_now, null);
        zizhili = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_zizhili, null);
        sleep = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_sleep, null);
        diet = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_diet, null);
        shehuigongneng = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_shehuigongneng, null);
        jiatingyingxiang = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_jiatingyingxiang, null);
        shiyanshi = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_shiyanshi, null);
        fuyao = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_fuyao, null);
        yaowubuliang = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_yaowubuliang, null);
        zhiyu = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_zhiyu, null);
        follow = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_follow, null);
        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        kangfu = LayoutInflater.from(this).inflate(R.layout.act_severe_mentaldisease_follow_kangfu, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);

        ev_now.setContentView(now);
        ev_zizhili.setContentView(zizhili);
        ev_sleep.setContentView(sleep);
        ev_diet.setContentView(diet);
        ev_shehuigongneng.setContentView(shehuigongneng);
        ev_jiatingyingxiang.setContentView(jiatingyingxiang);
        ev_shiyanshi.setContentView(shiyanshi);
        ev_fuyao.setContentView(fuyao);
        ev_yaowubuliang.setContentView(yaowubuliang);
        ev_zhiyu.setContentView(zhiyu);
        ev_follow.setContentView(follow);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_kangfu.setContentView(kangfu);
        ev_photo.setContentView(photo);

        ev_now.setTitle("目前症状");
        ev_zizhili.setTitle("自知力");
        ev_sleep.setTitle("睡眠情况");
        ev_diet.setTitle("饮食情况");
        ev_shehuigongneng.setTitle("社会功能情况");
        ev_jiatingyingxiang.setTitle("患者对家庭社会的影响");
        ev_shiyanshi.setTitle("实验室检查");
        ev_fuyao.setTitle("服药依从性");
        ev_yaowubuliang.setTitle("药物不良反应");
        ev_zhiyu.setTitle("治疗效果");
        ev_follow.setTitle("此次随访分类");
        ev_zhuanzhen.setTitle("是否转诊");
        ev_kangfu.setTitle("康复措施");
        ev_photo.setTitle("请上传随访照片");

        ev_now.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_zizhili.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_sleep.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang5));
        ev_diet.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_shehuigongneng.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_jiatingyingxiang.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_shiyanshi.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_fuyao.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_yaowubuliang.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang5));
        ev_zhiyu.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_follow.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_kangfu.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang5));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));

        // Wires the header taps once every ExpandView field has been assigned, since onoroff reads
        // their header layouts.
        onoroff();
    }


    /**
     * Each header click calls onoroff on its own ExpandView, so every section toggles
     * independently of the others.
     */
    private void onoroff() {
        rl_now = ev_now.getBaseRL();
        rl_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_now.onoroff();
            }
        });
        rl_zizhili = ev_zizhili.getBaseRL();
        rl_zizhili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_zizhili.onoroff();
            }
        });
        rl_sleep = ev_sleep.getBaseRL();
        rl_sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_sleep.onoroff();
            }
        });
        rl_diet = ev_diet.getBaseRL();
        rl_diet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_diet.onoroff();
            }
        });
        rl_shehuigongneng = ev_shehuigongneng.getBaseRL();
        rl_shehuigongneng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_shehuigongneng.onoroff();
            }
        });
        rl_jiatingyingxiang = ev_jiatingyingxiang.getBaseRL();
        rl_jiatingyingxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_jiatingyingxiang.onoroff();
            }
        });
        rl_shiyanshi = ev_shiyanshi.getBaseRL();
        rl_shiyanshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_shiyanshi.onoroff();
            }
        });
        rl_fuyao = ev_fuyao.getBaseRL();
        rl_fuyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_fuyao.onoroff();
            }
        });
        rl_yaowubuliang = ev_yaowubuliang.getBaseRL();
        rl_yaowubuliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_yaowubuliang.onoroff();
            }
        });
        rl_zhiyu = ev_zhiyu.getBaseRL();
        rl_zhiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_zhiyu.onoroff();
            }
        });
        rl_follow = ev_follow.getBaseRL();
        rl_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_follow.onoroff();
            }
        });
        rl_zhuanzhen = ev_zhuanzhen.getBaseRL();
        rl_zhuanzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_zhuanzhen.onoroff();
            }
        });
        rl_kangfu = ev_kangfu.getBaseRL();
        rl_kangfu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ev_kangfu.onoroff();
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

    private void initTimeChose() {
        // Starts from a "suifangdate" extra; neither Launch overload shown sets it, so from those
        // entry points the date falls back to today.
        datenow = getIntent().getStringExtra("suifangdate");
        if (TextUtils.isEmpty(datenow)) {
            calendartemp = Calendar.getInstance();
            datenow = simpleDateFormat.format(calendartemp.getTime());
        } else {
            calendartemp = Calendar.getInstance();
            try {
                Date date = simpleDateFormat.parse(datenow);
                calendartemp.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
                calendartemp = Calendar.getInstance();
                datenow = simpleDateFormat.format(calendartemp.getTime());
            }
        }
        txdate_now.setText(datenow);
        // The next date defaults to three months later; Calendar clamps the day, so day 31 moved
        // into a month with 30 days becomes day 30.
        calendartemp.add(Calendar.MONTH, 3);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        txdate_next.setText(datenext);
    }

    /**
     * Only new records can change the visit date; picking one recomputes the next date as three
     * months later, replacing any next date chosen by hand.
     */
    @OnClick(R.id.now_sui_fang_date)
    void choseDateNow() {
        if (TextUtils.isEmpty(fllowId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    calendartemp.setTime(date);
                    datenow = simpleDateFormat.format(calendartemp.getTime());
                    txdate_now.setText(datenow);
                    calendartemp.add(Calendar.MONTH, 3);
                    datenext = simpleDateFormat.format(calendartemp.getTime());
                    txdate_next.setText(datenext);
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .build();
            pvTime1.show();
        }
    }

    /**
     * The chosen next date is checked against datenow parsed at midnight; after() is strict, so a
     * next date on the same day as the visit is accepted, and only the text view is updated, which
     * save() reads.
     */
    @OnClick(R.id.next_sui_fang_date)
    void choseDateNext() {
        if (TextUtils.isEmpty(fllowId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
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
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .build();
            pvTime1.show();
        }
    }

    /**
     * Maps the three zizhili buttons to codes "1", "2" and "3"; perWriteData uses the same mapping
     * when loading.
     */
    private void initZizhili() {
        rg_zizhili.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_zizhili_rb_wanquan:
                        str_zizhili = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_zizhili_rb_buquan:
                        str_zizhili = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_zizhili_rb_queshi:
                        str_zizhili = "3";
                        break;
                }
            }
        });
    }

    /**
     * Sleep quality codes "1" to "3" follow the button order, matching the switch on
     * getSleepQualityCode in perWriteData.
     */
    private void initSleep() {
        rg_sleep.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_sleep_rb_lianghao:
                        str_sleep = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_sleep_rb_yiban:
                        str_sleep = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_sleep_rb_jiaocha:
                        str_sleep = "3";
                        break;
                }
            }
        });
    }

    /**
     * Diet codes use the same three-step "1" to "3" scheme as sleep.
     */
    private void initDiet() {
        rg_diet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_diet_rb_lianghao:
                        str_diet = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_diet_rb_yiban:
                        str_diet = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_diet_rb_jiaocha:
                        str_diet = "3";
                        break;
                }
            }
        });
    }

    private void initBuliang() {

        // Code "1" means the no button and also empties and disables the description field; code
        // "2" is yes and re-enables it without restoring any earlier text.
        mrg_buliang.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.act_severe_mentaldisease_follow_yaowubuliang_rb_no) {
                    str_buliang = "1";
                    ed_buliang.setText("");
                    ed_buliang.setEnabled(false);
                } else if (checkedId == R.id.act_severe_mentaldisease_follow_yaowubuliang_rb_yes) {
                    str_buliang = "2";
                    ed_buliang.setEnabled(true);
                }
            }
        });

    }

    /**
     * Compliance codes "1" to "3" mirror the switch on getDrugComplianceCode in perWriteData.
     */
    private void initFuyao() {
        rg_fuyao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_fuyao_rb_lianghao:
                        str_fuyao = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_fuyao_rb_yiban:
                        str_fuyao = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_fuyao_rb_jiaocha:
                        str_fuyao = "3";
                        break;
                }
            }
        });
    }


    /**
     * Treatment result has four codes, "1" to "4", in button order.
     */
    private void initZhiyu() {
        rg_zhiyu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_zhiyu_rb_quanyu:
                        str_zhiyu = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_zhiyu_rb_haozhuan:
                        str_zhiyu = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_zhiyu_rb_wubianhuan:
                        str_zhiyu = "3";
                        break;
                    case R.id.act_severe_mentaldisease_follow_zhiyu_rb_jiazhong:
                        str_zhiyu = "4";
                        break;
                }
            }
        });
    }

    /**
     * Follow-up class codes "1" to "3"; the checked id is logged on every change.
     */
    private void initFollow() {
        rg_follow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                Log.e(TAG, i + "");
                switch (i) {
                    case R.id.act_severe_mentaldisease_follow_follow_rb_wending:
                        str_follow = "1";
                        break;
                    case R.id.act_severe_mentaldisease_follow_follow_rb_jibenwending:
                        str_follow = "2";
                        break;
                    case R.id.act_severe_mentaldisease_follow_follow_rb_buwending:
                        str_follow = "3";
                        break;
                }
            }
        });
    }

    private void initZhuanzhen() {
        // The referral block starts hidden so a blank form shows only the yes/no choice.
        lin_zhuanzhen.setVisibility(View.GONE);
        rg_zhuanzhen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    // Choosing no clears the three referral fields, so save() posts empty
                    // organization, department and reason text alongside mark "0".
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
     * Reads each social-function group's current selection into shehui_map, with keys "1" geren,
     * "2" jiawu, "3" gongzuo, "4" xuexi and "5" shejiao. For example, geren on its middle button
     * and gongzuo on its fourth gives the entries "1":"2" and "3":"4"; a group with no selection
     * adds no key, and with nothing selected Gson writes "{}".
     */
    private String getShehuigongnegn() {


        switch (rg_shenghuoshejiao.getCheckedRadioButtonId()) {
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_lianghao:
                shehui_map.put("5", "1");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_yiban:
                shehui_map.put("5", "2");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_jiaocha:
                shehui_map.put("5", "3");
                break;
        }


        switch (rg_shenghuoxuexi.getCheckedRadioButtonId()) {
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_lianghao:
                shehui_map.put("4", "1");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_yiban:
                shehui_map.put("4", "2");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_jiaocha:
                shehui_map.put("4", "3");
                break;
        }
        switch (rg_shenghuogeren.getCheckedRadioButtonId()) {
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_lianghao:
                shehui_map.put("1", "1");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_yiban:
                shehui_map.put("1", "2");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_jiaocha:
                shehui_map.put("1", "3");
                break;
        }
        switch (rg_shenghuojiawu.getCheckedRadioButtonId()) {
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_lianghao:
                shehui_map.put("2", "1");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_yiban:
                shehui_map.put("2", "2");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_jiaocha:
                shehui_map.put("2", "3");
                break;
        }
        switch (rg_shenghuogongzuo.getCheckedRadioButtonId()) {
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_lianghao:
                shehui_map.put("3", "1");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_yiban:
                shehui_map.put("3", "2");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_jiaocha:
                shehui_map.put("3", "3");
                break;
            case R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_no:
                shehui_map.put("3", "4");
                break;
        }


        return new Gson().toJson(shehui_map);
    }

    private void initMuqianZhengzhuang() {
        // The other-symptom text field is usable only while its checkbox is checked; unchecking
        // empties it.
        cb_zhengzhuangqita.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ed_zhengzhuangqita.setEnabled(true);
                } else {
                    ed_zhengzhuangqita.setEnabled(false);
                    ed_zhengzhuangqita.setText("");
                }
            }
        });
    }

    /**
     * Each checked symptom becomes its two-digit key with an empty value, and only "99" carries
     * text. With the first symptom and the other box checked and text "x" typed, the JSON holds
     * "01":"" and "99":"x".
     */
    private String getZhengzhuangJson() {
        if (cbhuanjue.isChecked()) {
            zhengzhuang.put("01", "");
        }
        if (cbjiaoliukunnan.isChecked()) {
            zhengzhuang.put("02", "");
        }
        if (cbcaiyi.isChecked()) {
            zhengzhuang.put("03", "");
        }
        if (cbxinvwuchang.isChecked()) {
            zhengzhuang.put("04", "");
        }
        if (cbxingweiguaiyi.isChecked()) {
            zhengzhuang.put("05", "");
        }
        if (cbxingfenhuaduo.isChecked()) {
            zhengzhuang.put("06", "");
        }
        if (cbshangrenhuiwu.isChecked()) {
            zhengzhuang.put("07", "");
        }
        if (cbbeiguanyanshi.isChecked()) {
            zhengzhuang.put("08", "");
        }
        if (cbwuguwaizou.isChecked()) {
            zhengzhuang.put("09", "");
        }
        if (cbziyanziyu.isChecked()) {
            zhengzhuang.put("10", "");
        }
        if (cbgupilansan.isChecked()) {
            zhengzhuang.put("11", "");
        }

        if (cb_zhengzhuangqita.isChecked()) {
            String temp = ed_zhengzhuangqita.getEditableText().toString();
            zhengzhuang.put("99", temp);
        }


        return new Gson().toJson(zhengzhuang);
    }

    private void initKangfu() {
        // The other-measure text field follows its checkbox: enabled when checked, emptied and
        // disabled when unchecked.
        cb_kangfu_qita.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ed_kangfu.setEnabled(true);
                } else {
                    ed_kangfu.setEnabled(false);
                    ed_kangfu.setText("");
                }
            }
        });
    }

    /**
     * Each checked measure appends ",code" in the order 1, 4, 3, 2, 9, then the leading comma is
     * cut off. Checking shenghuo, xuexi and the other box gives ",1,3,9" and then "1,3,9"; nothing
     * checked returns "". Because this call sets str_kangfu_qita, save() calls it before reading
     * that field.
     */
    private String getKangfuStr() {
        str_kangfu = "";
        if (cb_kangfushenghuo.isChecked()) {
            str_kangfu += ",1";
        }
        if (cb_kangfushehui.isChecked()) {
            str_kangfu += ",4";
        }
        if (cb_kangfuxuexi.isChecked()) {
            str_kangfu += ",3";
        }
        if (cb_kangfuxunlian.isChecked()) {
            str_kangfu += ",2";
        }
        if (cb_kangfu_qita.isChecked()) {
            str_kangfu_qita = ed_kangfu.getEditableText().toString();
            str_kangfu += ",9";
        }
        if (!TextUtils.isEmpty(str_kangfu)) {
            str_kangfu = str_kangfu.substring(1, str_kangfu.length());
        }
        return str_kangfu;
    }

    private void initJiating() {
        // The five effect fields start disabled; only unchecking cb_jiating_wu enables them.
        ed_qingdu.setEnabled(false);
        ed_zhaoshi.setEnabled(false);
        ed_zishangweisui.setEnabled(false);
        ed_zhaohuo.setEnabled(false);
        ed_zishang.setEnabled(false);

        cb_jiating_wu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ed_qingdu.setText("");
                    ed_zhaoshi.setText("");
                    ed_zishangweisui.setText("");
                    ed_zhaohuo.setText("");
                    ed_zishang.setText("");
                    ed_qingdu.setEnabled(false);
                    ed_zhaoshi.setEnabled(false);
                    ed_zishangweisui.setEnabled(false);
                    ed_zhaohuo.setEnabled(false);
                    ed_zishang.setEnabled(false);
                } else {
                    ed_qingdu.setEnabled(true);
                    ed_zhaoshi.setEnabled(true);
                    ed_zishangweisui.setEnabled(true);
                    ed_zhaohuo.setEnabled(true);
                    ed_zishang.setEnabled(true);
                }
            }
        });
    }

    /**
     * Returns "" when the none box is checked; otherwise each non-empty text field goes in under
     * its key "2" to "6". With the box unchecked and every field empty, the result is "{}" rather
     * than "".
     */
    private String getJiatingyingxiang() {

        if (cb_jiating_wu.isChecked()) {
            return "";
        } else {
            if (!TextUtils.isEmpty(ed_qingdu.getEditableText().toString())) {
                jiatingmap.put("2", ed_qingdu.getEditableText().toString());
            }
            if (!TextUtils.isEmpty(ed_zhaoshi.getEditableText().toString())) {
                jiatingmap.put("3", ed_zhaoshi.getEditableText().toString());
            }
            if (!TextUtils.isEmpty(ed_zhaohuo.getEditableText().toString())) {
                jiatingmap.put("4", ed_zhaohuo.getEditableText().toString());
            }
            if (!TextUtils.isEmpty(ed_zishang.getEditableText().toString())) {
                jiatingmap.put("5", ed_zishang.getEditableText().toString());
            }
            if (!TextUtils.isEmpty(ed_zishangweisui.getEditableText().toString())) {
                jiatingmap.put("6", ed_zishangweisui.getEditableText().toString());
            }
            return new Gson().toJson(jiatingmap);
        }
    }

    @OnLongClick(R.id.tx_drug1)
    boolean deledrug1() {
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

    @OnLongClick(R.id.tx_drug2)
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

    @OnLongClick(R.id.tx_drug3)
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

    @OnClick(R.id.tx_drug1)
    void drug1() {
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(SevereMentaldiseaseFollowActivity.this, new Dialog_drugchose.CallBack() {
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

    @OnClick(R.id.tx_drug2)
    void drug2() {
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(SevereMentaldiseaseFollowActivity.this, new Dialog_drugchose.CallBack() {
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

    @OnClick(R.id.tx_drug3)
    void drug3() {
        Dialog_drugchose dialog_drugchose = new Dialog_drugchose(SevereMentaldiseaseFollowActivity.this, new Dialog_drugchose.CallBack() {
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
     * Collects the non-null slots in slot order, so gaps close up: with slot one empty and slots
     * two and three set, a two-element array is sent and a reload shows those drugs in slots one
     * and two. With no drugs it returns "" instead of "[]".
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

    private void save() {
        // Free-text fields are read here, at submit time, because no listener tracks their edits.
        showProgressDialog("正在创建新随访...");
        str_zhuanzhenjigou = ed_zhuanzhen_jigou.getEditableText().toString();
        str_zhuanzhenkeshi = ed_zhuanzhen_keshi.getEditableText().toString();
        str_zhuanzhenyuanyin = ed_zhuanzhen_yuanyin.getEditableText().toString();
        str_shiyanshi = ed_shiyanshi.getEditableText().toString();
        str_buliang_detail = ed_buliang.getEditableText().toString();
        datenext = txdate_next.getText().toString();

        MentalDiseasePostBean mentalDiseasePostBean = new MentalDiseasePostBean();
        // id comes from a loaded record and stays "" for a new one, while SmiFormNo carries
        // fllowId; both are sent as "" when unset.
        mentalDiseasePostBean.setId(TextUtils.isEmpty(id) ? "" : id);
        mentalDiseasePostBean.setSmiFormNo(TextUtils.isEmpty(fllowId) ? "" : fllowId);
        mentalDiseasePostBean.setDoctorId(docid);
        mentalDiseasePostBean.setPatientId(username);
        mentalDiseasePostBean.setThisFollowupVisitDate(datenow);
        mentalDiseasePostBean.setNextFollowupDate(datenext);
        mentalDiseasePostBean.setFollowupVisitDoctorName(docname);
        mentalDiseasePostBean.setSelfRecogEvalCode(str_zizhili);
        mentalDiseasePostBean.setSleepQualityCode(str_sleep);
        mentalDiseasePostBean.setDietQualityCode(str_diet);
        mentalDiseasePostBean.setReferralMark(str_zhuanzhen);
        mentalDiseasePostBean.setReferralReason(str_zhuanzhenyuanyin);
        mentalDiseasePostBean.setRefertoOrgName(str_zhuanzhenjigou);
        mentalDiseasePostBean.setRefertoDeptName(str_zhuanzhenkeshi);
        mentalDiseasePostBean.setDrugAdverseMark(str_buliang);
        mentalDiseasePostBean.setDrugAdverseDescr(str_buliang_detail);
        // Java evaluates this argument before the next statement runs, so str_kangfu_qita has been
        // refreshed by getKangfuStr when it is read for MentalRehabMeansGuide.
        mentalDiseasePostBean.setMentalRehabMeansCode(getKangfuStr());
        mentalDiseasePostBean.setMentalRehabMeansGuide(str_kangfu_qita);
        mentalDiseasePostBean.setSmiVisitEvalCode(str_follow);
        mentalDiseasePostBean.setPastTreatResultCode(str_zhiyu);
        mentalDiseasePostBean.setDrugComplianceCode(str_fuyao);
        mentalDiseasePostBean.setAssistExamDescr(str_shiyanshi);
        mentalDiseasePostBean.setSymps(getZhengzhuangJson());
        mentalDiseasePostBean.setEffect(getJiatingyingxiang());
        mentalDiseasePostBean.setSocialFunction(getShehuigongnegn());
        mentalDiseasePostBean.setDrugs(getDrugJson());
        // imagesUrl is the comma-joined list built at the end of the photo pass, or the loaded
        // value when save() is reached without a new pass.
        mentalDiseasePostBean.setImagesUrl(imagesUrl);
        // The whole bean is posted as a JSON string body rather than as form parameters.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/fwp/dmsmi/save")
                .content(new Gson().toJson(mentalDiseasePostBean))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("请求服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response);
                disProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    // The server reports success as the string "0"; the screen then closes, while
                    // any other value shows the server's message and leaves the form open for
                    // another attempt.
                    if ("0".equals(success)) {
                        showTip("保存成功！");
                        finish();
                    } else {
                        showTip(message);
                        return;
                    }
                } catch (JSONException e) {
                    // The progress dialog was already dismissed above, so a malformed response
                    // only leaves a logged stack trace and the form open.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the stored record by formNo; a success flag of "0" passes its data to perWriteData,
     * anything else shows the returned message.
     */
    private void getDmsiDetail() {
        showProgressDialog("正在查询随访...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/fwp/dmsmi/get")
                .addParams("formNo", fllowId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("请求服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        MentalDiseaseBean dmidetailBean = new Gson().fromJson(response, MentalDiseaseBean.class);
                        if (dmidetailBean.getSuccess().equals("0")) {
                            perWriteData(dmidetailBean.getData());
                        } else {
                            showTip(dmidetailBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Fills the form from a loaded record. Because the listeners are already attached, each
     * check() or setChecked also writes the matching str_* code, so submitting without changes
     * posts the same codes back.
     */
    private void perWriteData(MentalDiseaseBean.Data info) {
        id = info.getId();
        docid = info.getDoctorId();
        docname = info.getFollowupVisitDoctorName();
        datenow = info.getThisFollowupVisitDate();
        txdate_now.setText(datenow);
        txdate_next.setText(info.getNextFollowupDate());
        // Referral mark "1" both shows the detail block, through the listener, and restores its
        // three text fields.
        if (info.getReferralMark().equals("0")) {
            rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_no);
        } else if (info.getReferralMark().equals("1")) {
            rg_zhuanzhen.check(R.id.act_newchild_follow_zhuanzhen_rb_yes);
            ed_zhuanzhen_jigou.setText(info.getRefertoOrgName());
            ed_zhuanzhen_keshi.setText(info.getRefertoDeptName());
            ed_zhuanzhen_yuanyin.setText(info.getReferralReason());
        }
        //  用药
        List<MentalDiseaseBean.Data.DrugsBean> drugs = info.getFwpDrugs();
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
        // 康复措施
        String[] kangfus = info.getMentalRehabMeansCode().split(",");
        for (int i = 0; i < kangfus.length; i++) {
            switch (kangfus[i]) {
                case "1":
                    cb_kangfushenghuo.setChecked(true);
                    break;
                case "2":
                    cb_kangfuxunlian.setChecked(true);
                    break;
                case "3":
                    cb_kangfuxuexi.setChecked(true);
                    break;
                case "4":
                    cb_kangfushehui.setChecked(true);
                    break;
                case "9":
                    cb_kangfu_qita.setChecked(true);
                    ed_kangfu.setText(info.getMentalRehabMeansGuide());
                    break;
            }
        }
        //  随访分类
        switch (info.getSmiVisitEvalCode()) {
            case "1":
                rg_follow.check(R.id.act_severe_mentaldisease_follow_follow_rb_wending);
                break;
            case "2":
                rg_follow.check(R.id.act_severe_mentaldisease_follow_follow_rb_jibenwending);
                break;
            case "3":
                rg_follow.check(R.id.act_severe_mentaldisease_follow_follow_rb_buwending);
                break;
        }
        //  治疗效果
        switch (info.getPastTreatResultCode()) {
            case "1":
                rg_zhiyu.check(R.id.act_severe_mentaldisease_follow_zhiyu_rb_quanyu);
                break;
            case "2":
                rg_zhiyu.check(R.id.act_severe_mentaldisease_follow_zhiyu_rb_haozhuan);
                break;
            case "3":
                rg_zhiyu.check(R.id.act_severe_mentaldisease_follow_zhiyu_rb_wubianhuan);
                break;
            case "4":
                rg_zhiyu.check(R.id.act_severe_mentaldisease_follow_zhiyu_rb_jiazhong);
                break;
        }
        //  药物不良
        if (info.getDrugAdverseMark().equals("1")) {
            mrg_buliang.check(R.id.act_severe_mentaldisease_follow_yaowubuliang_rb_no);
        }
        if (info.getDrugAdverseMark().equals("2")) {
            mrg_buliang.check(R.id.act_severe_mentaldisease_follow_yaowubuliang_rb_yes);
        }
        ed_buliang.setText(info.getDrugAdverseDescr());
        //  服药依从性
        switch (info.getDrugComplianceCode()) {
            case "1":
                rg_fuyao.check(R.id.act_severe_mentaldisease_follow_fuyao_rb_lianghao);
                break;
            case "2":
                rg_fuyao.check(R.id.act_severe_mentaldisease_follow_fuyao_rb_yiban);
                break;
            case "3":
                rg_fuyao.check(R.id.act_severe_mentaldisease_follow_fuyao_rb_jiaocha);
                break;
        }
        //  化验
        ed_shiyanshi.setText(info.getAssistExamDescr());
        //  家庭社会
        List<MentalDiseaseBean.Data.EffectBean> effectBeen = info.getEffect();

        // Unchecking the none box when effects exist fires its listener, which enables the five
        // fields before they are filled below.
        if (effectBeen.size() > 0) {
            cb_jiating_wu.setChecked(false);
        }
        for (int i = 0; i < effectBeen.size(); i++) {
            switch (effectBeen.get(i).getKey()) {
                case "2":
                    ed_qingdu.setText(effectBeen.get(i).getValue());
                    break;
                case "3":
                    ed_zhaoshi.setText(effectBeen.get(i).getValue());
                    break;
                case "4":
                    ed_zhaohuo.setText(effectBeen.get(i).getValue());
                    break;
                case "5":
                    ed_zishang.setText(effectBeen.get(i).getValue());
                    break;
                case "6":
                    ed_zishangweisui.setText(effectBeen.get(i).getValue());
                    break;
            }
        }

        //  社会功能情况
        List<MentalDiseaseBean.Data.SocialFunctionBean> socialFunction = info.getSocialFunction();

        // Keys and values mirror getShehuigongnegn: key "3" accepts four values, the other keys
        // three.
        for (int i = 0; i < socialFunction.size(); i++) {
            switch (socialFunction.get(i).getKey()) {
                case "1":
                    if (socialFunction.get(i).getValue().equals("1")) {
                        rg_shenghuogeren.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_lianghao);
                    }
                    if (socialFunction.get(i).getValue().equals("2")) {
                        rg_shenghuogeren.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_yiban);
                    }
                    if (socialFunction.get(i).getValue().equals("3")) {
                        rg_shenghuogeren.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_geren_jiaocha);
                    }
                    break;
                case "2":
                    if (socialFunction.get(i).getValue().equals("1")) {
                        rg_shenghuojiawu.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_lianghao);
                    }
                    if (socialFunction.get(i).getValue().equals("2")) {
                        rg_shenghuojiawu.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_yiban);
                    }
                    if (socialFunction.get(i).getValue().equals("3")) {
                        rg_shenghuojiawu.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_jiawu_jiaocha);
                    }
                    break;
                case "3":
                    if (socialFunction.get(i).getValue().equals("1")) {
                        rg_shenghuogongzuo.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_lianghao);
                    }
                    if (socialFunction.get(i).getValue().equals("2")) {
                        rg_shenghuogongzuo.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_yiban);
                    }
                    if (socialFunction.get(i).getValue().equals("3")) {
                        rg_shenghuogongzuo.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_jiaocha);
                    }
                    if (socialFunction.get(i).getValue().equals("4")) {
                        rg_shenghuogongzuo.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_gongzuo_no);
                    }
                    break;
                case "4":
                    if (socialFunction.get(i).getValue().equals("1")) {
                        rg_shenghuoxuexi.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_lianghao);
                    }
                    if (socialFunction.get(i).getValue().equals("2")) {
                        rg_shenghuoxuexi.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_yiban);
                    }
                    if (socialFunction.get(i).getValue().equals("3")) {
                        rg_shenghuoxuexi.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_xuexi_jiaocha);
                    }
                    break;
                case "5":
                    if (socialFunction.get(i).getValue().equals("1")) {
                        rg_shenghuoshejiao.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_lianghao);
                    }
                    if (socialFunction.get(i).getValue().equals("2")) {
                        rg_shenghuoshejiao.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_yiban);
                    }
                    if (socialFunction.get(i).getValue().equals("3")) {
                        rg_shenghuoshejiao.check(R.id.act_severe_mentaldisease_follow_shehuigongneng_rb_shejiao_jiaocha);
                    }
                    break;
            }
        }


        //  饮食睡眠自知力

        switch (info.getDietQualityCode()) {
            case "1":
                rg_diet.check(R.id.act_severe_mentaldisease_follow_diet_rb_lianghao);
                break;
            case "2":
                rg_diet.check(R.id.act_severe_mentaldisease_follow_diet_rb_yiban);
                break;
            case "3":
                rg_diet.check(R.id.act_severe_mentaldisease_follow_diet_rb_jiaocha);
                break;
        }
        switch (info.getSleepQualityCode()) {
            case "1":
                rg_sleep.check(R.id.act_severe_mentaldisease_follow_sleep_rb_lianghao);
                break;
            case "2":
                rg_sleep.check(R.id.act_severe_mentaldisease_follow_sleep_rb_yiban);
                break;
            case "3":
                rg_sleep.check(R.id.act_severe_mentaldisease_follow_sleep_rb_jiaocha);
                break;
        }
        // setChecked on a button inside rg_zizhili also notifies the group's listener, so
        // str_zizhili is set here too.
        switch (info.getSelfRecogEvalCode()) {
            case "1":
                cbzizhili_wanquan.setChecked(true);
                break;
            case "2":
                cbzizhili_buquan.setChecked(true);
                break;
            case "3":
                cbzizhili_sangshi.setChecked(true);
                break;
        }
        //  症状

        List<MentalDiseaseBean.Data.SympsBean> zhengzhuang = info.getSymps();
        // Symptom keys map back to their checkboxes; "99" also restores the free text, and
        // checking it fires the listener that enables that field first.
        for (int i = 0; i < zhengzhuang.size(); i++) {
            switch (zhengzhuang.get(i).getKey()) {
                case "01":
                    cbhuanjue.setChecked(true);
                    break;
                case "02":
                    cbjiaoliukunnan.setChecked(true);
                    break;
                case "03":
                    cbcaiyi.setChecked(true);
                    break;
                case "04":
                    cbxinvwuchang.setChecked(true);
                    break;
                case "05":
                    cbxingweiguaiyi.setChecked(true);
                    break;
                case "06":
                    cbxingfenhuaduo.setChecked(true);
                    break;
                case "07":
                    cbshangrenhuiwu.setChecked(true);
                    break;
                case "08":
                    cbbeiguanyanshi.setChecked(true);
                    break;
                case "09":
                    cbwuguwaizou.setChecked(true);
                    break;
                case "10":
                    cbziyanziyu.setChecked(true);
                    break;
                case "11":
                    cbgupilansan.setChecked(true);
                    break;
                case "99":
                    cb_zhengzhuangqita.setChecked(true);
                    ed_zhengzhuangqita.setText(zhengzhuang.get(i).getValue());
                    break;
            }
        }
        //   photo

        imagesUrl = info.getImagesUrl();
        // Backslashes in stored paths become forward slashes, then each comma-separated entry
        // becomes an ImgBean marked "2", which the upload pass treats as already on the server and
        // only collects.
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
        // The adapter's last argument is 2 when no images were loaded and 1 when some were.
        if (TextUtils.isEmpty(imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }
        gridView.setAdapter(adapter);
    }

    /**
     * Photo state shared by the grid, the camera result and the upload pass: img holds display
     * paths, imgBeanList holds per-photo status, and both are kept in the same order.
     */
    String[] imgs;
    List<String> img = null;
    List<ImgBean> imgBeanList = null;
    GridChosedAdapter adapter;
    /**
     * Upload cursor into imgBeanList; it persists across submit taps so a failed pass can resume,
     * and delete() resets it to 0.
     */
    int i = 0;

    /**
     * The grid cell whose position equals the list size opens the camera with request code 50; any
     * other cell opens a preview with that photo's local path, remote URL and status.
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
     * Passed to every GridChosedAdapter built here as its first argument.
     */
    int limit = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult2: " + resultCode);
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("photopath"))) {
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

    /**
     * Processes one photo and recurses to the next. Status "1" was uploaded earlier in this pass
     * and only advances the cursor, "2" came from the server and adds its URL, and anything else
     * is uploaded. When the cursor reaches the list size the URLs are joined and save() runs.
     */
    private void uploadFollowPhoto(ImgBean imgBean) {
        // The progress dialog is created once and reused while the recursion moves from photo to
        // photo.
        if (dialog == null || !dialog.isShowing()) {
            dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        }
        if (imgBean.getImgSuccess().equals("1")) {

            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // List.toString gives "[a, b]"; removing the brackets and all spaces leaves "a,b",
                // the format perWriteData later splits on commas.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                save();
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
                save();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {


            // Callers pass imgBeanList.get(i), so the file read here belongs to the same photo as
            // imgBean.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            // Each photo is sent under the file name "avatar.jpg" with the current NimUIKit token.
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, response + "");
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    // A success flag of "0" yields the stored path from the first data entry; the
                    // photo is marked "1" so a resumed pass will not send it twice.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // Before saving, every photo still marked "0" triggers a tip, and the
                            // save goes ahead anyway.
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (imgBeanList.get(j).getImgSuccess() != null) {
                                    if (imgBeanList.get(j).getImgSuccess().equals("0")) {
                                        showTip("第" + j + "照片没有上传成功法");
                                    }
                                }
                            }
                            Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            dialog.dismiss();
                            save();
                        } else {
                            if (imgBeanList.get(i) != null) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    } else {
                        // A rejected upload stops the pass with the cursor unchanged and shows the
                        // server's message.
                        dialog.dismiss();
                        showTip(bean.getMessage());
                    }

                }
            });
        }

    }


    /**
     * URLs collected during the current pass in imgBeanList order; cleared by delete() so a new
     * pass rebuilds it from the start.
     */
    private List<String> follow_url_list = new ArrayList<>();
    /**
     * Comma-joined photo URLs posted by save(); set from the loaded record or at the end of the
     * upload pass.
     */
    private String imagesUrl = "";
    /**
     * Server-side record id filled by perWriteData and posted as Id.
     */
    private String id = "";

    @Override
    public void click(View v) {
        if (v != null) {
            this.delete((int) v.getTag());
        }
    }

    /**
     * 根据条目位置删除
     *
     * @param postion
     */
    public void delete(int postion) {
        // Both imgBeanList and img lose the entry here, and the upload cursor starts over.
        // Positions come from the view tag set by the adapter.
        imgBeanList.remove(postion);
        img.remove(postion);
        // Clearing follow_url_list drops the URLs of photos uploaded in this pass, so those
        // entries go back to "0" and are uploaded again, while "2" entries keep their status and
        // are simply re-collected.
        i = 0;
        follow_url_list.clear();
        for (ImgBean b : imgBeanList) {
            if ("1".equals(b.getImgSuccess())) {
                b.setImgSuccess("0");
            }
        }
        refresh();
    }

    /**
     * 更新数据
     */
    public void refresh() {
        // Redraws the grid after a removal; the adapter was constructed with these same img and
        // imgBeanList objects.
        adapter.notifyDataSetChanged();
    }
}
