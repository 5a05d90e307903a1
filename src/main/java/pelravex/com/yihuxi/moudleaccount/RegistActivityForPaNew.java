/*
 * Registers a new patient account on behalf of the signed-in user, then links the two accounts as
 * friends. On creation it loads the user's default address and two dictionaries over HTTP: poverty
 * reasons and follow-up groups. Fields are filled by hand, through pickers and sub-screens, or by
 * photographing an ID card for Baidu OCR. Submitting runs a chain where each step starts the next
 * from its success callback: an optional avatar upload, then registNew, then bindUser. Form values
 * live in activity fields shared by all steps, and one bottom panel, linchose, serves both
 * dictionary choosers, with choseforpoor telling ok() which one is showing.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.content.Context;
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
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_idscan.IdCardEvent;
import pelravex.com.yihuxi.modulechat.ui.PatientAddressActivity;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudledoctor.FamilyAccountActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserProfileManager;
import pelravex.com.yihuxi.response.res_addNewAcc;
import pelravex.com.yihuxi.response.res_address;
import pelravex.com.yihuxi.response.res_login;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

/**
 * Form state is held in plain fields rather than read from views on submit; only the name, phone
 * and ID number are re-read from their views, by next() and judgeIdcard().
 */
public class RegistActivityForPaNew extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ed_user)
    EditText eduser;
    @BindView(R.id.ed_phone)
    EditText edphone;
    @BindView(R.id.ed_idcard)
    TextView edidcard;
    @BindView(R.id.ed_birth)
    TextView txbirth;
    @BindView(R.id.ed_sex)
    TextView txsex;
    @BindView(R.id.profile_image)
    CircleImageView headAvatar;
    @BindView(R.id.user_high)
    TextView txuserhigh;
    @BindView(R.id.user_weight)
    TextView txuserweight;
    @BindView(R.id.user_address)
    TextView txuseraddress;
    /**
     * URL returned by a successful avatar upload; it is passed to registNew and, when no default
     * head is used, to the completion screen.
     */
    String avatorurl;
    @BindView(R.id.img_scan)
    ImageView imgscan;
    @BindView(R.id.autolayout)
    AutoNewLineLayout autolayout;
    @BindView(R.id.swith_pool)
    SwitchCompat switchCompat;
    /**
     * Follow-up reason dictionary set by getImpDoc; it stays null until that request answers, and
     * show() refetches while it is null.
     */
    ReasonBean beanfollow;
    @BindView(R.id.switch_follow)
    SwitchCompat switchfollow;

    /**
     * Rebuilt each time the poverty chooser opens, so highlights are restored from poorReason
     * rather than kept in the adapter.
     */
    FamilyAccountActivity.ChoseAdapter pooladapter;
    @BindView(R.id.dialog_title)
    TextView dialog_title;
    @BindView(R.id.sheng_li_sta_check)
    LinearLayout linchose;

    /**
     * Poverty reason dictionary; the choosers treat it as usable only when it is non-null and
     * getSuccess() is "0".
     */
    ReasonBean beanpooldic;
    @BindView(R.id.shengli_listview)
    ListView listchose;
    /**
     * Last row tapped in the poverty chooser; ok() needs it non-null before marking the patient
     * poor. It is never reset, so a row tapped before a cancel still counts on a later ok().
     */
    ReasonBean.Data choseinfo;
    UserCurrentProfileActivity.ChoseAdapter cadapter;
    @BindView(R.id.tx_Poolreason)
    TextView txpoolreason;

    /**
     * Values sent on registration. usersex is "0" for male and "1" otherwise, the same mapping
     * used by inputIdcard and both scan handlers; userbirth is kept as yyyy-MM-dd.
     */
    String usernick = "";
    String usersex = "";
    String userbirth = "";
    String useridcard = "";
    String userphone="";

    /**
     * Request code for the OCR camera; onActivityResult also handles 1 for the address screen and
     * 52 for the avatar image.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Both stay 0 if the pickers are never opened, and 0 is then sent as height and weight.
     */
    int userhigh = 0;
    int userweight = 0;

    /**
     * Region IDs filled by getDefAddress and replaced by the address screen's result; they are
     * sent unchanged, so empty strings go out if neither source supplies them.
     */
    String provinceID = "";
    String cityID = "";
    String countyID = "";
    String townID = "";
    String villageID = "";
    /**
     * Chat account ID of the created patient. Once registNew sets it, next() skips registration
     * and only retries bindUser, so a failed friend link does not create a second patient.
     */
    String patientusername = "";
    /**
     * When useDefHead is true the upload step is skipped and defurl goes straight to registNew as
     * the head picture.
     */
    private String defurl = "";
    private boolean useDefHead = false;
    /**
     * format1 parses compact birthdays from scanning, such as 19900102, and format2 rewrites them
     * as 1990-01-02.
     */
    SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");



    @OnClick(R.id.ed_idcard)
    void inputIdcard() {
        // Manual ID entry: the dialog hands back sex, birth date and number already derived, and
        // this callback copies them into both the fields and the views; sex "0" is shown as male,
        // any other value as female.
        DialogInputIdcard dialogInputIdcard = new DialogInputIdcard(this);
        dialogInputIdcard.setLisenter(new DialogInputIdcard.IdcardCheckedLisenter() {
            @Override
            public void rightIdcard(String sexstr, String birthstr, String idcardstr) {
                userbirth = birthstr;
                usersex = sexstr;
                useridcard = idcardstr;

                edidcard.setText(idcardstr);
                txbirth.setText(birthstr);
                txsex.setText(usersex.equals("0") ? "男" : "女");

            }
        });
        dialogInputIdcard.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regforpa);
        ButterKnife.bind(this);
        // Subscribes for IdCardEvent and CloseEvent; goScan re-subscribes only if the subscription
        // was dropped, and onDestroy removes it.
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard for this window before leaving the screen.
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                finish();
            }
        });
        // Three independent requests start together. getDefAddress and openpool each show and
        // dismiss the progress dialog, while getImpDoc runs without one.
        getDefAddress();
        openpool();
        getImpDoc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.img_scan)
    void goScan() {
        // Makes sure the event subscription exists before scanning, since a scan result may also
        // arrive as an IdCardEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        idcard();
    }

    private void idcard() {
        // Opens the OCR camera for the front of an ID card and writes the photo to the SDK's save
        // file; onActivityResult derives the same path again instead of reading it from the
        // result.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);

    }

    /**
     * Fills the same fields as recIDCard from a posted scan event. The birthday, e.g. 19900102,
     * becomes 1990-01-02; if it fails to parse, the success tip still shows and userbirth keeps
     * its earlier value, so next() may still ask for a birth date.
     */
    public void onEventMainThread(IdCardEvent event) {
        if (event.success) {
            eduser.setText(event.name);
            usernick=event.name;
            edidcard.setText(event.num);
            useridcard=event.num;
            txsex.setText(event.sex);
            usersex = event.sex.equals("男") ? "0" : "1";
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

    /**
     * Birth date and sex are set only by ID entry or scanning; tapping these two views does
     * nothing.
     */
    @OnClick(R.id.ed_birth)
    void setBirth() {
    }

    @OnClick(R.id.ed_sex)
    void setSex() {
    }

    @OnClick(R.id.profile_image)
    void setAvatar() {
        // Options 0 and 1 pick a built-in head for the man or woman image and set useDefHead, so
        // no upload happens. Options 2 and 3 clear the flag and defer to sysphoto and sysablum;
        // next() then requires zoompath to be non-empty.
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("默认头像（男）", "默认头像（女）", "拍照", "图库")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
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


    @OnClick(R.id.user_high)
    void choseHigh() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is an index into getHigharea(), and the string at that index is parsed
                // as centimetres; picking the entry "170" sets userhigh to 170 and shows "170CM".
                userhigh = Integer.parseInt(SystemConfig.getHigharea().get(options1));
                txuserhigh.setText(userhigh + "CM");
            }
        }).setLabels("厘米", "", "").build();
        pvOptions.setNPicker(SystemConfig.getHigharea(), null, null);
        // Preselects position 140 in the list, which is an index and not the value 140.
        pvOptions.setSelectOptions(140);
        pvOptions.show();
    }

    @OnClick(R.id.user_weight)
    void choseweight() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Same index lookup as height, on the getWarea() list; picking the entry "65" sets
                // userweight to 65 and shows "65KG".
                userweight = Integer.parseInt(SystemConfig.getWarea().get(options1));
                txuserweight.setText(userweight + "KG");
            }
        }).setLabels("KG", "", "").build();
        pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
        // Preselects position 60 in the weight list, again an index rather than a weight.
        pvOptions.setSelectOptions(60);
        pvOptions.show();
    }

    @OnClick(R.id.user_address)
    void choseaddress() {
        // The address screen answers under request code 1 with an address label and five region
        // IDs.
        Intent intent = new Intent(this, PatientAddressActivity.class);
        startActivityForResult(intent, 1);
    }

    /***身份证验证***/
    private boolean judgeIdcard() {
        String str = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";//15位数字正则表达式
        String str2 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|[X|x])$";//18位数字正则表达式
        boolean isIdcard = false;
        useridcard = edidcard.getText().toString().trim();
        if (!TextUtils.isEmpty(useridcard)) {
            Log.e("no", "长度 ：" + String.valueOf(useridcard.length()));
            if (useridcard.length() == 15) {
                Pattern p = Pattern.compile(str);
                Matcher strMachter = p.matcher(useridcard);
                if (strMachter.matches()) {
                    isIdcard = true;
                }
            } else if (useridcard.length() == 18) {
                Pattern p = Pattern.compile(str2);
                Matcher strMachter = p.matcher(useridcard);
                if (strMachter.matches()) {
                    isIdcard = true;
                }
            }
        }
        return isIdcard;
    }

    @OnClick(R.id.img_next)
    void next() {
        // Checks run in a fixed order and stop at the first failure: sex, birth date, ID format,
        // name, then avatar. After that, a set patientusername means the patient already exists,
        // so only bindUser runs; otherwise a photo avatar is uploaded first, its callback calling
        // registNew, while a default head goes straight to registNew.
        Log.e(TAG, "ispoor=" + isPoor);
        Log.e(TAG, "poorreason=" + poorReason);
        Log.e(TAG, "isFollow=" + isFollow);
        Log.e(TAG, "followReason=" + followReason);
        // Phone is read here but not checked; an empty value is sent as it is.
        userphone=edphone.getEditableText().toString().trim();
        usernick = eduser.getEditableText().toString().trim();
        if (TextUtils.isEmpty(usersex)) {
            showTip("请选择性别");
        } else if (TextUtils.isEmpty(userbirth)) {
            Toast("请选择出生日期！");
        } else if (!judgeIdcard()) {
            showTip("身份证格式有误！");
        }else if (TextUtils.isEmpty(usernick)) {
            Toast("请填写患者姓名");
        } else if (!useDefHead&&TextUtils.isEmpty(zoompath)) {
            showTip("请选择头像！");
        }  else if (!TextUtils.isEmpty(patientusername)) {
            bindUser();
        } else {
            if (!useDefHead) {
                if (TextUtils.isEmpty(zoompath)) {
                    showTip("请选择头像！");
                } else {
                    uploadUserAvatar();
                }
            } else {
                registNew(usernick, defurl, usersex, userbirth, useridcard);
            }
        }
    }

    /**
     * Closes this form whenever any CloseEvent is posted while the subscription is active.
     */
    public void onEvent(CloseEvent event) {
        finish();
    }

    /***1.获取默认地址***/
    private void getDefAddress() {
        // Prefills the address from the signed-in user's default. On a network error, a parse
        // failure or a type other than "0", the region IDs stay empty and the label is left
        // unchanged.
        showProgressDialog("请稍后...");
        OkHttpUtils.getInstance();
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/address/info")
                .addParams("userID", MyUserInfoCache.getMyinfoBycache().userID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        disProgressDialog();
                        Log.e(TAG, s);
                        res_address res = null;
                        // A parse failure is swallowed and leaves res null, which the check below
                        // treats like a failed answer.
                        try {
                            res = new Gson().fromJson(s, res_address.class);
                        } catch (Exception e) {
                        }
                        if (res != null && res.getType().equals("0")) {
                            provinceID = res.getInfo().getProvince();
                            cityID = res.getInfo().getCity();
                            countyID = res.getInfo().getCounty();
                            townID = res.getInfo().getTown();
                            villageID = res.getInfo().getVillage();
                            // The label is the five area names joined with no separator, from
                            // province down to village.
                            txuseraddress.setText(res.getInfo().getProvinceArea() + res.getInfo().getCityArea() + res.getInfo().getCountyArea() + res.getInfo().getTownArea() + res.getInfo().getVillageArea());
                        }
                    }
                });
    }

    /***3.注册新用户***/
    private void registNew(String nickname, String avator, String sex, String birth, String idcard) {
        // Sends the whole form in one post; apart from the five arguments, values are read from
        // fields at send time, including the poverty and follow-up flags and reasons. On type "0"
        // it stores the new patient's chat ID and chains into bindUser; otherwise it shows the
        // server's message.
        showProgressDialog("正在注册新用户...");
        OkHttpUtils.getInstance();
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/saveOrUpdate-my")
                .addParams("userHeadPic", avator)
                .addParams("nickname", nickname)
                .addParams("sex", sex)
                .addParams("identityCard", idcard)
                .addParams("birthday", birth)
                .addParams("userPhone", userphone)
                .addParams("height", userhigh + "")
                .addParams("weight", userweight + "")
                .addParams("province", provinceID)
                .addParams("city", cityID)
                .addParams("county", countyID)
                .addParams("town", townID)
                .addParams("village", villageID)
                .addParams("isPoor", isPoor)
                .addParams("isFollow", isFollow)
                .addParams("poorReason", poorReason)
                .addParams("followReason", followReason)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        disProgressDialog();
                        Log.e(TAG, "更新失败");
                        showTip("创建用户失败，请检查网络或点击重试！");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e(TAG, "updateUserInfo res=" + s);
                        disProgressDialog();

                        res_addNewAcc bean = new Gson().fromJson(s, res_addNewAcc.class);
                        if (bean.getType().equals("0")) {
                            // Setting patientusername before bindUser lets a retry through next()
                            // skip straight to linking.
                            patientusername = bean.getInfo().getEmchatID();
                            bindUser();
                        } else {
                            showTip(bean.getMsg());
                        }
                    }
                });
    }


    /***4.上传头像***/
    private void uploadUserAvatar() {
        // Uploads the file at zoompath as avatar.jpg with the chat token; the returned url becomes
        // avatorurl and feeds registNew, so registration starts only after the upload reports type
        // "0".
        showProgressDialog("正在上传用户头像...");
        Log.e("zoompath", "" + zoompath);
        File file = new File(zoompath);
        String token = NimUIKit.token;
        UserProfileManager.getInstance().uploadUserAvatar(file, "avatar.jpg", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e(TAG, "上传失败");
                showTip("用户头像更新失败！");
                disProgressDialog();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e(TAG, "" + s);
                disProgressDialog();
                res_login bean = new Gson().fromJson(s, res_login.class);
                if (bean.type.equals("0")) {
                    avatorurl = bean.url;
                    registNew(usernick, avatorurl, usersex, userbirth, useridcard);
                } else {
                    showTip("用户头像更新失败！请检查网络或点击重试！");
                    Log.e(TAG, "上传失败");
                }
            }
        });
    }

    private void bindUser() {
        // Links the signed-in account, as userName, to the new patient, as friendUserName. Any
        // HTTP response, whatever its body, is handled as success: the friend list is reloaded
        // from the server and the completion screen opens.
        showProgressDialog("正在同步好友关系...");
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/addFriendSingleNode")
                .addParams("token", NimUIKit.token)
                .addParams("userName", NimUIKit.getAccount())
                .addParams("friendUserName", patientusername)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();

                        showTip("更新好友关系失败，请检查网络，或点击创建重试！");
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("", "response=" + s);
                        disProgressDialog();
                        MyUserInfoCache.getInstance().getAllFriendsFromServer(false);

                        showTip("注册成功！");
                        finish();
                        Intent intent = new Intent(RegistActivityForPaNew.this, RegOverForPa.class);
                        // The avatar passed on is defurl or avatorurl depending on the head
                        // choice; the "" + prefix turns a null into the text "null".
                        if (useDefHead) {
                            intent.putExtra("ava", "" + defurl);
                        } else {
                            intent.putExtra("ava", "" + avatorurl);
                        }
                        intent.putExtra("nick", "" + usernick);
                        // The completion screen also gets the patient's chat ID that registNew
                        // stored.
                        intent.putExtra("username", patientusername);
                        startActivity(intent);
                        finish();
                    }


                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. The camera path must match the one given in
        // idcard(), since both come from FileUtil.getSaveFile; the back-side branch runs only if
        // the camera reports that content type.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                    String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                    if (!TextUtils.isEmpty(contentType)) {
                        if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                        } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                            recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                        }
                    }

                }
            }
            // Request code 1 is the address screen; 52 decodes the image at zoompath with default
            // options and shows it as the avatar.
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        String address = data.getStringExtra("address");
                        // All five IDs are replaced from the extras whether or not an address
                        // label came back; only the label update is guarded.
                        provinceID = data.getStringExtra("shengId");
                        cityID = data.getStringExtra("shiId");
                        countyID = data.getStringExtra("xianId");
                        townID = data.getStringExtra("xiangId");
                        villageID = data.getStringExtra("cunId");
                        if (!TextUtils.isEmpty(address)) {
                            txuseraddress.setText(address);
                        }
                    }
                    break;
                case 52:
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bm = BitmapFactory.decodeFile(zoompath, options);
                    headAvatar.setImageBitmap(bm);
                    break;
            }
        }
    }

    private void recIDCard(String idCardSide, String filePath) {
        // Sends the photo to Baidu OCR as the given card side, with direction detection on and
        // quality 20.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Each field is copied in its own try block, so one unreadable field shows a
                // failure tip without stopping the rest; only a birthday failure returns before
                // the success tip.
                if (result != null) {
                    Log.e(TAG, "onResult: " + result.toString());
                    try {
                        if (result.getName() != null){
                            eduser.setText(result.getName().getWords());
                        }
                    }catch (Exception e){
                        showTip("身份证识别失败！");
                    }
                    try {
                        if (result.getName() != null){
                            usernick=result.getName().getWords();
                        }
                    }catch (Exception e){
                        showTip("身份证识别失败！");
                    }

                    try {
                        if (result.getIdNumber() != null) {
                            edidcard.setText(result.getIdNumber().getWords());
                        }
                    }catch (Exception e){
                        showTip("身份证识别失败！");
                    }

                    try {
                        if (result.getIdNumber() != null) {
                            useridcard=result.getIdNumber().getWords();
                        }
                    }catch (Exception e){
                        showTip("身份证识别失败！");
                    }

                    try {
                        if (result.getGender() != null) {
                            txsex.setText(result.getGender().getWords());
                        }
                    }catch (Exception e){
                        showTip("身份证识别失败！");
                    }

                    try {
                        if (result.getGender() != null) {
                            // Gender text "男" maps to "0" and any other text to "1", the same as
                            // the event handler.
                            usersex = result.getGender().getWords().equals("男") ? "0" : "1";
                        }
                    }catch (Exception e){
                        showTip("身份证识别失败！");
                    }

                    try {
                        if (result.getBirthday() != null) {
                            // Birthday words like 19900102 become 1990-01-02 in both userbirth and
                            // the view.
                            Date date = format1.parse(result.getBirthday().getWords());
                            userbirth = format2.format(date);
                            txbirth.setText(userbirth);
                        }
                    }catch (Exception e){
                        showTip("身份证识别失败！");
                        return;
                    }

                    showTip("身份证识别成功，请核对信息后提交！");
                }
            }

            @Override
            public void onError(OCRError error) {
                // An OCR error shows the SDK message and leaves the form as it was.
                Toast(error.getMessage());
            }
        });
    }

    /***5.获取字典数据pool_reason***/
    private void openpool() {
        // Loads the poor_reason dictionary into beanpooldic. The body is stored even when success
        // is not "0"; the choosers then treat it as not loaded and call openpool again.
        showProgressDialog("请稍后...");
        OkHttpUtils.getInstance();
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("name", "poor_reason")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("数据字典请求失败，服务器异常");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        disProgressDialog();
                        Log.e(TAG, s);
                        beanpooldic = new Gson().fromJson(s, ReasonBean.class);
                        if (!beanpooldic.getSuccess().equals("0")) {
                            showTip("数据字典请求失败，服务器异常");
                        }
                    }

                });

    }


    /**
     * choseforpoor tells ok() which chooser the shared panel shows. isPoor and isFollow are "0" or
     * "1" once set and empty before; the two reasons are dictionary values sent with them by
     * registNew.
     */
    boolean choseforpoor = false;
    String isPoor = "";
    String isFollow = "";
    String poorReason = "";
    String followReason = "";

    @OnClick(R.id.swith_pool)
    void switchbtn() {
        choseforpoor = true;
        dialog_title.setText("致贫原因");
        if (!switchCompat.isChecked()) {
            if (beanpooldic == null || !beanpooldic.getSuccess().equals("0")) {
                openpool();
            } else {
                linchose.setVisibility(View.VISIBLE);
                // A fresh adapter is built on each open; below, an earlier choice is highlighted
                // again by matching poorReason to each entry's value, e.g. poorReason "3"
                // highlights the entry whose value is "3".
                pooladapter = new FamilyAccountActivity.ChoseAdapter(RegistActivityForPaNew.this, beanpooldic.getData());
                listchose.setAdapter(pooladapter);
                listchose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        pooladapter.choseimg(i);
                        choseinfo = beanpooldic.getData().get(i);
                    }
                });
                // Re-highlighting runs only once isPoor has been set, i.e. after a first ok() or
                // switch-off.
                if (!TextUtils.isEmpty(isPoor)) {
                    for (int j = 0; j < beanpooldic.getData().size(); j++) {
                        if (beanpooldic.getData().get(j).getValue().equals(poorReason)) {
                            pooladapter.choseimg(j);
                        }
                    }
                }
            }
        } else {
            isPoor = "0";
            poorReason = "";
            updatePoolReason();
        }
    }

    @OnClick(R.id.poorgroup)
    void chosePos() {
        choseforpoor = true;
        dialog_title.setText("致贫原因");
        if (beanpooldic == null || !beanpooldic.getSuccess().equals("0")) {
            openpool();
        } else {
            linchose.setVisibility(View.VISIBLE);
            pooladapter = new FamilyAccountActivity.ChoseAdapter(RegistActivityForPaNew.this, beanpooldic.getData());
            listchose.setAdapter(pooladapter);
            listchose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    pooladapter.choseimg(i);
                    choseinfo = beanpooldic.getData().get(i);
                }
            });
            if (!TextUtils.isEmpty(isPoor)) {
                for (int j = 0; j < beanpooldic.getData().size(); j++) {
                    if (beanpooldic.getData().get(j).getValue().equals(poorReason)) {
                        pooladapter.choseimg(j);
                    }
                }
            }
        }
    }

    /**
     * Syncs the switch and reason label from isPoor and poorReason: "0" turns the switch off and
     * hides the label, any other value shows the label text of the entry whose value matches.
     * beanpooldic is read only on the poor branch, which is reached after a row was chosen from
     * the loaded dictionary.
     */
    private void updatePoolReason() {
        switchCompat.setChecked(!isPoor.equals("0"));
        if (switchCompat.isChecked()) {//贫困户
            txpoolreason.setVisibility(View.VISIBLE);
            if (beanpooldic.getSuccess().equals("0")) {//取得了致贫原因列表
                txpoolreason.setVisibility(View.VISIBLE);
                for (int i = 0; i < beanpooldic.getData().size(); i++) {
                    if (beanpooldic.getData().get(i).getValue().equals(poorReason)) {
                        txpoolreason.setText(beanpooldic.getData().get(i).getLabel());
                    }
                }
            }
        } else {//非贫困户
            txpoolreason.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping outside the panel or cancel only hides it; choseinfo, the flags and the reasons stay
     * as they were.
     */
    @OnClick(R.id.shendivy_group)
    void dis() {
        linchose.setVisibility(View.GONE);
    }

    @OnClick(R.id.tx_cancle)
    void cancle() {
        linchose.setVisibility(View.GONE);
    }

    @OnClick(R.id.tx_ok)
    void ok() {
        linchose.setVisibility(View.GONE);
        if (choseforpoor) {
            if (choseinfo == null) {
                showTip("请选择致贫原因！");
            } else {
                isPoor = "1";
                // isPoor was set to "1" just above, so this takes choseinfo's value.
                poorReason = isPoor.equals("1") ? choseinfo.getValue() : "";
                updatePoolReason();
            }
        } else {
            // cadapter is set by show(), which also sets choseforpoor to false, so this branch
            // follows an opened follow-up chooser.
            followReason = cadapter.getChosed();
            isFollow = TextUtils.isEmpty(followReason) ? "0" : "1";
            switchfollow.setChecked(isFollow.equals("1"));
            SystemConfig.setfollowReason(followReason, autolayout, beanfollow, this, R.drawable.shape_import_orange, R.color.import_color, isFollow.equals("1"));
            if (TextUtils.isEmpty(followReason)) {
                showTip("请至少选择一个原因！");
            }
        }

    }

    @OnClick(R.id.switch_follow)
    void switchfollow() {
        if (!switchfollow.isChecked()) {
            show();
        } else {
            isFollow = "0";
            if (isFollow.equals("0")){
                followReason="";
            }
            switchfollow.setChecked(false);
            followReason = "";
            SystemConfig.setfollowReason(followReason, autolayout, beanfollow, this, R.drawable.shape_import_orange, R.color.import_color, isFollow.equals("1"));
        }
    }
    @OnClick(R.id.follow_group)
    void choseFollow() {
        show();
    }

    /**
     * Opens the follow-up chooser only once beanfollow has loaded; otherwise it just starts
     * getImpDoc and the user must tap again. The adapter is rebuilt each time and preselects from
     * the current followReason string.
     */
    private void show() {
        if (beanfollow != null) {
            choseforpoor = false;
            dialog_title.setText("重点人群分类");
            cadapter = new UserCurrentProfileActivity.ChoseAdapter(this, beanfollow.getData());
            listchose.setAdapter(cadapter);
            listchose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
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
     * Loads the YJ_FOLLOW_REASON dictionary into beanfollow with no progress dialog. A network
     * error is only logged and leaves beanfollow null, so show() retries; a response body is
     * stored without checking its success flag.
     */
    private void getImpDoc() {
        OkHttpUtils.getInstance();
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("name", "YJ_FOLLOW_REASON")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e(TAG, s);
                        beanfollow = new Gson().fromJson(s, ReasonBean.class);
                    }

                });
    }



}
