/*
 * Collects a new family member's details and registers that member under the household head named
 * by the launching intent's "username" extra. Name, ID number, sex and birth date come from the
 * input dialogs or from ID-card OCR, which is reached either through an IdCardEvent or through the
 * camera result. Height, weight and waist come from pickers, the relation from a server
 * dictionary, and focus reasons from FocusPeopleActivity; all of them are kept in fields. next()
 * validates those fields and then calls registNew, either directly with a default avatar URL or
 * after uploadUserAvatar succeeds. registNew posts residentPostBean as JSON and, on success, opens
 * RegOverForPa and finishes.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_idscan.IdCardEvent;
import pelravex.com.yihuxi.moudleaccount.DialogInputIdcard;
import pelravex.com.yihuxi.moudleaccount.DialogInputPhone;
import pelravex.com.yihuxi.moudleaccount.FocusPeopleActivity;
import pelravex.com.yihuxi.moudleaccount.RegOverForPa;
import pelravex.com.yihuxi.moudleaccount.bean.AdressBean;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentPostBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.moudledoctor.adapter.FamilyRelationAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.AddRelation;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserProfileManager;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

/**
 * EventBus is registered in onCreate and unregistered in onDestroy, so a CloseEvent or IdCardEvent
 * posted while the screen exists reaches onEvent or onEventMainThread. showTip, Toast, TAG,
 * zoompath, sysphoto, sysablum and the progress-dialog calls are inherited from MyBaseActivity.
 */
public class AddFamilyAccoutNewActivity extends MyBaseActivity {

    @BindView(R.id.famile_relation_listview)
    ListView famile_relation_listview;
    @BindView(R.id.family_relation_check)
    LinearLayout family_relation_check;
    /**
     * Holds the relation choices built by getFamilyNameInfo; the adapter and the item-click
     * handler both index into this same list by position.
     */
    List<AddRelation> list = new ArrayList<AddRelation>();
    @BindView(R.id.autolayout)
    AutoNewLineLayout autolayout;
    /**
     * Set from the FocusPeopleActivity result and handed to SystemConfig.setfollowReason to draw
     * the reason tags in autolayout.
     */
    ReasonBean beanfollow;
    FamilyRelationAdapter adapter;
    String followReason = "";
    /**
     * family_relation is only the label shown in tv_guanxi, while family_id is what registNew
     * sends as familyName; both stay null until an item is tapped.
     */
    String family_relation;
    String family_id;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    private String userNickName;
    /**
     * Household head's id from the launching intent; registNew sends it as fid, which links the
     * new member to that account.
     */
    private String username;
    @BindView(R.id.tv_guanxi)
    TextView tv_guanxi;
    @BindView(R.id.switch_follow)
    SwitchCompat switchfollow;
    @OnClick(R.id.switch_follow)
    void switchfollow() {
        // The click lands on the btn_up row and leaves the switch as it was, so "checked" here
        // means it is on. Turning it off clears the reason and the focus list; turning it on only
        // opens the picker and waits for onActivityResult to set the state.
        if (switchfollow.isChecked()) {
            switchfollow.setChecked(false);
            followReason = "";
            listFocus.clear();
            autolayout.setVisibility(View.GONE);
        } else {
            focusPeople();
        }
    }

    /**
     * Shows the relation panel and installs a fresh item listener on each open, replacing the
     * previous one.
     */
    @OnClick(R.id.tv_guanxi)
    void guanxi() {
        family_relation_check.setVisibility(View.VISIBLE);
        famile_relation_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ImageView choose = (ImageView) view.findViewById(R.id.famile_relation_choose);
                // The selection is stored on tap, before the user presses sure, so hiding the
                // panel with cancel or hide keeps whatever was last tapped.
                family_relation = list.get(position).getData();
                family_id = list.get(position).getId();
                // adapter is created in the getFamilyNameInfo callback, so this handler relies on
                // that request having already filled the list.
                adapter.select(position);
                if (choose.getVisibility() == View.VISIBLE) {
                    choose.setVisibility(View.GONE);
                } else {
                    choose.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @OnClick(R.id.cancle)
    void cancle() {
        family_relation_check.setVisibility(View.GONE);
    }

    @OnClick(R.id.hide)
    void hide() {
        family_relation_check.setVisibility(View.GONE);
    }

    @OnClick(R.id.sure)
    void sure() {
        // Copies the last tapped label into the relation field; if nothing was tapped,
        // family_relation is still null.
        family_relation_check.setVisibility(View.GONE);
        tv_guanxi.setText(family_relation);
    }

    /**
     * Values registNew sends: usersex is the code "0" or "1" rather than the displayed text, and
     * userbirth uses the yyyy-MM-dd format.
     */
    String usernick = "";
    String usersex = "";
    String userbirth = "";
    @OnClick(R.id.ed_sex)
    void setSex() {
    }
    @OnClick(R.id.ed_birth)
    void setBirth() {
    }
    @OnClick(R.id.img_scan)
    void goScan() {
        // onCreate already registers this activity, and EventBus throws if the same subscriber is
        // registered twice, so the check keeps this click from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        idcard();
    }

    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Opens the OCR camera for the front side of an ID card; the photo is written to FileUtil's
     * save file, which onActivityResult later reads back by the same path when request 102
     * returns.
     */
    private void idcard() {
        Intent intent = new Intent(AddFamilyAccoutNewActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("nativeEnable",
                true);
        intent.putExtra("nativeEnableManual",
                true);
        intent.putExtra("contentType",
                "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    /**
     * EventBus of this package calls methods named onEventMainThread on the UI thread, so the
     * views can be filled directly here.
     */
    public void onEventMainThread(IdCardEvent event) {
        if (event.success) {
            eduser.setText(event.name);
            usernick = event.name;
            edidcard.setText(event.num);
            useridcard = event.num;
            txsex.setText(event.sex);
            // Sex is stored as a code: the male label maps to "0" and any other text maps to "1".
            usersex = event.sex.equals("男")?"0":"1";
            try {
                // Converts the OCR birth date from yyyyMMdd to yyyy-MM-dd, for example "19900105"
                // becomes "1990-01-05"; if parsing fails, userbirth and the birth field keep their
                // earlier values.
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
     * Offers four default avatars plus camera and gallery; cancelling changes neither useDefHead
     * nor defurl.
     */
    @OnClick(R.id.profile_image)
    void setAvatar() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("默认头像（男童）", "默认头像（女童）", "默认头像（男）", "默认头像（女）","拍照", "图库")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                // A default choice sets useDefHead and puts the matching
                                // SystemConfig URL in defurl, which registNew then sends; the
                                // mipmap is only a local preview.
                                useDefHead = true;
                                defurl = SystemConfig.def_boy;
                                headAvatar.setImageResource(R.mipmap.head_boy);
                                break;
                            case 1:
                                useDefHead = true;
                                defurl = SystemConfig.def_girl;
                                headAvatar.setImageResource(R.mipmap.head_girl);
                                break;
                            case 2:
                                useDefHead = true;
                                defurl = SystemConfig.def_man;
                                headAvatar.setImageResource(R.mipmap.men);
                                break;
                            case 3:
                                useDefHead = true;
                                defurl = SystemConfig.def_women;
                                headAvatar.setImageResource(R.mipmap.women);
                                break;
                            case 4:
                                // Camera and gallery clear useDefHead, so next() will require
                                // zoompath and upload that file before registering.
                                useDefHead = false;
                                sysphoto();
                                break;
                            case 5:
                                useDefHead = false;
                                sysablum();
                                break;
                        }
                    }
                }).show();
    }


    @BindView(R.id.ed_phone)
    TextView edphone;
    @OnClick(R.id.ed_phone)
    void inputPhone(){
        // The dialog returns a checked phone number through its callback; only the text view is
        // set here, and next() reads userphone from it at submit time.
        DialogInputPhone dialogInputPhone = new DialogInputPhone(this);
        dialogInputPhone.setLisenter(new DialogInputPhone.PhoneCheckedLisenter() {
            @Override
            public void rightIdcard(String phone) {
                edphone.setText(phone);
            }
        });
        dialogInputPhone.show();
    }

    @BindView(R.id.ed_idcard)
    TextView edidcard;
    @OnClick(R.id.ed_idcard)
    void inputIdcard(){
        // The dialog hands back sex already as the "0"/"1" code, the birth date and the ID number,
        // so the same fields the OCR path fills are set without parsing.
        DialogInputIdcard dialogInputIdcard = new DialogInputIdcard(this);
        dialogInputIdcard.setLisenter(new DialogInputIdcard.IdcardCheckedLisenter() {
            @Override
            public void rightIdcard(String sex,String birth,String id) {
                userbirth = birth;
                usersex=sex;
                useridcard = id;
                edidcard.setText(id);
                txbirth.setText(birth);
                txsex.setText(usersex.equals("0")?"男":"女");
            }
        });
        dialogInputIdcard.show();
    }

    @BindView(R.id.user_high)
    TextView txuserhigh;
    @BindView(R.id.user_weight)
    TextView txuserweight;
    @BindView(R.id.user_waist)
    TextView txuserwaist;
    @BindView(R.id.tv_huzhu)
    TextView tvhuzhu;
    @BindView(R.id.ed_sex)
    TextView txsex;
    @BindView(R.id.ed_user)
    EditText eduser;
    @BindView(R.id.ed_birth)
    TextView txbirth;
    @BindView(R.id.img_scan)
    ImageView imgscan;
    @BindView(R.id.profile_image)
    CircleImageView headAvatar;


    /**
     * The picker returns an index into SystemConfig.getHigharea(); the chosen string is parsed as
     * the height in centimetres.
     */
    @OnClick(R.id.user_high)
    void choseHigh() {
        final OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                userhigh = Integer.parseInt(SystemConfig.getHigharea().get(options1));
                txuserhigh.setText(userhigh + "CM");
            }
        }).setLabels("厘米", "", "").build();
        pvOptions.setNPicker(SystemConfig.getHigharea(), null, null);
        // Index 140 is only the initial wheel position; the stored height stays 0 until a value is
        // confirmed.
        pvOptions.setSelectOptions(140);
        pvOptions.show();
    }
    @OnClick(R.id.user_weight)
    void choseweight() {
        final OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                userweight = Integer.parseInt(SystemConfig.getWarea().get(options1));
                txuserweight.setText(userweight + "KG");
            }
        }).setLabels("KG", "", "").build();
        pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
        pvOptions.setSelectOptions(59);
        pvOptions.show();
    }
    /**
     * Waist reuses the weight value list, getWarea(), and differs only in its label and its
     * initial index of 67, compared with 59 for weight.
     */
    @OnClick(R.id.user_waist)
    void choseWaist() {
        final OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                userwaist = Integer.parseInt(SystemConfig.getWarea().get(options1));
                txuserwaist.setText(userwaist + "CM");

            }
        }).setLabels("厘米", "", "").build();
        pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
        pvOptions.setSelectOptions(67);
        pvOptions.show();
    }
    /**
     * Stay 0 when no picker is used, and registNew then sends them as the string "0".
     */
    int userhigh = 0;
    int userweight = 0;
    int userwaist = 0;
    String patientusername = "";
    /**
     * Accepts only a non-empty trimmed value of exactly 15 or 18 characters that also matches that
     * length's pattern; for example, a 17-character value is rejected without any regex check.
     */
    private boolean judgeIdcard() {
        boolean valid = true;
        // Reads the field again rather than trusting useridcard, so text set by OCR, the dialog or
        // an event is all checked the same way.
        useridcard = edidcard.getText().toString().trim();
        if (!TextUtils.isEmpty(useridcard)) {
            Log.e("no","长度 ："+String.valueOf(useridcard.length()));
            if (useridcard.length() == 15) {
                Pattern p = Pattern.compile("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$");  // 验证15位身份证
                Matcher strMachter = p.matcher(useridcard);
                if (!strMachter.matches()) {
                    valid = false;
                }
            } else if (useridcard.length() == 18) {
                // The 18-character form requires a non-zero first digit, a year whose first digit
                // is non-zero, a month field and a day field, three digits, and a final digit or
                // X/x.
                Pattern p = Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|[X|x])$"); // 验证18位身份证
                Matcher strMachter = p.matcher(useridcard);
                if (!strMachter.matches()) {
                    valid =false;
                }
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        return valid;
    }
    /**
     * Checks run in order and only the first failure is shown. Submission needs an ID number, a
     * valid format, a name, sex and a birth date, plus either a default avatar or a picked image
     * in zoompath.
     */
    @OnClick(R.id.btn_next)
    void next() {
        userphone = edphone.getText().toString().trim();
        usernick = eduser.getEditableText().toString().trim();
        useridcard = edidcard.getText().toString().trim();

        if(TextUtils.isEmpty(useridcard)){
            showTip("请输入身份证号！");
        }else if(!judgeIdcard()){
            showTip("身份证格式有误！");
        }else if(TextUtils.isEmpty(usernick)){
            Toast("请填写患者姓名");
        } else if(TextUtils.isEmpty(usersex)){
            showTip("请选择性别");
        }else if(TextUtils.isEmpty(userbirth)){
            Toast("请选择出生日期！");
        } else if (!useDefHead && TextUtils.isEmpty(zoompath)) {
            showTip("请选择头像！");
        }else if(!useDefHead ){
            if (TextUtils.isEmpty(zoompath)) {
                showTip("请选择头像！");
            }else{
                // Registration continues from the upload callback, so registNew runs only after
                // the avatar URL is known.
                uploadUserAvatar();
            }
        }else {
            // With a default avatar nothing is uploaded, and defurl goes straight into the
            // request.
            registNew(usernick, defurl, usersex, userbirth, useridcard);
        }
    }

    /**
     * Any CloseEvent posted on the bus closes this screen.
     */
    public void onEvent(CloseEvent event) {
        finish();
    }

    /**
     * Replaced wholesale by the list returned from FocusPeopleActivity, and emptied when the
     * switch is turned off; registNew sends whatever it holds at submit time.
     */
    List<ResidentPostBean.FocusFollow> listFocus = new ArrayList<ResidentPostBean.FocusFollow>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_accout_new);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The extras name the household head: userNickName is only displayed in tvhuzhu, and
        // username becomes fid in the request.
        userNickName = getIntent().getStringExtra("userNickName");
        username = getIntent().getStringExtra("username");
        if (!TextUtils.isEmpty(userNickName)) tvhuzhu.setText(userNickName);
        // Loads the relation list at start-up so the relation panel has data before it is opened.
        getFamilyNameInfo();


        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void focusPeople() {
        Intent intent = new Intent(this,FocusPeopleActivity.class);
        // Request code 6; onActivityResult acts on it only when the result code is also 6.
        startActivityForResult(intent, 6);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Decides which avatar URL reaches the server and RegOverForPa: defurl when true, and
     * otherwise avatorurl taken from the upload response.
     */
    private boolean useDefHead = false;
    private String avatorurl;
    SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");



    private String defurl = "";


    private SimpleDateFormat simFormat = new SimpleDateFormat("yyyy-MM-dd");

    String userphone = "";
    /**
     * A single request object that registNew refills on every attempt, so a retry after a failure
     * posts the latest field values.
     */
    private ResidentPostBean residentPostBean = new ResidentPostBean();
    String useridcard = "";

    private void getDefAddress(String id) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/address/info").addParams("id", id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, response);
                AdressBean res = null;
                try {
                    res = new Gson().fromJson(response, AdressBean.class);
                } catch (Exception e) {

                }
                if (res == null) {
                    showTip("获取户主地址失败！");
                    return;
                }else if (res.getSuccess().equals("0")) {
                    residentPostBean.getAccAddressVO().setProvince(res.getData().getProvince());
                    residentPostBean.getAccAddressVO().setProvinceName(res.getData().getProvinceName());
                    residentPostBean.getAccAddressVO().setCity(res.getData().getCity());
                    residentPostBean.getAccAddressVO().setCityName(res.getData().getCityName());
                    residentPostBean.getAccAddressVO().setCounty(res.getData().getCounty());
                    residentPostBean.getAccAddressVO().setCountyName(res.getData().getCountyName());
                    residentPostBean.getAccAddressVO().setTown(res.getData().getTown());
                    residentPostBean.getAccAddressVO().setTownName(res.getData().getTownName());
                    residentPostBean.getAccAddressVO().setVillage(res.getData().getVillage());
                    residentPostBean.getAccAddressVO().setVillageName(res.getData().getVillageName());
                } else {
                    showTip("获取户主地址失败！");
                }
            }
        });

    }

    /**
     * Fetches the "family_name" dictionary. On success, entries from index 1 onward become
     * AddRelation items built from value and label, so the first returned entry is never listed; a
     * new adapter is then set on the list view.
     */
    private void getFamilyNameInfo() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "family_name")
                .build()
                .execute(new StringCallback() {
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
                        ReasonBean familyNameInfoBean = new Gson().fromJson(response,ReasonBean.class);

                        if ("0".equals(familyNameInfoBean.getSuccess())) {
                            // Cleared first so that a repeated response does not duplicate the
                            // entries.
                            list.clear();
                            for (int i = 1; i < familyNameInfoBean.getData().size(); i++) {
                                list.add(new AddRelation(familyNameInfoBean.getData().get(i).getValue(),familyNameInfoBean.getData().get(i).getLabel()));
                            }
                            adapter = new FamilyRelationAdapter(AddFamilyAccoutNewActivity.this,list);
                            famile_relation_listview.setAdapter(adapter);
                        } else {
                            showTip("家庭关系请求失败,服务器异常！");
                        }
                    }
                });
    }
    /**
     * Fills residentPostBean from the arguments and the fields, with the doctor id taken from the
     * current NIM account, and posts it as JSON. A response whose success is "0" carries the new
     * patient id.
     */
    private void registNew(String nickname, String avator, String sex, String birth, String idcard) {
        showProgressDialog("正在创建新用户...");
        residentPostBean.setDoctorId(NimUIKit.getAccount());
        residentPostBean.setAvatar(avator);
        residentPostBean.setName(nickname);
        residentPostBean.setSex(sex);
        residentPostBean.setIdcard(idcard);
        residentPostBean.setBirthday(birth);
        // Concatenating with "" turns each value, including the int measures, into the string form
        // the bean expects.
        residentPostBean.setPhone("" + userphone);
        residentPostBean.setHeight("" + userhigh);
        residentPostBean.setWeight("" + userweight);
        residentPostBean.setWaistline("" + userwaist);
        residentPostBean.setFid(username);
        // The relation id, not its label, is sent under familyName.
        residentPostBean.setFamilyName(family_id);
        residentPostBean.setFocusFollows(listFocus);

        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/saveOrUpdate-my")
                .content(new Gson().toJson(residentPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                        Log.e(TAG, "更新失败");
                        showTip("创建用户失败，请检查网络或点击重试！");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "updateUserInfo res=" + response);
                        disProgressDialog();
                        ResidentBean bean = new Gson().fromJson(response, ResidentBean.class);
                        if (bean.getSuccess().equals("0")) {
                            showTip(bean.getMessage());
                            patientusername = bean.getData().getId();
                            // Refreshes the cached friend list from the server so the new member
                            // shows up in it.
                            MyUserInfoCache.getInstance().getAllFriendsFromServer(false);//重新从服务器获取一遍
                            Intent intent = new Intent(AddFamilyAccoutNewActivity.this, RegOverForPa.class);
                            // RegOverForPa receives the same avatar URL that was sent: defurl for
                            // a default avatar, otherwise the uploaded path.
                            intent.putExtra("subaccount", "1");
                            if (useDefHead) {
                                intent.putExtra("ava", "" + defurl);
                            } else {
                                intent.putExtra("ava", "" + avatorurl);
                            }
                            intent.putExtra("nick", "" + usernick);
                            intent.putExtra("username", patientusername);
                            startActivity(intent);
                            finish();
                        } else {
                            showTip(bean.getMessage());
                        }
                    }
                });


    }
    /**
     * Uploads the file at zoompath under the name avatar.jpg with the NIM token. On a "0" response
     * it takes the first returned path as avatorurl and continues into registNew; any other
     * response closes the dialog and shows nothing.
     */
    private void uploadUserAvatar() {
        showProgressDialog("正在上传用户头像...");
        Log.e("zoompath", "" + zoompath);
        File file = new File(zoompath);
        String token = NimUIKit.token;
        UserProfileManager.getInstance().uploadUserAvatar(file, "avatar.jpg", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showTip("用户头像更新失败！");
                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "" + response);
                disProgressDialog();
                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                if (bean.getSuccess().equals("0")) {
                    avatorurl = bean.getData().get(0).getPath();
                    registNew(usernick, avatorurl, usersex, userbirth, useridcard);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 6. The reason string, the bean and the
        // focus list from FocusPeopleActivity replace the current ones.
        if (requestCode == 6 && resultCode == 6) {
            beanfollow = (ReasonBean) data.getSerializableExtra("reasonBean");
            followReason = data.getStringExtra("followreason");
            listFocus = (List<ResidentPostBean.FocusFollow>) data.getSerializableExtra("listFocus");
            // An empty reason turns the switch off. Otherwise the switch turns on and the tags are
            // drawn from the reason minus its last character, so for example "abc," is drawn as
            // "abc".
            if (TextUtils.isEmpty(followReason)){
                switchfollow.setChecked(false);
                SystemConfig.setfollowReason(followReason, autolayout, beanfollow,this, R.drawable.shape_import_orange, R.color.import_color,false);
            }else {
                switchfollow.setChecked(true);
                SystemConfig.setfollowReason(followReason.substring(0,followReason.length()-1), autolayout, beanfollow,this, R.drawable.shape_import_orange, R.color.import_color,true);
            }
        }

        // The Baidu camera reports which side was shot; the image is read back from the same save
        // file that idcard() passed as outputFilePath.
        if(requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null){
            String contentType = data.getStringExtra("contentType");
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recIDCard("front",filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard("back", filePath);
                }
            }
        }

        // Request 52 shows the image decoded from zoompath in the avatar view, without checking
        // the result code.
        switch (requestCode) {
                //裁剪
                case 52:
                final BitmapFactory.Options options = new BitmapFactory.Options();
                final Bitmap bm = BitmapFactory.decodeFile(zoompath, options);
                headAvatar.setImageBitmap(bm);
                break;

        }



    }
    /**
     * Sends the saved photo to Baidu OCR with direction detection and image quality 20. A non-null
     * result fills name, ID number, sex and birth date exactly as the IdCardEvent handler does,
     * and an error is shown as a toast.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    eduser.setText(result.getName().getWords());
                    usernick = result.getName().getWords();
                    edidcard.setText(result.getIdNumber().getWords());
                    useridcard = result.getIdNumber().getWords();
                    txsex.setText(result.getGender().getWords());
                    // The recognised gender text is turned into the same "0"/"1" code that
                    // registNew sends.
                    usersex = result.getGender().getWords().equals("男")?"0":"1";


                    try {
                        // Same yyyyMMdd to yyyy-MM-dd conversion as the event path; if parsing
                        // fails, the other recognised fields are still kept.
                        Date date = format1.parse(result.getBirthday().getWords());
                        userbirth = format2.format(date);

                        txbirth.setText(userbirth);
                    } catch (ParseException e) {
                        e.printStackTrace();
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
}
