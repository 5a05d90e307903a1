/*
 * Collects a new resident's details on a form and registers that resident with the server.
 * Identity fields come from a typed-ID dialog, from an ID-card scan read by Baidu OCR, or from an
 * IdCardEvent. Body measurements come from pickers, and the address comes from a picker screen. On
 * creation the fragment loads three ReasonBean dictionaries that back two overlay panels: one for
 * poverty attributes, and a shared one for poverty reasons or follow reasons. Poverty selection
 * runs attribute panel, then reason panel, then ok(), which commits isPoor, poorReason and
 * poorAttribute. next() validates the form and either uploads a custom avatar first or registers
 * directly with a default avatar URL, both ending in registNew.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_idscan.IdCardEvent;
import pelravex.com.yihuxi.modulechat.ui.PatientAddressActivity;
import pelravex.com.yihuxi.moudleaccount.bean.AdressBean;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentPostBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.moudledoctor.FamilyAccountActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserProfileManager;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

/**
 * Binds all views through ButterKnife in onCreateView and keeps the form values in plain fields,
 * which next() and registNew read at submit time.
 */
public class HouseholderFragment extends MyBaseFragment {


    @BindView(R.id.ed_user)
    EditText eduser;
    @BindView(R.id.shengli_listview)
    ListView listchose;
    @BindView(R.id.sheng_li_sta_check)
    LinearLayout linchose;
    @BindView(R.id.dialog_title)
    TextView dialog_title;
    @BindView(R.id.profile_image)
    CircleImageView headAvatar;


    View content;
    @BindView(R.id.ed_phone)
    TextView edphone;
    @BindView(R.id.ed_detiladress)
    EditText eddetiladress;
    @BindView(R.id.user_waist)
    TextView txuserwaist;
    @BindView(R.id.user_weight)
    TextView txuserweight;
    @BindView(R.id.user_high)
    TextView txuserhigh;
    @BindView(R.id.user_address)
    TextView txuseraddress;
    @BindView(R.id.ed_birth)
    TextView txbirth;
    @BindView(R.id.ed_idcard)
    TextView edidcard;
    @BindView(R.id.ed_sex)
    TextView txsex;
    @BindView(R.id.list_chose_poor)
    ListView listChosePoor;
    @BindView(R.id.lin_chose_poor)
    LinearLayout linChosePoor;

    /**
     * Working copies of the form values. usersex holds "0" or "1": the ID dialog's "0" is shown as
     * 男, and scan results map 男 to "0" and anything else to "1".
     */
    String usernick = "";
    String usersex = "";
    String userbirth = "";
    String useridcard = "";
    String detiladress = "";
    String userphone = "";
    /**
     * Picker values; they stay 0 until chosen, and registNew then sends them as the string "0".
     */
    int userhigh = 0;
    int userweight = 0;
    int userwaist = 0;
    /**
     * Region codes, set from the address picker result (request 1) or from getDefAddress; they
     * mirror the codes stored in residentPostBean's address object.
     */
    String provinceID = "";
    String cityID = "";
    String countyID = "";
    String townID = "";
    String villageID = "";
    /**
     * Resident id returned by a successful registration, handed to RegOverForPa as "username".
     */
    String patientusername = "";
    /**
     * Server URL of the chosen default avatar; it is only sent when useDefHead is true.
     */
    private String defurl = "";
    /**
     * True after one of the four default avatars is picked; false after camera or gallery, in
     * which case next() requires zoompath.
     */
    private boolean useDefHead = false;
    /**
     * format1 parses the compact birth date a scan returns and format2 rewrites it, e.g.
     * "19900102" becomes "1990-01-02".
     */
    SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Path the avatar upload returns; registNew sends it as the avatar and passes it on as "ava".
     */
    String avatorurl;

    /**
     * choseinfo is the pending row in the shared reason panel and is cleared on dismiss or cancel;
     * choseinfoPoor is the pending row in the attribute panel.
     */
    ReasonBean.Data choseinfo;
    ReasonBean.Data choseinfoPoor;
    /**
     * Dictionaries from /phms/sys/dict/info for the types follow_reason, poor_reason and
     * poor_property, in that order. Each stays null until its response is parsed.
     */
    ReasonBean beanfollow;
    ReasonBean beanpooldic;
    ReasonBean beanPoorProperty;
    @BindView(R.id.tx_Poolreason)
    TextView txpoolreason;
    @BindView(R.id.tx_PoorAttribute)
    TextView txPoorProperty;
    @BindView(R.id.autolayout)
    AutoNewLineLayout autolayout;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.switch_follow)
    SwitchCompat switchfollow;
    @BindView(R.id.swith_pool)
    SwitchCompat switchCompat;
    /**
     * Request body shared across steps: the address picker fills its address object early, and
     * registNew fills the remaining fields just before posting.
     */
    private ResidentPostBean residentPostBean = new ResidentPostBean();
    /**
     * Follow entries returned by FocusPeopleActivity (request 6), sent as focusFollows and cleared
     * when the follow switch is turned off.
     */
    List<ResidentPostBean.FocusFollow> listFocus = new ArrayList<>();

    /**
     * cadapter lists follow reasons and pooladapter lists poverty reasons, and both take turns in
     * listchose; adapterPoor lists attributes in listChosePoor.
     */
    UserCurrentProfileActivity.ChoseAdapter cadapter;
    FamilyAccountActivity.ChoseAdapter pooladapter;
    FamilyAccountActivity.ChosePoorAdapter adapterPoor;

    @BindView(R.id.chose_ok_poor)
    TextView choseOkPoor;
    @BindView(R.id.chose_cancel_poor)
    TextView choseCancelPoor;
    @BindView(R.id.touch_dis_poor)
    ImageView touchDisPoor;

    /**
     * Opens the ID dialog. On a valid number its callback sets the sex code, birth date and ID
     * together, so all three stay consistent.
     */
    @OnClick(R.id.ed_idcard)
    void inputIdcard() {
        DialogInputIdcard dialogInputIdcard = new DialogInputIdcard(getActivity(), true);
        dialogInputIdcard.setLisenter(new DialogInputIdcard.IdcardCheckedLisenter() {
            @Override
            public void rightIdcard(String sex, String birth, String id) {
                userbirth = birth;
                usersex = sex;
                useridcard = id;
                edidcard.setText(id);
                txbirth.setText(birth);
                // Only the code "0" shows 男; any other code shows 女.
                txsex.setText(usersex.equals("0") ? "男" : "女");
            }
        });
        dialogInputIdcard.show();
    }

    /**
     * Opens the phone dialog; only the view is updated here, because next() reads userphone back
     * from edphone.
     */
    @OnClick(R.id.ed_phone)
    void inputPhone() {
        DialogInputPhone dialogInputPhone = new DialogInputPhone(getActivity());
        dialogInputPhone.setLisenter(new DialogInputPhone.PhoneCheckedLisenter() {
            @Override
            public void rightIdcard(String phone) {
                edphone.setText(phone);
            }
        });
        dialogInputPhone.show();
    }

    /**
     * Registers with EventBus here so that IdCardEvent and CloseEvent reach this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.fragment_householder, container, false);
        ButterKnife.bind(this, content);
        EventBus.getDefault().register(this);

        // Starts the attribute dictionary request, which chains to the poverty-reason one, and the
        // follow-reason request without waiting for either to finish.
        openPoorProperty();
        getImpDoc();
        return content;
    }

    /**
     * Unregisters only when registered, since goScan may also have registered this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Checks registration first so the fragment is never registered twice, then starts the camera
     * scan.
     */
    @OnClick(R.id.img_scan)
    void goScan() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        idcard();


    }

    @BindView(R.id.img_scan)
    ImageView imgscan;
    /**
     * Result codes this fragment uses: 102 for the camera, 1 for the address picker, 6 for focus
     * people and 52 for the avatar image.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Starts the Baidu OCR camera for the front of an ID card. The output path is the same save
     * file that onActivityResult later passes to recIDCard.
     */
    private void idcard() {
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getActivity().getApplication()).getAbsolutePath());
        intent.putExtra("nativeEnable",
                true);
        intent.putExtra("nativeEnableManual",
                true);
        intent.putExtra("contentType",
                "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * EventBus calls this on the main thread for each IdCardEvent. It fills the same fields as
     * recIDCard; on failure it changes nothing but the tip.
     */
    public void onEventMainThread(IdCardEvent event) {
        if (event.success) {
            eduser.setText(event.name);
            usernick = event.name;
            edidcard.setText(event.num);
            useridcard = event.num;
            txsex.setText(event.sex);
            usersex = event.sex.equals("男") ? "0" : "1";
            try {
                // If the birth text fails to parse, userbirth keeps its previous value, and next()
                // rejects an empty one.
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
     * Empty handlers: birth date and sex are set only by the ID dialog, a scan or an IdCardEvent.
     */
    @OnClick(R.id.ed_birth)
    void setBirth() {
    }

    @OnClick(R.id.ed_sex)
    void setSex() {
    }

    /**
     * Action sheet with six entries. Indexes 0–3 pick default avatars and set defurl together with
     * a local image; 4 and 5 hand off to camera or gallery and clear useDefHead.
     */
    @OnClick(R.id.profile_image)
    void setAvatar() {
        ActionSheet.createBuilder(getActivity(), getActivity().getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("默认头像（男童）", "默认头像（女童）", "默认头像（男）", "默认头像（女）", "拍照", "图库")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:        //默认头像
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
                                useDefHead = false;
                                sysphoto();
                                break;
                            case 5:
                                useDefHead = false;
                                sysablum();
                                break;
                        }
                    }
                })
                .show();

    }

    /**
     * The chosen index option1 selects an entry of SystemConfig.getHigharea(), which is parsed as
     * an int. The picker opens at index 140 of that list.
     */
    @OnClick(R.id.user_high)
    void choseHigh() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                userhigh = Integer.parseInt(SystemConfig.getHigharea().get(option1));
                txuserhigh.setText(userhigh + "CM");
            }
        }).setLabels("厘米", "", "").build();

        pvOptions.setNPicker(SystemConfig.getHigharea(), null, null);
        pvOptions.setSelectOptions(140);
        pvOptions.show();
    }

    /**
     * Weight reads from SystemConfig.getWarea() and opens at index 59.
     */
    @OnClick(R.id.user_weight)
    void choseweight() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                userweight = Integer.parseInt(SystemConfig.getWarea().get(option1));
                txuserweight.setText(userweight + "KG");
            }
        }).setLabels("KG", "", "").build();

        pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
        pvOptions.setSelectOptions(59);
        pvOptions.show();
    }

    /**
     * Waist reads from the same getWarea() list as weight but is labeled in centimetres and opens
     * at index 67.
     */
    @OnClick(R.id.user_waist)
    void choseWaist() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                userwaist = Integer.parseInt(SystemConfig.getWarea().get(option1));
                txuserwaist.setText(userwaist + "CM");
            }
        }).setLabels("厘米", "", "").build();

        pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
        pvOptions.setSelectOptions(67);
        pvOptions.show();
    }

    /**
     * Opens the address picker under request 1; its extras are read in onActivityResult.
     */
    @OnClick(R.id.user_address)
    void choseaddress() {
        Intent intent = new Intent(getActivity(), PatientAddressActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Re-reads the ID from the view and checks its format by length. Length 15: a non-zero first
     * digit, seven digits, a month 00–12, a day 00–31 and three digits. Length 18: a six-digit
     * area code, a four-digit year not starting with 0, month, day, three digits and a final digit
     * or X/x. For example, "11010519491231002X" passes. Empty text and any other length return
     * false.
     */
    private boolean judgeIdcard() {
        useridcard = edidcard.getText().toString().trim();
        Boolean strResult1 = false;
        if (!TextUtils.isEmpty(useridcard)) {
            Pattern p;
            Matcher strMachter;
            Log.e("no", "长度 ：" + String.valueOf(useridcard.length()));
            if (useridcard.length() == 15) {
                p = Pattern.compile("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$");
                strMachter = p.matcher(useridcard);
                if (strMachter.matches()) {
                    strResult1 = true;
                } else {
                    strResult1 = false;
                }
            } else if (useridcard.length() == 18) {
                p = Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|[X|x])$");
                strMachter = p.matcher(useridcard);
                if (strMachter.matches()) {
                    strResult1 = true;
                } else {
                    strResult1 = false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return strResult1;
    }


    /**
     * Validates in a fixed order and stops at the first failure with a tip: ID present, ID format,
     * name, sex, birth date, address, then an avatar when no default is chosen. Phone and detail
     * address are optional.
     */
    @OnClick(R.id.but_next)
    void next() {
        userphone = edphone.getText().toString().trim();
        usernick = eduser.getEditableText().toString().trim();
        useridcard = edidcard.getText().toString().trim();
        detiladress = eddetiladress.getEditableText().toString().trim();
        if (TextUtils.isEmpty(useridcard)) {
            showTip("请输入身份证号！");
            return;
        }
        if (!(judgeIdcard())) {
            showTip("身份证格式有误！");
            return;
        }
        if (TextUtils.isEmpty(usernick)) {
            Toast("请填写患者姓名");
            return;
        }
        if (TextUtils.isEmpty(usersex)) {
            showTip("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(userbirth)) {
            Toast("请选择出生日期！");
            return;
        }
        if (TextUtils.isEmpty(txuseraddress.getText())) {
            showTip("请选择家庭地址！");
            return;
        }
        if (!useDefHead && TextUtils.isEmpty(zoompath)) {
            showTip("请选择头像！");
            return;
        }
        // A custom avatar is uploaded first and registration runs from that upload's callback; a
        // default avatar registers straight away with defurl.
        if (useDefHead == false) {
            if (TextUtils.isEmpty(zoompath)) {
                showTip("请选择头像！");
            } else {
                uploadUserAvatar();
            }
        } else {
            registNew(usernick, defurl, usersex, userbirth, useridcard);
        }
    }

    /**
     * Finishes the host activity whenever a CloseEvent is posted while this fragment is
     * registered.
     */
    public void onEvent(CloseEvent event) {
        getActivity().finish();
    }

    /**
     * Fetches the saved address for the current account. On success "0" it copies each region code
     * and name into the region fields and residentPostBean, and shows the names joined in order
     * from province to village.
     */
    private void getDefAddress() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/address/info")
                .addParams("id", NimUIKit.getAccount())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                disProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, response);
                AdressBean res = new Gson().fromJson(response, AdressBean.class);
                if (res.getSuccess().equals("0")) {
                    provinceID = res.getData().getProvince();
                    cityID = res.getData().getCity();
                    countyID = res.getData().getCounty();
                    townID = res.getData().getTown();
                    villageID = res.getData().getVillage();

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
                    txuseraddress.setText(res.getData().getProvinceName() + res.getData().getCityName() + res.getData().getCountyName() +
                            res.getData().getTownName() + res.getData().getVillageName());

                }
            }
        });

    }

    /**
     * Completes residentPostBean and posts it as JSON. Numbers become strings, e.g. userhigh 170
     * becomes "170". The poverty fields and listFocus are sent as they stand at submit time.
     */
    private void registNew(String nickname, String avator, String sex, String birth, String idcard) {
        showProgressDialog("正在注册新用户...");
        residentPostBean.setDoctorId(NimUIKit.getAccount());
        residentPostBean.setAvatar(avator);
        residentPostBean.setName(nickname);
        residentPostBean.setSex(sex);
        residentPostBean.setIdcard(idcard);
        residentPostBean.setBirthday(birth);
        residentPostBean.setPhone("" + userphone);
        residentPostBean.setHeight("" + userhigh);
        residentPostBean.setWeight("" + userweight);
        residentPostBean.setWaistline("" + userwaist);
        residentPostBean.setAddress_detail("" + detiladress);
        // The family id and family name are always sent empty from this form.
        residentPostBean.setFid("");
        residentPostBean.setFamilyName("");
        residentPostBean.setPoor(isPoor);
        residentPostBean.setPoorType(poorType);
        residentPostBean.setPoorAttribute(poorAttribute);
        residentPostBean.setFocusFollows(listFocus);

        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/saveOrUpdate-my")
                .content(new Gson().toJson(residentPostBean))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
                Log.e(TAG, "更新失败");
                showTip("创建用户失败，请检查网络或点击重试！");

            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                ResidentBean bean = new Gson().fromJson(response, ResidentBean.class);
                // On success "0" the friend cache is refreshed, and RegOverForPa receives the
                // avatar actually used, the name and the new id before this activity finishes. Any
                // other code shows the server message.
                if (bean.getSuccess().equals("0")) {
                    showTip("注册成功！");
                    patientusername = bean.getData().getId();
                    MyUserInfoCache.getInstance().getAllFriendsFromServerrefresh();
                    Intent intent = new Intent(getActivity(), RegOverForPa.class);
                    if (useDefHead == true) {
                        intent.putExtra("ava", "" + defurl);
                    } else {
                        intent.putExtra("ava", "" + avatorurl);
                    }
                    intent.putExtra("nick", "" + usernick);
                    intent.putExtra("username", patientusername);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    showTip(bean.getMessage());
                }

            }
        });
    }


    /**
     * Uploads the file at zoompath as "avatar.jpg". On success "0" it takes the path of the first
     * returned item as avatorurl and chains to registNew; any other code only closes the progress
     * dialog.
     */
    private void uploadUserAvatar() {
        showProgressDialog("正在上传用户头像...");
        Log.e("zoompath", "" + zoompath);
        File file = new File(zoompath);
        UserProfileManager.getInstance().uploadUserAvatar(file, "avatar.jpg", "", new StringCallback() {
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
                    Log.e(TAG, "上传失败");
                }

            }
        });
    }

    /**
     * Dispatches results by request code: 6 for focus people, which is checked before the switch,
     * then 102 for the camera, 1 for the address and 52 for the avatar image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 6 needs result code 6 as well; data must carry the dictionary, the reason string
        // and the focus list.
        if (requestCode == 6 && resultCode == 6) {
            beanfollow = (ReasonBean) data.getSerializableExtra("reasonBean");
            followReason = data.getStringExtra("followreason");
            listFocus = (List<ResidentPostBean.FocusFollow>) data.getSerializableExtra("listFocus");
            // An empty reason string turns the follow switch off; otherwise the switch turns on
            // and the string is shown as chips without its final character.
            if (TextUtils.isEmpty(followReason)) {
                switchfollow.setChecked(false);
                SystemConfig.setfollowReason(followReason, autolayout, beanfollow, getActivity(), R.drawable.shape_import_orange, R.color.import_color, false);
            } else {
                switchfollow.setChecked(true);
                SystemConfig.setfollowReason(followReason.substring(0, followReason.length() - 1), autolayout, beanfollow, getActivity(), R.drawable.shape_import_orange, R.color.import_color, true);
            }
        }
        switch (requestCode) {
            // Only a successful camera result with data is read. The image is loaded from the same
            // save file that idcard() passed in, and the contentType extra chooses the front or
            // back side.
            case REQUEST_CODE_CAMERA:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String contentType = data.getStringExtra("contentType");
                    String filePath = FileUtil.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath();
                    if (!TextUtils.isEmpty(contentType)) {
                        if ("IDCardFront".equals(contentType)) {
                            recIDCard("front", filePath);
                        } else if ("IDCardBack".equals(contentType)) {
                            recIDCard("back", filePath);
                        }
                    }
                }
                break;
            // Any returned data overwrites all five region codes and names, but the visible
            // address text only changes when "address" is non-empty.
            case 1:
                if (data != null) {
                    String address = data.getStringExtra("address");
                    provinceID = data.getStringExtra("shengId");
                    cityID = data.getStringExtra("shiId");
                    countyID = data.getStringExtra("xianId");
                    townID = data.getStringExtra("xiangId");
                    villageID = data.getStringExtra("cunId");

                    if (!TextUtils.isEmpty(address)) {
                        txuseraddress.setText(address);
                    }
                    residentPostBean.getAccAddressVO().setProvince(provinceID);
                    residentPostBean.getAccAddressVO().setProvinceName(data.getStringExtra("shengName"));
                    residentPostBean.getAccAddressVO().setCity(cityID);
                    residentPostBean.getAccAddressVO().setCityName(data.getStringExtra("shiName"));
                    residentPostBean.getAccAddressVO().setCounty(countyID);
                    residentPostBean.getAccAddressVO().setCountyName(data.getStringExtra("xianName"));
                    residentPostBean.getAccAddressVO().setTown(townID);
                    residentPostBean.getAccAddressVO().setTownName(data.getStringExtra("xiangName"));
                    residentPostBean.getAccAddressVO().setVillage(villageID);
                    residentPostBean.getAccAddressVO().setVillageName(data.getStringExtra("cunName"));
                }

                break;
            // Reloads the avatar image at zoompath with default decode options and shows it.
            case 52:
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bm = BitmapFactory.decodeFile(zoompath, options); //加载bitmap
                headAvatar.setImageBitmap(bm);

                break;
        }
    }

    /**
     * Sends the saved photo to Baidu OCR with direction detection and image quality 20.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量
        param.setImageQuality(20);
        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result changes nothing. Otherwise name, ID, sex and birth date are filled
                // the same way as in onEventMainThread.
                if (result != null) {
                    eduser.setText(result.getName().getWords());
                    usernick = result.getName().getWords();
                    edidcard.setText(result.getIdNumber().getWords());
                    useridcard = result.getIdNumber().getWords();
                    txsex.setText(result.getGender().getWords());
                    usersex = result.getGender().getWords().equals("男") ? "0" : "1";
                    try {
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
                // Recognition errors only show the error message; the form keeps its previous
                // values.
                Toast(error.getMessage());
            }
        });
    }

    /**
     * Loads the poor_reason dictionary into beanpooldic. It runs after the attribute dictionary
     * succeeds and again whenever a panel finds beanpooldic missing. On a network error
     * beanpooldic keeps its old value.
     */
    private void openpool() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "poor_reason")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("数据字典请求失败，服务器异常");

            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                beanpooldic = new Gson().fromJson(response, ReasonBean.class);
                if (!beanpooldic.getSuccess().equals("0")) {
                    showTip("数据字典请求失败，服务器异常");
                }

            }
        });
    }

    /**
     * followReason holds the chosen follow codes. isPoor is "" when never set, "0" for no and "1"
     * for yes. temppoorAttribute holds the attribute picked in the first panel until ok() commits
     * it. choseforpoor tells ok() which list the shared panel shows.
     */
    String followReason = "";
    String isPoor = "";
    String isFollow = "";
    String poorReason = "";
    String poorType = "";
    private String poorAttribute = "";
    private String temppoorAttribute = "";
    boolean choseforpoor = false;

    /**
     * When the switch reads unchecked, this opens the attribute panel, or loads dictionaries if
     * attributes are missing. When it reads checked, it clears all poverty fields and lets
     * updatePoolReason reset the switch from isPoor "0".
     */
    @OnClick(R.id.swith_pool)
    void switchbtn() {
        choseforpoor = true;
        if (!switchCompat.isChecked()) {
            if (beanPoorProperty != null && beanPoorProperty.getSuccess().equals("0")) {
                linChosePoor.setVisibility(View.VISIBLE);
                adapterPoor = new FamilyAccountActivity.ChosePoorAdapter(getActivity(),
                        beanPoorProperty.getData());
                listChosePoor.setAdapter(adapterPoor);
                listChosePoor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapterPoor.choseimg(position);
                        choseinfoPoor = beanPoorProperty.getData().get(position);

                    }
                });
                // Preselects the row matching the committed attribute once isPoor has been set at
                // least once.
                if (!TextUtils.isEmpty(isPoor)) {
                    for (int i = 0; i < beanPoorProperty.getData().size(); i++) {
                        if (beanPoorProperty.getData().get(i).getValue().equals(poorAttribute)) {
                            adapterPoor.choseimg(i);
                        }
                    }
                }
            } else {
                openpool();
            }
        } else {
            poorType = "";
            isPoor = "0";
            poorReason = "";
            poorAttribute = "";
            updatePoolReason();
        }
    }


    /**
     * Opens the attribute panel the same way as the tx_PoorAttribute case, without attaching a new
     * row listener.
     */
    @OnClick(2131300073)
    void chosePos() {
        choseforpoor = true;

        if (beanPoorProperty != null && beanPoorProperty.getSuccess().equals("0")) {
            linChosePoor.setVisibility(View.VISIBLE);
            adapterPoor = new FamilyAccountActivity.ChosePoorAdapter(getActivity(),
                    beanPoorProperty.getData());
            listChosePoor.setAdapter(adapterPoor);
            if (!TextUtils.isEmpty(isPoor)) {
                for (int i = 0; i < beanPoorProperty.getData().size(); i++) {
                    if (beanPoorProperty.getData().get(i).getValue().equals(poorAttribute)) {
                        adapterPoor.choseimg(i);
                    }

                }
            }
        } else {
            openpool();
        }
    }


    /**
     * Sets the switch from isPoor, then either shows both labels or hides them and clears
     * poorType. It dereferences both dictionaries when checked, so they must be loaded. For
     * example, poorReason "3" shows the label of the reason whose value is "3" and sets poorType
     * to "3".
     */
    private void updatePoolReason() {
        switchCompat.setChecked(!isPoor.equals("0"));
        if (switchCompat.isChecked()) {
            txpoolreason.setVisibility(View.VISIBLE);
            txPoorProperty.setVisibility(View.VISIBLE);
            if (beanpooldic.getSuccess().equals("0")) {
                txpoolreason.setVisibility(View.VISIBLE);
                for (int i = 0; i < beanpooldic.getData().size(); i++) {
                    if (beanpooldic.getData().get(i).getValue().equals(poorReason)) {
                        txpoolreason.setText(beanpooldic.getData().get(i).getLabel());
                        poorType = beanpooldic.getData().get(i).getValue();
                    }
                }
            }
            if (beanPoorProperty.getSuccess().equals("0")) {
                txPoorProperty.setVisibility(View.VISIBLE);
                for (int i = 0; i < beanPoorProperty.getData().size(); i++) {
                    if (beanPoorProperty.getData().get(i).getValue().equals(poorAttribute)) {
                        txPoorProperty.setText(beanPoorProperty.getData().get(i).getLabel());
                    }
                }
            }
        } else {
            poorType = "";
            txpoolreason.setVisibility(View.GONE);
            txPoorProperty.setVisibility(View.GONE);
        }

    }

    /**
     * Closes the shared panel and drops its pending choice; committed values stay as they were.
     */
    @OnClick(R.id.touch_dis)
    void dis() {
        linchose.setVisibility(View.GONE);
        choseinfo = null;
    }

    /**
     * Same as tapping outside: hides the panel and clears choseinfo without committing.
     */
    @OnClick(R.id.cancel)
    void cancle() {
        linchose.setVisibility(View.GONE);
        choseinfo = null;

    }

    /**
     * Confirms the shared panel, which is hidden even when the check fails. In poverty mode a
     * chosen reason commits isPoor "1", the reason value and the pending attribute. In follow mode
     * the adapter's chosen codes set isFollow, the switch and the chips.
     */
    @OnClick(R.id.sure)
    void ok() {
        linchose.setVisibility(View.GONE);
        if (choseforpoor) {
            if (choseinfo == null) {
                showTip("请选择致贫原因！");
            } else {
                isPoor = "1";
                // isPoor was set to "1" just above, so the reason is always taken from choseinfo.
                poorReason = isPoor.equals("1") ? choseinfo.getValue() : "";
                poorAttribute = temppoorAttribute;
                updatePoolReason();
            }
        } else {
            followReason = cadapter.getChosed();
            isFollow = TextUtils.isEmpty(followReason) ? "0" : "1";
            switchfollow.setChecked(isFollow.equals("1"));
            SystemConfig.setfollowReason(followReason, autolayout, beanfollow, getActivity(), R.drawable.shape_import_orange, R.color.import_color, isFollow.equals("1"));
            if (TextUtils.isEmpty(followReason)) {
                showTip("请至少选择一个原因！");
            }

        }
    }


    /**
     * If the switch reads checked, clears all follow state and hides the chips; otherwise opens
     * the focus-people screen to pick entries.
     */
    @OnClick(R.id.switch_follow)
    void switchfollow() {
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
     * Passes the current follow entries as "creatFocus" only when there are any, so the screen
     * opens empty otherwise; its result returns on request 6.
     */
    private void focusPeople() {
        Intent intent = new Intent(getActivity(), FocusPeopleActivity.class);
        Log.e(TAG, "focusPeople: "+ new Gson().toJson(listFocus));
        if (listFocus != null && listFocus.size() > 0) {
            intent.putExtra("creatFocus", (Serializable) listFocus);
        }
        startActivityForResult(intent, 6);
    }

    /**
     * Tapping the poverty reason label also opens the focus-people screen.
     */
    @OnClick(R.id.tx_Poolreason)
    void choseFollow() {
        focusPeople();
    }

    /**
     * Shows the follow-reason list in the shared panel and preselects the current followReason; if
     * the dictionary is not loaded yet it requests it instead.
     */
    private void show() {
        if (beanfollow != null) {
            // Clearing choseforpoor makes ok() treat the confirm as a follow-reason choice.
            choseforpoor = false;
            dialog_title.setText("重点人群分类");
            cadapter = new UserCurrentProfileActivity.ChoseAdapter(getActivity(),
                    beanfollow.getData());
            listchose.setAdapter(cadapter);
            listchose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    cadapter.chose(position);
                }
            });

            cadapter.chose(followReason);
            linchose.setVisibility(View.VISIBLE);
        } else {
            getImpDoc();
        }
    }

    /**
     * Loads the follow_reason dictionary into beanfollow without a progress dialog; errors are
     * only logged, and beanfollow keeps its old value.
     */
    private void getImpDoc() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "follow_reason")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();

            }

            @Override
            public void onResponse(String response, int id) {
                beanfollow = new Gson().fromJson(response, ReasonBean.class);
            }
        });
    }

    /**
     * Loads the poor_property dictionary under a progress dialog. On success "0" it chains to
     * openpool, so the two poverty dictionaries load one after the other.
     */
    private void openPoorProperty() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "poor_property")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                showTip("数据字典请求失败，服务器异常");

            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e(TAG, response);
                beanPoorProperty = new Gson().fromJson(response, ReasonBean.class);
                if (beanPoorProperty.getSuccess().equals("0")) {
                    openpool();
                } else {
                    showTip("数据字典请求失败，服务器异常");
                }
            }
        });
    }

    /**
     * Click handler for the attribute panel's buttons and the attribute label. img_scan is listed
     * here but has no case, so goScan handles that view.
     */
    @OnClick({R.id.chose_ok_poor, R.id.chose_cancel_poor, R.id.touch_dis_poor, R.id.tx_PoorAttribute, R.id.img_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel hides the attribute panel and keeps choseinfoPoor as it is.
            case R.id.chose_cancel_poor:
                linChosePoor.setVisibility(View.GONE);
                break;
            // Confirm requires a picked attribute. The attribute is stored only in
            // temppoorAttribute; ok() commits it after a reason is chosen.
            case R.id.chose_ok_poor:
                Log.e(TAG, "onViewClicked: 属性" );
                if (choseinfoPoor == null) {
                    showTip("请选择致贫属性！");
                } else {
                    linChosePoor.setVisibility(View.GONE);
                    linchose.setVisibility(View.VISIBLE);

                    temppoorAttribute = choseinfoPoor.getValue();

                    choseforpoor = true;
                    dialog_title.setText("致贫原因");

                    // Confirming an attribute opens the reason list, or requests the reason
                    // dictionary when it is not loaded.
                    if (beanpooldic != null && beanpooldic.getSuccess().equals("0")) {
                        linChosePoor.setVisibility(View.GONE);

                        linchose.setVisibility(View.VISIBLE);
                        pooladapter = new FamilyAccountActivity.ChoseAdapter(getActivity(),
                                beanpooldic.getData());
                        listchose.setAdapter(pooladapter);
                        listchose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                pooladapter.choseimg(position);
                                choseinfo = beanpooldic.getData().get(position);

                            }
                        });
                        // Preselects the committed reason once isPoor has been set, so reopening
                        // the panel shows the earlier choice.
                        if (!TextUtils.isEmpty(isPoor)) {
                            for (int i = 0; i < beanpooldic.getData().size(); i++) {
                                if (beanpooldic.getData().get(i).getValue().equals(poorReason)) {
                                    pooladapter.choseimg(i);
                                }
                            }
                        }
                    } else {
                        openpool();
                    }
                }
                break;
            // Tapping outside the attribute panel only hides it.
            case R.id.touch_dis_poor:
                linChosePoor.setVisibility(View.GONE);
                break;
            // Opens the attribute panel with the committed attribute preselected, or loads the
            // reason dictionary when attributes are not available.
            case R.id.tx_PoorAttribute:
                if (beanPoorProperty != null && beanPoorProperty.getSuccess().equals("0")) {
                    linChosePoor.setVisibility(View.VISIBLE);
                    adapterPoor = new FamilyAccountActivity.ChosePoorAdapter(getActivity(),
                            beanPoorProperty.getData());
                    listChosePoor.setAdapter(adapterPoor);
                    if (!TextUtils.isEmpty(isPoor)) {
                        for (int i = 0; i < beanPoorProperty.getData().size(); i++) {
                            if (beanPoorProperty.getData().get(i).getValue().equals(poorAttribute)) {
                                adapterPoor.choseimg(i);
                            }

                        }
                    }
                } else {
                    openpool();
                }
                break;
        }
    }
}
