/*
 * Shows a lipid panel (total cholesterol, HDL, triglycerides and calculated LDL) read from a
 * device, converts it to mmol/L, grades each value and stores it. Launch packs the four raw
 * values, the user name and a unit type into an Intent. onCreate reads them, converts them by unit
 * type, then calls jisuan, tips and saveInDb in that order; the three share the converted floats
 * and the four Measurerecord fields. jisuan grades each value into a result code, and tips uses
 * that code as an index into SystemConfig text and color arrays. saveInDb writes the records to
 * the local database and, unless the user name marks a local-only session, posts them to the
 * server and marks them uploaded on success.
 */
package pelravex.com.yihuxi.modulepinggu.CardioChek;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.shenghua.ShenghuaFilter;
import pelravex.com.yihuxi.modulepinggu.shenghua.adapter.TipAdapter;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.ShenghuaSaveBean;
import pelravex.com.yihuxi.widget.MyListView;

public class CardioResult extends MyBaseActivity {

    /**
     * Two-decimal formatter with US symbols, used only to round converted values in onCreate.
     */
    DecimalFormat df2 = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));

    @BindView(R.id.tx_cal_value)
            TextView txcalvalue;
    @BindView(R.id.tx_cal_tip)
            TextView txcaltip;
    @BindView(R.id.tx_trig_value)
            TextView txtrigvalue;
    @BindView(R.id.tx_trig_tip)
            TextView txtrigtip;
    @BindView(R.id.tx_hdl_value)
            TextView txhdlvalue;
    @BindView(R.id.tx_hdl_tip)
            TextView txhdltip;
    @BindView(R.id.tx_chol_value)
            TextView txcholvalue;
    @BindView(R.id.tx_chol_tip)
            TextView txcholtip;

    @BindView(R.id.lin_cal) LinearLayout lincal;
    @BindView(R.id.lin_chol) LinearLayout linchol;
    @BindView(R.id.lin_trig) LinearLayout lintrig;
    @BindView(R.id.lin_hdl) LinearLayout linhdl;

    @BindView(R.id.img_arrow_cal) ImageView imgcal;
    @BindView(R.id.img_arrow_chol) ImageView imgchol;
    @BindView(R.id.img_arrow_trig) ImageView imgtrig;
    @BindView(R.id.img_arrow_hdl) ImageView imghdl;

    @BindView(R.id.list_cal) MyListView listViewcal;
    @BindView(R.id.list_chol) MyListView listViewchol;
    @BindView(R.id.list_hdl) MyListView listViewhdl;
    @BindView(R.id.list_trig) MyListView listViewtrig;

    @BindView(R.id.tx_dev_cal) TextView tx_cal_dev;
    @BindView(R.id.lin_dev_cal) LinearLayout linDevCal;
    @BindView(R.id.tx_dev_chol) TextView tx_chol_dev;
    @BindView(R.id.lin_dev_chol) LinearLayout linDevChol;
    @BindView(R.id.tx_dev_hdl) TextView tx_hdl_dev;
    @BindView(R.id.lin_dev_hdl) LinearLayout linDevHdl;
    @BindView(R.id.tx_dev_trig) TextView tx_trig_dev;
    @BindView(R.id.lin_dev_trig) LinearLayout linDevTrig;
    @BindView(R.id.title_bar) EaseTitleBar titleBar;

    /**
     * Unit suffix of the raw device values, set by the unit-type switch in onCreate and appended
     * to the raw values when they are shown.
     */
    String unit = "";
    /**
     * True for the g and mg unit types, where the raw values differ from the converted mmol/L ones
     * and get their own rows; false hides those rows.
     */
    boolean showdevvalue = false;
    /**
     * onCreate reads each float back with -1 as the default, so a missing extra becomes -1 before
     * conversion. The unit type travels as a Serializable extra.
     */
    public static void Launch(Activity from,String username,float CHOL,float HDLCHOL,float TRIG,float CALCLDL, CardioEvent.UnitType unittype){
        Intent intent = new Intent(from,CardioResult.class);
        intent.putExtra("username",username);
        intent.putExtra("CHOL",CHOL);
        intent.putExtra("HDLCHOL",HDLCHOL);
        intent.putExtra("TRIG",TRIG);
        intent.putExtra("CALCLDL",CALCLDL);
        intent.putExtra("type",unittype);
        from.startActivity(intent);
    }

    /**
     * Timestamp pattern for the date stored on each record and sent as its measurement time.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Built by jisuan and read by tips and saveInDb, so they stay null until jisuan has run.
     */
    Measurerecord mcal,mhdl,mchol,mtrig;
    /**
     * Converted values, all in mmol/L after the switch in onCreate.
     */
    float calcldl,trig,hdlchol,chol;
    String date;
    String username;
    CardioEvent.UnitType unittype;
    /**
     * Binds views, reads the launch extras and converts the readings, then grades, displays and
     * saves them. jisuan must run first because tips and saveInDb read the records it builds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardio_result);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightText("查看历史");
        // The right title button opens the history screen for the same user, passing 3 through as
        // given.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BloodHistory.Launch(CardioResult.this,username,3);
            }
        });
        username=getIntent().getStringExtra("username");
        // A user name of "suiji" sets onlyDb, which later makes saveInDb skip the server upload.
        if (username!=null && username.equals("suiji")){
            onlyDb=true;
        }
        float choldev = getIntent().getFloatExtra("CHOL",-1);
        float hdlcholdev  = getIntent().getFloatExtra("HDLCHOL",-1);
        float trigdev  = getIntent().getFloatExtra("TRIG",-1);
        float calcldldev = getIntent().getFloatExtra("CALCLDL",-1);
        unittype = (CardioEvent.UnitType) getIntent().getSerializableExtra( "type");
        // The filter keys 5, 7, 24 and 6 match the record type codes jisuan uses for total
        // cholesterol, HDL, LDL and triglycerides.
        TipAdapter adapter1 = new TipAdapter(this, ShenghuaFilter.getFilter(5));
        listViewchol.setAdapter(adapter1);
        TipAdapter adapter2 = new TipAdapter(this, ShenghuaFilter.getFilter(7));
        listViewhdl.setAdapter(adapter2);
        TipAdapter adapter3 = new TipAdapter(this, ShenghuaFilter.getFilter(24));
        listViewcal.setAdapter(adapter3);
        TipAdapter adapter4 = new TipAdapter(this, ShenghuaFilter.getFilter(6));
        listViewtrig.setAdapter(adapter4);

        // Converts every raw value to mmol/L; only the triglyceride factor differs from the other
        // three.
        switch (unittype){
            case type_g:
                // Each value is multiplied by the factor and rounded to two decimals through df2
                // before parsing, so the stored value carries no float noise. Example: 2.0 becomes
                // 5.172, which is stored as 5.17. df2 always formats with a dot, so parseFloat
                // accepts it in any locale.
                chol = Float.parseFloat(df2.format(choldev*2.586f));
                hdlchol = Float.parseFloat(df2.format(hdlcholdev*2.586f));
                trig = Float.parseFloat(df2.format(trigdev*1.129f));
                calcldl = Float.parseFloat(df2.format(calcldldev*2.586f));
                unit = "g/L";
                showdevvalue = true;
                break;
            // Same conversion with factors one hundred times smaller, e.g. a raw 200 gives
            // 200*0.02586 = 5.172, stored as 5.17.
            case type_mg:
                chol = Float.parseFloat(df2.format(choldev*0.02586f));
                hdlchol = Float.parseFloat(df2.format(hdlcholdev*0.02586f));
                trig = Float.parseFloat(df2.format(trigdev*0.01129f));
                calcldl = Float.parseFloat(df2.format(calcldldev*0.02586f));
                unit = "mg/dL";
                showdevvalue = true;
                break;
            // Values are already in mmol/L, so they pass through unchanged and the raw-value rows
            // are hidden.
            case type_mmol:
                chol = choldev;
                hdlchol = hdlcholdev;
                calcldl = calcldldev;
                trig = trigdev;
                unit = "mmol/L";
                showdevvalue = false;
                break;
        }
        // Raw values are shown as received, with the device unit; the converted ones appear
        // through tips.
        if (showdevvalue) {
            tx_chol_dev.setText(choldev + unit);
            tx_hdl_dev.setText(hdlcholdev + unit);
            tx_cal_dev.setText(calcldldev + unit);
            tx_trig_dev.setText(trigdev + unit);
        }else {
            linDevCal.setVisibility(View.GONE);
            linDevChol.setVisibility(View.GONE);
            linDevHdl.setVisibility(View.GONE);
            linDevTrig.setVisibility(View.GONE);
        }
        Log.e(TAG,"resfrome event="+ chol +hdlchol + calcldl + trig);
        jisuan();
        tips();
        saveInDb();
    }

    /**
     * Tapping the arrow or the tip text folds or unfolds the advice list: hiding it sets icon_up1
     * and showing it sets icon_down1. The three toggles below work the same way for their own
     * list.
     */
    @OnClick({R.id.img_arrow_chol,R.id.tx_chol_tip})
    void togglechol(){
        if (linchol.getVisibility() == View.VISIBLE){
            linchol.setVisibility(View.GONE);
            imgchol.setImageResource(R.mipmap.icon_up1);
        }else {
            linchol.setVisibility(View.VISIBLE);
            imgchol.setImageResource(R.mipmap.icon_down1);
        }
    }

    @OnClick({R.id.img_arrow_hdl,R.id.tx_hdl_tip})
    void togglehdl(){
        if (linhdl.getVisibility() == View.VISIBLE){
            linhdl.setVisibility(View.GONE);
            imghdl.setImageResource(R.mipmap.icon_up1);
        }else {
            linhdl.setVisibility(View.VISIBLE);
            imghdl.setImageResource(R.mipmap.icon_down1);
        }
    }

    @OnClick({R.id.img_arrow_cal,R.id.tx_cal_tip})
    void togglecal(){
        if (lincal.getVisibility() == View.VISIBLE){
            lincal.setVisibility(View.GONE);
            imgcal.setImageResource(R.mipmap.icon_up1);
        }else {
            lincal.setVisibility(View.VISIBLE);
            imgcal.setImageResource(R.mipmap.icon_down1);
        }
    }

    @OnClick({R.id.img_arrow_trig,R.id.tx_trig_tip})
    void toggletrig(){
        if (lintrig.getVisibility() == View.VISIBLE){
            lintrig.setVisibility(View.GONE);
            imgtrig.setImageResource(R.mipmap.icon_up1);
        }else {
            lintrig.setVisibility(View.VISIBLE);
            imgtrig.setImageResource(R.mipmap.icon_down1);
        }
    }
    /**
     * Set in onCreate from the user name; when true, saveInDb stores records locally and shows a
     * toast without uploading.
     */
    boolean onlyDb = false;

    /**
     * Grades each converted value into a result code from 0 to 3 and wraps it in a Measurerecord.
     * Each record gets the shared date, its type code, mmol/L as unit, and upNet 0, meaning not
     * yet uploaded. tips later uses the code as an index into SystemConfig arrays, so those arrays
     * must cover every code produced here.
     */
    private void jisuan(){
        // One timestamp is taken for all four records so they share the same measurement time.
        date = format.format(new Date());
        long time = System.currentTimeMillis();
        int cholresult,trigresult,hdlresult,calresult;
        // Total cholesterol: below 2.82 gives 2, above 5.7 gives 3, the bands [2.82, 3.04) and
        // (5.65, 5.7] give 1, and the rest gives 0. For example 5.68 falls in the upper narrow
        // band and gives 1, while 4.0 gives 0.
        if (chol<2.82f){
            cholresult=2;
        }else   if (chol>5.7f){
            cholresult=3;
        }else  if ((chol>=2.82f && chol<3.04f)||
                (chol>5.65f && chol <=5.7f)){
            cholresult = 1;
        }else {
            cholresult=0;
        }
        mchol = new Measurerecord();
        mchol.date = date;
        mchol.type = 5;
        mchol.result = cholresult;
        mchol.value = chol+"";
        mchol.unit = "mmol/L";
        mchol.username = username;
        mchol.getuuId();
        mchol.upNet = 0;

        // Triglycerides: below 0.56 gives 2, above 1.7 gives 3, [0.61, 1.57) gives 0, and the gaps
        // [0.56, 0.61) and [1.57, 1.7] fall to 1. For example 1.6 gives 1.
        if (trig<0.56f){
            trigresult=2;
        }else if (trig>1.7f){
            trigresult=3;
        }else  if ((trig>=0.61f && trig<1.57f)){
            trigresult = 0;
        }else {
            trigresult=1;
        }
        mtrig = new Measurerecord();
        mtrig.date = date;
        mtrig.type = 6;
        mtrig.result = trigresult;
        mtrig.value = trig+"";
        mtrig.unit = "mmol/L";
        mtrig.username = username;
        mtrig.getuuId(2);
        mtrig.upNet = 0;

        // HDL: below 1.16 gives 2, above 1.42 gives 3, [1.19, 1.37] gives 0, and [1.16, 1.19) or
        // (1.37, 1.42] gives 1; e.g. 1.4 gives 1.
        if (hdlchol<1.16f){
            hdlresult=2;
        }else if (hdlchol>1.42f){
            hdlresult=3;
        }else  if ((hdlchol>=1.19f && hdlchol<=1.37f)){
            hdlresult = 0;
        }else {
            hdlresult=1;
        }
        mhdl = new Measurerecord();
        mhdl.date = date;
        mhdl.type = 7;
        mhdl.result = hdlresult;
        mhdl.value = hdlchol+"";
        mhdl.unit = "mmol/L";
        mhdl.username = username;
        mhdl.getuuId(4);
        mhdl.upNet = 0;

        // LDL has only three outcomes: below 3.37 gives 0, from 3.37 up to 4.14 gives 1, and 4.14
        // or more gives 3, so code 2 never occurs for it. For example 3.9 gives 1.
        if (calcldl<3.37f){
            calresult=0;
        }else  if ((calcldl<4.14f)){
            calresult = 1;
        }else {
            calresult=3;
        }
        mcal = new Measurerecord();
        mcal.date = date;
        mcal.type = 24;
        mcal.result = calresult;
        mcal.value =calcldl+"";
        mcal.unit = "mmol/L";
        mcal.username = username;
        mcal.getuuId(6);
        mcal.upNet = 0;
    }

    /**
     * Shows each converted value with mmol/L. Its result code is the index into the matching
     * SystemConfig text array and into the shared color array, so jisuan must have run first.
     */
    private void tips(){
        txcholvalue.setText(chol+"mmol/L");
        txcholtip.setText(SystemConfig.shenghua_xuedanguchun[mchol.result]);
        txcholtip.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[mchol.result]));

        txhdlvalue.setText(hdlchol+"mmol/L");
        txhdltip.setText(SystemConfig.shenghua_xuegaomizhi[mhdl.result]);
        txhdltip.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[mhdl.result]));

        txcalvalue.setText(calcldl+"mmol/L");
        txcaltip.setText(SystemConfig.shenghua_xuedimizhi[mcal.result]);
        txcaltip.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[mcal.result]));

        txtrigvalue.setText(trig+"mmol/L");
        txtrigtip.setText(SystemConfig.shenghua_xuesanzhi[mtrig.result]);
        txtrigtip.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[mtrig.result]));
    }

    /**
     * Holds the four records built by jisuan; the upload callback later reads and updates this
     * same list.
     */
    List<Measurerecord> datas = new ArrayList<>();
    /**
     * Writes the four records locally, then either stops with a toast for a local-only session or
     * uploads them. On a successful upload it rewrites each record with upNet set to 1.
     */
    private void saveInDb(){

        datas.add(mchol);
        datas.add(mcal);
        datas.add(mhdl);
        datas.add(mtrig);

        // Each record gets device type "11" and the current account as creator before insert; a
        // failed insert is printed and the loop goes on with the next record.
        for (int i = 0;i<datas.size();i++){
            try {
                datas.get(i).deviceType = "11";
                datas.get(i).createusername = NimUIKit.getAccount();
                DataBaseHelper.getHelper(this).getMeasureDao().create(datas.get(i));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // A local-only session stops here with a toast; otherwise the upload branch runs, since
        // the list holds the four records at this point.
        if (onlyDb){
            Toast("存储成功！");
        }
        else if (datas.size()!=0){
            Log.e(TAG,"3333333333333333");
            String token  = NimUIKit.token;
            Log.e(TAG,"upload json="+new Gson().toJson(datas));
            // Copies each record into an upload bean: patientId comes from the user name, meaTime
            // from the shared date, and reference and remarks are empty strings.
            List<ShenghuaSaveBean> shenghuaSaveList = new ArrayList<>();
            for (int i=0;i<datas.size();i++){
                ShenghuaSaveBean shenghuaSaveBean = new ShenghuaSaveBean();
                shenghuaSaveBean.patientId = datas.get(i).username;
                shenghuaSaveBean.type = datas.get(i).type;
                shenghuaSaveBean.value = datas.get(i).value;
                shenghuaSaveBean.unit = datas.get(i).unit;
                shenghuaSaveBean.terminal = datas.get(i).terminal;
                shenghuaSaveBean.result = datas.get(i).result;
                shenghuaSaveBean.meaTime = datas.get(i).date;
                shenghuaSaveBean.reference = "";
                shenghuaSaveBean.remarks = "";
                shenghuaSaveBean.deviceType = datas.get(i).deviceType;
                shenghuaSaveList.add(shenghuaSaveBean);
            }
            // The bean list is posted as a JSON body, and the callback handles the reply
            // asynchronously.
            MyOkHttpUtils.postString()
                    .url(SystemConfig.BaseUrl + "/phms/det/bio/save")
                    .content(new Gson().toJson(shenghuaSaveList))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            Toast("同步失败！");
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(TAG, "res=" + response);
                            try{
                                // The response must carry "success" and "message" keys; if the
                                // body isn't JSON or a key is missing, the exception is printed
                                // and nothing is updated.
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                // Only a success value of "0" counts as saved. Each record is then
                                // marked uploaded and written back with createOrUpdate, and the
                                // toast shows once per record written.
                                if (TextUtils.equals(success,"0")){
                                    for (int i=0;i<datas.size();i++){
                                        datas.get(i).upNet=1;
                                        try {
                                            DataBaseHelper.getHelper(CardioResult.this).getMeasureDao().createOrUpdate(datas.get(i));
                                            Toast("保存成功！");
                                        } catch (SQLException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }else {
                                    // Any other success value shows the server's message and
                                    // leaves the records with upNet 0.
                                    Toast(message);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
}
