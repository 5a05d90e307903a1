/*
 * Shows the result of one lung-function test and stores it. Launch packs the FVC, FEV1 and PEF
 * readings, their predicted fractions and the profile strings into an intent, and onCreate reads
 * them back. setData renders each value with a whole-number percentage and a colored band label,
 * and filldata fills the profile rows, first from the cache and then again after the server reply.
 * When `from` is non-null and differs from HealthJiance.readonlyUser, save writes a type-22 record
 * marked upNet 0, and upLoadBreathCache posts every pending type-22 record for the user, marking
 * them upNet 1 on success. The screen is registered with EventBus from onCreate to onDestroy, and
 * a ContactChoseEvent replaces it with EntryFeigongneng for the chosen user.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.feigongneng.bean.LungSave;

public class FeigongnengResultActivity extends MyBaseActivity {

    @BindView(pelravex.com.yihuxi.famous.R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(pelravex.com.yihuxi.famous.R.id.iv_question_mark)
    ImageView iv_questionmark;
    private Context context=this;
    @BindView(R.id.piliang_nick)
    TextView nick;
    @BindView(R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(R.id.lin_piliang)
    LinearLayout piliang;
    /**
     * 个人基本信息
     */
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_name)
    TextView tv_name;
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_high)
    TextView tv_high;
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_sex)
    TextView tv_sex;
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_age)
    TextView tv_age;
    /**
     * 测试数据
     */
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_pef_num)
    TextView tv_pef_num;
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_pef_percent)
    TextView tv_pef_percent;
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_pef_result)
    TextView tv_pef_result;
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_fev1_num)
    TextView tv_fev1_num;
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_fev1_percent)
    TextView tv_fev1_percent;
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_fev1_result)
    TextView tv_fev1_result;
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_fvc_num)
    TextView tv_fvc_num;
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_fvc_percent)
    TextView tv_fvc_percent;
    @BindView(pelravex.com.yihuxi.famous.R.id.tv_fvc_result)
    TextView tv_fvc_result;

    /**
     * The readings are kept as text for display and storage, while the three floats are fractions:
     * 0.85f is shown as 85%.
     */
    String FEV1;
    String FVC;
    String PEF;
    float pefper;
    float fev1per;
    float fvcper;

    /**
     * These empty defaults are overwritten in onCreate by getStringExtra, which returns null for
     * an absent extra, so later code must tolerate null as well as empty.
     */
    String username = "";
    String age =  "";
    String high =  "";
    String weight =  "";
    /**
     * Selects whether onCreate saves and uploads the measurement.
     */
    String from="";
    /**
     * Each argument goes under the key that onCreate reads back. The percentages must be passed as
     * fractions, because setData multiplies them by 100.
     */
    public static void Launch(Activity activity, String username,
                              String FVC, String FEV1, String PEF,
                              float pefper,float fev1per,float fvcper,
                              String from, String age, String high, String weight) {
        Intent intent = new Intent(activity, FeigongnengResultActivity.class);
        intent.putExtra("FVC",FVC);
        intent.putExtra("FEV1",FEV1);
        intent.putExtra("PEF",PEF);
        intent.putExtra("pefper",pefper);
        intent.putExtra("fev1per",fev1per);
        intent.putExtra("fvcper",fvcper);
        intent.putExtra("username", username);
        intent.putExtra("age", age);
        intent.putExtra("high", high);
        intent.putExtra("weight", weight);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, so onEvent only runs while
        // this screen exists.
        EventBus.getDefault().register(this);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_feigongneng_result);
        // Binding must follow setContentView, because the binder searches the window's decor view;
        // before this every @BindView field is null.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        username = getIntent().getStringExtra("username");
        from=getIntent().getStringExtra("from");
        FVC=getIntent().getStringExtra("FVC");
        PEF=getIntent().getStringExtra("PEF");
        FEV1=getIntent().getStringExtra("FEV1");
        // A missing float extra becomes 0, which shows 0% and lands in the lowest band of each
        // scale.
        pefper=getIntent().getFloatExtra("pefper",0);
        fev1per=getIntent().getFloatExtra("fev1per",0);
        fvcper=getIntent().getFloatExtra("fvcper",0);
        age =  getIntent().getStringExtra("age");
        high =  getIntent().getStringExtra("high");
        weight =  getIntent().getStringExtra("weight");
        Log.e(TAG, "收到数据：" +FVC + " " + FEV1+" "+PEF+" "+pefper+" "+fev1per+" "+fvcper);
        titleBar.setRightText("查看历史");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BloodHistory.Launch( FeigongnengResultActivity.this, username, 6);
            }
        });



        // The cached profile fills the rows at once; asyncFetchUserInfo may fill them again or
        // close the screen once the server answers.
        MyUserInfo myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
        filldata(myUserInfo);
        asyncFetchUserInfo(username);
        setData();

        Log.e(TAG, "onCreate: "+from );

        // A null `from` also skips saving, so only a caller that passes a non-null value other
        // than HealthJiance.readonlyUser stores and uploads the test.
        if(from!=null&&!from.equals(HealthJiance.readonlyUser)){
            save();
        }

    }

    /**
     * Each fraction is scaled by Math.round(x * 100): 0.784f gives 78.4 and then 78, shown as
     * "78%" and judged as PEF in the 60–79 band. The FVC label also needs the FEV1 percentage. If
     * an exception is thrown, the rows after the failing line stay unset.
     */
    private void setData() {
        try {
            tv_pef_num.setText(PEF);
            tv_pef_percent.setText(Math.round(pefper * 100) + "%");
            setPefResultColor(Math.round(pefper * 100));

            tv_fev1_num.setText(FEV1);
            tv_fev1_percent.setText(Math.round(fev1per * 100) + "%");
            setFev1ResultColor(Math.round(fev1per * 100));

            tv_fvc_num.setText(FVC);
            tv_fvc_percent.setText(Math.round(fvcper * 100) + "%");
            setFvcResultColor(Math.round(fvcper * 100),Math.round(fev1per * 100));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 从服务器获取用户信息
     */
    public void asyncFetchUserInfo(final String username) {

        // Every callback below closes this dialog.
        showProgressDialog("请稍后...");

        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                // If the server returns no user, the screen shows a toast and closes. onFailed
                // also closes it, but onException only hides the dialog and keeps the cached data
                // on screen.
                if (user != null) {
                    // A reply that arrives while the activity is finishing is ignored, so views
                    // are not filled after the screen has started closing.
                    if (!FeigongnengResultActivity.this.isFinishing()) {
                        Log.e(TAG, "onSuccess: "+user );
                        filldata(user);
                    }
                } else {
                    Toast("联系人不存在！");
                    finish();
                }
            }

            @Override
            public void onFailed(int code) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                disProgressDialog();

            }
        });
    }

    /**
     * Height and age come from the intent fields, not from `user`, and an empty or null value
     * shows a placeholder. MyUserInfoCache writes sex and nickname for `username` directly into
     * the views. `user` is only logged.
     */
    private void filldata(MyUserInfo user) {
        try {
            if(!TextUtils.isEmpty(high)){
                tv_high.setText(high+"CM");
            }else{
                tv_high.setText("未设置");
            }
            Log.e(TAG, "filldata: "+age);
            if(!TextUtils.isEmpty(age)){
                tv_age.setText(age+"岁");
            }else{
                tv_age.setText("未设置");
            }
            Log.e(TAG, "filldata: "+username);
            MyUserInfoCache.getInstance().setUserSex(username,tv_sex);
            MyUserInfoCache.getInstance().setUserNick(username,tv_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (user != null) {
            Log.e(TAG, "filldata: --" +user.userHeight+"--"+user.userWeight+"--"+user.userBirthday );
        }
    }

    /**
     * Switches the flow to the chosen contact. The screen is closed and a fresh EntryFeigongneng
     * is started with the new username, so the title-bar and piliang changes last only until
     * finish takes effect.
     */
    public void onEvent(ContactChoseEvent choseEvent) {
        Log.e(TAG, "onEvent: "+choseEvent.user );
        username = choseEvent.user;
        titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        finish();
        startActivity(new Intent(this,EntryFeigongneng.class).putExtra("username",username));
    }



    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.iv_question_mark)
    void mQuestionMark(){
        startActivity(new Intent(context,FeigongnengExplanation.class));
    }

    /**
     * The bands are: 80 and above uses feigongneng_1, 60 to 79 uses feigongneng_3, and below 60
     * uses feigongneng_5. Callers pass rounded whole numbers, so 79.6% arrives as 80 and counts as
     * the top band.
     */
    private void setPefResultColor(float pefPercent) {
        //正常
        if (pefPercent >= 80) {
            tv_pef_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_1));
            tv_pef_result.setText("正常");
        } else if (pefPercent >= 60 && pefPercent < 80) {
            //警告
            tv_pef_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_3));
            tv_pef_result.setText("警告");
        } else if (pefPercent < 60) {
            //危险
            tv_pef_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_5));
            tv_pef_result.setText("危险");
        }
    }
    /**
     * fev1s结果判断
     */
    public void setFev1ResultColor(float fev1Percent) {
        //正常
        if (fev1Percent >= 80) {
            tv_fev1_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_1));
            tv_fev1_result.setText("正常");
        } else if (fev1Percent >= 50 && fev1Percent < 80) {
            //轻度阻塞
            tv_fev1_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_3));
            tv_fev1_result.setText("轻度阻塞");
        } else if (fev1Percent >= 30 && fev1Percent < 50) {
            //中度阻塞
            tv_fev1_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_4));
            tv_fev1_result.setText("中度阻塞");
        } else if (fev1Percent < 30) {
            //重度阻塞
            tv_fev1_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_5));
            tv_fev1_result.setText("重度阻塞");
        }
    }
    /**
     * fvc结果判断
     */
    public void setFvcResultColor(float fvcPercent, float fev1Percent) {
        //正常
        if (fvcPercent >= 70) {
            tv_fvc_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_1));
            tv_fvc_result.setText("正常");
        } else if (fvcPercent<70 && fev1Percent >= 80) {
            //慢阻肺轻度
            tv_fvc_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_2));
            tv_fvc_result.setText("慢阻肺轻度");
        } else if (fvcPercent<70 && fev1Percent<80 && fev1Percent >= 50) {
            //慢阻肺中度
            tv_fvc_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_3));
            tv_fvc_result.setText("慢阻肺中度");
        } else if (fvcPercent<70 && fev1Percent <50 && fev1Percent>=30) {
            //慢阻肺重度
            tv_fvc_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_4));
            tv_fvc_result.setText("慢阻肺重度");
        } else if (fvcPercent < 70 && fev1Percent < 30) {
            //慢阻肺极重度
            tv_fvc_result.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.feigongneng_5));
            tv_fvc_result.setText("慢阻肺极重度");
        }
    }


    /**
     * The timestamp is formatted once, when the activity object is constructed, so the saved
     * record carries that moment and not the moment save runs.
     */
    SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String date=format.format(new Date());
    /**
     * The record is marked pending with upNet 0 and tagged with deviceType "8" and the logged-in
     * NIM account as creator. The upload starts only after the local insert succeeds; an
     * SQLException skips both the tip and the upload.
     */
    private void save() {
        Measurerecord measurerecord = new Measurerecord();
        measurerecord.date=date;
        measurerecord.type = 22;
        measurerecord.FEV1 = FEV1;
        measurerecord.FVC=FVC;
        measurerecord.PEF=PEF;
        measurerecord.fevper=fev1per;
        measurerecord.fvcper=fvcper;
        measurerecord.pefper=pefper;
        measurerecord.high = high;
        measurerecord.age = age;
        measurerecord.weight = weight;
        measurerecord.username=username;
        measurerecord.getuuId();
        measurerecord.upNet = 0;
        measurerecord.deviceType = "8";
        measurerecord.createusername = NimUIKit.getAccount();
        try {
            DataBaseHelper.getHelper(this).getMeasureDao().create(measurerecord);
            showTip("数据缓存本地成功！");
            upLoadBreathCache();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传肺功能测量信息
     */
    List<Measurerecord> datas=new ArrayList<>();
    /**
     * Sends every pending record for this user, not only the one just saved, so records from
     * earlier failed uploads are retried here. The token set on each record is written back to the
     * database by the createOrUpdate calls after a successful reply.
     */
    void upLoadBreathCache() {
        try {
            // Fetches this user's type-22 records that still have upNet 0, newest date first. All
            // of them are uploaded below.
            datas = dataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).where().
                eq("type", 22).and().eq("username", username).and().eq("upNet",0).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // If the query threw, datas keeps its earlier contents, which start as an empty list, and
        // nothing is sent.
        if (datas.size() == 0)
            return;
        else {
            String token= NimUIKit.token;
            for (int i = 0; i <datas.size() ; i++) {
                datas.get(i).token=token;
            }
            // The callback marks exactly this list as uploaded, so it must be the same list that
            // was serialized.
            final List<Measurerecord> sent=datas;
            List<LungSave> bloodSaveList=new ArrayList<>();
            // The server body is a JSON array holding one LungSave per pending record. FEV1 goes
            // out as fvcSec and the stored fevper as fevSecPer.
            for (Measurerecord record : sent) {
                LungSave bloodSave=new LungSave();
                bloodSave.patientId=record.username;
                bloodSave.pef=record.PEF;
                bloodSave.fvc=record.FVC;
                bloodSave.fvcSec=record.FEV1;
                bloodSave.pefPer=record.pefper;
                bloodSave.fvcPer=record.fvcper;
                bloodSave.fevSecPer=record.fevper;
                bloodSave.high=record.high;
                bloodSave.weight=record.weight;
                bloodSave.age=record.age;
                bloodSave.terminal=record.terminal;
                bloodSave.deviceType=record.deviceType;;
                bloodSave.meaTime=record.date;
                bloodSaveList.add(bloodSave);
            }
            // The JSON array is posted as the raw request body to the lung save path under
            // SystemConfig.BaseUrl.
            MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/lung/save")
                .content(
                    new Gson().toJson(bloodSaveList)
                )
                .build()
                .execute(new StringCallback() {
                    // On a network error the records keep upNet 0 and go out again on the next
                    // upload.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        showTip("数据同步失败！");
                        disProgressDialog();

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e(TAG, "res="+s);
                        disProgressDialog();
                        try {
                            JSONObject res = new JSONObject(s);
                            // getString throws when a key is absent; the outer catch then handles
                            // it and no record is marked.
                            String success=res.getString("success");
                            String message=res.getString("message");
                            if (TextUtils.equals(success,"0")){
                                // A success value of "0" is the only one that counts as uploaded.
                                // Every record that was sent is marked upNet 1 and written
                                // back, so it drops out of the next pending query.
                                try {
                                    for (Measurerecord record : sent) {
                                        record.upNet=1;
                                        dataBaseHelper.getHelper(FeigongnengResultActivity.this).getMeasureDao().createOrUpdate(record);
                                    }
                                    Toast("保存成功！");

                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        }
    }

    /**
     * Unregistering here matches the register call in onCreate, so no event reaches a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
