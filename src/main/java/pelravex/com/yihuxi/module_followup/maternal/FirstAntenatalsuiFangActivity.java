/*
 * Drives the first antenatal follow-up form: fifteen collapsible sections are inflated, their
 * widgets looked up and wired, and then filled in one of two ways. In new mode the form gets
 * default choices, the logged-in doctor and the latest cached blood pressure and blood sugar. In
 * amend mode, chosen by the "isamend" extra, the form is filled from a record fetched from the
 * server. Widget listeners keep shared fields in step with the screen: code lists for multi-choice
 * sections, "_tab" codes for radio groups, and a photo list with an upload counter. Submitting
 * uploads pending photos one after another, then getData copies every widget into fields and
 * submit posts them as JSON; setData and showdata run the reverse path. A new form field therefore
 * has to be added to getData, submit, setData and showdata together.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import java.text.DecimalFormat;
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
import pelravex.com.yihuxi.module_followup.bean.PreFirstBean;
import pelravex.com.yihuxi.module_followup.bean.PreFirstPostBean;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.xuetang.bean.res_xuetang;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.res_xueya;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * The activity is itself the listener for the four urine-test fields (clicks), for the secretion
 * and health-guidance check boxes, and for the plain RadioGroups of the referral and lab sections.
 * GridChosedAdapter calls back into click when a photo's delete control is tapped.
 */
public class FirstAntenatalsuiFangActivity extends MyBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, GridChosedAdapter.Callback {
    /**
     * Shows the visit doctor's name. initRequired fills it in new mode and showdata fills it in
     * amend mode; submit sends first_doctor, not the text read back from this view.
     */
    @BindView(R.id.fist_et_sui_fang_Doctor) TextView fistEtSuiFangDoctor;
    /**
     * Captured when the activity object is built so anonymous listeners can hand the activity to
     * pickers and intents; it is only read after onCreate has started.
     */
    private Context context = this;
    /**
     * The doctor name and account id sent in submit. initRequired takes them from the logged-in
     * account in new mode, and setData overwrites them from the loaded record in amend mode.
     */
    private String first_doctor = "";
    private String usernameid = "a6ccc2dd36a4491cb5b5a2dcb107b353";
    /**
     * Form number from the "followid" extra, later overwritten by setData. amend() sends it as
     * formNo and submit sends it back. The two visit-date pickers open only while it is empty, so
     * a form opened with a form number keeps its dates.
     */
    private String followId = "";
    private String username = "";
    private String doctorID = "";
    /**
     * Read from the "isamend" extra, defaulting to false. It picks between amend() and the
     * defaults path in onCreate, and it stops onResume from replacing loaded height and weight.
     */
    private boolean isamend;
    private String fistSuiFangDoctor;
    @BindView(R.id.ev_mbasic) ExpandView ev_mbasic;
    @BindView(R.id.ev_Maternal) ExpandView ev_Maternal;
    @BindView(R.id.ev_husband) ExpandView ev_husband;
    @BindView(R.id.ev_pasthistory) ExpandView ev_pasthistory;
    @BindView(R.id.ev_familyhistory) ExpandView ev_familyhistory;
    @BindView(R.id.ev_personhistory) ExpandView ev_personhistory;
    @BindView(R.id.ev_gynecologicsurgery_history) ExpandView ev_gynecologic_surgery_history;
    @BindView(R.id.ev_Maternalhistory) ExpandView ev_Maternalhistory;
    @BindView(R.id.ev_auscultation) ExpandView ev_auscultation;
    @BindView(R.id.ev_GynecologicalExamination) ExpandView ev_GynecologicalExamination;
    @BindView(R.id.ev_assistantexamination) ExpandView ev_assistantexamination;
    @BindView(R.id.ev_Overallrating) ExpandView ev_Overallrating;
    @BindView(R.id.ev_Careinstruction) ExpandView ev_Careinstruction;
    @BindView(R.id.ev_Referral) ExpandView ev_Referral;
    @BindView(R.id.photo_msg_rl) ExpandView ev_photo;
    /**
     * Header rows of the sections, taken from each ExpandView in onoroff so that a tap on a header
     * toggles only that section.
     */
    private RelativeLayout rl_mbasic;
    private RelativeLayout rl_Maternal;
    private RelativeLayout rl_husband;
    private RelativeLayout rl_pasthistory;
    private RelativeLayout rl_familyhistory;
    private RelativeLayout rl_personhistory;
    private RelativeLayout rl_gynecologic_surgery_history;
    private RelativeLayout rl_Maternalhistory;
    private RelativeLayout rl_auscultation;
    private RelativeLayout rl_GynecologicalExamination;
    private RelativeLayout rl_assistantexamination;
    private RelativeLayout rl_Overallrating;
    private RelativeLayout rl_Careinstruction;
    private RelativeLayout rl_Referral;
    private RelativeLayout rl_photo;
    private ProgressDialog dialog;
    /**
     * Section bodies inflated in initExpandView. Every init method below looks its widgets up
     * inside one of these, so they must be inflated before any of those methods runs.
     */
    View firstantenatal_basic;
    View Maternal;
    View husband;
    View pasthistory;
    View familyhistory;
    View personhistory;
    View gynecologic_surgery_history;
    View Maternalhistory;
    View auscultation;
    View GynecologicalExamination;
    View assistantexamination;
    View Overallrating;
    View Careinstruction;
    View Referral;
    View photo;
    private int dueDate;
    /**
     * pvTime is the last-menses picker; pvTime1 is rebuilt and reused by both visit-date pickers.
     */
    TimePickerView pvTime;
    TimePickerView pvTime1;
    /**
     * Working calendar shared by initTimeChose and the current-date picker. Both advance it one
     * month after formatting datenow, so afterwards it holds the next-visit date, not the current
     * one.
     */
    Calendar calendartemp;
    /**
     * Server id of the record being edited, set only by setData; submit sends "" when it is empty,
     * so a new form posts with an empty id.
     */
    private String id = "";
    /**
     * Comma-separated photo paths. setData loads it, the upload chain rebuilds it after the last
     * photo, delete rebuilds it when an already handled photo is removed, and submit sends it.
     */
    private String imagesUrl = "";
    MyUserInfo myUserInfo;
    String last_menses;
    /**
     * img holds display paths and imgBeanList the matching ImgBean objects in the same order;
     * delete removes the same index from both. An imgSuccess of "0" marks a local photo still to
     * upload, "1" one uploaded in this session, and "2" one loaded from the saved record.
     */
    List<String> img = null;
    GridChosedAdapter adapter;
    MyGridView gridView;
    String[] imgs;
    List<ImgBean> imgBeanList = null;
    /**
     * Number of photos the current upload run has already handled, which is also the index of the
     * next photo to handle. openpresc goes straight to submit once it equals the list size, and
     * delete steps it back.
     */
    int i = 0;
    protected DataBaseHelper dataBaseHelper;
    /**
     * Rows last read from the local measure table. Rows of type 1 hold blood sugar and rows of
     * type 0 hold blood pressure, as written by loadFromNet.
     */
    Measurerecord xuetang, xueya;

    private EditText fist_et_gestational_weeks;
    private EditText fist_et_gravidity;
    private EditText fist_et_childbirth;
    private EditText fist_et_cesarean;
    private TextView fist_tv_last_menses;
    private LinearLayout fist_lin_last_menses;
    private TextView fist_et_dueDate;

    private EditText fist_et_husband_name;
    private EditText fist_et_husband_age;
    private EditText fist_et_husband_phonenumber;

    private LinearLayout first_referral_lin_yesLayout;

    /**
     * Formats the visit dates. datenow and datenext are kept as yyyy-MM-dd strings and sent in
     * submit exactly as stored.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    String datenow = "";
    String datenext = "";

    /**
     * Text mirrors of the basic, pregnancy and husband fields. getData fills them from the widgets
     * and setData from the server record, and showdata writes them back. The height and weight
     * mirrors are also updated on every keystroke by the watchers in initBssic.
     */
    private String fist_hightText = "";
    private String fist_body_weightText = "";
    private String fist_body_fatText = "";
    private String fist_weeksText = "";
    private String fist_gravidityText = "";
    private String fist_childbirthText = "";
    private String fist_cesareanText = "";
    private String fist_dueDateText = "";
    private String fist_last_mensesText = "";
    /**
     * Formats the last-menses and due dates, in the same yyyy-MM-dd pattern as simpleDateFormat.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private String fist_husband_nameText = "";
    private String fist_husband_ageText = "";
    private String fist_husband_phonenumberText = "";

    /**
     * Applies the new-form defaults; it runs after all listeners are attached. A check box or
     * radio button whose state changes fires its listener, so checking pasthistory_cx_null puts
     * "01" into pasthistoryList and checking assist_secretions_cx_noabnormal puts "1" into
     * secretionsList. The "other" text boxes of family history, personal history and guidance are
     * disabled here because their check boxes start unchecked, and only a change of state would
     * disable them.
     */
    private void writeDef() {
        pasthistory_cx_null.setChecked(true);
        familyhistory_et_other.setEnabled(false);
        personhistory_et_other.setEnabled(false);
        gynecologicsurgery_rb_nothing.setChecked(true);
        auscultation_rb_heart_noabnormal.setChecked(true);
        auscultation_rb_lung_noabnormal.setChecked(true);
        Gynecology_rb_vulva_noabnormal.setChecked(true);
        Gynecology_rb_elytro_noabnormal.setChecked(true);
        Gynecology_rb_Cervical_noabnormal.setChecked(true);
        Gynecology_rb_utero_noabnormal.setChecked(true);
        Gynecology_rb_Appendix_noabnormal.setChecked(true);
        assist_rb_feminine.setChecked(true);
        assist_secretions_cx_noabnormal.setChecked(true);
        evaluate_RB_NCAG.setChecked(true);
        direct_ET_Other.setEnabled(false);
    }

    /**
     * Fetches the saved visit by form number. A success code of "0" passes the data to setData;
     * any other code shows the server message. A network error only closes the progress dialog, so
     * the form stays as initialised, without the writeDef defaults, which amend mode skips.
     */
    private void amend() {
        showProgressDialog("正在加载数据");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/woman/preFirstVisit/get")
                .addParams("formNo", followId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                PreFirstBean firstbean = new Gson().fromJson(response, PreFirstBean.class);
                if (firstbean.getSuccess().equals("0")) {
                    setData(firstbean.getData());
                } else {
                    showTip(firstbean.getMessage());
                }
            }
        });
    }

    /**
     * Starts the form. The extra keys "username", "followid" and "isamend" must match the ones
     * read in getpersonal. Pass true with the form number of a saved visit to edit it.
     */
    public static void Launch(Activity from,  String username,String followId,boolean isamend) {
        Intent intent = new Intent(from, FirstAntenatalsuiFangActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("followid", followId);
        intent.putExtra("isamend",isamend);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_firstantenatal_suifang);
        ButterKnife.bind(this);
        getpersonal();
        //头部信息
        getSupportFragmentManager().beginTransaction().replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        initExpandView();
        initTimeChose();
        initBssic();//基本信息
        initMaternal();//本次妊娠情况
        inithusband();//配偶
        initpasthistory();//既往史
        initfamilyhistory();//家族史
        initpersonhistory();//个人史
        initgynecologic_surgery_history();//妇科手术史
        initMaternalhistory();//孕产史
        initauscultation();//听诊
        initGynecologicalExamination();//妇科检查
        initassistantexamination();//助检
        initOverallrating();//总体评价
        initCareinstruction();//保健指导
        initReferral();//转诊
        initPhoto();
        if (isamend) {
            amend();
        } else {
            writeDef();
            initRequired();//填入医生信息
            loadFromNet();//获取血压血糖并赋值
        }
        setEditText();
    }

    /**
     * Inflates each section body without a parent and hands it to its ExpandView, then sets that
     * section's title text and left drawable. The first three drawables alternate, and most later
     * sections share the third one.
     */
    private void initExpandView() {
        firstantenatal_basic = LayoutInflater.from(this).inflate(R.layout.act_firstantenatal_basic, null);
        Maternal = LayoutInflater.from(this).inflate(R.layout.act_maternal, null);
        husband = LayoutInflater.from(this).inflate(R.layout.act_husband, null);
        pasthistory = LayoutInflater.from(this).inflate(R.layout.act_pasthistory, null);
        familyhistory = LayoutInflater.from(this).inflate(R.layout.act_familyhistory, null);
        personhistory = LayoutInflater.from(this).inflate(R.layout.act_personhistory, null);
        gynecologic_surgery_history = LayoutInflater.from(this).inflate(R.layout.act_gynecologicsurgery_history, null);
        Maternalhistory = LayoutInflater.from(this).inflate(R.layout.act_maternalhistory, null);
        auscultation = LayoutInflater.from(this).inflate(R.layout.act_auscultation, null);
        GynecologicalExamination = LayoutInflater.from(this).inflate(R.layout.act_gynecologicalexamination, null);
        assistantexamination = LayoutInflater.from(this).inflate(R.layout.act_assistantexamination, null);
        Overallrating = LayoutInflater.from(this).inflate(R.layout.act_overallrating, null);
        Careinstruction = LayoutInflater.from(this).inflate(R.layout.act_careinstruction, null);
        Referral = LayoutInflater.from(this).inflate(R.layout.act_referral, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);

        ev_mbasic.setContentView(firstantenatal_basic);
        ev_Maternal.setContentView(Maternal);
        ev_husband.setContentView(husband);
        ev_pasthistory.setContentView(pasthistory);
        ev_familyhistory.setContentView(familyhistory);
        ev_personhistory.setContentView(personhistory);
        ev_gynecologic_surgery_history.setContentView(gynecologic_surgery_history);
        ev_Maternalhistory.setContentView(Maternalhistory);
        ev_auscultation.setContentView(auscultation);
        ev_GynecologicalExamination.setContentView(GynecologicalExamination);
        ev_assistantexamination.setContentView(assistantexamination);
        ev_Overallrating.setContentView(Overallrating);
        ev_Careinstruction.setContentView(Careinstruction);
        ev_Referral.setContentView(Referral);
        ev_photo.setContentView(photo);


        ev_mbasic.setTitle("基本信息");
        ev_Maternal.setTitle("孕产信息");
        ev_husband.setTitle("丈夫信息");
        ev_pasthistory.setTitle("既往史");
        ev_familyhistory.setTitle("家族史");
        ev_personhistory.setTitle("个人史");
        ev_gynecologic_surgery_history.setTitle("妇科手术史");
        ev_Maternalhistory.setTitle("孕产史");
        ev_auscultation.setTitle("听诊");
        ev_GynecologicalExamination.setTitle("妇科检查");
        ev_assistantexamination.setTitle("辅助检查");
        ev_Overallrating.setTitle("总体评价");
        ev_Careinstruction.setTitle("保健指导");
        ev_Referral.setTitle("转诊");
        ev_photo.setTitle("请上传随访照片");

        ev_mbasic.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_Maternal.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_husband.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_pasthistory.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_familyhistory.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_personhistory.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_gynecologic_surgery_history.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_Maternalhistory.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_auscultation.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_GynecologicalExamination.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_assistantexamination.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_Overallrating.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_Careinstruction.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_Referral.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));

        // Header taps are wired only after the base rows exist, which is after setContentView on
        // each ExpandView.
        onoroff();
    }

    /**
     * Each section's base row toggles only its own ExpandView, so sections open and close
     * independently and any number can be open at once.
     */
    private void onoroff() {
        rl_mbasic = ev_mbasic.getBaseRL();
        rl_mbasic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_mbasic.onoroff();
            }
        });
        rl_Maternal = ev_Maternal.getBaseRL();
        rl_Maternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_Maternal.onoroff();
            }
        });
        rl_husband = ev_husband.getBaseRL();
        rl_husband.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_husband.onoroff();
            }
        });
        rl_pasthistory = ev_pasthistory.getBaseRL();
        rl_pasthistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_pasthistory.onoroff();
            }
        });
        rl_familyhistory = ev_familyhistory.getBaseRL();
        rl_familyhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_familyhistory.onoroff();
            }
        });
        rl_personhistory = ev_personhistory.getBaseRL();
        rl_personhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_personhistory.onoroff();
            }
        });
        rl_gynecologic_surgery_history = ev_gynecologic_surgery_history.getBaseRL();
        rl_gynecologic_surgery_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_gynecologic_surgery_history.onoroff();
            }
        });
        rl_Maternalhistory = ev_Maternalhistory.getBaseRL();
        rl_Maternalhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_Maternalhistory.onoroff();
            }
        });
        rl_auscultation = ev_auscultation.getBaseRL();
        rl_auscultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_auscultation.onoroff();
            }
        });
        rl_GynecologicalExamination = ev_GynecologicalExamination.getBaseRL();
        rl_GynecologicalExamination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_GynecologicalExamination.onoroff();
            }
        });
        rl_assistantexamination = ev_assistantexamination.getBaseRL();
        rl_assistantexamination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_assistantexamination.onoroff();
            }
        });
        rl_Overallrating = ev_Overallrating.getBaseRL();
        rl_Overallrating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_Overallrating.onoroff();
            }
        });
        rl_Careinstruction = ev_Careinstruction.getBaseRL();
        rl_Careinstruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_Careinstruction.onoroff();
            }
        });
        rl_Referral = ev_Referral.getBaseRL();
        rl_Referral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_Referral.onoroff();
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.ll_titleBtnBack) void back() {
        // Leaves without saving; nothing typed is kept.
        finish();
    }

    //上传基本信息
    @OnClick(R.id.fist_openpresc) void openpresc() {
        // Starts submission. With no photos the form is refused. When every photo has already been
        // handled (i equals the list size) the form is posted at once. Otherwise the
        // uploadFollowPhoto chain starts at photo i, so after a failed upload the next press
        // resumes from that same photo.
        if (imgBeanList.size() == 0) {
            showTip("请添加随访图片");
        } else if (i == imgBeanList.size()) {
            submit();
        } else {
            uploadFollowPhoto(imgBeanList.get(i));
        }

    }

    /**
     * Copies all widgets into fields through getData, then maps those fields onto
     * PreFirstPostBean. Most values come from getData, but systolic pressure, diastolic pressure
     * and blood glucose are read straight from their EditTexts. imagesUrl must already have been
     * built by the upload chain or by setData.
     */
    private void submit() {
        getData();//获取基本信息
        showProgressDialog("正在提交数据");
        PreFirstPostBean preFirstPostBean = new PreFirstPostBean();
        // An empty id makes the post a new record; setData fills it when an existing visit is
        // edited.
        preFirstPostBean.setId(TextUtils.isEmpty(id) ? "" : id);
        preFirstPostBean.setPatientId(username);
        preFirstPostBean.setPrenVisitFormNo(followId);
        preFirstPostBean.setDoctorId(doctorID);
        preFirstPostBean.setVisitDoctorName(first_doctor);
        preFirstPostBean.setThisVisitDate(datenow);
        preFirstPostBean.setNextVisitDate(datenext);
        preFirstPostBean.setHeight(fist_hightText);
        preFirstPostBean.setWeight(fist_body_weightText);
        preFirstPostBean.setBmi(fist_body_fatText);
        // Pressure comes from the fields that getXueyaData fills in new mode, or from the saved
        // values showdata puts there in amend mode, including any edits since.
        preFirstPostBean.setSbp(ed_xueya_high.getText().toString());
        preFirstPostBean.setDbp(ed_xueya_low.getText().toString());
        preFirstPostBean.setGestWeeks(fist_weeksText);
        preFirstPostBean.setGravidity(fist_gravidityText);
        preFirstPostBean.setVaginalDeliveryTimes(fist_childbirthText);
        preFirstPostBean.setcSectDeliveryTimes(fist_cesareanText);
        preFirstPostBean.setMensesLastDate(fist_last_mensesText);
        preFirstPostBean.setExpectedChildbirthDate(fist_dueDateText);
        preFirstPostBean.setHusbandName(fist_husband_nameText);
        preFirstPostBean.setHusbandTelNo(fist_husband_phonenumberText);
        preFirstPostBean.setHusbandAge(fist_husband_ageText);
        // Each mark field carries "1" for none or no abnormality and "2" for present or abnormal,
        // as set by the matching radio listeners; the description next to it is empty unless "2"
        // was chosen.
        preFirstPostBean.setGynOpHistoryMark(gynecologicsurgery_tab);
        preFirstPostBean.setGynOpHistory(gynecologicsurgeryStr);
        preFirstPostBean.setAbortionTimes(misbirthStr);
        preFirstPostBean.setDeadFetusNum(DyingFetusStr);
        preFirstPostBean.setStillbirthNum(stillbornStr);
        preFirstPostBean.setNewbornDeathNum(mortalityStr);
        preFirstPostBean.setBirthDefectCount(defect_childrenStr);
        preFirstPostBean.setHeartAbnormMark(Heart_tab);
        preFirstPostBean.setHeartAbnormDescr(heartStr);
        preFirstPostBean.setLungAbnormMark(lung_tab);
        preFirstPostBean.setLungAbnormDescr(lungStr);
        preFirstPostBean.setVulvaAbnormMark(vulva_tab);
        preFirstPostBean.setVulvaAbnormDescr(vulvaStr);
        preFirstPostBean.setVaginaAbnormMark(elytro_tab);
        preFirstPostBean.setVaginaAbnormDescr(elytroStr);
        preFirstPostBean.setCervixAbnormMark(Cervical_tab);
        preFirstPostBean.setCervixAbnormDescr(CervicalStr);
        preFirstPostBean.setCorpusuteriAbnormMark(utero_tab);
        preFirstPostBean.setCorpusuteriAbnormDescr(uteroStr);
        preFirstPostBean.setAdnexaAbnormMark(Appendix_tab);
        preFirstPostBean.setAdnexaAbnormDescr(AppendixStr);
        preFirstPostBean.setHgb(HGBStr);
        preFirstPostBean.setWbc(LEUStr);
        preFirstPostBean.setPlt(PLTStr);
        // These four urine values were converted by getTab from the on-screen symbols into the
        // codes "01" to "07".
        preFirstPostBean.setProQuanTestValue(UPROStr);
        preFirstPostBean.setGluQuanTestValue(urine_sugarStr);
        preFirstPostBean.setKetQualResultCode(KetoneStr);
        preFirstPostBean.setUobTestResultCode(ERYStr);
        // ABO_tab stays "" until a blood-group button is chosen, so an untouched group is sent as
        // an empty code.
        preFirstPostBean.setAboCode(ABO_tab);
        preFirstPostBean.setRhCode(Rh_tab);
        preFirstPostBean.setGlu(assist_ET_blood_sugar.getText().toString());
        preFirstPostBean.setSgpt(SGPTStr);
        preFirstPostBean.setAst(SGOTStr);
        preFirstPostBean.setAlb(albStr);
        preFirstPostBean.setTbi(TBTGStr);
        preFirstPostBean.setDbil(DbilStr);
        preFirstPostBean.setScr(serumcreatinineStr);
        preFirstPostBean.setBun(BIJNStr);
        preFirstPostBean.setWvdExamResultCode(secretionsBoxStr);
        preFirstPostBean.setWvdCleanCode(cleanliness_tab);
        // The HBV groups are sent as setHbeab (D), setHbeag (C), setHbsab (B), setHbsag (A) and
        // setHbcab (E). setData reads them back with the same pairing, so any change must be made
        // in both places.
        preFirstPostBean.setHbeabTestResultCode(HBV_D_tab);
        preFirstPostBean.setHbeagTestResultCode(HBV_C_tab);
        preFirstPostBean.setHbsabTestResultCode(HBV_B_tab);
        preFirstPostBean.setHbsagTestResultCode(HBV_A_tab);
        preFirstPostBean.setHbcabTestResultCode(HBV_E_tab);
        // syphilis_A_tab goes to setStsResultCode and syphilis_B_tab to setHivAntiResultCode;
        // setData mirrors this pairing.
        preFirstPostBean.setStsResultCode(syphilis_A_tab);
        preFirstPostBean.setHivAntiResultCode(syphilis_B_tab);
        preFirstPostBean.setBscanResultDescr(BCStr);
        preFirstPostBean.setPregHealthAbnormMark(evaluate_tab);
        preFirstPostBean.setPregHealthAbnormDescr(evaluateStr);
        preFirstPostBean.setReferralMark(Referral_tab);
        preFirstPostBean.setReferralReason(Referral_causeStr);
        preFirstPostBean.setRefertoOrgName(Referral_organizationStr);
        preFirstPostBean.setRefertoDeptName(Referral_DepartmentsStr);
        preFirstPostBean.setXcgQt(Bloodroutine_otherStr);
        preFirstPostBean.setNcgQt(urine_routine_otherStr);
        preFirstPostBean.setWvdQt(secretions_otherStr);
        // directBoxStr is the JSON object getData built from directmap, mapping each guidance code
        // to its label or, for "99", to the typed text.
        preFirstPostBean.setHealthGuide(directBoxStr);
        preFirstPostBean.setJws(pasthistoryboxStr);
        preFirstPostBean.setJwsQt(pasthistory_otherStr);
        preFirstPostBean.setJzs(familyhistoryboxStr);
        preFirstPostBean.setJzsQt(familyhistory_otherStr);
        preFirstPostBean.setGrs(personhistoryboxStr);
        preFirstPostBean.setGrsQt(personhistory_otherStr);
        preFirstPostBean.setImagesUrl(imagesUrl);

        // The bean is serialised with Gson and posted as the request body.
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/fwp/woman/preFirstVisit/save")
                .content(new Gson().toJson(preFirstPostBean))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                Log.e("save", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                // The dialog is closed before parsing, so it closes whatever the response holds.
                disProgressDialog();
                Log.e("savea", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    // Only a success code of "0" closes the form; other codes show the server
                    // message and leave every field as typed so the user can retry.
                    if ("0".equals(success)) {
                        showTip(message);
                        finish();
                    } else {
                        showTip(message);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }
        });
    }

    /**
     * On the call from onCreate, datenow is still empty, so today is used. The next visit is set
     * one month later with Calendar.add, which moves to the last day of a shorter month, so the
     * 31st before a 30-day month gives the 30th.
     */
    private void initTimeChose() {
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
        txdate_now.setText(datenow);
        // Mutates calendartemp itself, which is why datenow is formatted before the add.
        calendartemp.add(Calendar.MONTH, 1);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        txdate_next.setText(datenext);

    }

    @BindView(R.id.now_sui_fang_date) TextView txdate_now;

    /**
     * Opens only while followId is empty. A picked date replaces datenow and resets the next visit
     * to one month after it, overwriting any next date chosen earlier.
     */
    @OnClick(R.id.now_sui_fang_date) void choseDateNow() {
        if (TextUtils.isEmpty(followId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    calendartemp.setTime(date);
                    datenow = simpleDateFormat.format(calendartemp.getTime());
                    txdate_now.setText(datenow);
                    calendartemp.add(Calendar.MONTH, 1);
                    datenext = simpleDateFormat.format(calendartemp.getTime());
                    txdate_next.setText(datenext);
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
            pvTime1.show();

        }
    }

    @BindView(R.id.next_sui_fang_date) TextView txdate_next;

    /**
     * Also opens only while followId is empty. The choice is rejected with a tip if it falls
     * before the parsed current visit date; otherwise it becomes datenext.
     */
    @OnClick(R.id.next_sui_fang_date) void choseDateNext() {
        if (TextUtils.isEmpty(followId)) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    try {
                        // datenow is always a yyyy-MM-dd string written by this class, so it is
                        // compared at the start of that day; a parse failure is only logged and
                        // the pick is dropped.
                        Date nowdate = simpleDateFormat.parse(datenow);
                        if (nowdate.after(date)) {
                            showTip("下次随访时间不能早于当前！");
                        } else {
                            txdate_next.setText(simpleDateFormat.format(date));
                            datenext = txdate_next.getText().toString();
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
     * The visit doctor defaults to the logged-in account: its id becomes doctorID, and the name
     * comes from the user-info cache entry for that same account.
     */
    private void initRequired() {//自动填入当前医生信息
        doctorID = NimUIKit.getAccount();
        first_doctor = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
        fistEtSuiFangDoctor.setText(first_doctor);
    }

    /**
     * Height, weight and the computed BMI view of the basic-information section.
     */
    private EditText fist_et_hight;
    private EditText fist_et_body_weight;
    private TextView fist_et_body_fat;

    /**
     * Looks up the blood-pressure, height, weight and BMI widgets. The watchers are attached
     * before the cached height and weight are set, so those setText calls already run workBmi and
     * show a BMI on first display.
     */
    private void initBssic() {
        ed_xueya_high = (EditText) firstantenatal_basic.findViewById(R.id.ed_xueya_high);
        ed_xueya_low = (EditText) firstantenatal_basic.findViewById(R.id.ed_xueya_low);
        fist_et_hight = (EditText) firstantenatal_basic.findViewById(R.id.fist_ET_hight);
        fist_et_body_weight = (EditText) firstantenatal_basic.findViewById(R.id.fist_ET_Body_weight);
        fist_et_body_fat = (TextView) firstantenatal_basic.findViewById(R.id.fist_ET_Body_fat);

        fist_et_hight.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The mirror field is updated before workBmi, because workBmi computes from
            // fist_hightText and fist_body_weightText and uses the view texts only to check that
            // both are filled.
            @Override public void afterTextChanged(Editable editable) {
                fist_hightText = fist_et_hight.getText().toString();
                workBmi();
            }
        });
        fist_et_body_weight.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void afterTextChanged(Editable editable) {
                fist_body_weightText = fist_et_body_weight.getText().toString();
                workBmi();
            }
        });
        // Values come from getpersonal; an empty or missing value leaves the field blank and BMI
        // blank.
        fist_et_hight.setText(fist_hightText);
        fist_et_body_weight.setText(fist_body_weightText);

    }

    /**
     * Computes BMI as weight divided by the square of height in metres, with height entered in
     * centimetres. For example, height "160" and weight "55" give 55 / (1.6 × 1.6) = 21.484375,
     * shown as "21.484". With either field empty, the BMI text and fist_body_fatText are cleared.
     */
    private void workBmi() {
        DecimalFormat fnum = new DecimalFormat("##.###");
        String high = fist_et_hight.getText().toString();
        String weight = fist_et_body_weight.getText().toString();
        if (!TextUtils.isEmpty(high) && !TextUtils.isEmpty(weight)) {
            float bmi = 0.0F;
            try {
                // A zero height gives a BMI of 0 instead of a division by zero. Non-numeric text
                // throws inside the try, so bmi stays 0 and "0" is shown.
                if (Float.valueOf(fist_hightText) != 0.0F) {
                    bmi = Float.valueOf(fist_body_weightText) / (Float.valueOf(fist_hightText) / 100 * (Float.valueOf(fist_hightText) / 100));
                } else {
                    bmi = 0.0f;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e(TAG, "workBmi: " + bmi);
            // Results of 100 or more are treated as bad input: height "50" with weight "30" gives
            // 30 / 0.25 = 120, so the view is cleared and a tip shown. fist_body_fatText keeps its
            // previous value in this case.
            if (bmi >= 100.0f) {
                fist_et_body_fat.setText("");
                showTip("请输入正确的身高和体重");
            } else {
                // The "##.###" pattern keeps at most three decimals and drops trailing zeros, so
                // 20.0 becomes "20" and 21.484375 becomes "21.484".
                fist_body_fatText = "" + fnum.format(bmi);
                fist_et_body_fat.setText(fist_body_fatText);
            }
        } else {
            fist_body_fatText = "";
            fist_et_body_fat.setText(fist_body_fatText);
        }
    }


    /**
     * Looks up the pregnancy-information fields. Only the last-menses row has a listener; the
     * count fields are plain inputs read in getData.
     */
    private void initMaternal() {
        fist_et_gestational_weeks = (EditText) Maternal.findViewById(R.id.fist_et_gestational_weeks);
        fist_et_gravidity = (EditText) Maternal.findViewById(R.id.fist_et_gravidity);
        fist_et_childbirth = (EditText) Maternal.findViewById(R.id.fist_et_childbirth);
        fist_et_cesarean = (EditText) Maternal.findViewById(R.id.fist_et_Cesarean);
        fist_tv_last_menses = (TextView) Maternal.findViewById(R.id.fist_tv_last_menses);
        fist_et_dueDate = (TextView) Maternal.findViewById(R.id.fist_et_DueDate);
        fist_lin_last_menses = (LinearLayout) Maternal.findViewById(R.id.fist_lin_last_menses);
        fist_lin_last_menses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_date();
            }
        });
    }

    /**
     * Shows a year-month-day picker. The chosen day is written as the last-menses date, and the
     * due date is set to that day plus nine months and then seven more days. Both go only into
     * TextViews, which getData reads at submit time.
     */
    private void select_date() {
        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                last_menses = format.format(date);
                fist_tv_last_menses.setText(last_menses);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Months are added before days, so a month-end start is first moved to the target
                // month's last valid day and then advanced a week.
                calendar.add(Calendar.MONTH, 9);
                calendar.add(Calendar.DAY_OF_YEAR, 7);
                fist_et_dueDate.setText(format.format(calendar.getTime()));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime.show();
    }

    private void inithusband() {
        fist_et_husband_name = (EditText) husband.findViewById(R.id.fist_et_husband_name);
        fist_et_husband_age = (EditText) husband.findViewById(R.id.fist_et_husband_age);
        fist_et_husband_phonenumber = (EditText) husband.findViewById(R.id.fist_et_husband_phonenumber);
    }

    /**
     * Past-history check boxes and the free-text box used when "other" is checked.
     */
    private CheckBox pasthistory_cx_null;
    private CheckBox pasthistory_cx_slapjack;
    private CheckBox pasthistory_cx_kidney;
    private CheckBox pasthistory_cx_hepatic;
    private CheckBox pasthistory_cx_hypertension;
    private CheckBox pasthistory_cx_anemia;
    private CheckBox pasthistory_cx_diabetes;
    private CheckBox pasthistory_cx_other;
    private EditText pasthistory_et_other;
    private String pasthistoryboxStr = "";
    private String pasthistory_otherStr = "";

    /**
     * All eight boxes share pasLis, which dispatches on the view id.
     */
    private void initpasthistory() {
        pasthistory_cx_null = (CheckBox) pasthistory.findViewById(R.id.pasthistory_cx_null);
        pasthistory_cx_slapjack = (CheckBox) pasthistory.findViewById(R.id.pasthistory_cx_slapjack);
        pasthistory_cx_kidney = (CheckBox) pasthistory.findViewById(R.id.pasthistory_cx_kidney);
        pasthistory_cx_hepatic = (CheckBox) pasthistory.findViewById(R.id.pasthistory_cx_hepatic);
        pasthistory_cx_hypertension = (CheckBox) pasthistory.findViewById(R.id.pasthistory_cx_Hypertension);
        pasthistory_cx_anemia = (CheckBox) pasthistory.findViewById(R.id.pasthistory_cx_anemia);
        pasthistory_cx_diabetes = (CheckBox) pasthistory.findViewById(R.id.pasthistory_cx_Diabetes);
        pasthistory_cx_other = (CheckBox) pasthistory.findViewById(R.id.pasthistory_cx_Other);
        pasthistory_et_other = (EditText) pasthistory.findViewById(R.id.pasthistory_et_Other);

        pasthistory_cx_null.setOnCheckedChangeListener(pasLis);
        pasthistory_cx_slapjack.setOnCheckedChangeListener(pasLis);
        pasthistory_cx_kidney.setOnCheckedChangeListener(pasLis);
        pasthistory_cx_hepatic.setOnCheckedChangeListener(pasLis);
        pasthistory_cx_hypertension.setOnCheckedChangeListener(pasLis);
        pasthistory_cx_anemia.setOnCheckedChangeListener(pasLis);
        pasthistory_cx_diabetes.setOnCheckedChangeListener(pasLis);
        pasthistory_cx_other.setOnCheckedChangeListener(pasLis);


    }

    /**
     * Keeps pasthistoryList in step with the boxes, with "none" being exclusive. Codes used: none
     * "01", hypertension "02", diabetes "03", hepatic "10", kidney "13", anemia "14", slapjack
     * "15", other "99". The contains checks keep each code in the list at most once.
     */
    CompoundButton.OnCheckedChangeListener pasLis = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            switch (compoundButton.getId()) {
                case R.id.pasthistory_cx_null:
                    if (isChecked) {
                        // noChecked unchecks every other box, and each of those fires this
                        // listener again and removes its own code. The clear and add that follow
                        // leave the list exactly ["01"] whatever it held before.
                        noChecked();
                        pasthistory_et_other.setEnabled(false);
                        pasthistory_et_other.setText("");
                        pasthistoryList.clear();
                        pasthistoryList.add("01");
                    } else {
                        if (!isChecked) {

                            if (pasthistoryList.contains("01")) {
                                pasthistoryList.remove("01");
                            }
                        }
                    }
                    break;
                case R.id.pasthistory_cx_slapjack:
                    if (isChecked) {
                        // Unchecking "none" fires this listener again for that box, which removes
                        // "01"; so checking any illness drops "01" from the list. The other
                        // illness branches below do the same.
                        pasthistory_cx_null.setChecked(false);
                        if (!pasthistoryList.contains("15")) {
                            pasthistoryList.add("15");
                        }

                    } else {
                        if (!isChecked) {
                            if (pasthistoryList.contains("15")) {
                                pasthistoryList.remove("15");
                            }
                        }
                    }
                    break;
                case R.id.pasthistory_cx_kidney:
                    if (isChecked) {
                        pasthistory_cx_null.setChecked(false);
                        if (!pasthistoryList.contains("13")) {
                            pasthistoryList.add("13");
                        }

                    } else {
                        if (!isChecked) {
                            if (pasthistoryList.contains("13")) {
                                pasthistoryList.remove("13");
                            }
                        }
                    }
                    break;
                case R.id.pasthistory_cx_hepatic:
                    if (isChecked) {
                        pasthistory_cx_null.setChecked(false);
                        if (!pasthistoryList.contains("10")) {
                            pasthistoryList.add("10");
                        }

                    } else {
                        if (!isChecked) {
                            if (pasthistoryList.contains("10")) {
                                pasthistoryList.remove("10");
                            }
                        }
                    }
                    break;
                case R.id.pasthistory_cx_Hypertension:
                    if (isChecked) {
                        pasthistory_cx_null.setChecked(false);
                        if (!pasthistoryList.contains("02")) {
                            pasthistoryList.add("02");
                        }

                    } else {
                        if (!isChecked) {
                            if (pasthistoryList.contains("02")) {
                                pasthistoryList.remove("02");
                            }
                        }
                    }
                    break;
                case R.id.pasthistory_cx_anemia:
                    if (isChecked) {
                        pasthistory_cx_null.setChecked(false);
                        if (!pasthistoryList.contains("14")) {
                            pasthistoryList.add("14");
                        }

                    } else {
                        if (!isChecked) {
                            if (pasthistoryList.contains("14")) {
                                pasthistoryList.remove("14");
                            }
                        }
                    }
                    break;
                case R.id.pasthistory_cx_Diabetes:
                    if (isChecked) {
                        pasthistory_cx_null.setChecked(false);
                        if (!pasthistoryList.contains("03")) {
                            pasthistoryList.add("03");
                        }

                    } else {
                        if (!isChecked) {

                            if (pasthistoryList.contains("03")) {
                                pasthistoryList.remove("03");
                            }
                        }
                    }
                    break;
                case R.id.pasthistory_cx_Other:
                    if (isChecked) {
                        pasthistory_cx_null.setChecked(false);
                        // "Other" enables its text box; unchecking it disables and empties the
                        // box, so getData never reads text left over from an earlier choice.
                        pasthistory_et_other.setEnabled(true);
                        if (!pasthistoryList.contains("99")) {
                            pasthistoryList.add("99");
                        }

                    } else {
                        if (!isChecked) {
                            pasthistory_et_other.setEnabled(false);
                            pasthistory_et_other.setText("");
                            if (pasthistoryList.contains("99")) {
                                pasthistoryList.remove("99");
                            }

                        }
                    }
                    break;
            }
        }
    };


    /**
     * Family-history boxes and the text box used for "other".
     */
    private CheckBox familyhistory_cx_heredity;
    private CheckBox familyhistory_cx_psychosis;
    private CheckBox familyhistory_cx_other;

    private String familyhistoryboxStr = "";
    private EditText familyhistory_et_other;
    private String familyhistory_otherStr = "";

    /**
     * The three family-history boxes share familyhistoryLis; there is no "none" box here, so with
     * nothing checked the list simply stays empty.
     */
    private void initfamilyhistory() {
        familyhistory_cx_heredity = (CheckBox) familyhistory.findViewById(R.id.familyhistory_cx_heredity);
        familyhistory_cx_psychosis = (CheckBox) familyhistory.findViewById(R.id.familyhistory_cx_psychosis);
        familyhistory_cx_other = (CheckBox) familyhistory.findViewById(R.id.familyhistory_cx_Other);
        familyhistory_et_other = (EditText) familyhistory.findViewById(R.id.familyhistory_et_Other);

        familyhistory_cx_heredity.setOnCheckedChangeListener(familyhistoryLis);
        familyhistory_cx_psychosis.setOnCheckedChangeListener(familyhistoryLis);
        familyhistory_cx_other.setOnCheckedChangeListener(familyhistoryLis);
    }

    /**
     * Keeps familyhistoryList in step with the boxes using codes "1", "2" and "9". Only the "9"
     * (other) branch also enables or clears its text box.
     */
    CompoundButton.OnCheckedChangeListener familyhistoryLis = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            switch (compoundButton.getId()) {
                case R.id.familyhistory_cx_heredity:
                    if (b) {
                        if (!familyhistoryList.contains("1")) {
                            familyhistoryList.add("1");
                        }

                    } else {
                        if (!b) {
                            if (familyhistoryList.contains("1")) {
                                familyhistoryList.remove("1");
                            }
                        }
                    }
                    break;
                case R.id.familyhistory_cx_psychosis:
                    if (b) {
                        if (!familyhistoryList.contains("2")) {
                            familyhistoryList.add("2");
                        }

                    } else {
                        if (!b) {
                            if (familyhistoryList.contains("2")) {
                                familyhistoryList.remove("2");
                            }
                        }
                    }
                    break;
                case R.id.familyhistory_cx_Other:
                    if (b) {
                        familyhistory_et_other.setEnabled(true);
                        if (!familyhistoryList.contains("9")) {
                            familyhistoryList.add("9");
                        }

                    } else {
                        if (!b) {
                            familyhistory_et_other.setEnabled(false);
                            familyhistory_et_other.setText("");
                            if (familyhistoryList.contains("9")) {
                                familyhistoryList.remove("9");
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Personal-history boxes and the text box used for "other".
     */
    private CheckBox personhistory_cx_smoking;
    private CheckBox personhistory_cx_drinking;
    private CheckBox personhistory_cx_radiation;
    private CheckBox personhistory_cx_medication;
    private CheckBox personhistory_cx_poison;
    private CheckBox personhistory_cx_other;

    private String personhistoryboxStr = "";
    private EditText personhistory_et_other;
    private String personhistory_otherStr = "";

    /**
     * All six personal-history boxes share personhistoryLis.
     */
    private void initpersonhistory() {
        personhistory_cx_smoking = (CheckBox) personhistory.findViewById(R.id.personhistory_cx_Smoking);
        personhistory_cx_drinking = (CheckBox) personhistory.findViewById(R.id.personhistory_cx_Drinking);
        personhistory_cx_radiation = (CheckBox) personhistory.findViewById(R.id.personhistory_cx_Radiation);
        personhistory_cx_medication = (CheckBox) personhistory.findViewById(R.id.personhistory_cx_Medication);
        personhistory_cx_poison = (CheckBox) personhistory.findViewById(R.id.personhistory_cx_Poison);
        personhistory_cx_other = (CheckBox) personhistory.findViewById(R.id.personhistory_cx_other);
        personhistory_et_other = (EditText) personhistory.findViewById(R.id.personhistory_et_other);

        personhistory_cx_smoking.setOnCheckedChangeListener(personhistoryLis);
        personhistory_cx_drinking.setOnCheckedChangeListener(personhistoryLis);
        personhistory_cx_radiation.setOnCheckedChangeListener(personhistoryLis);
        personhistory_cx_medication.setOnCheckedChangeListener(personhistoryLis);
        personhistory_cx_poison.setOnCheckedChangeListener(personhistoryLis);
        personhistory_cx_other.setOnCheckedChangeListener(personhistoryLis);
    }

    /**
     * Keeps personhistoryList in step with the boxes. The codes do not follow screen order:
     * smoking "2", drinking "1", radiation "3", medication "6", poison "7", other "9". setData
     * uses the same pairs when it checks boxes from a loaded record.
     */
    CompoundButton.OnCheckedChangeListener personhistoryLis = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            switch (compoundButton.getId()) {
                case R.id.personhistory_cx_Smoking:
                    if (b) {
                        if (!personhistoryList.contains("2")) {
                            personhistoryList.add("2");
                        }

                    } else {
                        if (!b) {
                            if (personhistoryList.contains("2")) {
                                personhistoryList.remove("2");
                            }
                        }
                    }
                    break;
                case R.id.personhistory_cx_Drinking:
                    if (b) {
                        if (!personhistoryList.contains("1")) {
                            personhistoryList.add("1");
                        }

                    } else {
                        if (!b) {
                            if (personhistoryList.contains("1")) {
                                personhistoryList.remove("1");
                            }
                        }
                    }
                    break;
                case R.id.personhistory_cx_Radiation:
                    if (b) {
                        if (!personhistoryList.contains("3")) {
                            personhistoryList.add("3");
                        }

                    } else {
                        if (!b) {
                            if (personhistoryList.contains("3")) {
                                personhistoryList.remove("3");
                            }
                        }
                    }
                    break;
                case R.id.personhistory_cx_Medication:
                    if (b) {
                        if (!personhistoryList.contains("6")) {
                            personhistoryList.add("6");
                        }

                    } else {
                        if (!b) {
                            if (personhistoryList.contains("6")) {
                                personhistoryList.remove("6");
                            }
                        }
                    }
                    break;
                case R.id.personhistory_cx_Poison:
                    if (b) {
                        if (!personhistoryList.contains("7")) {
                            personhistoryList.add("7");
                        }

                    } else {
                        if (!b) {
                            if (personhistoryList.contains("7")) {
                                personhistoryList.remove("7");
                            }
                        }
                    }
                    break;
                case R.id.personhistory_cx_other:
                    if (b) {
                        // Only "other" enables its text box, and unchecking clears it, as in the
                        // other multi-choice sections.
                        personhistory_et_other.setEnabled(true);
                        if (!personhistoryList.contains("9")) {
                            personhistoryList.add("9");
                        }

                    } else {
                        if (!b) {
                            personhistory_et_other.setEnabled(false);
                            personhistory_et_other.setText("");
                            if (personhistoryList.contains("9")) {
                                personhistoryList.remove("9");
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Gynecological-surgery radio pair and the description box used when surgery is reported.
     */
    private MyRadioGroup gynecologicsurgery_rg;
    private RadioButton gynecologicsurgery_rb_nothing;
    private RadioButton gynecologicsurgery_rb_have;
    private EditText gynecologicsurgery_et_have;

    /**
     * "1" means none and "2" means present; it starts at "1" so a form where the group is never
     * touched is sent as none.
     */
    String gynecologicsurgery_tab = "1";
    private String gynecologicsurgeryStr = "";

    private void initgynecologic_surgery_history() {
        gynecologicsurgery_rg = (MyRadioGroup) gynecologic_surgery_history.findViewById(R.id.gynecologicsurgery_rg);
        gynecologicsurgery_rb_nothing = (RadioButton) gynecologic_surgery_history.findViewById(R.id.gynecologicsurgery_rb_nothing);
        gynecologicsurgery_rb_have = (RadioButton) gynecologic_surgery_history.findViewById(R.id.gynecologicsurgery_rb_have);
        gynecologicsurgery_et_have = (EditText) gynecologic_surgery_history.findViewById(R.id.gynecologicsurgery_et_have);
        // Choosing "none" disables and empties the description; choosing "have" only enables it,
        // so existing text stays.
        gynecologicsurgery_rg.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup radioGroup, @IdRes int i) {
                if (i == gynecologicsurgery_rb_nothing.getId()) {
                    gynecologicsurgery_et_have.setEnabled(false);
                    gynecologicsurgery_et_have.setText("");
                    gynecologicsurgery_tab = "1";
                } else if (i == gynecologicsurgery_rb_have.getId()) {
                    gynecologicsurgery_et_have.setEnabled(true);
                    gynecologicsurgery_tab = "2";
                }
            }
        });
    }

    /**
     * Pregnancy-history counts, read into the Str fields by getData and written back from them by
     * showdata.
     */
    private EditText maternalhistory_et_misbirth;
    private EditText maternalhistory_et_DyingFetus;
    private EditText maternalhistory_et_stillborn;
    private EditText maternalhistory_et_newborns_mortality;
    private EditText maternalhistory_et_birth_defect_children;

    private String misbirthStr = "";
    private String DyingFetusStr = "";
    private String stillbornStr = "";
    private String mortalityStr = "";
    private String defect_childrenStr = "";

    /**
     * Looks up the five count fields; they have no listeners.
     */
    private void initMaternalhistory() {
        maternalhistory_et_misbirth = (EditText) Maternalhistory.findViewById(R.id.maternalhistory_et_misbirth);
        maternalhistory_et_DyingFetus = (EditText) Maternalhistory.findViewById(R.id.maternalhistory_et_DyingFetus);
        maternalhistory_et_stillborn = (EditText) Maternalhistory.findViewById(R.id.maternalhistory_et_stillborn);
        maternalhistory_et_newborns_mortality = (EditText) Maternalhistory.findViewById(R.id.maternalhistory_et_newborns_mortality);
        maternalhistory_et_birth_defect_children = (EditText) Maternalhistory.findViewById(R.id.maternalhistory_et_birth_defect_children);
    }

    private MyRadioGroup auscultation_rg_heart;
    private RadioButton auscultation_rb_heart_noabnormal;
    private RadioButton auscultation_rb_heart_abnormal;
    private EditText auscultation_et_heart_abnormal;

    private MyRadioGroup auscultation_rg_lung;
    private RadioButton auscultation_rb_lung_noabnormal;
    private RadioButton auscultation_rb_lung_abnormal;
    private EditText auscultation_et_lung_abnormal;

    /**
     * heartStr and lungStr hold the abnormality descriptions sent beside Heart_tab and lung_tab.
     */
    private String heartStr = "";
    private String lungStr = "";

    /**
     * One listener serves both auscultation groups by switching on the group id. A no-abnormality
     * choice disables and empties its description and sets the tab to "1"; an abnormal choice
     * enables the description and sets "2".
     */
    MyRadioGroup.OnCheckedChangeListener auscultationLis = new MyRadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(MyRadioGroup myRadioGroup, @IdRes int i) {
            switch (myRadioGroup.getId()) {
                case R.id.auscultation_rg_Heart:
                    if (i == auscultation_rb_heart_noabnormal.getId()) {
                        auscultation_et_heart_abnormal.setEnabled(false);
                        auscultation_et_heart_abnormal.setText("");
                        Heart_tab = "1";
                    } else if (i == auscultation_rb_heart_abnormal.getId()) {
                        auscultation_et_heart_abnormal.setEnabled(true);
                        Heart_tab = "2";
                    }
                    break;
                case R.id.auscultation_rg_lung:
                    if (i == auscultation_rb_lung_noabnormal.getId()) {
                        auscultation_et_lung_abnormal.setEnabled(false);
                        auscultation_et_lung_abnormal.setText("");
                        lung_tab = "1";
                    } else if (i == auscultation_rb_lung_abnormal.getId()) {
                        auscultation_et_lung_abnormal.setEnabled(true);
                        lung_tab = "2";
                    }
                    break;
            }
        }
    };

    /**
     * Looks up the heart and lung groups with their buttons and description boxes, then attaches
     * auscultationLis to both groups.
     */
    private void initauscultation() {
        auscultation_rg_heart = (MyRadioGroup) auscultation.findViewById(R.id.auscultation_rg_Heart);
        auscultation_rb_heart_noabnormal = (RadioButton) auscultation.findViewById(R.id.auscultation_rb_Heart_noabnormal);
        auscultation_rb_heart_abnormal = (RadioButton) auscultation.findViewById(R.id.auscultation_rb_Heart_abnormal);
        auscultation_et_heart_abnormal = (EditText) auscultation.findViewById(R.id.auscultation_et_Heart_abnormal);

        auscultation_rg_lung = (MyRadioGroup) auscultation.findViewById(R.id.auscultation_rg_lung);
        auscultation_rb_lung_noabnormal = (RadioButton) auscultation.findViewById(R.id.auscultation_rb_lung_noabnormal);
        auscultation_rb_lung_abnormal = (RadioButton) auscultation.findViewById(R.id.auscultation_rb_lung_abnormal);
        auscultation_et_lung_abnormal = (EditText) auscultation.findViewById(R.id.auscultation_et_lung_abnormal);

        auscultation_rg_heart.setOnCheckedChangeListener(auscultationLis);
        auscultation_rg_lung.setOnCheckedChangeListener(auscultationLis);

    }

    /**
     * Five gynecological-exam groups, each with a no-abnormality button, an abnormal button and a
     * description box.
     */
    private MyRadioGroup Gynecology_rg_vulva;
    private RadioButton Gynecology_rb_vulva_noabnormal;
    private RadioButton Gynecology_rb_vulva_abnormal;
    private EditText Gynecology_et_vulva_abnormal;

    private MyRadioGroup Gynecology_rg_elytro;
    private RadioButton Gynecology_rb_elytro_noabnormal;
    private RadioButton Gynecology_rb_elytro_abnormal;
    private EditText Gynecology_et_elytro_abnormal;

    private MyRadioGroup Gynecology_rg_Cervical;
    private RadioButton Gynecology_rb_Cervical_noabnormal;
    private RadioButton Gynecology_rb_Cervical_abnormal;
    private EditText Gynecology_et_Cervical_abnormal;

    private MyRadioGroup Gynecology_rg_utero;
    private RadioButton Gynecology_rb_utero_noabnormal;
    private RadioButton Gynecology_rb_utero_abnormal;
    private EditText Gynecology_et_utero_abnormal;

    private MyRadioGroup Gynecology_rg_Appendix;
    private RadioButton Gynecology_rb_Appendix_noabnormal;
    private RadioButton Gynecology_rb_Appendix_abnormal;
    private EditText Gynecology_et_Appendix_abnormal;

    /**
     * Same pattern as auscultationLis for five groups: no abnormality gives tab "1" with the
     * description disabled and emptied; abnormal gives "2" with the description enabled.
     */
    MyRadioGroup.OnCheckedChangeListener gynecologyLis = new MyRadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(MyRadioGroup myRadioGroup, @IdRes int i) {
            switch (myRadioGroup.getId()) {
                case R.id.Gynecology_rg_vulva:
                    if (i == Gynecology_rb_vulva_noabnormal.getId()) {
                        Gynecology_et_vulva_abnormal.setEnabled(false);
                        Gynecology_et_vulva_abnormal.setText("");
                        vulva_tab = "1";
                    } else if (i == Gynecology_rb_vulva_abnormal.getId()) {
                        Gynecology_et_vulva_abnormal.setEnabled(true);
                        vulva_tab = "2";
                    }
                    break;
                case R.id.Gynecology_rg_elytro:
                    if (i == Gynecology_rb_elytro_noabnormal.getId()) {
                        Gynecology_et_elytro_abnormal.setEnabled(false);
                        Gynecology_et_elytro_abnormal.setText("");
                        elytro_tab = "1";
                    } else if (i == Gynecology_rb_elytro_abnormal.getId()) {
                        Gynecology_et_elytro_abnormal.setEnabled(true);
                        elytro_tab = "2";
                    }
                    break;
                case R.id.Gynecology_rg_Cervical:
                    if (i == Gynecology_rb_Cervical_noabnormal.getId()) {
                        Gynecology_et_Cervical_abnormal.setEnabled(false);
                        Gynecology_et_Cervical_abnormal.setText("");
                        Cervical_tab = "1";
                    } else if (i == Gynecology_rb_Cervical_abnormal.getId()) {
                        Gynecology_et_Cervical_abnormal.setEnabled(true);
                        Cervical_tab = "2";
                    }
                    break;
                case R.id.Gynecology_rg_utero:
                    if (i == Gynecology_rb_utero_noabnormal.getId()) {
                        Gynecology_et_utero_abnormal.setEnabled(false);
                        Gynecology_et_utero_abnormal.setText("");
                        utero_tab = "1";
                    } else if (i == Gynecology_rb_utero_abnormal.getId()) {
                        Gynecology_et_utero_abnormal.setEnabled(true);
                        utero_tab = "2";
                    }
                    break;
                case R.id.Gynecology_rg_Appendix:
                    if (i == Gynecology_rb_Appendix_noabnormal.getId()) {
                        Gynecology_et_Appendix_abnormal.setEnabled(false);
                        Gynecology_et_Appendix_abnormal.setText("");
                        Appendix_tab = "1";
                    } else if (i == Gynecology_rb_Appendix_abnormal.getId()) {
                        Gynecology_et_Appendix_abnormal.setEnabled(true);
                        Appendix_tab = "2";
                    }
                    break;
            }
        }
    };

    /**
     * Descriptions of the five gynecological-exam findings; they are sent beside their matching
     * tab.
     */
    private String vulvaStr = "";
    private String elytroStr = "";
    private String CervicalStr = "";
    private String uteroStr = "";
    private String AppendixStr = "";

    /**
     * Looks up all five groups and their widgets before attaching the shared listener, because the
     * listener compares against the button ids.
     */
    private void initGynecologicalExamination() {
        Gynecology_rg_vulva = (MyRadioGroup) GynecologicalExamination.findViewById(R.id.Gynecology_rg_vulva);
        Gynecology_rb_vulva_noabnormal = (RadioButton) GynecologicalExamination.findViewById(R.id.Gynecology_rb_vulva_noabnormal);
        Gynecology_rb_vulva_abnormal = (RadioButton) GynecologicalExamination.findViewById(R.id.Gynecology_rb_vulva_abnormal);
        Gynecology_et_vulva_abnormal = (EditText) GynecologicalExamination.findViewById(R.id.Gynecology_et_vulva_abnormal);

        Gynecology_rg_elytro = (MyRadioGroup) GynecologicalExamination.findViewById(R.id.Gynecology_rg_elytro);
        Gynecology_rb_elytro_noabnormal = (RadioButton) GynecologicalExamination.findViewById(R.id.Gynecology_rb_elytro_noabnormal);
        Gynecology_rb_elytro_abnormal = (RadioButton) GynecologicalExamination.findViewById(R.id.Gynecology_rb_elytro_abnormal);
        Gynecology_et_elytro_abnormal = (EditText) GynecologicalExamination.findViewById(R.id.Gynecology_et_elytro_abnormal);

        Gynecology_rg_Cervical = (MyRadioGroup) GynecologicalExamination.findViewById(R.id.Gynecology_rg_Cervical);
        Gynecology_rb_Cervical_noabnormal = (RadioButton) GynecologicalExamination.findViewById(R.id.Gynecology_rb_Cervical_noabnormal);
        Gynecology_rb_Cervical_abnormal = (RadioButton) GynecologicalExamination.findViewById(R.id.Gynecology_rb_Cervical_abnormal);
        Gynecology_et_Cervical_abnormal = (EditText) GynecologicalExamination.findViewById(R.id.Gynecology_et_Cervical_abnormal);

        Gynecology_rg_utero = (MyRadioGroup) GynecologicalExamination.findViewById(R.id.Gynecology_rg_utero);
        Gynecology_rb_utero_noabnormal = (RadioButton) GynecologicalExamination.findViewById(R.id.Gynecology_rb_utero_noabnormal);
        Gynecology_rb_utero_abnormal = (RadioButton) GynecologicalExamination.findViewById(R.id.Gynecology_rb_utero_abnormal);
        Gynecology_et_utero_abnormal = (EditText) GynecologicalExamination.findViewById(R.id.Gynecology_et_utero_abnormal);

        Gynecology_rg_Appendix = (MyRadioGroup) GynecologicalExamination.findViewById(R.id.Gynecology_rg_Appendix);
        Gynecology_rb_Appendix_noabnormal = (RadioButton) GynecologicalExamination.findViewById(R.id.Gynecology_rb_Appendix_noabnormal);
        Gynecology_rb_Appendix_abnormal = (RadioButton) GynecologicalExamination.findViewById(R.id.Gynecology_rb_Appendix_abnormal);
        Gynecology_et_Appendix_abnormal = (EditText) GynecologicalExamination.findViewById(R.id.Gynecology_et_Appendix_abnormal);
        Gynecology_rg_vulva.setOnCheckedChangeListener(gynecologyLis);
        Gynecology_rg_elytro.setOnCheckedChangeListener(gynecologyLis);
        Gynecology_rg_Cervical.setOnCheckedChangeListener(gynecologyLis);
        Gynecology_rg_utero.setOnCheckedChangeListener(gynecologyLis);
        Gynecology_rg_Appendix.setOnCheckedChangeListener(gynecologyLis);

    }

    /**
     * Lab-test inputs. The four urine-test fields are picked from a symbol list instead of typed.
     */
    private EditText assist_et_HGB;
    private EditText assist_et_LEU;
    private EditText assist_et_PLT;
    private EditText assist_et_Bloodroutine_other;

    private EditText assist_et_UPRO;
    private EditText assist_et_urine_sugar;
    private EditText assist_et_Ketone;
    private EditText assist_et_ERY;
    private EditText assist_et_urine_routine_other;

    /**
     * ABO uses MyRadioGroup with its own inline listener, while Rh, cleanliness, HBV and syphilis
     * use plain RadioGroups that report to this activity.
     */
    private MyRadioGroup assist_rg_ABO;
    private RadioButton assist_rb_A;
    private RadioButton assist_rb_B;
    private RadioButton assist_rb_AB;
    private RadioButton assist_rb_O;
    private RadioButton assist_rb_ABO_Unknown;

    private RadioGroup assist_rg_Rh;
    private RadioButton assist_rb_feminine;
    private RadioButton assist_rb_masculine;
    private RadioButton assist_rb_Rh_Unknown;

    private EditText assist_ET_blood_sugar;
    private EditText assist_ET_SGPT;
    private EditText assist_ET_SGOT;
    private EditText assist_ET_alb;
    private EditText assist_ET_TBTG;
    private EditText assist_ET_Dbil;
    private EditText assist_ET_serumcreatinine;
    private EditText assist_ET_BIJN;

    private CheckBox assist_secretions_cx_noabnormal;
    private CheckBox assist_secretions_cx_trichomonad;
    private CheckBox assist_secretions_cx_candida;
    private CheckBox assist_secretions_CX_other;
    private EditText assist_secretions_ET_other;

    private RadioGroup assist_cleanliness_RG;
    private RadioButton assist_cleanliness_RB_I;
    private RadioButton assist_cleanliness_RB_II;
    private RadioButton assist_cleanliness_RB_III;
    private RadioButton assist_cleanliness_RB_IV;

    private RadioGroup assist_HBV_RG_A;
    private RadioButton assist_HBV_RB_A_feminine;
    private RadioButton assist_HBV_RB_A_positive;

    private RadioGroup assist_HBV_RG_B;
    private RadioButton assist_HBV_RB_B_feminine;
    private RadioButton assist_HBV_RB_B_positive;

    private RadioGroup assist_HBV_RG_C;
    private RadioButton assist_HBV_RB_C_feminine;
    private RadioButton assist_HBV_RB_C_positive;

    private RadioGroup assist_HBV_RG_D;
    private RadioButton assist_HBV_RB_D_feminine;
    private RadioButton assist_HBV_RB_D_positive;

    private RadioGroup assist_HBV_RG_E;
    private RadioButton assist_HBV_RB_E_feminine;
    private RadioButton assist_HBV_RB_E_positive;

    private RadioGroup assist_syphilis_RG_A;
    private RadioButton assist_syphilis_RB_A_feminine;
    private RadioButton assist_syphilis_RB_A_positive;

    private RadioGroup assist_syphilis_RG_B;
    private RadioButton assist_syphilis_RB_B_feminine;
    private RadioButton assist_syphilis_RB_B_positive;

    private EditText assist_ET_BC;

    /**
     * Text values read in getData and filled back in setData; UPROStr, urine_sugarStr, KetoneStr
     * and ERYStr hold codes "01" to "07", not the shown symbols.
     */
    private String HGBStr = "";
    private String LEUStr = "";
    private String PLTStr = "";
    private String Bloodroutine_otherStr = "";

    private String UPROStr = "";
    private String urine_sugarStr = "";
    private String KetoneStr = "";
    private String ERYStr = "";
    private String urine_routine_otherStr = "";

    private String blood_sugarStr = "";
    private String SGPTStr = "";
    private String SGOTStr = "";
    private String albStr = "";
    private String TBTGStr = "";
    private String DbilStr = "";
    private String serumcreatinineStr = "";
    private String BIJNStr = "";

    private String secretionsBoxStr = "";
    private String secretions_otherStr = "";

    private String BCStr = "";


    /**
     * Looks up every lab widget and attaches listeners: clicks on the urine fields, an inline
     * listener for ABO, and this activity for the secretion boxes and the other radio groups.
     */
    private void initassistantexamination() {
        assist_et_HGB = (EditText) assistantexamination.findViewById(R.id.assist_et_HGB);
        assist_et_LEU = (EditText) assistantexamination.findViewById(R.id.assist_et_LEU);
        assist_et_PLT = (EditText) assistantexamination.findViewById(R.id.assist_et_PLT);
        assist_et_Bloodroutine_other = (EditText) assistantexamination.findViewById(R.id.assist_et_Bloodroutine_other);

        assist_et_UPRO = (EditText) assistantexamination.findViewById(R.id.assist_et_UPRO);
        assist_et_urine_sugar = (EditText) assistantexamination.findViewById(R.id.assist_et_urine_sugar);
        assist_et_Ketone = (EditText) assistantexamination.findViewById(R.id.assist_et_Ketone);
        assist_et_ERY = (EditText) assistantexamination.findViewById(R.id.assist_et_ERY);
        assist_et_urine_routine_other = (EditText) assistantexamination.findViewById(R.id.assist_et_urine_routine_other);
        // Each of these four fields opens ChoseLevel when clicked, through the activity's onClick.
        assist_et_UPRO.setOnClickListener(this);
        assist_et_urine_sugar.setOnClickListener(this);
        assist_et_Ketone.setOnClickListener(this);
        assist_et_ERY.setOnClickListener(this);

        assist_rg_ABO = (MyRadioGroup) assistantexamination.findViewById(R.id.assist_rg_ABO);
        assist_rb_A = (RadioButton) assistantexamination.findViewById(R.id.assist_rb_A);
        assist_rb_B = (RadioButton) assistantexamination.findViewById(R.id.assist_rb_B);
        assist_rb_AB = (RadioButton) assistantexamination.findViewById(R.id.assist_rb_AB);
        assist_rb_O = (RadioButton) assistantexamination.findViewById(R.id.assist_rb_O);
        assist_rb_ABO_Unknown = (RadioButton) assistantexamination.findViewById(R.id.assist_rb_ABO_Unknown);

        assist_rg_Rh = (RadioGroup) assistantexamination.findViewById(R.id.assist_rg_Rh);
        assist_rb_feminine = (RadioButton) assistantexamination.findViewById(R.id.assist_rb_feminine);
        assist_rb_masculine = (RadioButton) assistantexamination.findViewById(R.id.assist_rb_masculine);
        assist_rb_Rh_Unknown = (RadioButton) assistantexamination.findViewById(R.id.assist_rb_Rh_Unknown);
        // Blood-group codes: A "1", B "2", O "3", AB "4", unknown "5". AB and O do not follow
        // screen order, and showdata maps them back the same way.
        assist_rg_ABO.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup myRadioGroup, @IdRes int i) {
                if (i == R.id.assist_rb_A) {
                    ABO_tab = "1";
                } else if (i == R.id.assist_rb_B) {
                    ABO_tab = "2";
                } else if (i == R.id.assist_rb_AB) {
                    ABO_tab = "4";
                } else if (i == R.id.assist_rb_O) {
                    ABO_tab = "3";
                } else if (i == R.id.assist_rb_ABO_Unknown) {
                    ABO_tab = "5";
                }
            }
        });
        assist_rg_Rh.setOnCheckedChangeListener(this);


        // These lab fields have no listeners; getData reads them as text, except the blood-sugar
        // field, which submit reads directly.
        assist_ET_blood_sugar = (EditText) assistantexamination.findViewById(R.id.assist_ET_blood_sugar);
        assist_ET_SGPT = (EditText) assistantexamination.findViewById(R.id.assist_ET_SGPT);
        assist_ET_SGOT = (EditText) assistantexamination.findViewById(R.id.assist_ET_SGOT);
        assist_ET_alb = (EditText) assistantexamination.findViewById(R.id.assist_ET_alb);
        assist_ET_TBTG = (EditText) assistantexamination.findViewById(R.id.assist_ET_TBTG);
        assist_ET_Dbil = (EditText) assistantexamination.findViewById(R.id.assist_ET_Dbil);
        assist_ET_serumcreatinine = (EditText) assistantexamination.findViewById(R.id.assist_ET_serumcreatinine);
        assist_ET_BIJN = (EditText) assistantexamination.findViewById(R.id.assist_ET_BIJN);

        assist_secretions_cx_noabnormal = (CheckBox) assistantexamination.findViewById(R.id.assist_secretions_cx_noabnormal);
        assist_secretions_cx_trichomonad = (CheckBox) assistantexamination.findViewById(R.id.assist_secretions_cx_trichomonad);
        assist_secretions_cx_candida = (CheckBox) assistantexamination.findViewById(R.id.assist_secretions_cx_candida);
        assist_secretions_CX_other = (CheckBox) assistantexamination.findViewById(R.id.assist_secretions_CX_other);
        assist_secretions_ET_other = (EditText) assistantexamination.findViewById(R.id.assist_secretions_ET_other);
        assist_secretions_cx_noabnormal.setOnCheckedChangeListener(this);
        assist_secretions_cx_trichomonad.setOnCheckedChangeListener(this);
        assist_secretions_cx_candida.setOnCheckedChangeListener(this);
        assist_secretions_CX_other.setOnCheckedChangeListener(this);

        assist_cleanliness_RG = (RadioGroup) assistantexamination.findViewById(R.id.assist_cleanliness_RG);
        assist_cleanliness_RB_I = (RadioButton) assistantexamination.findViewById(R.id.assist_cleanliness_RB_I);
        assist_cleanliness_RB_II = (RadioButton) assistantexamination.findViewById(R.id.assist_cleanliness_RB_II);
        assist_cleanliness_RB_III = (RadioButton) assistantexamination.findViewById(R.id.assist_cleanliness_RB_III);
        assist_cleanliness_RB_IV = (RadioButton) assistantexamination.findViewById(R.id.assist_cleanliness_RB_IV);
        assist_cleanliness_RG.setOnCheckedChangeListener(this);

        assist_HBV_RG_A = (RadioGroup) assistantexamination.findViewById(R.id.assist_HBV_RG_A);
        assist_HBV_RB_A_feminine = (RadioButton) assistantexamination.findViewById(R.id.assist_HBV_RB_A_feminine);
        assist_HBV_RB_A_positive = (RadioButton) assistantexamination.findViewById(R.id.assist_HBV_RB_A_positive);

        assist_HBV_RG_B = (RadioGroup) assistantexamination.findViewById(R.id.assist_HBV_RG_B);
        assist_HBV_RB_B_feminine = (RadioButton) assistantexamination.findViewById(R.id.assist_HBV_RB_B_feminine);
        assist_HBV_RB_B_positive = (RadioButton) assistantexamination.findViewById(R.id.assist_HBV_RB_B_positive);

        assist_HBV_RG_C = (RadioGroup) assistantexamination.findViewById(R.id.assist_HBV_RG_C);
        assist_HBV_RB_C_feminine = (RadioButton) assistantexamination.findViewById(R.id.assist_HBV_RB_C_feminine);
        assist_HBV_RB_C_positive = (RadioButton) assistantexamination.findViewById(R.id.assist_HBV_RB_C_positive);

        assist_HBV_RG_D = (RadioGroup) assistantexamination.findViewById(R.id.assist_HBV_RG_D);
        assist_HBV_RB_D_feminine = (RadioButton) assistantexamination.findViewById(R.id.assist_HBV_RB_D_feminine);
        assist_HBV_RB_D_positive = (RadioButton) assistantexamination.findViewById(R.id.assist_HBV_RB_D_positive);

        assist_HBV_RG_E = (RadioGroup) assistantexamination.findViewById(R.id.assist_HBV_RG_E);
        assist_HBV_RB_E_feminine = (RadioButton) assistantexamination.findViewById(R.id.assist_HBV_RB_E_feminine);
        assist_HBV_RB_E_positive = (RadioButton) assistantexamination.findViewById(R.id.assist_HBV_RB_E_positive);
        assist_HBV_RG_A.setOnCheckedChangeListener(this);
        assist_HBV_RG_B.setOnCheckedChangeListener(this);
        assist_HBV_RG_C.setOnCheckedChangeListener(this);
        assist_HBV_RG_D.setOnCheckedChangeListener(this);
        assist_HBV_RG_E.setOnCheckedChangeListener(this);

        assist_syphilis_RG_A = (RadioGroup) assistantexamination.findViewById(R.id.assist_syphilis_RG_A);
        assist_syphilis_RB_A_feminine = (RadioButton) assistantexamination.findViewById(R.id.assist_syphilis_RB_A_feminine);
        assist_syphilis_RB_A_positive = (RadioButton) assistantexamination.findViewById(R.id.assist_syphilis_RB_A_positive);

        assist_syphilis_RG_B = (RadioGroup) assistantexamination.findViewById(R.id.assist_syphilis_RG_B);
        assist_syphilis_RB_B_feminine = (RadioButton) assistantexamination.findViewById(R.id.assist_syphilis_RB_B_feminine);
        assist_syphilis_RB_B_positive = (RadioButton) assistantexamination.findViewById(R.id.assist_syphilis_RB_B_positive);

        assist_ET_BC = (EditText) assistantexamination.findViewById(R.id.assist_ET_BC);
        assist_syphilis_RG_A.setOnCheckedChangeListener(this);
        assist_syphilis_RG_B.setOnCheckedChangeListener(this);
    }

    /**
     * Overall-evaluation radio pair and its description box.
     */
    private MyRadioGroup evaluate_RG;
    private RadioButton evaluate_RB_NCAG;
    private RadioButton evaluate_RB_abnormal;
    private EditText evaluate_ET_abnormal;

    private String evaluateStr = "";

    private void initOverallrating() {
        evaluate_RG = (MyRadioGroup) Overallrating.findViewById(R.id.evaluate_RG);
        evaluate_RB_NCAG = (RadioButton) Overallrating.findViewById(R.id.evaluate_RB_NCAG);
        evaluate_RB_abnormal = (RadioButton) Overallrating.findViewById(R.id.evaluate_RB_abnormal);
        evaluate_ET_abnormal = (EditText) Overallrating.findViewById(R.id.evaluate_ET_abnormal);
        // A normal evaluation sets "1" and disables and empties the description; abnormal sets "2"
        // and enables it.
        evaluate_RG.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup myRadioGroup, @IdRes int i) {
                if (i == R.id.evaluate_RB_NCAG) {
                    evaluate_ET_abnormal.setEnabled(false);
                    evaluate_tab = "1";
                    evaluate_ET_abnormal.setText("");
                } else if (i == R.id.evaluate_RB_abnormal) {
                    evaluate_ET_abnormal.setEnabled(true);
                    evaluate_tab = "2";
                }
            }
        });
    }

    /**
     * Health-guidance boxes; their changes go to the activity's onCheckedChanged, which fills
     * directList and directmap.
     */
    private CheckBox direct_CX_hygiene;
    private CheckBox direct_CX_Psychology;
    private CheckBox direct_CX_Nutrition;
    private CheckBox direct_CX_avoid_the_affecting;
    private CheckBox direct_CX_prenatal_screening;
    private CheckBox cx_Other;
    private EditText direct_ET_Other;

    private String directBoxStr = "";
    private String direct_otherStr = "";

    /**
     * Looks up the guidance boxes and the text box for "other", then attaches the activity as
     * listener to all six boxes.
     */
    private void initCareinstruction() {
        direct_CX_hygiene = (CheckBox) Careinstruction.findViewById(R.id.direct_CX_hygiene);
        direct_CX_Psychology = (CheckBox) Careinstruction.findViewById(R.id.direct_CX_Psychology);
        direct_CX_Nutrition = (CheckBox) Careinstruction.findViewById(R.id.direct_CX_Nutrition);
        direct_CX_avoid_the_affecting = (CheckBox) Careinstruction.findViewById(R.id.direct_CX_avoid_the_affecting);
        direct_CX_prenatal_screening = (CheckBox) Careinstruction.findViewById(R.id.direct_CX_prenatal_screening);
        cx_Other = (CheckBox) Careinstruction.findViewById(R.id.cx_Other);
        direct_ET_Other = (EditText) Careinstruction.findViewById(R.id.direct_ET_Other);
        direct_CX_hygiene.setOnCheckedChangeListener(this);
        direct_CX_Psychology.setOnCheckedChangeListener(this);
        direct_CX_Nutrition.setOnCheckedChangeListener(this);
        direct_CX_avoid_the_affecting.setOnCheckedChangeListener(this);
        direct_CX_prenatal_screening.setOnCheckedChangeListener(this);
        cx_Other.setOnCheckedChangeListener(this);
    }

    /**
     * Referral choice and the three detail fields inside the layout that is shown only for "yes".
     */
    private RadioGroup First_Referral_RG;
    private RadioButton First_Referral_RB_NO;
    private RadioButton First_Referral_RB_YES;
    private EditText First_Referral_ET_cause;
    private EditText First_Referral_ET_organization;
    private EditText First_Referral_ET_Departments;

    private String Referral_causeStr = "";
    private String Referral_organizationStr = "";
    private String Referral_DepartmentsStr = "";

    /**
     * Looks up the referral widgets and attaches the activity as the group's listener.
     */
    private void initReferral() {
        First_Referral_RG = (RadioGroup) Referral.findViewById(R.id.First_Referral_RG);
        First_Referral_RB_NO = (RadioButton) Referral.findViewById(R.id.First_Referral_RB_NO);
        First_Referral_RB_YES = (RadioButton) Referral.findViewById(R.id.First_Referral_RB_YES);
        First_Referral_ET_cause = (EditText) Referral.findViewById(R.id.First_Referral_ET_cause);
        First_Referral_ET_organization = (EditText) Referral.findViewById(R.id.First_Referral_ET_organization);
        First_Referral_ET_Departments = (EditText) Referral.findViewById(R.id.First_Referral_ET_Departments);
        first_referral_lin_yesLayout = (LinearLayout) Referral.findViewById(R.id.First_Referral_Lin_YESLayout);
        First_Referral_RG.setOnCheckedChangeListener(this);
    }

    /**
     * Reads the launch extras and the patient's cached user info. The cached height and weight are
     * put into the mirror fields here so that initBssic can show them.
     */
    private void getpersonal() {

        username = getIntent().getStringExtra("username");
        followId = getIntent().getStringExtra("followid");
        myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
        fist_hightText = myUserInfo.userHeight;
        fist_body_weightText = myUserInfo.userWeight;
        isamend = getIntent().getBooleanExtra("isamend", false);


    }

    /**
     * In new mode, height and weight are reloaded from the cache on resume only while both fields
     * are empty, so values typed in those two fields are kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is a second attempt that uses
        // MyUserInfo's height and weight fields when userHeight and userWeight left both boxes
        // empty.
        if (!isamend && TextUtils.isEmpty(fist_et_hight.getText()) && TextUtils.isEmpty(fist_et_body_weight.getText())) {
            myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
            fist_hightText = myUserInfo.height;
            fist_body_weightText = myUserInfo.weight;
            fist_et_hight.setText(fist_hightText);
            fist_et_body_weight.setText(fist_body_weightText);
        }

    }

    /**
     * Only the four urine-test fields register this listener, and each opens the level picker for
     * itself.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.assist_et_UPRO:
                ChoseLevel(assist_et_UPRO);
                break;
            case R.id.assist_et_urine_sugar:
                ChoseLevel(assist_et_urine_sugar);
                break;
            case R.id.assist_et_Ketone:
                ChoseLevel(assist_et_Ketone);
                break;
            case R.id.assist_et_ERY:
                ChoseLevel(assist_et_ERY);
                break;
        }
    }

    /**
     * Shows an action sheet with seven levels. Index 0 to 6 writes "-", "±", "+", "++", "+++",
     * "++++" or "++++以上" into the field; cancelling or tapping outside leaves it unchanged. getTab
     * later turns these symbols into codes.
     */
    private void ChoseLevel(final EditText editText) {
        ActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("取消").setOtherButtonTitles("-", "±", "+", "++", "+++", "++++", "++++以上").setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override public void onOtherButtonClick(ActionSheet actionSheet, int index) {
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
     * Codes selected in the multi-choice sections, kept in the order they were checked. The
     * listeners keep each code at most once, and getData turns the lists into strings through
     * Utils.
     */
    List<String> pasthistoryList = new ArrayList<>();
    List<String> familyhistoryList = new ArrayList<>();
    List<String> personhistoryList = new ArrayList<>();

    List<String> secretionsList = new ArrayList<>();

    List<String> directList = new ArrayList<>();
    /**
     * Maps each checked guidance code to its label. getData replaces the "99" label with the typed
     * text and serialises the map as the health-guidance JSON.
     */
    HashMap<String, String> directmap = new HashMap<>();

    /**
     * Handles the vaginal-secretion boxes and the guidance boxes. Secretion codes are "1" no
     * abnormality, "2", "3" and "9" other; no abnormality is exclusive, in the same way as "none"
     * in past history.
     */
    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.assist_secretions_cx_noabnormal:
                if (b) {
                    // noChecked2 unchecks the other secretion boxes, whose own branches then
                    // remove their codes; the clear and add leave the list exactly ["1"].
                    noChecked2();
                    assist_secretions_ET_other.setEnabled(false);
                    assist_secretions_ET_other.setText("");
                    secretionsList.clear();

                    secretionsList.add("1");

                } else {
                    if (!b) {
                        if (secretionsList.contains("1")) {
                            secretionsList.remove("1");
                        }
                    }
                }
                break;
            case R.id.assist_secretions_cx_trichomonad:
                if (b) {
                    // Unchecking the no-abnormality box fires its branch, which drops "1" from the
                    // list.
                    assist_secretions_cx_noabnormal.setChecked(false);
                    if (!secretionsList.contains("2")) {
                        secretionsList.add("2");
                    }
                } else {
                    if (!b) {
                        if (secretionsList.contains("2")) {
                            secretionsList.remove("2");
                        }
                    }
                }
                break;
            case R.id.assist_secretions_cx_candida:
                if (b) {
                    assist_secretions_cx_noabnormal.setChecked(false);
                    if (!secretionsList.contains("3")) {
                        secretionsList.add("3");
                    }
                } else {
                    if (!b) {
                        if (secretionsList.contains("3")) {
                            secretionsList.remove("3");
                        }
                    }
                }
                break;
            case R.id.assist_secretions_CX_other:
                if (b) {
                    assist_secretions_ET_other.setEnabled(true);
                    assist_secretions_cx_noabnormal.setChecked(false);
                    if (!secretionsList.contains("9")) {
                        secretionsList.add("9");
                    }
                } else {
                    if (!b) {
                        assist_secretions_ET_other.setEnabled(false);
                        assist_secretions_ET_other.setText("");
                        if (secretionsList.contains("9")) {
                            secretionsList.remove("9");
                        }
                    }
                }
                break;

            // Guidance boxes update both collections: directList keeps the code, and directmap
            // keeps code-to-label for the JSON sent in submit.
            case R.id.direct_CX_hygiene:
                if (b) {
                    if (!directList.contains("01")) {
                        directList.add("01");
                    }
                    directmap.put("01","个人卫生");
                } else {
                    if (!b) {
                        if (directList.contains("01")) {
                            directList.remove("01");
                        }
                        directmap.remove("01");
                    }
                }
                break;
            case R.id.direct_CX_Psychology:
                if (b) {
                    if (!directList.contains("02")) {
                        directList.add("02");
                    }
                    directmap.put("02","心理");
                } else {
                    if (!b) {
                        if (directList.contains("02")) {
                            directList.remove("02");
                        }
                        directmap.remove("02");
                    }
                }
                break;
            case R.id.direct_CX_Nutrition:
                if (b) {
                    if (!directList.contains("03")) {
                        directList.add("03");
                    }
                    directmap.put("03","膳食营养");
                } else {
                    if (!b) {
                        if (directList.contains("03")) {
                            directList.remove("03");
                        }
                        directmap.remove("03");
                    }
                }
                break;
            case R.id.direct_CX_avoid_the_affecting:
                if (b) {
                    if (!directList.contains("04")) {
                        directList.add("04");
                    }
                    directmap.put("04","避免致畸因素和疾病对胚胎的不良影响");
                } else {
                    if (!b) {
                        if (directList.contains("04")) {
                            directList.remove("04");
                        }
                        directmap.remove("04");
                    }
                }
                break;
            case R.id.direct_CX_prenatal_screening:
                if (b) {
                    if (!directList.contains("05")) {
                        directList.add("05");
                    }
                    directmap.put("05","产前筛查宣传告知");
                } else {
                    if (!b) {
                        if (directList.contains("05")) {
                            directList.remove("05");
                        }
                        directmap.remove("05");
                    }
                }
                break;

            case R.id.cx_Other:
                if (b) {
                    direct_ET_Other.setEnabled(true);
                    if (!directList.contains("99")) {
                        directList.add("99");
                    }
                    // "99" starts with an empty label. getData puts the typed text there when
                    // Utils returns a non-empty value, so "other" checked with an empty box is
                    // sent with an empty label.
                    directmap.put("99","");
                } else {
                    if (!b) {
                        direct_ET_Other.setEnabled(false);
                        direct_ET_Other.setText("");
                        if (directList.contains("99")) {
                            directList.remove("99");
                        }
                        directmap.remove("99");
                    }
                }

                break;
        }
    }

    //既往史选"无"时取消其他选项
    private void noChecked() {
        pasthistory_cx_slapjack.setChecked(false);
        pasthistory_cx_kidney.setChecked(false);
        pasthistory_cx_hepatic.setChecked(false);
        pasthistory_cx_hypertension.setChecked(false);
        pasthistory_cx_anemia.setChecked(false);
        pasthistory_cx_diabetes.setChecked(false);
        pasthistory_cx_other.setChecked(false);
    }

    /**
     * Counterpart of noChecked for the secretion boxes; each uncheck fires its listener branch,
     * which removes its code, and for "other" also empties its text.
     */
    private void noChecked2() {
        assist_secretions_cx_trichomonad.setChecked(false);
        assist_secretions_cx_candida.setChecked(false);
        assist_secretions_CX_other.setChecked(false);
    }

    /**
     * Handles every plain RadioGroup in the form by switching on the group id; each branch only
     * sets that group's tab code, apart from referral.
     */
    @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (radioGroup.getId()) {
            case R.id.First_Referral_RG:
                // "No" hides the detail layout, sets "0" and empties the three detail fields, so
                // getData reads empty strings for them. "Yes" shows the layout and sets "1"
                // without touching the text.
                if (i == R.id.First_Referral_RB_NO) {
                    first_referral_lin_yesLayout.setVisibility(View.GONE);
                    Referral_tab = "0";
                    First_Referral_ET_cause.setText("");
                    First_Referral_ET_organization.setText("");
                    First_Referral_ET_Departments.setText("");
                } else if (i == R.id.First_Referral_RB_YES) {
                    first_referral_lin_yesLayout.setVisibility(View.VISIBLE);
                    Referral_tab = "1";
                }
                break;
            case R.id.assist_rg_Rh:
                // Rh codes: feminine "1", masculine "2", unknown "3"; showdata maps them back the
                // same way.
                if (i == assist_rb_feminine.getId()) {
                    Rh_tab = "1";
                } else if (i == assist_rb_masculine.getId()) {
                    Rh_tab = "2";
                } else if (i == assist_rb_Rh_Unknown.getId()) {
                    Rh_tab = "3";
                }
                break;
            case R.id.assist_cleanliness_RG:
                if (i == assist_cleanliness_RB_I.getId()) {
                    cleanliness_tab = "1";
                } else if (i == assist_cleanliness_RB_II.getId()) {
                    cleanliness_tab = "2";
                } else if (i == assist_cleanliness_RB_III.getId()) {
                    cleanliness_tab = "3";
                } else if (i == assist_cleanliness_RB_IV.getId()) {
                    cleanliness_tab = "4";
                }
                break;
            case R.id.assist_HBV_RG_A:
                assist_HBV_RG_A.getCheckedRadioButtonId();
                if (i == R.id.assist_HBV_RB_A_feminine) {
                    HBV_A_tab = "1";
                } else if (i == R.id.assist_HBV_RB_A_positive) {
                    HBV_A_tab = "2";
                }
                break;
            case R.id.assist_HBV_RG_B:
                if (i == R.id.assist_HBV_RB_B_feminine) {
                    HBV_B_tab = "1";
                } else if (i == R.id.assist_HBV_RB_B_positive) {
                    HBV_B_tab = "2";
                }
                break;
            case R.id.assist_HBV_RG_C:
                if (i == R.id.assist_HBV_RB_C_feminine) {
                    HBV_C_tab = "1";
                } else if (i == R.id.assist_HBV_RB_C_positive) {
                    HBV_C_tab = "2";
                }
                break;
            case R.id.assist_HBV_RG_D:
                if (i == R.id.assist_HBV_RB_D_feminine) {
                    HBV_D_tab = "1";
                } else if (i == R.id.assist_HBV_RB_D_positive) {
                    HBV_D_tab = "2";
                }
                break;
            case R.id.assist_HBV_RG_E:
                if (i == R.id.assist_HBV_RB_E_feminine) {
                    HBV_E_tab = "1";
                } else if (i == R.id.assist_HBV_RB_E_positive) {
                    HBV_E_tab = "2";
                }
                break;
            case R.id.assist_syphilis_RG_A:
                if (i == R.id.assist_syphilis_RB_A_feminine) {
                    syphilis_A_tab = "1";
                } else if (i == R.id.assist_syphilis_RB_A_positive) {
                    syphilis_A_tab = "2";
                }
                break;
            case R.id.assist_syphilis_RG_B:
                if (i == R.id.assist_syphilis_RB_B_feminine) {
                    syphilis_B_tab = "1";
                } else if (i == R.id.assist_syphilis_RB_B_positive) {
                    syphilis_B_tab = "2";
                }
                break;
        }
    }

    /**
     * Tab defaults match the buttons writeDef checks, so an untouched section is sent as its first
     * choice. ABO_tab and cleanliness_tab start empty, are sent empty until a choice is made, and
     * match no button in showdata.
     */
    String Heart_tab = "1";
    String lung_tab = "1";
    String vulva_tab = "1";
    String elytro_tab = "1";
    String Cervical_tab = "1";
    String utero_tab = "1";
    String Appendix_tab = "1";
    String ABO_tab = "";//血型AB0
    String Rh_tab = "1";//Rh血型
    String cleanliness_tab = "";//分泌物 清洁度
    String HBV_A_tab = "1";
    String HBV_B_tab = "1";
    String HBV_C_tab = "1";
    String HBV_D_tab = "1";
    String HBV_E_tab = "1";
    String syphilis_A_tab = "1";
    String syphilis_B_tab = "1";
    String evaluate_tab = "1";
    String Referral_tab = "0";

    /**
     * Blood pressure and glucose loaded from a saved record; only showdata reads them, so in new
     * mode the fields are filled by getXueyaData and getXuetangData instead.
     */
    String gaoya = "";
    String diya = "";
    String blood_sugar = "";
    EditText ed_xueya_high;
    EditText ed_xueya_low;

    /**
     * Sends the same query object to the blood-sugar and blood-pressure list requests. The two
     * callbacks can finish in either order, and each fills only its own field after storing what
     * it received in the local measure table.
     */
    private void loadFromNet() {
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "1";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = "";
        bloodHistoryList.currentDate = "";


        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/det/bs/list").content(new Gson().toJson(bloodHistoryList)).build().execute(new StringCallback() {
            // On a network error the field is still filled from whatever is already cached
            // locally.
            @Override public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                getXuetangData();
            }

            @Override public void onResponse(String response, int id) {
                res_xuetang xyres = new Gson().fromJson(response, res_xuetang.class);
                // The blood-sugar branch runs only when the server reports "0" and returns exactly
                // one record; otherwise nothing is stored and the field keeps its current text.
                if (xyres.getSuccess().equals("0") && xyres.getData().size() == 1) {
                    // 先查询有无相同id的缓存，较旧则删除
                    try {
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

                        // Looks for a cached blood-sugar row with the same owner and uuid as the
                        // downloaded record.
                        Measurerecord cache = DataBaseHelper.getHelper(FirstAntenatalsuiFangActivity.this).getMeasureDao().queryBuilder().where().eq("type", 1).and().eq("username", username).and().eq("uuid", measurerecord.uuid).queryForFirst();
                        if (cache != null) {
                            long nettime = Long.parseLong(measurerecord.xuetang_mill);
                            long cachetime = Long.parseLong(cache.xuetang_mill);
                            // The cached copy is deleted only when the downloaded measuring time
                            // is later. For example, a server time of 2000 against a cached 1000
                            // replaces the row. A newer cached row is kept, and the create below
                            // is still attempted, with any SQLException only logged.
                            if (nettime > cachetime) {
                                DataBaseHelper.getHelper(FirstAntenatalsuiFangActivity.this).getMeasureDao().delete(cache);
                            }
                        }
                        try {
                            DataBaseHelper.getHelper(FirstAntenatalsuiFangActivity.this).getMeasureDao().create(measurerecord);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        getXuetangData();
                    } catch (Exception e) {
                        e.printStackTrace();
                        getXuetangData();
                    }
                }
            }
        });
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/det/bp/list").content(new Gson().toJson(bloodHistoryList)).build().execute(new StringCallback() {
            // On a network error the pressure fields are still filled from whatever is already
            // cached locally.
            @Override public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                getXueyaData();
            }

            @Override public void onResponse(String response, int id) {
                Log.e(TAG, "res=" + response);
                res_xueya xyres = new Gson().fromJson(response, res_xueya.class);
                // Every returned pressure record is stored as a type 0 row without the uuid check
                // used for blood sugar. Each create is tried on its own, so one failing row does
                // not stop the rest.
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
                                DataBaseHelper.getHelper(FirstAntenatalsuiFangActivity.this).getMeasureDao().create(measurerecord);
                            } catch (SQLException e1) {
                                e1.printStackTrace();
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
     * In the shown calls the id is always empty, so the newest row for the current patient is
     * used.
     */
    private void getXueyaData() {
        getXueyaData("");
    }

    /**
     * Fills both pressure fields from the selected row, or empties them when no row matches; a
     * SQLException leaves the fields as they were.
     */
    private void getXueyaData(String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                // With no id, the newest row for this patient is taken, ordered by measuring time
                // descending.
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 0).and().eq("username", username).queryForFirst();
            } else {
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("uuid", false).where().eq("type", 0).and().eq("id", id).queryForFirst();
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
     * Same as getXueyaData: the shown calls always pass an empty id.
     */
    private void getXuetangData() {
        getXuetangData("");
    }

    /**
     * Picks the cached blood-sugar row with the largest xuetang_mill for this patient. With no row
     * the field is emptied; a row without a sugar value leaves the field unchanged.
     */
    private void getXuetangData(String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                xuetang = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("xuetang_mill", false).where().eq("type", 1).and().eq("username", username).queryForFirst();
            } else {
                xuetang = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().where().eq("type", 1).and().eq("id", id).queryForFirst();
            }
            if (xuetang == null) {
                assist_ET_blood_sugar.setText("");
            } else {
                if (!TextUtils.isEmpty(xuetang.bloodsugar)) {
                    assist_ET_blood_sugar.setText(xuetang.bloodsugar);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies every widget into its mirror field just before submit builds the post; values are
     * trimmed except the gynecological-surgery text. The code lists go through Utils helpers whose
     * output becomes the history and secretion strings.
     */
    public void getData() {
        //获取随访医生
        fistSuiFangDoctor = fistEtSuiFangDoctor.getText().toString().trim();
        //获取基本信息
        fist_hightText = fist_et_hight.getText().toString().trim();
        fist_body_weightText = fist_et_body_weight.getText().toString().trim();
        fist_body_fatText = fist_et_body_fat.getText().toString().trim();
        fist_weeksText = fist_et_gestational_weeks.getText().toString().trim();
        fist_gravidityText = fist_et_gravidity.getText().toString().trim();
        fist_childbirthText = fist_et_childbirth.getText().toString().trim();
        fist_cesareanText = fist_et_cesarean.getText().toString().trim();
        fist_last_mensesText = fist_tv_last_menses.getText().toString().trim();
        fist_dueDateText = fist_et_dueDate.getText().toString().trim();
        fist_husband_nameText = fist_et_husband_name.getText().toString().trim();
        fist_husband_ageText = fist_et_husband_age.getText().toString().trim();
        fist_husband_phonenumberText = fist_et_husband_phonenumber.getText().toString().trim();

        pasthistoryboxStr = Utils.getCheckBoxStr(pasthistoryList);
        pasthistory_otherStr = Utils.getCheckBoxEtStr99(pasthistoryList, pasthistory_et_other);
        familyhistoryboxStr = Utils.getCheckBoxStr(familyhistoryList);
        familyhistory_otherStr = Utils.getCheckBoxEtStr9(familyhistoryList, familyhistory_et_other);
        personhistoryboxStr = Utils.getCheckBoxStr(personhistoryList);
        personhistory_otherStr = Utils.getCheckBoxEtStr9(personhistoryList, personhistory_et_other);
        gynecologicsurgeryStr = gynecologicsurgery_et_have.getText().toString();
        misbirthStr = maternalhistory_et_misbirth.getText().toString().trim();
        DyingFetusStr = maternalhistory_et_DyingFetus.getText().toString().trim();
        stillbornStr = maternalhistory_et_stillborn.getText().toString().trim();
        mortalityStr = maternalhistory_et_newborns_mortality.getText().toString().trim();
        defect_childrenStr = maternalhistory_et_birth_defect_children.getText().toString().trim();
        heartStr = auscultation_et_heart_abnormal.getText().toString().trim();
        lungStr = auscultation_et_lung_abnormal.getText().toString().trim();
        vulvaStr = Gynecology_et_vulva_abnormal.getText().toString().trim();
        elytroStr = Gynecology_et_elytro_abnormal.getText().toString().trim();
        CervicalStr = Gynecology_et_Cervical_abnormal.getText().toString().trim();
        uteroStr = Gynecology_et_utero_abnormal.getText().toString().trim();
        AppendixStr = Gynecology_et_Appendix_abnormal.getText().toString().trim();
        HGBStr = assist_et_HGB.getText().toString().trim();
        LEUStr = assist_et_LEU.getText().toString().trim();
        PLTStr = assist_et_PLT.getText().toString().trim();
        Bloodroutine_otherStr = assist_et_Bloodroutine_other.getText().toString().trim();
        // The urine fields hold symbols on screen and codes in the post; for example "++" is sent
        // as "04".
        UPROStr = getTab(assist_et_UPRO.getText().toString().trim());
        urine_sugarStr = getTab(assist_et_urine_sugar.getText().toString().trim());
        KetoneStr = getTab(assist_et_Ketone.getText().toString().trim());
        ERYStr = getTab(assist_et_ERY.getText().toString().trim());
        urine_routine_otherStr = assist_et_urine_routine_other.getText().toString().trim();
        SGPTStr = assist_ET_SGPT.getText().toString().trim();
        SGOTStr = assist_ET_SGOT.getText().toString().trim();
        albStr = assist_ET_alb.getText().toString().trim();
        TBTGStr = assist_ET_TBTG.getText().toString().trim();
        DbilStr = assist_ET_Dbil.getText().toString().trim();
        serumcreatinineStr = assist_ET_serumcreatinine.getText().toString().trim();
        BIJNStr = assist_ET_BIJN.getText().toString().trim();
        secretionsBoxStr = Utils.getCheckBoxStr(secretionsList);
        secretions_otherStr = Utils.getCheckBoxEtStr9(secretionsList, assist_secretions_ET_other);
        BCStr = assist_ET_BC.getText().toString().trim();
        evaluateStr = evaluate_ET_abnormal.getText().toString().trim();
        // The typed "other" guidance text replaces the empty "99" label in directmap only when
        // Utils returns something non-empty.
        direct_otherStr = Utils.getCheckBoxEtStr99(directList, direct_ET_Other);
        if (!TextUtils.isEmpty(direct_otherStr)) {
            directmap.put("99", direct_otherStr);
        }
        // The map becomes a JSON object string, for example {"01":"个人卫生","99":"typed text"}.
        // HashMap order is not fixed, so the key order in the JSON can vary.
        directBoxStr = new JSONObject(directmap).toString();
        Log.e(TAG, "getData: " + directBoxStr);
        Referral_causeStr = First_Referral_ET_cause.getText().toString().trim();
        Referral_organizationStr = First_Referral_ET_organization.getText().toString().trim();
        Referral_DepartmentsStr = First_Referral_ET_Departments.getText().toString().trim();
    }

    /**
     * Turns a stored urine code back into the symbol ChoseLevel shows, for example "04" into "++".
     * A non-empty string that matches no case is returned as it is, and null or empty gives "".
     */
    private String getUnTab(String s) {
        if (!TextUtils.isEmpty(s)) {
            switch (s) {
                case "01":
                    s = "-";
                    break;
                case "02":
                    s = "±";
                    break;
                case "03":
                    s = "+";
                    break;
                case "04":
                    s = "++";
                    break;
                case "05":
                    s = "+++";
                    break;
                case "06":
                    s = "++++";
                    break;
                case "07":
                    s = "++++以上";
                    break;
            }
        } else {
            s = "";
        }
        return s;
    }

    /**
     * Reverse of getUnTab, used in getData: "+" becomes "03" and "++++以上" becomes "07". Text that
     * matches no symbol is sent unchanged, and null or empty gives "".
     */
    private String getTab(String s) {
        if (!TextUtils.isEmpty(s)) {
            switch (s) {
                case "-":
                    s = "01";
                    break;
                case "±":
                    s = "02";
                    break;
                case "+":
                    s = "03";
                    break;
                case "++":
                    s = "04";
                    break;
                case "+++":
                    s = "05";
                    break;
                case "++++":
                    s = "06";
                    break;
                case "++++以上":
                    s = "07";
                    break;
            }
        } else {
            s = "";
        }
        return s;
    }

    /**
     * Fills the mirror fields from the loaded record, then checks the multi-choice boxes code by
     * code. Their listeners rebuild pasthistoryList, familyhistoryList, personhistoryList,
     * secretionsList and the guidance collections just as manual clicks would. It then loads the
     * photos and calls showdata to write the plain fields and radio choices to the widgets.
     */
    public void setData(PreFirstBean.Data firstbean) {
        id = firstbean.getId();
        username = firstbean.getPatientId();
        doctorID = firstbean.getDoctorId();
        first_doctor = firstbean.getVisitDoctorName();
        datenow = firstbean.getThisVisitDate();
        datenext = firstbean.getNextVisitDate();
        followId = firstbean.getPrenVisitFormNo();
        Referral_tab = firstbean.getReferralMark();
        Referral_causeStr = firstbean.getReferralReason();
        Referral_organizationStr = firstbean.getRefertoOrgName();
        Referral_DepartmentsStr = firstbean.getRefertoDeptName();
        fist_weeksText = firstbean.getGestWeeks();
        fist_husband_nameText = firstbean.getHusbandName();
        fist_husband_phonenumberText = firstbean.getHusbandTelNo();
        fist_husband_ageText = firstbean.getHusbandAge();
        fist_gravidityText = firstbean.getGravidity();
        fist_childbirthText = firstbean.getVaginalDeliveryTimes();
        fist_cesareanText = firstbean.getcSectDeliveryTimes();
        fist_last_mensesText = firstbean.getMensesLastDate();
        fist_dueDateText = firstbean.getExpectedChildbirthDate();
        gynecologicsurgery_tab = firstbean.getGynOpHistoryMark();
        gynecologicsurgeryStr = firstbean.getGynOpHistory();
        misbirthStr = firstbean.getAbortionTimes();
        DyingFetusStr = firstbean.getDeadFetusNum();
        stillbornStr = firstbean.getStillbirthNum();
        mortalityStr = firstbean.getNewbornDeathNum();
        defect_childrenStr = firstbean.getBirthDefectCount();
        // Appending "" turns whatever the getters return into strings for showdata.
        fist_hightText = firstbean.getHeight() + "";
        fist_body_weightText = firstbean.getWeight() + "";
        fist_body_fatText = firstbean.getBmi() + "";
        gaoya = firstbean.getSbp();
        diya = firstbean.getDbp();
        blood_sugar = firstbean.getGlu();
        Heart_tab = firstbean.getHeartAbnormMark();
        heartStr = firstbean.getHeartAbnormDescr();
        lung_tab = firstbean.getLungAbnormMark();
        lungStr = firstbean.getLungAbnormDescr();
        vulva_tab = firstbean.getVulvaAbnormMark();
        vulvaStr = firstbean.getVulvaAbnormDescr();
        elytro_tab = firstbean.getVaginaAbnormMark();
        elytroStr = firstbean.getVaginaAbnormDescr();
        Cervical_tab = firstbean.getCervixAbnormMark();
        CervicalStr = firstbean.getCervixAbnormDescr();
        utero_tab = firstbean.getCorpusuteriAbnormMark();
        uteroStr = firstbean.getCorpusuteriAbnormDescr();
        Appendix_tab = firstbean.getAdnexaAbnormMark();
        AppendixStr = firstbean.getAdnexaAbnormDescr();
        HGBStr = firstbean.getHgb();
        LEUStr = firstbean.getWbc();
        PLTStr = firstbean.getPlt();
        UPROStr = firstbean.getProQuanTestValue();
        urine_sugarStr = firstbean.getGluQuanTestValue();
        KetoneStr = firstbean.getKetQualResultCode();
        ERYStr = firstbean.getUobTestResultCode();
        ABO_tab = firstbean.getAboCode();
        Rh_tab = firstbean.getRhCode();
        blood_sugar = firstbean.getGlu();
        SGPTStr = firstbean.getSgpt();
        SGOTStr = firstbean.getAst();
        albStr = firstbean.getAlb();
        TBTGStr = firstbean.getTbi();
        DbilStr = firstbean.getDbil();
        serumcreatinineStr = firstbean.getScr();
        BIJNStr = firstbean.getBun();
        cleanliness_tab = firstbean.getWvdCleanCode();
        HBV_D_tab = firstbean.getHbeabTestResultCode();
        HBV_C_tab = firstbean.getHbeagTestResultCode();
        HBV_B_tab = firstbean.getHbsabTestResultCode();
        HBV_A_tab = firstbean.getHbsagTestResultCode();
        HBV_E_tab = firstbean.getHbcabTestResultCode();
        syphilis_A_tab = firstbean.getStsResultCode();
        syphilis_B_tab = firstbean.getHivAntiResultCode();
        BCStr = firstbean.getBscanResultDescr();
        evaluate_tab = firstbean.getPregHealthAbnormMark();
        evaluateStr = firstbean.getPregHealthAbnormDescr();
        //既往史
        if (!"".equals(firstbean.getJwsList()) && firstbean.getJwsList().size() != 0) {
            List<PreFirstBean.Data.JwsListBean> jwsList = firstbean.getJwsList();
            for (int i = 0; i < jwsList.size(); i++) {
                String code = jwsList.get(i).getPastSicknessTypeCode();
                switch (code) {
                    case "01":
                        pasthistory_cx_null.setChecked(true);
                        break;
                    case "15":
                        pasthistory_cx_slapjack.setChecked(true);
                        break;
                    case "13":
                        pasthistory_cx_kidney.setChecked(true);
                        break;
                    case "10":
                        pasthistory_cx_hepatic.setChecked(true);
                        break;
                    case "02":
                        pasthistory_cx_hypertension.setChecked(true);
                        break;
                    case "14":
                        pasthistory_cx_anemia.setChecked(true);
                        break;
                    case "03":
                        pasthistory_cx_diabetes.setChecked(true);
                        break;
                    case "99":
                        // The box is checked before its text is set, because the "other" listener
                        // enables the text box and empties it on uncheck.
                        pasthistory_cx_other.setChecked(true);
                        pasthistory_otherStr = jwsList.get(i).getPastDiseaseHistory();
                        pasthistory_et_other.setText(pasthistory_otherStr);
                        break;
                }
            }
        } else {
            pasthistoryboxStr = "";
            pasthistory_otherStr = "";
        }

        // The secretion result is one comma-separated string, so "2,3" checks trichomonad and
        // candida, and their listeners put "2" and "3" into secretionsList.
        if (!"".equals(firstbean.getWvdExamResultCode()) && firstbean.getWvdExamResultCode().length() != 0) {
            String[] split = firstbean.getWvdExamResultCode().split(",");
            for (int i = 0; i < split.length; i++) {
                switch (split[i]) {
                    case "1":
                        assist_secretions_cx_noabnormal.setChecked(true);
                        break;
                    case "2":
                        assist_secretions_cx_trichomonad.setChecked(true);
                        break;
                    case "3":
                        assist_secretions_cx_candida.setChecked(true);
                        break;
                    case "9":
                        assist_secretions_CX_other.setChecked(true);
                        secretions_otherStr = firstbean.getWvdQt();
                        assist_secretions_ET_other.setText(secretions_otherStr);
                        break;
                }
            }

        } else {
            secretionsBoxStr = "";
            secretions_otherStr = "";
        }
        //家族史
        if (!"".equals(firstbean.getJzsList()) && firstbean.getJzsList().size() != 0) {
            List<PreFirstBean.Data.JzsListBean> jzsList = firstbean.getJzsList();
            for (int i = 0; i < jzsList.size(); i++) {
                // Family-history codes "1", "2" and "9", matching familyhistoryLis.
                String code = jzsList.get(i).getFamilyPastDiseaseCode();
                switch (code) {
                    case "1":
                        familyhistory_cx_heredity.setChecked(true);
                        break;
                    case "2":
                        familyhistory_cx_psychosis.setChecked(true);
                        break;
                    case "9":
                        familyhistory_cx_other.setChecked(true);
                        familyhistory_otherStr = jzsList.get(i).getFamilyPastDiseaseDescr();
                        familyhistory_et_other.setText(familyhistory_otherStr);
                        break;
                }
            }
        } else {
            familyhistoryboxStr = "";
            familyhistory_otherStr = "";
        }
        //个人史
        if (!"".equals(firstbean.getGrsList()) && firstbean.getGrsList().size() != 0) {
            List<PreFirstBean.Data.GrsListBean> grsList = firstbean.getGrsList();
            for (int i = 0; i < grsList.size(); i++) {
                // Personal-history codes use the same pairs as personhistoryLis, with drinking "1"
                // and smoking "2".
                String code = grsList.get(i).getHarmFactorCode();
                switch (code) {
                    case "1":
                        personhistory_cx_drinking.setChecked(true);
                        break;
                    case "2":
                        personhistory_cx_smoking.setChecked(true);
                        break;
                    case "3":
                        personhistory_cx_radiation.setChecked(true);
                        break;
                    case "6":
                        personhistory_cx_medication.setChecked(true);
                        break;
                    case "7":
                        personhistory_cx_poison.setChecked(true);
                        break;
                    case "9":
                        personhistory_cx_other.setChecked(true);
                        personhistory_otherStr = grsList.get(i).getHarmFactorDescr();
                        personhistory_et_other.setText(personhistory_otherStr);
                        break;
                }
            }
        } else {
            personhistoryboxStr = "";
            personhistory_otherStr = "";
        }

        //健康宣教
        if (!"".equals(firstbean.getGuideList()) && firstbean.getGuideList().size() != 0) {
            List<PreFirstBean.Data.GuideListBean> guideList = firstbean.getGuideList();
            for (int i = 0; i < guideList.size(); i++) {
                // Guidance codes "01" to "05" and "99" match the activity listener, which also
                // fills directmap with their labels.
                String code = guideList.get(i).getHealthguideTypeCode();
                switch (code) {
                    case "01":
                        direct_CX_hygiene.setChecked(true);
                        break;
                    case "02":
                        direct_CX_Psychology.setChecked(true);
                        break;
                    case "03":
                        direct_CX_Nutrition.setChecked(true);
                        break;
                    case "04":
                        direct_CX_avoid_the_affecting.setChecked(true);
                        break;
                    case "05":
                        direct_CX_prenatal_screening.setChecked(true);
                        break;
                    case "99":
                        cx_Other.setChecked(true);
                        // The saved notes go into the text box after "other" is checked. getData
                        // later puts this text under "99" in directmap.
                        direct_ET_Other.setText(guideList.get(i).getNotes());
                        break;
                }
            }
        } else {
            directBoxStr = "";
        }
        Bloodroutine_otherStr = firstbean.getXcgQt();
        urine_routine_otherStr = firstbean.getNcgQt();
        imagesUrl = firstbean.getImagesUrl();
        if (!TextUtils.isEmpty(imagesUrl)) {
            // The regex "\\\\" matches one backslash, so "x\y.jpg,z.jpg" becomes the two paths
            // "x/y.jpg" and "z.jpg".
            imagesUrl = imagesUrl.replaceAll("\\\\", "/");
            imgs = imagesUrl.split(",");
            img = new ArrayList<>();

            for (int j = 0; j < imgs.length; j++) {
                img.add(imgs[j]);
                ImgBean imgBean = new ImgBean();
                imgBean.setImginternet(imgs[j]);

                // Marked "2" so that uploadFollowPhoto reuses the server path instead of uploading
                // again.
                imgBean.setImgSuccess("2");
                // Appends to the list created in initPhoto, which is why initPhoto must run before
                // amend.
                imgBeanList.add(imgBean);
            }
            Log.e(TAG, "setHistoryData:imgs " + imgs.length);

            Log.e(TAG, "setHistoryData:imgs2 " + imgBeanList.size());

        }
        // The last adapter argument is 1 when saved photos exist and 2 otherwise, the same value
        // initPhoto and onActivityResult use.
        if (TextUtils.isEmpty(imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }
        gridView.setAdapter(adapter);
        showdata();
    }

    /**
     * Writes the mirror fields back to the widgets. Radio buttons are checked before their
     * description text is set, because checking the opposite button empties the description.
     */
    private void showdata() {
        txdate_now.setText(datenow);
        txdate_next.setText(datenext);
        fistEtSuiFangDoctor.setText(first_doctor);
        // Setting height and weight runs the watchers and workBmi, which rewrite fist_body_fatText
        // from the loaded height and weight when both hold text and the result is below 100; that
        // value is what the next line shows.
        fist_et_hight.setText(fist_hightText);
        fist_et_body_weight.setText(fist_body_weightText);
        fist_et_body_fat.setText(fist_body_fatText);
        ed_xueya_high.setText(gaoya);
        ed_xueya_low.setText(diya);
        fist_et_gestational_weeks.setText(fist_weeksText);
        fist_et_gravidity.setText(fist_gravidityText);
        fist_et_childbirth.setText(fist_childbirthText);
        fist_et_cesarean.setText(fist_cesareanText);
        fist_tv_last_menses.setText(fist_last_mensesText);
        fist_et_dueDate.setText(fist_dueDateText);
        fist_et_husband_name.setText(fist_husband_nameText);
        fist_et_husband_age.setText(fist_husband_ageText);
        fist_et_husband_phonenumber.setText(fist_husband_phonenumberText);

        // A tab that is neither "1" nor "2" checks nothing, so the group keeps its layout state;
        // the same holds for the other tab checks below.
        if (gynecologicsurgery_tab.equals("1")) {
            gynecologicsurgery_rb_nothing.setChecked(true);
        } else if (gynecologicsurgery_tab.equals("2")) {
            gynecologicsurgery_rb_have.setChecked(true);
            gynecologicsurgery_et_have.setText(gynecologicsurgeryStr);
        }
        maternalhistory_et_misbirth.setText(misbirthStr);
        maternalhistory_et_DyingFetus.setText(DyingFetusStr);
        maternalhistory_et_stillborn.setText(stillbornStr);
        maternalhistory_et_newborns_mortality.setText(mortalityStr);
        maternalhistory_et_birth_defect_children.setText(defect_childrenStr);
        if (Heart_tab.equals("1")) {
            auscultation_rb_heart_noabnormal.setChecked(true);
        } else if (Heart_tab.equals("2")) {
            auscultation_rb_heart_abnormal.setChecked(true);
            auscultation_et_heart_abnormal.setText(heartStr);
        }
        if (lung_tab.equals("1")) {
            auscultation_rb_lung_noabnormal.setChecked(true);
        } else if (lung_tab.equals("2")) {
            auscultation_rb_lung_abnormal.setChecked(true);
            auscultation_et_lung_abnormal.setText(lungStr);
        }
        if (vulva_tab.equals("1")) {
            Gynecology_rb_vulva_noabnormal.setChecked(true);
        } else if (vulva_tab.equals("2")) {
            Gynecology_rb_vulva_abnormal.setChecked(true);
            Gynecology_et_vulva_abnormal.setText(vulvaStr);
        }
        if (elytro_tab.equals("1")) {
            Gynecology_rb_elytro_noabnormal.setChecked(true);
        } else if (elytro_tab.equals("2")) {
            Gynecology_rb_elytro_abnormal.setChecked(true);
            Gynecology_et_elytro_abnormal.setText(elytroStr);
        }
        if (Cervical_tab.equals("1")) {
            Gynecology_rb_Cervical_noabnormal.setChecked(true);
        } else if (Cervical_tab.equals("2")) {
            Gynecology_rb_Cervical_abnormal.setChecked(true);
            Gynecology_et_Cervical_abnormal.setText(CervicalStr);
        }
        if (utero_tab.equals("1")) {
            Gynecology_rb_utero_noabnormal.setChecked(true);
        } else if (utero_tab.equals("2")) {
            Gynecology_rb_utero_abnormal.setChecked(true);
            Gynecology_et_utero_abnormal.setText(uteroStr);
        }
        if (Appendix_tab.equals("1")) {
            Gynecology_rb_Appendix_noabnormal.setChecked(true);
        } else if (Appendix_tab.equals("2")) {
            Gynecology_rb_Appendix_abnormal.setChecked(true);
            Gynecology_et_Appendix_abnormal.setText(AppendixStr);
        }
        assist_et_HGB.setText(HGBStr);
        assist_et_LEU.setText(LEUStr);
        assist_et_PLT.setText(PLTStr);
        assist_et_Bloodroutine_other.setText(Bloodroutine_otherStr);
        // Urine values are stored as codes and shown as symbols through getUnTab.
        assist_et_UPRO.setText(getUnTab(UPROStr));
        assist_et_urine_sugar.setText(getUnTab(urine_sugarStr));
        assist_et_Ketone.setText(getUnTab(KetoneStr));
        assist_et_ERY.setText(getUnTab(ERYStr));
        assist_et_urine_routine_other.setText(urine_routine_otherStr);

        // Uses the same code-to-button pairs as the ABO listener: "3" is O and "4" is AB.
        if (ABO_tab.equals("1")) {
            assist_rb_A.setChecked(true);
        } else if (ABO_tab.equals("2")) {
            assist_rb_B.setChecked(true);
        } else if (ABO_tab.equals("3")) {
            assist_rb_O.setChecked(true);
        } else if (ABO_tab.equals("4")) {
            assist_rb_AB.setChecked(true);
        } else if (ABO_tab.equals("5")) {
            assist_rb_ABO_Unknown.setChecked(true);
        }
        if (Rh_tab.equals("1")) {
            assist_rb_feminine.setChecked(true);
        } else if (Rh_tab.equals("2")) {
            assist_rb_masculine.setChecked(true);
        } else if (Rh_tab.equals("3")) {
            assist_rb_Rh_Unknown.setChecked(true);
        }
        assist_ET_blood_sugar.setText(blood_sugar);
        assist_ET_SGPT.setText(SGPTStr);
        assist_ET_SGOT.setText(SGOTStr);
        assist_ET_alb.setText(albStr);
        assist_ET_TBTG.setText(TBTGStr);
        assist_ET_Dbil.setText(DbilStr);
        assist_ET_serumcreatinine.setText(serumcreatinineStr);
        assist_ET_BIJN.setText(BIJNStr);
        if (cleanliness_tab.equals("1")) {
            assist_cleanliness_RB_I.setChecked(true);
        } else if (cleanliness_tab.equals("2")) {
            assist_cleanliness_RB_II.setChecked(true);
        } else if (cleanliness_tab.equals("3")) {
            assist_cleanliness_RB_III.setChecked(true);
        } else if (cleanliness_tab.equals("4")) {
            assist_cleanliness_RB_IV.setChecked(true);
        }
        if (HBV_A_tab.equals("1")) {
            assist_HBV_RB_A_feminine.setChecked(true);
        } else if (HBV_A_tab.equals("2")) {
            assist_HBV_RB_A_positive.setChecked(true);
        }
        if (HBV_B_tab.equals("1")) {
            assist_HBV_RB_B_feminine.setChecked(true);
        } else if (HBV_B_tab.equals("2")) {
            assist_HBV_RB_B_positive.setChecked(true);
        }
        if (HBV_C_tab.equals("1")) {
            assist_HBV_RB_C_feminine.setChecked(true);
        } else if (HBV_C_tab.equals("2")) {
            assist_HBV_RB_C_positive.setChecked(true);
        }
        if (HBV_D_tab.equals("1")) {
            assist_HBV_RB_D_feminine.setChecked(true);
        } else if (HBV_D_tab.equals("2")) {
            assist_HBV_RB_D_positive.setChecked(true);
        }
        if (HBV_E_tab.equals("1")) {
            assist_HBV_RB_E_feminine.setChecked(true);
        } else if (HBV_E_tab.equals("2")) {
            assist_HBV_RB_E_positive.setChecked(true);
        }
        if (syphilis_A_tab.equals("1")) {
            assist_syphilis_RB_A_feminine.setChecked(true);
        } else if (syphilis_A_tab.equals("2")) {
            assist_syphilis_RB_A_positive.setChecked(true);
        }
        if (syphilis_B_tab.equals("1")) {
            assist_syphilis_RB_B_feminine.setChecked(true);
        } else if (syphilis_B_tab.equals("2")) {
            assist_syphilis_RB_B_positive.setChecked(true);
        }
        assist_ET_BC.setText(BCStr);
        if (evaluate_tab.equals("1")) {
            evaluate_RB_NCAG.setChecked(true);
        } else if (evaluate_tab.equals("2")) {
            evaluate_RB_abnormal.setChecked(true);
            evaluate_ET_abnormal.setText(evaluateStr);
        }

        // Checking "no" runs the referral listener, which hides the detail layout and empties it.
        // "Yes" shows the layout first, so the three details are filled after the check.
        if (Referral_tab.equals("0")) {
            First_Referral_RB_NO.setChecked(true);

        } else if (Referral_tab.equals("1")) {
            First_Referral_RB_YES.setChecked(true);
            First_Referral_ET_cause.setText(Referral_causeStr);
            First_Referral_ET_organization.setText(Referral_organizationStr);
            First_Referral_ET_Departments.setText(Referral_DepartmentsStr);
        }
    }

    /**
     * Applies InputUtil.limitEdit to eight numeric fields, each with its own pair of numbers. It
     * runs last in onCreate, after every field it touches has been looked up.
     */
    private void setEditText() {
        InputUtil.limitEdit(context, fist_et_hight, 4, 1);
        InputUtil.limitEdit(context, fist_et_body_weight, 4, 2);
        InputUtil.limitEdit(context, assist_et_LEU, 3, 1);
        InputUtil.limitEdit(context, assist_ET_blood_sugar, 3, 1);
        InputUtil.limitEdit(context, assist_ET_TBTG, 3, 1);
        InputUtil.limitEdit(context, assist_ET_Dbil, 4, 1);
        InputUtil.limitEdit(context, assist_ET_serumcreatinine, 2, 1);
        InputUtil.limitEdit(context, assist_ET_BIJN, 3, 1);
    }

    /**
     * follow_url holds the path returned by the latest upload; follow_url_list holds one server
     * path per handled photo, in list order, and is joined into imagesUrl.
     */
    private String follow_url;
    private List<String> follow_url_list = new ArrayList<>();

    /**
     * Sets up the photo grid. A tap on the position one past the last photo opens the camera
     * screen with request code 50; a tap on a photo opens the preview with that photo's local
     * path, server path and upload state.
     */
    public void initPhoto() {
        gridView = (MyGridView) photo.findViewById(R.id.photo_grid);
        img = new ArrayList<String>();
        imgBeanList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit, FirstAntenatalsuiFangActivity.this, img, imgBeanList, this, 2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (i == imgBeanList.size()) {
                    Intent intent = new Intent(context, CustomCameraActivity.class);
                    startActivityForResult(intent, 50);
                } else {
                    Intent intent = new Intent(context, PreviewActivity.class);
                    intent.putExtra("ImgLocal", imgBeanList.get(i).getImgLocal());
                    intent.putExtra("Imginternet", imgBeanList.get(i).getImginternet());
                    intent.putExtra("Success", imgBeanList.get(i).getImgSuccess());
                    startActivity(intent);

                }
            }
        });
    }

    /**
     * Neither the request code nor the result code is checked: any result carrying a non-empty
     * "photopath" is added as a new local photo with state "0", and the adapter is rebuilt.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult2: " + resultCode);
        if (data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("photopath"))) {
                img.add(data.getStringExtra("photopath"));
                ImgBean imgBean = new ImgBean();
                imgBean.setImgLocal(data.getStringExtra("photopath"));
                imgBean.setImgSuccess("0");
                imgBeanList.add(imgBean);
                Log.e(TAG, "onActivityResult1: " + img.toString());
                adapter = new GridChosedAdapter(limit, FirstAntenatalsuiFangActivity.this, img, imgBeanList, this, 2);
                gridView.setAdapter(adapter);
            }
        }
    }

    int limit = 3;

    /**
     * Handles photo i and calls itself for the next one until every photo is handled, then builds
     * imagesUrl and submits. A progress dialog is shown on each step and closed before moving on.
     * A failed upload stops the chain without advancing i, so the next press of the submit button
     * retries the same photo.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        if (imgBean.getImgSuccess().equals("1")) {
            // A photo uploaded earlier in this session already has its path in follow_url_list, so
            // only the counter moves on.
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // List.toString gives "[a, b]"; removing the brackets and all spaces leaves "a,b".
                // Spaces inside a path are removed as well.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");

                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                submit();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else if (imgBean.getImgSuccess().equals("2")) {
            // Photos loaded from the saved record keep their server path and are not uploaded
            // again.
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
                submit();
            } else {
                dialog.dismiss();
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {

            // Uploads the local file through the user-info cache with the NIM token; the photo at
            // index i is the one passed in, since every caller passes imgBeanList.get(i).
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                // An error only closes the dialog and leaves i unchanged, so the photo stays in
                // state "0".
                @Override public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override public void onResponse(String response, int id) {
                    Log.e(TAG, response + "");
                    dialog.dismiss();
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    // A success code of "0" takes the first returned path, records it, marks the
                    // photo "1" and moves on; any other code is only logged and the chain stops.
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // After the last photo, any photo still in state "0" triggers a tip
                            // naming its list index, and the form is submitted anyway.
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
                            submit();
                        } else {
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

    /**
     * The tapped view's tag is read as the position of the photo to delete.
     */
    @Override public void click(View v) {
        if (v != null) {
            delete((int) v.getTag());
        }
    }

    //删除图片
    public void delete(int postion) {
        // Photos before index i have each already added one path to follow_url_list in list order,
        // so the same index is removed there and i steps back. For example, with three photos of
        // which two are handled (i = 2), deleting position 0 leaves one path, sets i to 1 and
        // rebuilds imagesUrl from that path.
        imgBeanList.remove(postion);
        img.remove(postion);
        if (postion < i) {
            follow_url_list.remove(postion);
            i--;
            imagesUrl = TextUtils.join(",", follow_url_list);
        }
        refresh();
    }

    /**
     * Redraws the grid after delete has changed the photo lists.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
