/*
 * Lets a user create a patient discussion record for a group id, or view an existing one
 * read-only. When "onlyshow" is true, the three text fields are disabled, findDis loads the record
 * by group id and fills them, and then asyncGetUserInfo loads the patient's profile card.
 * Otherwise, the user picks a patient in MyCntacts; that choice comes back as a ContactChoseEvent
 * over EventBus, which sets username and loads the profile. The confirm button then runs addDis,
 * which saves the record, posts RefreshEvent(4) and returns a summary to the caller. Shared state
 * is disid, username and ruser, and the progress dialog opened by one request is closed by the
 * profile request.
 */
package pelravex.com.yihuxi.modelpatient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.DiscBean;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepresc.PrescWithCalendarActivity;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.response.BaseResponse;

public class AddPatientDisc extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.lin_chose_patient)
    LinearLayout linchose;
    @BindView(R.id.lin_user)
    LinearLayout linuser;


    /**
     * Group id from the launch intent; it is sent as "groupId" both when loading and when saving
     * the record.
     */
    String disid;

    /**
     * True puts the screen in view-only mode; the two Launch overloads that do not set it leave it
     * at its default of false.
     */
    boolean onlyshow;
    @BindView(R.id.ed_zhusu)
    EditText edzhusu;

    @BindView(R.id.ed_linchuang)
    EditText edlinchuang;

    @BindView(R.id.ed_mudi)
    EditText edmudi;
    /**
     * Patient id, set either by the contact picker event or by the loaded record; the confirm
     * button refuses to submit while it is empty.
     */
    String username;
    /**
     * Profile from the last successful asyncGetUserInfo call; it stays null until one returns
     * success "0" with data, and addDis checks it before building the summary.
     */
    MyUserInfo ruser;
    String tochatuser;
    @BindView(R.id.lin_data)
    LinearLayout lindata;

    @BindView(R.id.lin_detail)
    LinearLayout linde;
    @BindView(R.id.lin_med)
    LinearLayout linmed;
    @BindView(R.id.nick_name)
    TextView nick_name;
    @BindView(R.id.sex_manorwom)
    ImageView sex_manorwom;
    @BindView(R.id.open_drug_user_head_avatar)
    ImageView user_head_avatar;

    @BindView(R.id.huanzhe_age)
    TextView huanzhe_age;
    @BindView(R.id.huanzhe_hight)
    TextView huanzhe_hight;
    @BindView(R.id.huan_zhe_weight)
    TextView huan_zhe_weight;
    public static void Launch(Context from, String userOrGroup, boolean onlyshow) {
        Intent intent = new Intent(from, AddPatientDisc.class);
        intent.putExtra("disid", userOrGroup);
        intent.putExtra("onlyshow", onlyshow);
        from.startActivity(intent);
    }

    /**
     * Leaves "onlyshow" unset, so the screen opens in edit mode.
     */
    public static void Launch(Activity from, String userOrGroup,String tochatuser) {
        Intent intent = new Intent(from, AddPatientDisc.class);
        intent.putExtra("disid", userOrGroup);
        intent.putExtra("tochatuser", tochatuser);
        from.startActivity(intent);
    }

    /**
     * Only this overload starts the screen for a result, so only its caller receives the content,
     * pic and disid extras that addDis sets on success.
     */
    public static void Launch(Activity from, String userOrGroup,String tochatuser,int requestid) {
        Intent intent = new Intent(from, AddPatientDisc.class);
        intent.putExtra("disid", userOrGroup);
        intent.putExtra("tochatuser", tochatuser);
        from.startActivityForResult(intent,requestid);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addpatientdisc);
        ButterKnife.bind(this);
        // Registration is needed for onEvent to receive the patient chosen in MyCntacts; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        disid = getIntent().getStringExtra("disid");
        onlyshow = getIntent().getBooleanExtra("onlyshow", false);
        tochatuser = getIntent().getStringExtra("tochatuser");
        Log.e(TAG,"disid="+disid);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // In view-only mode the keyboard is kept hidden and the fields are locked before the
        // stored record is fetched into them.
        if (onlyshow) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            edzhusu.setEnabled(false);
            edlinchuang.setEnabled(false);
            edmudi.setEnabled(false);
            findDis(disid);
            Log.e(TAG,"disid=-"+disid);
        } else {
            titleBar.setRightText("确定");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A patient must be chosen first, because addDis sends username as the
                    // patientId.
                    if (TextUtils.isEmpty(username)) {
                        showTip("请选择一位患者");
                    } else {
                        addDis();
                    }
                }
            });

        }
        // Each of the three detail links passes the current username, which is null before a
        // patient is chosen or a record has loaded.
        linde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCurrentProfileActivity.Launch(AddPatientDisc.this,username,false,"YJJK_USER");
            }
        });
        lindata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BloodHistory.Launch(AddPatientDisc.this,username);
            }
        });
        linmed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrescWithCalendarActivity.Launch(AddPatientDisc.this,username,true);
            }
        });
        linuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In view-only mode, tapping the patient card does not reopen the patient picker.
                if(!onlyshow){
                    MyCntacts.Launch(AddPatientDisc.this);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checking first avoids unregistering an object that EventBus does not hold.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.lin_chose_patient)
    void chosepatient(){
        MyCntacts.Launch(this);
    }

    /**
     * EventBus delivers ContactChoseEvent here by the onEvent method name; the card is swapped in
     * at once, and the dialog opened here is closed by asyncGetUserInfo's callbacks.
     */
    public void onEvent(ContactChoseEvent event){
        linchose.setVisibility(View.GONE);
        linuser.setVisibility(View.VISIBLE);
        username = event.user;
        showProgressDialog("请稍后...");
        asyncGetUserInfo();
    }

    /**
     * Posts the group id as a form parameter; on a success of "0" it fills the three fields and
     * sets username to the record's patient id before loading the profile.
     */
    public void findDis(String findid){
        showProgressDialog("请稍后...");
        MyOkHttpUtils.getInstance();
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/discuss/info/group-id")
                .addParams("groupId", findid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("查询失败,服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,response);
                        disbean = new Gson().fromJson(response,DiscBean.class);
                        // On success the dialog is left open for asyncGetUserInfo to close; on any
                        // other code it is closed here and the fields stay empty.
                        if(disbean.getSuccess().equals("0")){
                            edzhusu.setText(disbean.getData().getDescription());
                            edlinchuang.setText(disbean.getData().getClinical());
                            edmudi.setText(disbean.getData().getTarget());

                            username = disbean.getData().getPatientId();
                            asyncGetUserInfo();
                        }else{
                            disProgressDialog();
                        }

                    }
                });

    }

    /**
     * Trims the three fields and shows the same tip for the first empty one; only when all three
     * have text does it post a submit_patient_discuss as a JSON body.
     */
    public void addDis(){


        zhusu = edzhusu.getText().toString().trim();
        mudi = edmudi.getText().toString().trim();
        linchuang = edlinchuang.getText().toString().trim();

        if(TextUtils.isEmpty(zhusu)){
            showTip("请完善信息后在提交！");
        }else if(TextUtils.isEmpty(mudi)){
            showTip("请完善信息后在提交！");
        }else if(TextUtils.isEmpty(linchuang)){
            showTip("请完善信息后在提交！");
        }else{
            // account is read, but it is not put into the request.
            String account = NimUIKit.getAccount();
            submit_patient_discuss subpat = new submit_patient_discuss();
            subpat.patientId=username;
            subpat.groupId=disid;
            subpat.description=zhusu;
            subpat.clinical=linchuang;
            subpat.target=mudi;

                showProgressDialog("请稍后");
                MyOkHttpUtils.getInstance();
                MyOkHttpUtils.postString()
                        .url(SystemConfig.BaseUrl + "/phms/acc/patient/discuss/save")
                        .content(new Gson().toJson(subpat))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                                showTip("服务器端异常！");
                                disProgressDialog();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                disProgressDialog();
                                Log.e(TAG,response);
                                BaseResponse res = new Gson().fromJson(response,BaseResponse.class);
                                if(res!=null){
                                    if(res.success.equals("0")){
                                        showTip("提交成功！");
                                        // Without a loaded profile no summary can be built, so
                                        // other listeners are refreshed and the screen closes.
                                        if(ruser==null){
                                            EventBus.getDefault().post(new RefreshEvent(4));
                                            finish();
                                            return;
                                        }
                                        // The age text falls back to the raw birthday string if
                                        // DateCalculationUtils.age throws, and the age calculation
                                        // is skipped when the birthday is empty.
                                        String olddata = ruser.birthday;
                                        if(!TextUtils.isEmpty(olddata)){
                                            try {
                                                olddata = DateCalculationUtils.age(ruser.birthday)+"岁";
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                            }
                                        }

                                        // For example, name "Li", sex "0", age 30 and chief
                                        // complaint "cough" give "患者：Li  男   30岁  主诉：cough ",
                                        // where any sex other than "0" gives 女.
                                        String temp = "患者："+ruser.name+"  "+(ruser.sex.equals("0")?"男":"女")+"   "+olddata+"  "+"主诉："+zhusu+" ";
                                        EventBus.getDefault().post(new RefreshEvent(4));

                                        Intent in = new Intent();
                                        in.putExtra("content",temp);
                                        // The avatar path from the profile is joined to
                                        // SystemConfig.FileUrl to form a full picture address.
                                        in.putExtra("pic",SystemConfig.FileUrl+ruser.avatar);
                                        in.putExtra("disid",disid);
                                        setResult(RESULT_OK,in);
                                        finish();
                                    }else{
                                        showTip("提交服务器端失败！");
                                    }
                                }else
                                {
                                    showTip("提交服务器端失败！");
                                }
                            }
                        });

        }
    }
    /**
     * These hold the trimmed inputs so that the save callback can use zhusu in the summary after
     * the request returns.
     */
    String zhusu,mudi,linchuang;
    /**
     * The last record decoded by findDis.
     */
    DiscBean disbean;
    /**
     * Posts username as "id" and closes the progress dialog first in both callbacks; the reply is
     * read with JSONObject, and its "data" string is decoded into MyUserInfo by Gson. Any parse or
     * view error is caught and printed, which leaves the card as it was.
     */
    public void asyncGetUserInfo() {
        String token = NimUIKit.token;
        MyOkHttpUtils.getInstance();
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/info/id")
                .addParams("id", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        Log.e("asyncGetUserInfoERROR","获取用户信息失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();

                        Log.e("tag",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            // The value is discarded, but getString throws if "message" is
                            // missing, which sends such a reply to the catch block.
                            jsonObject.getString("message");
                            String data = jsonObject.getString("data");
                            if("0".equals(success)){
                                ruser = new Gson().fromJson(data,MyUserInfo.class);
                                if(ruser!=null){
                                    linchose.setVisibility(View.GONE);
                                    linuser.setVisibility(View.VISIBLE);
                                    nick_name.setText(ruser.name);
                                    MyUserInfoCache.getInstance().setUserAvatarTemp(AddPatientDisc.this,  ruser.avatar,user_head_avatar);
                                    // A missing or empty height or weight is shown as 0, as in
                                    // "0CM" and "0KG".
                                    if(ruser.height!=null&&!"".equals(ruser.height)){
                                        huanzhe_hight.setText(ruser.height+"CM");
                                    }else{
                                        huanzhe_hight.setText("0CM");
                                    }
                                    if(ruser.weight!=null&&!"".equals(ruser.weight)){
                                        huan_zhe_weight.setText(ruser.weight+"KG");
                                    }else{
                                        huan_zhe_weight.setText("0KG");
                                    }
                                    // Any sex other than "0" switches the icon to the women's
                                    // image; for "0" the layout's own image stays.
                                    if(!ruser.sex.equals("0")){
                                        sex_manorwom.setImageDrawable(getResources().getDrawable(R.mipmap.icon_women));
                                    }
                                    String olddata = ruser.birthday;
                                    if(!TextUtils.isEmpty(olddata)){
                                        try {
                                            // The age label is set only when a birthday is present
                                            // and the age calculation succeeds.
                                            huanzhe_age.setText(DateCalculationUtils.age(olddata)+"岁");
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }

                                }
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }
}
