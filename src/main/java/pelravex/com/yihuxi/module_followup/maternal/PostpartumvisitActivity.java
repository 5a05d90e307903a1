/*
 * Shows and submits a postpartum follow-up visit form. A new form is pre-filled with today's date,
 * the signed-in doctor and the patient's latest locally stored blood pressure; an edit loads the
 * saved record from the server and writes it into the views. The four collapsible sections are
 * inflated in initExpandView, and their child views are looked up from those inflated layouts, so
 * onCreate must inflate before the init methods run. Radio and check listeners keep the code
 * fields (breast_tab, referral_tab, directmap and the rest) in step with the views, and getData
 * copies the remaining view text into fields just before submit builds the request. Submitting
 * first walks imgBeanList one photo at a time through uploadFollowPhoto, tracked by the index
 * field i, and calls submit with the joined photo paths only after the last photo.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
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
import pelravex.com.yihuxi.module_followup.bean.ImgBean;
import pelravex.com.yihuxi.module_followup.bean.PreLastBean;
import pelravex.com.yihuxi.module_followup.bean.PreLastPostBean;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.res_xueya;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Acts as the shared CompoundButton listener for the six guidance check boxes, and as the
 * GridChosedAdapter callback whose click handler deletes a photo by the index stored in the
 * clicked view's tag.
 */
public class PostpartumvisitActivity extends MyBaseActivity implements CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback {
    private Context context = this;
    private RelativeLayout rl_postpartumvisit_suifnag;
    private RelativeLayout rl_postpartumvisit_guidance;
    private RelativeLayout rl_postpartumvisit_referral;
    private RelativeLayout rl_photo;
    @BindView(R.id.ev_postpartumvisit_suifnag)
    ExpandView ev_postpartumvisit_suifnag;
    @BindView(R.id.ev_postpartumvisit_guidance)
    ExpandView ev_postpartumvisit_guidance;
    @BindView(R.id.ev_postpartumvisit_referral)
    ExpandView ev_postpartumvisit_referral;
    @BindView(R.id.photo_msg_rl)
    ExpandView ev_photo;//添加照片
    /**
     * Content views inflated by initExpandView and handed to the matching ExpandView. Every later
     * findViewById for a section's fields runs against one of these, not against the activity
     * layout.
     */
    View postpartumvisit_suifnag;
    View postpartumvisit_guidance;
    View postpartumvisit_referral;
    View photo;
    /**
     * The string fields from here on form a snapshot of the form. They are filled either by
     * setData from the server or by getData from the views, and submit copies them into the
     * request bean, so anything edited in a view only reaches the server after getData has run.
     */
    private String doctornameStr = "";
    private String postnatalFollowupStr = "";//随访时间
    private String postnatalNextFollowupStr = "";//下次随访
    private String temperatureStr = "";//体温
    private String bottomBlutdruckStr = "";
    private String tallBlutdruck = "";
    private String healthStr = "";//总体健康
    private String mentalityStr = "";//心理状态
    private String breastStr = "";  //乳房
    private String lymaStr = "";    //恶露
    private String uterusStr = "";  //子宫
    private String woundStr = "";   //切口或会阴伤口
    private String otherStr = "";   //其他
    private String classify_abnormalStr = "";//高危因素,发现异常及原因
    private String direct_otherStr = "";   //其他指导EditText
    private String directBoxStr = "";   //方式指导的json
    private String cause_Str = "";       //转诊原因
    private String organization_Str = "";//转诊机构
    private String Departments_Str = ""; //转诊科室
    @BindView(R.id.rl_now_sui_fang_date)
    RelativeLayout rl_now_date;//随访日期
    @BindView(R.id.rl_next_sui_fang_date)
    RelativeLayout rl_next_date;//下次随访日期
    @BindView(R.id.now_sui_fang_date)
    TextView tv_now_date;//随访日期
    @BindView(R.id.next_sui_fang_date)
    TextView tv_next_date;//下次随访日期
    /**
     * Systolic and diastolic inputs, filled by getXueyaData from the newest local blood pressure
     * record, or by showdata when an existing form is edited.
     */
    EditText ed_xueya_low;
    EditText ed_xueya_high;
    @BindView(R.id.postnatal_ET_followup_Doctor)
    TextView postnatalETFollowupDoctor;
    private EditText postnatal_ET_temperature;//体温
    private String username = "";//用户名
    /**
     * Read from the launching intent. True sends onCreate to amend, which loads an existing form;
     * false starts a new form under the signed-in account.
     */
    private boolean isamend = false;//是否是修改
    /**
     * Form number. When it is non-empty the two date rows ignore clicks, so dates can only be
     * picked on a form that has no number yet.
     */
    private String followId = "";
    /**
     * Server record id. It stays empty for a new form and is filled by setData when editing, then
     * sent back unchanged by submit.
     */
    private String id = "";
    private String twotofiveRetestStr = "";
    private String doctorId = "";//医生id
    /**
     * Code state for each radio group. The examination groups use "1" for the normal choice and
     * "2" for the abnormal one; referral uses "0" for no and "1" for yes. The defaults match a
     * blank form with everything normal and no referral.
     */
    String referral_tab = "0", breast_tab = "1", lyma_tab = "1", uterus_tab = "1", wound_tab = "1", classify_tab = "1";
    private EditText postnatal_ET_health;
    private EditText postnatal_ET_mentality;
    private MyRadioGroup postnatal_RG_breast;//检查结果模块”乳房“的RadioGroup
    private RadioButton postnatal_RB_breast_NCAG;//无异常
    private RadioButton postnatal_RB_breast_abnormal;//异常
    private EditText postnatal_ET_breast_abnormal;//【乳房】异常EditText
    private MyRadioGroup postnatal_RG_lyma;//"恶露 “的RadioGroup
    private RadioButton postnatal_RB_lyma_NCAG;//无异常
    private RadioButton postnatal_RB_lyma_abnormal;//异常
    private EditText postnatal_ET_lyma_abnormal;//【恶露】异常EditText
    private MyRadioGroup postnatal_RG_uterus;//"子宫“的RadioGroup
    private RadioButton postnatal_RB_uterus_NCAG;//无异常
    private RadioButton postnatal_RB_uterus_abnormal;//异常
    private EditText postnatal_ET_uterus_abnormal;//【子宫】异常EditText
    private MyRadioGroup postnatal_RG_wound;//"切口或会阴伤口”的RadioGroup
    private RadioButton postnatal_RB_wound_NCAG;//无异常
    private RadioButton postnatal_RB_wound_abnormal;//异常
    private EditText postnatal_ET_wound_abnormal;//【切口或会阴伤口】异常EditText
    private EditText postnatal_SUIFANG_ET_other;//随访信息"其他"异常情况
    private MyRadioGroup postnatal_RG_classify;//"高危因素” ”的RadioGroup
    private RadioButton postnatal_RB_classify_NCAG;//无异常
    private RadioButton postnatal_RB_classify_abnormal;//异常
    private EditText postnatal_ET_abnormal;//【高危因素】异常EditText
    private CheckBox postnatal_CX_sanitation;//个人卫生
    private CheckBox postnatal_CX_mentality;//心理
    private CheckBox postnatal_CX_nutrition;//膳食营养
    private CheckBox postnatal_CX_breast_milk;//母乳喂养
    private CheckBox postnatal_CX_newborn; //新生儿护理及喂养
    private CheckBox postnatal_CX_other;
    private EditText postnatal_ET_other;
    private RadioGroup postnatal_RG_deskilling;//是否转诊的RadioGroup
    private RadioButton postnatal_RB_deskilling_NO;//无
    private RadioButton postnatal_RB_deskilling_YES;//有
    private LinearLayout postnatal_Referral_Lin_YESLayout;//有转诊LinerLayout
    private EditText postnatal_ET_cause;          //转诊原因
    private EditText postnatal_ET_organization;   //转诊机构
    private EditText postnatal_ET_departments;    //转诊科室
    /**
     * Guidance type codes currently checked, kept free of duplicates by onCheckedChanged. It is
     * passed to Utils.getCheckBoxEtStr99 together with the free-text field.
     */
    List<String> postnatal_directList = new ArrayList<>();
    /**
     * Guidance code to label for each checked box. getData serialises this map into directBoxStr,
     * so the submitted JSON has one key per checked box.
     */
    HashMap<String, String> directmap = new HashMap<>();//方式指导的json
    /**
     * Day-only pattern shared by the date pickers and initTimeChose. Parsing a string from it
     * yields midnight of that day.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * datenow holds the visit date as picked or initialised. setNextDate parses it to reject a
     * next date that falls before the visit date.
     */
    String datenow = "", datenext = "";
    private ProgressDialog dialog;
    String gaoya = "", diya = "";

    /**
     * Photo path strings in grid order, kept at the same length and order as imgBeanList so that a
     * delete can remove one position from both.
     */
    List<String> img = null;
    GridChosedAdapter adapter;
    /**
     * Pieces of the server's comma-separated image string after setData splits it.
     */
    String[] imgs;//网络请求返回照片数组
    /**
     * Comma-separated photo paths. setData fills it from the server; uploadFollowPhoto rebuilds it
     * from follow_url_list before calling submit, which sends it.
     */
    private String imagesUrl = "";//上传或回显的图片
    /**
     * One entry per photo with its upload state. In this code "0" means a local photo not yet
     * uploaded, "1" means uploaded during this session and "2" means a path that came from the
     * server.
     */
    List<ImgBean> imgBeanList = null;
    /**
     * Index of the next photo the upload chain has to handle. It only moves forward after a photo
     * is accounted for, so a failed upload leaves it in place and the next tap on submit retries
     * that same photo.
     */
    int i = 0;
    /**
     * Passed as the first argument to every GridChosedAdapter built here.
     */
    int limit = 3;
    private String follow_url;
    /**
     * Server paths collected in photo order during the upload chain, then joined into imagesUrl.
     */
    private List<String> follow_url_list = new ArrayList<>();

    /**
     * Starts this screen with the three extras that getpersonal reads back. It puts no
     * "suifangdate" extra, so initTimeChose falls back to today's date.
     */
    public static void Launch(Activity from, String username, String followId, boolean isamend) {
        Intent intent = new Intent(from, PostpartumvisitActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("followId", followId);
        intent.putExtra("isamend", isamend);
        from.startActivity(intent);
    }

    /**
     * Setup order matters. The intent extras must be read before the patient fragment and the edit
     * load use them, the section views must be inflated before their fields are looked up, and the
     * photo lists must exist before setData adds server images to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_postpartumvisit_service);
        ButterKnife.bind(this);
        // Sets username, isamend and followId, which the user fragment, amend and the date pickers
        // all depend on.
        getpersonal();
        initExpandView();
        // Embeds the shared patient header for this username. commitAllowingStateLoss lets the
        // transaction go through even if state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        // initTimeChose runs right after and overwrites both date texts, so the dates finally
        // shown come from initTimeChose.
        initRequired();
        initTimeChose();
        initfollowup();
        initguide();
        initdeskilling();
        // Creates img, imgBeanList and the adapter. amend's callback appends to imgBeanList later,
        // so these lists have to exist first.
        initPhoto();
        if (isamend) {
            amend();//修改
        } else {
            // New form: the doctor is the signed-in account and the name field is locked, then
            // loadFromNet pre-fills blood pressure.
            doctorId = NimUIKit.getAccount();
            doctornameStr = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
            postnatalETFollowupDoctor.setText(doctornameStr);
            postnatalETFollowupDoctor.setEnabled(false);
            loadFromNet();
        }
        setEditText();

    }

    /**
     * Loads the saved form by its form number. The progress dialog is dismissed on both error and
     * response. Only a response with success "0" and dataType "0" reaches setData; anything else
     * leaves the default blank form.
     */
    private void amend() {
        showProgressDialog("正在加载数据");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/woman/postvisit/get")
                .addParams("formNo", followId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        disProgressDialog();
                        PreLastBean postpartumbean = new Gson().fromJson(response, PreLastBean.class);
                        if (postpartumbean.getSuccess().equals("0")) {
                            if (postpartumbean.getData().getDataType().equals("0")) {
                                setData(postpartumbean.getData());
                            }
                        }
                    }
                });

    }

    /**
     * Copies a saved form into the fields, ticks the guidance boxes, rebuilds the photo grid from
     * the server image string and then calls showdata to push the fields into the views. It runs
     * after the init methods, so every setChecked here fires the listeners that keep the code
     * fields and directmap in step.
     */
    public void setData(PreLastBean.Data postpartumbean) {
        id = postpartumbean.getId();
        followId = postpartumbean.getPostVisitFormNO();
        username = postpartumbean.getPatientId();
        doctorId = postpartumbean.getDoctorId();
        postnatalFollowupStr = postpartumbean.getFollowUpVisitDate();//随访时间
        postnatalNextFollowupStr = postpartumbean.getNextVisitDate();//下次随访时间
        doctornameStr = postpartumbean.getVisitDoctorName();
        temperatureStr = postpartumbean.getBodyTemperature();
        doctorId = postpartumbean.getDoctorId();
        bottomBlutdruckStr = postpartumbean.getDbp();
        tallBlutdruck = postpartumbean.getSbp();
        healthStr = postpartumbean.getHealthConditionDescr();//总体健康
        mentalityStr = postpartumbean.getPsychologyConditionDescr();//心理状态
        breast_tab = postpartumbean.getEastExamResultCode();//乳房
        breastStr = postpartumbean.getEastExamResultDescr();//乳房的异常
        uterus_tab = postpartumbean.getCorpusteriAbnormMark();//子宫
        uterusStr = postpartumbean.getCorpusuteriAbnormDescr();//子宫的异常
        lyma_tab = postpartumbean.getLochiaAbnormMark();//恶露
        lymaStr = postpartumbean.getLochiaDescr();//恶露的异常
        wound_tab = postpartumbean.getWoundHealingCode();//切口
        woundStr = postpartumbean.getWoundHealingDescr();//切口的异常
        otherStr = postpartumbean.getOtherExamResultDescr();//其他
        classify_tab = postpartumbean.getPregHealthAbnormMark();//高危因素
        classify_abnormalStr = postpartumbean.getPregHealthAbnormDescr();//高危因素的异常情况
        referral_tab = postpartumbean.getReferralMark();//转诊
        cause_Str = postpartumbean.getReferralReason();//转诊原因
        organization_Str = postpartumbean.getRefertoOrgName();//转诊机构
        Departments_Str = postpartumbean.getRefertoDeptName();//转诊科室
        // With no guide list from the server the guidance strings are cleared and no box is
        // ticked.
        if (postpartumbean.getGuideList() == null || postpartumbean.getGuideList().size() == 0) {
            directBoxStr = "";
            direct_otherStr = "";
        } else {
            List<PreLastBean.Data.GuideListBean> guideList = postpartumbean.getGuideList();
            for (int i = 0; i < guideList.size(); i++) {
                String code = guideList.get(i).getHealthguideTypeCode();
                // Each ticked box triggers onCheckedChanged, which records its code in
                // postnatal_directList and directmap. Codes outside these six cases are ignored.
                switch (code) {
                    case "01":
                        postnatal_CX_sanitation.setChecked(true);
                        break;
                    case "02":
                        postnatal_CX_mentality.setChecked(true);
                        break;
                    case "03":
                        postnatal_CX_nutrition.setChecked(true);
                        break;
                    case "09":
                        postnatal_CX_breast_milk.setChecked(true);
                        break;
                    case "10":
                        postnatal_CX_newborn.setChecked(true);
                        break;
                    case "99":
                        postnatal_CX_other.setChecked(true);
                        // The box is ticked before the notes are written, so its listener has
                        // already made the field editable; getData later puts this text under key
                        // "99".
                        postnatal_ET_other.setText(guideList.get(i).getNotes());
                        break;
                }
            }

        }
        // Server paths are split on commas, for example "a/1.jpg,a/2.jpg" becomes two grid
        // entries. Each entry is marked "2", so the upload chain reuses its path instead of
        // uploading it again.
        imagesUrl = postpartumbean.getImagesUrl();
        if (!TextUtils.isEmpty(imagesUrl)) {
            // The regex "\\\\" matches a single backslash, so every backslash in the paths is
            // turned into a forward slash.
            imagesUrl = imagesUrl.replaceAll("\\\\", "/");//统一为虚拟地址
            imgs = imagesUrl.split(",");//切割图片
            img = new ArrayList<>();
            for (int j = 0; j < imgs.length; j++) {//服务器返回的照片全是成功的
                img.add(imgs[j]);
                ImgBean imgBean = new ImgBean();
                imgBean.setImginternet(imgs[j]);
                imgBean.setImgSuccess("2");
                imgBeanList.add(imgBean);
            }
            Log.e(TAG, "setHistoryData:imgs " + imgs.length);
            Log.e(TAG, "setHistoryData:imgs2 " + imgBeanList.size());
        }

        // The last adapter argument is 1 when the server returned images and 2 when it did not.
        // initPhoto and onActivityResult always pass 2.
        if (TextUtils.isEmpty(imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }
        gridView.setAdapter(adapter);
        showdata();
    }

    /**
     * Writes the snapshot fields into the views. For an abnormal result the button is checked
     * before its text is set, because checking lets the listener make the field editable, and
     * checking the normal button clears the field. A code other than the expected two leaves that
     * group unchanged.
     */
    private void showdata() {
        tv_now_date.setText(postnatalFollowupStr);
        tv_next_date.setText(postnatalNextFollowupStr);
        postnatalETFollowupDoctor.setText(doctornameStr);
        postnatal_ET_temperature.setText(temperatureStr);
        ed_xueya_low.setText(bottomBlutdruckStr);
        ed_xueya_high.setText(tallBlutdruck);
        postnatal_ET_health.setText(healthStr);//总体健康
        postnatal_ET_mentality.setText(mentalityStr);//心理状态
        if (breast_tab.equals("1")) {
            postnatal_RB_breast_NCAG.setChecked(true);
        } else if (breast_tab.equals("2")) {
            postnatal_RB_breast_abnormal.setChecked(true);
            postnatal_ET_breast_abnormal.setText(breastStr);
        }
        if (lyma_tab.equals("1")) {
            postnatal_RB_lyma_NCAG.setChecked(true);
        } else if (lyma_tab.equals("2")) {
            postnatal_RB_lyma_abnormal.setChecked(true);
            postnatal_ET_lyma_abnormal.setText(lymaStr);
        }
        if (uterus_tab.equals("1")) {
            postnatal_RB_uterus_NCAG.setChecked(true);
        } else if (uterus_tab.equals("2")) {
            postnatal_RB_uterus_abnormal.setChecked(true);
            postnatal_ET_uterus_abnormal.setText(uterusStr);
        }
        if (wound_tab.equals("1")) {
            postnatal_RB_wound_NCAG.setChecked(true);
        } else if (wound_tab.equals("2")) {
            postnatal_RB_wound_abnormal.setChecked(true);
            postnatal_ET_wound_abnormal.setText(woundStr);
        }
        if (classify_tab.equals("1")) {
            postnatal_RB_classify_NCAG.setChecked(true);
        } else if (classify_tab.equals("2")) {
            postnatal_RB_classify_abnormal.setChecked(true);
            postnatal_ET_abnormal.setText(classify_abnormalStr);
        }
        postnatal_SUIFANG_ET_other.setText(otherStr);
        // Checking "yes" shows the referral details block before its three fields are filled.
        // Checking "no" hides the block and clears the fields.
        if (referral_tab.equals("0")) {
            postnatal_RB_deskilling_NO.setChecked(true);
        } else if (referral_tab.equals("1")) {
            postnatal_RB_deskilling_YES.setChecked(true);
            postnatal_ET_cause.setText(cause_Str);
            postnatal_ET_organization.setText(organization_Str);
            postnatal_ET_departments.setText(Departments_Str);
        }
    }

    /**
     * Inflates the four section layouts without a parent and installs them as the content of the
     * ExpandViews, then wires the header taps. initfollowup, initguide, initdeskilling and
     * initPhoto all search inside these inflated views.
     */
    private void initExpandView() {
        postpartumvisit_suifnag = LayoutInflater.from(this).inflate(R.layout.act_postpartumvisit_suifnag, null);
        postpartumvisit_guidance = LayoutInflater.from(this).inflate(R.layout.act_postpartumvisit_guidance, null);
        postpartumvisit_referral = LayoutInflater.from(this).inflate(R.layout.act_postpartumvisit_referral, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);
        ev_postpartumvisit_suifnag.setContentView(postpartumvisit_suifnag);
        ev_postpartumvisit_guidance.setContentView(postpartumvisit_guidance);
        ev_postpartumvisit_referral.setContentView(postpartumvisit_referral);
        ev_photo.setContentView(photo);
        ev_postpartumvisit_suifnag.setTitle("随访信息");
        ev_postpartumvisit_guidance.setTitle("指导");
        ev_postpartumvisit_referral.setTitle("转诊");
        ev_photo.setTitle("请上传随访照片");
        ev_postpartumvisit_suifnag.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_postpartumvisit_guidance.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_postpartumvisit_referral.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        onoroff();
    }

    /**
     * Each ExpandView's header RelativeLayout toggles only its own section when tapped.
     */
    private void onoroff() {
        rl_postpartumvisit_suifnag = ev_postpartumvisit_suifnag.getBaseRL();
        rl_postpartumvisit_suifnag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_postpartumvisit_suifnag.onoroff();
            }
        });
        rl_postpartumvisit_guidance = ev_postpartumvisit_guidance.getBaseRL();
        rl_postpartumvisit_guidance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_postpartumvisit_guidance.onoroff();
            }
        });
        rl_postpartumvisit_referral = ev_postpartumvisit_referral.getBaseRL();
        rl_postpartumvisit_referral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_postpartumvisit_referral.onoroff();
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
     * Checks registration first, so unregister is only called when this activity is registered
     * with the default EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.home)
    void back() {
        finish();
    }

    /**
     * Submit entry point. At least one photo is required. When every photo was already handled on
     * an earlier tap (i equals the list size), the form is sent directly; otherwise the upload
     * chain resumes at index i.
     */
    @OnClick(R.id.openpresc)
    void openpresc() {
        if (imgBeanList.size() == 0) {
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
     * Refreshes the snapshot from the views, then posts the whole form as JSON with dataType "0".
     * Only success "0" closes the screen; other replies show the server message and keep the form
     * open. A reply that is not valid JSON is only logged.
     */
    private void submit() {
        getData();
        showProgressDialog("正在提交数据");
        PreLastPostBean preLastPostBean = new PreLastPostBean();
        preLastPostBean.setId(id);
        preLastPostBean.setDataType("0");
        preLastPostBean.setPostVisitFormNO(followId);
        preLastPostBean.setPatientId(username);
        preLastPostBean.setDoctorId(doctorId);
        preLastPostBean.setFollowUpVisitDate(postnatalFollowupStr);//随访时间
        preLastPostBean.setNextVisitDate(postnatalNextFollowupStr);//下次随访时间
        preLastPostBean.setVisitDoctorName(doctornameStr);
        preLastPostBean.setBodyTemperature(temperatureStr);
        preLastPostBean.setSbp(tallBlutdruck);
        preLastPostBean.setDbp(bottomBlutdruckStr);
        preLastPostBean.setHealthConditionDescr(healthStr);//总体健康
        preLastPostBean.setPsychologyConditionDescr(mentalityStr);//心理状态
        preLastPostBean.setEastExamResultCode(breast_tab);//乳房
        preLastPostBean.setEastExamResultDescr(breastStr);//乳房的异常
        preLastPostBean.setCorpusteriAbnormMark(uterus_tab);//子宫
        preLastPostBean.setCorpusuteriAbnormDescr(uterusStr);//子宫的异常
        preLastPostBean.setLochiaAbnormMark(lyma_tab);//恶露
        preLastPostBean.setLochiaDescr(lymaStr);//恶露的异常
        preLastPostBean.setWoundHealingCode(wound_tab);//切口
        preLastPostBean.setWoundHealingDescr(woundStr);//切口的异常
        preLastPostBean.setOtherExamResultDescr(otherStr);//其他
        preLastPostBean.setPregHealthAbnormMark(classify_tab);//高危因素
        preLastPostBean.setPregHealthAbnormDescr(classify_abnormalStr);//高危因素的异常情况
        preLastPostBean.setReferralMark(referral_tab);//转诊
        preLastPostBean.setReferralReason(cause_Str);//转诊原因
        preLastPostBean.setRefertoOrgName(organization_Str);//转诊机构
        preLastPostBean.setRefertoDeptName(Departments_Str);//转诊科室
        // imagesUrl must already hold the joined paths from uploadFollowPhoto. This method itself
        // does not touch the photos.
        preLastPostBean.setImagesUrl(imagesUrl);//随访照片
        // directBoxStr is the JSON object built by getData from directmap, for example
        // {"01":"个人卫生","99":"free text"}. Key order follows HashMap iteration, not the order the
        // boxes were ticked.
        preLastPostBean.setHealthGuide(directBoxStr);//健康教育指导方式
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/fwp/woman/postvisit/save")
                .content(new Gson().toJson(preLastPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        disProgressDialog();
                        Log.e("save", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        disProgressDialog();
                        Log.e("save", response);
                        try {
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


    /**
     * A missing "isamend" extra defaults to false; missing strings come back null.
     */
    public void getpersonal() {
        username = getIntent().getStringExtra("username");
        isamend = getIntent().getBooleanExtra("isamend", false);
        followId = getIntent().getStringExtra("followId");
    }

    /**
     * Sets the dates through DateCalculationUtils; initTimeChose, called right after in onCreate,
     * replaces both texts.
     */
    private void initRequired() {
        tv_now_date.setText(DateCalculationUtils.getNowDate());
        tv_next_date.setText(DateCalculationUtils.getNextMonth());
    }

    //设置随访日期
    @OnClick(R.id.rl_now_sui_fang_date)
    void setNowDate() {
        // Pickers open only for a form without a number. Picking a visit date also moves the next
        // date to one month later.
        if (TextUtils.isEmpty(followId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // calendartemp is shared with initTimeChose and is mutated here: it is set to
                    // the pick, formatted as the visit date, then advanced a month and formatted
                    // as the next date.
                    calendartemp.setTime(date);
                    datenow = simpleDateFormat.format(calendartemp.getTime());
                    tv_now_date.setText(datenow);
                    calendartemp.add(Calendar.MONTH, 1);
                    datenext = simpleDateFormat.format(calendartemp.getTime());
                    tv_next_date.setText(datenext);
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
            pvTime1.show();

        }
    }

    /**
     * pvTime1 holds whichever date picker was built last. calendartemp is created in initTimeChose
     * and must exist before the visit date picker fires.
     */
    TimePickerView pvTime1;
    Calendar calendartemp;

    //设置下次随访日期
    @OnClick(R.id.rl_next_sui_fang_date)
    void setNextDate() {
        // Unlike the visit date, this picker changes only the next date's text and leaves datenow
        // and calendartemp untouched.
        if (TextUtils.isEmpty(followId)) {

            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    try {
                        // datenow parses to midnight of the visit day, so a pick on the visit day
                        // or later is accepted and an earlier day shows the tip. A parse failure
                        // is only logged and the text stays as it was.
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
    }

    /**
     * Looks up the examination widgets inside the inflated visit section, then wires their radio
     * groups, so followupMyRadioGroup must come last.
     */
    private void initfollowup() {
        postnatal_ET_temperature = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_temperature);
        ed_xueya_low = (EditText) postpartumvisit_suifnag.findViewById(R.id.ET_bottomBlutdruck);
        ed_xueya_high = (EditText) postpartumvisit_suifnag.findViewById(R.id.ET_tallBlutdruck);
        postnatal_ET_health = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_health);
        postnatal_ET_mentality = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_mentality);
        postnatal_RG_breast = (MyRadioGroup) postpartumvisit_suifnag.findViewById(R.id.postnatal_RG_breast);
        postnatal_RB_breast_NCAG = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_breast_NCAG);
        postnatal_RB_breast_abnormal = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_breast_abnormal);
        postnatal_RG_lyma = (MyRadioGroup) postpartumvisit_suifnag.findViewById(R.id.postnatal_RG_lyma);
        postnatal_RB_lyma_NCAG = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_lyma_NCAG);
        postnatal_RB_lyma_abnormal = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_lyma_abnormal);
        postnatal_RG_uterus = (MyRadioGroup) postpartumvisit_suifnag.findViewById(R.id.postnatal_RG_uterus);
        postnatal_RB_uterus_NCAG = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_uterus_NCAG);
        postnatal_RB_uterus_abnormal = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_uterus_abnormal);
        postnatal_RG_wound = (MyRadioGroup) postpartumvisit_suifnag.findViewById(R.id.postnatal_RG_wound);
        postnatal_RB_wound_NCAG = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_wound_NCAG);
        postnatal_RB_wound_abnormal = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_wound_abnormal);
        postnatal_RG_classify = (MyRadioGroup) postpartumvisit_suifnag.findViewById(R.id.postnatal_RG_classify);
        postnatal_RB_classify_NCAG = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_classify_NCAG);
        postnatal_RB_classify_abnormal = (RadioButton) postpartumvisit_suifnag.findViewById(R.id.postnatal_RB_classify_abnormal);

        postnatal_ET_breast_abnormal = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_breast_abnormal);
        postnatal_ET_lyma_abnormal = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_lyma_abnormal);
        postnatal_ET_uterus_abnormal = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_uterus_abnormal);
        postnatal_ET_wound_abnormal = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_wound_abnormal);
        postnatal_SUIFANG_ET_other = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_SUIFANG_ET_other);
        postnatal_ET_abnormal = (EditText) postpartumvisit_suifnag.findViewById(R.id.postnatal_ET_abnormal);
        followupMyRadioGroup();
    }

    /**
     * Registers this activity as the listener of all six guidance boxes. The "other" text field
     * starts read-only until its box is ticked.
     */
    private void initguide() {
        postnatal_CX_sanitation = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_sanitation);
        postnatal_CX_mentality = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_mentality);
        postnatal_CX_nutrition = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_nutrition);
        postnatal_CX_breast_milk = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_breast_milk);
        postnatal_CX_newborn = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_newborn);
        postnatal_CX_other = (CheckBox) postpartumvisit_guidance.findViewById(R.id.postnatal_CX_other);

        postnatal_ET_other = (EditText) postpartumvisit_guidance.findViewById(R.id.postnatal_ET_other);
        postnatal_CX_sanitation.setOnCheckedChangeListener(this);
        postnatal_CX_mentality.setOnCheckedChangeListener(this);
        postnatal_CX_nutrition.setOnCheckedChangeListener(this);
        postnatal_CX_breast_milk.setOnCheckedChangeListener(this);
        postnatal_CX_newborn.setOnCheckedChangeListener(this);
        postnatal_CX_other.setOnCheckedChangeListener(this);
        // A null key listener makes the field reject typing; setInputType in onCheckedChanged
        // installs a listener again.
        postnatal_ET_other.setKeyListener(null);
    }

    /**
     * The referral radio group toggles the details block and referral_tab. Choosing "no" also
     * empties the three detail fields, so hidden values are not sent.
     */
    private void initdeskilling() {
        postnatal_RG_deskilling = (RadioGroup) postpartumvisit_referral.findViewById(R.id.postnatal_RG_deskilling);
        postnatal_RB_deskilling_NO = (RadioButton) postpartumvisit_referral.findViewById(R.id.postnatal_RB_deskilling_NO);
        postnatal_RB_deskilling_YES = (RadioButton) postpartumvisit_referral.findViewById(R.id.postnatal_RB_deskilling_YES);
        postnatal_ET_cause = (EditText) postpartumvisit_referral.findViewById(R.id.postnatal_ET_cause);
        postnatal_ET_organization = (EditText) postpartumvisit_referral.findViewById(R.id.postnatal_ET_organization);
        postnatal_ET_departments = (EditText) postpartumvisit_referral.findViewById(R.id.postnatal_ET_departments);
        postnatal_Referral_Lin_YESLayout = (LinearLayout) postpartumvisit_referral.findViewById(R.id.postnatal_Referral_Lin_YESLayout);
        postnatal_RG_deskilling.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_deskilling_NO) {
                    postnatal_Referral_Lin_YESLayout.setVisibility(View.GONE);
                    postnatal_ET_cause.setText("");
                    postnatal_ET_organization.setText("");
                    postnatal_ET_departments.setText("");
                    referral_tab = "0";
                } else if (checkedId == R.id.postnatal_RB_deskilling_YES) {
                    postnatal_Referral_Lin_YESLayout.setVisibility(View.VISIBLE);
                    referral_tab = "1";
                }
            }
        });
    }


    /**
     * Wires the same pattern for each of the five examination groups: the detail field starts
     * read-only, the normal choice locks and clears it with code "1", and the abnormal choice sets
     * code "2", re-enables typing through setInputType and moves focus there.
     */
    private void followupMyRadioGroup() {
        postnatal_ET_breast_abnormal.setKeyListener(null);
        postnatal_RG_breast.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_breast_NCAG) {
                    postnatal_ET_breast_abnormal.setKeyListener(null);
                    // Clearing here means getData reads an empty description whenever the result
                    // is normal.
                    postnatal_ET_breast_abnormal.getText().clear();
                    breast_tab = "1";
                } else if (checkedId == R.id.postnatal_RB_breast_abnormal) {
                    breast_tab = "2";
                    // setInputType installs a key listener for the text class, which undoes the
                    // earlier setKeyListener(null).
                    postnatal_ET_breast_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    postnatal_ET_breast_abnormal.requestFocus();//获取焦点 光标出现
                    postnatal_ET_breast_abnormal.setCursorVisible(true);
                }
            }
        });

        postnatal_ET_lyma_abnormal.setKeyListener(null);
        postnatal_RG_lyma.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_lyma_NCAG) {
                    postnatal_ET_lyma_abnormal.setKeyListener(null);
                    postnatal_ET_lyma_abnormal.getText().clear();
                    lyma_tab = "1";
                } else if (checkedId == R.id.postnatal_RB_lyma_abnormal) {
                    postnatal_ET_lyma_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    postnatal_ET_lyma_abnormal.requestFocus();//获取焦点 光标出现
                    postnatal_ET_lyma_abnormal.setCursorVisible(true);
                    lyma_tab = "2";
                }
            }
        });

        postnatal_ET_uterus_abnormal.setKeyListener(null);
        postnatal_RG_uterus.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_uterus_NCAG) {
                    postnatal_ET_uterus_abnormal.setKeyListener(null);
                    postnatal_ET_uterus_abnormal.getText().clear();
                    uterus_tab = "1";
                } else if (checkedId == R.id.postnatal_RB_uterus_abnormal) {
                    postnatal_ET_uterus_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    postnatal_ET_uterus_abnormal.requestFocus();//获取焦点 光标出现
                    postnatal_ET_uterus_abnormal.setCursorVisible(true);
                    uterus_tab = "2";
                }
            }
        });

        postnatal_ET_wound_abnormal.setKeyListener(null);
        postnatal_RG_wound.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_wound_NCAG) {
                    postnatal_ET_wound_abnormal.setKeyListener(null);
                    postnatal_ET_wound_abnormal.getText().clear();
                    wound_tab = "1";
                } else if (checkedId == R.id.postnatal_RB_wound_abnormal) {
                    postnatal_ET_wound_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    postnatal_ET_wound_abnormal.requestFocus();//获取焦点 光标出现
                    postnatal_ET_wound_abnormal.setCursorVisible(true);
                    wound_tab = "2";
                }
            }
        });
        postnatal_ET_abnormal.setKeyListener(null);
        postnatal_RG_classify.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.postnatal_RB_classify_NCAG) {
                    postnatal_ET_abnormal.setKeyListener(null);
                    postnatal_ET_abnormal.getText().clear();
                    classify_tab = "1";
                } else if (checkedId == R.id.postnatal_RB_classify_abnormal) {
                    postnatal_ET_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    postnatal_ET_abnormal.requestFocus();//获取焦点 光标出现
                    postnatal_ET_abnormal.setCursorVisible(true);
                    classify_tab = "2";
                }
            }
        });
    }

    /**
     * Keeps postnatal_directList and directmap in sync with the six boxes. Ticking adds the code
     * once and maps it to its label; unticking removes both. This also runs when setData ticks
     * boxes from the server.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.postnatal_CX_breast_milk:
                if (isChecked) {
                    if (!postnatal_directList.contains("09")) {
                        postnatal_directList.add("09");
                    }
                    directmap.put("09", "母乳喂养");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("09")) {
                        postnatal_directList.remove("09");
                    }
                    directmap.remove("09");
                }
                break;
            case R.id.postnatal_CX_mentality:
                if (isChecked) {
                    if (!postnatal_directList.contains("02")) {
                        postnatal_directList.add("02");
                    }
                    directmap.put("02", "心理");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("02")) {
                        postnatal_directList.remove("02");
                    }
                    directmap.remove("02");
                }
                break;
            case R.id.postnatal_CX_newborn:
                if (isChecked) {
                    if (!postnatal_directList.contains("10")) {
                        postnatal_directList.add("10");
                    }
                    directmap.put("10", "新生儿护理与喂养");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("10")) {
                        postnatal_directList.remove("10");
                    }
                    directmap.remove("10");
                }
                break;
            case R.id.postnatal_CX_nutrition:
                if (isChecked) {
                    if (!postnatal_directList.contains("03")) {
                        postnatal_directList.add("03");
                    }
                    directmap.put("03", "膳食营养");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("03")) {
                        postnatal_directList.remove("03");
                    }
                    directmap.remove("03");
                }
                break;
            case R.id.postnatal_CX_other:
                if (isChecked) {
                    // "99" starts with an empty label; getData replaces it with the typed text
                    // when that text is non-empty.
                    postnatal_ET_other.setInputType(InputType.TYPE_CLASS_TEXT);
                    if (!postnatal_directList.contains("99")) {
                        postnatal_directList.add("99");
                    }
                    directmap.put("99", "");
                } else if (!isChecked) {
                    // Unticking locks and empties the free-text field as well, so no stale note
                    // remains for the next tick.
                    postnatal_ET_other.setKeyListener(null);
                    postnatal_ET_other.setText("");
                    if (postnatal_directList.contains("99")) {
                        postnatal_directList.remove("99");
                    }
                    directmap.remove("99");
                }
                break;
            case R.id.postnatal_CX_sanitation:
                if (isChecked) {
                    if (!postnatal_directList.contains("01")) {
                        postnatal_directList.add("01");
                    }
                    directmap.put("01", "个人卫生");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("01")) {
                        postnatal_directList.remove("01");
                    }
                    directmap.remove("01");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies every view into its snapshot field, trimming whitespace, and serialises the guidance
     * map. Dates are read from the TextViews, so the submitted dates are whatever text is
     * displayed. The tab codes are not read here because the listeners already keep them current.
     */
    public void getData() {
        postnatalFollowupStr = tv_now_date.getText().toString().trim();//随访时间
        postnatalNextFollowupStr = tv_next_date.getText().toString().trim();//下次随访时间
        doctornameStr = postnatalETFollowupDoctor.getText().toString().trim();
        temperatureStr = postnatal_ET_temperature.getText().toString().trim();
        bottomBlutdruckStr = ed_xueya_low.getText().toString().trim();
        tallBlutdruck = ed_xueya_high.getText().toString().trim();
        healthStr = postnatal_ET_health.getText().toString().trim();//总体健康
        mentalityStr = postnatal_ET_mentality.getText().toString().trim();//心理状态
        breastStr = postnatal_ET_breast_abnormal.getText().toString().trim();//乳房的异常
        lymaStr = postnatal_ET_lyma_abnormal.getText().toString().trim();//恶露的异常
        uterusStr = postnatal_ET_uterus_abnormal.getText().toString().trim();//子宫的异常
        woundStr = postnatal_ET_wound_abnormal.getText().toString().trim();//切口的异常
        otherStr = postnatal_SUIFANG_ET_other.getText().toString().trim();//其他
        classify_abnormalStr = postnatal_ET_abnormal.getText().toString().trim();//高危因素的异常情况
        // The result depends on both the checked codes and the free-text field, and is stored
        // under "99" below only when non-empty.
        direct_otherStr = Utils.getCheckBoxEtStr99(postnatal_directList, postnatal_ET_other);
        //把【其他】的CheckBox和EditText联系起来
        if (!TextUtils.isEmpty(direct_otherStr)) {
            directmap.put("99", direct_otherStr);
        }
        // Builds the guidance JSON from the map as it stands after the "99" update, for example an
        // empty map gives "{}".
        directBoxStr = new JSONObject(directmap).toString();
        cause_Str = postnatal_ET_cause.getText().toString().trim();          //转诊原因
        organization_Str = postnatal_ET_organization.getText().toString().trim(); //转诊机构
        Departments_Str = postnatal_ET_departments.getText().toString().trim();      //转诊科室
        Log.e(TAG, "getData:ww" + Departments_Str);
    }

    //初始化 【随访日期】跟 【下次随访日期】
    private void initTimeChose() {
        // Uses the "suifangdate" extra when present and parseable, otherwise today. The next date
        // is one month after the visit date; Calendar clamps the day, so the 31st plus one month
        // lands on the last day of a shorter month.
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
        tv_now_date.setText(datenow);
        calendartemp.add(Calendar.MONTH, 1);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        tv_next_date.setText(datenext);

    }

    /**
     * Opens a day picker and writes the picked date into the given TextView in the same yyyy-MM-dd
     * pattern.
     */
    private void showTimePickerView(final TextView tv) {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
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

    /**
     * Fetches the patient's blood pressure list from the server with limit "1", stores each
     * returned row in the local measure table, then fills the inputs from local storage. If the
     * request fails the inputs are still filled from whatever is stored locally.
     */
    private void loadFromNet() {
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
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        // Falls back to local data so the fields still get the newest stored
                        // reading.
                        getXueyaData();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e(TAG, "res=" + response);
                        res_xueya xyres = new Gson().fromJson(response, res_xueya.class);
                        // With a success code other than "0" nothing is stored and getXueyaData is
                        // not called, so the inputs stay empty.
                        if (xyres.getSuccess().equals("0")) {
                            try {
                                for (int a = 0; a < xyres.getData().size(); a++) {
                                    Measurerecord measurerecord = new Measurerecord();
                                    measurerecord.date = xyres.getData().get(a).meaTime;
                                    measurerecord.type = 0;
                                    measurerecord.highhanded = xyres.getData().get(a).high;
                                    measurerecord.lowpressure = xyres.getData().get(a).low;
                                    measurerecord.heartrate = xyres.getData().get(a).heartRate;
                                    measurerecord.username = xyres.getData().get(a).patientId;
                                    measurerecord.uuid = xyres.getData().get(a).id;
                                    // Rows saved here are marked upNet 1 and keep the server's id
                                    // as uuid and the server's uploaded flag.
                                    measurerecord.upNet = 1;
                                    measurerecord.isUpload = xyres.getData().get(a).uploaded;
                                    try {
                                        // A failing insert for one row is only logged, so the loop
                                        // goes on with the remaining rows.
                                        DataBaseHelper.getHelper(PostpartumvisitActivity.this).getMeasureDao().create(measurerecord);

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
     * Last measure record read by getXueyaData; null when no matching row exists.
     */
    Measurerecord xueya;

    /**
     * Empty id selects the patient's newest reading.
     */
    private void getXueyaData() {
        getXueyaData("");
    }

    /**
     * With an empty id it picks this patient's newest blood pressure row by measuring time,
     * otherwise it looks the row up by id.
     */
    private void getXueyaData(String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                // type 0 picks blood pressure rows; sorting by date descending and taking the
                // first returns the latest for this username.
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 0).and().eq("username", username).queryForFirst();
            } else {
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("uuid", false).where().eq("type", 0).and().eq("id", id).queryForFirst();
            }
            // No matching row clears both inputs, so a new form never shows a reading from another
            // patient.
            if ("".equals(xueya) || xueya == null) {
                ed_xueya_high.setText("");
                ed_xueya_low.setText("");
            } else {
                Log.e(TAG, "getXueyaData: " + xueya.highhanded + "---" + xueya.lowpressure);
                ed_xueya_high.setText(xueya.highhanded);
                ed_xueya_low.setText(xueya.lowpressure);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the temperature field to InputUtil.limitEdit with the arguments 3 and 1.
     */
    private void setEditText() {
        InputUtil.limitEdit(context, postnatal_ET_temperature, 3, 1);//体温
    }

    MyGridView gridView;

    /**
     * Creates the photo lists and the grid adapter, then routes grid taps. This must run before
     * any server or camera photo is added to the lists.
     */
    public void initPhoto() {
        gridView = (MyGridView) photo.findViewById(R.id.photo_grid);
        img = new ArrayList<>();
        imgBeanList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap at position imgBeanList.size(), one past the last photo, opens the camera
                // with request code 50; a tap on a photo opens the preview with its local path,
                // server path and upload state.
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
     * Any result carrying a non-empty "photopath" extra is added as a new photo in state "0",
     * whatever the request or result code. The adapter is rebuilt so the grid shows the new entry.
     */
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
     * Handles one photo and continues down the list by calling itself. State "1" is skipped
     * because its path is already in follow_url_list, state "2" adds its server path, and any
     * other state uploads the local file. After the last photo the collected paths are joined into
     * imagesUrl and submit runs.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        // Every call shows a fresh progress dialog, so the previous one is closed first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        if (imgBean.getImgSuccess().equals("1")) {

            i++;
            if (i == imgBeanList.size()) {

                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // List.toString gives "[a/1.jpg, a/2.jpg]"; removing the brackets and every space
                // gives "a/1.jpg,a/2.jpg", the same comma-separated shape that setData splits.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                submit();//上传图片后调用提交接口
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else if (imgBean.getImgSuccess().equals("2")) {
            // Server paths need no upload, so the path goes straight into the list in grid order.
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
                submit();//上传图片后调用提交接口
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // Reads the file from imgBeanList.get(i), the same entry every caller passes in.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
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
                    // Success "0" takes the first returned path, marks the photo "1" so a later
                    // pass skips it, and advances i. Any other reply is only logged and leaves i
                    // where it is.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // Before submitting, shows a tip for each photo still in state "0".
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (imgBeanList.get(j).getImgSuccess() != null) {
                                    if (imgBeanList.get(j).getImgSuccess().equals("0")) {
                                        showTip("第" + j + "照片没有上传成功法");
                                    }
                                }
                            }
                            Log.e(TAG, "uploadFollowPhoto2: " + String.valueOf(follow_url_list));
                            imagesUrl = follow_url_list.toString();
                            imagesUrl = imagesUrl.replace("[", "");
                            imagesUrl = imagesUrl.replace("]", "");
                            imagesUrl = imagesUrl.replaceAll(" ", "");
                            Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                            submit();//上传图片后调用提交接口
                        } else {
                            // Continues the chain with the next photo. The dialog for that photo
                            // is created at the start of the recursive call.
                            if (imgBeanList.get(i) != null) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }

                        }
                    } else {
                        // The chain stops here; the form is only submitted once a later tap
                        // finishes the remaining photos.
                        Log.e(TAG, "上传失败");

                    }
                }
            });
        }
    }

    @Override
    public void click(View v) {
        if (v != null) {
            // The adapter stores the photo's position as an Integer tag on the clicked view.
            delete((Integer) v.getTag());
        }
    }

    //删除图片
    public void delete(int postion) {
        // Removing a photo shifts the indexes after it, so the upload pass starts again from the
        // first entry and photos uploaded in this session are sent again.
        imgBeanList.remove(postion);
        // img and imgBeanList are removed at the same index so they keep the same length and
        // order.
        img.remove(postion);
        i = 0;
        follow_url_list.clear();
        for (ImgBean bean : imgBeanList) {
            if ("1".equals(bean.getImgSuccess())) {
                bean.setImgSuccess("0");
            }
        }
        // Only notifies the current adapter; the lists it holds are the ones just changed.
        refresh();
    }

    /**
     * Redraws the grid from the existing adapter without rebuilding it.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

}
