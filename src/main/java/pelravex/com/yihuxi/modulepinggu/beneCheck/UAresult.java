/*
 * Shows one measured value with a label and colour for its result code, stores it as a local
 * measurement record and uploads that user's pending records. onCreate reads the extras put by
 * Launch or LaunchForShow, classifies the value with jisuan when a username is present, colours
 * both texts by the result code, then calls savedata. Unless the screen is display-only, savedata
 * writes a type-23 record with upNet 0 and, except for the user "suiji", calls upLoadNiaosuan.
 * upLoadNiaosuan posts every type-23 record of that user still at upNet 0 and sets them to 1 once
 * the server replies with success "0".
 */
package pelravex.com.yihuxi.modulepinggu.beneCheck;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.ShenghuaSaveBean;

public class UAresult extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_ua_value)
    TextView tx_value;
    @BindView(R.id.tx_ua_tip)
    TextView tx_tip;
    /**
     * Filled from the intent extras in onCreate; deviceType arrives as an int extra and is kept as
     * its decimal string.
     */
    String username,sex,value,testid,date,deviceType;
    /**
     * Result code, used both as the index into SystemConfig.colors_shenghua and as the stored
     * result: jisuan sets 0 or 2, and the display-only path takes the "showres" extra as given.
     */
    int result;
    /**
     * Minute precision; used only to fill in the current time when no date extra was passed.
     */
    SimpleDateFormat format  = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * True means display only, so savedata writes and uploads nothing.
     */
    boolean show=false;
    /**
     * Set for the "suiji" user: the record is written locally but upLoadNiaosuan is skipped.
     */
    boolean onlyDb=false;
    /**
     * Starts empty so the size check in upLoadNiaosuan still works when the query throws and
     * leaves it unassigned.
     */
    List<Measurerecord> datas = new ArrayList<>();

    /**
     * Measurement path: no "showres" extra is put, so result starts at 0 and jisuan decides it
     * from value and sex.
     */
    public static void Launch(Activity from, String value,
                              String username,String testid,String date,String sex,int deviceType) {
        Intent intent = new Intent(from, UAresult.class);
        intent.putExtra("value",value);
        intent.putExtra("username",username);
        intent.putExtra("testid",testid);
        intent.putExtra("date",date);
        intent.putExtra("sex",sex);
        intent.putExtra("deviceType",deviceType);
        from.startActivity(intent);
    }
    /**
     * Passes no username, so onCreate takes the display-only path: the given result is shown as
     * is, jisuan is skipped and nothing is saved.
     */
    public static void LaunchForShow(Activity from, String value,int result){
        Intent intent= new Intent(from,UAresult.class);
        intent.putExtra("value",value);
        intent.putExtra("showres",result);
        intent.putExtra("forshow",true);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ua_result);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens the history screen for this username with 3; this listener is removed further down
        // when there is no username.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BloodHistory.Launch(UAresult.this,username,3);
            }
        });
        username = getIntent().getStringExtra("username");
        sex = getIntent().getStringExtra("sex");
        value=getIntent().getStringExtra("value");
        testid=getIntent().getStringExtra("testid");
        date = getIntent().getStringExtra("date");
        try {
        // A missing extra gives the default 0, so deviceType becomes "0".
        deviceType = String.valueOf(getIntent().getIntExtra("deviceType",0));
        }catch (Exception e){e.printStackTrace();}
        // Only LaunchForShow puts "showres"; on the Launch path this is 0 until jisuan overwrites
        // it.
        result=getIntent().getIntExtra("showres",0);
        // The show flag set here is reset to false below whenever a username is present, so a
        // Launch call with an empty date still saves, stamped with the current time.
        if(TextUtils.isEmpty(date)){
            show=true;
            date = format.format(new Date());
        }
        // With no user there is no history to open, so the right-hand title entry is blanked and
        // made inert.
        if(TextUtils.isEmpty(username)){
            show=true;
            titleBar.setRightText("");
            titleBar.setRightLayoutClickListener(null);
        }else {
            if(username.equals("suiji")){
                show=false;onlyDb=true;
            }else {
                show=false;
            }
            jisuan();
        }
        tx_value.setText(value);
        // result is used directly as an array index, so a "showres" value outside colors_shenghua
        // throws here.
        tx_value.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[result]));
        tx_tip.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[result]));
        // Code 0 gets the first label and any other code the second.
        tx_tip.setText(result==0?"正常":"异常");
        savedata();

    }
    /**
     * Writes the record first and uploads only after the local insert succeeds; if create throws,
     * there is no toast and no upload.
     */
    private void savedata() {
        if(!show){
            Measurerecord measurerecord=new Measurerecord();
            measurerecord.shegnhuaID=testid;
            measurerecord.date=date;
            // Type 23 marks these records; upLoadNiaosuan filters on the same value.
            measurerecord.type=23;
            measurerecord.result=result;
            measurerecord.value=value;
            measurerecord.unit="mmol/L";
            measurerecord.username=username;
            measurerecord.getuuId();
            // 0 means not yet uploaded, which is what the upload query selects.
            measurerecord.upNet=0;
            measurerecord.deviceType=deviceType;
            measurerecord.createusername = NimUIKit.getAccount();
            try {
                DataBaseHelper.getHelper(this).getMeasureDao().create(measurerecord);
                Toast("存储成功！");
                if(!onlyDb){
                    upLoadNiaosuan();
                }

            } catch (SQLException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Uploads every pending type-23 record of this user, newest date first, not just the one just
     * saved, so records left at upNet 0 by an earlier failed upload are retried on each call.
     */
    private void upLoadNiaosuan() {
        try {
            datas = dataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date",false)
                    .where().eq("type",23)
                    .and().eq("username",username)
                    .and().eq("upNet",0)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // No request is sent when nothing is pending or the query failed.
        if(datas.size()==0){
            return;
        }
        Log.e(TAG,"3333333333333333");
        String token = NimUIKit.token;
        // The token is set on every pending record, and all of them go into the request.
        for(int i=0;i<datas.size();i++){
            datas.get(i).token = token;
        }
        Log.e(TAG,"upload json="+new Gson().toJson(datas));

        // The callback works on this list, so a later call that reassigns datas before the
        // response arrives does not change which records get marked.
        final List<Measurerecord> sent = datas;
        List<ShenghuaSaveBean> shenghuaSaveList =new ArrayList<>();
        for (Measurerecord record : sent) {
            ShenghuaSaveBean shenghuaSaveBean=new ShenghuaSaveBean();
            shenghuaSaveBean.patientId=record.username;
            shenghuaSaveBean.type=record.type;
            shenghuaSaveBean.value=record.value;
            shenghuaSaveBean.unit=record.unit;
            shenghuaSaveBean.terminal=record.terminal;
            shenghuaSaveBean.result=record.result;
            shenghuaSaveBean.meaTime=record.date;
            // Reference range and remarks are always sent as empty strings.
            shenghuaSaveBean.reference="";//参考值范围
            shenghuaSaveBean.remarks="";
            shenghuaSaveBean.deviceType=record.deviceType;
            shenghuaSaveList.add(shenghuaSaveBean);
        }

        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl+"/phms/det/bio/save")
                .content(new Gson().toJson(shenghuaSaveList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,"res="+response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws when a key is missing; the outer catch takes it and
                            // no record is marked.
                            String success=jsonObject.getString("success");
                            String message=jsonObject.getString("message");

                            // Success is compared as the string "0", so a numeric 0 in the JSON
                            // also matches after getString converts it.
                            if(TextUtils.equals(success,"0")){
                                try {
                                    for (Measurerecord record : sent) {
                                        record.upNet = 1;
                                        // Writing upNet 1 back keeps the next query from sending
                                        // these records again; if one write throws, the records
                                        // after it stay pending.
                                        dataBaseHelper.getHelper(UAresult.this).getMeasureDao().createOrUpdate(record);
                                    }
                                    Toast("保存成功！");
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                // The server's message is shown and the records stay pending.
                                Toast(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Sets result from value and sex, with inclusive bounds: for sex "1" the normal range is 0.14
     * to 0.36, otherwise 0.2 to 0.42. For value "0.40", sex "1" gives 2 because 0.40 > 0.36, and
     * any other sex gives 0.
     */
    private void jisuan() {
        // Throws NumberFormatException on a non-numeric value; nothing in onCreate catches it.
        float fvalue=Float.parseFloat(value);
        Log.e(TAG,"value="+fvalue);
        if(sex.equals("1")){
            if(fvalue>0.36F||fvalue<0.14F){//2：超出范围，0：正常
                result=2;
            }else {result=0;}
        }else {
            if(fvalue>0.42F||fvalue<0.2F){
                result=2;
            }else {result=0;}
        }
    }
}
