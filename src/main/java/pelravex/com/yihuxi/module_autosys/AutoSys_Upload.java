/*
 * Finds locally stored measurement records that are not yet uploaded, shows how many there are,
 * and on request posts each one to the server endpoint for its category. A LoadNoUpDataTask runs
 * six ORMLite queries off the main thread, fills the six per-category lists, then resets all
 * counters and sums the list sizes into count, oldcount and shouldupinterface. With argument 0
 * (from onCreate) it only shows the total. With argument 1 (from the upload button) it goes on to
 * goAllNoUpDatas, which sends one HTTP request per record. Every request callback, success or
 * failure, decrements shouldupinterface, bumps one category counter and calls refreshData2, which
 * updates the screen and closes the progress dialog when the pending count reaches zero.
 */
package pelravex.com.yihuxi.module_autosys;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.MyApplication;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.feigongneng.bean.LungSave;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.ShenghuaSaveBean;
import pelravex.com.yihuxi.modulepinggu.tiwen.bean.TiwenSave;
import pelravex.com.yihuxi.modulepinggu.xuetang.bean.XuetangSave;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.XueyaSave;
import pelravex.com.yihuxi.modulepinggu.xueyang.bean.XueyangSave;

/**
 * Screen that shows the number of unsynced records and uploads them; its state lives in the list
 * and counter fields and is rebuilt by each LoadNoUpDataTask run.
 */
public class AutoSys_Upload extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.image_rotate)
    ImageView image_rotate;

    @BindView(R.id.tx_noupload)
    TextView txnoup;
    @BindView(R.id.btn_upload)
    Button btn_upload;

    //未上传的血压数据
    List<Measurerecord> xuyadatas = new ArrayList<>();
    //未上传的体温数据
    List<Measurerecord> tiwendatas = new ArrayList<>();
    //未上传的生化数据
    List<Measurerecord> shenghuadatas = new ArrayList<>();
    //未上传的血氧数据
    List<Measurerecord> xueyangdatas = new ArrayList<>();
    //血糖未上传
    List<Measurerecord> xuetangdatas = new ArrayList<>();
    //肺功能未上传数据
    List<Measurerecord> feigongdatas = new ArrayList<>();
    /**
     * Read once when the activity is created; the blood pressure, blood oxygen and blood sugar
     * paths copy this value into each record's token field before sending.
     */
    String token = NimUIKit.token;
    //未上传的数据总数量
    int count = 0;
    /**
     * Records still waiting to be synced: starts equal to count and drops by one on each confirmed
     * upload, so with 5 records and 3 successes the screen shows 2. refreshData2 displays this
     * value.
     */
    int oldcount = 0;
    //应该上传的接口数量
    int shouldupinterface = 0;

    /**
     * Integer argument picks the mode: 0 only counts the unsynced records, any other value counts
     * them and then starts the upload. onPreExecute and onPostExecute run on the main thread and
     * doInBackground runs on a worker thread, so the lists are filled in the background and read
     * on the UI side afterwards.
     */
    class LoadNoUpDataTask extends AsyncTask<Integer, Void, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("正在查询未同步数据...");
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            try {
                // Each query selects rows of one type value whose username is not
                // HealthJiance.suijiUser and whose upNet flag is 0, newest first. Uploaded rows
                // are saved with upNet 1, so a later query leaves them out. The result replaces
                // the list field, so earlier contents are discarded.
                tiwendatas = dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false)
                        .where().eq("type", 21).and().not().eq("username", HealthJiance.suijiUser)
                        .and().eq("upNet", 0).query();
                feigongdatas = dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false)
                        .where().eq("type", 22).and().not().eq("username", HealthJiance.suijiUser)
                        .and().eq("upNet", 0).query();
                xuyadatas = dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false)
                        .where().eq("type", 0).and().not().eq("username", HealthJiance.suijiUser)
                        .and().eq("upNet", 0).query();
                xueyangdatas = dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false)
                        .where().eq("type", 2).and().not().eq("username", HealthJiance.suijiUser)
                        .and().eq("upNet", 0).query();
                // Selects a range of type values (4 to 20) plus the single values 23, 24, 25 and
                // 26. The or() and and() calls are combined in the order ORMLite's Where builder
                // applies them.
                shenghuadatas = dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false)
                        .where().between("type", 4, 20).or().eq("type", 24).or().eq("type", 23).or().eq("type", 25).or().eq("type", 26)
                        .and().not().eq("username", HealthJiance.suijiUser)
                        .and().eq("upNet", 0).query();

                xuetangdatas = dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().queryBuilder().orderBy("date", false)
                        .where().eq("type",1).and().not().eq("username", HealthJiance.suijiUser)
                        .and().eq("upNet", 0).query();
            } catch (SQLException e) {
                e.printStackTrace();
                // On a query failure, lists that were already assigned keep their new contents and
                // the rest keep their old ones. onPostExecute still runs and counts whatever the
                // lists hold.
                if (params[0] == 0) {
                    disProgressDialog();
                }
            }
            // Passes the mode argument through unchanged, so onPostExecute knows whether to
            // upload.
            return params[0];
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Every counter goes back to zero before the new totals are set, so a second upload
            // round does not add to the tallies from the first. refreshData2 compares these
            // counters against the refreshed list sizes.
            count = 0;
            oldcount = 0;
            tiwen_net_succcount = tiwen_net_failcount = feigongneng_net_succcount = feigongneng_net_failcount = 0;
            xueya_net_succcount = xueya_net_failcount = xueyang_net_succcount = xueyang_net_failcount = 0;
            xuetang_net_succcount = xuetang_net_failcount = shenghua_net_succcount = shenghua_net_failcount = 0;
            // String concatenation puts the sizes side by side, so sizes 3, 0, 2 and 1 are logged
            // as "3021" and not as a sum.
            Log.e(TAG, "onPostExecute: " + tiwendatas.size() + feigongdatas.size() + xuyadatas.size() + xueyangdatas.size());
            count += tiwendatas.size();
            count += feigongdatas.size();
            count += xuyadatas.size();
            count += xueyangdatas.size();
            count += shenghuadatas.size();
            count += xuetangdatas.size();
            // For 3 temperature and 2 blood pressure records, count, oldcount and
            // shouldupinterface all become 5. shouldupinterface reaches 0 after exactly 5
            // callbacks, because each request decrements it once on every outcome.
            oldcount = count;
            shouldupinterface = count;
            txnoup.setText("" + count);
            // In upload mode the progress dialog opened in upload() stays up until refreshData2
            // sees no pending requests. In count-only mode it is closed here.
            if (result != 0) {
                goAllNoUpDatas();
            } else {
                disProgressDialog();
            }


        }
    }

    /**
     * Per-category tallies of finished requests. refreshData2 treats a category as complete when
     * its success plus failure count equals its list size.
     */
    int tiwen_net_succcount = 0;
    int tiwen_net_failcount = 0;
    int feigongneng_net_succcount = 0;
    int feigongneng_net_failcount = 0;
    int xueya_net_succcount = 0;
    int xueya_net_failcount = 0;
    int xueyang_net_succcount = 0;
    int xueyang_net_failcount = 0;
    int xuetang_net_succcount = 0;
    int xuetang_net_failcount = 0;
    int shenghua_net_succcount = 0;
    int shenghua_net_failcount = 0;

    /**
     * Binds the views and starts the count-only task, so the unsynced total is on screen before
     * the user presses upload.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autosys);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This instance can run only once, as an AsyncTask may be executed a single time. Later
        // uploads therefore create new instances.
        task.execute(0);
    }

    LoadNoUpDataTask task = new LoadNoUpDataTask();

    /**
     * With count 0 it only shows the all-synced tip and sends nothing. Otherwise it re-queries the
     * database so that only records still flagged upNet 0 are sent.
     */
    @OnClick(R.id.btn_upload)
    void upload() {
        // count is set to 0 by refreshData2 once every record of a round has succeeded, so
        // pressing again after a full success lands here without a query.
        if (count == 0) {
            showTip("所有数据同步成功！");
        } else {
            startRotate();
            showProgressDialog("正在同步体检数据...");
            // A fresh task is required because an AsyncTask cannot be executed twice; argument 1
            // makes onPostExecute call goAllNoUpDatas.
            new LoadNoUpDataTask().execute(1);
        }
    }

    //上传体温
    private void upTiwen() {
        // 体温
        if (tiwendatas.size() > 0) {
            // All requests are started at once without waiting for each other. Their callbacks may
            // arrive in any order, which is why completion is tracked with counters and not by
            // sequence.
            for (int i = 0; i < tiwendatas.size(); i++) {
                upTiwenNet(tiwendatas.get(i));
            }
        }
    }

    //上传体温
    private void upTiwenNet(final Measurerecord measurerecord) {
        // Wraps one record in a one-element list, because the endpoint body is a JSON array. Each
        // record therefore costs one request.
        Log.e(TAG, "upTiwenNet: [" + new Gson().toJson(measurerecord) + "]");
        List<TiwenSave> tiwenSaveList = new ArrayList<>();
        TiwenSave tiwenSave = new TiwenSave();
        tiwenSave.patientId = measurerecord.username;
        tiwenSave.value = measurerecord.temperature;
        tiwenSave.deviceType = measurerecord.deviceType;
        tiwenSave.terminal = measurerecord.terminal;
        tiwenSave.meaTime = measurerecord.date;
        tiwenSaveList.add(tiwenSave);
        // Posts the Gson-encoded array to the temperature save path under SystemConfig.BaseUrl.
        // The callback captures measurerecord so it can mark that exact row as uploaded.
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/det/temperature/save")
                .content(new Gson().toJson(tiwenSaveList))
                .build()
                .execute(new StringCallback() {

                    // A transport failure counts as a failed record and still decrements
                    // shouldupinterface, so the dialog can close even when requests fail.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        tiwen_net_failcount++;
                        shouldupinterface--;
                        refreshData2();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only a "success" string equal to "0" counts as accepted. The
                            // "message" lookup throws a JSONException when the key is missing,
                            // which sends even a "0" response into the catch and counts it as a
                            // failure.
                            String success = jsonObject.getString("success");
                            jsonObject.getString("message");
                            if (TextUtils.equals(success, "0")) {
                                shouldupinterface--;
                                tiwen_net_succcount++;
                                // Sets upNet to 1 and writes the row back, so the next
                                // LoadNoUpDataTask query skips it. A database error here is only
                                // printed, and the record still counts as a success for this
                                // round.
                                measurerecord.upNet = 1;
                                oldcount--;
                                try {
                                    dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().createOrUpdate(measurerecord);
                                } catch (SQLException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                Log.e(TAG, "res1=");
                                tiwen_net_failcount++;
                                shouldupinterface--;
                                // Rejected responses show their tip at once. refreshData2 can show
                                // the same category tip again once the category is complete.
                                showTip("体温数据同步失败，请重新操作！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            tiwen_net_failcount++;
                            shouldupinterface--;
                        }
                        refreshData2();
                    }
                });

    }

    //上传肺功能
    private void upFeigongneng() {
        //肺功能
        if (feigongdatas.size() > 0) {
            for (int i = 0; i < feigongdatas.size(); i++) {
                upFeigongnengNet(feigongdatas.get(i));
            }
        }
    }

    //上传肺功能
    private void upFeigongnengNet(final Measurerecord measurerecord) {
        // Builds the lung-function body: PEF, FVC and FEV1 map to pef, fvc and fvcSec. The three
        // percentage fields, height, weight and age are copied as they are.
        List<LungSave> lungSaveList = new ArrayList<>();
        LungSave lungSave = new LungSave();

        lungSave.patientId = measurerecord.username;
        lungSave.pef = measurerecord.PEF;
        lungSave.fvc = measurerecord.FVC;
        lungSave.fvcSec = measurerecord.FEV1;
        lungSave.pefPer = measurerecord.pefper;
        lungSave.fvcPer = measurerecord.fvcper;
        lungSave.fevSecPer = measurerecord.fevper;
        lungSave.high = measurerecord.high;
        lungSave.weight = measurerecord.weight;
        lungSave.age = measurerecord.age;
        lungSave.terminal = measurerecord.terminal;
        lungSave.deviceType = measurerecord.deviceType;
        lungSave.meaTime = measurerecord.date;

        lungSaveList.add(lungSave);

        // Lung-function records use the lung save path; the counting and marking logic matches the
        // temperature callbacks.
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/det/lung/save")
                .content(new Gson().toJson(lungSaveList))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        feigongneng_net_failcount++;
                        shouldupinterface--;
                        refreshData2();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            jsonObject.getString("message");
                            if (TextUtils.equals(success, "0")) {
                                feigongneng_net_succcount++;
                                measurerecord.upNet = 1;
                                shouldupinterface--;
                                oldcount--;
                                try {
                                    dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().createOrUpdate(measurerecord);
                                } catch (SQLException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                feigongneng_net_failcount++;
                                shouldupinterface--;
                                showTip("肺功能数据同步失败，请重新操作！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            feigongneng_net_failcount++;
                            shouldupinterface--;
                        }
                        refreshData2();
                    }
                });

    }

    //上传血压
    private void upXueya() {
        //血压
        if (xuyadatas.size() > 0) {

            // First pass prepares every blood pressure record before any request is made: it sets
            // the token and stores the computed result in both hub (as text) and result.
            for (int i = 0; i < xuyadatas.size(); i++) {
                xuyadatas.get(i).token = token;
                try {
                    // highhanded and lowpressure are text fields parsed as ints. If either fails
                    // to parse, the exception is printed and the record keeps its earlier hub and
                    // result but is still uploaded.
                    int re = SystemConfig.jisuanXueya(Integer.parseInt(xuyadatas.get(i).highhanded), Integer.parseInt(xuyadatas.get(i).lowpressure));
                    xuyadatas.get(i).hub = re + "";
                    xuyadatas.get(i).result = re;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Second pass sends the records, so each request carries the result computed in the
            // first pass.
            for (int i = 0; i < xuyadatas.size(); i++) {
                upXueyaNet(xuyadatas.get(i));
            }
        }


    }

    //上传血压
    private void upXueyaNet(final Measurerecord measurerecord) {
        List<XueyaSave> xueyaSavesList = new ArrayList<>();
        XueyaSave xueyaSave = new XueyaSave();
        xueyaSave.patientId = measurerecord.username;
        xueyaSave.high = measurerecord.highhanded;
        xueyaSave.low = measurerecord.lowpressure;
        xueyaSave.heartRate = measurerecord.heartrate;
        xueyaSave.deviceType = measurerecord.deviceType;
        xueyaSave.terminal = measurerecord.terminal;
        // The result derived in upXueya goes to the server in the body.
        xueyaSave.result = measurerecord.result;
        xueyaSave.meaTime = measurerecord.date;
        xueyaSavesList.add(xueyaSave);
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bp/save")
                .content(new Gson().toJson(xueyaSavesList))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        xueya_net_failcount++;
                        shouldupinterface--;
                        refreshData2();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            jsonObject.getString("message");
                            if (TextUtils.equals(success, "0")) {
                                xueya_net_succcount++;
                                measurerecord.upNet = 1;
                                shouldupinterface--;
                                oldcount--;
                                try {
                                    dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().createOrUpdate(measurerecord);
                                } catch (SQLException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                xueya_net_failcount++;
                                shouldupinterface--;
                                showTip("血压数据同步失败，请重新操作！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            xueya_net_failcount++;
                            shouldupinterface--;
                        }
                        refreshData2();
                    }
                });
    }

    //上传血氧
    private void upXueyang() {
        //血氧
        if (xueyangdatas.size() > 0) {

            // Same two-pass preparation as blood pressure, but the result comes from the oxygen
            // value alone.
            for (int i = 0; i < xueyangdatas.size(); i++) {
                xueyangdatas.get(i).token = token;
                try {
                    // A non-numeric oxygen string throws here; the record keeps its earlier result
                    // and is sent anyway.
                    int re = SystemConfig.jisuanxueyang(Integer.parseInt(xueyangdatas.get(i).oxygen));
                    xueyangdatas.get(i).hub = re + "";
                    xueyangdatas.get(i).result = re;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            for (int i = 0; i < xueyangdatas.size(); i++) {
                upXueyangNet(xueyangdatas.get(i));
            }
        }
    }


    //上传血氧
    private void upXueyangNet(final Measurerecord measurerecord) {
        List<XueyangSave> xueyangSaveList = new ArrayList<>();
        XueyangSave xueyangSave = new XueyangSave();
        xueyangSave.patientId = measurerecord.username;
        xueyangSave.oxygen = measurerecord.oxygen;
        xueyangSave.heartRate = measurerecord.heartrate;
        xueyangSave.deviceType = measurerecord.deviceType;
        xueyangSave.terminal = measurerecord.terminal;
        xueyangSave.result = measurerecord.result;
        xueyangSave.meaTime = measurerecord.date;
        xueyangSaveList.add(xueyangSave);
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bo/save")
                .content(new Gson().toJson(xueyangSaveList))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        xueyang_net_failcount++;
                        shouldupinterface--;
                        refreshData2();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            jsonObject.getString("message");
                            if (TextUtils.equals(success, "0")) {
                                xueyang_net_succcount++;
                                measurerecord.upNet = 1;
                                shouldupinterface--;
                                oldcount--;
                                try {
                                    dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().createOrUpdate(measurerecord);
                                } catch (SQLException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                xueyang_net_failcount++;
                                shouldupinterface--;
                                showTip("血氧数据同步失败，请重新操作！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            xueyang_net_failcount++;
                            shouldupinterface--;
                        }
                        refreshData2();
                    }
                });
    }

    //上传血糖
    private void upXuetang() {
        //血糖
        int i;
        // Runs without a size check; an empty list just skips both loops.
        for (i = 0; i < xuetangdatas.size(); i++) {
            xuetangdatas.get(i).token = token;
            try {
                // The sugar result uses bloodsugar and bsbefore, with bsbefore turned into a
                // string by concatenation.
                int re = SystemConfig.jisuanxuetang(xuetangdatas.get(i).bloodsugar, xuetangdatas.get(i).bsbefore + "");
                xuetangdatas.get(i).hub = re + "";
                xuetangdatas.get(i).result = re;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (xuetangdatas.size() > 0) {
            for (i = 0; i < xuetangdatas.size(); i++) {
                upXuetangNet(xuetangdatas.get(i));
            }
        }
    }

    //上传血糖
    private void upXuetangNet(final Measurerecord measurerecord) {
        List<XuetangSave> xuetangSaveList = new ArrayList<>();
        XuetangSave xuetangSave = new XuetangSave();
        xuetangSave.patientId = measurerecord.username;
        xuetangSave.sugar = measurerecord.bloodsugar;
        xuetangSave.xuetangtime = measurerecord.xuetangtime;
        xuetangSave.deviceType = measurerecord.deviceType;
        xuetangSave.terminal = measurerecord.terminal;
        xuetangSave.result = measurerecord.result;
        xuetangSave.meaTime = measurerecord.date;
        // Besides meaTime, the blood sugar body also carries xuetang_mill as meaMillTime and the
        // xuetangtime field.
        xuetangSave.meaMillTime = measurerecord.xuetang_mill;
        xuetangSaveList.add(xuetangSave);
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bs/save")
                .content(new Gson().toJson(xuetangSaveList))
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        xuetang_net_failcount++;
                        shouldupinterface--;
                        refreshData2();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "upLoadXueTangCache res=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            jsonObject.getString("message");
                            if (TextUtils.equals(success, "0")) {
                                xuetang_net_succcount++;
                                measurerecord.upNet = 1;
                                shouldupinterface--;
                                oldcount--;
                                try {
                                    dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().createOrUpdate(measurerecord);
                                } catch (SQLException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                xuetang_net_failcount++;
                                shouldupinterface--;
                                showTip("血糖数据同步失败，请重新操作！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            xuetang_net_failcount++;
                            shouldupinterface--;
                            // Unlike the other categories, a parse error here also shows the blood
                            // sugar failure tip right away.
                            showTip("血糖数据同步失败，请重新操作！");
                        }
                        refreshData2();
                    }
                });
    }


    //上传生化
    private void upShenghua() {

        //生化
        if (shenghuadatas.size() > 0) {
            for (int i = 0; i < shenghuadatas.size(); i++) {
                upShenghuaNet(shenghuadatas.get(i));
            }
        }

    }


    //上传生化
    private void upShenghuaNet(final Measurerecord measurerecord) {
        // Biochemistry records pass their own type, value and unit through, so one endpoint serves
        // every type value picked by the query. reference and remarks are sent as empty strings.
        List<ShenghuaSaveBean> shenghuaSaveList = new ArrayList<>();
        ShenghuaSaveBean shenghuaSaveBean = new ShenghuaSaveBean();
        shenghuaSaveBean.patientId = measurerecord.username;
        shenghuaSaveBean.type = measurerecord.type;
        shenghuaSaveBean.value = measurerecord.value;
        shenghuaSaveBean.unit = measurerecord.unit;
        shenghuaSaveBean.terminal = measurerecord.terminal;
        shenghuaSaveBean.result = measurerecord.result;
        shenghuaSaveBean.meaTime = measurerecord.date;
        shenghuaSaveBean.reference = "";
        shenghuaSaveBean.remarks = "";
        shenghuaSaveBean.deviceType = measurerecord.deviceType;
        shenghuaSaveList.add(shenghuaSaveBean);
        // Biochemistry records use the bio save path with the same long timeouts as blood sugar.
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bio/save")
                .content(new Gson().toJson(shenghuaSaveList))
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        shenghua_net_failcount++;
                        shouldupinterface--;
                        refreshData2();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "生化 res=" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            jsonObject.getString("message");
                            if (TextUtils.equals(success, "0")) {
                                shenghua_net_succcount++;
                                measurerecord.upNet = 1;
                                shouldupinterface--;
                                oldcount--;
                                try {
                                    dataBaseHelper.getHelper(MyApplication.getInstance()).getMeasureDao().createOrUpdate(measurerecord);
                                } catch (SQLException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                shenghua_net_failcount++;
                                shouldupinterface--;
                                showTip("生化数据同步失败，请重新操作！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            shenghua_net_failcount++;
                            shouldupinterface--;
                        }
                        refreshData2();
                    }
                });
    }

    /**
     * Starts every category's requests in this fixed order. All calls return before any response
     * is handled, so the counters set in onPostExecute must already be final.
     */
    public void goAllNoUpDatas() {
        upTiwen();
        upFeigongneng();
        upXueya();
        upXueyang();
        upXuetang();
        upShenghua();
    }

    private void refreshData() {
        txnoup.setText(count + "");
        if (shouldupinterface == 0) {
            disProgressDialog();
            stopRotate();
            if (count == 0) {
                showTip(oldcount + "条数据同步成功");
            }
        }
    }


    /**
     * Called once per finished request. It shows oldcount as the remaining total, then checks each
     * category: when all of a category's requests have finished and at least one failed, that
     * category's failure tip is shown. Since later callbacks re-run every check, a completed
     * category with failures shows its tip again on each later call.
     */
    private void refreshData2() {
        txnoup.setText(oldcount + "");
        // A category with no records passes the size check (0 equals 0) but has no failures, so it
        // never shows a tip.
        if (xueya_net_failcount + xueya_net_succcount == xuyadatas.size()) {
            if (xueya_net_failcount > 0) {
                showTip("血压数据同步失败，请重新操作！");
            }
        }
        if (tiwen_net_failcount + tiwen_net_succcount == tiwendatas.size()) {
            if (tiwen_net_failcount > 0) {
                showTip("体温数据同步失败，请重新操作！");
            }
        }
        if (feigongneng_net_failcount + feigongneng_net_succcount == feigongdatas.size()) {
            if (feigongneng_net_failcount > 0) {
                showTip("肺功能数据同步失败，请重新操作！");
            }
        }
        if (xueyang_net_failcount + xueyang_net_succcount == xueyangdatas.size()) {
            if (xueyang_net_failcount > 0) {
                showTip("血氧数据同步失败，请重新操作！");
            }
        }
        if (xuetang_net_failcount + xuetang_net_succcount == xuetangdatas.size()) {
            if (xuetang_net_failcount > 0) {
                showTip("血糖数据同步失败，请重新操作！");
            }
        }
        if (shenghua_net_failcount + shenghua_net_succcount == shenghuadatas.size()) {
            if (shenghua_net_failcount > 0) {
                showTip("生化数据同步失败，请重新操作！");
            }
        }
        Log.e(TAG, "refreshData2: " + shouldupinterface);
        // Zero means every request started by goAllNoUpDatas has reported back, so the dialog and
        // the spinning image are stopped only after the last callback.
        if (shouldupinterface == 0) {
            disProgressDialog();
            stopRotate();
        }
        // The success tip appears only when the successes across all categories equal the round's
        // total. For example, 5 out of 5 shows "5 records synced", while 4 successes and 1 failure
        // show nothing here.
        if (xueya_net_succcount + xueyang_net_succcount + tiwen_net_succcount + feigongneng_net_succcount + xuetang_net_succcount + shenghua_net_succcount == count) {
            showTip(count + "条数据同步成功");
            // Setting count to 0 makes the next upload() press show the all-synced tip without
            // querying the database again.
            count = 0;
        }
    }

    //开始按钮转动事件
    public void startRotate() {
        // Loads the rotate animation and gives it a linear interpolator, so the spin runs at a
        // steady speed while uploads are in progress.
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.image_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        image_rotate.startAnimation(animation);
        if (image_rotate != null) {
            image_rotate.startAnimation(animation);
        }
    }

    public void stopRotate() {

        // Clearing the animation stops the spin that startRotate began; refreshData2 calls this
        // once no requests are pending.
        image_rotate.clearAnimation();
    }


}
