/*
 * Shows a form for adding a family member: relation, name, ID number, sex, birth date, avatar and
 * a follow-up flag with its reasons. ID data arrives in one of three ways: the manual ID dialog, a
 * camera shot passed to OCR in recIDCard, or an IdCardEvent posted over EventBus. onCreate reads
 * the intent extras and starts asynchronous requests; their callbacks fill shared fields such as
 * the relation list, the address IDs and beanfollow. save checks the inputs in a fixed order and
 * then either uploads a custom avatar, whose callback then submits, or submits at once with a
 * default avatar URL. addFamily reads every shared field when it posts, so values not loaded yet
 * go out as empty strings.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.util.FileUtil;
import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_idscan.IdCardEvent;
import pelravex.com.yihuxi.moudleaccount.DialogInputIdcard;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudledoctor.adapter.FamilyRelationAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.AddRelation;
import pelravex.com.yihuxi.moudledoctor.bean.FamilyNameInfoBean;
import pelravex.com.yihuxi.moudledoctor.bean.FamilySignedBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserProfileManager;
import pelravex.com.yihuxi.response.res_addNewAcc;
import pelravex.com.yihuxi.response.res_address;
import pelravex.com.yihuxi.response.res_login;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

/**
 * 家庭成员操作
 */
public class AddFamilyAccoutActivity extends MyBaseActivity {
    @BindView(R.id.family_birth)
    TextView txbirth;
    @BindView(R.id.family_sex)
    TextView txsex;
    /**
     * Request code for the ID-card camera; onActivityResult compares against it to send the photo
     * to OCR.
     */
    private final static int REQUEST_CODE_CAMERA = 102; //身份证拍照
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Label showing the chosen relation; save reads its text, not the family_relation field.
     */
    @BindView(R.id.family_relation_edit)//家庭关系
            TextView family_relation_Tx;
    @BindView(R.id.family_name_edit) //成员姓名
            EditText family_name_edit;
    @BindView(R.id.family_id_num_edit)// 身份证号
    TextView family_id_num_edit;
    @BindView(R.id.profile_image)
    CircleImageView headAvatar;//用户头像
    @BindView(R.id.family_relation_check)
    LinearLayout family_relation_check; //选择家庭关系的对话框

    @BindView(R.id.shengli_listview)
    ListView listchose;
    @BindView(R.id.dialog_title)
    TextView dialog_title;
    @BindView(R.id.autolayout)
    AutoNewLineLayout autolayout;
    @BindView(R.id.switch_follow)
    SwitchCompat switchfollow;
    @BindView(R.id.sheng_li_sta_check)
    LinearLayout linchose;
    UserCurrentProfileActivity.ChoseAdapter cadapter;

    @BindView(R.id.famile_relation_listview)
    ListView famile_relation_listview;
    FamilyRelationAdapter adapter;

    /**
     * Fields below are shared between the UI handlers and the HTTP callbacks, all on the main
     * thread.
     */
    FamilySignedBean.InfoBean fanmily_data;
    String family_relation;
    ReasonBean beanfollow;
    String family_name;
    String family_id_num;
    String avatorurl;
    private String defurl = "";//默认头像地址
    /**
     * True in add mode (the intent default); it enables the relation picker and makes the submit
     * path call addFamily rather than updateFamilyUser.
     */
    boolean flag;
    /**
     * Set true by the two default-avatar choices and false by camera or gallery; when false, save
     * requires zoompath to be non-empty.
     */
    private boolean useDefHead = false;
    /**
     * Sex code sent to the server: "0" for the male label, "1" for the female label. Empty until a
     * dialog, picker or OCR sets it, and save rejects empty.
     */
    private String usersex = "";
    /**
     * Birth date in yyyy-MM-dd when it comes from OCR; save overwrites it with whatever the birth
     * label shows.
     */
    private String userbirth = "";
    /**
     * Relation options from the dictionary request; it backs the relation adapter and the picker's
     * item clicks.
     */
    List<AddRelation> list = new ArrayList<AddRelation>();
    /**
     * Intent "user" extra; sent as familyEmchatID and used as the key for the cached user lookup
     * in getDefAddress.
     */
    String username = "";
    String userEmchartId= "";
    /**
     * format1 parses the compact OCR birthday and format2 reformats it, e.g. "19900215" becomes
     * "1990-02-15".
     */
    SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
    List<FamilySignedBean.InfoBean> cachelist = new ArrayList<>();
    /**
     * Address IDs filled by getDefAddress; they stay empty if the lookup is skipped or fails, and
     * are still sent.
     */
    String provinceID = "";
    String cityID = "";
    String countyID = "";
    String townID = "";
    String villageID = "";
    String userid = "";
    /**
     * "1" when at least one follow reason is chosen and "0" otherwise; empty until the user
     * touches the switch or the reason dialog.
     */
    String isFollow = "";
    String followReason = ""; //重点关注原因
    /**
     * Starts this screen for result with request code 211; the caller gets RESULT_OK only after a
     * successful add.
     */
    public static void Launch(Activity from, String user, boolean flag, String userEmchartId) {
        final Intent intent = new Intent(from, AddFamilyAccoutActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("flag", flag);
        intent.putExtra("userEmchartId", userEmchartId);
        from.startActivityForResult(intent, 211);
    }

    @OnClick(R.id.family_id_num_check)
    void inputIdcard() {
        // The dialog reports a sex code ("0"/"1"), a birth string and the ID. They are written
        // both to the fields and to the labels, so save sees the same values.
        DialogInputIdcard dialogInputIdcard = new DialogInputIdcard(this);
        dialogInputIdcard.setLisenter(new DialogInputIdcard.IdcardCheckedLisenter() {
            @Override
            public void rightIdcard(String sex, String birth, String id) {
                userbirth = birth;
                usersex = sex;
                family_id_num = id;
                family_id_num_edit.setText(id);
                txbirth.setText(birth);
                txsex.setText(usersex.equals("0") ? "男" : "女");
            }
        });
        dialogInputIdcard.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_accout);
        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //是添加成员还是编辑成员
        username = getIntent().getStringExtra("user");
        flag = getIntent().getBooleanExtra("flag", true);
        userEmchartId = getIntent().getStringExtra("userEmchartId");
        // Add mode loads the relation options; edit mode only retitles the bar before calling
        // getAllFamilyUserInfo.
        if (flag) {
            getFamilyNameInfo();
        } else {
            titleBar.setTitle("家庭成员信息修改");
            getAllFamilyUserInfo();
        }
        getDefAddress();
        getImpDoc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.family_id_num_scan)
    void goScan() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        idcard();
    }

    /**
     * CameraActivity saves the photo to FileUtil's save file. onActivityResult later reads the
     * same path, so both must call getSaveFile the same way.
     */
    private void idcard() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("nativeEnable", true);
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * The EventBus 2 naming convention delivers this on the main thread, so views can be updated
     * directly.
     */
    public void onEventMainThread(IdCardEvent event) {
        if (event.success) {
            family_name_edit.setText(event.name);
            family_id_num_edit.setText(event.num);
            txsex.setText(event.sex);
            // Maps the sex label to a code: "男" gives "0" and any other text gives "1".
            usersex = event.sex.equals("男") ? "0" : "1";
            // If the birthday does not parse, the old birth value and label are kept, and the
            // success tip still shows.
            try {
                Date date = format1.parse(event.birth);
                userbirth = format2.format(date);
                txbirth.setText(userbirth);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            showTip("身份证识别成功，请核对信息后提交！");
        } else {
            showTip("身份证识别失败！请重新识别或手动输入");
        }
    }

    @OnClick(R.id.profile_modify)
    void setAvatar() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("默认头像（男）", "默认头像（女）", "拍照", "图库")
                .setCancelableOnTouchOutside(true).setListener(
                new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                useDefHead = true;
                                defurl = SystemConfig.def_man;
                                headAvatar.setImageResource(R.mipmap.men);
                                break;
                            case 1:
                                useDefHead = true;
                                defurl = SystemConfig.def_women;
                                headAvatar.setImageResource(R.mipmap.women);
                                break;
                            case 2:
                                useDefHead = false;
                                sysphoto();
                                break;
                            case 3:
                                useDefHead = false;
                                sysablum();
                                break;
                        }
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
                    final String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                    // Same path that idcard passed as outputFilePath, so OCR reads the photo just
                    // taken.
                    String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                    // An empty or unknown content type means no OCR call and nothing changes.
                    if (!TextUtils.isEmpty(contentType)) {
                        if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                        } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                            recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                        }
                    }
                }
            }

            // Runs for every OK result, including the camera one, but only code 52 does anything
            // here.
            switch (requestCode) {
                case 52:
                    //最后得到的返回的图片形式就是下面，
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bm = BitmapFactory.decodeFile(zoompath, options);
                    headAvatar.setImageBitmap(bm);
                    break;
            }
        }
    }

    /**
     * Each OCR field is read in its own try, so one failing field does not block the others. A
     * null result shows nothing at all, and the final success tip appears even if some fields
     * failed.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    try {
                        if (result.getName() != null) {
                            family_name_edit.setText(result.getName().getWords());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showTip("身份证识别失败！");
                    }
                    try {

                        if (result.getIdNumber() != null) {
                            family_id_num_edit.setText(result.getIdNumber().getWords());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showTip("身份证识别失败！");
                    }
                    try {
                        if (result.getGender() != null) {
                            txsex.setText(result.getGender().getWords());
                            // Same label-to-code rule as the EventBus path: "男" is "0", anything
                            // else "1".
                            usersex = result.getGender().getWords().equals("男") ? "0" : "1";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showTip("身份证识别失败！");
                    }
                    try {
                        if (result.getBirthday() != null) {
                            // OCR returns the birthday as eight digits; e.g. "19900215" is stored
                            // and shown as "1990-02-15".
                            Date date = format1.parse(result.getBirthday().getWords());
                            userbirth = format2.format(date);
                            txbirth.setText(userbirth);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showTip("身份证识别失败！");
                    }
                    showTip("身份证识别成功，请核对信息后提交！");
                }
            }

            @Override
            public void onError(OCRError error) {
                Toast(error.getMessage());
            }
        });

    }

    @OnClick(R.id.family_birth_check)
    void setBirth() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String userbirth = calendar.get(Calendar.YEAR) + "-"
                        + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                txbirth.setText(userbirth);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime.show();
    }

    @OnClick(R.id.family_sex_check)
    void setSex() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true).setListener(
                new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                txsex.setText("男");
                                usersex = "0";
                                break;
                            case 1:
                                txsex.setText("女");
                                usersex = "1";
                                break;
                        }
                    }
                }).show();
    }

    @OnClick(R.id.family_relation_check_delete)
    void cancle() {
        // Closes the relation dialog without copying the selection into the label.
        family_relation_check.setVisibility(View.GONE);
    }

    @OnClick(R.id.shure)
    void sure() {
        family_relation_check.setVisibility(View.GONE);
        family_relation_Tx.setText(family_relation);
    }

    @OnClick(R.id.famile_relation_check_none)
    void hide() {
        family_relation_check.setVisibility(View.GONE);
    }

    @OnClick(R.id.family_relation_check)
    void relation() {
        if (flag) {
            family_relation_check.setVisibility(View.VISIBLE);
            famile_relation_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //用来做单选的布局在list布局里面
                    ImageView choose = (ImageView) view.findViewById(R.id.famile_relation_choose);
                    // A row with empty or null data falls back to "父子" so a relation is always
                    // recorded.
                    if (!"".equals(list.get(position).getData()) && list.get(position).getData() != null) {
                        family_relation = list.get(position).getData();
                    } else {
                        family_relation = "父子";
                    }
                    // The adapter tracks the selection, and the tapped row's check mark is toggled
                    // to show it at once.
                    adapter.select(position);
                    if (choose.getVisibility() == View.VISIBLE) {
                        choose.setVisibility(View.GONE);
                    } else {
                        choose.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * Reads the ID label into family_id_num and accepts only 15 or 18 characters. The 15-character
     * form is a nonzero digit, seven digits, a month, a day and three digits. The 18-character
     * form is a six-digit region starting nonzero, a four-digit year starting nonzero, a month, a
     * day, three digits and a final digit or X/x. Empty text, or for example 17 characters,
     * returns false.
     */
    private boolean judgeIdcard() {
        boolean b = true;
        family_id_num = family_id_num_edit.getText().toString();
        if (!(TextUtils.isEmpty(family_id_num))) {
            Log.e("no", "长度 ：" + String.valueOf(family_id_num.length()) + "    " + family_id_num);
            if (family_id_num.length() == 15) {
                Pattern p = Pattern.compile("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$");
                Matcher strMachter = p.matcher(family_id_num);

                if (!strMachter.matches())
                    b = false;
            } else if (family_id_num.length() == 18) {
                Pattern p = Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|[X|x])$");
                Matcher strMachter = p.matcher(family_id_num);
                if (!strMachter.matches())
                    b = false;
            } else {
                b = false;
            }
        } else {
            b = false;
        }
        return b;
    }

    @OnClick(R.id.save)
    void save() {
        Log.e(TAG, "isFollow=" + isFollow);
        Log.e(TAG, "followReason=" + followReason);
        family_relation = family_relation_Tx.getText().toString();
        family_name = family_name_edit.getText().toString();
        userbirth = txbirth.getText().toString();
        /**
         * 关闭软键盘
         */
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard for both input windows before any tip is shown.
        imm.hideSoftInputFromWindow(family_name_edit.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(family_id_num_edit.getWindowToken(), 0);
        Log.e("tag", family_name + ";;" + family_relation);
        if (TextUtils.isEmpty(family_relation)) {
            showTip("家庭关系不能为空");
        } else if (!judgeIdcard()) {
            showTip("身份证格式有误！");
        } else if (TextUtils.isEmpty(family_name)) {
            showTip("添加成员姓名不能为空");
        }
        else if (TextUtils.isEmpty(usersex)) {
            showTip("请选择用户性别！");
        } else if (!useDefHead) {
            if (TextUtils.isEmpty(zoompath)) {
                showTip("请选择头像！");
            } else {
                uploadUserAvatar();
            }
        } else {
            if (flag)
                addFamily(defurl);
            else
                updateFamilyUser(defurl);
        }
    }

    private void uploadUserAvatar() {
        // Uploads the file at zoompath with the NimUIKit token. A response type of "0" carries the
        // URL that is then submitted; an error only dismisses the progress dialog.
        showProgressDialog("请稍后...");
        Log.e("zoompath", zoompath + "");
        File file = new File(zoompath);
        String token = NimUIKit.token;
        UserProfileManager.getInstance().uploadUserAvatar(file, "avatar.jpg", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "上传失败");
                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response + "");
                disProgressDialog();
                // A response that is not JSON throws from Gson inside the callback, and a missing
                // type field makes the equals call fail.
                res_login bean = new Gson().fromJson(response, res_login.class);
                if (bean.type.equals("0")) {
                    avatorurl = bean.url;
                    if (flag)
                        addFamily(avatorurl);
                    else
                        updateFamilyUser(avatorurl);
                } else {
                    Log.e(TAG, "上传失败");
                }
            }
        });
    }

    /**
     * 更新用户
     */
    private void updateFamilyUser(String url) {
    }

    /**
     * 添加家庭成员
     */
    private void addFamily(String url) {
        // Posts every form field in one request. The relation goes in "familyName" and the
        // member's name in "nickname". Address and follow values are whatever the earlier
        // callbacks left, possibly empty.
        showProgressDialog("请稍后...");
        Log.e(TAG, username + " " + family_name + " " + family_relation + " " + family_id_num + " " + usersex + " " + userbirth + " " + url);
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/patient/saveOrUpdate-my")
                .addParams("familyEmchatID", username)
                .addParams("familyName", family_relation)
                .addParams("nickname", family_name)
                .addParams("identityCard", family_id_num)
                .addParams("userHeadPic", url)
                .addParams("sex", usersex)
                .addParams("birthday", userbirth)
                .addParams("province", provinceID)
                .addParams("city", cityID)
                .addParams("county", countyID)
                .addParams("town", townID)
                .addParams("village", villageID)
                .addParams("isFollow", isFollow)
                .addParams("followReason", followReason)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                Log.e("addFamily", e.toString());
                showTip("添加家庭成员失败，服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e("addFamily_onResponse", response);
                res_addNewAcc bean = new Gson().fromJson(response, res_addNewAcc.class);
                // Type "0": show the server message, report RESULT_OK, reload the friend list from
                // the server, then close. Type "1": show the server message and stay. Any other
                // value: show the generic failure tip.
                if ("0".equals(bean.getType())) {
                    Toast.makeText(AddFamilyAccoutActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
                    finish();

                } else if ("1".equals(bean.getType())) {
                    Toast.makeText(AddFamilyAccoutActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

                } else {
                    showTip("添加家庭成员失败，服务器异常！");
                }
            }
        });
    }

    /*
    * 获取家庭关系列表
    * */
    private void getFamilyNameInfo() {
        // Requests the "family_name" dictionary; the relation picker has no adapter until this
        // succeeds.
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "family_name")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                showTip("家庭关系请求失败,服务器异常！");
                Log.e("addFamily", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("addFamily_onResponse", response);
                disProgressDialog();
                FamilyNameInfoBean familyNameInfoBean = new Gson().fromJson(response, FamilyNameInfoBean.class);
                if ("0".equals(familyNameInfoBean.getType())) {
                    // Clearing first keeps a repeated call from duplicating options.
                    list.clear();
                    for (int i = 0; i < familyNameInfoBean.getInfo().size(); i++) {
                        Log.e("addFamily_onResponse", familyNameInfoBean.getInfo().get(i));
                        list.add(new AddRelation(familyNameInfoBean.getInfo().get(i)));
                    }
                    // A new adapter is built over the refilled list, so relation() reads positions
                    // that match the rows shown.
                    adapter = new FamilyRelationAdapter(AddFamilyAccoutActivity.this, list);
                    famile_relation_listview.setAdapter(adapter);
                } else {
                    showTip("家庭关系请求失败,服务器异常！");
                }
            }
        });
    }

    /*
    * 获取所有家庭成员信息
    * */
    private void getAllFamilyUserInfo() {
    }

    private void getDefAddress() {
        // The user ID comes from the cached profile of username. With no cached profile nothing is
        // requested and the address IDs stay empty.
        if (MyUserInfoCache.getInstance().getUserInfo(username) != null) {
            userid = MyUserInfoCache.getInstance().getUserInfo(username).userID;
        }
        if (TextUtils.isEmpty(userid)) {

        } else {
            showProgressDialog("请稍后...");
            OkHttpUtils.getInstance();
            OkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/address/info")
                    .addParams("userID", userid)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    disProgressDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    disProgressDialog();
                    Log.e(TAG, response + "");
                    // A parse failure is swallowed, leaving res null and the address IDs
                    // unchanged.
                    res_address res = null;
                    try {
                        res = new Gson().fromJson(response, res_address.class);
                    } catch (Exception e) {
                    }
                    if (res != null) {
                        // Only a type "0" response copies the five address levels.
                        if (res.getType().equals("0")) {
                            provinceID = res.getInfo().getProvince();
                            cityID = res.getInfo().getCity();
                            countyID = res.getInfo().getCounty();
                            townID = res.getInfo().getTown();
                            villageID = res.getInfo().getVillage();
                        }
                    }
                }
            });
        }
    }
    @OnClick(R.id.hide_sheng_li_chcek)
    void hidefollow(){
        linchose.setVisibility(View.GONE);
    }
    @OnClick(R.id.switch_follow)
    void switchfollow(){
        if(switchfollow.isChecked()){
            isFollow = "0";
            if(isFollow.equals("0")){
                followReason = "";
            }
            switchfollow.setChecked(false);
            followReason="";
            SystemConfig.setfollowReason(followReason, autolayout,beanfollow,AddFamilyAccoutActivity.this, R.drawable.shape_import_orange, R.color.import_color,isFollow.equals("1"));
        }else{
            show();
        }
    }
    @OnClick(R.id.sheng_li_sta)
    void choseFollow(){
        show();
    }
    @OnClick(R.id.ok)
    void ok(){
        linchose.setVisibility(View.GONE);
        followReason = cadapter.getChosed();
        isFollow = TextUtils.isEmpty(followReason) ? "0" : "1";
        switchfollow.setChecked(isFollow.equals("1"));
        SystemConfig.setfollowReason(followReason, autolayout, beanfollow, AddFamilyAccoutActivity.this, R.drawable.shape_import_orange, R.color.import_color, isFollow.equals("1"));
        if (TextUtils.isEmpty(followReason)) {
            showTip("请至少选择一个原因！");
        }
    }

    /**
     * Needs the follow-reason dictionary. If it has not loaded, this only re-requests it, and the
     * user must tap again once it arrives. Existing reasons are preselected through
     * chose(followReason).
     */
    private void show() {
        if (beanfollow != null) {
            dialog_title.setText("重点人群分类");
            cadapter = new UserCurrentProfileActivity.ChoseAdapter(this, beanfollow.getData());
            listchose.setAdapter(cadapter);
            listchose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Selection state lives in the adapter, which ok reads back with getChosed.
                    cadapter.chose(i);
                }
            });
            cadapter.chose(followReason);
            dialog_title.setText("重点人群分类");
            linchose.setVisibility(View.VISIBLE);
        } else {
            getImpDoc();
        }
    }
    /**
     * Loads the follow-reason dictionary into beanfollow. Errors are only printed, leaving
     * beanfollow null so show keeps retrying.
     */
    private void getImpDoc() {
        OkHttpUtils.getInstance();
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("name", "YJ_FOLLOW_REASON")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response + "");
                beanfollow = new Gson().fromJson(response, ReasonBean.class);
            }
        });
    }
}
