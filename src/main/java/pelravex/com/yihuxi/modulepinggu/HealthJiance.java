/*
 * Shows the latest health readings for one patient, or for the local user "suiji" when no username
 * is passed, and opens a measuring screen and a history screen for each kind of reading. onCreate
 * picks the mode. Without a username only the local database is read. With one, loadFromNet posts
 * six list requests whose callbacks rewrite server-synced rows (upNet 1) in the Measurerecord
 * table and then re-read it. Each get*Data method loads the newest row of one type into a field
 * and, when a row exists, its fill method writes it into the bound views. onResume re-runs most
 * readers, so database values show first and network results replace them as callbacks arrive.
 */
package pelravex.com.yihuxi.modulepinggu;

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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modeldb.XindianReport;
import pelravex.com.yihuxi.modulepinggu.CardioChek.CardioChekActivity;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.beneCheck.BeneCheckActivity;
import pelravex.com.yihuxi.modulepinggu.duocan.EntryDuocan;
import pelravex.com.yihuxi.modulepinggu.ebelter.EbelterActivity;
import pelravex.com.yihuxi.modulepinggu.empCheck.EmpCheckActivity;
import pelravex.com.yihuxi.modulepinggu.feigongneng.EntryFeigongneng;
import pelravex.com.yihuxi.modulepinggu.feigongneng.bean.res_lung;
import pelravex.com.yihuxi.modulepinggu.shenghua.EntryShenghua;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.res_shenghua;
import pelravex.com.yihuxi.modulepinggu.tiwen.TiwenHandInput;
import pelravex.com.yihuxi.modulepinggu.tiwen.bean.res_tiwen;
import pelravex.com.yihuxi.modulepinggu.xindian.XinDianEntryActivity;
import pelravex.com.yihuxi.modulepinggu.xuetang.EntryXuetang;
import pelravex.com.yihuxi.modulepinggu.xuetang.bean.res_xuetang;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.res_xueya;
import pelravex.com.yihuxi.modulepinggu.xueyang.EntryXueyang;
import pelravex.com.yihuxi.modulepinggu.xueyang.bean.res_xueyang;

public class HealthJiance extends MyBaseActivity {
    /**
     * onCreate uses this name when the intent has no username. From then on it is forwarded to
     * every entry and history screen and used in every local query.
     */
    public static  String suijiUser ="suiji";
    public static String readonlyUser ="readonly";
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * The progress circle for type-0 readings is held under this field name and filled only by
     * fillXueya.
     */
    @BindView(R.id.mpc_xueya)
    MagicProgressCircle demoMpc;
    @BindView(R.id.mpc_xueyang)
    MagicProgressCircle xueyangMpc;
    @BindView(R.id.mpc_xuetang)
    MagicProgressCircle xuetangMpc;
    @BindView(R.id.mpc_shenghua)
    MagicProgressCircle shenghuaMpc;
    @BindView(R.id.mpc_feigongneng)
    MagicProgressCircle feigongnengMpc;
    @BindView(R.id.mpc_xindian)
    MagicProgressCircle xindianMpc;
    @BindView(R.id.mpc_baijie)
    MagicProgressCircle baijieMpc;
    @BindView(R.id.mpc_kadike)
    MagicProgressCircle kadikeMpc;
    @BindView(R.id.mpc_emp)
    MagicProgressCircle empMpc;

    /**
     * Type-0 readings have two sets of value, time and status views, the plain set and the _bt
     * set, and fillXueya writes the same record into both.
     */
    @BindView(R.id.tx_xueya_value)
    TextView txxueyavalue;
    @BindView(R.id.tx_xueya_value_bt)
    TextView txxueyavaluebt;
    @BindView(R.id.tx_xueyang_value)
    TextView txxueyangvalue;
    @BindView(R.id.tx_xuetang_value)
    TextView txxuetangvalue;
    @BindView(R.id.tx_shenghua_value)
    TextView txshenghuavalue;
    @BindView(R.id.tx_feigongneng_value)
    TextView txfeigongnengvalue;
    @BindView(R.id.tx_baijie_value)
    TextView txbaijievalue;
    @BindView(R.id.tx_kadike_value)
    TextView txkadikevalue;
    @BindView(R.id.tx_emp_value)
    TextView txempvalue;
    @BindView(R.id.tx_xindian_value)
    TextView txxindianvalue;

    /**
     * Type-21 readings have no progress circle, only value, time and status text.
     */
    @BindView(R.id.tx_tiwen_value)
    TextView txtiwenvalue;
    @BindView(R.id.tx_tiwen_time)
    TextView txtiwentime;
    @BindView(R.id.tx_tiwen_hub)
    TextView txtiwenhub;

    @BindView(R.id.tx_xueya_time)
    TextView txxueyatime;
    @BindView(R.id.tx_xueya_time_bt)
    TextView txxueyatimebt;
    @BindView(R.id.tx_xueyang_time)
    TextView txxueyangtime;
    @BindView(R.id.tx_xuetang_time)
    TextView txxuetangtime;
    @BindView(R.id.tx_shenghua_time)
    TextView txshenghuatime;
    @BindView(R.id.tx_feigongneng_time)
    TextView txfeigongnengtime;
    @BindView(R.id.tx_baijie_time)
    TextView txbaijietime;
    @BindView(R.id.tx_kadike_time)
    TextView txkadiketime;
    @BindView(R.id.tx_emp_time)
    TextView txemptime;
    @BindView(R.id.tx_xindian_time)
    TextView txxindiantime;

    @BindView(R.id.tx_xueya_hub)
    TextView txxueyahub;
    @BindView(R.id.tx_xueya_hub_bt)
    TextView txxueyahubbt;
    @BindView(R.id.tx_xueyang_hub)
    TextView txxueyanghub;
    @BindView(R.id.tx_xuetang_hub)
    TextView txxuetanghub;
    @BindView(R.id.tx_shenghua_hub)
    TextView txshenghuahub;
    @BindView(R.id.tx_feigongneng_hub)
    TextView txfeigongnenghub;
    @BindView(R.id.tx_baijie_hub)
    TextView txbaijiehub;
    @BindView(R.id.tx_kadike_hub)
    TextView txkadikehub;
    @BindView(R.id.tx_emp_hub)
    TextView txemphub;
    @BindView(R.id.tx_xindian_hub)
    TextView txxindianhub;
    /**
     * Holds "" only until onCreate reads the extra. Afterwards it is never empty, because a
     * missing or empty extra is replaced by suijiUser.
     */
    String username = "";
    /**
     * Starts this screen for a patient. A null or empty username sends onCreate into local-only
     * mode instead of the network path.
     */
    public static void Launch(Activity from, String username) {
        Intent intent = new Intent(from, HealthJiance.class);
        intent.putExtra("username", username);
        from.startActivity(intent);
    }

    /**
     * Each but_ or but_jiance_ button opens a measuring screen, and each bt_shebei_ button opens
     * BloodHistory with a numeric code. All of them forward the current username, so the child
     * screen works under the same name.
     */
    @OnClick(R.id.but_jiance_xuetang)
    void goXuetang() {
        startActivity(new Intent(this, EntryXuetang.class).putExtra("username", username));
    }

    @OnClick(R.id.bt_shebei_iuetang)
    void goXuetangHis() { BloodHistory.Launch(this, username, 2);}

    @OnClick(R.id.but_jiance_xueya)
    void goXueya() {
        startActivity(new Intent(this, EntryXueya.class).putExtra("username", username));
    }

    @OnClick(R.id.bt_shebei_xueya)
    void goXueyaHis() { BloodHistory.Launch(this, username, 0);}


    @OnClick(R.id.but_jiance_xueya_bt)
    void goXueyaBt() {
        startActivity(new Intent(this, EbelterActivity.class).putExtra("username", username));
    }

    /**
     * Passes the same code 0 as goXueyaHis, so both type-0 entry buttons lead to one history view.
     */
    @OnClick(R.id.bt_shebei_xueya_bt)
    void goXueyaHisBt() { BloodHistory.Launch(this, username, 0);}

    @OnClick(R.id.but_jiance_xueyang)
    void goXueyang() {
        startActivity(new Intent(this, EntryXueyang.class).putExtra("username", username));
    }

    @OnClick(R.id.bt_shebei_xueyang)
    void goXueyangHis() { BloodHistory.Launch(this, username, 1);}

    @OnClick(R.id.but_jiance_shenghua)
    void goShenghua() {
        startActivity(new Intent(this, EntryShenghua.class).putExtra("username", username));
    }

    @OnClick(R.id.bt_shebei_shenghua)
    void goShenghuaHis() { BloodHistory.Launch(this, username, 3);}

    @OnClick(R.id.but_jiance_xindian)
    void goXindian() {
        startActivity(new Intent(this, XinDianEntryActivity.class).putExtra("username", username));
    }

    @OnClick(R.id.bt_shebei_xindian)
    void goXindianHis() { BloodHistory.Launch(this, username, 4);}

    /**
     * Opens TiwenHandInput for this patient. The matching history button, bt_shebei_tiwen, passes
     * code 5.
     */
    @OnClick(R.id.bt_tiwen)
    void goTiwenHis() {
        TiwenHandInput.Launch(this,username);
    }

    @OnClick(R.id.bt_shebei_tiwen)
    void goTiwen() {
        BloodHistory.Launch(this, username, 5);
    }

    /**
     * Sends the username twice, once as the username extra and once as the from extra.
     */
    @OnClick(R.id.but_feigongneng)
    void goFeigongneng() {
        startActivity(new Intent(this, EntryFeigongneng.class).putExtra("username", username)
        .putExtra("from",username));
    }
    @OnClick(R.id.bt_shebei_feigongneng)
    void goFeigongnengHis() {
        BloodHistory.Launch(this, username, 6);
    }

    @OnClick(R.id.bt_duocan)
    void goDuocan() {
        startActivity(new Intent(this, EntryDuocan.class).putExtra("username", username));
    }
    /**
     * Passes code 3, which goShenghuaHis, goempHis and gokadikeHis pass as well.
     */
    @OnClick(R.id.bt_shebei_baijie)
    void goBaijieHis() {
        BloodHistory.Launch(this, username, 3);
    }
    @OnClick(R.id.but_baijie)
    void gobaijie() {
        startActivity(new Intent(this, BeneCheckActivity.class).putExtra("username", username));
    }

    @OnClick(R.id.bt_shebei_emp)
    void goempHis() {
        BloodHistory.Launch(this, username, 3);
    }
    @OnClick(R.id.but_emp)
    void goemp() {
        startActivity(new Intent(this, EmpCheckActivity.class).putExtra("username", username));
    }

    @OnClick(R.id.bt_shebei_kadike)
    void gokadikeHis() {
        BloodHistory.Launch(this, username, 3);
    }
    @OnClick(R.id.but_kadike)
    void gokadike() {
        startActivity(new Intent(this, CardioChekActivity.class).putExtra("username", username));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiance);
        // ButterKnife can only resolve the annotated ids after setContentView has inflated the
        // layout, and titleBar is used right after this call.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getStringExtra returns null when the extra is absent. TextUtils.isEmpty treats null and
        // "" alike, so both take the local branch.
        username = getIntent().getStringExtra("username");
        if(TextUtils.isEmpty(username))
        {
            username = suijiUser;
            titleBar.setTitle("随机测量");
            // Local mode sends no requests and only shows what the database already holds under
            // suijiUser.
            loadFromDb();
        }
        else
        {
            // MyUserInfoCache builds the title from the username and the suffix. Until the
            // requests answer, the database reads from onResume fill the views.
            titleBar.setTitle(MyUserInfoCache.getInstance().setUserNickTitle(username,"的数据测量"));
            loadFromNet();
        }


    }

    /**
     * Calls every reader once. The order does not matter, because each reader writes only its own
     * field and its own views.
     */
    private void loadFromDb(){
        getXuetangData();
        getXindianData();
        getXueyangData();
        getShenghuaData();
        getXueyaData();
        getTiwenData();
        getBreathData();
    }
    /**
     * Every request follows the same scheme. Gson parses the reply, the cached rows of that type
     * with upNet 1 are deleted, the server rows are inserted with upNet 1, and then the reader for
     * that type refreshes the views. If a request fails or throws, a reader is still called, so
     * the views show whatever the table holds at that moment.
     */
    private void loadFromNet(){
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "1";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = "";
        // The same BloodHistoryList is serialized for all six posts: patientId is the username,
        // limit "1", uploaded "0", and both dates are empty.
        bloodHistoryList.currentDate = "";
        //血压
        MyOkHttpUtils.getInstance().postString()
                .url(SystemConfig.BaseUrl+ "/phms/det/bp/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        getXueyaData();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res="+response);
                        try {
                            res_xueya xyres = new Gson().fromJson(response,res_xueya.class);
                            // Matches on type 0 and upNet 1 only, with no username filter. Rows
                            // saved locally with any other upNet value survive this delete.
                            List<Measurerecord> measurerecords = DataBaseHelper.getHelper(mContext).getMeasureDao()
                                    .queryBuilder().where()
                                    .eq("type",0).and()
                                    .eq("upNet",1)
                                    .query();
                            DataBaseHelper.getHelper(mContext).getMeasureDao().delete(measurerecords);
                            for (int i = 0; i < xyres.getData().size(); i++) {
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.getData().get(i).meaTime;
                                measurerecord.type = 0;
                                measurerecord.highhanded = xyres.getData().get(i).high;
                                measurerecord.lowpressure = xyres.getData().get(i).low;
                                measurerecord.heartrate = xyres.getData().get(i).heartRate;
                                measurerecord.username = xyres.getData().get(i).patientId;
                                // The server id becomes uuid, which links the local row to its
                                // server record.
                                measurerecord.uuid = xyres.getData().get(i).id;
                                measurerecord.upNet = 1;
                                // A failed insert is logged and skipped, so the remaining rows are
                                // still written.
                                try {
                                    DataBaseHelper.getHelper(HealthJiance.this).getMeasureDao().create(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The re-read shows whichever type-0 row for this username has the
                            // latest date, whether it was measured locally or fetched from the
                            // server.
                            getXueyaData();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                            getXueyaData();
                        }
                    }
                });

        MyOkHttpUtils.getInstance().postString()
                .url(SystemConfig.BaseUrl+ "/phms/det/temperature/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        getTiwenData();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            res_tiwen xyres = new Gson().fromJson(response,res_tiwen.class);
                            // Same replace-then-reread scheme as the type-0 request, applied to
                            // type-21 rows that carry temperature.
                            List<Measurerecord> measurerecords = DataBaseHelper.getHelper(mContext).getMeasureDao()
                                    .queryBuilder().where()
                                    .eq("type",21).and()
                                    .eq("upNet",1)
                                    .query();
                            DataBaseHelper.getHelper(mContext).getMeasureDao().delete(measurerecords);
                            for (int i = 0; i < xyres.getData().size(); i++) {
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.getData().get(i).getMeaTime();
                                measurerecord.type = 21;
                                measurerecord.temperature = xyres.getData().get(i).getValue();
                                measurerecord.uuid = xyres.getData().get(i).getId();
                                measurerecord.upNet = 1;
                                measurerecord.username = xyres.getData().get(i).getPatientId();
                                try {
                                    DataBaseHelper.getHelper(HealthJiance.this).getMeasureDao().create(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            getTiwenData();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                            getTiwenData();
                        }
                    }
                });

        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl+ "/phms/det/bo/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        getXueyangData();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            res_xueyang xyres = new Gson().fromJson(response,res_xueyang.class);
                            // Same scheme for type-2 rows, which carry oxygen and heart rate.
                            List<Measurerecord> measurerecords = DataBaseHelper.getHelper(mContext).getMeasureDao()
                                    .queryBuilder().where()
                                    .eq("type",2).and()
                                    .eq("upNet",1)
                                    .query();
                            DataBaseHelper.getHelper(mContext).getMeasureDao().delete(measurerecords);
                            for (int i = 0; i < xyres.getData().size(); i++) {
                                Log.e(TAG, "onResponse: "+i );
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.getData().get(i).meaTime;
                                measurerecord.type = 2;
                                measurerecord.oxygen = xyres.getData().get(i).oxygen;
                                measurerecord.heartrate = xyres.getData().get(i).heartRate;
                                measurerecord.username = xyres.getData().get(i).patientId;
                                measurerecord.uuid = xyres.getData().get(i).id;
                                measurerecord.upNet = 1;
                                try {
                                    DataBaseHelper.getHelper(HealthJiance.this).getMeasureDao().create(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            getXueyangData();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                            getXueyangData();
                        }
                    }
                });



        //血糖
        MyOkHttpUtils.getInstance().postString()
                .url(SystemConfig.BaseUrl+ "/phms/det/bs/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        getXuetangData();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "xuetang res="+response);
                        try {
                            res_xuetang xyres = new Gson().fromJson(response,res_xuetang.class);
                            // No bulk delete runs before this loop. Instead, each server row is
                            // matched against one cached row by type, username and uuid.
                            for (int i = 0; i < xyres.getData().size(); i++) {
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.getData().get(i).meaTime;
                                measurerecord.type = 1;
                                measurerecord.xuetang_mill = xyres.getData().get(i).meaMillTime;
                                measurerecord.xuetangtime = xyres.getData().get(i).xuetangtime;
                                measurerecord.bloodsugar = xyres.getData().get(i).sugar;
                                measurerecord.username = xyres.getData().get(i).patientId;
                                // getxuetangUUID receives the date, the xuetangtime slot and the
                                // patient id. The lookup below uses whatever uuid the record holds
                                // after this call.
                                measurerecord.getxuetangUUID(measurerecord.date,measurerecord.xuetangtime,xyres.getData().get(i).patientId);
                                // The server id goes into xuetang_id, not uuid as in the other
                                // requests, because uuid serves as the lookup key here.
                                measurerecord.xuetang_id = xyres.getData().get(i).id;
                                measurerecord.upNet = 1;
                                // isUpload copies the server's uploaded flag into the row.
                                measurerecord.isUpload = xyres.getData().get(i).uploaded;
                                Measurerecord cache = DataBaseHelper.getHelper(HealthJiance.this).getMeasureDao()
                                        .queryBuilder().where()
                                        .eq("type",1).and()
                                        .eq("username",username).and()
                                        .eq("uuid",measurerecord.uuid).queryForFirst();
                                // The cached row is deleted when the server copy has an equal or
                                // larger xuetang_mill. For example, a net time of 1700 against a
                                // cached 1600 deletes the cache. Older server times leave the
                                // cache row in place, and the server row is still inserted below.
                                if(cache !=null)
                                {
                                    // Long.parseLong throws on null or non-numeric text. That
                                    // exception ends the loop and reaches the outer catch, which
                                    // still refreshes the view.
                                    long nettime = Long.parseLong(measurerecord.xuetang_mill);
                                    long cachetime = Long.parseLong(cache.xuetang_mill);
                                    if( nettime >= cachetime){
                                        DataBaseHelper.getHelper(HealthJiance.this).getMeasureDao().delete(cache);
                                    }
                                }
                                try {
                                    DataBaseHelper.getHelper(HealthJiance.this).getMeasureDao().create(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Because getXuetangData orders by xuetang_mill, the row with the
                            // largest time wins after this sync.
                            getXuetangData();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                            getXuetangData();
                        }
                    }
                });
        //生化
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl+ "/phms/det/bio/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        getShenghuaData();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "xuetang res="+response);
                        try {
                            res_shenghua xyres = new Gson().fromJson(response,res_shenghua.class);
                            try {
                                // Chains the type range 4 to 20, types 23 to 26, username and
                                // upNet 1 through ORMLite's or() and and() calls. This query has
                                // its own catch, so a failure here is logged and the inserts below
                                // still run.
                                List<Measurerecord> xuetangshenghua = DataBaseHelper.getHelper(mContext).getMeasureDao().queryBuilder().orderBy("date", false)
                                        .where().between("type", 4, 20).or().eq("type", 23).or().eq("type", 24).or().eq("type", 25)
                                        .or().eq("type", 26).and().eq("username", username).and()
                                        .eq("upNet",1)
                                        .query();
                                // Logs the rows that are about to be deleted.
                                String str = new Gson().toJson(xuetangshenghua);
                                Log.e(TAG, "gson="+str);
                                DataBaseHelper.getHelper(mContext).getMeasureDao()
                                        .delete(xuetangshenghua);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            for (int i = 0; i < xyres.getData().size(); i++) {
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.getData().get(i).getMeaTime();
                                // The server sends the type as a string. For example, "5" stores
                                // type 5, which fillShenghua maps to shenghua_xuedanguchun. Null
                                // or non-numeric text throws and ends the loop in the outer catch.
                                measurerecord.type = Integer.parseInt(xyres.getData().get(i).type);
                                measurerecord.result = xyres.getData().get(i).result;
                                measurerecord.unit = xyres.getData().get(i).unit;
                                measurerecord.value = xyres.getData().get(i).value;
                                measurerecord.username = xyres.getData().get(i).patientId;
                                measurerecord.uuid = xyres.getData().get(i).id;
                                measurerecord.upNet = 1;
                                measurerecord.isUpload = xyres.getData().get(i).uploaded;


                                try {
                                    DataBaseHelper.getHelper(HealthJiance.this).getMeasureDao().create(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            // getShenghuaData reads only types 4 to 20, so rows of other types are
                            // stored but not shown on this screen.
                            getShenghuaData();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                            getShenghuaData();
                        }
                    }
                });

        //肺功能
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl+ "/phms/det/lung/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        getXindianData();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "bloodLungLimit res="+response);
                        try {
                            res_lung xyres = new Gson().fromJson(response,res_lung.class);
                            // Removes synced type-22 rows, for any username, before inserting the
                            // server copies.
                            List<Measurerecord> measurerecords = DataBaseHelper.getHelper(mContext).getMeasureDao()
                                    .queryBuilder().where()
                                    .eq("type",22).and()
                                    .eq("upNet",1)
                                    .query();
                            DataBaseHelper.getHelper(mContext).getMeasureDao().delete(measurerecords);
                            for (int i = 0; i < xyres.getData().size(); i++) {
                                NimUIKit.getAccount();
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.type = 22;
                                measurerecord.date = xyres.getData().get(i).getMeaTime();
                                measurerecord.age = xyres.getData().get(i).getAge();
                                measurerecord.high = xyres.getData().get(i).getHigh();
                                measurerecord.weight = xyres.getData().get(i).getWeight();
                                // FEV1 is filled from the server's fvcSec field.
                                measurerecord.FEV1 = xyres.getData().get(i).getFvcSec();
                                measurerecord.PEF = xyres.getData().get(i).getPef();
                                measurerecord.FVC = xyres.getData().get(i).getFvc();
                                // The three percentage fields arrive as strings and are parsed
                                // here, outside the insert's try. A null or malformed value
                                // therefore ends the loop in the outer catch, after the type-22
                                // rows have already been deleted.
                                measurerecord.pefper = Float.parseFloat(xyres.getData().get(i).getPefPer());
                                measurerecord.fvcper = Float.parseFloat(xyres.getData().get(i).getFvcPer());
                                measurerecord.fevper = Float.parseFloat(xyres.getData().get(i).getFevSecPer());
                                measurerecord.username = xyres.getData().get(i).getPatientId();
                                measurerecord.uuid = xyres.getData().get(i).getId();
                                measurerecord.upNet = 1;
                                try {
                                    DataBaseHelper.getHelper(HealthJiance.this).getMeasureDao().create(measurerecord);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Refreshes the type-22 field through getBreathData.
                            getBreathData();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                            getBreathData();
                        }
                    }
                });
    }

    /**
     * Runs after onCreate and again whenever an entry or history screen closes. Readings saved
     * there therefore appear without another network request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getXueyaData();
        getXueyangData();
        getXuetangData();
        getXindianData();
        getTiwenData();
        getShenghuaData();
    }

    /**
     * Assumes report is non-null, which getXindianData checks before calling this method.
     */
    void fillXindian(){
        txxindiantime.setText(report.date);
        // result is shifted by one before indexing: result -1 uses index 0 and result 0 uses index
        // 1. Both xindainhubs and colors_xindian need an entry at result+1.
        int n = report.result+1;
        txxindianhub.setText(SystemConfig.xindainhubs[n]);
        txxindianhub.setTextColor(Color.parseColor(SystemConfig.colors_xindian[n]));
        txxindianvalue.setText(report.avg+"bmp   时长:"+report.sec+"s");
    }

    /**
     * The status text is cleared because this reading gets no classification. Only the date and
     * the temperature with a ℃ suffix are shown.
     */
    void fillTiwen(){
        txtiwenhub.setText("");
        txtiwentime.setText(tiwen.date);
        txtiwenvalue.setText(tiwen.temperature+"℃");
    }

    void fillXueya(){
        txxueyatime.setText(xueya.date);
        txxueyavalue.setText(xueya.highhanded + "/" + xueya.lowpressure + " mmHg  "+xueya.heartrate+" bmp");
        // highhanded and lowpressure must hold integer text, otherwise Integer.parseInt throws
        // NumberFormatException.
        int h = Integer.parseInt(xueya.highhanded);
        int l = Integer.parseInt(xueya.lowpressure);
        // The circle shows high pressure out of 300. For example, 150 fills half of it.
        demoMpc.setSmoothPercent((float) h / 300);
        // jisuanXueya returns one index that selects from both hubs and colors_xueya, so both
        // arrays must cover every index it can return.
        int re = SystemConfig.jisuanXueya(h,l);
        txxueyahub.setText(SystemConfig.hubs[re]);
        int strokeColor = Color.parseColor(SystemConfig.colors_xueya[re]);
        txxueyahub.setTextColor(strokeColor);

        // The _bt views repeat the same status, colour, date and value.
        txxueyahubbt.setText(SystemConfig.hubs[re]);
        txxueyahubbt.setTextColor(strokeColor);
        txxueyatimebt.setText(xueya.date);
        txxueyavaluebt.setText(xueya.highhanded + "/" + xueya.lowpressure + " mmHg  "+xueya.heartrate+" bmp");
    }

    void fillXueyang(){
        txxueyangtime.setText(xueyang.date);
        txxueyangvalue.setText(xueyang.oxygen+" %  "+xueyang.heartrate+" bmp");
        int oxy = Integer.parseInt(xueyang.oxygen);
        // Oxygen is treated as a percentage. For example, 98 fills 0.98 of the circle. oxygen must
        // be integer text for parseInt.
        xueyangMpc.setSmoothPercent((float)oxy/100);
        int re = SystemConfig.jisuanxueyang(oxy);
        txxueyanghub.setText(SystemConfig.xueyanghub[re]);
        int strokeColor = Color.parseColor(SystemConfig.colors_xueyang[re]);
        txxueyanghub.setTextColor(strokeColor);
    }

    void fillBreath(){

    }

    void fillXuetang(){
        txxuetangtime.setText(xuetang.date);
        // xuetangtime is an int that picks its label from SystemConfig.xuetangtime, so it must be
        // a valid index into that array.
        txxuetangvalue.setText(SystemConfig.xuetangtime[xuetang.xuetangtime]+" "+xuetang.bloodsugar+" mmol/L  ");
        float sugar = Float.parseFloat(xuetang.bloodsugar);
        // The fill fraction is sugar over 100. For example, 6.5 mmol/L gives 0.065 of the circle.
        xuetangMpc.setSmoothPercent(sugar/100);
        // jisuanxuetang takes the sugar text and bsbefore turned into a string by concatenation.
        // Its result indexes both xuetanghub and colors_xuetang.
        int re = SystemConfig.jisuanxuetang(xuetang.bloodsugar,""+xuetang.bsbefore);
        txxuetanghub.setText(SystemConfig.xuetanghub[re]);
        int strokeColor = Color.parseColor(SystemConfig.colors_xuetang[re]);
        txxuetanghub.setTextColor(strokeColor);
    }

    /**
     * Types 4 to 8 each select their own text array. Every other type, including 9 to 20, falls
     * through to shenghua_niao.
     */
    void fillShenghua(){
        txshenghuatime.setText(shenghua.date);
        txshenghuavalue.setText(shenghua.value + " "+shenghua.unit);
        if(shenghua.type==4)
            txshenghuahub.setText(SystemConfig.shenghua_xuetang[shenghua.result]);
        else if(shenghua.type==5)
            txshenghuahub.setText(SystemConfig.shenghua_xuedanguchun[shenghua.result]);
        else if (shenghua.type==6)
            txshenghuahub.setText(SystemConfig.shenghua_xuesanzhi[shenghua.result]);
        else if (shenghua.type==7)
            txshenghuahub.setText(SystemConfig.shenghua_xuegaomizhi[shenghua.result]);
        else if (shenghua.type==8)
            txshenghuahub.setText(SystemConfig.shenghua_xuetongti[shenghua.result]);
        else
            txshenghuahub.setText(SystemConfig.shenghua_niao[shenghua.result]);
        // The colour comes from colors_shenghua for every type. result must therefore be a valid
        // index both there and in the chosen text array.
        txshenghuahub.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[shenghua.result]));
    }

    /**
     * Hold the newest record of each kind, written by the readers and read by the fill methods.
     * queryForFirst sets a field to null when no row matches, and a thrown SQLException leaves the
     * previous value in place.
     */
    Measurerecord xuetang,tiwen,xueyang,xueya,shenghua,feigongneng;
    XindianReport report;

    /**
     * Orders by xuetang_mill rather than date. For example, rows with 1600 and 1700 yield the 1700
     * row. The views stay unchanged when no type-1 row exists for this username.
     */
    void getXuetangData() {
        try {
            xuetang = (Measurerecord) dataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("xuetang_mill", false)
                    .where().eq("type", 1).and().eq("username", username).queryForFirst();
            if (xuetang != null)
                fillXuetang();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the type-21 row for this username with the latest date. When none exists, the previous
     * text stays on screen.
     */
    void getTiwenData() {
        try {
            tiwen = (Measurerecord) DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false)
                    .where().eq("type", 21).and().eq("username", username).queryForFirst();
            if (tiwen != null)
                fillTiwen();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the type-2 row for this username with the latest date. fillXueyang runs only when a
     * row is found.
     */
    void getXueyangData() {
        try {
            xueyang = (Measurerecord) dataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false)
                    .where().eq("type", 2).and().eq("username", username).queryForFirst();
            if (xueyang != null)
                fillXueyang();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the type-0 row for this username with the latest date, which fills both the plain and
     * the _bt views.
     */
    void getXueyaData() {
        try {
            xueya = (Measurerecord) dataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false)
                    .where().eq("type", 0).and().eq("username", username).queryForFirst();
            if (xueya != null)
                fillXueya();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Every type from 4 to 20 takes part, since ORMLite's between is inclusive like SQL BETWEEN,
     * and the newest by date is shown.
     */
    void getShenghuaData() {
        try {
            shenghua = (Measurerecord) dataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false)
                    .where().between("type", 4, 20).and().eq("username", username).queryForFirst();
            if (shenghua != null)
                fillShenghua();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the separate XinDian table, filtered only by username, and shows the report with the
     * latest date.
     */
    void getXindianData() {
        try {
            report = (XindianReport) dataBaseHelper.getHelper(this).getXinDianDao().queryBuilder().orderBy("date", false)
                    .where().eq("username", username).queryForFirst();
            if (report != null)
                fillXindian();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads the newest type-22 row for this username into feigongneng, then calls fillBreath.
     */
    void getBreathData() {
        try {
            feigongneng = (Measurerecord) dataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false)
                    .where().eq("type", 22).and().eq("username", username).queryForFirst();
            if (feigongneng != null)
                fillBreath();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
