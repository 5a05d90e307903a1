/*
 * Drives a follow-up form for one child: it collects body measurements, examination results,
 * illness between visits, referral, guidance choices and photos, then posts them as JSON to the
 * CHV1_6 save endpoint. onCreate wires the expandable sections, binds views, reads the intent
 * extras and installs listeners whose callbacks keep string code fields (strTizhong,
 * sick2visitMark, healthMap and the like) in step with the widgets; getData copies those codes and
 * the text fields into the values save sends. When the type extra is "1" the record is loaded from
 * the CHV1_6 get endpoint by formNo and filled in by checking widgets, so the same listeners set
 * the codes, and the month choice and date rows are locked. Submitting walks imgBeanList with the
 * shared index i, uploading local photos one at a time and collecting their server paths, and
 * calls save once i reaches the end of the list.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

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
import pelravex.com.yihuxi.module_followup.BottomDialog;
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
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Acts as the check listener for the nine checkboxes of the illness and guidance sections, and as
 * the photo grid adapter's callback, which reports delete taps through click.
 */
public class ThreeToSixYearsOldChildFollowActivity extends MyBaseActivity implements CompoundButton.OnCheckedChangeListener, GridChosedAdapter.Callback {
    /**
     * Used to build intents and dialogs from inside anonymous listeners, where this would name the
     * listener instead of the activity.
     */
    private Context context = this;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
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
    ExpandView ev_basic;//基本信息
    @BindView(R.id.act_newchild_follow_zhuanzhen_ll)
    LinearLayout ll;
    ExpandView ev_tige;//体格检查
    ExpandView ev_between;//两次随访期间患病情况
    ExpandView ev_zhuanzhen;//转诊
    ExpandView ev_zhidao;//指导
    ExpandView ev_photo;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_et_tizhong)
    EditText et_tizhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_et_shenchang)
    EditText et_shenchang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_tv_yan)
    TextView tv_yan;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_tv_xiegang)
    TextView tv_xiegang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_tv_tingli)
    TextView tv_tingli;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_yan_left)
    EditText et_yan_left;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_yan_right)
    EditText et_yan_right;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_xuehongdanbai)
    EditText et_xuehongdanbai;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_other)
    EditText et_other;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_chuya)
    EditText et_chuya;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_et_quchi)
    EditText et_quchi;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_feiyan)
    EditText et_feiyan;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_fuxie)
    EditText et_fuxie;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_waishang)
    EditText et_waishang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_et_qita)
    EditText et_qita;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_yuanyin)
    EditText et_yuanyin;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_jigou)
    EditText et_jigou;
    @BindView(R.id.act_newchild_follow_zhuanzhen_et_keshi)
    EditText et_keshi;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rg_tizhong)
    RadioGroup rg_tizhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_shang)
    RadioButton rb_tizhong_shang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_zhong)
    RadioButton rb_tizhong_zhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_xia)
    RadioButton rb_tizhong_xia;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rg_shenchang)
    RadioGroup rg_shenchang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_shang)
    RadioButton rb_shenchang_shang;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_zhong)
    RadioButton rb_shenchang_zhong;
    @BindView(R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_xia)
    RadioButton rb_shenchang_xia;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_zhengchang)
    RadioButton rb_zhengchang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_ditizhong)
    RadioButton rb_ditizhong;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_xiaoshou)
    RadioButton rb_xiaoshou;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_chihuan)
    RadioButton rb_chihuan;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_chaozhong)
    RadioButton rb_chaozhong;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_tingli_yes)
    RadioButton rb_tingli_yes;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_tingli_no)
    RadioButton rb_tingli_no;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rg)
    MyRadioGroup rg_tg;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rg_tingli)
    RadioGroup rg_tingli;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rg_xinfei)
    RadioGroup rg_xinfei;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_xinfei_no)
    RadioButton rb_xinfei_no;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_xinfei_yes)
    RadioButton rb_xinfei_yes;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rg_fu)
    RadioGroup rg_fu;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_fu_no)
    RadioButton rb_fu_no;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_tige_rb_fu_yes)
    RadioButton rb_fu_yes;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rg)
    RadioGroup rg_zhuanzhen;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_no)
    RadioButton rb_zhuanzhen_no;
    @BindView(R.id.act_newchild_follow_zhuanzhen_rb_yes)
    RadioButton rb_zhuanzhen_yes;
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
    @BindView(R.id.wu_zheng_zhuang)
    CheckBox cb_wu_zheng_zhuang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan)
    CheckBox cb_feiyan;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_fuxie)
    CheckBox cb_fuxie;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_waishang)
    CheckBox cb_waishang;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_between_cb_qita)
    CheckBox cb_qita;
    View basic;
    View tige;
    View between;
    View zhuanzhen;
    View zhidao;
    View photo;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_rb_1)
    RadioButton rb_1;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_rb_2)
    RadioButton rb_2;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_rb_3)
    RadioButton rb_3;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_rb_4)
    RadioButton rb_4;
    @BindView(R.id.act_three_to_six_yearsold_child_follow_rg_yueling)
    RadioGroup rg_yueling;
    /**
     * Shared by setNowDate and setNextDate; each opening builds a new picker and replaces this
     * reference.
     */
    TimePickerView pvTime1;
    @BindView(R.id.photo_grid)
    MyGridView gridView;
    /**
     * Rebuilt in initPhoto, setHistoryData and onActivityResult; refresh only notifies whichever
     * instance is current.
     */
    GridChosedAdapter adapter;
    /**
     * Progress dialog used only by the photo-upload chain; save and getHistoryDate use the base
     * class's showProgressDialog and disProgressDialog instead.
     */
    private ProgressDialog dialog;
    /**
     * Path returned by the most recent successful upload, held only until it is appended to
     * follow_url_list.
     */
    private String follow_url;
    /**
     * Set by initData from the signed-in account and overwritten by setHistoryData with the stored
     * doctor when an existing record is opened.
     */
    String doctorName, doctorId;
    String username = "";
    String formNo = "";
    /**
     * The value "1" opens an existing record for viewing and resubmission; any other value, or
     * null, starts a new form.
     */
    String type = "";
    /**
     * Index of the next entry in imgBeanList the upload chain will handle. It only moves forward
     * on success and is decremented in delete, so a failed upload leaves it pointing at the photo
     * to retry on the next submit tap.
     */
    int i = 0;
    MyUserInfo myUserInfo;

    /**
     * Record id, patient id and health record number stay empty for a new form and are taken from
     * the server response in setHistoryData; id and healthRecordNo are sent back by save.
     */
    String id = "";
    String patientId = "";
    String healthRecordNo = "";

    /**
     * Guidance entries from a loaded record; zhidao turns their type codes into checked boxes.
     */
    List<SixChildBean.Data.GuideListBean> guideList = new ArrayList<>();

    /**
     * monthMark starts empty and becomes "8", "9", "10" or "11" when rb_1 to rb_4 is checked; the
     * submit handler, seletMonthMark and setHistoryData all compare against these four strings.
     */
    String strNowDate, strNextDate, monthMark = "";
    String monthMarkEnd = "";

    /**
     * Values sent by save. The defaults match the buttons initBasic and initTige check at start,
     * but getData overwrites every one of them from the widgets and selection codes before a post.
     */
    String dodyLength, weight, helghtEvalCode = "1", weightEvalCode = "1", physicalDevelopEvalCode = "1", hearingScreenResultCode = "1", leftOriginalEyesight = "", rightOriginalEyesight = "", teethCount = "", cariesCount = "", lungHeartAbnormMark = "1", abdomenAbnormMark = "1", hgb = "", otherPhysical = "";
    /**
     * Server paths of the photos handled so far, in imgBeanList order, one per entry before index
     * i; save receives them joined by commas.
     */
    private List<String> follow_url_list = new ArrayList<>();

    /**
     * Starts the form. monthMarkList holds month marks already recorded, whose radio buttons
     * initBitian disables; monthMark is only read when type is "1". The list must be an ArrayList
     * or null, because it is cast for putStringArrayListExtra and any other list type throws
     * ClassCastException here.
     */
    public static void Launch(Activity from, String username, List<String> monthMarkList, String monthMark, String formNo, String type) {
        Intent intent = new Intent(from, ThreeToSixYearsOldChildFollowActivity.class);
        intent.putExtra("username", username);
        intent.putStringArrayListExtra("monthMarkList", (ArrayList<String>) monthMarkList);
        intent.putExtra("monthMark", monthMark);
        intent.putExtra("formNo", formNo);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_three_to_six_yearsold_child_follow);
        // The section layouts are inflated and placed into their expand views before
        // ButterKnife.bind, so the bound fields that live inside those layouts exist when bind
        // looks them up.
        initExpandView();
        ButterKnife.bind(this);
        // initData must run before initBitian, which reads doctorName and monthMarkList.
        initData();
        // commitAllowingStateLoss lets the patient header fragment be committed even after the
        // activity state has been saved, at the cost of that transaction not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_content, FollowUpCommonUserInfo.newInstance(username)).commitAllowingStateLoss();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Submit button. Every path requires at least one photo. If i already equals the list
        // size, all photos were handled by an earlier attempt and save is called directly;
        // otherwise the upload chain resumes at index i. Example: two photos where the second
        // upload failed leave i at 1, so the next tap uploads only imgBeanList.get(1).
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a form whose type is not "1" asks for confirmation at month "11" through
                // answer(); an opened record at month "11" submits directly like the other months.
                if (monthMark.equals("11")) {
                    if (type != null && type.equals("1")) {
                        if (imgBeanList.size() == 0) {
                            showTip("请添加随访图片");
                        } else {
                            if (i == imgBeanList.size()) {
                                save();
                            } else {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    } else {
                        if (imgBeanList.size() == 0) {
                            showTip("请添加随访图片");
                        } else {
                            answer();
                        }
                    }
                } else {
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
            }
        });
        // The section initialisers check their default buttons before attaching listeners, so
        // those first checks fire no callback; the code fields rely on initial values that already
        // match the checked buttons.
        initBitian();
        initBasic();
        initTige();
        initBetween();
        initZhuanzhen();
        initZhiDao();
        initPhoto();
        // For an opened record the month comes from the intent and the form is filled
        // asynchronously by getHistoryDate. ButterKnife binds @OnClick through setOnClickListener,
        // which makes a view clickable, so LockView must run after bind for the date rows to stay
        // locked.
        if (type != null) {
            if (type.equals("1")) {
                monthMark = getIntent().getStringExtra("monthMark");
                getHistoryDate();
                LockView();
            }
        }
        // For a new form monthMark is still empty here, so this call changes nothing; the month
        // listener applies the layout once the user picks a month.
        seletMonthMark( monthMark);
        setEditText();
    }

    /**
     * Confirmation shown for a new form at month "11"; confirming runs the same upload-or-save
     * step as the submit button, cancelling only closes the dialog.
     */
    private void answer() {
        BottomDialog bottomDialog=new BottomDialog(context,0);
        bottomDialog.setMessage("确认该儿童随访完毕？提交之后不能再增加未进行的0-6岁儿童随访");
        bottomDialog.setYesOnclickListener("提交", new BottomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                bottomDialog.dismiss();
                if (i == imgBeanList.size()) {
                    save();
                } else {
                    uploadFollowPhoto(imgBeanList.get(i));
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
     * 动态给每个月龄值改字颜色和是否选中
     * @param monthMark
     */
    private void seletMonthMark( String monthMark) {
        // Month "8" switches the eye-test fields off and the hearing group on, with hearing
        // preselected as code "1". The other three months do the reverse, and "11" also hides and
        // empties the next-visit row so an empty next date is posted.
        if (monthMark.equals("8")) {
            tv_yan.setTextColor(getResources().getColor(R.color.tx_sub2));
            tv_xiegang.setTextColor(getResources().getColor(R.color.tx_sub2));
            // A null key listener makes the eye fields read-only without disabling them;
            // setInputType in the other branches installs a key listener again, which is what
            // makes them editable after switching away from "8".
            et_yan_left.setKeyListener(null);
            et_yan_right.setKeyListener(null);
            // Re-enabling restores no selection because disableRadioGroup cleared it, so the yes
            // button is checked again, which also sets strTingli to "1" through its listener.
            enableRadioGroup(rg_tingli);
            rb_tingli_yes.setChecked(true);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub1));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub));
            rl_next_date.setVisibility(View.VISIBLE);
        } else if (monthMark.equals("9")) {
            tv_yan.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_xiegang.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_yan_left.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_yan_right.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Clearing the hearing group leaves no checked id, which getData turns into an empty
            // hearing code.
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            rl_next_date.setVisibility(View.VISIBLE);
        } else if (monthMark.equals("10")) {
            tv_yan.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_xiegang.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_yan_left.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_yan_right.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            rl_next_date.setVisibility(View.VISIBLE);
        } else if (monthMark.equals("11")) {
            tv_yan.setTextColor(getResources().getColor(R.color.tx_sub1));
            tv_xiegang.setTextColor(getResources().getColor(R.color.tx_sub1));
            et_yan_left.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_yan_right.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            disableRadioGroup(rg_tingli);
            tv_tingli.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_no.setTextColor(getResources().getColor(R.color.tx_sub2));
            rb_tingli_yes.setTextColor(getResources().getColor(R.color.tx_sub2));
            rl_next_date.setVisibility(View.GONE);
            tv_next_date.setText("");
        }
    }

    /**
     * 清空某一个radiogroup的选择并禁用其中的按钮
     *
     * @param testRadioGroup
     */
    public void disableRadioGroup(RadioGroup testRadioGroup) {
        // clearCheck reports -1 to the group's listener; the hearing listener matches no button
        // for -1, so strTingli keeps its last value and getData has to test the checked id
        // instead.
        testRadioGroup.clearCheck();
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * 恢复某一个radiogroup里按钮的可用状态
     *
     * @param testRadioGroup
     */
    public void enableRadioGroup(RadioGroup testRadioGroup) {
        // Does not restore any selection; callers check a button themselves when one is needed.
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * 提交数据
     */
    private void save() {
        // getData must run first: it copies every widget value and selection code into the fields
        // posted below.
        getData();
        // Removes the brackets and spaces of a List.toString form, e.g. "[p1, p2]" becomes
        // "p1,p2". The upload chain has usually done this already, but delete stores the bracketed
        // form. A null imagesUrl would throw here, and the catch lets the post go ahead anyway.
        try {
            imagesUrl = imagesUrl.replace("[", "");
            imagesUrl = imagesUrl.replace("]", "");
            imagesUrl = imagesUrl.replaceAll(" ", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This base-class dialog is dismissed in both the error and response callbacks.
        showProgressDialog("正在提交数据");
        SixChildPostBean sixChildPostBean = new SixChildPostBean();
        sixChildPostBean.setId(id);
        sixChildPostBean.setHealthRecordNo(healthRecordNo);
        // The patient id sent is the username extra, not the patientId field loaded from a record.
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
        sixChildPostBean.setPhysicalDevelopEvalCode(physicalDevelopEvalCode);
        sixChildPostBean.setLeftOriginalEyesight(leftOriginalEyesight);
        sixChildPostBean.setRightOriginalEyesight(rightOriginalEyesight);
        sixChildPostBean.setHearingScreenResultCode(hearingScreenResultCode);
        sixChildPostBean.setTeethCount(teethCount);
        sixChildPostBean.setCariesCount(cariesCount);
        sixChildPostBean.setLungHeartAbnormMark(lungHeartAbnormMark);
        sixChildPostBean.setAbdomenAbnormMark(abdomenAbnormMark);
        sixChildPostBean.setHgb(hgb);
        sixChildPostBean.setOtherPhysical(otherPhysical);
        sixChildPostBean.setSick2visitMark(sick2visitMark);
        sixChildPostBean.setPneum2visitInpatTimes(pneum2visitInpatTimes);
        sixChildPostBean.setDiarrhea2visitInpatTimes(diarrhea2visitInpatTimes);
        sixChildPostBean.setTrauma2visitInpatTimes(trauma2visitInpatTimes);
        sixChildPostBean.setOthers2visitDescr(others2visitDescr);
        sixChildPostBean.setReferralMark(referralMark);
        sixChildPostBean.setRefertoOrgName(refertoOrgName);
        sixChildPostBean.setRefertoDeptName(refertoDeptName);
        sixChildPostBean.setReferralReason(referralReason);
        sixChildPostBean.setHealthGuide(healthGuide);
        sixChildPostBean.setPneum2visitMark(pneum2visitMark);
        sixChildPostBean.setDiarrhea2visitMark(diarrhea2visitMark);
        sixChildPostBean.setTrauma2visitMark(trauma2visitMark);
        sixChildPostBean.setOthers2visitMark(others2visitMark);
        sixChildPostBean.setImagesUrl(imagesUrl);
        // The bean is serialised with Gson and posted as the request body; for an opened record it
        // carries the loaded id, for a new form id is the empty string.
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/save")
                .content(new Gson().toJson(sixChildPostBean))
                .build()
                .execute(new StringCallback() {
                    // A network failure only logs and closes the progress dialog; the form stays
                    // open with i and the collected paths kept, so tapping submit again with every
                    // photo handled goes straight to save.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // A success value of "0" means the record was accepted: the server's
                            // message is shown and the activity finishes. Any other value shows
                            // the message and keeps the form open. A body without success or
                            // message throws JSONException, which is only logged.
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
     * 获取页面数据
     */
    private void getData() {
        // Text fields are sent as typed, empty strings included; selection codes come from the str
        // fields the group listeners maintain.
        strNowDate = tv_now_date.getText().toString();
        strNextDate = tv_next_date.getText().toString();
        weight = et_tizhong.getText().toString();
        dodyLength = et_shenchang.getText().toString();
        weightEvalCode = strTizhong;
        helghtEvalCode = strShenchang;
        physicalDevelopEvalCode = strTige;
        leftOriginalEyesight = et_yan_left.getText().toString();
        rightOriginalEyesight = et_yan_right.getText().toString();
        // An empty code is sent when no hearing button is checked, as for months "9" to "11" where
        // the group is cleared; strTingli alone would still hold the last value because clearing
        // reaches none of its listener branches.
        hearingScreenResultCode = rg_tingli.getCheckedRadioButtonId() == -1 ? "" : strTingli;
        teethCount = et_chuya.getText().toString();
        cariesCount = et_quchi.getText().toString();
        lungHeartAbnormMark = strXinfei;
        abdomenAbnormMark = strFu;
        hgb = et_xuehongdanbai.getText().toString();
        otherPhysical = et_other.getText().toString();
        // The five illness marks are not copied here because onCheckedChanged writes them straight
        // into the posted fields; only the counts and the description are read.
        pneum2visitInpatTimes = et_feiyan.getText().toString();
        diarrhea2visitInpatTimes = et_fuxie.getText().toString();
        trauma2visitInpatTimes = et_waishang.getText().toString();
        others2visitDescr = et_qita.getText().toString();
        referralMark = strZhuanzhen;
        referralReason = et_yuanyin.getText().toString();
        refertoOrgName = et_jigou.getText().toString();
        refertoDeptName = et_keshi.getText().toString();
        // The checked guidance boxes become a JSON object keyed by type code, e.g. weiyang and
        // kouqiang checked give {"2":...,"6":...}; HashMap gives no key order.
        healthGuide = new JSONObject(healthMap).toString();
    }


    /**
     * Reads the launch extras and the cached user info of the patient; doctorName and doctorId
     * belong to the signed-in account until setHistoryData replaces them for an opened record.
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
     * Locks what an opened record may not change: the month radios are cleared and disabled, and
     * the two date rows stop responding to taps.
     */
    private void LockView() {
        disableRadioGroup(rg_yueling);
        rl_now_date.setClickable(false);
        rl_next_date.setClickable(false);
    }


    /**
     * 获取历史数据
     */
    private void getHistoryDate() {
        // Loads the stored record by formNo. The response is parsed into SixChildBean and only a
        // success of "0" fills the form. Any exception in parsing or in setHistoryData is caught
        // and dropped silently, so a failure partway leaves the form partly filled.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/fwp/children/CHV1_6/get")
                .addParams("formNo", formNo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        disProgressDialog();
                        Log.e("getHistoryDate-", e.toString());
                        showTip("数据获取失败");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        disProgressDialog();
                        Log.e("getHistoryDate-", response);
                        try {
                            SixChildBean sixChildBean = new Gson().fromJson(response, SixChildBean.class);
                            if (sixChildBean.getSuccess().equals("0")) {
                                setHistoryData(sixChildBean);
                            } else {
                                showTip(sixChildBean.getMessage());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 设置历史数据
     * @param sixChildBean
     */
    private void setHistoryData(SixChildBean sixChildBean) {
        // Copies the record into the fields first, then checks the matching widgets. Checking
        // widgets fires the same listeners a user tap would, so the str codes, illness marks and
        // healthMap end up matching the record. A code outside the listed values checks nothing
        // and leaves the earlier default selection.
        id = sixChildBean.getData().getId();
        patientId = sixChildBean.getData().getPatientId();
        healthRecordNo = sixChildBean.getData().getHealthRecordNo();
        doctorId = sixChildBean.getData().getDoctorId();
        doctorName = sixChildBean.getData().getVisitDoctorName();
        strNowDate = sixChildBean.getData().getThisVisitDate();
        strNextDate = sixChildBean.getData().getNextVisitDate();
        monthMark = sixChildBean.getData().getMonthMark();
        dodyLength =sixChildBean.getData().getDodyLength();
        weight = sixChildBean.getData().getWeight();
        helghtEvalCode = sixChildBean.getData().getHelghtEvalCode();
        weightEvalCode = sixChildBean.getData().getWeightEvalCode();
        physicalDevelopEvalCode = sixChildBean.getData().getPhysicalDevelopEvalCode();
        hearingScreenResultCode = sixChildBean.getData().getHearingScreenResultCode();
        leftOriginalEyesight = sixChildBean.getData().getLeftOriginalEyesight();
        rightOriginalEyesight = sixChildBean.getData().getRightOriginalEyesight();
        teethCount  = sixChildBean.getData().getTeethCount();
        cariesCount  = sixChildBean.getData().getCariesCount();
        lungHeartAbnormMark = sixChildBean.getData().getLungHeartAbnormMark();
        abdomenAbnormMark  = sixChildBean.getData().getAbdomenAbnormMark();
        hgb  = sixChildBean.getData().getHgb();
        otherPhysical = sixChildBean.getData().getOtherPhysical();
        sick2visitMark  = sixChildBean.getData().getSick2visitMark();
        pneum2visitInpatTimes = sixChildBean.getData().getPneum2visitInpatTimes();
        diarrhea2visitInpatTimes  = sixChildBean.getData().getDiarrhea2visitInpatTimes();
        trauma2visitInpatTimes  = sixChildBean.getData().getTrauma2visitInpatTimes();
        others2visitDescr = sixChildBean.getData().getOthers2visitDescr();
        pneum2visitMark  = sixChildBean.getData().getPneum2visitMark();
        diarrhea2visitMark  = sixChildBean.getData().getDiarrhea2visitMark();
        trauma2visitMark  = sixChildBean.getData().getTrauma2visitMark();
        others2visitMark = sixChildBean.getData().getOthers2visitMark();
        referralMark = sixChildBean.getData().getReferralMark();
        referralReason = sixChildBean.getData().getReferralReason();
        refertoOrgName = sixChildBean.getData().getRefertoOrgName();
        refertoDeptName = sixChildBean.getData().getRefertoDeptName();


        // Checking the month radio works even though LockView disabled it, and fires the month
        // listener: seletMonthMark adjusts the fields and initTimeChose resets both dates, which
        // is why the stored dates are written only after this.
        if (monthMark.equals("8")) {
            rb_1.setChecked(true);
        } else if (monthMark.equals("9")) {
            rb_2.setChecked(true);
        } else if (monthMark.equals("10")) {
            rb_3.setChecked(true);
        } else if (monthMark.equals("11")) {
            rb_4.setChecked(true);
        }

        tv_now_date.setText(strNowDate);
        tv_next_date.setText(strNextDate);
        et_doctor.setText(doctorName);
        et_tizhong.setText(weight);
        et_shenchang.setText(dodyLength);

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

        if (physicalDevelopEvalCode.equals("1")) {
            rb_zhengchang.setChecked(true);
        } else if (physicalDevelopEvalCode.equals("2")) {
            rb_ditizhong.setChecked(true);
        } else if (physicalDevelopEvalCode.equals("3")) {
            rb_xiaoshou.setChecked(true);
        } else if (physicalDevelopEvalCode.equals("4")) {
            rb_chihuan.setChecked(true);
        } else if (physicalDevelopEvalCode.equals("5")) {
            rb_chaozhong.setChecked(true);
        }

        et_yan_left.setText(leftOriginalEyesight);
        et_yan_right.setText(rightOriginalEyesight);

        // Hearing code "2" checks no and "1" checks yes. For months other than "8" this selection
        // is cleared again at the end of the method.
        if (hearingScreenResultCode.equals("2")) {
            rb_tingli_no.setChecked(true);
        } else if (hearingScreenResultCode.equals("1")) {
            rb_tingli_yes.setChecked(true);
        }

        et_chuya.setText(teethCount);
        et_quchi.setText(cariesCount);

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
        et_xuehongdanbai.setText(hgb);
        et_other.setText(otherPhysical);

        // sick2visitMark "0" means the no-illness box; otherwise each illness box is restored from
        // its own mark, where "0" means checked. Unchecking the no-illness box fires
        // onCheckedChanged and sets sick2visitMark to "1".
        if (sick2visitMark.equals("0")) {
            cb_wu_zheng_zhuang.setChecked(true);
        } else {
            cb_wu_zheng_zhuang.setChecked(false);
            // Checking the box makes the listener set the mark and a numeric input type; the text
            // input type set right after replaces it, so the loaded value stays editable as plain
            // text.
            if (pneum2visitMark.equals("0")) {
                cb_feiyan.setChecked(true);
                et_feiyan.setText(pneum2visitInpatTimes);
                et_feiyan.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                cb_feiyan.setChecked(false);
                et_feiyan.setText("");
            }

            if (diarrhea2visitMark.equals("0")) {
                cb_fuxie.setChecked(true);
                et_fuxie.setText(diarrhea2visitInpatTimes);
                et_fuxie.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                cb_fuxie.setChecked(false);
                et_fuxie.setText("");
            }

            if (trauma2visitMark.equals("0")) {
                cb_waishang.setChecked(true);
                et_waishang.setText(trauma2visitInpatTimes);
                et_waishang.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                cb_waishang.setChecked(false);
                et_waishang.setText("");
            }

            if (others2visitMark.equals("0")) {
                cb_qita.setChecked(true);
                et_qita.setText(others2visitDescr);
                et_qita.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                cb_qita.setChecked(false);
                et_qita.setText("");
            }
        }

        // referralMark "0" means no referral and hides the detail block; any other non-null value
        // shows it with the stored reason, organisation and department.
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

        // Stored photos arrive as one comma-separated string; backslashes are turned into forward
        // slashes before splitting. Each path becomes an ImgBean in state "2", which the upload
        // chain passes through by copying its path instead of uploading. They are appended to the
        // lists created by initPhoto, which ran in onCreate before this callback.
        imagesUrl = sixChildBean.getData().getImagesUrl();
        if (!TextUtils.isEmpty(imagesUrl)) {
            imagesUrl = imagesUrl.replaceAll("\\\\", "/");
            imgs = imagesUrl.split(",");
            img=new ArrayList<>();
            for (int j = 0; j < imgs.length; j++) {
                img.add(imgs[j]);
                ImgBean imgBean=new ImgBean();
                imgBean.setImginternet(imgs[j]);
                imgBean.setImgSuccess("2");
                imgBeanList.add(imgBean);
            }
            Log.e(TAG, "setHistoryData:imgs "+imgs.length );
            Log.e(TAG, "setHistoryData:imgs2 "+imgBeanList.size() );
        }
        // The last adapter argument is 1 when the record had photos and 2 otherwise, the same 2
        // that initPhoto and onActivityResult pass.
        if (TextUtils.isEmpty(imagesUrl)){
            adapter = new GridChosedAdapter(limit,this, img, imgBeanList,this, 2);
        }else{
            adapter = new GridChosedAdapter(limit,this, img, imgBeanList,this, 1);
        }
        gridView.setAdapter(adapter);

        // zhidao checks the guidance boxes, which fills healthMap through onCheckedChanged; the
        // healthGuide argument is only logged.
        guideList = sixChildBean.getData().getGuideList();
        Log.e(TAG, "zhidao: --1" + healthGuide);
        zhidao(healthGuide);

        // The month listener and the hearing restore above may have left a hearing button checked;
        // months "9", "10" and "11" clear it again so getData sends an empty hearing code.
        if (!monthMark.equals("8")) {
            if (monthMark.equals("9")) {
                rg_tingli.clearCheck();
            } else if (monthMark.equals("10")) {
                rg_tingli.clearCheck();
            } else if (monthMark.equals("11")) {
                rg_tingli.clearCheck();
            }
        }

    }

    /**
     * 指导
     * @param healthGuide
     */
    private void zhidao(String healthGuide) {

        // Checks one box per guide entry with codes "2" to "6"; other codes are ignored and no box
        // is unchecked here. A null guideList makes the first check throw, which the catch logs,
        // leaving every box as it was.
        try {
            Log.e(TAG, "zhidao: --1" + healthGuide);
            if (!guideList.equals(null)) {
                if (!guideList.equals("")) {
                    for (int i = 0; i < guideList.size(); i++) {
                        if ("2".equals(guideList.get(i).getHealthguideTypeCode())) {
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


    //基本信息
    private void initBitian() {
        // Both date texts set here are replaced straight away by initTimeChose; et_doctor shows
        // the name initData read.
        tv_now_date.setText(DateCalculationUtils.getNowDate());
        et_doctor.setText(doctorName);
        tv_next_date.setText(DateCalculationUtils.getNextYear());
        initTimeChose();
        // Choosing a month updates monthMark, reapplies the month-dependent layout and resets both
        // dates to the start date and one year on, discarding any dates picked before.
        rg_yueling.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_1.getId()) {
                    monthMark = "8";
                    seletMonthMark( monthMark);
                    initTimeChose();
                    rl_next_date.setVisibility(View.VISIBLE);
                } else if (i == rb_2.getId()) {
                    monthMark = "9";
                    seletMonthMark( monthMark);
                    initTimeChose();
                    rl_next_date.setVisibility(View.VISIBLE);
                } else if (i == rb_3.getId()) {
                    monthMark = "10";
                    seletMonthMark( monthMark);
                    initTimeChose();
                    rl_next_date.setVisibility(View.VISIBLE);
                } else if (i == rb_4.getId()) {
                    monthMark = "11";
                    seletMonthMark( monthMark);
                    initTimeChose();
                    rl_next_date.setVisibility(View.GONE);
                    tv_next_date.setText("");
                }
            }
        });
        // Months already in monthMarkList are greyed out and disabled so they cannot be chosen
        // again; a null list would throw here, so the launcher must supply one.
        for (int i = 0; i < monthMarkList.size(); i++) {
            if (monthMarkList.get(i).equals("8")) {
                rb_1.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_1.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("9")) {
                rb_2.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_2.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("10")) {
                rb_3.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_3.setEnabled(false);
            }
            if (monthMarkList.get(i).equals("11")) {
                rb_4.setTextColor(getResources().getColor(R.color.tx_sub2));
                rb_4.setEnabled(false);
            }
        }
    }

    /**
     * Picking this visit's date also sets the next visit to exactly one calendar year later.
     * calendartemp and datenow are updated too, and datenow is what setNextDate compares against.
     */
    @OnClick(R.id.rl_now_sui_fang_date)
    void setNowDate() {
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                calendartemp.setTime(date);
                datenow = simpleDateFormat.format(calendartemp.getTime());
                tv_now_date.setText(datenow);
                calendartemp.add(Calendar.YEAR, 1);
                datenext = simpleDateFormat.format(calendartemp.getTime());
                tv_next_date.setText(datenext);

            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime1.show();
    }

    /**
     * A next date earlier than datenow is refused with a tip and the text stays unchanged; the
     * same day is accepted because only after() is tested. datenow comes from initTimeChose or the
     * last setNowDate pick, not from the text view.
     */
    @OnClick(R.id.rl_next_sui_fang_date)
    void setNextDate() {
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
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
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime1.show();
    }

    /**
     * Inflates one layout per section, places it in its ExpandView with a title and a left
     * drawable, then wires the headers in onoroff. It has to run before ButterKnife.bind, as
     * onCreate does.
     */
    private void initExpandView() {
        ev_basic = (ExpandView) findViewById(R.id.basic_msg_rl);
        ev_tige = (ExpandView) findViewById(R.id.tige_msg_rl);
        ev_between = (ExpandView) findViewById(R.id.between_msg_rl);
        ev_zhuanzhen = (ExpandView) findViewById(R.id.zhuanzhen_msg_rl);
        ev_zhidao = (ExpandView) findViewById(R.id.zhidao_msg_rl);
        ev_photo = (ExpandView) findViewById(R.id.photo_msg_rl);

        basic = LayoutInflater.from(this).inflate(R.layout.act_one_to_two_yearsold_child_follow_basic, null);
        tige = LayoutInflater.from(this).inflate(R.layout.act_three_to_six_yearsold_child_follow_tige, null);
        between = LayoutInflater.from(this).inflate(R.layout.act_three_to_six_yearsold_child_follow_between, null);
        zhuanzhen = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhuanzhen, null);
        zhidao = LayoutInflater.from(this).inflate(R.layout.act_newchild_follow_zhidao, null);
        photo = LayoutInflater.from(this).inflate(R.layout.act_follow_photo, null);

        ev_basic.setContentView(basic);
        ev_tige.setContentView(tige);
        ev_between.setContentView(between);
        ev_zhuanzhen.setContentView(zhuanzhen);
        ev_zhidao.setContentView(zhidao);
        ev_photo.setContentView(photo);

        ev_basic.setTitle("基本信息");
        ev_tige.setTitle("体格检查");
        ev_between.setTitle("两次随访期间患病情况");
        ev_zhuanzhen.setTitle("转诊");
        ev_zhidao.setTitle("指导");
        ev_photo.setTitle("请上传随访照片");

        ev_basic.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_tige.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang4));
        ev_between.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang2));
        ev_zhuanzhen.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang3));
        ev_zhidao.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        ev_photo.setViewLeft(getResources().getDrawable(R.drawable.shape_sui_fang1));
        onoroff();
    }

    private RelativeLayout rl_basic, rl_tige, rl_between, rl_zhuanzhen, rl_zhidao;
    private RelativeLayout rl_photo;

    /**
     * Each section header toggles only its own ExpandView open or closed on tap; the sections do
     * not affect each other.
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
        rl_between = ev_between.getBaseRL();
        rl_between.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev_between.onoroff();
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
     * Weight and height start at the first button, matching the "1" defaults of strTizhong and
     * strShenchang; the listeners are attached afterwards, so these initial checks do not fire
     * them.
     */
    private void initBasic() {
        rb_tizhong_shang.setChecked(true);
        rb_shenchang_shang.setChecked(true);
        rg_tizhong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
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
     * Weight and height evaluation codes "1" to "3", kept current by the listeners in initBasic
     * and read by getData.
     */
    String strTizhong = "1";
    String strShenchang = "1";

    //体格检查
    private void initTige() {
        // These default checks happen before the listeners exist, so strTige, strTingli, strXinfei
        // and strFu keep their "1" defaults, which are the codes these four buttons map to.
        rb_zhengchang.setChecked(true);
        rb_tingli_yes.setChecked(true);
        rb_xinfei_no.setChecked(true);
        rb_fu_no.setChecked(true);
        // rg_tg is a MyRadioGroup with its own listener type; its five buttons map to codes "1" to
        // "5".
        rg_tg.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup radioGroup, int i) {
                if (i == rb_zhengchang.getId()) {
                    strTige = "1";
                } else if (i == rb_ditizhong.getId()) {
                    strTige = "2";
                } else if (i == rb_xiaoshou.getId()) {
                    strTige = "3";
                } else if (i == rb_chihuan.getId()) {
                    strTige = "4";
                } else if (i == rb_chaozhong.getId()) {
                    strTige = "5";
                }
            }
        });
        rg_tingli.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_tingli_no.getId()) {
                    strTingli = "2";
                } else if (i == rb_tingli_yes.getId()) {
                    strTingli = "1";
                }
            }
        });
        rg_xinfei.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_xinfei_no.getId()) {
                    strXinfei = "1";
                } else if (i == rb_xinfei_yes.getId()) {
                    strXinfei = "2";
                }
            }
        });
        rg_fu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_fu_no.getId()) {
                    strFu = "1";
                } else if (i == rb_fu_yes.getId()) {
                    strFu = "2";
                }
            }
        });
    }

    /**
     * Codes read by getData: strTige "1" to "5", strTingli "1" for yes or "2" for no, strXinfei
     * and strFu "1" for the no button and "2" for yes.
     */
    String strTige = "1";
    String strTingli = "1";
    String strXinfei = "1";
    String strFu = "1";

    //两次随访之间患病情况
    private void initBetween() {
        // The no-illness box starts checked before the listener is attached, matching
        // sick2visitMark "0". The count and description fields start read-only and become editable
        // only when their box is checked.
        cb_wu_zheng_zhuang.setChecked(true);
        cb_wu_zheng_zhuang.setOnCheckedChangeListener(this);
        cb_feiyan.setOnCheckedChangeListener(this);
        cb_fuxie.setOnCheckedChangeListener(this);
        cb_waishang.setOnCheckedChangeListener(this);
        cb_qita.setOnCheckedChangeListener(this);

        et_feiyan.setKeyListener(null);
        et_fuxie.setKeyListener(null);
        et_waishang.setKeyListener(null);
        et_qita.setKeyListener(null);
    }

    /**
     * Illness marks posted by save. sick2visitMark is "0" while the no-illness box is checked;
     * each per-illness mark is "0" while its box is checked and "1" otherwise.
     */
    String sick2visitMark = "0";
    String pneum2visitInpatTimes = "";
    String diarrhea2visitInpatTimes = "";
    String trauma2visitInpatTimes = "";
    String others2visitDescr = "";
    String pneum2visitMark = "1";
    String diarrhea2visitMark = "1";
    String trauma2visitMark = "1";
    String others2visitMark = "1";


    /**
     * Referral values posted by save; getData replaces referralMark with strZhuanzhen and the
     * other three with the text fields.
     */
    String referralMark = "0";
    String referralReason = "";
    String refertoOrgName = "";
    String refertoDeptName = "";

    /**
     * Referral choice code: "0" for no, "1" for yes.
     */
    String strZhuanzhen = "0";

    //转诊
    public void initZhuanzhen() {
        // The detail block stays hidden until yes is chosen. No referral button is checked
        // initially, so strZhuanzhen keeps "0" unless the user answers.
        ll.setVisibility(View.GONE);
        rg_zhuanzhen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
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
     * JSON form of healthMap, built by getData and sent by save.
     */
    String healthGuide = "";

    //指导
    public void initZhiDao() {
        // These labels are the same strings onCheckedChanged stores in healthMap under codes "2"
        // to "6".
        cb_weiyang.setText("合理膳食");
        cb_fayu.setText("生长发育");
        cb_fangbing.setText("疾病预防");
        cb_shanghai.setText("预防意外伤害");
        cb_kouqiang.setText("口腔保健");
        cb_weiyang.setOnCheckedChangeListener(this);
        cb_fayu.setOnCheckedChangeListener(this);
        cb_fangbing.setOnCheckedChangeListener(this);
        cb_shanghai.setOnCheckedChangeListener(this);
        cb_kouqiang.setOnCheckedChangeListener(this);
    }

    /**
     * Comma-joined server paths sent by save; written by the upload chain, setHistoryData and
     * delete.
     */
    private String imagesUrl = "";
    /**
     * img holds photo path strings and imgBeanList the matching ImgBean entries with their state:
     * "0" for a local photo not yet uploaded, "1" once uploaded in this session, "2" for a path
     * loaded from the server. Both lists go to GridChosedAdapter together with limit.
     */
    List<String> img = null;
    List<ImgBean> imgBeanList=null;
    int limit=3;

    /**
     * Creates the two photo lists the rest of the class appends to. A tap on the position just
     * past the last photo opens the camera with request code 50; a tap on a photo opens the
     * preview with its local path, server path and state.
     */
    public void initPhoto() {
        img = new ArrayList<>();
        imgBeanList = new ArrayList<>();
        adapter = new GridChosedAdapter(limit,this, img, imgBeanList,this, 2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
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
     * Any returning activity with a non-empty photopath extra adds a local photo in state "0";
     * request and result codes are not checked. A new adapter is built so the grid shows the grown
     * lists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult2: " + resultCode);
        if (data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("photopath"))) {
                img.add(data.getStringExtra("photopath"));
                ImgBean imgBean=new ImgBean();
                imgBean.setImgLocal(data.getStringExtra("photopath"));
                imgBean.setImgSuccess("0");
                imgBeanList.add(imgBean);
                Log.e(TAG, "onActivityResult1: " + img.toString());
                adapter = new GridChosedAdapter(limit,this, img, imgBeanList,this, 2);
                gridView.setAdapter(adapter);
            }
        }
    }

    /**
     * Handles imgBeanList from index i onward, one entry per call, calling itself for the next
     * entry until i reaches the list size, then builds imagesUrl and calls save. State "1" entries
     * add no path, since theirs was added when uploaded; state "2" entries add their stored path.
     * Example: [state "2", state "0"] adds the stored path, uploads the second photo, and ends
     * with two paths.
     */
    private void uploadFollowPhoto(final ImgBean imgBean) {
        // Each call replaces the previous progress dialog, so only one is shown at a time through
        // the chain.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = ProgressDialog.show(this, getString(R.string.dl_follow_photo), getString(R.string.dl_waiting));
        if (imgBean.getImgSuccess().equals("1")) {
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: "+follow_url_list );
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: "+imagesUrl );
                dialog.dismiss();
                save();
            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else if (imgBean.getImgSuccess().equals("2")) {
            follow_url_list.add(imgBean.getImginternet());
            i++;
            if (i == imgBeanList.size()) {
                Log.e(TAG, "uploadFollowPhoto2: "+follow_url_list );
                imagesUrl = follow_url_list.toString();
                imagesUrl = imagesUrl.replace("[", "");
                imagesUrl = imagesUrl.replace("]", "");
                imagesUrl = imagesUrl.replaceAll(" ", "");
                Log.e(TAG, "uploadFollowPhoto3: "+imagesUrl );
                dialog.dismiss();
                save();

            } else {
                uploadFollowPhoto(imgBeanList.get(i));
            }
        } else {
            // The file is read from imgBeanList.get(i), the same entry as imgBean, because every
            // caller passes imgBeanList.get(i).
            File file= new File(imgBeanList.get(i).getImgLocal().toString());
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar2(file, "avatar.jpg",token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int requestId) {
                    // On failure i is not advanced and the chain stops; the next submit tap
                    // retries this photo.
                    e.printStackTrace();
                    Log.e(TAG,"上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int requestId) {
                    Log.e(TAG,""+response);
                    dialog.dismiss();
                    UploadBean bean=new Gson().fromJson(response,UploadBean.class);
                    // Only a success of "0" records the first returned path and marks the photo
                    // "1"; any other value just logs and stops the chain with i unchanged.
                    if (bean.getSuccess().equals("0")){
                        follow_url = ((UploadBean.Data) bean.getData().get(0)).getPath();
                        Log.e(TAG, "uploadFollowPhoto1: "+follow_url );
                        follow_url_list.add(follow_url);
                        imgBean.setImgSuccess("1");
                        i++;
                        // After the last photo, any entry still in state "0" gets a tip naming its
                        // zero-based index, and save runs regardless.
                        if (i == imgBeanList.size()) {
                            for (int j = 0; j < imgBeanList.size(); j++) {
                                if (imgBeanList.get(j).getImgSuccess()!=null) {
                                    if (imgBeanList.get(j).getImgSuccess().equals("0")) {
                                        showTip("第" + j + "照片没有上传成功法");

                                    }
                                }
                            }
                             Log.e(TAG, "uploadFollowPhoto2: "+String.valueOf(follow_url_list));
                                imagesUrl = follow_url_list.toString();
                                imagesUrl = imagesUrl.replace("[", "");
                                imagesUrl = imagesUrl.replace("]", "");
                                imagesUrl = imagesUrl.replaceAll(" ", "");
                                Log.e(TAG, "uploadFollowPhoto3: "+imagesUrl );
                                save();
                        } else {
                            if (imgBeanList.get(i)!=null) {
                                uploadFollowPhoto(imgBeanList.get(i));
                            }
                        }
                    }else{
                        Log.e(TAG, "上传失败");
                    }
                }
            });

        }

    }

    /**
     * The isRegistered check means nothing is unregistered unless some code registered this
     * activity; this class itself never registers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Pattern shared by both date rows and initTimeChose, and used in setNextDate to parse datenow
     * back into a Date.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Working calendar shared by initTimeChose and setNowDate; both add one year to it in place,
     * so afterwards it holds the next-visit date.
     */
    Calendar calendartemp;
    String datenow = "";
    String datenext = "";

    /**
     * Sets this visit to the suifangdate extra if present, else today, and the next visit to one
     * year later. Launch does not put that extra, so a form started through it begins from a new
     * Calendar for today.
     */
    private void initTimeChose() {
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
        calendartemp.add(Calendar.YEAR, 1);
        datenext = simpleDateFormat.format(calendartemp.getTime());
        tv_next_date.setText(datenext);
    }

    /**
     * Shows a day picker and writes the chosen day into tv as yyyy-MM-dd, with no ordering check.
     */
    private void showTimePickerView(final TextView tv) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String str = formatter.format(date);
                tv.setText(str);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime.show();
    }


    /**
     * Shared handler for the nine checkboxes, told apart by view id. Illness boxes write their
     * marks and switch their field between editable and read-only; guidance boxes add or remove
     * their code in healthMap.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.wu_zheng_zhuang:
                if (b) {
                    sick2visitMark = "0";
                    // Unchecking each illness box here runs its own branch below, which sets its
                    // mark to "1" and empties its field, so every illness mark is "1" after this
                    // block.
                    cb_feiyan.setChecked(false);
                    cb_fuxie.setChecked(false);
                    cb_waishang.setChecked(false);
                    cb_qita.setChecked(false);
                    et_feiyan.setKeyListener(null);
                    et_feiyan.setText("");
                    et_fuxie.setKeyListener(null);
                    et_fuxie.setText("");
                    et_waishang.setKeyListener(null);
                    et_waishang.setText("");
                    et_qita.setKeyListener(null);
                    et_qita.setText("");
                } else {
                    // Unchecking the no-illness box checks no illness box, so sick2visitMark can
                    // be "1" with all four marks "1"; unchecking all four illness boxes does not
                    // re-check it either.
                    sick2visitMark = "1";
                }
                break;
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan:
                if (b) {
                    // Checking an illness box unchecks the no-illness box, whose branch above sets
                    // sick2visitMark to "1". The pneum, diarrhea and trauma fields take digits
                    // only; the others field takes free text.
                    pneum2visitMark = "0";
                    cb_wu_zheng_zhuang.setChecked(false);
                    et_feiyan.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    pneum2visitMark = "1";
                    et_feiyan.setKeyListener(null);
                    et_feiyan.setText("");
                }
                break;
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_fuxie:
                if (b) {
                    diarrhea2visitMark = "0";
                    cb_wu_zheng_zhuang.setChecked(false);
                    et_fuxie.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    diarrhea2visitMark = "1";
                    et_fuxie.setKeyListener(null);
                    et_fuxie.setText("");
                }
                break;
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_waishang:
                if (b) {
                    trauma2visitMark = "0";
                    cb_wu_zheng_zhuang.setChecked(false);
                    et_waishang.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    trauma2visitMark = "1";
                    et_waishang.setKeyListener(null);
                    et_waishang.setText("");
                }
                break;
            case R.id.act_three_to_six_yearsold_child_follow_between_cb_qita:
                if (b) {
                    others2visitMark = "0";
                    cb_wu_zheng_zhuang.setChecked(false);
                    et_qita.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    others2visitMark = "1";
                    et_qita.setKeyListener(null);
                    et_qita.setText("");
                }
                break;
            // Guidance codes "2" to "6" are the ones zhidao reads from a loaded guideList, so a
            // loaded record posts back under the same keys.
            case R.id.act_newchild_follow_zhidao_cb_weiyang:
                if (b) {
                    healthMap.put("2", "合理膳食");
                } else {
                    healthMap.remove("2");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_fayu:
                if (b) {
                    healthMap.put("3", "生长发育");
                } else {
                    healthMap.remove("3");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_fangbing:
                if (b) {
                    healthMap.put("4", "疾病预防");
                } else {
                    healthMap.remove("4");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_shanghai:
                if (b) {
                    healthMap.put("5", "预防意外伤害");
                } else {
                    healthMap.remove("5");
                }
                break;
            case R.id.act_newchild_follow_zhidao_cb_kouqiang:
                if (b) {
                    healthMap.put("6", "口腔保健");
                } else {
                    healthMap.remove("6");
                }
                break;

        }
    }

    /**
     * Checked guidance boxes by type code; a key is present exactly while its box is checked.
     */
    Map<String, String> healthMap = new HashMap<>();

    /**
     * Applied once at start-up to the weight, height and both eye fields; the numeric arguments
     * are passed straight to InputUtil.limitEdit.
     */
    private void setEditText() {
        InputUtil.limitEdit(context, et_tizhong, 4, 2);
        InputUtil.limitEdit(context, et_shenchang, 4, 1);
        InputUtil.limitEdit(context, et_yan_left, 2, 1);
        InputUtil.limitEdit(context, et_yan_right, 2, 1);

    }

    /**
     * Server paths split from a loaded record's imagesUrl.
     */
    String[] imgs;

    /**
     * Month marks already recorded for this child, from the launch extras; initBitian disables
     * their radio buttons.
     */
    List<String> monthMarkList = new ArrayList<>();

    /**
     * Adapter callback for a delete tap; it expects the view's tag to hold the photo position as
     * an Integer.
     */
    @Override
    public void click(View v) {
        if (v != null) {
            delete((int) v.getTag());
        }
    }

    /**
     * Removes the photo's entry from imgBeanList and, if that photo was already handled, its URL
     * from follow_url_list. It does not touch img.
     */
    public void delete(int postion) {
        imgBeanList.remove(postion);
        // Entries before i have each added exactly one path to follow_url_list, in order, so the
        // same index removes the right path and i drops by one to keep pointing at the same next
        // photo. Example: with i = 2, deleting position 0 removes path 0 and leaves i = 1. A
        // position at or after i has no path yet, so only the bean goes.
        if (postion < i) {
            follow_url_list.remove(postion);
            i--;
            // Stored with brackets; save strips them before posting.
            imagesUrl = follow_url_list.toString();
        }
        refresh();

    }
    // 更新删除按钮后GridView中的显示
    public void refresh() {
        // Redraws the grid from the current adapter's lists after a removal.
        adapter.notifyDataSetChanged();
    }

}
