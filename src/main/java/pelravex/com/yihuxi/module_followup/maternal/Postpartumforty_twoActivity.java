/*
 * Collects and saves a postpartum visit form: visit date and doctor, blood pressure, exam findings
 * with normal/abnormal codes, health guidance checkboxes, a referral choice and follow-up photos.
 * onCreate reads the launch extras, inflates four collapsible sections and wires their widgets. It
 * then either fetches an existing record by form number and fills the form (edit mode), or
 * prefills the doctor and the newest stored blood pressure reading (new mode). Radio and checkbox
 * listeners keep the code fields (the *_tab strings, postnatal_directList, directmap) in step with
 * the widgets, and getData copies the text fields into matching String fields just before saving.
 * Saving walks imgBeanList one photo at a time, uploading local photos and collecting URLs into
 * follow_url_list, and only once every photo is handled does submit post the whole record as JSON.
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
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import pelravex.com.yihuxi.module_followup.BottomDialog;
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
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Listens to the four guidance checkboxes through onCheckedChanged, and receives photo delete
 * clicks from GridChosedAdapter through click. Most form state lives in String fields that
 * listeners, setData or getData write and submit reads.
 */
public class Postpartumforty_twoActivity extends MyBaseActivity implements CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback {
    private Context context = this;
    /**
     * Shown in the doctor field and sent as the visit doctor name. New mode takes it from the
     * cached info for the logged-in account; edit mode takes it from the fetched record.
     */
    private String FollowupDoctorStr = "";
    private CheckBox forty_two_CX_Sexualhealth;
    private CheckBox forty_two_CX_contraception;
    private CheckBox forty_two_CX_feedingbaby;
    private CheckBox forty_two_CX_other;
    private EditText forty_two_ET_other;
    EditText ed_xueya_low;
    EditText ed_xueya_high;
    private EditText forty_two_ET_mentality;
    private EditText forty_two_ET_health;
    private EditText forty_two_ET_breast_abnormal;
    private EditText forty_two_ET_uterus_abnormal;
    private EditText forty_two_ET_wound_abnormal;
    private EditText forty_two_ET_folloother;
    private EditText forty_two_ET_classify_not_recover;
    private EditText forty_two_ET_cause;
    private EditText forty_two_ET_organization;
    private EditText forty_two_ET_departments;
    private MyRadioGroup forty_two_RG_breast;
    private RadioButton forty_two_RB_breast_NCAG;
    private RadioButton forty_two_RB_breast_abnormal;
    private MyRadioGroup forty_two_RG_lyma;
    private RadioButton forty_two_RB_lyma_NCAG, forty_two_RB_lyma_abnormal;
    private EditText forty_two_ET_lyma_abnormal;
    private MyRadioGroup forty_two_RG_uterus;
    private RadioButton forty_two_RB_uterus_NCAG, forty_two_RB_uterus_abnormal;
    private MyRadioGroup forty_two_RG_wound;
    private RadioButton forty_two_RG_wound_NCAG, forty_two_RG_wound_abnormal;
    private MyRadioGroup forty_two_RG_classify;
    private RadioButton forty_two_RB_classify_recover, forty_two_RB_classify_not_recover;
    private RadioGroup forty_two_RG_dispose;
    private RadioButton forty_two_RB_dispose_deskilling, forty_two_RB_dispose_settlealawsuit;
    private LinearLayout postnatal_Referral_Lin_YESLayout;
    /**
     * The *Str fields below hold one text value each for the form; getData and setData write them
     * and submit reads them.
     */
    private String bottomBlutdruckStr;
    private String tallBlutdruck;
    private String healthStr, cause_Str;
    private String mentalityStr, Departments_Str;
    private String breastStr;
    private String lymaStr;
    private String uterusStr;
    private String woundStr, organization_Str;
    private String classify_abnormalStr, otherStr, directBoxStr, direct_otherStr;
    /**
     * Exam result codes use "1" for normal and "2" for abnormal. Each starts at "1", so a group
     * the user never touches is saved as normal; the radio listeners and setData overwrite them.
     */
    private String breast_tab = "1", lyma_tab = "1", uterus_tab = "1", wound_tab = "1";
    /**
     * classify_tab uses the same 1/2 scheme. referral_tab is "1" when the option that shows the
     * referral fields is chosen and "0" when they are hidden and cleared.
     */
    private String classify_tab = "1", referral_tab = "1";
    View forty_two_suifnag, forty_two_guidance, forty_two_dispose;
    private ProgressDialog dialog;
    /**
     * Visit date text, read back from tv_now_date in getData, so a picked date replaces the value
     * initRequired set.
     */
    private String FollowupdateStr = "";
    private String username = "";
    /**
     * Form number from the launch extras; edit mode sends it as formNo to fetch the existing
     * record.
     */
    private String followId = "";
    private MyUserInfo info;
    /**
     * True selects edit mode, which loads a saved record and skips the confirmation dialog on
     * submit.
     */
    private boolean isamend;
    /**
     * Record id, empty for a new form and filled by setData in edit mode, so the save request
     * carries it back.
     */
    private String id = "";
    /**
     * Form number copied from the fetched record and echoed in the save request; it stays empty in
     * new mode.
     */
    private String postVisitFormNO = "";
    /**
     * Set to the logged-in account in new mode or to the record's doctor in edit mode.
     */
    private String doctorId = "";
    /**
     * Codes of the checked guidance boxes ("11", "12", "13", "99") with no duplicates.
     * onCheckedChanged keeps it current, and getData passes it to Utils.getCheckBoxEtStr99.
     */
    List<String> postnatal_directList = new ArrayList<>();
    /**
     * Maps each checked guidance code to its label; "99" holds the free text once getData fills
     * it. Serialised to JSON as the health guide field.
     */
    HashMap<String, String> directmap = new HashMap<>();
    /**
     * View绑定
     */
    @BindView(R.id.ev_forty_two_suifnag)
    ExpandView ev_forty_two_suifnag;
    @BindView(R.id.ev_forty_two_guidance)
    ExpandView ev_forty_two_guidance;
    @BindView(R.id.ev_forty_two_dispose)
    ExpandView ev_forty_two_dispose;
    @BindView(R.id.photo_msg_rl)
    ExpandView ev_photo;
    private RelativeLayout rl_forty_two_suifnag;
    private RelativeLayout rl_forty_two_guidance;
    private RelativeLayout rl_forty_two_dispose;
    private RelativeLayout rl_photo;
    /**
     * 获取随访日期
     */
    @BindView(R.id.now_sui_fang_date)
    TextView tv_now_date;
    /**
     * 本次随访日期
     */
    @BindView(R.id.rl_now_sui_fang_date)
    RelativeLayout rl_now_date;
    /*随访医生*/
    @BindView(R.id.forty_two_ET_followup_Doctor)
    TextView fortyTwoETFollowupDoctor;

    String gaoya = "";
    String diya = "";
    private String follow_url;
    /**
     * Comma-joined photo URLs. setData fills it from the record, uploadFollowPhoto rebuilds it
     * from follow_url_list, and submit sends it.
     */
    private String imagesUrl = "";
    View photo;
    MyGridView gridView;
    GridChosedAdapter adapter;
    /**
     * Photo path strings handed to the adapter. The upload loop reads imgBeanList instead.
     */
    List<String> img = null;
    List<ImgBean> imgBeanList = null;
    /**
     * Index of the next photo in imgBeanList to process while saving. Each handled photo adds
     * exactly one URL to follow_url_list before i++, so the two stay equal in count; only delete
     * resets them.
     */
    int i = 0;
    /**
     * Passed as the first argument to every GridChosedAdapter built in this class.
     */
    int limit = 3;
    String[] imgs;
    /**
     * URLs gathered in imgBeanList order during the save walk, then joined into imagesUrl.
     */
    private List<String> follow_url_list = new ArrayList<>();

    /**
     * Starts the form with the three extras that getpersonal reads back. Pass isamend true with a
     * form number as followId to edit a saved record.
     */
    public static void Launch(Activity from, String username, String followId, boolean isamend) {
        Intent intent = new Intent(from, Postpartumforty_twoActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("followId", followId);
        intent.putExtra("isamend", isamend);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forty_two);
        ButterKnife.bind(this);
        // Must run first, because the user info fragment and the edit/new branch below depend on
        // username, followId and isamend.
        getpersonal();
        // The section views are inflated here, and the init methods that follow look up their
        // widgets inside them. Reordering would leave those lookups without a parent view.
        initExpandView();
        getSupportFragmentManager().beginTransaction().replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(this.username)).commitAllowingStateLoss();
        initRequired();
        initfollowup();
        initguide();
        initdeskilling();
        // Creates imgBeanList before amend's asynchronous callback adds fetched photos to it.
        initPhoto();

        if (isamend) {
            amend();
        } else {
            // New mode: the doctor is the logged-in account, shown read-only, and blood pressure
            // is prefilled from the network or the local store.
            info = MyUserInfoCache.getMyinfoBycache();
            doctorId = NimUIKit.getAccount();
            FollowupDoctorStr = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
            fortyTwoETFollowupDoctor.setText(FollowupDoctorStr);
            fortyTwoETFollowupDoctor.setEnabled(false);
            loadFromNet();
        }
    }

    /**
     * 获取本次随访编号的数据
     */
    private void amend() {
        // Fetches the saved record by form number. Only a response with success "0" and dataType
        // "1" fills the form; an error just closes the progress dialog and leaves the form empty.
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
                    public void onResponse(String response, int z) {
                        disProgressDialog();
                        PreLastBean   forty_twobean = new Gson().fromJson(response, PreLastBean.class);
                        if (forty_twobean.getSuccess().equals("0")) {
                            if (forty_twobean.getData().getDataType().equals("1")) {
                                setData(forty_twobean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Copies every field of a fetched record into the form's String fields and widgets. Guidance
     * boxes and photos are handled here, and showdata applies the rest to the views.
     */
    public void setData(PreLastBean.Data forty_twobean) {
        id = forty_twobean.getId();
        postVisitFormNO = forty_twobean.getPostVisitFormNO();
        // Replaces the username from the launch extras, so the save request carries the patient id
        // stored in the record.
        this.username = forty_twobean.getPatientId();
        doctorId = forty_twobean.getDoctorId();

        FollowupdateStr = forty_twobean.getFollowUpVisitDate();
        FollowupDoctorStr = forty_twobean.getVisitDoctorName();
        bottomBlutdruckStr = forty_twobean.getDbp();
        tallBlutdruck = forty_twobean.getSbp();
        healthStr = forty_twobean.getHealthConditionDescr();
        mentalityStr = forty_twobean.getPsychologyConditionDescr();
        breast_tab = forty_twobean.getEastExamResultCode();
        breastStr = forty_twobean.getEastExamResultDescr();
        uterus_tab = forty_twobean.getCorpusteriAbnormMark();
        uterusStr = forty_twobean.getCorpusuteriAbnormDescr();
        lyma_tab = forty_twobean.getLochiaAbnormMark();
        lymaStr = forty_twobean.getLochiaDescr();
        wound_tab = forty_twobean.getWoundHealingCode();
        woundStr = forty_twobean.getWoundHealingDescr();
        otherStr = forty_twobean.getOtherExamResultDescr();
        classify_tab = forty_twobean.getPregHealthAbnormMark();
        classify_abnormalStr = forty_twobean.getPregHealthAbnormDescr();
        referral_tab = forty_twobean.getReferralMark();
        cause_Str = forty_twobean.getReferralReason();
        organization_Str = forty_twobean.getRefertoOrgName();
        Departments_Str = forty_twobean.getRefertoDeptName();
        // Checking a box fires onCheckedChanged, which adds its code to postnatal_directList and
        // directmap, exactly as a user tap would. Codes other than 11, 12, 13 and 99 are ignored.
        if (!"".equals(forty_twobean.getGuideList()) && forty_twobean.getGuideList().size() != 0) {
            List<PreLastBean.Data.GuideListBean> guideList = forty_twobean.getGuideList();
            for (int i = 0; i < guideList.size(); i++) {
                String code = guideList.get(i).getHealthguideTypeCode();
                switch (code) {
                    case "12":
                        forty_two_CX_Sexualhealth.setChecked(true);
                        break;
                    case "13":
                        forty_two_CX_contraception.setChecked(true);
                        break;
                    case "11":
                        forty_two_CX_feedingbaby.setChecked(true);
                        break;
                    case "99":
                        forty_two_CX_other.setChecked(true);
                        // The text is set after setChecked(true), which has already made the field
                        // editable. Unchecking is the only path that clears it.
                        forty_two_ET_other.setText(guideList.get(i).getNotes());
                        break;

                }
            }
        } else {
            directBoxStr = "";
            direct_otherStr = "";
        }

        // Backslashes become forward slashes before splitting on commas, so "a\b.jpg,c.jpg" yields
        // two entries, "a/b.jpg" and "c.jpg".
        imagesUrl = forty_twobean.getImagesUrl();
        if (!TextUtils.isEmpty(imagesUrl)) {
            imagesUrl = imagesUrl.replaceAll("\\\\", "/");
            imgs = imagesUrl.split(",");
            img = new ArrayList<>();
            for (int j = 0; j < imgs.length; j++) {
                img.add(imgs[j]);
                ImgBean imgBean = new ImgBean();
                imgBean.setImginternet(imgs[j]);
                // "2" marks a photo that already lives on the server, so uploadFollowPhoto reuses
                // its URL instead of uploading it again.
                imgBean.setImgSuccess("2");
                imgBeanList.add(imgBean);
            }
            Log.e(TAG, "setHistoryData:imgs " + imgs.length);
            Log.e(TAG, "setHistoryData:imgs2 " + imgBeanList.size());
        }
        // The last constructor argument is 2 when there are no fetched photos and 1 when there
        // are. initPhoto and onActivityResult always pass 2.
        if (TextUtils.isEmpty(imagesUrl)) {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
        } else {
            adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 1);
        }
        gridView.setAdapter(adapter);

        showdata();
    }

    /**
     * Each radio button is checked before its text is set. The group listeners clear the text when
     * normal is chosen and make it editable when abnormal is chosen, so this order keeps the
     * abnormal text. Codes other than "1" or "2" leave the group untouched.
     */
    private void showdata() {

        tv_now_date.setText(FollowupdateStr);
        fortyTwoETFollowupDoctor.setText(FollowupDoctorStr);
        ed_xueya_high.setText(tallBlutdruck);
        ed_xueya_low.setText(bottomBlutdruckStr);
        forty_two_ET_health.setText(healthStr);
        forty_two_ET_mentality.setText(mentalityStr);
        if (breast_tab.equals("1")) {
            forty_two_RB_breast_NCAG.setChecked(true);
        } else if (breast_tab.equals("2")) {
            forty_two_RB_breast_abnormal.setChecked(true);
            forty_two_ET_breast_abnormal.setText(breastStr);
        }
        if (lyma_tab.equals("1")) {
            forty_two_RB_lyma_NCAG.setChecked(true);
        } else if (lyma_tab.equals("2")) {
            forty_two_RB_lyma_abnormal.setChecked(true);
            forty_two_ET_lyma_abnormal.setText(lymaStr);
        }
        if (uterus_tab.equals("1")) {
            forty_two_RB_uterus_NCAG.setChecked(true);
        } else if (uterus_tab.equals("2")) {
            forty_two_RB_uterus_abnormal.setChecked(true);
            forty_two_ET_uterus_abnormal.setText(uterusStr);
        }
        if (wound_tab.equals("1")) {
            forty_two_RG_wound_NCAG.setChecked(true);
        } else if (wound_tab.equals("2")) {
            forty_two_RG_wound_abnormal.setChecked(true);
            forty_two_ET_wound_abnormal.setText(woundStr);
        }
        if (classify_tab.equals("1")) {
            forty_two_RB_classify_recover.setChecked(true);
        } else if (classify_tab.equals("2")) {
            forty_two_RB_classify_not_recover.setChecked(true);
            forty_two_ET_classify_not_recover.setText(classify_abnormalStr);
        }
        forty_two_ET_folloother.setText(otherStr);
        Log.e(TAG, "showdata: " + cause_Str);
        // Checking the referral option fires the dispose listener, which shows the referral fields
        // before they are filled. "0" hides and empties them.
        if (referral_tab.equals("1")) {
            forty_two_RB_dispose_deskilling.setChecked(true);
            forty_two_ET_cause.setText(cause_Str);
            forty_two_ET_organization.setText(organization_Str);
            forty_two_ET_departments.setText(Departments_Str);
        } else if (referral_tab.equals("0")) {
            forty_two_RB_dispose_settlealawsuit.setChecked(true);
        }
    }

    /**
     * 初始化View
     */
    private void initExpandView() {
        // Inflated without a parent; each view is attached once its ExpandView receives it as
        // content below.
        forty_two_suifnag = LayoutInflater.from(this).inflate(R.layout.act_forty_two_suifnag, null);
        forty_two_guidance = LayoutInflater.from(this).inflate(R.layout.act_forty_two_guidance, null);
        forty_two_dispose = LayoutInflater.from(this).inflate(R.layout.act_forty_two_dispose, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);
        ev_forty_two_suifnag.setContentView(forty_two_suifnag);
        ev_forty_two_guidance.setContentView(forty_two_guidance);
        ev_forty_two_dispose.setContentView(forty_two_dispose);
        ev_photo.setContentView(photo);
        ev_forty_two_suifnag.setTitle("随访信息");
        ev_forty_two_guidance.setTitle("指导");
        ev_forty_two_dispose.setTitle("处理");
        ev_photo.setTitle("请上传随访照片");
        ev_forty_two_suifnag.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_forty_two_guidance.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_forty_two_dispose.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        // Runs after setContentView above, because it needs the header rows that ExpandView
        // exposes through getBaseRL.
        onoroff(); //点击事件
    }

    /**
     * 点击事件
     */
    private void onoroff() {
        // Each section's header row toggles its own ExpandView open or closed; the sections do not
        // affect one another.
        rl_forty_two_suifnag = ev_forty_two_suifnag.getBaseRL();
        rl_forty_two_suifnag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_forty_two_suifnag.onoroff();
            }
        });
        rl_forty_two_guidance = ev_forty_two_guidance.getBaseRL();
        rl_forty_two_guidance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_forty_two_guidance.onoroff();
            }
        });
        rl_forty_two_dispose = ev_forty_two_dispose.getBaseRL();
        rl_forty_two_dispose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_forty_two_dispose.onoroff();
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
        // Unregisters only if registered, so closing the screen works whether or not the object
        // was ever registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.forty_two_BT_bottom)
    void openpresc() {
        // Edit mode saves without confirmation, and new mode asks first through answer. Both
        // refuse to save with no photos and resume the photo walk at index i.
        if (isamend) {
            if (imgBeanList.size() == 0) {
                showTip("请添加随访图片");
            } else {
                // i equals the list size only when every photo was already handled in an earlier
                // attempt, so the record can be posted directly.
                if (i == imgBeanList.size()) {
                    submit();
                } else {
                    uploadFollowPhoto(imgBeanList.get(i));
                }
            }
        } else {
            answer();
        }

    }

    /**
     * Copies every text widget into its String field. Radio codes need no copying because the
     * listeners keep them current.
     */
    public void getData() {
        FollowupdateStr = tv_now_date.getText().toString().trim();
        bottomBlutdruckStr = ed_xueya_low.getText().toString().trim();
        tallBlutdruck = ed_xueya_high.getText().toString().trim();
        healthStr = forty_two_ET_health.getText().toString().trim();
        mentalityStr = forty_two_ET_mentality.getText().toString().trim();
        breastStr = forty_two_ET_breast_abnormal.getText().toString().trim();
        lymaStr = forty_two_ET_lyma_abnormal.getText().toString().trim();
        uterusStr = forty_two_ET_uterus_abnormal.getText().toString().trim();
        woundStr = forty_two_ET_wound_abnormal.getText().toString().trim();
        otherStr = forty_two_ET_folloother.getText().toString().trim();
        classify_abnormalStr = forty_two_ET_classify_not_recover.getText().toString().trim();

        // The helper's result is stored under "99" only when non-empty; otherwise "99" keeps
        // whatever onCheckedChanged last put there.
        direct_otherStr = Utils.getCheckBoxEtStr99(postnatal_directList, forty_two_ET_other);
        if (!TextUtils.isEmpty(direct_otherStr)) {
            directmap.put("99", direct_otherStr);
        }
        // For example, with contraception checked and other text "x", this yields
        // {"13":"避孕","99":"x"}. Key order follows the HashMap.
        directBoxStr = new JSONObject(directmap).toString();
        cause_Str = forty_two_ET_cause.getText().toString().trim();
        organization_Str = forty_two_ET_organization.getText().toString().trim();
        Departments_Str = forty_two_ET_departments.getText().toString().trim();
    }

    /**
     * Asks for confirmation before saving a new form. Only the confirm button starts the photo
     * walk or the submit.
     */
    private void answer() {
        final BottomDialog bottomDialog = new BottomDialog(context, 0);
        bottomDialog.setMessage("确认该孕产妇产随访完毕？提交之后不能再增加未进行的孕产妇随访");
        bottomDialog.setYesOnclickListener("提交", new BottomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                bottomDialog.dismiss();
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
        });
        bottomDialog.setNoOnclickListener("稍等", new BottomDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
    }

    /**
     * Posts the full form as one JSON body to the save endpoint. Callers must run it only after
     * the photo walk has set imagesUrl.
     */
    private void submit() {

        // Reads the widgets fresh each time, so edits made after an earlier failed attempt are
        // included.
        getData();
        showProgressDialog("正在提交数据");
        PreLastPostBean preLastPostBean = new PreLastPostBean();
        // An empty id and postVisitFormNO mean a new record; edit mode sends the values setData
        // loaded.
        preLastPostBean.setId(id);
        // Always sends dataType "1", the same value amend requires before it loads a record.
        preLastPostBean.setDataType("1");
        preLastPostBean.setPostVisitFormNO(postVisitFormNO);
        preLastPostBean.setPatientId(username);
        preLastPostBean.setDoctorId(doctorId);

        preLastPostBean.setFollowUpVisitDate(FollowupdateStr);
        preLastPostBean.setVisitDoctorName(FollowupDoctorStr);
        preLastPostBean.setSbp(tallBlutdruck);
        preLastPostBean.setDbp(bottomBlutdruckStr);
        preLastPostBean.setHealthConditionDescr(healthStr);
        preLastPostBean.setPsychologyConditionDescr(mentalityStr);
        preLastPostBean.setEastExamResultCode(breast_tab);
        preLastPostBean.setEastExamResultDescr(breastStr);
        preLastPostBean.setCorpusteriAbnormMark(uterus_tab);
        preLastPostBean.setCorpusuteriAbnormDescr(uterusStr);
        preLastPostBean.setLochiaAbnormMark(lyma_tab);
        preLastPostBean.setLochiaDescr(lymaStr);
        preLastPostBean.setWoundHealingCode(wound_tab);
        preLastPostBean.setWoundHealingDescr(woundStr);
        preLastPostBean.setOtherExamResultDescr(otherStr);
        preLastPostBean.setPregHealthAbnormMark(classify_tab);
        preLastPostBean.setPregHealthAbnormDescr(classify_abnormalStr);
        preLastPostBean.setReferralMark(referral_tab);
        preLastPostBean.setReferralReason(cause_Str);
        preLastPostBean.setRefertoOrgName(organization_Str);
        preLastPostBean.setRefertoDeptName(Departments_Str);
        preLastPostBean.setImagesUrl(imagesUrl);
        // Guidance goes as the JSON text built in getData, not as a nested object.
        preLastPostBean.setHealthGuide(directBoxStr);

        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/fwp/woman/postvisit/save")
                .content(new Gson().toJson(preLastPostBean))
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
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // Success "0" shows the server message and closes the screen. Any
                            // other value shows the message and keeps the form so the user can
                            // retry. A body without success or message ends in the JSONException
                            // branch with no tip.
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

    public void getpersonal() {
        // Defaults to new mode when the flag is missing. followId and username are null if their
        // extras are absent.
        isamend = getIntent().getBooleanExtra("isamend", false);
        followId = getIntent().getStringExtra("followId");
        username = getIntent().getStringExtra("username");

    }

    @OnClick(R.id.rl_now_sui_fang_date)
    void setNowDate() {
        showTimePickerView(tv_now_date);
    }

    private void initRequired() {
        // New forms start with today's date, and setData later overwrites it in edit mode.
        tv_now_date.setText(DateCalculationUtils.getNowDate());
    }

    private void initfollowup() {
        // All these widgets live in the follow-up section view inflated by initExpandView, not in
        // the activity layout.
        ed_xueya_low = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_bottomBlutdruck);
        ed_xueya_high = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_tallBlutdruck);

        forty_two_ET_health = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_health);
        forty_two_ET_mentality = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_mentality);
        forty_two_RG_breast = (MyRadioGroup) forty_two_suifnag.findViewById(R.id.forty_two_RG_breast);
        forty_two_RB_breast_NCAG = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_breast_NCAG);
        forty_two_RB_breast_abnormal = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_breast_abnormal);
        forty_two_RG_lyma = (MyRadioGroup) forty_two_suifnag.findViewById(R.id.forty_two_RG_lyma);
        forty_two_RB_lyma_NCAG = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_lyma_NCAG);
        forty_two_RB_lyma_abnormal = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_lyma_abnormal);
        forty_two_RG_uterus = (MyRadioGroup) forty_two_suifnag.findViewById(R.id.forty_two_RG_uterus);
        forty_two_RB_uterus_NCAG = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_uterus_NCAG);
        forty_two_RB_uterus_abnormal = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_uterus_abnormal);
        forty_two_RG_wound = (MyRadioGroup) forty_two_suifnag.findViewById(R.id.forty_two_RG_wound);
        forty_two_RG_wound_NCAG = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RG_wound_NCAG);
        forty_two_RG_wound_abnormal = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RG_wound_abnormal);
        forty_two_RG_classify = (MyRadioGroup) forty_two_suifnag.findViewById(R.id.forty_two_RG_classify);
        forty_two_RB_classify_recover = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_classify_recover);
        forty_two_RB_classify_not_recover = (RadioButton) forty_two_suifnag.findViewById(R.id.forty_two_RB_classify_not_recover);
        forty_two_ET_breast_abnormal = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_breast_abnormal);
        forty_two_ET_lyma_abnormal = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_lyma_abnormal);
        forty_two_ET_uterus_abnormal = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_uterus_abnormal);
        forty_two_ET_wound_abnormal = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_wound_abnormal);
        forty_two_ET_classify_not_recover = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_classify_not_recover);
        forty_two_ET_folloother = (EditText) forty_two_suifnag.findViewById(R.id.forty_two_ET_folloother);
        followupMyRadioGroup();
    }

    private void followupMyRadioGroup() {
        // With no key listener the abnormal text fields are read-only until their abnormal option
        // is chosen. setInputType then installs a key listener again, which makes them editable.
        forty_two_ET_breast_abnormal.setKeyListener(null);
        forty_two_RG_breast.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Normal makes the field read-only again and clears its text, so text left from an
                // earlier abnormal choice is never saved under a normal code.
                if (checkedId == R.id.forty_two_RB_breast_NCAG) {
                    forty_two_ET_breast_abnormal.setKeyListener(null);
                    forty_two_ET_breast_abnormal.getText().clear();
                    breast_tab = "1";
                } else if (checkedId == R.id.forty_two_RB_breast_abnormal) {
                    forty_two_ET_breast_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    forty_two_ET_breast_abnormal.requestFocus();
                    forty_two_ET_breast_abnormal.setCursorVisible(true);
                    breast_tab = "2";
                }
            }
        });
        forty_two_ET_lyma_abnormal.setKeyListener(null);
        forty_two_RG_lyma.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.forty_two_RB_lyma_NCAG) {
                    forty_two_ET_lyma_abnormal.setKeyListener(null);
                    forty_two_ET_lyma_abnormal.getText().clear();
                    lyma_tab = "1";
                } else if (checkedId == R.id.forty_two_RB_lyma_abnormal) {
                    forty_two_ET_lyma_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    forty_two_ET_lyma_abnormal.requestFocus();
                    forty_two_ET_lyma_abnormal.setCursorVisible(true);
                    lyma_tab = "2";
                }
            }
        });
        forty_two_ET_uterus_abnormal.setKeyListener(null);
        forty_two_RG_uterus.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.forty_two_RB_uterus_NCAG) {
                    forty_two_ET_uterus_abnormal.setKeyListener(null);
                    forty_two_ET_uterus_abnormal.getText().clear();
                    uterus_tab = "1";
                } else if (checkedId == R.id.forty_two_RB_uterus_abnormal) {
                    forty_two_ET_uterus_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    forty_two_ET_uterus_abnormal.requestFocus();
                    forty_two_ET_uterus_abnormal.setCursorVisible(true);
                    uterus_tab = "2";
                }
            }
        });
        forty_two_ET_wound_abnormal.setKeyListener(null);
        forty_two_RG_wound.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.forty_two_RG_wound_NCAG) {
                    forty_two_ET_wound_abnormal.setKeyListener(null);
                    forty_two_ET_wound_abnormal.getText().clear();
                    wound_tab = "1";
                } else if (checkedId == R.id.forty_two_RG_wound_abnormal) {
                    forty_two_ET_wound_abnormal.setInputType(InputType.TYPE_CLASS_TEXT);
                    forty_two_ET_wound_abnormal.requestFocus();
                    forty_two_ET_wound_abnormal.setCursorVisible(true);
                    wound_tab = "2";
                }
            }
        });
        forty_two_ET_classify_not_recover.setKeyListener(null);
        forty_two_RG_classify.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.forty_two_RB_classify_recover) {
                    forty_two_ET_classify_not_recover.setKeyListener(null);
                    forty_two_ET_classify_not_recover.getText().clear();
                    classify_tab = "1";
                } else if (checkedId == R.id.forty_two_RB_classify_not_recover) {
                    forty_two_ET_classify_not_recover.setInputType(InputType.TYPE_CLASS_TEXT);
                    forty_two_ET_classify_not_recover.requestFocus();
                    forty_two_ET_classify_not_recover.setCursorVisible(true);
                    classify_tab = "2";
                }
            }
        });
    }
    //指导
    private void initguide() {
        // These checkboxes are in the guidance section view. The activity itself receives their
        // changes through onCheckedChanged.
        forty_two_CX_Sexualhealth = (CheckBox) forty_two_guidance.findViewById(R.id.forty_two_CX_Sexualhealth);
        forty_two_CX_contraception = (CheckBox) forty_two_guidance.findViewById(R.id.forty_two_CX_contraception);
        forty_two_CX_feedingbaby = (CheckBox) forty_two_guidance.findViewById(R.id.forty_two_CX_feedingbaby);
        forty_two_CX_other = (CheckBox) forty_two_guidance.findViewById(R.id.forty_two_CX_other);
        forty_two_ET_other = (EditText) forty_two_guidance.findViewById(R.id.forty_two_ET_other);
        forty_two_CX_Sexualhealth.setOnCheckedChangeListener(this);
        forty_two_CX_contraception.setOnCheckedChangeListener(this);
        forty_two_CX_feedingbaby.setOnCheckedChangeListener(this);
        forty_two_CX_other.setOnCheckedChangeListener(this);
        // The free text for the other option stays read-only until that box is checked.
        forty_two_ET_other.setKeyListener(null);
    }

    private void initdeskilling() {
        forty_two_RG_dispose = (RadioGroup) forty_two_dispose.findViewById(R.id.forty_two_RG_dispose);
        forty_two_RB_dispose_deskilling = (RadioButton) forty_two_dispose.findViewById(R.id.forty_two_RB_dispose_deskilling);
        forty_two_RB_dispose_settlealawsuit = (RadioButton) forty_two_dispose.findViewById(R.id.forty_two_RB_dispose_settlealawsuit);
        forty_two_ET_cause = (EditText) forty_two_dispose.findViewById(R.id.forty_two_ET_cause);
        forty_two_ET_organization = (EditText) forty_two_dispose.findViewById(R.id.forty_two_ET_organization);
        forty_two_ET_departments = (EditText) forty_two_dispose.findViewById(R.id.forty_two_ET_departments);
        postnatal_Referral_Lin_YESLayout = (LinearLayout) forty_two_dispose.findViewById(R.id.postnatal_mReferral_Lin_YESLayout);
        // The referral fields are shown only for code "1". Choosing code "0" hides them and clears
        // the reason, organisation and department so none of that text is saved.
        forty_two_RG_dispose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.forty_two_RB_dispose_deskilling) {
                    postnatal_Referral_Lin_YESLayout.setVisibility(View.VISIBLE);
                    referral_tab = "1";
                } else if (checkedId == R.id.forty_two_RB_dispose_settlealawsuit) {
                    postnatal_Referral_Lin_YESLayout.setVisibility(View.GONE);
                    referral_tab = "0";
                    forty_two_ET_cause.setText("");
                    forty_two_ET_organization.setText("");
                    forty_two_ET_departments.setText("");
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every box keeps postnatal_directList and directmap in step: checking adds the code once
        // and puts its label, and unchecking removes both.
        switch (buttonView.getId()) {
            case R.id.forty_two_CX_Sexualhealth:
                if (isChecked) {
                    // The contains guard stops repeated check events, such as those from setData,
                    // from adding the same code twice.
                    if (!postnatal_directList.contains("12")) {
                        postnatal_directList.add("12");
                    }
                    directmap.put("12", "性保健");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("12")) {
                        postnatal_directList.remove("12");
                    }
                    directmap.remove("12");
                }
                break;
            case R.id.forty_two_CX_contraception:
                if (isChecked) {
                    if (!postnatal_directList.contains("13")) {
                        postnatal_directList.add("13");
                    }
                    directmap.put("13", "避孕");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("13")) {
                        postnatal_directList.remove("13");
                    }
                    directmap.remove("13");
                }
                break;
            case R.id.forty_two_CX_feedingbaby:
                if (isChecked) {
                    if (!postnatal_directList.contains("11")) {
                        postnatal_directList.add("11");
                    }
                    directmap.put("11", "婴儿喂养与营养");
                } else if (!isChecked) {
                    if (postnatal_directList.contains("11")) {
                        postnatal_directList.remove("11");
                    }
                    directmap.remove("11");
                }
                break;
            case R.id.forty_two_CX_other:
                if (isChecked) {
                    forty_two_ET_other.setInputType(InputType.TYPE_CLASS_TEXT);
                    if (!postnatal_directList.contains("99")) {
                        postnatal_directList.add("99");
                    }
                    // Other starts with an empty label; getData replaces it with the typed text
                    // when the helper returns any.
                    directmap.put("99", "");
                } else if (!isChecked) {
                    // Unchecking other makes its field read-only and empties it, so no leftover
                    // text reaches the helper in getData.
                    forty_two_ET_other.setKeyListener(null);
                    forty_two_ET_other.setText("");
                    if (postnatal_directList.contains("99")) {
                        postnatal_directList.remove("99");
                    }
                    directmap.remove("99");
                }
                break;
        }
    }

    private void showTimePickerView(final TextView tv) {
        // The picked date is written into the given view as zero-padded year-month-day text, which
        // getData later reads as the visit date.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String str = formatter.format(date);
                tv.setText(str);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime.show();
    }

    /**
     * 查询血压的最新数据
     */
    private void loadFromNet() {
        // Asks the server for at most one blood pressure record of this patient, with no date
        // range.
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
                        // On a network error the fields still get the newest reading already in
                        // the local store.
                        getXueyaData();
                    }

                    @Override
                    public void onResponse(String response, int z) {
                        Log.e(TAG, "res=" + response);
                        res_xueya xyres = new Gson().fromJson(response, res_xueya.class);
                        // Any success value other than "0" leaves the blood pressure fields as
                        // they are.
                        if (xyres.getSuccess().equals("0")) {
                            try {
                                // Each returned record is inserted into the local measure table as
                                // a blood pressure row (type 0). A failed insert is logged and the
                                // loop goes on.
                                for (int i = 0; i < xyres.getData().size(); i++) {
                                    Measurerecord measurerecord = new Measurerecord();
                                    measurerecord.date = xyres.getData().get(i).meaTime;
                                    measurerecord.type = 0;
                                    measurerecord.highhanded = xyres.getData().get(i).high;
                                    measurerecord.lowpressure = xyres.getData().get(i).low;
                                    measurerecord.heartrate = xyres.getData().get(i).heartRate;
                                    measurerecord.username = xyres.getData().get(i).patientId;
                                    measurerecord.uuid = xyres.getData().get(i).id;
                                    // upNet 1 is set on every row stored from this download.
                                    measurerecord.upNet = 1;
                                    measurerecord.isUpload = xyres.getData().get(i).uploaded;
                                    try {
                                        DataBaseHelper.getHelper(Postpartumforty_twoActivity.this).getMeasureDao().create(measurerecord);
                                    } catch (java.sql.SQLException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                                // The fields are filled from the local store rather than from the
                                // response, so they show the newest row by date even when an older
                                // reading came back.
                                getXueyaData();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any other failure while copying the response still falls back to
                                // the local reading.
                                getXueyaData();
                            }
                        }
                    }
                });
    }

    /**
     * Last row read from the local store, or null when none matched.
     */
    Measurerecord xueya;
    private void getXueyaData() {
        // The empty id selects the newest-row-for-this-patient query.
        getXueyaData("");
    }
    /**
     * With an empty id it takes the newest blood pressure row (type 0) for this patient, ordered
     * by measuring time descending. Otherwise it looks up that row id.
     */
    private void getXueyaData(String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 0).and().eq("username", username).queryForFirst();
            } else {
                // When a row id is given, results are ordered by uuid descending and the first
                // match is used.
                xueya = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("uuid", false).where().eq("type", 0).and().eq("id", id).queryForFirst();
            }
            // With no matching row both fields are cleared, so no stale text remains.
            if (!"".equals(xueya) && xueya != null) {
                ed_xueya_high.setText(xueya.highhanded);
                ed_xueya_low.setText(xueya.lowpressure);
            } else {
                ed_xueya_high.setText("");
                ed_xueya_low.setText("");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates empty photo lists and a grid. In edit mode setData later adds fetched photos to the
     * same imgBeanList.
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
                // A position equal to the photo count is treated as the add slot and opens the
                // camera with request code 50. Any other position opens a preview of that photo.
                if (position == imgBeanList.size()) {
                    Intent intent = new Intent(context, CustomCameraActivity.class);
                    startActivityForResult(intent, 50);
                } else {
                    Intent intent = new Intent(context, PreviewActivity.class);
                    // The preview receives the local path, the remote URL and the upload state,
                    // since a photo may have only one of the two locations.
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
        // Request and result codes are not checked. Any returned intent with a non-empty
        // "photopath" is added as a new local photo.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("photopath"))) {
                img.add(data.getStringExtra("photopath"));
                ImgBean imgBean = new ImgBean();
                imgBean.setImgLocal(data.getStringExtra("photopath"));
                // "0" marks a photo not yet uploaded, so the save walk uploads it.
                imgBean.setImgSuccess("0");
                imgBeanList.add(imgBean);
                Log.e(TAG, "onActivityResult1: " + img.toString());
                // A new adapter is built on the updated lists rather than notifying the old one.
                adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this, 2);
                gridView.setAdapter(adapter);
            }
        }
    }

    /**
     * 随访照片上传
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        // Shows the upload progress dialog only when none is visible, so the recursive calls reuse
        // one dialog.
        if (dialog == null || !dialog.isShowing()) {
            dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        }
        // "1" is a photo uploaded earlier in this screen. Its stored URL is collected and the walk
        // moves on without a network call.
        if (imgBean.getImgSuccess().equals("1")) {
            follow_url_list.add(imgBean.getImginternet());
            i++;
            if (i == imgBeanList.size()) {//全部处理完毕后提交
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // The list's text form "[a, b]" loses its brackets and every space, giving "a,b".
                // A space inside a URL would be removed as well.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                submit();
            } else {//继续处理下一张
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
                submit();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // Any other state means a local file still to upload; it is read through index i,
            // which matches imgBean here.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            // Each file goes up under the name "avatar.jpg" with the session token. On failure the
            // dialog closes and i does not move, so the next save starts again at this photo.
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int z) {
                    Log.e(TAG, response + "");
                    dialog.dismiss();
                    // A success of "0" takes the first returned path as the photo's URL. The photo
                    // is marked "1", so later walks reuse that URL without uploading again.
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    if (bean.getSuccess().equals("0")) {
                        follow_url = bean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        imgBean.setImginternet(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i == imgBeanList.size()) {
                            // After the last photo, a tip is shown for every photo still marked
                            // "0", using its zero-based index, before the record is submitted
                            // anyway.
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
                        // A non-zero success stops the walk with i unchanged; the user must press
                        // save again to retry.
                        Log.e(TAG, "上传失败");
                    }
                }
            });
        }

    }

    @Override
    public void click(View v) {
        if (v != null) {
            // The adapter stores the item position as the view's tag; it identifies which photo to
            // delete.
            Integer postion = (Integer) v.getTag();
            delete(postion);
        }
    }

    public void delete(int postion) {
        // Removes the photo from imgBeanList only. Resetting i and emptying follow_url_list makes
        // the next save walk every photo again, but photos already marked "1" or "2" are reused
        // without uploading again.
        imgBeanList.remove(postion);
        i = 0;
        follow_url_list.clear();
        refresh();
    }

    public void refresh() {
        // Notifies the current adapter, which redraws from the lists it was built with.
        adapter.notifyDataSetChanged();
    }
}
