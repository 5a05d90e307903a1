/*
 * Runs a pregnancy follow-up visit form built from collapsible sections (basic data, obstetric
 * exam, tests, classification, guidance, referral, photos) and saves it to the server as JSON.
 * onCreate reads the intent extras, inflates and binds every section, and sets defaults. It then
 * either loads an existing record by form number (amend mode) or prepares a new one with the
 * cached doctor, a gestational-week request and the newest locally stored blood pressure. The
 * String fields are the shared state: getData copies the views into them, and submit serializes
 * them. Submitting first walks the photo list through a recursive upload chain, indexed by the
 * counter i, that collects server paths before the save request is sent.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.module_followup.CustomCameraActivity;
import pelravex.com.yihuxi.module_followup.FollowUpCommonUserInfo;
import pelravex.com.yihuxi.module_followup.GridChosedAdapter;
import pelravex.com.yihuxi.module_followup.PreviewActivity;
import pelravex.com.yihuxi.module_followup.bean.Getweekbean;
import pelravex.com.yihuxi.module_followup.bean.ImgBean;
import pelravex.com.yihuxi.module_followup.bean.PreTwoBean;
import pelravex.com.yihuxi.module_followup.bean.PreTwoPostBean;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.res_xueya;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Serves as the listener for the referral RadioGroup and for all eight guidance checkboxes, and as
 * the GridChosedAdapter callback that reports delete clicks in the photo grid.
 */
public class TwotofiveAntenatalsuiFangActivity extends MyBaseActivity implements RadioGroup.OnCheckedChangeListener,
        CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback {

    /**
     * Section whose content is the photo grid layout, inflated in initExpandView and filled in
     * initPhoto.
     */
    @BindView(R.id.photo_msg_rl)
    ExpandView ev_photo;                   // 上传随访照片的

    /**
     * Shows the recheck number as "第  n  次". It is filled either from the intent in initRequired
     * or from the loaded record in showdata.
     */
    @BindView(R.id.twotofive_ET_Retest)
    TextView twotofiveETRetest;

    /**
     * Doctor name view. getData reads it back at submit, so it is the source of
     * twotofive_doctornameStr for new and amended forms alike.
     */
    @BindView(R.id.twotofive_ET_suifang_doctor)
    TextView twotofiveETSuifangDoctor;

    /**
     * Visit date view. Clicking it opens a picker only while followId is empty; choosing a date
     * also resets the next visit date.
     */
    @BindView(R.id.now_sui_fang_date)
    TextView txdate_now;
    /**
     * Next visit date view. Its picker rejects dates earlier than the current visit date.
     */
    @BindView(R.id.next_sui_fang_date)
    TextView txdate_next;

    /**
     * Each section ExpandView gets its content view inflated in initExpandView; the init* methods
     * later look up their inputs inside that content.
     */
    @BindView(R.id.ev_two_mbasic)
    ExpandView ev_two_mbasic;                                   // 第二次孕前 基本信息

    @BindView(R.id.ev_two_obstetricexamination)
    ExpandView ev_two_obstetricexamination;                    // 第二次孕前 产科检查

    @BindView(R.id.ev_two_examine)
    ExpandView ev_two_examine;                                  // 第二次孕前 检查

    @BindView(R.id.ev_two_classify)
    ExpandView ev_two_classify;                                // 第二次孕前 分类

    @BindView(R.id.ev_two_guidance)
    ExpandView ev_two_guidance;                                 // 第二次孕前 指导

    @BindView(R.id.ev_two_referral)
    ExpandView ev_two_referral;                                 // 第二次孕前 转诊


    /**
     * A TextView rather than an EditText, because its text is set only by the ChoseLevel action
     * sheet to one of seven symbols. getTab turns that symbol into a two-digit code at submit.
     */
    private TextView twotofive_Check_ET_UPRO;   //  尿蛋白

    // 初始化EditText
    // 第二次孕前 基本信息
    private EditText twotofive_ET_weeks_date, twotofive_ET_complaint, twotofive_ET_Weight;
    // 血压
    EditText ed_xueya_high, ed_xueya_low;


    // 第二次孕前 产科检查
    private EditText twotofive_obstetrics_ET_fundus, twotofive_obstetrics_ET_abdominal_girth,
            twotofive_obstetrics_ET_FHR, twotofive_obstetrics_ET_Anomaly;

    //第二次孕前 检查
    private EditText twotofive_Check_ET_HGB, twotofive_Check_ET_otherCheck;

    //第二次孕前 分类
    private EditText twotofive_classify_ET_Anomaly;

    //第二次孕前 指导
    private EditText twotofive_guidance_ET_other;

    //第二次孕前 转诊
    private EditText twotofive_referral_ET_cause, twotofive_referral_ET_organization, twotofive_referral_ET_Departments;

    //CheckBox
    // 第二次孕前 指导
    private CheckBox twotofive_guidance_CX_hygiene, twotofive_guidance_CX_meal, twotofive_guidance_CX_Psychology,
            twotofive_guidance_CX_exercise, twotofive_guidance_CX_custody, twotofive_guidance_CX_feed,
            twotofive_guidance_CX_prepare, twotofive_guidance_CX_other;

    // RadioButton
    // 第二次孕前 产科检查
    private RadioButton twotofive_obstetrics_RB_NCAG, twotofive_obstetrics_RB_Anomaly;

    //第二次孕前 分类
    private RadioButton twotofive_classify_RB_NCAG, twotofive_classify_RB_Anomaly;

    //第二次孕前 转诊
    private RadioButton twotofive_referral_RB_NO, twotofive_referral_RB_YES;

    //RadioGroup
    // 第二次孕前 产科检查
    private MyRadioGroup twotofive_obstetrics_RG_fetal_position;

    //第二次孕前 分类
    private MyRadioGroup twotofive_classify_RG;

    //第二次孕前 转诊
    private RadioGroup twotofive_referral_RG;

    //第二次孕前 转诊
    private LinearLayout twotofive_Referral_Lin_YESLayout;


    /**
     * Activity reference used when building intents and applying input limits.
     */
    private Context context = this;

    /**
     * Progress dialog used by the photo upload chain. uploadFollowPhoto dismisses any dialog still
     * showing before it creates a new one.
     */
    private ProgressDialog dialog;

    // 随访信息
    //第二次孕前 基本信息
    private String twotofive_doctornameStr = "";        //随访医生
    /**
     * Comes from the recheckNumber extra for new forms, or from the loaded record in amend mode.
     * It is displayed and sent back as the record number.
     */
    private String twotofiveRetestStr = "";         //第几次复查
    private String weeks_dateStr = "";              //孕周
    private String weightStr = "";                  //体重（kg）
    private String complaintStr = "";               //症状
    //第二次孕前 产科检查
    private String obstetrics_fundusStr = "";       //宫高(cm)
    private String abdominal_girthStr = "";         //腹围(cm)
    private String FHR_Str = "";                    //胎心(次/分)
    private String obstetrics_AnomalyStr = "";      //胎方位异常原因
    //第二次孕前 检查
    private String HGB_Str = "";                    //血红蛋白值(g/L)
    private String UPRO_Str = "";                   //尿蛋白（+）
    private String otherCheck_Str = "";             //其他检查
    //第二次孕前 分类
    private String classify_anomalyStr = "";
    //第二次孕前 指导
    private String twotofive_directBoxStr = "";                //随访指导

    private String twotofive_direct_otherStr = "";            //其他指导
    //第二次孕前 转诊
    private String cause_Str = "";              //转诊原因
    private String organization_Str = "";       //转诊单位
    private String Departments_Str = "";        //转诊科室

    /**
     * Record id. It stays empty for a new form, is filled by setData in amend mode, and is sent
     * unchanged in submit.
     */
    private String id = "";
    private String usernameid = "a6ccc2dd36a4491cb5b5a2dcb107b353";

    private String username = "";
    private MyUserInfo info;
    /**
     * Chooses between loading an existing record and preparing a new one. It also keeps onResume
     * from overwriting the weight of a loaded record.
     */
    private boolean isamend = false;
    /**
     * Form number sent to the get request in amend mode. While it is non-empty, both date pickers
     * stay closed.
     */
    private String followId = "";

    /**
     * Copied from a loaded record and echoed back in submit. It is never edited on screen.
     */
    private String prenVisitFormNo = "";
    private String doctorId = "";                 //医生id

    /**
     * Blood pressure strings filled only by setData for display. submit reads the two edit texts
     * directly, so these fields are not what is sent.
     */
    String gaoya = "";
    String diya = "";
    //随访日期格式
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Visit dates in the yyyy-MM-dd format of simpleDateFormat. choseDateNext parses datenow with
     * that same format, so both must keep it.
     */
    String datenow = "";
    String datenext = "";
    /**
     * Referral code: "0" means no referral and "1" means referral. The referral group listener
     * sets it, and showdata uses it to pick the radio button.
     */
    String referral_tab = "0";

    /**
     * Classification code: "1" for the normal button, "2" for the abnormal one. Set by the
     * classification group listener and read by showdata.
     */
    String classify_tab = "";

    /**
     * Fetal position code, using the same "1"/"2" scheme as classify_tab, set by the obstetric
     * group listener.
     */
    String fetal_position_tab = "";

    /**
     * Codes of the checked guidance boxes. The checkbox listener checks contains before add, so
     * each code appears at most once.
     */
    List<String> twotofive_directList = new ArrayList<>();
    /**
     * Maps each checked guidance code to its label. getData serializes it to JSON as the health
     * guide field; key "99" holds the free-text guidance.
     */
    HashMap<String, String> directmap = new HashMap<String, String>();

    /**
     * Comma-separated server paths of the visit photos. setData splits it when loading, and the
     * upload chain rebuilds it from follow_url_list just before submit.
     */
    private String imagesUrl = "";                     //多张随访照片地址，逗号隔开存储;

    /**
     * Grid showing the photos plus one extra cell that opens the camera.
     */
    MyGridView gridView;
    GridChosedAdapter adapter;
    /**
     * Local or server paths kept parallel to imgBeanList, so delete removes the same position from
     * both.
     */
    List<String> img = null;
    /**
     * One ImgBean per photo with a state: "0" local and not yet sent, "1" uploaded in this chain,
     * "2" server path already known.
     */
    List<ImgBean> imgBeanList = null;
    /**
     * Result of splitting imagesUrl on commas in setData.
     */
    String[] imgs;
    /**
     * Index of the next photo the upload chain will handle. It stays put after a failed upload so
     * the next submit tap retries the same photo, and delete resets it to 0.
     */
    int i = 0;
    /**
     * Passed as the first argument to every GridChosedAdapter this class creates.
     */
    int limit = 3;

    private RadioButton radioButtonOne, radioButtonTwo, radioButtonThree, radioButtonFour;
    private AlertDialog alertDialog;
    private RelativeLayout rl_two_mbasic, rl_two_obstetricexamination, rl_two_examine, rl_two_classify, rl_two_guidance, rl_two_referral;
    // 照片的
    private RelativeLayout rl_photo;
    // 各折叠布局的内容
    View two_mbasic, two_obstetricexamination, two_examine, two_classify, two_guidance, two_referral, photo;

    /**
     * Starts this screen with four extras that getpersonal reads back. The suifangdate extra read
     * by initTimeChose is not set here, so a launch through this method starts with today as the
     * visit date.
     */
    public static void Launch(Activity from, final String username, final String followId, final String recheckNumber, final boolean isamend) {
        Intent intent = new Intent(from, TwotofiveAntenatalsuiFangActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("followId", followId);
        intent.putExtra("recheckNumber", recheckNumber);
        intent.putExtra("isamend", isamend);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initExpandView, because that method sets content on the
        // bound ExpandView fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_twotofiveantenatal_suifang);
        ButterKnife.bind(this);
        // Must run before every init* call below, since those look up their views inside the
        // section layouts inflated here.
        initExpandView();
        // Reads username before the header fragment below is created with it.
        getpersonal();

        // Puts the patient header for this username into user_content. commitAllowingStateLoss
        // lets the commit proceed even after state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username))
                .commitAllowingStateLoss();

        // Sets the visit date and a next date one month later. In amend mode setData later
        // overwrites both with the loaded values.
        initTimeChose();
        initBssic();
        initobstetrics_examine();
        initexamine();
        initclassify();
        initguide();
        initdeskilling();
        initPhoto();
        // Writes defaults only after all section views have been looked up, because it touches
        // radio buttons and the other-guidance field.
        writeDef();

        // Amend mode loads everything from the server. A new form instead fills the doctor,
        // gestational weeks and blood pressure from separate sources.
        if (isamend) {
            amend();
        } else {
            initRequired();
            getweeks();
            loadFromNet();
        }
        // Input limits are applied in both modes. Network callbacks may still change the text
        // later, since they arrive asynchronously.
        setEditText();
    }

    private void writeDef() {
        // 胎方位
        twotofive_obstetrics_RB_NCAG.setChecked(true);
        //分类
        twotofive_classify_RB_NCAG.setChecked(true);
        //其他指导文本框不可编辑
        twotofive_guidance_ET_other.setEnabled(false);
    }

    /**
     * Posts formNo=followId. When the response has success "0", its data goes to setData; on a
     * network error only the dialog is closed and the form keeps its defaults.
     */
    private void amend() {
        showProgressDialog("正在加载数据");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/woman/preothervisit/get")
                .addParams("formNo", followId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        PreTwoBean twotofivebean = new Gson().fromJson(response, PreTwoBean.class);
                        if (twotofivebean.getSuccess().equals("0")) {
                            setData(twotofivebean.getData());
                        }
                    }
                });
    }

    /**
     * Copies every field of the loaded record into the String fields and checks the matching
     * guidance boxes. It then rebuilds the photo lists with state "2", swaps in a new adapter, and
     * calls showdata to push the strings into the views.
     */
    public void setData(PreTwoBean.Data twotofivebean) {
        id = twotofivebean.getId();                                             //总id
        prenVisitFormNo = twotofivebean.getPrenVisitFormNo();
        twotofiveRetestStr = twotofivebean.getNumber();                       //第几次复查
        username = twotofivebean.getPatientId();                              //用户id
        doctorId = twotofivebean.getDoctorId();                               //医生id

        datenow = twotofivebean.getThisVisitDate();                          //随访日期
        datenext = twotofivebean.getNextVisitDate();                         //下次随访日期

        twotofive_doctornameStr = twotofivebean.getVisitDoctorName();              //随访医生
        weeks_dateStr = twotofivebean.getGestWeeks();                       //孕周
        weightStr = twotofivebean.getWeight() + "";                            //体重kg
        complaintStr = twotofivebean.getChiefComplaint();                  //症状
        gaoya = twotofivebean.getSbp();     //高压
        diya = twotofivebean.getDbp();        //低压

        obstetrics_fundusStr = twotofivebean.getFundusHeight();        //宫高
        abdominal_girthStr = twotofivebean.getAbdomenCircum();         //腹围
        fetal_position_tab = twotofivebean.getFetusPositionCode();                   //胎方位
        FHR_Str = twotofivebean.getFetalHeartRate();                            //胎心
        HGB_Str = twotofivebean.getHgb();                       //血红蛋白值
        UPRO_Str = twotofivebean.getProQuanTestValue();                      //尿蛋白+
        obstetrics_AnomalyStr = twotofivebean.getFetusPositionDescr();   //胎方位异常原因

        classify_tab = twotofivebean.getPregHealthAbnormMark();                      //分类，特殊情况记录
        referral_tab = twotofivebean.getReferralMark();                                   //转诊，是否转诊
        organization_Str = twotofivebean.getRefertoOrgName();                   //转诊单位
        Departments_Str = twotofivebean.getRefertoDeptName();                //转诊科室
        cause_Str = twotofivebean.getReferralReason();                           //转诊原因
        otherCheck_Str = twotofivebean.getOtherExamResultDescr();                         //其他检查
        classify_anomalyStr = twotofivebean.getPregHealthAbnormDescr();     //特殊情况记录文本

        //指导处理
        if (!"".equals(twotofivebean.getGuideList()) && twotofivebean.getGuideList().size() != 0) {
            // Each setChecked below fires onCheckedChanged, which adds the code to
            // twotofive_directList and directmap. That way the loaded guidance is resubmitted
            // unchanged unless the user edits it.
            List<PreTwoBean.Data.GuideListBean> guideList = twotofivebean.getGuideList();

            for (int i = 0; i < guideList.size(); i++) {
                String code = guideList.get(i).getHealthguideTypeCode();
                // Code table shared with the checkbox listener: 01 hygiene, 02 Psychology, 03
                // meal, 06 exercise, 07 custody, 08 prepare, 09 feed, 99 other. Codes without a
                // case are skipped.
                switch (code) {
                    case "01":
                        twotofive_guidance_CX_hygiene.setChecked(true);
                        break;
                    case "02":
                        twotofive_guidance_CX_Psychology.setChecked(true);
                        break;
                    case "03":
                        twotofive_guidance_CX_meal.setChecked(true);
                        break;
                    case "06":
                        twotofive_guidance_CX_exercise.setChecked(true);
                        break;
                    case "07":
                        twotofive_guidance_CX_custody.setChecked(true);
                        break;
                    case "09":
                        twotofive_guidance_CX_feed.setChecked(true);
                        break;
                    case "08":
                        twotofive_guidance_CX_prepare.setChecked(true);
                        break;
                    case "99":
                        twotofive_guidance_CX_other.setChecked(true);
                        // Set after setChecked: the listener enables this field and stores an
                        // empty "99" placeholder, and this line then fills the saved text.
                        twotofive_guidance_ET_other.setText(guideList.get(i).getNotes());
                        break;

                }
            }

        } else {
            // Only clears the strings. getData rebuilds both from the checkboxes at submit anyway.
            twotofive_direct_otherStr = "";
            twotofive_directBoxStr = "";
        }

        //随访图片
        imagesUrl = twotofivebean.getImagesUrl();
        if (!TextUtils.isEmpty(imagesUrl)) {
            // Turns each backslash into a forward slash before splitting on commas. For example,
            // a\b.jpg,c\d.jpg becomes the two paths a/b.jpg and c/d.jpg.
            imagesUrl = imagesUrl.replaceAll("\\\\", "/");
            imgs = imagesUrl.split(",");
            img = new ArrayList<>();
            for (int j = 0; j < imgs.length; j++) {
                img.add(imgs[j]);
                ImgBean imgBean = new ImgBean();
                imgBean.setImginternet(imgs[j]);
                // State "2" makes the upload chain add this server path to the list instead of
                // uploading a file.
                imgBean.setImgSuccess("2");
                // Appends to the list initPhoto created earlier in onCreate, so any photo already
                // in it is kept ahead of the loaded ones.
                imgBeanList.add(imgBean);
            }
            Log.e(TAG, "setHistoryData:imgs " + imgs.length);
            Log.e(TAG, "setHistoryData:imgs2 " + imgBeanList.size());
        }

        // Chooses the adapter's last argument by whether the record came with any images. A fresh
        // adapter replaces the one set up by initPhoto.
        if (TextUtils.isEmpty(imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }

        gridView.setAdapter(adapter);

        showdata();

    }

    /**
     * Writes the String fields into the views. Radio buttons are checked before their text fields
     * are filled, because checking the normal or no-referral button clears the related text.
     */
    private void showdata() {
        twotofiveETRetest.setText("第  " + twotofiveRetestStr + "  次");
        txdate_now.setText(datenow);
        txdate_next.setText(datenext);
        twotofiveETSuifangDoctor.setText(twotofive_doctornameStr);

        twotofive_ET_weeks_date.setText(weeks_dateStr);
        twotofive_ET_complaint.setText(complaintStr);
        twotofive_ET_Weight.setText(weightStr);
        ed_xueya_high.setText(gaoya);
        ed_xueya_low.setText(diya);

        twotofive_obstetrics_ET_fundus.setText(obstetrics_fundusStr);
        twotofive_obstetrics_ET_abdominal_girth.setText(abdominal_girthStr);
        twotofive_obstetrics_ET_FHR.setText(FHR_Str);

        if (fetal_position_tab.equals("1")) {
            // A code other than "1" or "2" leaves the button chosen by writeDef checked.
            twotofive_obstetrics_RB_NCAG.setChecked(true);
        } else if (fetal_position_tab.equals("2")) {
            twotofive_obstetrics_RB_Anomaly.setChecked(true);
            twotofive_obstetrics_ET_Anomaly.setText(obstetrics_AnomalyStr);
        }
        //5.检查
        twotofive_Check_ET_HGB.setText(HGB_Str);
        // Loaded urine protein is stored as a code, so getUnTab converts it to the symbol shown in
        // the picker; for example, "04" shows "++".
        twotofive_Check_ET_UPRO.setText(getUnTab(UPRO_Str));
        twotofive_Check_ET_otherCheck.setText(otherCheck_Str);

        // 6.分类
        if (classify_tab.equals("1")) {
            twotofive_classify_RB_NCAG.setChecked(true);
        } else if (classify_tab.equals("2")) {
            twotofive_classify_RB_Anomaly.setChecked(true);
            twotofive_classify_ET_Anomaly.setText(classify_anomalyStr);
        }

        // 8.转诊
        if (referral_tab.equals("0")) {
            // Checking this button runs onCheckedChanged, which hides the referral layout and
            // empties its three fields.
            twotofive_referral_RB_NO.setChecked(true);

        } else if (referral_tab.equals("1")) {
            // The listener shows the referral layout first, then the saved cause, organization and
            // department are written into it.
            twotofive_referral_RB_YES.setChecked(true);
            twotofive_referral_ET_cause.setText(cause_Str);
            twotofive_referral_ET_organization.setText(organization_Str);
            twotofive_referral_ET_Departments.setText(Departments_Str);
        }


    }

    /**
     * Inflates the seven section layouts with no parent, attaches each as the content of its
     * ExpandView, and sets its title and left drawable. The drawables cycle through three shapes.
     * It ends by wiring the header clicks.
     */
    private void initExpandView() {
        two_mbasic = LayoutInflater.from(this).inflate(R.layout.act_two_mbasic, null);
        two_obstetricexamination = LayoutInflater.from(this).inflate(R.layout.act_two_obstetricexamination, null);
        two_examine = LayoutInflater.from(this).inflate(R.layout.act_two_examine, null);
        two_classify = LayoutInflater.from(this).inflate(R.layout.act_two_classify, null);
        two_guidance = LayoutInflater.from(this).inflate(R.layout.act_two_guidance, null);
        two_referral = LayoutInflater.from(this).inflate(R.layout.act_two_referral, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);

        ev_two_mbasic.setContentView(two_mbasic);
        ev_two_obstetricexamination.setContentView(two_obstetricexamination);
        ev_two_examine.setContentView(two_examine);
        ev_two_classify.setContentView(two_classify);
        ev_two_guidance.setContentView(two_guidance);
        ev_two_referral.setContentView(two_referral);
        ev_photo.setContentView(photo);

        ev_two_mbasic.setTitle("基本信息");
        ev_two_obstetricexamination.setTitle("产科检查");
        ev_two_examine.setTitle("检查");
        ev_two_classify.setTitle("分类");
        ev_two_guidance.setTitle("指导");
        ev_two_referral.setTitle("转诊");
        ev_photo.setTitle("请上传随访照片");


        ev_two_mbasic.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_two_obstetricexamination.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_two_examine.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_two_classify.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_two_guidance.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_two_referral.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));

        // Header click wiring needs the ExpandViews to already have their content set.
        onoroff();
    }

    /**
     * 点击展开
     */
    private void onoroff() {
        // Each section's header RelativeLayout toggles only its own ExpandView, so the sections
        // open and close independently.
        rl_two_mbasic = ev_two_mbasic.getBaseRL();
        rl_two_mbasic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ev_two_mbasic.onoroff();
            }

        });

        rl_two_obstetricexamination = ev_two_obstetricexamination.getBaseRL();
        rl_two_obstetricexamination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_two_obstetricexamination.onoroff();
            }
        });

        rl_two_examine = ev_two_examine.getBaseRL();
        rl_two_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_two_examine.onoroff();
            }
        });

        rl_two_classify = ev_two_classify.getBaseRL();
        rl_two_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_two_classify.onoroff();
            }
        });

        rl_two_guidance = ev_two_guidance.getBaseRL();
        rl_two_guidance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_two_guidance.onoroff();
            }
        });

        rl_two_referral = ev_two_referral.getBaseRL();
        rl_two_referral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_two_referral.onoroff();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so calling it for an unregistered subscriber is
        // avoided.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.back_img)
    void back() {
        // Closes without saving; nothing typed is kept.
        finish();
    }


    /**
     * Shared by both date pickers and rebuilt on every click, so it always holds the last picker
     * shown.
     */
    TimePickerView pvTime1;                                                                       // 选择日期

    /**
     * 提交上传
     */
    @OnClick(R.id.upload_presc)
    void openpresc() {
        // Submitting requires at least one photo. If i already equals the list size, every photo
        // has been handled and the form posts directly; otherwise the upload chain resumes at
        // index i. For example, with three photos where the second upload failed, i is 1 and the
        // second photo is retried.
        if ((imgBeanList.size() == 0)) {
            showTip("请添加随访图片");
        } else {
            if (i == imgBeanList.size()) {
                submit();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        }
    }

    /**
     * Refreshes every String field from the views, then builds the post bean. getData also
     * rebuilds twotofive_directBoxStr, the JSON of directmap, so the guidance sent always matches
     * the checked boxes.
     */
    private void submit() {

        getData();
        showProgressDialog("正在提交数据");
        PreTwoPostBean preTwoPostBean = new PreTwoPostBean();
        preTwoPostBean.setId(id);
        preTwoPostBean.setPrenVisitFormNo(prenVisitFormNo);
        preTwoPostBean.setNumber(twotofiveRetestStr);
        preTwoPostBean.setPatientId(username);
        preTwoPostBean.setDoctorId(doctorId);
        preTwoPostBean.setThisVisitDate(datenow);
        preTwoPostBean.setNextVisitDate(datenext);
        preTwoPostBean.setVisitDoctorName(twotofive_doctornameStr);

        preTwoPostBean.setGestWeeks(weeks_dateStr);
        preTwoPostBean.setWeight(weightStr);
        preTwoPostBean.setChiefComplaint(complaintStr);

        // Blood pressure is read straight from the views, which may hold values from the record,
        // the local database or the user's typing.
        preTwoPostBean.setSbp(ed_xueya_high.getText().toString());    //高压
        preTwoPostBean.setDbp(ed_xueya_low.getText().toString());    //低压

        preTwoPostBean.setFundusHeight(obstetrics_fundusStr);
        preTwoPostBean.setAbdomenCircum(abdominal_girthStr);
        preTwoPostBean.setFetusPositionCode(fetal_position_tab);
        preTwoPostBean.setFetusPositionDescr(obstetrics_AnomalyStr);
        preTwoPostBean.setFetalHeartRate(FHR_Str);
        preTwoPostBean.setHgb(HGB_Str);
        preTwoPostBean.setProQuanTestValue(UPRO_Str);

        preTwoPostBean.setPregHealthAbnormMark(classify_tab);
        preTwoPostBean.setReferralMark(referral_tab);
        preTwoPostBean.setRefertoOrgName(organization_Str);
        preTwoPostBean.setRefertoDeptName(Departments_Str);
        preTwoPostBean.setReferralReason(cause_Str);

        //指导
        preTwoPostBean.setHealthGuide(twotofive_directBoxStr);
        preTwoPostBean.setOtherExamResultDescr(otherCheck_Str);
        preTwoPostBean.setPregHealthAbnormDescr(classify_anomalyStr);

        // imagesUrl must already hold the joined paths, which is why submit is called only at the
        // end of the upload chain or when i equals the list size.
        preTwoPostBean.setImagesUrl(imagesUrl);           // 多张随访图片

        // The whole bean goes as a JSON body to the save endpoint. The response carries success
        // and message.
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/fwp/woman/preothervisit/save")
                .content(new Gson().toJson(preTwoPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // On a network error the dialog closes and the screen stays open, so the
                        // user can submit again.
                        disProgressDialog();
                        Log.e("save", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e("save", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // Only "0" closes the screen. Any other code shows the server message
                            // and keeps the form for correction.
                            if ("0".equals(success)) {         //上传成功
                                showTip(message);
                                finish();
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            // A response without success or message is only logged; the form stays
                            // open without a tip.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取网络数据
     */
    private void loadFromNet() {
        // Requests one blood pressure record for this patient from the server. The query fields
        // are sent as JSON in the body.
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "1";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = "";
        bloodHistoryList.currentDate = "";
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bp/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // On a network error it still fills the blood pressure from whatever is
                        // already stored locally.
                        getXueyaData();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res=" + response);
                        res_xueya xyres = new Gson().fromJson(response, res_xueya.class);
                        // If success is not "0", neither the local store nor the fields are
                        // touched, and the blood pressure stays empty.
                        if (xyres.getSuccess().equals("0")) {
                            try {
                                for (int i = 0; i < xyres.getData().size(); i++) {
                                    Measurerecord measurerecord = new Measurerecord();
                                    measurerecord.date = xyres.getData().get(i).meaTime;
                                    // Type 0 is the value getXueyaData filters on, so rows saved
                                    // here become visible to that query.
                                    measurerecord.type = 0;
                                    measurerecord.highhanded = xyres.getData().get(i).high;
                                    measurerecord.lowpressure = xyres.getData().get(i).low;
                                    measurerecord.heartrate = xyres.getData().get(i).heartRate;
                                    measurerecord.username = xyres.getData().get(i).patientId;
                                    measurerecord.uuid = xyres.getData().get(i).id;
                                    // upNet is set to 1 on every row copied from the server.
                                    measurerecord.upNet = 1;
                                    measurerecord.isUpload = xyres.getData().get(i).uploaded;
                                    try {
                                        // Each returned row is inserted. A SQLException on one row
                                        // is logged and the loop continues with the next.
                                        DataBaseHelper.getHelper(TwotofiveAntenatalsuiFangActivity.this).getMeasureDao().create(measurerecord);
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Reads back the newest local row, which may be the one just
                                // saved, to fill the two fields.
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
     * Last record read by getXueyaData, or null when no row matched.
     */
    Measurerecord xueya;

    /**
     * 获取血压数据
     */
    private void getXueyaData() {
        // Every caller in this class uses this form, which takes the newest-by-date branch.
        getXueyaData("");
    }

    /**
     * Fills the two blood pressure fields from the local measure table, using either this user's
     * newest row or a row matched by id. When no row matches, both fields are cleared.
     */
    private void getXueyaData(String id) {

        try {
            if (TextUtils.isEmpty(id)) {
                // Sorting by measuring time in descending order makes queryForFirst return this
                // user's newest row.
                xueya = dataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 0).and().eq("username", username).queryForFirst();
            } else {
                // With an id, rows are matched on the id column and ordered by uuid descending,
                // and the first row is used.
                xueya = dataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("uuid", false).where().eq("type", 0).and().eq("id", id).queryForFirst();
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
     * 通过控件获取全部信息
     */
    public void getData() {
        // Copies each input into its String field, trimmed. Submit relies on this running first,
        // since the fields otherwise still hold loaded or default values.
        twotofive_doctornameStr = twotofiveETSuifangDoctor.getText().toString().trim();
        weeks_dateStr = twotofive_ET_weeks_date.getText().toString().trim();
        complaintStr = twotofive_ET_complaint.getText().toString().trim();
        weightStr = twotofive_ET_Weight.getText().toString().trim();

        obstetrics_fundusStr = twotofive_obstetrics_ET_fundus.getText().toString().trim();
        abdominal_girthStr = twotofive_obstetrics_ET_abdominal_girth.getText().toString().trim();
        FHR_Str = twotofive_obstetrics_ET_FHR.getText().toString().trim();
        obstetrics_AnomalyStr = twotofive_obstetrics_ET_Anomaly.getText().toString().trim();

        HGB_Str = twotofive_Check_ET_HGB.getText().toString().trim();           //血红蛋白值
        // Converts the displayed symbol back to its code, e.g. "+++" becomes "05". An empty text
        // gives "".
        UPRO_Str = getTab(twotofive_Check_ET_UPRO.getText().toString().trim());         //尿蛋白+
        otherCheck_Str = twotofive_Check_ET_otherCheck.getText().toString().trim();      //其他检查

        classify_anomalyStr = twotofive_classify_ET_Anomaly.getText().toString().trim();  // 分类,特殊情况记录

        /**
         * 指导处理方法
         */
        twotofive_direct_otherStr = Utils.getCheckBoxEtStr99(twotofive_directList, twotofive_guidance_ET_other);
        // The "99" entry in directmap is replaced only when the other text is non-empty. Otherwise
        // the placeholder stored when the box was checked stays in place.
        if (!TextUtils.isEmpty(twotofive_direct_otherStr)) {
            directmap.put("99", twotofive_direct_otherStr);
        }
        // Serializes the current map, so an unchecked box sends nothing. With only hygiene
        // checked, the JSON holds one entry, "01", mapped to its label.
        twotofive_directBoxStr = new JSONObject(directmap).toString();

        // Referral fields are read even when referral is "0". The listener has already emptied
        // them in that case, so they send empty strings.
        cause_Str = twotofive_referral_ET_cause.getText().toString().trim();          //转诊原因
        organization_Str = twotofive_referral_ET_organization.getText().toString().trim();            //转诊单位
        Departments_Str = twotofive_referral_ET_Departments.getText().toString().trim();           // 转诊科室
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In new-form mode the cached weight is written back on every resume. It replaces any
        // typed weight whenever the cache holds a non-empty value.
        if (!isamend) {
            info = MyUserInfoCache.getInstance().getUserInfo(username);
            if (!TextUtils.isEmpty(info.weight)) {
                weightStr = info.weight;
                twotofive_ET_Weight.setText(weightStr);
            }
        }
    }

    public void getpersonal() {
        // Reads the four extras put by Launch. username must be set here before onCreate builds
        // the header fragment and the requests that use it.
        twotofiveRetestStr = getIntent().getStringExtra("recheckNumber");    //第几次复查
        username = getIntent().getStringExtra("username");
        followId = getIntent().getStringExtra("followId");

        // Cached user info for this patient; onResume fetches it again to refresh the weight.
        info = MyUserInfoCache.getInstance().getUserInfo(username);
        isamend = getIntent().getBooleanExtra("isamend", false);
    }

    /**
     * Asks the server for this patient's gestational weeks. On success the value replaces the
     * weeks field, even if the user has already typed there; on error the field is left as it is.
     */
    private void getweeks() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/woman/preothervisit/getGestWeeks")
                .addParams("patientId", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        Getweekbean getweekbean = new Gson().fromJson(response, Getweekbean.class);
                        if (getweekbean.getSuccess().equals("0")) {
                            // Concatenation turns the returned value into text before it is shown
                            // and stored.
                            weeks_dateStr = getweekbean.getData().getGestWeeks() + "";
                            twotofive_ET_weeks_date.setText(weeks_dateStr);
                        }
                    }
                });
    }

    /**
     * 选择自定义时间（日期+时间）
     */
    Calendar calendartemp;

    /**
     * Starts from the suifangdate extra. A missing or unparsable value falls back to today. The
     * next visit date is the visit date plus one calendar month; when the next month is shorter,
     * Calendar clamps the day to that month's last day.
     */
    private void initTimeChose() {
        //随访日期选择
        datenow = getIntent().getStringExtra("suifangdate");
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
        // calendartemp now holds the next date. The pickers set it again from the chosen date
        // before using it.
        calendartemp.add(Calendar.MONTH, 1);
        datenext = simpleDateFormat.format(calendartemp.getTime());     //往后一个月
        txdate_next.setText(datenext);

    }

    @OnClick(R.id.now_sui_fang_date)
    void choseDateNow() {                     //弹出年月日时间选择器
        // Dates can be changed only while followId is empty.
        if (TextUtils.isEmpty(followId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选中事件回调
                    calendartemp.setTime(date);
                    // Picking a visit date also moves the next visit date to one month later,
                    // discarding any next date chosen earlier.
                    datenow = simpleDateFormat.format(calendartemp.getTime());
                    txdate_now.setText(datenow);

                    calendartemp.add(Calendar.MONTH, 1);
                    datenext = simpleDateFormat.format(calendartemp.getTime());
                    txdate_next.setText(datenext);
                }
            })
                    .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .build();
            pvTime1.show();
        }
    }

    @OnClick(R.id.next_sui_fang_date)
    void choseDateNext() {                     //弹出年月日时间选择器
        if (TextUtils.isEmpty(followId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    try {
                        // datenow is always in simpleDateFormat's format, so this parse normally
                        // succeeds. A ParseException is only logged and the choice ignored.
                        Date nowdate = simpleDateFormat.parse(datenow);
                        // Only a date strictly before the visit date is rejected, so a next date
                        // on the same day is accepted.
                        if (nowdate.after(date)) {
                            showTip("下次随访时间不能早于当前！");
                        } else {
                            txdate_next.setText(simpleDateFormat.format(date));
                            // Reading the text back gives datenext the same yyyy-MM-dd format as
                            // datenow.
                            datenext = txdate_next.getText().toString();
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

    /**
     * 获取本地用户信息
     */
    private void initRequired() {
        // New forms take the doctor name and id from the cached info of the logged-in account;
        // amend mode uses the ids stored in the loaded record instead.
        twotofive_doctornameStr = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
        doctorId = NimUIKit.getAccount();

        twotofiveETRetest.setText("第  " + twotofiveRetestStr + "  次");
        twotofiveETSuifangDoctor.setText(twotofive_doctornameStr);
    }

    // 第二次孕前的基本信息
    private void initBssic() {
        // Views are looked up inside the inflated section view, not the activity layout, because
        // the sections are separate layouts attached to ExpandViews.
        twotofive_ET_weeks_date = (EditText) two_mbasic.findViewById(R.id.twotofive_ET_weeks_date);
        twotofive_ET_complaint = (EditText) two_mbasic.findViewById(R.id.twotofive_ET_complaint);
        twotofive_ET_Weight = (EditText) two_mbasic.findViewById(R.id.twotofive_ET_Weight);
        ed_xueya_high = (EditText) two_mbasic.findViewById(R.id.ed_xueya_high);
        ed_xueya_low = (EditText) two_mbasic.findViewById(R.id.ed_xueya_low);
        // weightStr is still empty at this point in onCreate. onResume or setData fill the real
        // weight later.
        twotofive_ET_Weight.setText(weightStr);


    }

    // 产科检查
    private void initobstetrics_examine() {
        // The obstetric section holds the fundus, girth and heart-rate inputs, plus a
        // fetal-position group whose abnormal option enables a reason field.
        twotofive_obstetrics_ET_fundus = (EditText) two_obstetricexamination.findViewById(R.id.twotofive_obstetrics_ET_fundus);
        twotofive_obstetrics_ET_abdominal_girth = (EditText) two_obstetricexamination.findViewById(R.id.twotofive_obstetrics_ET_abdominal_girth);
        twotofive_obstetrics_ET_FHR = (EditText) two_obstetricexamination.findViewById(R.id.twotofive_obstetrics_ET_FHR);
        twotofive_obstetrics_ET_Anomaly = (EditText) two_obstetricexamination.findViewById(R.id.twotofive_obstetrics_ET_Anomaly);

        twotofive_obstetrics_RG_fetal_position = (MyRadioGroup) two_obstetricexamination.findViewById(R.id.twotofive_obstetrics_RG_fetal_position);
        twotofive_obstetrics_RB_NCAG = (RadioButton) two_obstetricexamination.findViewById(R.id.twotofive_obstetrics_RB_NCAG);
        twotofive_obstetrics_RB_Anomaly = (RadioButton) two_obstetricexamination.findViewById(R.id.twotofive_obstetrics_RB_Anomaly);
        twotofive_obstetrics_RG_fetal_position.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Choosing the normal position disables and empties the reason field and sets code
                // "1". Choosing abnormal enables the field and sets "2".
                if (checkedId == R.id.twotofive_obstetrics_RB_NCAG) {                     //NCAG
                    twotofive_obstetrics_ET_Anomaly.setEnabled(false);
                    twotofive_obstetrics_ET_Anomaly.setText("");
                    fetal_position_tab = "1";
                } else if (checkedId == R.id.twotofive_obstetrics_RB_Anomaly) {       //Anomaly
                    twotofive_obstetrics_ET_Anomaly.setEnabled(true);
                    fetal_position_tab = "2";
                }
            }
        });


    }

    // 检查
    private void initexamine() {
        twotofive_Check_ET_HGB = (EditText) two_examine.findViewById(R.id.twotofive_Check_ET_HGB);
        // Opens the level picker on click instead of taking typed input.
        twotofive_Check_ET_UPRO = (TextView) two_examine.findViewById(R.id.twotofive_Check_ET_UPRO);
        twotofive_Check_ET_otherCheck = (EditText) two_examine.findViewById(R.id.twotofive_Check_ET_otherCheck);

        twotofive_Check_ET_UPRO.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ChoseLevel(twotofive_Check_ET_UPRO);
            }
        });

    }

    /**
     * 实现actionsheet监听回调
     */
    private void ChoseLevel(final TextView editText) {
        // Offers seven levels plus cancel. Cancelling or touching outside leaves the current text
        // unchanged.
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("-", "±", "+", "++", "+++", "++++", "++++以上")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Button index 0 to 6 maps in order to the labels given above. getTab and
                        // getUnTab use this same order for codes "01" to "07".
                        switch (index) {
                            case 0:
                                editText.setText("-");
                                break;
                            case 1:
                                editText.setText("±");
                                break;
                            case 2:
                                editText.setText("+");
                                break;
                            case 3:
                                editText.setText("++");
                                break;
                            case 4:
                                editText.setText("+++");
                                break;
                            case 5:
                                editText.setText("++++");
                                break;
                            case 6:
                                editText.setText("++++以上");
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Turns a stored code into its symbol: "01" gives "-" and "07" gives "++++以上". An unrecognized
     * non-empty value is returned unchanged, and an empty value gives "".
     */
    private String getUnTab(String uproStr) {
        if (!TextUtils.isEmpty(uproStr)) {
            switch (uproStr) {
                case "01":
                    uproStr = "-";
                    break;
                case "02":
                    uproStr = "±";
                    break;
                case "03":
                    uproStr = "+";
                    break;
                case "04":
                    uproStr = "++";
                    break;
                case "05":
                    uproStr = "+++";
                    break;
                case "06":
                    uproStr = "++++";
                    break;

                case "07":
                    uproStr = "++++以上";
                    break;
            }
        } else {
            uproStr = "";
        }

        return uproStr;
    }

    /**
     * Inverse of getUnTab. "±" gives "02", an unrecognized symbol is returned unchanged, and empty
     * gives "". Both tables and the ChoseLevel labels must stay in step.
     */
    private String getTab(String uproStr) {
        if (!TextUtils.isEmpty(uproStr)) {
            switch (uproStr) {
                case "-":
                    uproStr = "01";
                    break;
                case "±":
                    uproStr = "02";
                    break;
                case "+":
                    uproStr = "03";
                    break;
                case "++":
                    uproStr = "04";
                    break;
                case "+++":
                    uproStr = "05";
                    break;
                case "++++":
                    uproStr = "06";
                    break;

                case "++++以上":
                    uproStr = "07";
                    break;
            }
        } else {
            uproStr = "";
        }

        return uproStr;
    }

    // 分类
    private void initclassify() {
        // The classification group works like the fetal-position group: normal clears and locks
        // the description, abnormal unlocks it.
        twotofive_classify_RG = (MyRadioGroup) two_classify.findViewById(R.id.twotofive_classify_RG);
        twotofive_classify_RB_NCAG = (RadioButton) two_classify.findViewById(R.id.twotofive_classify_RB_NCAG);
        twotofive_classify_RB_Anomaly = (RadioButton) two_classify.findViewById(R.id.twotofive_classify_RB_Anomaly);
        twotofive_classify_ET_Anomaly = (EditText) two_classify.findViewById(R.id.twotofive_classify_ET_Anomaly);
        // Sets classify_tab, which submit sends as the abnormal mark, together with the
        // description field.
        twotofive_classify_RG.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.twotofive_classify_RB_NCAG) {                     //NCAG
                    twotofive_classify_ET_Anomaly.setEnabled(false);
                    twotofive_classify_ET_Anomaly.setText("");
                    classify_tab = "1";

                } else if (checkedId == R.id.twotofive_classify_RB_Anomaly) {       //Anomaly
                    twotofive_classify_ET_Anomaly.setEnabled(true);
                    classify_tab = "2";

                }
            }
        });

    }

    // 指导
    private void initguide() {
        // Eight checkboxes, each mapped to a fixed code in onCheckedChanged.
        twotofive_guidance_CX_hygiene = (CheckBox) two_guidance.findViewById(R.id.twotofive_guidance_CX_hygiene);
        twotofive_guidance_CX_meal = (CheckBox) two_guidance.findViewById(R.id.twotofive_guidance_CX_meal);
        twotofive_guidance_CX_Psychology = (CheckBox) two_guidance.findViewById(R.id.twotofive_guidance_CX_Psychology);
        twotofive_guidance_CX_exercise = (CheckBox) two_guidance.findViewById(R.id.twotofive_guidance_CX_exercise);
        twotofive_guidance_CX_custody = (CheckBox) two_guidance.findViewById(R.id.twotofive_guidance_CX_custody);
        twotofive_guidance_CX_feed = (CheckBox) two_guidance.findViewById(R.id.twotofive_guidance_CX_feed);
        twotofive_guidance_CX_prepare = (CheckBox) two_guidance.findViewById(R.id.twotofive_guidance_CX_prepare);

        twotofive_guidance_CX_other = (CheckBox) two_guidance.findViewById(R.id.twotofive_guidance_CX_other);
        twotofive_guidance_ET_other = (EditText) two_guidance.findViewById(R.id.twotofive_guidance_ET_other);
        // All eight boxes share the activity's listener, so programmatic setChecked calls in
        // setData update the list and map as well.
        twotofive_guidance_CX_hygiene.setOnCheckedChangeListener(this);
        twotofive_guidance_CX_meal.setOnCheckedChangeListener(this);
        twotofive_guidance_CX_Psychology.setOnCheckedChangeListener(this);
        twotofive_guidance_CX_exercise.setOnCheckedChangeListener(this);
        twotofive_guidance_CX_custody.setOnCheckedChangeListener(this);
        twotofive_guidance_CX_feed.setOnCheckedChangeListener(this);
        twotofive_guidance_CX_prepare.setOnCheckedChangeListener(this);
        twotofive_guidance_CX_other.setOnCheckedChangeListener(this);
    }

    // 转诊
    private void initdeskilling() {
        // The referral group is a plain RadioGroup, unlike the two MyRadioGroup sections, so it
        // uses the activity's RadioGroup listener.
        twotofive_referral_RG = (RadioGroup) two_referral.findViewById(R.id.twotofive_referral_RG);
        twotofive_referral_RB_NO = (RadioButton) two_referral.findViewById(R.id.twotofive_referral_RB_NO);
        twotofive_referral_RB_YES = (RadioButton) two_referral.findViewById(R.id.twotofive_referral_RB_YES);
        twotofive_referral_ET_cause = (EditText) two_referral.findViewById(R.id.twotofive_referral_ET_cause);
        twotofive_referral_ET_organization = (EditText) two_referral.findViewById(R.id.twotofive_referral_ET_organization);
        twotofive_referral_ET_Departments = (EditText) two_referral.findViewById(R.id.twotofive_referral_ET_Departments);
        twotofive_Referral_Lin_YESLayout = (LinearLayout) two_referral.findViewById(R.id.twotofive_Referral_Lin_YESLayout);
        twotofive_referral_RG.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the referral group is registered with this listener; any other group id does
        // nothing.
        switch (group.getId()) {
            //转诊
            case R.id.twotofive_referral_RG:
                // Choosing no referral hides the detail layout and empties all three fields, so
                // getData sends blank referral details.
                if (checkedId == R.id.twotofive_referral_RB_NO) {                                             //无
                    twotofive_Referral_Lin_YESLayout.setVisibility(View.GONE);
                    twotofive_referral_ET_cause.setText("");
                    twotofive_referral_ET_organization.setText("");
                    twotofive_referral_ET_Departments.setText("");
                    referral_tab = "0";
                } else if (checkedId == R.id.twotofive_referral_RB_YES) {                                //有
                    twotofive_Referral_Lin_YESLayout.setVisibility(View.VISIBLE);
                    referral_tab = "1";
                }
                break;
            default:
                break;
        }


    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // For every box, checking adds its code to twotofive_directList (once) and puts code to
        // label into directmap. Unchecking removes the code from both, keeping the list and map in
        // step.
        switch (buttonView.getId()) {
            case R.id.twotofive_guidance_CX_Psychology:
                if (isChecked) {
                    if (!twotofive_directList.contains("02")) {
                        twotofive_directList.add("02");
                    }
                    directmap.put("02", "心理");
                } else if (!isChecked) {
                    if (twotofive_directList.contains("02")) {
                        twotofive_directList.remove("02");
                    }
                    directmap.remove("02");
                }
                break;
            case R.id.twotofive_guidance_CX_custody:
                if (isChecked) {
                    if (!twotofive_directList.contains("07")) {
                        twotofive_directList.add("07");
                    }
                    directmap.put("07", "自我监测");

                } else if (!isChecked) {
                    if (twotofive_directList.contains("07")) {
                        twotofive_directList.remove("07");
                    }
                    directmap.remove("07");
                }
                break;
            case R.id.twotofive_guidance_CX_exercise:
                if (isChecked) {
                    if (!twotofive_directList.contains("06")) {
                        twotofive_directList.add("06");
                    }
                    directmap.put("06", "运动");
                } else if (!isChecked) {
                    if (twotofive_directList.contains("06")) {
                        twotofive_directList.remove("06");
                    }
                    directmap.remove("06");
                }
                break;
            case R.id.twotofive_guidance_CX_feed:
                if (isChecked) {
                    if (!twotofive_directList.contains("09")) {
                        twotofive_directList.add("09");
                    }
                    directmap.put("09", "母乳喂养");
                } else if (!isChecked) {
                    if (twotofive_directList.contains("09")) {
                        twotofive_directList.remove("09");
                    }
                    directmap.remove("09");
                }
                break;
            case R.id.twotofive_guidance_CX_hygiene:
                if (isChecked) {
                    if (!twotofive_directList.contains("01")) {
                        twotofive_directList.add("01");
                    }
                    directmap.put("01", "个人卫生");
                } else if (!isChecked) {
                    if (twotofive_directList.contains("01")) {
                        twotofive_directList.remove("01");
                    }
                    directmap.remove("01");
                }
                break;
            case R.id.twotofive_guidance_CX_meal:
                if (isChecked) {
                    if (!twotofive_directList.contains("03")) {
                        twotofive_directList.add("03");
                    }
                    directmap.put("03", "膳食营养");
                } else if (!isChecked) {
                    if (twotofive_directList.contains("03")) {
                        twotofive_directList.remove("03");
                    }
                    directmap.remove("03");
                }
                break;
            case R.id.twotofive_guidance_CX_other:
                // The other box also controls the free-text field: checking enables it and stores
                // an empty "99" placeholder, which getData later replaces with the typed text.
                if (isChecked) {
                    twotofive_guidance_ET_other.setEnabled(true);
                    if (!twotofive_directList.contains("99")) {
                        twotofive_directList.add("99");
                    }
                    directmap.put("99", "");
                } else if (!isChecked) {
                    // Unchecking disables the field and clears its text so old text cannot reach a
                    // later submit.
                    twotofive_guidance_ET_other.setEnabled(false);
                    twotofive_guidance_ET_other.setText("");
                    if (twotofive_directList.contains("99")) {
                        twotofive_directList.remove("99");
                    }

                    directmap.remove("99");
                }
                break;
            case R.id.twotofive_guidance_CX_prepare:
                if (isChecked) {
                    if (!twotofive_directList.contains("08")) {
                        twotofive_directList.add("08");
                    }
                    directmap.put("08", "分娩准备");
                } else if (!isChecked) {
                    if (twotofive_directList.contains("08")) {
                        twotofive_directList.remove("08");
                    }
                    directmap.remove("08");
                }
                break;

        }

    }

    /**
     * Applies InputUtil's numeric limits, with a different pair of values for each of the three
     * measurement fields.
     */
    private void setEditText() {
        //体重（KG）
        InputUtil.limitEdit(context, twotofive_ET_Weight, 4, 2);

        //宫高（cm）
        InputUtil.limitEdit(context, twotofive_obstetrics_ET_fundus, 3, 2);
        //腹围（cm）
        InputUtil.limitEdit(context, twotofive_obstetrics_ET_abdominal_girth, 4, 1);
    }

    /**
     * 上传随访照片
     */

    public void initPhoto() {
        // Starts with empty photo lists and an adapter. setData and onActivityResult later replace
        // the adapter as photos arrive.
        gridView = (MyGridView) photo.findViewById(R.id.photo_grid);

        img = new ArrayList<>();
        imgBeanList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell just past the last photo opens the camera. For example, with two
                // photos, position 2 starts the camera with request code 50.
                if (position == imgBeanList.size()) {
                    Intent intent = new Intent(context, CustomCameraActivity.class);
                    startActivityForResult(intent, 50);
                } else {
                    // Any other cell opens a preview with the photo's local path, server path and
                    // upload state.
                    Intent intent = new Intent(context, PreviewActivity.class);            //要将路径穿过去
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

        Log.e(TAG, "onActivityResult2: " + resultCode);
        //更新照片图片列表数据
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("photopath"))) {
            // Any returned intent with a non-empty photopath is accepted, whatever the request or
            // result code. The photo is appended with state "0" so the chain will upload it.
            img.add(data.getStringExtra("photopath"));
            ImgBean imgBean = new ImgBean();
            imgBean.setImgLocal(data.getStringExtra("photopath"));
            imgBean.setImgSuccess("0");
            imgBeanList.add(imgBean);
            Log.e(TAG, "onActivityResult1: " + img.toString());
            // A new adapter is built over the grown lists and set on the grid.
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
            gridView.setAdapter(adapter);
        }


    }

    /**
     * Server path returned by the most recent successful upload.
     */
    private String follow_url;
    /**
     * Server paths collected for this submit, in upload order. The list grows across retries and
     * is cleared when a photo is deleted.
     */
    private List<String> follow_url_list = new ArrayList<String>();

    /**
     * Handles the photo at index i, then calls itself for the next one until i reaches the list
     * size, where it joins the paths and submits. State "1" is skipped because its path is already
     * in the list, state "2" adds its known path, and anything else is uploaded. A failed upload
     * stops the chain with i unchanged.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {

        // Only one progress dialog is shown at a time, since each recursive call creates its own.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));

        if (imgBean.getImgSuccess().equals("1")) {
            i = i + 1;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // Joins the paths by stripping the list's brackets and spaces. For example, the
                // list text "[a.jpg, b.jpg]" becomes "a.jpg,b.jpg".
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                submit();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }

        } else if (imgBean.getImgSuccess().equals("2")) {
            // A known server path is reused without a network call.
            follow_url_list.add(imgBean.getImginternet());
            i = i + 1;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                submit();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // Uses the entry at index i, which is the same object every caller passes in.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;

            // The local file is sent through the cache's upload call, with the name "avatar.jpg"
            // and the logged-in token.
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "" + response);
                    dialog.dismiss();
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    // On failure the dialog is already closed and i is unchanged, so the next
                    // submit tap retries this photo.
                    if (bean.getSuccess().equals("0")) {
                        // Only the first path in the returned data is used.
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        // Marking the photo "1" records the upload, so a later chain skips it
                        // instead of sending the file again.
                        imgBean.setImgSuccess("1");
                        imgBean.setImginternet(follow_url);
                        i = i + 1;
                        if (i == imgBeanList.size()) {
                            // Warns once for each photo still in state "0", giving its index j.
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
                            // Submit is reached here only after the last photo has been handled.
                            submit();
                        } else {
                            // Moves on to the next photo; that call shows its own progress dialog.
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
        // The adapter reports deletes through this callback, with the position stored as an
        // Integer tag on the clicked view.
        if (v != null)
            delete((Integer) v.getTag());
    }

    /**
     * Removes the photo from imgBeanList and img, and restarts the upload chain. Photos already
     * sent are marked "2" so their server path is reused.
     */
    public void delete(int postion) {
        // Both lists are removed at the same position, keeping img and imgBeanList parallel.
        imgBeanList.remove(postion);
        img.remove(postion);
        // follow_url_list is cleared below, so photos uploaded in this chain ("1") are demoted to
        // "2". The next chain then re-adds their paths instead of skipping them.
        for (ImgBean bean : imgBeanList) {
            if ("1".equals(bean.getImgSuccess())) {
                bean.setImgSuccess("2");
            }
        }
        // Restarts the chain from the first photo, since the deletion shifted later positions.
        i = 0;
        follow_url_list.clear();
        refresh();
    }

    /**
     * Redraws the grid from the current adapter after a delete.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
