/*
 * Drives a newborn home-visit follow-up form: it builds nine collapsible sections, fills them with
 * defaults from the cached patient profile and the intent, and, when type is "1", replaces those
 * defaults with a stored record fetched by formNo. Radio groups and check boxes do not feed the
 * request directly; their listeners keep selection strings (strZhixi, strFeed and so on), code
 * lists and healthMap up to date, and getData copies those together with the EditText contents
 * into the payload fields. Submitting needs at least one photo and walks imgBeanList one entry at
 * a time through uploadFollowPhoto, using the shared index i. When i reaches the list size, the
 * collected photo paths are joined into imagesUrl and save posts the visit record and its memo as
 * two JSON strings. Deleting a photo resets i and the collected paths, so the next submit starts
 * the photo chain again from the first entry.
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
import pelravex.com.yihuxi.module_followup.bean.NewChildBean;
import pelravex.com.yihuxi.module_followup.bean.NewChildMemoBean;
import pelravex.com.yihuxi.module_followup.bean.NewChildPostBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.widget.ExpandView;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;
import pelravex.com.yihuxi.widget.MyRelativeLayout;

/**
 * The activity is its own check-box listener, so every box wired with
 * setOnCheckedChangeListener(this) lands in the shared onCheckedChanged switch below. It is also
 * the GridChosedAdapter callback, so a delete tap in the photo grid arrives in click and then
 * delete.
 */
public class NewChildFollowActivity extends MyBaseActivity implements
        CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback {

    /**
     * The activity itself, kept in a field so that code inside anonymous listeners, where this
     * would mean the listener, can still pass an activity Context to intents and to InputUtil.
     */
    private Context context = this;
    String username;
    String doctorName;
    /**
     * These dates and the next-visit place are overwritten from the on-screen views by getData
     * just before save, so their values here only matter until the first submit.
     */
    String strNowDate = "";
    String strNextDate = "";
    String strNextAdd = "";
    /**
     * Payload sex code taken from the cached profile in initBssic, where a profile sex of "1"
     * becomes "2" and any other non-empty value becomes "1"; it stays "" when the profile has no
     * sex.
     */
    String strSex = "";
    String strBirthday = "";
    String strIdCard = "";
    String strAdd = "";
    /**
     * The five address parts come from the cached profile in initBssic, or from the stored record
     * in setHistoryData, and are sent unchanged in the visit payload; initBssic turns a null or
     * empty part into "".
     */
    String presentAddrProvince = "";
    String presentAddrCity = "";
    String presentAddrCounty = "";
    String presentAddrTown = "";
    String presentAddrVillage = "";
    String fatherName;
    String fatherTelNo;
    String fatherBirthDate;
    String fatherOccup;
    String motherName;
    String motherTelNo;
    String motherBirthDate;
    String formNo;
    String motherOccup;
    /**
     * Comma-joined complication codes built by getCheckBoxStr from the list field, for example
     * "1,9" when the first box and the "other" box are ticked; the description is only filled when
     * "9" is among them.
     */
    String motherGestComplication = "";
    String motherGestComplicationDescr = "";
    /**
     * Progress dialog for the photo chain; uploadFollowPhoto only creates a new one when this is
     * null or no longer showing, so recursive calls for the next photo reuse an open dialog.
     */
    private ProgressDialog dialog;
    /**
     * Intent extra; only the value "1" has an effect, and it makes onCreate load the stored record
     * and lock the date and place fields.
     */
    String type;
    private String followid = "";

    /**
     * Starts the form; suifangdate is read by initTimeChose as a yyyy-MM-dd visit date, formNo
     * identifies the record that getHistoryDate loads, and type "1" selects that edit mode.
     */
    public static void Launch(Activity from, String user, String suifangdate, String doc, String formNo, String type) {
        Intent intent = new Intent(from, NewChildFollowActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("suifangdate", suifangdate);
        intent.putExtra("doc", doc);
        intent.putExtra("formNo", formNo);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The init calls run in a fixed order: section layouts before binding, intent data before
        // the sections that read doctorName and myUserInfo, and default selections before any
        // stored record arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_newchild_follow);
        // Inflates each section layout and hands it to its ExpandView before ButterKnife.bind, so
        // the bound ids inside those sections are already in the window when binding looks them
        // up.
        initExpandView();
        ButterKnife.bind(this);
        // Must run before initBitian and initBssic, which read doctorName and myUserInfo set here.
        initData();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Embeds the patient header fragment for the same username; commitAllowingStateLoss lets
        // the commit go through even if the state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username))
                .commitAllowingStateLoss();
        // Each section init sets its default checked buttons first and then attaches listeners, so
        // the defaults do not pass through the listeners and the matching str fields start with
        // equal defaults.
        initBitian();
        initBssic();
        initParents();
        initBirth();
        initHeightWeight();
        initFeed();
        initTizheng();
        initZhuanzhen();
        initZhiDao();
        initPhoto();
        setEditText();
        myRelativeLayout = (MyRelativeLayout) findViewById(R.id.act_new_follow_rl_bitian);
        // The stored record arrives asynchronously, so its values replace the defaults set above
        // only when the response comes back; LockView runs at once, before that.
        if (type != null) {
            if (type.equals("1")) {
                getHistoryDate();
                LockView();
            }
        }
        // Submit handler. With no photos it only shows a tip; otherwise i tells how far the photo
        // chain got. For example, with two photos where the first uploaded and the second failed,
        // i is 1, so a new tap resumes at the second photo; once i equals the size, it saves
        // directly without uploading again.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgBeanList.size()==0){
                    showTip("请添加随访图片");
                }else {
                    if (i==imgBeanList.size()) {
                        save();
                    } else {
                        uploadFollowPhoto(imgBeanList.get(i));
                    }
                }
            }
        });
    }

    private void LockView() {
        rl_now_date.setClickable(false);
        rl_next_date.setClickable(false);
        et_next_loc.setKeyListener(null);
    }

    /**
     * Cached profile of the patient; initBssic reads birthday, sex, id card and address parts from
     * it.
     */
    MyUserInfo myUserInfo;
    MyRelativeLayout myRelativeLayout;
    /**
     * Defaults to the logged-in account in initData; setHistoryData replaces it with the doctor
     * stored on the record, so an edit keeps the original doctor id.
     */
    String doctorId = "";


    /**
     * Reads the intent extras and looks up both the patient and the current account in
     * MyUserInfoCache; the doctor name shown is the current account's until a stored record
     * overrides it.
     */
    private void initData() {
        username = this.getIntent().getStringExtra("user");
        formNo = this.getIntent().getStringExtra("formNo");
        type = this.getIntent().getStringExtra("type");
        myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
        doctorName = MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).name;
        tv_doctor.setText(doctorName);
        doctorId = NimUIKit.getAccount();

    }

    /**
     * 获取数据
     */
    String newbornVisitFormNo = "";
    /**
     * Ids of the visit record and of its memo; they stay empty for a new form and are filled by
     * setHistoryData, then sent as the id of each payload object in save.
     */
    private String childvisitId = "";
    private String childvisitMemoId = "";


    /**
     * Fetches the stored record for formNo and fills the form. Any parse or field error in the
     * response shows a tip and closes the screen, so a half-filled record cannot be saved.
     */
    private void getHistoryDate() {
        // Posts formNo to the record endpoint. The callback dismisses the progress dialog on both
        // paths, and a success flag of "0" is the only value that fills the form.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/children/baby/get")
                .addParams("formNo", formNo)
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
                        try {
                            Gson gson = new Gson();
                            NewChildBean newChildBean = gson.fromJson(response, NewChildBean.class);
                            if (newChildBean.getSuccess().equals("0")) {
                                setHistoryData(newChildBean);
                            } else {
                                showTip(newChildBean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showTip("数据加载失败");
                            finish();
                        }
                    }
                });
    }

    /**
     * Copies every field of the stored visit and memo into the same fields that save sends, then
     * shows them in the views. The numeric getters are joined with "" to turn them into text for
     * the EditTexts. Calling setChecked on the boxes and radio buttons here also fires the
     * listeners attached during onCreate, so the code lists, str fields and healthMap are rebuilt
     * from the restored state, the same way user taps would.
     */
    private void setHistoryData(NewChildBean newChildBean) {
        childvisitId = newChildBean.getData().getFwpChildHomevisit().getId();
        childvisitMemoId = newChildBean.getData().getFwpChildHomevisitMemo().getId();
        newbornVisitFormNo = newChildBean.getData().getFwpChildHomevisitMemo().getNewbornVisitFormNo();
        doctorId = newChildBean.getData().getFwpChildHomevisit().getDoctorId();
        strNowDate = newChildBean.getData().getFwpChildHomevisitMemo().getThisVisitDate();
        strNextDate = newChildBean.getData().getFwpChildHomevisitMemo().getNextVisitDate();
        strNextAdd = newChildBean.getData().getFwpChildHomevisitMemo().getNextVisitPlace();
        doctorName = newChildBean.getData().getFwpChildHomevisitMemo().getVisitDoctorName();
        strSex = newChildBean.getData().getFwpChildHomevisit().getNewbornSexCode();
        strBirthday = newChildBean.getData().getFwpChildHomevisit().getNewbornBirthDate();
        strIdCard = newChildBean.getData().getFwpChildHomevisit().getNewbornIdNo();
        fatherName = newChildBean.getData().getFwpChildHomevisit().getFatherName();
        fatherBirthDate = newChildBean.getData().getFwpChildHomevisit().getFatherBirthDate();
        fatherTelNo = newChildBean.getData().getFwpChildHomevisit().getFatherTelNo() + "";
        fatherOccup = newChildBean.getData().getFwpChildHomevisit().getFatherOccupCode();
        motherName = newChildBean.getData().getFwpChildHomevisit().getMotherName();
        motherBirthDate = newChildBean.getData().getFwpChildHomevisit().getMotherBirthDate();
        motherTelNo = newChildBean.getData().getFwpChildHomevisit().getMotherTelNo() + "";
        motherOccup = newChildBean.getData().getFwpChildHomevisit().getMotherOccupCode();
        birthGestWeeks = newChildBean.getData().getFwpChildHomevisit().getBirthGestWeeks();
        deliveryOrgName = newChildBean.getData().getFwpChildHomevisit().getDeliveryOrgName();
        LastDeliverWayCode = newChildBean.getData().getFwpChildHomevisit().getLastDeliverWayCode();
        asphyxiaMark = newChildBean.getData().getFwpChildHomevisit().getAsphyxiaMark();
        malformMark = newChildBean.getData().getFwpChildHomevisit().getMalformMark();
        hearingScreenResultCode = newChildBean.getData().getFwpChildHomevisit().getHearingScreenResultCode();
        diseaseScreenItemCode = newChildBean.getData().getFwpChildHomevisit().getDiseaseScreenItemCode();
        birthWeight = newChildBean.getData().getFwpChildHomevisit().getBirthWeight() + "";
        weight = newChildBean.getData().getFwpChildHomevisitMemo().getWeight() + "";
        birthLength = newChildBean.getData().getFwpChildHomevisit().getBirthLength() + "";
        feedWayCode = newChildBean.getData().getFwpChildHomevisitMemo().getFeedWayCode();
        dailyFeedingAmount = newChildBean.getData().getFwpChildHomevisitMemo().getDailyFeedingAmount() + "";
        dailyFeedingTimes = newChildBean.getData().getFwpChildHomevisitMemo().getDailyFeedingTimes() + "";
        vomitMark = newChildBean.getData().getFwpChildHomevisitMemo().getVomitMark();
        stoolPropCode = newChildBean.getData().getFwpChildHomevisitMemo().getStoolPropCode();
        stoolTimes = newChildBean.getData().getFwpChildHomevisitMemo().getStoolTimes() + "";
        bodyTemperature = newChildBean.getData().getFwpChildHomevisitMemo().getBodyTemperature() + "";
        pulses = newChildBean.getData().getFwpChildHomevisitMemo().getPulses() + "";
        breathingRate = newChildBean.getData().getFwpChildHomevisitMemo().getBreathingRate() + "";
        newBornComplexionCode = newChildBean.getData().getFwpChildHomevisitMemo().getNewbornComplexionCode();
        jaundiceSiteCode = newChildBean.getData().getFwpChildHomevisitMemo().getJaundiceSiteCode();
        bregmaHorizDiameter = newChildBean.getData().getFwpChildHomevisitMemo().getBregmaHorizDiameter() + "";
        bregmaVertDiameter = newChildBean.getData().getFwpChildHomevisitMemo().getBregmaVertDiameter() + "";
        bregmaTensionCode = newChildBean.getData().getFwpChildHomevisitMemo().getBregmaTensionCode();
        eyeAbnormMark = newChildBean.getData().getFwpChildHomevisitMemo().getEyeAbnormMark();
        eyeAbnormDescr = newChildBean.getData().getFwpChildHomevisitMemo().getEyeAbnormDescr();
        earAbnormMark = newChildBean.getData().getFwpChildHomevisitMemo().getEarAbnormMark();
        earAbnormDescr = newChildBean.getData().getFwpChildHomevisitMemo().getEarAbnormDescr();
        noseAbnormMark = newChildBean.getData().getFwpChildHomevisitMemo().getNoseAbnormMark();
        noseAbnormDescr = newChildBean.getData().getFwpChildHomevisitMemo().getNoseAbnormDescr();
        oralAbnormMark = newChildBean.getData().getFwpChildHomevisitMemo().getOralAbnormMark();
        oralAbnormDescr = newChildBean.getData().getFwpChildHomevisitMemo().getOralAbnormDescr();
        heartAbnormMark = newChildBean.getData().getFwpChildHomevisitMemo().getHeartAbnormMark();
        heartAbnormDescr = newChildBean.getData().getFwpChildHomevisitMemo().getHeartAbnormDescr();
        abdomenAbnormMark = newChildBean.getData().getFwpChildHomevisitMemo().getAbdomenAbnormMark();
        abdomenAbnormDescr = newChildBean.getData().getFwpChildHomevisitMemo().getAbdomenAbnormDescr();
        limbsAbnormMark = newChildBean.getData().getFwpChildHomevisitMemo().getLimbsAbnormMark();
        limbsAbnormDescr = newChildBean.getData().getFwpChildHomevisitMemo().getLimbsAbnormDescr();
        neckMassMark = newChildBean.getData().getFwpChildHomevisitMemo().getNeckMassMark();
        neckMassDescr = newChildBean.getData().getFwpChildHomevisitMemo().getNeckMassDescr();
        skinExamResultCode = newChildBean.getData().getFwpChildHomevisitMemo().getSkinExamResultCode();
        skinExamResultDescr = newChildBean.getData().getFwpChildHomevisitMemo().getSkinExamResultDescr();
        anusAbnormMark = newChildBean.getData().getFwpChildHomevisitMemo().getAnusAbnormMark();
        anusAbnormDescr = newChildBean.getData().getFwpChildHomevisitMemo().getAnusAbnormDescr();
        genitaliaAbnormMark = newChildBean.getData().getFwpChildHomevisitMemo().getGenitaliaAbnormMark();
        genitaliaAbnormDescr = newChildBean.getData().getFwpChildHomevisitMemo().getGenitaliaAbnormDescr();
        spineAbnormMark = newChildBean.getData().getFwpChildHomevisitMemo().getSpineAbnormMark();
        spineAbnormDescr = newChildBean.getData().getFwpChildHomevisitMemo().getSpineAbnormDescr();
        umbCordResultCode = newChildBean.getData().getFwpChildHomevisitMemo().getUmbCordResultCode();
        umbCordResultDescr = newChildBean.getData().getFwpChildHomevisitMemo().getUmbCordResultDescr();
        referralMark = newChildBean.getData().getFwpChildHomevisitMemo().getReferralMark();
        referralReason = newChildBean.getData().getFwpChildHomevisitMemo().getReferralReason();
        refertoOrgName = newChildBean.getData().getFwpChildHomevisitMemo().getRefertoOrgName();
        refertoDeptName = newChildBean.getData().getFwpChildHomevisitMemo().getRefertoDeptName();
        presentAddrProvince = newChildBean.getData().getFwpChildHomevisit().getPresentAddrProvince();
        presentAddrCity = newChildBean.getData().getFwpChildHomevisit().getPresentAddrCity();
        presentAddrCounty = newChildBean.getData().getFwpChildHomevisit().getPresentAddrCounty();
        presentAddrTown = newChildBean.getData().getFwpChildHomevisit().getPresentAddrTown();
        presentAddrVillage = newChildBean.getData().getFwpChildHomevisit().getPresentAddrVillage();
        motherGestComplication = newChildBean.getData().getFwpChildHomevisit().getMotherGestComplication();
        motherGestComplicationDescr = newChildBean.getData().getFwpChildHomevisit().getMotherGestComplicationDescr();
        diseaseScreenItemCodeDescr = newChildBean.getData().getFwpChildHomevisit().getDiseaseScreenItemCodeDescr();
        bregmaTensionCodeDescr = newChildBean.getData().getFwpChildHomevisitMemo().getBregmaTensionCodeDescr();
        lastDeliverWayDescr = newChildBean.getData().getFwpChildHomevisit().getLastDeliverWayDescr();
        newBornComplexionDescr = newChildBean.getData().getFwpChildHomevisitMemo().getNewBornComplexionDescr();
        tv_now_date.setText(strNowDate);
        tv_next_date.setText(strNextDate);
        et_next_loc.setText(strNextAdd);
        tv_doctor.setText(doctorName);
        et_father_name.setText(fatherName);
        tv_father_birthday.setText(fatherBirthDate);
        et_father_tel.setText(fatherTelNo);
        et_father_job.setText(fatherOccup);
        et_mother_name.setText(motherName);
        tv_mother_birthday.setText(motherBirthDate);
        et_mother_tel.setText(motherTelNo);
        et_mother_job.setText(motherOccup);
        // Splits the stored comma list and ticks one box per code; for "1,9" the first and the
        // "other" box are ticked and the stored description is written into the other field. Each
        // tick runs the ParentsCheck listener, which puts the code back into the list field.
        String[] motherGestComplications = motherGestComplication.split(",");
        for (int j = 0; j < motherGestComplications.length; j++) {
            if (motherGestComplications[j].equals("1")) {
                cb_sugar.setChecked(true);
            } else if (motherGestComplications[j].equals("2")) {
                cb_hight_blood.setChecked(true);
            } else if (motherGestComplications[j].equals("9")) {
                cb_mother_others.setChecked(true);
                et_mother_others.setText(motherGestComplicationDescr);
            }
        }
        et_week.setText(birthGestWeeks);
        et_hospital.setText(deliveryOrgName);
        LastDeliverWayCode = newChildBean.getData().getFwpChildHomevisit().getLastDeliverWayCode();
        // Delivery codes map to boxes as 1, 23, 21, 3, 4, 22 and 9 ("other", which also restores
        // its description); each setChecked adds its code to lastDeliverList through
        // onCheckedChanged.
        String[] LastDeliverWayCodes = LastDeliverWayCode.split(",");
        for (int j = 0; j < LastDeliverWayCodes.length; j++) {
            if (LastDeliverWayCodes[j].equals("1")) {
                cb_birth_shunchan.setChecked(true);
            } else if (LastDeliverWayCodes[j].equals("23")) {
                cb_birth_taitou.setChecked(true);
            } else if (LastDeliverWayCodes[j].equals("21")) {
                cb_birth_chanqian.setChecked(true);
            } else if (LastDeliverWayCodes[j].equals("3")) {
                cb_birth_paogong.setChecked(true);
            } else if (LastDeliverWayCodes[j].equals("4")) {
                cb_birth_shuangbaotai.setChecked(true);
            } else if (LastDeliverWayCodes[j].equals("22")) {
                cb_birth_tunwei.setChecked(true);
            } else if (LastDeliverWayCodes[j].equals("9")) {
                cb_birth_others.setChecked(true);
                et_birth_others.setText(lastDeliverWayDescr);
            }
        }
        // Only "0" and "1" select a button; any other value leaves the default from initBirth in
        // place.
        if (asphyxiaMark.equals("0")) {
            rb_zhixi_no.setChecked(true);
        } else if (asphyxiaMark.equals("1")) {
            rb_zhixi_yes.setChecked(true);
        }
        apgarScore = newChildBean.getData().getFwpChildHomevisit().getApgarScore();
        apgarScore5 = newChildBean.getData().getFwpChildHomevisit().getApgarScore5();
        apgarScore10 = newChildBean.getData().getFwpChildHomevisit().getApgarScore10();
        // The three Apgar values are loaded into fields above and written to the minute fields
        // here, since getData later reads them back from these EditTexts.
        et_one_minute.setText(apgarScore);
        et_five_minute.setText(apgarScore5);
        et_ten_minute.setText(apgarScore10);
        if (malformMark.equals("0")) {
            rb_jixing_no.setChecked(true);
        } else if (malformMark.equals("1")) {
            rb_jixing_yes.setChecked(true);
        }
        // Hearing screen is single choice, but the value is still split by commas; with several
        // codes the last matching one stays checked, because the buttons share one RadioGroup.
        String[] hearingScreenResultCodes = hearingScreenResultCode.split(",");
        for (int j = 0; j < hearingScreenResultCodes.length; j++) {
            if (hearingScreenResultCodes[j].equals("1")) {
                rg_tingli_tongguo.setChecked(true);
            } else if (hearingScreenResultCodes[j].equals("2")) {
                rg_tingli_weitongguo.setChecked(true);
            } else if (hearingScreenResultCodes[j].equals("3")) {
                rg_tingli_weishaicha.setChecked(true);
            } else if (hearingScreenResultCodes[j].equals("4")) {
                rg_tingli_buxiang.setChecked(true);
            }
        }
        // Disease screen codes 1, 2 and 9 tick their boxes; "9" also restores the free-text
        // description, which getCheckBoxEtStr only sends while "9" remains in diseaseList.
        String[] diseaseScreenItemCodes = diseaseScreenItemCode.split(",");
        for (int j = 0; j < diseaseScreenItemCodes.length; j++) {
            if (diseaseScreenItemCodes[j].equals("1")) {
                cb_birth_jibing_jiadi.setChecked(true);
            } else if (diseaseScreenItemCodes[j].equals("2")) {
                cb_birth_jibing_benbingtongniaozheng.setChecked(true);
            } else if (diseaseScreenItemCodes[j].equals("9")) {
                cb_birth_jibing_other.setChecked(true);
                et_birth_jibing_other.setText(diseaseScreenItemCodeDescr);
            }
        }
        et_height_weight_birth_weight.setText(birthWeight);
        et_height_weight_now_weight.setText(weight);
        et_height_weight_height.setText(birthLength);
        if (feedWayCode.equals("1")) {
            rb_feed_cunmoru.setChecked(true);
        } else if (feedWayCode.equals("2")) {
            rb_feed_hunhe.setChecked(true);
        } else if (feedWayCode.equals("3")) {
            rb_feed_rengong.setChecked(true);
        }
        et_feed_eat_ml.setText(dailyFeedingAmount);
        et_feed_eat_ci.setText(dailyFeedingTimes);
        // Unlike the feed and stool checks, any vomit mark other than "1" selects the yes button.
        if (vomitMark.equals("1")) {
            rb_outu_no.setChecked(true);
        } else {
            rb_outu_yes.setChecked(true);
        }
        if (stoolPropCode.equals("2")) {
            rb_dabian_no.setChecked(true);
        } else if (stoolPropCode.equals("3")) {
            rb_dabian_yes.setChecked(true);
        }
        et_feed_dabian_cishu.setText(stoolTimes);
        et_tizheng_et_tiwen.setText(bodyTemperature);
        et_tizheng_et_maibo.setText(pulses);
        et_tizheng_et_huxi.setText(breathingRate);
        // Complexion code "9" selects the other button. Its listener makes the description field
        // editable, and the stored text is then written into it.
        if (newBornComplexionCode.equals("1")) {
            rb_hongrun.setChecked(true);
        } else if (newBornComplexionCode.equals("2")) {
            rb_huangran.setChecked(true);
        } else if (newBornComplexionCode.equals("9")) {
            rb_other.setChecked(true);
            et_tizheng_other.setText(newBornComplexionDescr);
        }
        // Jaundice sites 1 to 4 map to the face, trunk, limbs and hands-feet boxes; each tick adds
        // its code to jaundiceList through getCheckboxStr.
        String[] jaundiceSiteCodes = jaundiceSiteCode.split(",");
        for (int j = 0; j < jaundiceSiteCodes.length; j++) {
            if (jaundiceSiteCodes[j].equals("1")) {
                cb_mianbu.setChecked(true);
            } else if (jaundiceSiteCodes[j].equals("2")) {
                cb_qugan.setChecked(true);
            } else if (jaundiceSiteCodes[j].equals("3")) {
                cb_sizhi.setChecked(true);
            } else if (jaundiceSiteCodes[j].equals("4")) {
                cb_shouzu.setChecked(true);
            }
        }
        et_tizheng_qianxin1.setText(bregmaHorizDiameter);
        et_tizheng_qianxin2.setText(bregmaVertDiameter);
        if (bregmaTensionCode.equals("1")) {
            rb_zhengchang.setChecked(true);
        } else if (bregmaTensionCode.equals("2")) {
            rb_longqi.setChecked(true);
        } else if (bregmaTensionCode.equals("3")) {
            rb_aoxian.setChecked(true);
        } else if (bregmaTensionCode.equals("9")) {
            rb_qita.setChecked(true);
            et_other_qianxin.setText(bregmaTensionCodeDescr);
        }
        // For each body-part exam, "1" selects no; any other value, including an empty string,
        // selects yes and restores the stored description.
        if (eyeAbnormMark.equals("1")) {
            rb_yan_no.setChecked(true);
        } else {
            rb_yan_yes.setChecked(true);
            et_yan_yes.setText(eyeAbnormDescr);
        }
        if (earAbnormMark.equals("1")) {
            rb_er_no.setChecked(true);
        } else {
            rb_er_yes.setChecked(true);
            et_er_yes.setText(earAbnormDescr);
        }
        if (noseAbnormMark.equals("1")) {
            rb_bi_no.setChecked(true);
        } else {
            rb_bi_yes.setChecked(true);
            et_bi_yes.setText(noseAbnormDescr);
        }
        if (oralAbnormMark.equals("1")) {
            rb_kou_no.setChecked(true);
        } else {
            rb_kou_yes.setChecked(true);
            et_kou_yes.setText(oralAbnormDescr);
        }
        if (heartAbnormMark.equals("1")) {
            rb_xinfei_no.setChecked(true);
        } else {
            rb_xinfei_yes.setChecked(true);
            et_xinfei_yes.setText(heartAbnormDescr);
        }
        if (abdomenAbnormMark.equals("1")) {
            rb_fu_no.setChecked(true);
        } else {
            rb_fu_yes.setChecked(true);
            et_fu_yes.setText(abdomenAbnormDescr);
        }
        if (limbsAbnormMark.equals("1")) {
            rb_sizhi_no.setChecked(true);
        } else {
            rb_sizhi_yes.setChecked(true);
            et_sizhi_yes.setText(limbsAbnormDescr);
        }
        if (neckMassMark.equals("1")) {
            rb_jing_no.setChecked(true);
        } else {
            rb_jing_yes.setChecked(true);
            et_jing_yes.setText(neckMassDescr);
        }
        // Skin results use two-digit codes, "01", "07", "08" and "99", matching strPifu; only "99"
        // carries a description.
        if (skinExamResultCode.equals("01")) {
            rb_pifu_no.setChecked(true);
        } else if (skinExamResultCode.equals("07")) {
            rb_pifu_shizhen.setChecked(true);
        } else if (skinExamResultCode.equals("08")) {
            rb_pifu_milan.setChecked(true);
        } else if (skinExamResultCode.equals("99")) {
            rb_pifu_other.setChecked(true);
            et_pifu_other.setText(skinExamResultDescr);
        }
        if (anusAbnormMark.equals("1")) {
            rb_gangmen_no.setChecked(true);
        } else {
            rb_gangmen_yes.setChecked(true);
            et_gangmen_yes.setText(anusAbnormDescr);
        }
        if (genitaliaAbnormMark.equals("1")) {
            rb_shengzhi_no.setChecked(true);
        } else {
            rb_shengzhi_yes.setChecked(true);
            et_shengzhi_yes.setText(genitaliaAbnormDescr);
        }
        if (spineAbnormMark.equals("1")) {
            rb_jizhu_no.setChecked(true);
        } else {
            rb_jizhu_yes.setChecked(true);
            et_jizhu_yes.setText(spineAbnormDescr);
        }
        if (umbCordResultCode.equals("1")) {
            rb_qidai_no.setChecked(true);
        } else if (umbCordResultCode.equals("2")) {
            rb_qidai_tuoluo.setChecked(true);
        } else if (umbCordResultCode.equals("3")) {
            rb_qidai_shenchu.setChecked(true);
        } else if (umbCordResultCode.equals("9")) {
            rb_qidai_other.setChecked(true);
            et_qidai_other.setText(umbCordResultDescr);
        }
        // The referral block is shown or hidden directly here as well as by the radio listener, so
        // its visibility matches the stored mark even before the user touches it.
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
        // Stored guidance entries go into guideList; zhidao ticks the matching boxes, and each
        // tick puts an entry into healthMap, so an unchanged edit sends the same guidance back.
        guideList = newChildBean.getData().getFwpChildHomevisitMemo().getGuideList();
        Log.e(TAG, "zhidao: --1" + healthGuide);
        zhidao(healthGuide);
        // Stored photo paths come as one comma list; backslashes become forward slashes before
        // splitting. Each path becomes an ImgBean marked "2", which uploadFollowPhoto passes
        // through without uploading.
        imagesUrl=newChildBean.getData().getFwpChildHomevisit().getImagesUrl();
        if (!TextUtils.isEmpty(imagesUrl)){
            imagesUrl=imagesUrl.replaceAll("\\\\","/");
            imgs=imagesUrl.split(",");
            img=new ArrayList<>();
            for (int j=0;j<imgs.length;j++){
                img.add(imgs[j]);
                ImgBean imgBean=new ImgBean();
                imgBean.setImginternet(imgs[j]);
                imgBean.setImgSuccess("2");
                imgBeanList.add(imgBean);
            }
            Log.e(TAG, "setHistoryData:imgs "+imgs.length );
            Log.e(TAG, "setHistoryData:imgs2 "+imgBeanList.size() );
        }
        // The adapter is rebuilt over the same lists; the last argument is 1 when the record had
        // stored images and 2 otherwise.
        if (TextUtils.isEmpty(imagesUrl)){
            adapter = new GridChosedAdapter(limit,this, img, imgBeanList, this,2);
        }else {
            adapter = new GridChosedAdapter(limit,this, img, imgBeanList, this,1);
        }
        gridView.setAdapter(adapter);
    }

    /**
     * Guidance entries from the stored memo; zhidao reads their type codes.
     */
    List<NewChildBean.Data.FwpChildHomevisitMemoBean.GuideListBean> guideList = new ArrayList<>();

    /**
     * The parameter is only logged; the boxes are driven by guideList. Codes 1, 3, 4, 5 and 6 tick
     * their boxes, other codes are ignored, and any exception while reading the list is caught and
     * logged so the rest of the form stays filled.
     */
    private void zhidao(String healthGuide) {
        try {
            Log.e(TAG, "zhidao: --1" + healthGuide);
            if (guideList == null || !guideList.equals("")) {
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
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "zhidao: 111", e);
        }
    }

    /**
     * 上传数据
     */

    private void save() {
        // The next-visit place is the only field checked before submit; every other field may go
        // out empty.
        if (et_next_loc.getText().toString().equals("")) {
            showTip("必填项不能为空");
        } else {
            // Refreshes every payload field from the views and selection strings, so the payload
            // below reflects what is on screen now, not what was loaded.
            getData();
            Log.e("presentAddrProvince", presentAddrProvince);
            Log.e("presentAddrCity", presentAddrCity);
            Log.e("presentAddrVillage", presentAddrVillage);
            Log.e("presentAddrTown", presentAddrTown);
            Log.e("presentAddrCounty", presentAddrCounty);
            // Visit-level payload: identity, parents, address, birth details and the joined photo
            // paths; the id is empty for a new form and the loaded record id in edit mode.
            NewChildPostBean newChildPostBean = new NewChildPostBean();
            newChildPostBean.setId(childvisitId);
            newChildPostBean.setPatientId(username);
            newChildPostBean.setDoctorId(doctorId);
            newChildPostBean.setNewbornSexCode(strSex);
            newChildPostBean.setNewbornBirthDate(strBirthday);
            newChildPostBean.setNewbornIdNo(strIdCard);
            newChildPostBean.setFatherName(fatherName);
            newChildPostBean.setFatherTelNo(fatherTelNo);
            newChildPostBean.setFatherBirthDate(fatherBirthDate);
            newChildPostBean.setFatherOccupCode(fatherOccup);
            newChildPostBean.setMotherName(motherName);
            newChildPostBean.setMotherBirthDate(motherBirthDate);
            newChildPostBean.setMotherTelNo(motherTelNo);
            newChildPostBean.setMotherOccupCode(motherOccup);
            newChildPostBean.setPresentAddrProvince(presentAddrProvince);
            newChildPostBean.setPresentAddrCity(presentAddrCity);
            newChildPostBean.setPresentAddrCounty(presentAddrCounty);
            newChildPostBean.setPresentAddrTown(presentAddrTown);
            newChildPostBean.setPresentAddrVillage(presentAddrVillage);
            newChildPostBean.setBirthGestWeeks(birthGestWeeks);
            newChildPostBean.setDeliveryOrgName(deliveryOrgName);
            newChildPostBean.setLastDeliverWayCode(LastDeliverWayCode);
            newChildPostBean.setAsphyxiaMark(asphyxiaMark);
            newChildPostBean.setApgarScore(apgarScore);
            newChildPostBean.setMalformMark(malformMark);
            // The malformation description is always sent empty; only the yes or no mark comes
            // from the form.
            newChildPostBean.setMalformDescr("");
            newChildPostBean.setHearingScreenResultCode(hearingScreenResultCode);
            newChildPostBean.setDiseaseScreenItemCode(diseaseScreenItemCode);
            newChildPostBean.setDiseaseScreenItemCodeDescr(diseaseScreenItemCodeDescr);
            newChildPostBean.setBirthWeight(birthWeight);
            newChildPostBean.setBirthLength(birthLength);
            newChildPostBean.setNewbornVisitFormNo(newbornVisitFormNo);
            newChildPostBean.setMotherGestComplication(motherGestComplication);
            newChildPostBean.setMotherGestComplicationDescr(motherGestComplicationDescr);
            newChildPostBean.setLastDeliverWayDescr(lastDeliverWayDescr);
            // imagesUrl is the comma list built by uploadFollowPhoto when the chain completes, or
            // the stored list when loaded and not changed since.
            newChildPostBean.setImagesUrl(imagesUrl);
            newChildPostBean.setApgarScore5(apgarScore5);
            newChildPostBean.setApgarScore10(apgarScore10);
            // Memo-level payload: this visit's measurements, exam results, referral, dates and
            // guidance, linked to the same patient and form number.
            NewChildMemoBean newChildMemoBean = new NewChildMemoBean();
            newChildMemoBean.setId(childvisitMemoId);
            newChildMemoBean.setBreathingRate(breathingRate);
            newChildMemoBean.setPatientId(username);
            newChildMemoBean.setNewbornVisitFormNo(newbornVisitFormNo);
            newChildMemoBean.setWeight(weight);
            newChildMemoBean.setFeedWayCode(feedWayCode);
            newChildMemoBean.setDailyFeedingTimes(dailyFeedingTimes);
            newChildMemoBean.setDailyFeedingAmount(dailyFeedingAmount);
            newChildMemoBean.setVomitMark(vomitMark);
            newChildMemoBean.setStoolPropCode(stoolPropCode);
            newChildMemoBean.setStoolTimes(stoolTimes);
            newChildMemoBean.setBodyTemperature(bodyTemperature);
            newChildMemoBean.setPulses(pulses);
            newChildMemoBean.setNewbornComplexionCode(newBornComplexionCode);
            newChildMemoBean.setJaundiceSiteCode(jaundiceSiteCode);
            newChildMemoBean.setBregmaHorizDiameter(bregmaHorizDiameter);
            newChildMemoBean.setBregmaVertDiameter(bregmaVertDiameter);
            newChildMemoBean.setBregmaTensionCode(bregmaTensionCode);
            newChildMemoBean.setBregmaTensionCodeDescr(bregmaTensionCodeDescr);
            newChildMemoBean.setEyeAbnormMark(eyeAbnormMark);
            newChildMemoBean.setEyeAbnormDescr(eyeAbnormDescr);
            newChildMemoBean.setEarAbnormMark(earAbnormMark);
            newChildMemoBean.setEarAbnormDescr(earAbnormDescr);
            newChildMemoBean.setNoseAbnormMark(noseAbnormMark);
            newChildMemoBean.setNoseAbnormDescr(noseAbnormDescr);
            newChildMemoBean.setOralAbnormMark(oralAbnormMark);
            newChildMemoBean.setOralAbnormDescr(oralAbnormDescr);
            newChildMemoBean.setHeartAbnormMark(heartAbnormMark);
            newChildMemoBean.setHeartAbnormDescr(heartAbnormDescr);
            newChildMemoBean.setAbdomenAbnormMark(abdomenAbnormMark);
            newChildMemoBean.setAbdomenAbnormDescr(abdomenAbnormDescr);
            newChildMemoBean.setLimbsAbnormMark(limbsAbnormMark);
            newChildMemoBean.setLimbsAbnormDescr(limbsAbnormDescr);
            newChildMemoBean.setNeckMassMark(neckMassMark);
            newChildMemoBean.setNeckMassDescr(neckMassDescr);
            newChildMemoBean.setSkinExamResultCode(skinExamResultCode);
            newChildMemoBean.setAnusAbnormMark(anusAbnormMark);
            newChildMemoBean.setAnusAbnormDescr(anusAbnormDescr);
            newChildMemoBean.setGenitaliaAbnormMark(genitaliaAbnormMark);
            newChildMemoBean.setGenitaliaAbnormDescr(genitaliaAbnormDescr);
            newChildMemoBean.setSpineAbnormMark(spineAbnormMark);
            newChildMemoBean.setSpineAbnormDescr(spineAbnormDescr);
            newChildMemoBean.setUmbCordResultCode(umbCordResultCode);
            newChildMemoBean.setReferralMark(referralMark);
            newChildMemoBean.setRefertoOrgName(refertoOrgName);
            newChildMemoBean.setRefertoDeptName(refertoDeptName);
            newChildMemoBean.setReferralReason(referralReason);
            newChildMemoBean.setVisitDoctorName(doctorName);
            newChildMemoBean.setThisVisitDate(strNowDate);
            newChildMemoBean.setNextVisitDate(strNextDate);
            newChildMemoBean.setNextVisitPlace(strNextAdd);
            // JSON text built from healthMap in getData, keyed by guidance code.
            newChildMemoBean.setHealthGuide(healthGuide);
            newChildMemoBean.setNewBornComplexionDescr(newBornComplexionDescr);
            newChildMemoBean.setSkinExamResultDescr(skinExamResultDescr);
            newChildMemoBean.setUmbCordResultDescr(umbCordResultDescr);
            showProgressDialog("正在提交数据");
            // Both objects are sent as JSON strings in form parameters rather than as a JSON body.
            MyOkHttpUtils.post()
                    .url(SystemConfig.BaseUrl + "/phms/fwp/children/baby/save")
                    .addParams("childHomevisit", new Gson().toJson(newChildPostBean))
                    .addParams("childHomevisitMemo", new Gson().toJson(newChildMemoBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            disProgressDialog();
                            Log.e("save-", e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                // getString throws when success or message is missing; that
                                // JSONException is only printed, so the screen stays open without
                                // a tip.
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                // "0" means success here: the message is shown and the screen
                                // closes; otherwise the message is shown and the form stays open
                                // for another try.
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
     * Views inside the section layouts are bound after initExpandView has placed those layouts in
     * the window.
     */
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.act_newchild_follow_parents_father_name_et)
    EditText et_father_name;
    @BindView(R.id.act_newchild_follow_parents_father_job_et)
    EditText et_father_job;
    @BindView(R.id.act_newchild_follow_parents_father_tel_et)
    EditText et_father_tel;
    @BindView(R.id.act_newchild_follow_parents_mother_name_et)
    EditText et_mother_name;
    @BindView(R.id.act_newchild_follow_parents_mother_tel_et)
    EditText et_mother_tel;
    @BindView(R.id.act_newchild_follow_parents_mother_job_et)
    EditText et_mother_job;
    @BindView(R.id.act_newchild_follow_basic_idcard_et)
    TextView tv_idcard;
    @BindView(R.id.act_newchild_follow_basic_add_et)
    TextView et_add;
    @BindView(R.id.act_newchild_follow_basic_birthday)
    RelativeLayout ll_birthday;
    @BindView(R.id.act_newchild_follow_basic_idcard)
    RelativeLayout ll_idcard;
    @BindView(R.id.act_newchild_follow_basic_add)
    RelativeLayout ll_add;
    /**
     * One ExpandView per form section; each holds an inflated layout and toggles it when its
     * header row is tapped.
     */
    ExpandView ev_basic, ev_parents, ev_birth, ev_height_weight, ev_feed, ev_tizheng, ev_zhuanzhen, ev_zhidao, ev_photo;
    private RelativeLayout rl_basic, rl_zhuanzhen, rl_feed, rl_parent, rl_birth, rl_zhidao, rl_height_weight, rl_tizheng, rl_photo;

    /**
     * Section layouts inflated without a parent and then handed to their ExpandView in
     * initExpandView.
     */
    View basic, birth, parents, height_weight, feed, tizheng, zhuanzhen, zhidao, photo;

    /**
     * Sets the visit date to now and the next visit one month later through DateCalculationUtils,
     * then initTimeChose replaces both texts using the intent date. Saving rereads the TextViews,
     * so the strings stored here are only interim.
     */
    private void initBitian() {
        strNowDate = DateCalculationUtils.getNowDate();
        tv_now_date.setText(DateCalculationUtils.getNowDate());
        strNextDate = DateCalculationUtils.getNextMonth();
        tv_next_date.setText(DateCalculationUtils.getNextMonth());
        initTimeChose();
        tv_doctor.setText(doctorName);
        // Captures whatever the place field holds at startup; getData reads it again before save.
        strNextAdd = et_next_loc.getText().toString();
    }


    @BindView(R.id.now_sui_fang_date)
    TextView tv_now_date;//当前时间
    @BindView(R.id.rl_now_sui_fang_date)
    RelativeLayout rl_now_date;
    @BindView(R.id.rl_next_sui_fang_date)
    RelativeLayout rl_next_date;
    @BindView(R.id.next_sui_fang_date)
    TextView tv_next_date;//下次时间
    @BindView(R.id.sui_fang_doctor)
    TextView tv_doctor;//医生名字
    @BindView(R.id.next_sui_fang_loc)
    EditText et_next_loc;//下次随访地点

    /**
     * 当前时间选择
     */
    @OnClick(R.id.rl_now_sui_fang_date)
    void setNowDate() {
        // Date picker for the current visit. The picked day replaces datenow, so setNextDate
        // compares against it, and the next date is moved to one month later. Calendar.add clamps
        // the day: a pick on day 31 with a 30-day following month gives day 30.
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                calendartemp.setTime(date);
                datenow = simpleDateFormat.format(calendartemp.getTime());
                tv_now_date.setText(datenow);
                calendartemp.add(Calendar.MONTH, 1);
                datenext = simpleDateFormat.format(calendartemp.getTime());
                tv_next_date.setText(datenext);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime1.show();
    }

    /**
     * 下次时间选择
     */
    @OnClick(R.id.rl_next_sui_fang_date)
    void setNextDate() {
        // Picker for the next visit. datenow is parsed as a yyyy-MM-dd midnight, and only picks
        // strictly before it are refused, so the same day is accepted. A refused pick shows a tip
        // and leaves the current text.
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime1.show();
    }

    /**
     * Looks up the nine ExpandViews, inflates their layouts, sets the titles and left drawables,
     * then wires the header taps through onoroff. It must run before ButterKnife.bind, as noted in
     * onCreate.
     */
    private void initExpandView() {
        ev_basic = (ExpandView) findViewById(R.id.basic_msg_rl);
        ev_parents = (ExpandView) findViewById(R.id.parents_msg_rl);
        ev_birth = (ExpandView) findViewById(R.id.birth_msg_rl);
        ev_height_weight = (ExpandView) findViewById(R.id.height_weight_msg_rl);
        ev_feed = (ExpandView) findViewById(R.id.feed_msg_rl);
        ev_tizheng = (ExpandView) findViewById(R.id.tizheng_msg_rl);
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        ev_zhidao = (ExpandView) findViewById(R.id.zhidao_msg_rl);
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);
        basic = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_basic, null);
        parents = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_parents, null);
        birth = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_birth, null);
        height_weight = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_height_weight, null);
        feed = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_feed, null);
        tizheng = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_tizheng, null);
        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        zhidao = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhidao, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);
        ev_basic.setContentView(basic);
        ev_parents.setContentView(parents);
        ev_birth.setContentView(birth);
        ev_height_weight.setContentView(height_weight);
        ev_feed.setContentView(feed);
        ev_tizheng.setContentView(tizheng);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_zhidao.setContentView(zhidao);
        ev_photo.setContentView(photo);
        ev_basic.setTitle("基本信息");
        ev_parents.setTitle("父母亲信息");
        ev_birth.setTitle("出生情况");
        ev_height_weight.setTitle("新生儿身高体重");
        ev_feed.setTitle("喂养排便情况");
        ev_tizheng.setTitle("新生儿体征");
        ev_zhuanzhen.setTitle("转诊");
        ev_zhidao.setTitle("指导");
        ev_photo.setTitle("请上传随访照片");
        ev_basic.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_parents.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_birth.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang5));
        ev_height_weight.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_feed.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_tizheng.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_zhidao.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang5));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        onoroff();
    }

    /**
     * 点击标题栏展开或收起各部分
     */
    private void onoroff() {
        // Each section header row from getBaseRL toggles only its own ExpandView, so several
        // sections can be open at once.
        rl_basic = ev_basic.getBaseRL();
        rl_basic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_basic.onoroff();
            }
        });
        rl_parent = ev_parents.getBaseRL();
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_parents.onoroff();
            }
        });
        rl_birth = ev_birth.getBaseRL();
        rl_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_birth.onoroff();
            }
        });
        rl_height_weight = ev_height_weight.getBaseRL();
        rl_height_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_height_weight.onoroff();
            }
        });
        rl_feed = ev_feed.getBaseRL();
        rl_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_feed.onoroff();
            }
        });
        rl_tizheng = ev_tizheng.getBaseRL();
        rl_tizheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_tizheng.onoroff();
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
     * 基本信息
     */
    @BindView(R.id.act_newchild_follow_basic_tv_sex)
    TextView sex;
    /**
     * Birthday shown from the patient profile; initBssic fills it through MyUserInfoCache.
     */
    @BindView(R.id.act_newchild_follow_basic_birthday_tv)
    TextView tv_birthday;

    /**
     * Lets MyUserInfoCache fill the birthday, id card, address and sex views for the patient, then
     * copies the same profile values into the payload fields, turning a null or empty value into
     * "" so the payload never holds null for them.
     */
    private void initBssic() {
        MyUserInfoCache.getInstance().setUserBirth(username, tv_birthday);
        MyUserInfoCache.getInstance().setUserIdCard(username, tv_idcard);
        MyUserInfoCache.getInstance().setUserAddress(username, et_add, "");
        MyUserInfoCache.getInstance().setUserSex(username, sex);
        strBirthday = myUserInfo.birthday;
        if (TextUtils.isEmpty(strBirthday)) {
            strBirthday = "";
        }
        // The profile sex is inverted into the payload code: "1" becomes "2", and any other
        // non-empty value becomes "1".
        if (myUserInfo != null && !TextUtils.isEmpty(myUserInfo.sex)) {
            if (myUserInfo.sex.equals("1")) {
                strSex = "2";
            } else {
                strSex = "1";
            }
        }
        strIdCard = myUserInfo.idcard;
        if (TextUtils.isEmpty(strIdCard)) {
            strIdCard = "";
        }
        presentAddrProvince = myUserInfo.provinceName;
        if (TextUtils.isEmpty(presentAddrProvince)) {
            presentAddrProvince = "";
        }
        presentAddrCity = myUserInfo.cityName;
        if (TextUtils.isEmpty(presentAddrCity)) {
            presentAddrCity = "";
        }
        presentAddrCounty = myUserInfo.countyName;
        if (TextUtils.isEmpty(presentAddrCounty)) {
            presentAddrCounty = "";
        }
        presentAddrTown = myUserInfo.townName;
        if (TextUtils.isEmpty(presentAddrTown)) {
            presentAddrTown = "";
        }
        presentAddrVillage = myUserInfo.villageName;
        if (TextUtils.isEmpty(presentAddrVillage)) {
            presentAddrVillage = "";
        }
    }

    /**
     * 父母亲信息
     */
    @BindView(R.id.act_newchild_follow_parents_father_birthday_tv)
    TextView tv_father_birthday;
    @BindView(R.id.act_newchild_follow_parents_mother_birthday_tv)
    TextView tv_mother_birthday;

    //选择父亲生日
    @OnClick(R.id.act_newchild_follow_parents_father_birthday_tv)
    void setFatherBirthday() {
        // Shares the generic yyyy-MM-dd picker; getData later reads the chosen text from the
        // TextView.
        showTimePickerView(tv_father_birthday);
    }

    //选择母亲生日
    @OnClick(R.id.act_newchild_follow_parents_mother_birthday_tv)
    void setMotherBirthday() {
        showTimePickerView(tv_mother_birthday);
    }

    /**
     * Joins codes with commas in the order the boxes were ticked, without a trailing comma;
     * ["2","9"] gives "2,9", and an empty list gives "".
     */
    private String getCheckBoxStr(List<String> list) {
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
     * Complication codes ticked in the parents section, in tick order; ParentsCheck keeps it in
     * step with the three boxes.
     */
    List<String> list = new ArrayList<>();

    /**
     * Returns the text of the given "other" field only while "9" is in the list, so text left in
     * the field after unticking is not sent; otherwise it returns "".
     */
    private String getCheckBoxEtStr(List<String> list, EditText et_others) {
        String strOther = "";
        Log.e(TAG, "getData2-: " + list);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals("9")) {
                strOther = et_others.getText().toString();
            }
        }
        return strOther;
    }

    //孕产妇并发症
    @BindView(R.id.act_newchild_follow_mother_sugar)
    CheckBox cb_sugar;//患妊娠期糖尿病
    @BindView(R.id.act_newchild_follow_mother_hight_blood)
    CheckBox cb_hight_blood;//妊娠期高血压
    @BindView(R.id.act_newchild_follow_mother_others_cb)
    CheckBox cb_mother_others;//其他
    @BindView(R.id.act_newchild_follow_mother_others_cb_et)
    EditText et_mother_others;

    /**
     * Only wires the complication boxes; the parent name, phone and job fields need no setup.
     */
    private void initParents() {
        //孕产妇并发症
        ParentsCheck();
    }

    /**
     * Each box adds its code when ticked and removes every copy of it when unticked. The i-- after
     * a removal rechecks the element that shifted into slot i, so for ["1","2","1"] both "1"
     * entries go and ["2"] remains.
     */
    private void ParentsCheck() {
        /**孕产妇并发症*/
        cb_sugar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("1");
                } else {
                    Log.e(TAG, "list: " + list.size());
                    if (list.size() != 0) {
                        try {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals("1")) {
                                    list.remove(i);
                                    i--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.e(TAG, "onCheckedChanged: " + list.toString());
            }
        });

        cb_hight_blood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("2");
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).equals("2")) {
                            list.remove(i);
                            i--;
                        }
                    }
                }
                Log.e(TAG, "onCheckedChanged: " + list.toString());
            }
        });


        // The other-complication field starts read-only: with a null key listener typing is
        // ignored, and setInputType on tick installs a text key listener again.
        et_mother_others.setKeyListener(null);
        et_mother_others.setText("");
        cb_mother_others.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.add("9");
                    et_mother_others.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).equals("9")) {
                            list.remove(i);
                            i--;
                        }
                    }
                    et_mother_others.setKeyListener(null);
                    et_mother_others.setText("");
                }
                Log.e(TAG, "onCheckedChanged: " + list.toString());
            }
        });


    }

    /*
   * 出生情况
   * */
    @BindView(R.id.act_newchild_follow_birth_et_week)
    EditText et_week;
    @BindView(R.id.act_newchild_follow_birth_et_hospital)
    EditText et_hospital;
    //分娩方式
    List<String> lastDeliverList = new ArrayList<>();
    /**
     * Apgar fields are read by getData with trim, so surrounding spaces are not sent.
     */
    @BindView(R.id.act_newchild_follow_birth_et_one_minute)
    EditText et_one_minute;
    @BindView(R.id.act_newchild_follow_birth_et_five_minute)
    EditText et_five_minute;
    @BindView(R.id.act_newchild_follow_birth_et_ten_minute)
    EditText et_ten_minute;
    @BindView(R.id.act_newchild_follow_birth_cb_taitou)
    CheckBox cb_birth_taitou;
    @BindView(R.id.act_newchild_follow_birth_cb_shunchan)
    CheckBox cb_birth_shunchan;
    @BindView(R.id.act_newchild_follow_birth_cb_chanqian)
    CheckBox cb_birth_chanqian;
    @BindView(R.id.act_newchild_follow_birth_cb_paogong)
    CheckBox cb_birth_paogong;
    @BindView(R.id.act_newchild_follow_birth_cb_shuangbaotai)
    CheckBox cb_birth_shuangbaotai;
    @BindView(R.id.act_newchild_follow_birth_cb_tunwei)
    CheckBox cb_birth_tunwei;
    @BindView(R.id.act_newchild_follow_birth_cb_other)
    CheckBox cb_birth_others;//分娩方式其他
    @BindView(R.id.act_newchild_follow_birth_et_other)
    EditText et_birth_others;//分娩方式其他
    //疾病筛查
    List<String> diseaseList = new ArrayList<>();
    /**
     * Disease-screen boxes route through onCheckedChanged; codes 1 and 2 use getCheckboxStr, and
     * "9" also toggles its description field.
     */
    @BindView(R.id.act_newchild_follow_birth_cb_jibing_jiadi)
    CheckBox cb_birth_jibing_jiadi;//甲低
    @BindView(R.id.act_newchild_follow_birth_cb_jibing_benbingtongniaozheng)
    CheckBox cb_birth_jibing_benbingtongniaozheng;//苯丙酮尿症
    //其他
    @BindView(R.id.act_newchild_follow_birth_cb_jibing_other)
    CheckBox cb_birth_jibing_other;//疾病筛查其他
    @BindView(R.id.act_newchild_follow_birth_et_jibing_other)
    EditText et_birth_jibing_other;//疾病筛查其他

    @BindView(R.id.act_newchild_follow_birth_rg_zhixi)
    RadioGroup rg_zhixi;
    @BindView(R.id.act_newchild_follow_birth_rb_zhixi_no)
    RadioButton rb_zhixi_no;
    @BindView(R.id.act_newchild_follow_birth_rb_zhixi_yes)
    RadioButton rb_zhixi_yes;
    /**
     * Defaults match the buttons checked in initBirth, since those defaults are set before the
     * listeners exist and never pass through them.
     */
    String strZhixi = "0";
    @BindView(R.id.act_newchild_follow_birth_rg_jixing)
    RadioGroup rg_jixing;
    @BindView(R.id.act_newchild_follow_birth_rb_jixing_no)
    RadioButton rb_jixing_no;
    @BindView(R.id.act_newchild_follow_birth_rb_jixing_yes)
    RadioButton rb_jixing_yes;
    String strJixing = "0";
    @BindView(R.id.act_newchild_follow_birth_rg_tingli)
    RadioGroup rg_tingli;
    @BindView(R.id.act_newchild_follow_birth_rb_tingli_tongguo)
    RadioButton rg_tingli_tongguo;
    @BindView(R.id.act_newchild_follow_birth_rb_tingli_weitongguo)
    RadioButton rg_tingli_weitongguo;
    @BindView(R.id.act_newchild_follow_birth_rb_tingli_weishaicha)
    RadioButton rg_tingli_weishaicha;
    @BindView(R.id.act_newchild_follow_birth_rb_tingli_buxiang)
    RadioButton rg_tingli_buxiang;
    /**
     * "1" matches the pass button checked by default; the listener maps the four buttons to "1" to
     * "4".
     */
    String strTingli = "1";

    /**
     * 初始化出生体情况
     */
    private void initBirth() {
        // Box listeners are attached first; each radio group gets its default button checked
        // before its listener, so the str fields keep their declared defaults until the user, or
        // setHistoryData, changes the choice.
        BirthCheck();
        rb_zhixi_no.setChecked(true);
        rg_zhixi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_zhixi_no.getId()) {
                    strZhixi = "0";
                } else if (checkedId == rb_zhixi_yes.getId()) {
                    strZhixi = "1";
                }
            }
        });

        rb_jixing_no.setChecked(true);
        rg_jixing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_jixing_no.getId()) {
                    strJixing = "0";
                } else if (checkedId == rb_jixing_yes.getId()) {
                    strJixing = "1";
                }
            }
        });

        rg_tingli_tongguo.setChecked(true);
        rg_tingli.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rg_tingli_tongguo.getId()) {
                    strTingli = "1";
                } else if (checkedId == rg_tingli_weitongguo.getId()) {
                    strTingli = "2";
                } else if (checkedId == rg_tingli_weishaicha.getId()) {
                    strTingli = "3";
                } else if (checkedId == rg_tingli_buxiang.getId()) {
                    strTingli = "4";
                }
            }
        });
    }

    /**
     * All delivery and disease boxes share the activity listener; both "other" text fields start
     * read-only and empty until their box is ticked.
     */
    private void BirthCheck() {
        cb_birth_shunchan.setOnCheckedChangeListener(this);
        cb_birth_taitou.setOnCheckedChangeListener(this);
        cb_birth_chanqian.setOnCheckedChangeListener(this);
        cb_birth_paogong.setOnCheckedChangeListener(this);
        cb_birth_shuangbaotai.setOnCheckedChangeListener(this);
        cb_birth_tunwei.setOnCheckedChangeListener(this);
        cb_birth_others.setOnCheckedChangeListener(this);
        et_birth_others.setKeyListener(null);
        et_birth_others.setText("");
        cb_birth_jibing_jiadi.setOnCheckedChangeListener(this);
        cb_birth_jibing_benbingtongniaozheng.setOnCheckedChangeListener(this);
        cb_birth_jibing_other.setOnCheckedChangeListener(this);
        et_birth_jibing_other.setKeyListener(null);
        et_birth_jibing_other.setText("");
    }

    /*
    新生儿身体情况
    */
    @BindView(R.id.act_newchild_follow_height_weight_et_height)
    EditText et_height_weight_height;
    /**
     * Birth weight, current weight and birth length are read straight from these fields in
     * getData; only the length field gets an InputUtil limit in setEditText.
     */
    @BindView(R.id.act_newchild_follow_height_weight_et_birth_weight)
    EditText et_height_weight_birth_weight;
    @BindView(R.id.act_newchild_follow_height_weight_et_now_weight)
    EditText et_height_weight_now_weight;

    /**
     * No setup is needed here; the length field limit is applied in setEditText.
     */
    private void initHeightWeight() {
    }

    /**
     * 喂养排便情况
     **/
    @BindView(R.id.act_newchild_follow_feed_rg_feed)
    RadioGroup rg_feed;
    /**
     * Feeding codes are 1, 2 and 3 for the three buttons; strFeed defaults to "1" to match the
     * button checked in initFeed.
     */
    @BindView(R.id.act_newchild_follow_feed_rb_cunmoru)
    RadioButton rb_feed_cunmoru;
    @BindView(R.id.act_newchild_follow_feed_rb_hunhe)
    RadioButton rb_feed_hunhe;
    @BindView(R.id.act_newchild_follow_feed_rb_rengong)
    RadioButton rb_feed_rengong;
    String strFeed = "1";
    @BindView(R.id.act_newchild_follow_feed_rg_outu)
    RadioGroup rg_outu;
    @BindView(R.id.act_newchild_follow_feed_rb_outu_no)
    RadioButton rb_outu_no;
    @BindView(R.id.act_newchild_follow_feed_rb_outu_yes)
    RadioButton rb_outu_yes;
    /**
     * Vomit "no" is "1" and "yes" is "2"; stool uses "2" and "3", so the two groups do not share a
     * code scheme.
     */
    String strOutu = "1";
    @BindView(R.id.act_newchild_follow_feed_rg_dabian)
    RadioGroup rg_dabian;
    @BindView(R.id.act_newchild_follow_feed_rb_dabian_no)
    RadioButton rb_dabian_no;
    @BindView(R.id.act_newchild_follow_feed_rb_dabian_yes)
    RadioButton rb_dabian_yes;
    String strDabian = "2";
    //EditText
    @BindView(R.id.act_newchild_follow_feed_et_eat_ml)
    EditText et_feed_eat_ml;//毫升
    @BindView(R.id.act_newchild_follow_feed_et_eat_ci)
    EditText et_feed_eat_ci;//次
    @BindView(R.id.act_newchild_follow_feed_et_dabian_cishu)
    EditText et_feed_dabian_cishu;//大便次数
    /**
     * Checks each default button before attaching its listener, so strFeed, strOutu and strDabian
     * keep their declared defaults unless a later selection fires the listener.
     */
    private void initFeed() {
        rb_feed_cunmoru.setChecked(true);
        rg_feed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_feed_cunmoru.getId()) {
                    strFeed = "1";
                } else if (checkedId == rb_feed_hunhe.getId()) {
                    strFeed = "2";
                } else if (checkedId == rb_feed_rengong.getId()) {
                    strFeed = "3";
                }
            }
        });

        rb_outu_no.setChecked(true);
        rg_outu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_outu_no.getId()) {
                    strOutu = "1";
                } else if (checkedId == rb_outu_yes.getId()) {
                    strOutu = "2";
                }
            }
        });

        rb_dabian_no.setChecked(true);
        rg_dabian.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == rb_dabian_no.getId()) {
                    strDabian = "2";
                } else if (checkedId == rb_dabian_yes.getId()) {
                    strDabian = "3";
                }
            }
        });
    }

    /*
        *  新生儿体征
     */
    @BindView(R.id.act_newchild_follow_tizheng_et_tiwen)
    EditText et_tizheng_et_tiwen;//体温
    /**
     * Pulse and breathing fields have no input limit; temperature gets one in setEditText.
     */
    @BindView(R.id.act_newchild_follow_tizheng_et_maibo)
    EditText et_tizheng_et_maibo;//脉博
    @BindView(R.id.act_newchild_follow_tizheng_et_huxi)
    EditText et_tizheng_et_huxi;//呼吸
    @BindView(R.id.act_newchild_follow_tizheng_rg_mianse)
    MyRadioGroup rg_mianse;
    @BindView(R.id.act_newchild_follow_tizheng_rb_hongrun)
    RadioButton rb_hongrun;
    @BindView(R.id.act_newchild_follow_tizheng_rb_huangran)
    RadioButton rb_huangran;
    @BindView(R.id.act_newchild_follow_tizheng_rb_other)
    RadioButton rb_other;//其他
    @BindView(R.id.act_newchild_follow_tizheng_et_other)
    EditText et_tizheng_other;//其他
    String strMianse = "1";
    //黄疸
    List<String> jaundiceList = new ArrayList<>();
    /**
     * Jaundice boxes add or remove codes 1 to 4 in jaundiceList through getCheckboxStr; getData
     * joins the list in tick order.
     */
    @BindView(R.id.act_newchild_follow_tizheng_cb_mianbu)
    CheckBox cb_mianbu;//面部
    @BindView(R.id.act_newchild_follow_tizheng_cb_qugan)
    CheckBox cb_qugan;//躯干
    @BindView(R.id.act_newchild_follow_tizheng_cb_sizhi)
    CheckBox cb_sizhi;//肢体
    @BindView(R.id.act_newchild_follow_tizheng_cb_shouzu)
    CheckBox cb_shouzu;//手足
    //前囟
    @BindView(R.id.act_newchild_follow_tizheng_et_qianxin1)
    EditText et_tizheng_qianxin1;
    @BindView(R.id.act_newchild_follow_tizheng_et_qianxin2)
    EditText et_tizheng_qianxin2;
    @BindView(R.id.act_newchild_follow_tizheng_rg_qianxin)
    MyRadioGroup rg_qianxin;
    @BindView(R.id.act_newchild_follow_tizheng_rb_zhengchang)
    RadioButton rb_zhengchang;
    @BindView(R.id.act_newchild_follow_tizheng_rb_longqi)
    RadioButton rb_longqi;
    @BindView(R.id.act_newchild_follow_tizheng_rb_aoxian)
    RadioButton rb_aoxian;
    @BindView(R.id.act_newchild_follow_tizheng_rb_qita)
    RadioButton rb_qita;//其他
    @BindView(R.id.act_newchild_follow_tizheng_et_other_qianxin)
    EditText et_other_qianxin;//其他
    String strQianxin = "1";
    //眼
    @BindView(R.id.act_newchild_follow_tizheng_rg_yan)
    MyRadioGroup rg_yan;
    @BindView(R.id.act_newchild_follow_tizheng_rb_yan_no)
    RadioButton rb_yan_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_yan_yes)
    RadioButton rb_yan_yes;
    @BindView(R.id.act_newchild_follow_tizheng_et_yan_yes)
    EditText et_yan_yes;
    String strYan = "1";
    //四肢
    @BindView(R.id.act_newchild_follow_tizheng_rg_sizhi)
    MyRadioGroup rg_sizhi;
    @BindView(R.id.act_newchild_follow_tizheng_rb_sizhi_no)
    RadioButton rb_sizhi_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_sizhi_yes)
    RadioButton rb_sizhi_yes;
    @BindView(R.id.act_newchild_follow_tizheng_et_sizhi_yes)
    EditText et_sizhi_yes;
    String strSizhi = "1";
    //耳
    @BindView(R.id.act_newchild_follow_tizheng_rg_er)
    MyRadioGroup rg_er;
    @BindView(R.id.act_newchild_follow_tizheng_rb_er_no)
    RadioButton rb_er_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_er_yes)
    RadioButton rb_er_yes;
    @BindView(R.id.act_newchild_follow_tizheng_et_er_yes)
    EditText et_er_yes;
    String strEr = "1";
    //鼻
    @BindView(R.id.act_newchild_follow_tizheng_rg_bi)
    MyRadioGroup rg_bi;
    @BindView(R.id.act_newchild_follow_tizheng_rb_bi_no)
    RadioButton rb_bi_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_bi_yes)
    RadioButton rb_bi_yes;
    @BindView(R.id.act_newchild_follow_tizheng_et_bi_yes)
    EditText et_bi_yes;
    String strBi = "1";
    //颈
    @BindView(R.id.act_newchild_follow_tizheng_rg_jing)
    MyRadioGroup rg_jing;
    @BindView(R.id.act_newchild_follow_tizheng_rb_jing_yes)
    RadioButton rb_jing_yes;
    @BindView(R.id.act_newchild_follow_tizheng_rb_jing_no)
    RadioButton rb_jing_no;
    @BindView(R.id.act_newchild_follow_tizheng_et_jing_yes)
    EditText et_jing_yes;
    String strJing = "1";
    //皮肤
    @BindView(R.id.act_newchild_follow_tizheng_rg_pifu1)
    MyRadioGroup rg_pifu;
    @BindView(R.id.act_newchild_follow_tizheng_rb_pifu_no)
    RadioButton rb_pifu_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_pifu_shizhen)
    RadioButton rb_pifu_shizhen;
    @BindView(R.id.act_newchild_follow_tizheng_rb_pifu_milan)
    RadioButton rb_pifu_milan;
    @BindView(R.id.act_newchild_follow_tizheng_rb_pifu_other)
    RadioButton rb_pifu_other;
    @BindView(R.id.act_newchild_follow_tizheng_et_pifu_other)
    EditText et_pifu_other;
    String strPifu = "01";
    //口腔
    @BindView(R.id.act_newchild_follow_tizheng_rg_kou)
    MyRadioGroup rg_kou;
    @BindView(R.id.act_newchild_follow_tizheng_rb_kou_no)
    RadioButton rb_kou_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_kou_yes)
    RadioButton rb_kou_yes;
    @BindView(R.id.act_newchild_follow_tizheng_et_kou_yes)
    EditText et_kou_yes;
    String strKou = "1";
    //肛门
    @BindView(R.id.act_newchild_follow_tizheng_rg_gangmen)
    MyRadioGroup rg_gangmen;
    @BindView(R.id.act_newchild_follow_tizheng_rb_gangmen_no)
    RadioButton rb_gangmen_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_gangmen_yes)
    RadioButton rb_gangmen_yes;
    @BindView(R.id.act_newchild_follow_tizheng_et_gangmen_yes)
    EditText et_gangmen_yes;
    String strGangmen = "1";
    //心肺
    @BindView(R.id.act_newchild_follow_tizheng_rg_xinfei)
    MyRadioGroup rg_xinfei;
    @BindView(R.id.act_newchild_follow_tizheng_rb_xinfei_no)
    RadioButton rb_xinfei_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_xinfei_yes)
    RadioButton rb_xinfei_yes;
    @BindView(R.id.act_newchild_follow_tizheng_et_xinfei_yes)
    EditText et_xinfei_yes;
    String strXinfei = "1";
    //生殖器
    @BindView(R.id.act_newchild_follow_tizheng_rg_shengzhi)
    MyRadioGroup rg_shengzhi;
    @BindView(R.id.act_newchild_follow_tizheng_rb_shengzhi_no)
    RadioButton rb_shengzhi_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_shengzhi_yes)
    RadioButton rb_shengzhi_yes;
    @BindView(R.id.act_newchild_follow_tizheng_et_shengzhi_yes)
    EditText et_shengzhi_yes;
    String strShengzhi = "1";
    //腹部
    @BindView(R.id.act_newchild_follow_tizheng_rg_fu)
    MyRadioGroup rg_fu;
    @BindView(R.id.act_newchild_follow_tizheng_rb_fu_no)
    RadioButton rb_fu_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_fu_yes)
    RadioButton rb_fu_yes;
    @BindView(R.id.act_newchild_follow_tizheng_et_fu_yes)
    EditText et_fu_yes;
    String strFu = "1";
    //脊柱
    @BindView(R.id.act_newchild_follow_tizheng_rg_jizhu)
    MyRadioGroup rg_jizhu;
    @BindView(R.id.act_newchild_follow_tizheng_rb_jizhu_no)
    RadioButton rb_jizhu_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_jizhu_yes)
    RadioButton rb_jizhu_yes;
    @BindView(R.id.act_newchild_follow_tizheng_et_jizhu_yes)
    EditText et_jizhu_yes;
    String strJizhu = "1";
    //脐带
    @BindView(R.id.act_newchild_follow_tizheng_rg_qidai)
    MyRadioGroup rg_qidai;
    @BindView(R.id.act_newchild_follow_tizheng_rb_qidai_no)
    RadioButton rb_qidai_no;
    @BindView(R.id.act_newchild_follow_tizheng_rb_qidai_tuoluo)
    RadioButton rb_qidai_tuoluo;
    @BindView(R.id.act_newchild_follow_tizheng_rb_qidai_shenchu)
    RadioButton rb_qidai_shenchu;
    @BindView(R.id.act_newchild_follow_tizheng_rb_qidai_other)
    RadioButton rb_qidai_other;
    @BindView(R.id.act_newchild_follow_tizheng_et_qidai_other)
    EditText et_qidai_other;
    String strQidai = "1";

    /**
     * All exam groups get their default button checked before any listener is attached, matching
     * the "1" or "01" defaults of their str fields. Each group then follows one pattern: choosing
     * a normal option clears and locks its description field, and choosing yes or other unlocks it
     * for text.
     */
    private void initTizheng() {
        rb_hongrun.setChecked(true);
        rb_zhengchang.setChecked(true);
        rb_yan_no.setChecked(true);
        rb_sizhi_no.setChecked(true);
        rb_er_no.setChecked(true);
        rb_jing_no.setChecked(true);
        rb_bi_no.setChecked(true);
        rb_pifu_no.setChecked(true);
        rb_kou_no.setChecked(true);
        rb_gangmen_no.setChecked(true);
        rb_xinfei_no.setChecked(true);
        rb_shengzhi_no.setChecked(true);
        rb_fu_no.setChecked(true);
        rb_jizhu_no.setChecked(true);
        rb_qidai_no.setChecked(true);
        // Locked until other is chosen; setInputType in the listener restores typing, and
        // setCursorVisible shows the caret again.
        et_tizheng_other.setKeyListener(null);
        rg_mianse.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_hongrun.getId()) {
                    strMianse = "1";
                    et_tizheng_other.getText().clear();
                    et_tizheng_other.setKeyListener(null);
                } else if (checkedId == rb_huangran.getId()) {
                    strMianse = "2";
                    et_tizheng_other.getText().clear();
                    et_tizheng_other.setKeyListener(null);
                } else if (checkedId == rb_other.getId()) {
                    strMianse = "9";
                    et_tizheng_other.setCursorVisible(true);
                    et_tizheng_other.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        cb_mianbu.setOnCheckedChangeListener(this);
        cb_qugan.setOnCheckedChangeListener(this);
        cb_sizhi.setOnCheckedChangeListener(this);
        cb_shouzu.setOnCheckedChangeListener(this);
        et_other_qianxin.setKeyListener(null);
        rg_qianxin.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_zhengchang.getId()) {
                    strQianxin = "1";
                    et_other_qianxin.getText().clear();
                    et_other_qianxin.setKeyListener(null);
                } else if (checkedId == rb_longqi.getId()) {
                    strQianxin = "2";
                    et_other_qianxin.getText().clear();
                    et_other_qianxin.setKeyListener(null);
                } else if (checkedId == rb_aoxian.getId()) {
                    strQianxin = "3";
                    et_other_qianxin.getText().clear();
                    et_other_qianxin.setKeyListener(null);
                } else if (checkedId == rb_qita.getId()) {
                    strQianxin = "9";
                    et_other_qianxin.setCursorVisible(true);
                    et_other_qianxin.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_yan_yes.setKeyListener(null);
        rg_yan.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_yan_no.getId()) {
                    strYan = "1";
                    et_yan_yes.getText().clear();
                    et_yan_yes.setKeyListener(null);
                } else if (checkedId == rb_yan_yes.getId()) {
                    strYan = "2";
                    et_yan_yes.setCursorVisible(true);
                    et_yan_yes.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_sizhi_yes.setKeyListener(null);
        rg_sizhi.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_sizhi_no.getId()) {
                    strSizhi = "1";
                    // The limbs group clears focus on no rather than clearing the text, so any
                    // text typed earlier stays in the field and getData still reads it.
                    et_sizhi_yes.setKeyListener(null);
                    et_sizhi_yes.clearFocus();
                } else if (checkedId == rb_sizhi_yes.getId()) {
                    strSizhi = "2";
                    et_sizhi_yes.setCursorVisible(true);
                    et_sizhi_yes.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_er_yes.setKeyListener(null);
        rg_er.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_er_no.getId()) {
                    strEr = "1";
                    et_er_yes.setKeyListener(null);
                    et_er_yes.getText().clear();
                } else if (checkedId == rb_er_yes.getId()) {
                    strEr = "2";
                    et_er_yes.setCursorVisible(true);
                    et_er_yes.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_jing_yes.setKeyListener(null);
        rg_jing.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_jing_no.getId()) {
                    strJing = "1";
                    et_jing_yes.setKeyListener(null);
                    et_jing_yes.getText().clear();
                } else if (checkedId == rb_jing_yes.getId()) {
                    strJing = "2";
                    et_jing_yes.setCursorVisible(true);
                    et_jing_yes.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_bi_yes.setKeyListener(null);
        rg_bi.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_bi_no.getId()) {
                    strBi = "1";
                    et_bi_yes.setKeyListener(null);
                    et_bi_yes.getText().clear();
                } else if (checkedId == rb_bi_yes.getId()) {
                    strBi = "2";
                    et_bi_yes.setCursorVisible(true);
                    et_bi_yes.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_pifu_other.setKeyListener(null);
        rg_pifu.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_pifu_no.getId()) {
                    strPifu = "01";
                    et_pifu_other.setKeyListener(null);
                    et_pifu_other.getText().clear();
                } else if (checkedId == rb_pifu_shizhen.getId()) {
                    strPifu = "07";
                    et_pifu_other.setKeyListener(null);
                    et_pifu_other.getText().clear();
                } else if (checkedId == rb_pifu_milan.getId()) {
                    strPifu = "08";
                    et_pifu_other.setKeyListener(null);
                    et_pifu_other.getText().clear();
                } else if (checkedId == rb_pifu_other.getId()) {
                    strPifu = "99";
                    et_pifu_other.setCursorVisible(true);
                    et_pifu_other.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_kou_yes.setKeyListener(null);
        rg_kou.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_kou_no.getId()) {
                    strKou = "1";
                    et_kou_yes.setKeyListener(null);
                    et_kou_yes.getText().clear();
                } else if (checkedId == rb_kou_yes.getId()) {
                    strKou = "2";
                    et_kou_yes.setCursorVisible(true);
                    et_kou_yes.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_gangmen_yes.setKeyListener(null);
        rg_gangmen.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_gangmen_no.getId()) {
                    strGangmen = "1";
                    et_gangmen_yes.setKeyListener(null);
                    et_gangmen_yes.getText().clear();
                } else if (checkedId == rb_gangmen_yes.getId()) {
                    strGangmen = "2";
                    et_gangmen_yes.setCursorVisible(true);
                    et_gangmen_yes.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_xinfei_yes.setKeyListener(null);
        rg_xinfei.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_xinfei_no.getId()) {
                    strXinfei = "1";
                    et_xinfei_yes.setKeyListener(null);
                    et_xinfei_yes.getText().clear();
                } else if (checkedId == rb_xinfei_yes.getId()) {
                    strXinfei = "2";
                    et_xinfei_yes.setCursorVisible(true);
                    et_xinfei_yes.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_shengzhi_yes.setKeyListener(null);
        rg_shengzhi.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_shengzhi_no.getId()) {
                    strShengzhi = "1";
                    et_shengzhi_yes.setKeyListener(null);
                    et_shengzhi_yes.getText().clear();
                } else if (checkedId == rb_shengzhi_yes.getId()) {
                    strShengzhi = "2";
                    et_shengzhi_yes.setCursorVisible(true);
                    et_shengzhi_yes.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_fu_yes.setKeyListener(null);
        rg_fu.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_fu_no.getId()) {
                    strFu = "1";
                    et_fu_yes.setKeyListener(null);
                    et_fu_yes.getText().clear();
                } else if (checkedId == rb_fu_yes.getId()) {
                    strFu = "2";
                    et_fu_yes.setCursorVisible(true);
                    et_fu_yes.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_jizhu_yes.setKeyListener(null);
        rg_jizhu.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_jizhu_no.getId()) {
                    strJizhu = "1";
                    et_jizhu_yes.setKeyListener(null);
                    et_jizhu_yes.getText().clear();
                } else if (checkedId == rb_jizhu_yes.getId()) {
                    strJizhu = "2";
                    et_jizhu_yes.setCursorVisible(true);
                    et_jizhu_yes.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        et_qidai_other.setKeyListener(null);
        rg_qidai.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb_qidai_no.getId()) {
                    strQidai = "1";
                    et_qidai_other.setKeyListener(null);
                    et_qidai_other.getText().clear();
                } else if (checkedId == rb_qidai_tuoluo.getId()) {
                    strQidai = "2";
                    et_qidai_other.setKeyListener(null);
                    et_qidai_other.getText().clear();
                } else if (checkedId == rb_qidai_shenchu.getId()) {
                    strQidai = "3";
                    et_qidai_other.setKeyListener(null);
                    et_qidai_other.getText().clear();
                } else if (checkedId == rb_qidai_other.getId()) {
                    strQidai = "9";
                    et_qidai_other.setCursorVisible(true);
                    et_qidai_other.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });
    }

    String str_one_minute;
    String str_five_minute;
    String str_ten_minute;
    /**
     * Payload fields, written by getData at submit or by setHistoryData on load. Where a default
     * is given it matches the button checked by default, so an untouched form sends consistent
     * codes.
     */
    String birthGestWeeks = "";
    String deliveryOrgName = "";
    String LastDeliverWayCode = "";//分娩方式
    String lastDeliverWayDescr = "";//分娩方式其他
    String asphyxiaMark = "0";
    String apgarScore = "";
    String apgarScore5 = "";
    String apgarScore10 = "";
    String malformMark = "0";
    String hearingScreenResultCode = "1";
    String diseaseScreenItemCode = "";//疾病筛查
    String diseaseScreenItemCodeDescr = "";//疾病筛查其他
    String birthWeight = "";
    String birthLength = "";
    String weight = "";
    /**
     * These six feeding fields stay null until getData or setHistoryData assigns them.
     */
    String feedWayCode;
    String dailyFeedingAmount;
    String dailyFeedingTimes;
    String vomitMark;
    String stoolPropCode;
    String stoolTimes;
    String bodyTemperature = "";
    String pulses = "";
    String breathingRate = "";
    String newBornComplexionCode = "1";
    String newBornComplexionDescr = "";
    String jaundiceSiteCode = "";
    String bregmaHorizDiameter = "";
    String bregmaVertDiameter = "";
    String bregmaTensionCode = "1";
    String bregmaTensionCodeDescr = "";
    String eyeAbnormMark = "1";
    String eyeAbnormDescr = "";
    String earAbnormMark = "1";
    String earAbnormDescr = "";
    String noseAbnormMark = "1";
    String noseAbnormDescr = "";
    String oralAbnormMark = "1";
    String oralAbnormDescr = "";
    String heartAbnormMark = "1";
    String heartAbnormDescr = "";
    String abdomenAbnormMark = "1";
    String abdomenAbnormDescr = "";
    String limbsAbnormMark = "1";
    String limbsAbnormDescr = "";
    String neckMassMark = "1";
    String neckMassDescr = "";
    String skinExamResultCode = "01";
    String skinExamResultDescr = "";
    String anusAbnormMark = "1";
    String anusAbnormDescr = "";
    String genitaliaAbnormMark = "1";
    String genitaliaAbnormDescr = "";
    String spineAbnormMark = "1";
    String spineAbnormDescr = "";
    String umbCordResultCode = "1";
    String umbCordResultDescr = "";
    String referralMark = "0";
    String referralReason = "";
    String refertoOrgName = "";
    String refertoDeptName = "";

    /**
     * 传递数据
     */
    private void getData() {
        // Reads every view and selection string into the payload fields. save calls it right
        // before building the request, so edits made after a load are picked up.
        strNowDate = tv_now_date.getText().toString();
        strNextDate = tv_next_date.getText().toString();
        strNextAdd = et_next_loc.getText().toString();
        //父亲
        fatherName = et_father_name.getText().toString();
        fatherBirthDate = tv_father_birthday.getText().toString();
        fatherTelNo = et_father_tel.getText().toString();
        fatherOccup = et_father_job.getText().toString();
        //母亲
        motherName = et_mother_name.getText().toString();
        motherBirthDate = tv_mother_birthday.getText().toString();
        motherTelNo = et_mother_tel.getText().toString();
        motherOccup = et_mother_job.getText().toString();
        //
        motherGestComplication = getCheckBoxStr(list);
        // The list field holds the ticked complication codes, and getCheckBoxEtStr sends the other
        // text only while "9" is among them.
        Log.e(TAG, "getData1-: " + list);

        motherGestComplicationDescr = getCheckBoxEtStr(list, et_mother_others);
        Log.e(TAG, "getData3-: " + list);

        /*
         *  出生体征
         * */
        birthGestWeeks = et_week.getText().toString();
        // Delivery and disease codes are joined from their lists in tick order, each with an other
        // text that is only sent while "9" is ticked.
        deliveryOrgName = et_hospital.getText().toString();
        LastDeliverWayCode = getCheckBoxStr(lastDeliverList);
        lastDeliverWayDescr = getCheckBoxEtStr(lastDeliverList, et_birth_others);
        asphyxiaMark = strZhixi;
        apgarScore = et_one_minute.getText().toString().trim();
        apgarScore5 = et_five_minute.getText().toString().trim();
        apgarScore10 = et_ten_minute.getText().toString().trim();
        malformMark = strJixing;
        hearingScreenResultCode = strTingli;
        diseaseScreenItemCode = getCheckBoxStr(diseaseList);
        diseaseScreenItemCodeDescr = getCheckBoxEtStr(diseaseList, et_birth_jibing_other);

        /*
        *  身高体重
        */
        birthWeight = et_height_weight_birth_weight.getText().toString();
        // Measurements are sent as typed text, with no conversion or range check beyond the input
        // limits from setEditText.
        birthLength = et_height_weight_height.getText().toString();
        weight = et_height_weight_now_weight.getText().toString();
        /*
        *  喂养排便情况
        */
        feedWayCode = strFeed;
        // Single-choice groups reach the payload only through their str fields, which the radio
        // listeners keep current.
        vomitMark = strOutu;
        stoolPropCode = strDabian;
        dailyFeedingAmount = et_feed_eat_ml.getText().toString();
        dailyFeedingTimes = et_feed_eat_ci.getText().toString();
        stoolTimes = et_feed_dabian_cishu.getText().toString();

        /*体征*/
        bodyTemperature = et_tizheng_et_tiwen.getText().toString();
        // Description fields are read even when their mark is no; the listeners clear most of them
        // on no, so they usually send "".
        pulses = et_tizheng_et_maibo.getText().toString();
        breathingRate = et_tizheng_et_huxi.getText().toString();
        newBornComplexionCode = strMianse;
        newBornComplexionDescr = et_tizheng_other.getText().toString();
        jaundiceSiteCode = getCheckBoxStr(jaundiceList);
        /*前囟*/
        bregmaHorizDiameter = et_tizheng_qianxin1.getText().toString();
        // Fontanel diameters are read as typed; both fields are limited in setEditText.
        bregmaVertDiameter = et_tizheng_qianxin2.getText().toString();
        bregmaTensionCode = strQianxin;
        bregmaTensionCodeDescr = et_other_qianxin.getText().toString();
        eyeAbnormMark = strYan;
        eyeAbnormDescr = et_yan_yes.getText().toString();
        earAbnormMark = strEr;
        earAbnormDescr = et_er_yes.getText().toString();
        noseAbnormMark = strBi;
        noseAbnormDescr = et_bi_yes.getText().toString();
        oralAbnormMark = strKou;
        oralAbnormDescr = et_kou_yes.getText().toString();
        heartAbnormMark = strXinfei;
        heartAbnormDescr = et_xinfei_yes.getText().toString();
        abdomenAbnormMark = strFu;
        abdomenAbnormDescr = et_fu_yes.getText().toString();
        limbsAbnormMark = strSizhi;
        limbsAbnormDescr = et_sizhi_yes.getText().toString();
        neckMassMark = strJing;
        neckMassDescr = et_jing_yes.getText().toString();
        skinExamResultCode = strPifu;
        // The skin description is only refreshed when "99" is chosen; otherwise the field keeps
        // its earlier value, which is "" for a new form or the loaded text for a record.
        if (skinExamResultCode.equals("99")) {
            skinExamResultDescr = et_pifu_other.getText().toString();
        }
        anusAbnormMark = strGangmen;
        anusAbnormDescr = et_gangmen_yes.getText().toString();
        genitaliaAbnormMark = strShengzhi;
        genitaliaAbnormDescr = et_shengzhi_yes.getText().toString();
        spineAbnormMark = strJizhu;
        spineAbnormDescr = et_jizhu_yes.getText().toString();
        umbCordResultCode = strQidai;
        umbCordResultDescr = et_qidai_other.getText().toString();
        /*
        *转诊
         */
        referralMark = strZhuanzhen;
        // Referral details are read whether or not the block is visible.
        referralReason = et_yuanyin.getText().toString();
        refertoOrgName = et_jigou.getText().toString();
        refertoDeptName = et_keshi.getText().toString();
        // Serializes the ticked guidance boxes; with the feeding and growth boxes ticked it gives
        // an object with keys "1" and "3" and their labels. HashMap order decides the key order in
        // the text.
        healthGuide = new JSONObject(healthMap).toString();
        Log.e(TAG, "initData: " + "user" + username + "-doctorName：" + doctorName +
                "-strNowDate" + strNowDate + "-strNextDate" +
                strNextDate + "-fatherName:" + fatherName + "-fatherBirthDate;" + fatherBirthDate +
                "-fatherTelNo：" + fatherTelNo + "-fatherOccup;" + fatherOccup + "-motherName:" +
                motherName + "-motherBirthDate;" + motherBirthDate + "-motherTelNo：" + motherTelNo +
                "-motherOccup;" + motherOccup + "-motherGestComplication=" + motherGestComplication +
                "-motherGestComplicationDescr=" + motherGestComplicationDescr
                + "-birthGestWeeks=" + birthGestWeeks + "=deliveryOrgName;" + deliveryOrgName
                + "LastDeliverWayCode=" + LastDeliverWayCode + "-lastDeliverWayDescr+" +
                "-asphyxiaMark=" + asphyxiaMark + "-apgarScore=" + apgarScore + "-malformMark="
                + malformMark + "-hearingScreenResultCode=" + hearingScreenResultCode +
                "-diseaseScreenItemCode=" + diseaseScreenItemCode + "-diseaseScreenItemCodeDescr=" +
                diseaseScreenItemCodeDescr);
    }

    /**
     * Referral mark: "0" hides the detail block and "1" shows it; the default "0" matches the
     * block hidden in initZhuanzhen.
     */
    String strZhuanzhen = "0";

    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_yes)
    RadioButton rb_zhuanzhen_yes;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText et_yuanyin;

    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout ll;

    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_no)
    RadioButton rb_zhuanzhen_no;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText et_jigou;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText et_keshi;

    /**
     * Hides the referral details at start and lets the yes or no choice set strZhuanzhen and
     * toggle their visibility together.
     */
    public void initZhuanzhen() {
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

    /**
     * Guidance boxes route through onCheckedChanged, which maps them to healthMap keys 1, 3, 4, 5
     * and 6.
     */
    @BindView(R.id.act_newchild_follow_zhidao_cb_weiyang)
    CheckBox cb_weiyang;//喂养
    @BindView(R.id.act_newchild_follow_zhidao_cb_fayu)
    CheckBox cb_fayu;//发育
    @BindView(R.id.act_newchild_follow_zhidao_cb_fangbing)
    CheckBox cb_fangbing;//防病
    @BindView(R.id.act_newchild_follow_zhidao_cb_shanghai)
    CheckBox cb_shanghai;//伤害
    @BindView(R.id.act_newchild_follow_zhidao_cb_kouqiang)
    CheckBox cb_kouqiang;//口腔
    /**
     * 指导
     */
    Map<String, String> healthMap = new HashMap<>();//输入数据的集合
    /*
    *  指导
     */
    String healthGuide = "";

    /**
     * All five guidance boxes share the activity listener, which keeps healthMap in step with
     * them.
     */
    public void initZhiDao() {
        cb_weiyang.setOnCheckedChangeListener(this);
        cb_fayu.setOnCheckedChangeListener(this);
        cb_fangbing.setOnCheckedChangeListener(this);
        cb_shanghai.setOnCheckedChangeListener(this);
        cb_kouqiang.setOnCheckedChangeListener(this);

    }

    /**
     * isRegistered is checked first, so the unregister call only runs for a screen that was
     * registered with the default EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this); //反注册EventBus
        }
    }

    /**
     * Working calendar for the visit date. add(MONTH, 1) changes it in place, so after
     * initTimeChose or a pick it holds the next-visit date; setNowDate resets it from the picked
     * day first.
     */
    Calendar calendartemp;
    TimePickerView pvTime1;
    String datenow = "";
    String datenext = "";
    /**
     * Shared yyyy-MM-dd format for parsing the intent date and datenow and for formatting the
     * picks; both date pickers and initTimeChose use it.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Uses the suifangdate extra when it parses as yyyy-MM-dd; an empty or unparseable value falls
     * back to today. The next visit is then one month after that date.
     */
    private void initTimeChose() {
        datenow = this.getIntent().getStringExtra("suifangdate");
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
     * 得到时间年月日
     */
    private void showTimePickerView(final TextView tv) {//Dialog 模式下，在底部弹出
        // Generic year-month-day picker that writes the chosen date into the given TextView; used
        // for the father's and mother's birthdays.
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
     * Shared handler for every check box that was given this activity as listener, switched by
     * view id. Delivery, disease and jaundice boxes edit code lists, and guidance boxes edit
     * healthMap. The parents boxes are not here because ParentsCheck gave them their own
     * listeners.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // Delivery codes: 1, 23, 21, 3, 4 and 22 for the six named boxes, and 9 for other.
            // Every uncheck removes all copies of the code with the same i-- rescan used in
            // ParentsCheck.
            case R.id.act_newchild_follow_birth_cb_shunchan:
                if (isChecked) {
                    lastDeliverList.add("1");
                } else {
                    Log.e(TAG, "list: " + lastDeliverList.size());
                    if (lastDeliverList.size() != 0) {
                        try {
                            for (int i = 0; i < lastDeliverList.size(); i++) {
                                if (lastDeliverList.get(i).equals("1")) {
                                    lastDeliverList.remove(i);
                                    i--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.e(TAG, "onCheckedChanged: " + lastDeliverList.toString());
                break;
            case R.id.act_newchild_follow_birth_cb_taitou:
                if (isChecked) {
                    lastDeliverList.add("23");
                } else {
                    Log.e(TAG, "list: " + lastDeliverList.size());
                    if (lastDeliverList.size() != 0) {
                        try {
                            for (int i = 0; i < lastDeliverList.size(); i++) {
                                if (lastDeliverList.get(i).equals("23")) {
                                    lastDeliverList.remove(i);
                                    i--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.e(TAG, "onCheckedChanged: " + lastDeliverList.toString());
                break;
            case R.id.act_newchild_follow_birth_cb_chanqian:
                if (isChecked) {
                    lastDeliverList.add("21");
                } else {
                    Log.e(TAG, "list: " + lastDeliverList.size());
                    if (lastDeliverList.size() != 0) {
                        try {
                            for (int i = 0; i < lastDeliverList.size(); i++) {
                                if (lastDeliverList.get(i).equals("21")) {
                                    lastDeliverList.remove(i);
                                    i--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.e(TAG, "onCheckedChanged: " + lastDeliverList.toString());
                break;
            case R.id.act_newchild_follow_birth_cb_paogong:
                if (isChecked) {
                    lastDeliverList.add("3");
                } else {
                    Log.e(TAG, "list: " + lastDeliverList.size());
                    if (lastDeliverList.size() != 0) {
                        try {
                            for (int i = 0; i < lastDeliverList.size(); i++) {
                                if (lastDeliverList.get(i).equals("3")) {
                                    lastDeliverList.remove(i);
                                    i--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                Log.e(TAG, "onCheckedChanged: " + lastDeliverList.toString());
                break;
            case R.id.act_newchild_follow_birth_cb_shuangbaotai:
                if (isChecked) {
                    lastDeliverList.add("4");
                } else {
                    Log.e(TAG, "list: " + lastDeliverList.size());
                    if (lastDeliverList.size() != 0) {
                        try {
                            for (int i = 0; i < lastDeliverList.size(); i++) {
                                if (lastDeliverList.get(i).equals("4")) {
                                    lastDeliverList.remove(i);
                                    i--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                Log.e(TAG, "onCheckedChanged: " + lastDeliverList.toString());
                break;
            case R.id.act_newchild_follow_birth_cb_tunwei:
                if (isChecked) {
                    lastDeliverList.add("22");
                } else {
                    Log.e(TAG, "list: " + lastDeliverList.size());
                    if (lastDeliverList.size() != 0) {
                        try {
                            for (int i = 0; i < lastDeliverList.size(); i++) {
                                if (lastDeliverList.get(i).equals("22")) {
                                    lastDeliverList.remove(i);
                                    i--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                Log.e(TAG, "onCheckedChanged: " + lastDeliverList.toString());
                break;
            // Ticking other unlocks its text field, and unticking locks it and clears it, so
            // getCheckBoxEtStr never finds stale text once "9" is gone.
            case R.id.act_newchild_follow_birth_cb_other:
                if (isChecked) {
                    lastDeliverList.add("9");
                    Log.e(TAG, "onCheckedChanged: 1");
                    et_birth_others.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    et_birth_others.setKeyListener(null);
                    et_birth_others.setText("");
                    Log.e(TAG, "onCheckedChanged: 2");
                    Log.e(TAG, "list: " + lastDeliverList.size());
                    if (lastDeliverList.size() != 0) {
                        try {
                            for (int i = 0; i < lastDeliverList.size(); i++) {
                                if (lastDeliverList.get(i).equals("9")) {
                                    lastDeliverList.remove(i);
                                    i--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.e(TAG, "onCheckedChanged: " + lastDeliverList.toString());
                break;
            case R.id.act_newchild_follow_birth_cb_jibing_jiadi:
                getCheckboxStr(isChecked, diseaseList, "1");
                break;
            case R.id.act_newchild_follow_birth_cb_jibing_benbingtongniaozheng:
                getCheckboxStr(isChecked, diseaseList, "2");
                break;
            case R.id.act_newchild_follow_birth_cb_jibing_other:
                if (isChecked) {
                    Log.e(TAG, "onCheckedChanged--: " + diseaseList.toString());
                    diseaseList.add("9");
                    et_birth_jibing_other.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    et_birth_jibing_other.setKeyListener(null);
                    et_birth_jibing_other.setText("");
                    Log.e(TAG, "list: " + diseaseList.size());
                    if (diseaseList.size() != 0) {
                        try {
                            for (int i = 0; i < diseaseList.size(); i++) {
                                if (diseaseList.get(i).equals("9")) {
                                    diseaseList.remove(i);
                                    i--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.e(TAG, "onCheckedChanged--: " + diseaseList.toString());
                break;
            case R.id.act_newchild_follow_tizheng_cb_mianbu:
                getCheckboxStr(isChecked, jaundiceList, "1");
                break;
            case R.id.act_newchild_follow_tizheng_cb_qugan:
                getCheckboxStr(isChecked, jaundiceList, "2");
                break;
            case R.id.act_newchild_follow_tizheng_cb_sizhi:
                getCheckboxStr(isChecked, jaundiceList, "3");
                break;
            case R.id.act_newchild_follow_tizheng_cb_shouzu:
                getCheckboxStr(isChecked, jaundiceList, "4");
                break;
            // Guidance map keys are the codes that zhidao maps back to these boxes; the values are
            // the labels sent in the healthGuide JSON.
            case R.id.act_newchild_follow_zhidao_cb_weiyang:
                //喂养
                if (isChecked) {
                    healthMap.put("1", "喂养指导");
                } else {
                    healthMap.remove("1");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_fayu:
                //发育
                if (isChecked) {
                    healthMap.put("3", "生长发育");
                } else {
                    healthMap.remove("3");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_fangbing:
                //防病
                if (isChecked) {
                    healthMap.put("4", "疾病预防");
                } else {
                    healthMap.remove("4");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_shanghai:
                //伤害
                if (isChecked) {
                    healthMap.put("5", "预防意外伤害");
                } else {
                    healthMap.remove("5");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_kouqiang:
                //口腔
                if (isChecked) {
                    healthMap.put("6", "口腔保健");
                } else {
                    healthMap.remove("6");
                }
                break;
        }
    }

    /**
     * Common add and remove step for a code list: a tick appends the code, and an untick removes
     * every copy, rescanning the shifted slot with i--; an empty list skips the scan.
     */
    private void getCheckboxStr(boolean isChecked, List<String> lists, String code) {
        if (isChecked) {
            Log.e(TAG, "onCheckedChanged--: " + lists.toString());
            lists.add(code);
        } else {
            Log.e(TAG, "list: " + lists.size());
            if (lists.size() != 0) {
                try {
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).equals(code)) {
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
     * Applies InputUtil.limitEdit to the birth length, temperature and both fontanel diameter
     * fields, with the numeric arguments given for each.
     */
    private void setEditText() {
        InputUtil.limitEdit(context, et_height_weight_height, 4, 1);
        InputUtil.limitEdit(context, et_tizheng_et_tiwen, 3, 1);
        InputUtil.limitEdit(context, et_tizheng_qianxin1, 2, 1);
        InputUtil.limitEdit(context, et_tizheng_qianxin2, 2, 1);
    }

    /**
     * 上传随访图片 photo
     */
    List<ImgBean> imgBeanList = null;
    /**
     * Photo paths or links kept at the same index as imgBeanList; delete removes the same position
     * from both so the two lists stay aligned.
     */
    List<String> img = null;
    GridChosedAdapter adapter;
    @BindView(R.id.photo_grid)
    MyGridView gridView;
    /**
     * Photo count limit passed to every GridChosedAdapter built here.
     */
    int limit = 3;
    private String imagesUrl="";
    String[] imgs;

    /**
     * Sets up empty photo lists and the grid. A tap at the position equal to the list size is
     * treated as the add cell and opens the camera with request code 50; any other position opens
     * a preview with the local path, online path and status of that photo.
     */
    public void initPhoto() {
        img = new ArrayList<>();
        imgBeanList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this,2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == imgBeanList.size()) {
                    Intent intent = new Intent(context, CustomCameraActivity.class);
                    startActivityForResult(intent, 50);
                } else {
                    Intent intent=new Intent(context, PreviewActivity.class);
                    intent.putExtra("ImgLocal",imgBeanList.get(position).getImgLocal());
                    intent.putExtra("Imginternet", imgBeanList.get(position).getImginternet());
                    intent.putExtra("Success",imgBeanList.get(position).getImgSuccess());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * requestCode and resultCode are not checked; any returned intent with a non-empty photopath
     * adds a photo with status "0", meaning not yet uploaded, and a new adapter in mode 2 is set
     * on the grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult2: " + resultCode);
        if (data == null) {
        } else {
            if (!TextUtils.isEmpty(data.getStringExtra("photopath"))) {
                Log.e(TAG, "onActivityResult0: " + data.getStringExtra("photopath"));
                img.add(data.getStringExtra("photopath"));
                ImgBean imgBean=new ImgBean();
                imgBean.setImgLocal(data.getStringExtra("photopath"));
                imgBean.setImgSuccess("0");
                imgBeanList.add(imgBean);
                Log.e(TAG, "onActivityResult1: " + img.toString());
                adapter = new GridChosedAdapter(limit, this, img, imgBeanList, this,2);
                gridView.setAdapter(adapter);
            }
        }
    }


    /**
     * Path of the most recent upload, copied into follow_url_list on each success.
     */
    private String follow_url;
    /**
     * Index of the next photo to process. It is shared between the title-bar handler and the
     * upload chain, and it is reset when a photo is deleted.
     */
    int i=0;

    /**
     * Handles the photo at index i and recurses for the next one. "1" is already uploaded and is
     * skipped, "2" is a stored path and is added to follow_url_list as is, and anything else is
     * uploaded first. For example, with a stored photo followed by a new one, the stored path is
     * added, the new file is uploaded and its path added, i reaches 2, and save sends both paths
     * joined by commas.
     */
    private void uploadFollowPhoto(ImgBean imgBean) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        }
        if (imgBean.getImgSuccess().equals("1")){
            i++;
            if (i==imgBeanList.size()){
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                // The list text such as "[a, b]" becomes "a,b" by removing the brackets and all
                // spaces.
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                save();
            }else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        }else if (imgBean.getImgSuccess().equals("2")){
            follow_url_list.add(imgBean.getImginternet());
            i++;
            if (i==imgBeanList.size()){
                Log.e(TAG, "uploadFollowPhoto2: " + follow_url_list);
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: " + imagesUrl);
                dialog.dismiss();
                save();
            }else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        }else {
            // Reads imgBeanList.get(i), which is the same entry the caller passed in, since every
            // call passes the entry at i.
            File file = new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    // A failed upload leaves i and the status unchanged, so the next submit tap
                    // retries this photo.
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, response + "");
                    // The dialog is dismissed after each upload; the recursive call for the next
                    // photo opens a new one because the old one is no longer showing.
                    dialog.dismiss();
                    Gson gson = new Gson();
                    UploadBean uploadBean = gson.fromJson(response, UploadBean.class);
                    String success = uploadBean.getSuccess();
                    if (success.equals("0")) {
                        follow_url = uploadBean.getData().get(0).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: " + follow_url);
                        follow_url_list.add(follow_url);
                        // Marking it "1" means a later pass skips the upload, and i moves on to
                        // the next entry.
                        imgBean.setImgSuccess("1");
                        i++;
                        if (i==imgBeanList.size()){
                            // After the last upload, any entry still at status "0" gets a tip with
                            // its zero-based index before the save goes ahead.
                            for (int j=0;j<imgBeanList.size();j++){
                                if (imgBeanList.get(j).getImgSuccess()!=null){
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
                            save();
                        }else {
                            if (imgBeanList.get(i)!=null){
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    } else {
                        // A non-"0" upload result is only logged; i stays at this photo for the
                        // next submit.
                        Log.e(TAG, "上传失败");
                    }
                }
            });
        }
    }

    /**
     * Paths collected in the order the chain visits the photos; delete clears it, so a restarted
     * chain rebuilds it from the first photo.
     */
    private List<String> follow_url_list = new ArrayList<>();

    /**
     * Adapter callback for a delete tap; the view's tag carries the grid position as an Integer.
     */
    @Override
    public void click(View v) {
        if (v != null) {
            delete((Integer) v.getTag());
        }
    }

    /**
     * Removes the photo from imgBeanList and img, restarts the photo chain and redraws the grid.
     */
    public void delete(int postion) {
        // Because follow_url_list is cleared, paths of photos already uploaded in this session
        // would be lost, so those entries go back to "0" and are uploaded again on the next
        // submit. Stored "2" entries keep their status and are re-added from their online path.
        imgBeanList.remove(postion);
        img.remove(postion);
        i = 0;
        follow_url_list.clear();
        for (ImgBean bean : imgBeanList) {
            if ("1".equals(bean.getImgSuccess())) {
                bean.setImgSuccess("0");
            }
        }
        refresh();
    }

    /**
     * The adapter works on the same list objects that delete edits, so notifying it is enough to
     * redraw the grid without building a new adapter.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

}
