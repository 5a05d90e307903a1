/*
 * Lets the signed-in doctor sign a family-doctor agreement for a patient's whole family. Loading
 * runs as a chain: onCreate calls getPackage, its success calls judge to check the patient's sign
 * status, and that success calls getFamily to fetch and sort the members and fill each with the
 * current one-year period and the first package. List rows post ItemChoseEvent through EventBus to
 * pick a package per member (setData) or to open other screens, and the title bar's date picker
 * moves the period for all members. Once the agreement box is ticked, the sign button either posts
 * the sign records directly or hands them to the payment screen.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.GsonUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.AccSignsBean;
import pelravex.com.yihuxi.module_familydoc.bean.ContractPackageBean;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyMember;
import pelravex.com.yihuxi.modulechat.ui.LookBangDingActivity;
import pelravex.com.yihuxi.moudleaccount.RegisterAgreementActivity;

public class FamilyDoc_Sign_Demo extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.tx_sign_check)
    CheckBox checkBox;
    @BindView(R.id.btn_sign)
    Button sign;
    @BindView(R.id.tx_sign_plan)
    TextView signplan;

    /**
     * Mirrors the agreement checkbox; sign() refuses to go on while it is false.
     */
    boolean agreeplan=false;
    /**
     * Patient account passed in by Launch under the "user" extra; sent as patientId to the status
     * check, as fid to the family list, passed to PaySureActivity and used as the message
     * recipient after signing.
     */
    String username="";

    /**
     * Period in sf1's dotted form for display, copied onto every member by setTime.
     */
    String strstart="";
    String strend="";
    /**
     * Signing period: end is kept exactly one year after start, both in onCreate and in the date
     * picker callback.
     */
    Calendar start;
    Calendar end;
    /**
     * sf1 gives the dotted form shown in the list; sf2 gives the dashed form written into each
     * sign record sent to the server.
     */
    SimpleDateFormat sf1=new SimpleDateFormat("yyyy.MM.dd");
    SimpleDateFormat sf2=new SimpleDateFormat("yyyy-MM-dd");

    FamilyDocAdapter adapter;
    /**
     * Members of the patient's family; each successful getFamily replaces this list, and list
     * events read it by position, so positions must match the adapter's rows.
     */
    List<FamilyMember> familyList=new ArrayList<>();
    /**
     * Available packages; null until getPackage succeeds, and both the package dialog and
     * initPackage depend on it.
     */
    List<ContractPackageBean> packdatas;
    private String doctorId;

    /**
     * Starts this screen for a patient account name, which onCreate reads back from the "user"
     * extra.
     */
    public static void Launch(Activity from, String name){
        Intent i=new Intent(from,FamilyDoc_Sign_Demo.class);
        i.putExtra("user",name);
        from.startActivity(i);
    }

    /**
     * Unregisters from EventBus so events posted after the screen closes no longer reach it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familydoc_sign);
        ButterKnife.bind(this);
        // Registering lets the public onEvent methods below receive CloseEvent and ItemChoseEvent
        // posts; the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked day becomes the new start and the end becomes one year later, so a
                // pick on the 15th of a month ends on the 15th of that month next year; setTime
                // then pushes both display strings to every member.
                TimePickerView pvTime = new TimePickerView.Builder(FamilyDoc_Sign_Demo.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        start.setTime(date);
                        // end is set from start's time rather than sharing the object, so adding a
                        // year moves only end.
                        end.setTime(start.getTime());
                        end.add(Calendar.YEAR,1);
                        strstart=sf1.format(start.getTime());
                        strend=sf1.format(end.getTime());
                        setTime();
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .build();
                pvTime.show();
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamilyDoc_Sign_Demo.this.finish();
            }
        });

        // The account returned by NimUIKit.getAccount() goes into doctorId on every sign record.
        doctorId=NimUIKit.getAccount();

        // The default period runs from today to the same day next year, until the date picker
        // changes it.
        start= Calendar.getInstance();
        end=Calendar.getInstance();
        end.add(Calendar.YEAR,1);
        strstart=sf1.format(start.getTime());
        strend=sf1.format(end.getTime());

        username=getIntent().getStringExtra("user");

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreeplan=isChecked;
            }
        });

        // Starts the load chain: packages, then sign status, then family members.
        getPackage();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Asks the server for the patient's sign status. Only a success value of "0" goes on to
     * getFamily; any other value shows the server's message and ends the chain.
     */
    public void judge(){
        //判断这个人有没有签约
        showProgressDialog("请稍后...");
        Log.e(TAG,username);
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/sign/status").
                addParams("patientId", username).build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("是否签约获取失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,response);
                        disProgressDialog();
                        // A response missing success or message makes getString throw; the
                        // exception is only printed, and the progress dialog has already been
                        // dismissed above.
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            if ("0".equals(success)){
                                getFamily();
                            }else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Writes the current strstart and strend onto every member and refreshes the list if an
     * adapter exists; before getFamily builds one, only the data changes.
     */
    private void setTime(){
        if (familyList!=null) {
            for (int i = 0; i < familyList.size(); i++) {
                familyList.get(i).setStarttime(strstart);
                familyList.get(i).setEndtime(strend);
            }
        }
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Fetches the family of username, sorts it, stamps the period and the default package on each
     * member, then builds a new adapter over the new list.
     */
    public void getFamily(){
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl+ "/phms/acc/family/list").
                addParams("fid", username).build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("获取家庭成员失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG,"getAllFamilyUserInfoBySigning:"+response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            String data=jsonObject.getString("data");
                            if ("0".equals(success)){
                                familyList=GsonUtils.GsonToList(data,FamilyMember.class);

                                // Members whose familyName is empty or equals the
                                // head-of-household label 户主 sort first; the rest are ordered by
                                // name.
                                Collections.sort(familyList, new Comparator<FamilyMember>() {
                                    @Override
                                    public int compare(FamilyMember lhs, FamilyMember rhs) {
                                        if (TextUtils.isEmpty(lhs.getFamilyName())||lhs.getFamilyName().equals("户主")){
                                            return -1;
                                        }
                                        if (TextUtils.isEmpty(rhs.getFamilyName())||rhs.getFamilyName().equals("户主")){
                                            return 1;
                                        }
                                        return lhs.getName().compareTo(rhs.getName());
                                    }
                                });

                                // The period and the default package are filled in before the new
                                // adapter is attached, so the rows are complete on first draw.
                                setTime();
                                // The default package can be applied only after packages have
                                // loaded, hence the null check.
                                if (packdatas!=null){
                                    initPackage();
                                }
                                adapter=new FamilyDocAdapter(FamilyDoc_Sign_Demo.this,familyList);
                                listView.setAdapter(adapter);
                            }else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Gives every member the first package in packdatas as its default, copying its id, name,
     * price and actual price; packdatas must hold at least one package.
     */
    public void initPackage(){
        if (familyList!=null) {
            for (int i = 0; i < familyList.size(); i++) {
                familyList.get(i).setSigningPackage(packdatas.get(0).getId());
                familyList.get(i).setSigningPackageName(packdatas.get(0).getName());
                familyList.get(i).setSigningPackagePrice(packdatas.get(0).getPrice());
                familyList.get(i).setSigningPackageSelfPrice(packdatas.get(0).getActualPrice());
            }
        }
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Loads the package list and, on success, starts judge. The type 4 event also calls it when
     * packages are still missing, which reruns the whole chain.
     */
    public void getPackage(){
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl+ "/phms/acc/sign/packages").build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("查询签约包失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG,"getSigningPackageList"+response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            String data=jsonObject.getString("data");
                            if ("0".equals(success)){
                                // judge only sends a request here; getFamily runs later from
                                // judge's callback and still null-checks packdatas.
                                judge();
                                packdatas=GsonUtils.GsonToList(data,ContractPackageBean.class);
                            }else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Package most recently picked in the dialog, for any member; it stays null until a pick, and
     * goSignNet uses it alone to choose between direct signing and payment.
     */
    ContractPackageBean cache=null;
    /**
     * Row index of the member whose package is being picked, set by the type 4 event before the
     * dialog opens; -1 until then.
     */
    int choseposition=-1;
    /**
     * Finds the package whose id matches the dialog's choice, stores it in cache, copies its name,
     * price, id and actual price onto the member at choseposition, then refreshes the list.
     */
    private void setData(String packageid){
        for (int i=0;i<packdatas.size();i++){
            if (packdatas.get(i).getId().equals(packageid)){
                cache=packdatas.get(i);
            }
        }
        familyList.get(choseposition).setSigningPackageName(cache.getName());
        familyList.get(choseposition).setSigningPackagePrice(cache.getPrice());
        familyList.get(choseposition).setSigningPackage(packageid);
        familyList.get(choseposition).setSigningPackageSelfPrice(cache.getActualPrice());
        adapter.notifyDataSetChanged();
    }
    /**
     * Refuses to sign if any member lacks an id card number. Otherwise the most recently picked
     * package decides the path: no pick, or a free package, signs directly through uploadSign;
     * anything else builds the sign records and opens PaySureActivity with the summed amount.
     */
    private void goSignNet(){
        if (familyList!=null){
            boolean goon=true;
            for (int i=0;i<familyList.size();i++){
                if (TextUtils.isEmpty(familyList.get(i).getIdcard())){
                    goon=false;
                    break;
                }
            }
            if (goon) {

                if (cache==null){
                    //直接签约
                    uploadSign();
                }else {
                    // Only the exact strings "0.0" for actual price or "0" for price take the free
                    // path; any other spelling of zero goes to payment.
                    if (cache.getActualPrice().equals("0.0")||cache.getPrice().equals("0")){
                        //默认或免费 直接签约
                        uploadSign();
                    }else {
                        //收费 跳转支付
                        AccSignsBean accSignsBean=new AccSignsBean();
                        List<AccSignsBean.AccSign> accSignList=accSignsBean.getAccSigns();

                        String signstart=sf2.format(start.getTime());
                        String signend=sf2.format(end.getTime());
                        // paynum adds up the members' actual prices and skips empty ones; for
                        // example "50.0", "" and "30" give 80.0, passed on as the string "80.0".
                        double paynum=0;
                        for (int i=0;i<familyList.size();i++){
                            if (!TextUtils.isEmpty(familyList.get(i).getSigningPackageSelfPrice())){
                                paynum=paynum+Double.valueOf(familyList.get(i).getSigningPackageSelfPrice());
                            }

                            // Each record carries the member, doctor, package, both prices and the
                            // period in sf2's dashed form, the same fields uploadSign sends.
                            AccSignsBean.AccSign sign=new AccSignsBean.AccSign();
                            sign.setPatientId(familyList.get(i).getId());
                            sign.setDoctorId(doctorId);
                            sign.setPackageId(familyList.get(i).getSigningPackage());
                            sign.setFid(familyList.get(i).getFid());
                            sign.setPrice(familyList.get(i).getSigningPackagePrice());
                            sign.setActualPrice(familyList.get(i).getSigningPackageSelfPrice());
                            sign.setStartTime(signstart);
                            sign.setEndTime(signend);
                            accSignList.add(sign);
                        }
                        // The whole record list goes to the payment screen as JSON instead of
                        // being posted from here.
                        PaySureActivity.Launch(this,""+paynum,username,new Gson().toJson(accSignsBean));
                    }
                }
            }else {
                showTip("家庭成员身份证信息不完善，无法签约！");
            }
        }else {
            showTip("无法签约！");
        }
    }
    /**
     * Builds one sign record per member with the current period and posts them all as a single
     * JSON body. On success it shows the message, notifies the patient through
     * SystemConfig.sentMessageWithAttr, refreshes the friend cache from the server and closes the
     * screen.
     */
    private void uploadSign(){
        showProgressDialog("请稍后...");
        AccSignsBean accSignsBean=new AccSignsBean();
        List<AccSignsBean.AccSign> accSignList=accSignsBean.getAccSigns();

        String signstart=sf2.format(start.getTime());
        String signend=sf2.format(end.getTime());
        for (int i=0;i<familyList.size();i++){
            AccSignsBean.AccSign sign=new AccSignsBean.AccSign();
            sign.setPatientId(familyList.get(i).getId());
            sign.setDoctorId(doctorId);
            sign.setPackageId(familyList.get(i).getSigningPackage());
            sign.setFid(familyList.get(i).getFid());
            sign.setPrice(familyList.get(i).getSigningPackagePrice());
            sign.setActualPrice(familyList.get(i).getSigningPackageSelfPrice());
            sign.setStartTime(signstart);
            sign.setEndTime(signend);
            accSignList.add(sign);
        }
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl+ "/phms/acc/sign/add").
                content(new Gson().toJson(accSignsBean)).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("签约失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG,response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            String data=jsonObject.getString("data");
                            if ("0".equals(success)){
                                showTip(message);
                                SystemConfig.sentMessageWithAttr(username,"您好，我跟您签订了家庭医生协议，请知晓~");
                                MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
                                finish();
                            }else {
                                showTip(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Sign button handler: nothing is sent until the agreement checkbox is ticked.
     */
    @OnClick(R.id.btn_sign)
    void sign(){
        if (!agreeplan){
            showTip("无法签约，请您查看并同意家庭医生签约协议！");
        }else {
            goSignNet();
        }
    }
    /**
     * Opens the agreement page with its title in RegisterAgreementActivity.
     */
    @OnClick(R.id.tx_sign_plan)
    void seeplan(){
        RegisterAgreementActivity.Launch(this,"http://files.example/services/service_terms_sign.html","签约协议");
    }

    /**
     * A CloseEvent of type 10 closes this screen; other types are ignored.
     */
    public void onEvent(CloseEvent event) {
        if (event.type == 10) {
            finish();
        }
    }
    /**
     * Row actions from the list. Type 4 picks a package for that member, type 5 opens
     * LookBangDingActivity with the member's id card, id and "0", and type 6 opens the package
     * details; other types do nothing.
     */
    public void onEvent(ItemChoseEvent event) {
        switch (event.type){
            case 4:
                choseposition=event.position;
                String packid= familyList.get(event.position).getSigningPackage();
                // With no packages loaded no dialog opens. getPackage runs again instead, and if
                // the status check passes again, the family list is rebuilt with default packages.
                if (packdatas!=null){
                   new Package_Dialog().showDialog(this, packdatas, packid, new Package_Dialog.PackChoseListener() {
                        @Override
                        public void chosePackage(String packageid) {
                            Log.e(TAG,"chosePackage: "+packageid);
                            setData(packageid);
                        }
                    });
                }else {
                    getPackage();
                }
                break;
            case 5:
                LookBangDingActivity.Launch(this, familyList.get(event.position).getIdcard(), familyList.get(event.position).getId(),"0");
                break;
            case 6:
                startActivity(new Intent(this, PackageDetailActivity.class));
                break;
        }
    }

}
