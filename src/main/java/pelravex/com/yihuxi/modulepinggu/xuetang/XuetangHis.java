/*
 * Shows one patient's blood-sugar history as a list of days, each day holding up to eight readings
 * sorted into time slots. Loading starts in onCreateView through load(). For the onlyDb user it
 * reads the local database only. Otherwise getFromNet() pulls the server list for the start..today
 * range and merges it into the local table by uuid, after which getCache() re-reads the table and
 * build() groups the rows into per-day beans for XuetangAdapter. Taps arrive as XuetangEvent over
 * EventBus and open a detail screen, pick a record for a follow-up, or start a deletion, where
 * delet1() stores the target row in the cache field that deleInNet() then removes.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.event.XuetangEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.module_followup.BottomDialog;
import pelravex.com.yihuxi.module_followup.bean.SuiFangChoseEvent;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.xuetang.adapter.XuetangAdapter;
import pelravex.com.yihuxi.modulepinggu.xuetang.adapter.xuetangbean;
import pelravex.com.yihuxi.modulepinggu.xuetang.bean.res_xuetang;

/**
 * The fragment has to be created through newInstatnce, because onCreateView reads username and
 * suifang from the arguments Bundle.
 */
public class XuetangHis extends MyBaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Scratch calendar reused by build() to split each day string into year, month and day.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Day format used for grouping; stored record dates begin with this yyyy-MM-dd prefix, which
     * build() cuts out with substring(0, 10).
     */
    SimpleDateFormat forma1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Per-day beans backing the adapter. build() only appends to this list, so every reload path
     * clears it first.
     */
    List<xuetangbean> data = new ArrayList<>();
    /**
     * Rows returned by the last getCache() query, newest xuetang_mill first; insert() reads them.
     */
    List<Measurerecord> records = new ArrayList<>();
    int fixyear = 0;
    int fixmouth = 0;
    String username;
    /**
     * start and today are copied from BloodHistory's static fields on every load() and bound both
     * the server request and the local query.
     */
    String start;
    String today;
    /**
     * When true, a tapped record is returned to a follow-up screen instead of being shown in
     * detail.
     */
    boolean suifang = false;
    boolean onlyDb = false;
    MyUserInfo user;
    /**
     * Row picked for deletion by delet1(). deleInNet() and its network callback act on this field,
     * so delet1() must set it before deleInNet() runs.
     */
    Measurerecord cache;
    BottomDialog bottomDialog;
    XuetangAdapter adapter;

    /**
     * Packs the two values that onCreateView later reads back out of the arguments.
     */
    public static XuetangHis newInstatnce(String username, boolean suifang) {
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putBoolean("suifang", suifang);
        XuetangHis fragment = new XuetangHis();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clearing is needed because build() appends; without it every day would appear twice after a
     * reload.
     */
    public void refresh() {
        data.clear();
        load();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_xuetang_his, null);
        ButterKnife.bind(this, view);
        // The guard prevents a second registration if the view is created again for the same
        // fragment instance; onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        username = getArguments().getString("username");
        suifang = getArguments().getBoolean("suifang");
        // The user matching HealthJiance.suijiUser is never requested from the server; load()
        // reads only the local table for it.
        if (username.equals(HealthJiance.suijiUser)) {
            onlyDb = true;
        }
        data.clear();
        // onCreateView runs on the UI thread, so runOnUiThread runs load() right away, after
        // ButterKnife has bound listView.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
        return view;
    }


    /**
     * Handles taps and delete requests posted for this list. A delete needs a non-empty row id;
     * any other event is either a follow-up selection or a detail view.
     */
    public void onEvent(XuetangEvent event) {
        if (event.delete) {
            if (!TextUtils.isEmpty(event.id)) {
                delet1(event.id);
            } else {
                showTip("ID为空");
            }
        } else {
            if (suifang) {
                // In follow-up mode an event with kf equal to 1 is refused with a toast, and the
                // screen stays open so the user can choose again.
                if (event.kf == 1) {
                    Toast.makeText(getActivity(), "请选择一条空腹血糖记录！", Toast.LENGTH_LONG).show();
                } else {
                    // The chosen row id goes out as a string, and the host activity closes to
                    // return to the follow-up screen.
                    EventBus.getDefault().post(new SuiFangChoseEvent("" + event.id));
                    getActivity().finish();
                }
            } else {
                // Outside follow-up mode the tapped reading's time, value and kf are handed to the
                // detail screen.
                XuetangRes.LaunchForshow(getActivity(), event.testtime, event.va, event.kf, "");
            }
        }
    }

    /**
     * Looks up the local blood-sugar row (type 1) of this user with the given id and asks for
     * confirmation in a bottom dialog. Only a yes answer leads on to deleInNet().
     */
    private void delet1(final String id) {
        bottomDialog = new BottomDialog(getActivity(), 0);
        try {
            Log.e(TAG, "delet1: " + id);
            Log.e(TAG, "delet2: " + username);
            cache = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().where().eq("type", 1).and().eq("username", username).and().eq("id", id).queryForFirst();
            Log.e(TAG, "delet3: " + new Gson().toJson(cache));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (cache == null) {
            showTip("删除失败，请重试！");
        } else {
            String name = "";
            // The literal "suiji" account has no cached profile, so a fixed label is shown; every
            // other name comes from MyUserInfoCache.
            if (username.equals("suiji")) {
                name = "随机用户";
            } else {
                user = MyUserInfoCache.getInstance().getUserInfo(username);
                name = user.name;
            }
            // The message is HTML with the name in red. It shows the first ten characters of the
            // row date and the slot label found by using xuetangtime as an index into
            // SystemConfig.xuetangtime.
            String message = "是否确定删除<font color='#FF0000'>“" + name + "”</font>于" + cache.date.substring(0, 10) + SystemConfig.xuetangtime[cache.xuetangtime] + "的血糖检测信息？";
            bottomDialog.setMessage(message);
            bottomDialog.setYesOnclickListener("确定", new BottomDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    deleInNet(id);
                }
            });
            bottomDialog.setNoOnclickListener("取消", new BottomDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    bottomDialog.dismiss();
                    showTip("取消");
                }
            });
            bottomDialog.show();
        }
    }

    /**
     * For the "suiji" account the row is deleted locally only. For other users, rows never synced
     * to the server are deleted locally, and synced rows are deleted on the server first and
     * removed locally only after the server reports success. Each success path clears data and
     * reloads through getCache().
     */
    private void deleInNet(String id) {
        if (username.equals("suiji")) {
            try {
                DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(cache);
                showTip("删除成功！");
                bottomDialog.dismiss();
                data.clear();
                getCache();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // A row goes to the server only when it has a server id and a non-zero upNet. Rows
                // stored by getFromNet() always have upNet set to 1 and the server id, so they
                // take this path.
                if (!TextUtils.isEmpty(cache.xuetang_id) && cache.upNet != 0) {
                } else {
                    try {
                        DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(cache);
                        showTip("删除成功！");
                        bottomDialog.dismiss();
                        data.clear();
                        getCache();
                        return;
                    } catch (SQLException e) {
                        e.printStackTrace();
                        return;
                    }

                }
            } catch (Exception e) {
                showTip("删除失败！");
                e.printStackTrace();
                return;
            }
            // The server is addressed by its own id (xuetang_id), not by the local row id passed
            // to this method.
            MyOkHttpUtils
                    .post()
                    .url(SystemConfig.BaseUrl + "/phms/det/bs/delete")
                    .addParams("id", cache.xuetang_id)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            showTip("删除失败，请重试！");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(TAG, "del res=" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                // The local row is removed and the dialog closed only when success
                                // equals "0". Any other value shows the server's message and
                                // leaves the dialog and the row in place.
                                if (TextUtils.equals(success, "0")) {
                                    try {
                                        DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(cache);
                                        showTip("删除成功！");
                                        bottomDialog.dismiss();
                                        data.clear();
                                        getCache();
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    showTip(message);
                                }
                            } catch (Exception e) {
                                // A malformed response or missing keys end up here, which leaves
                                // both the local row and the dialog as they were.
                                Log.e(TAG, "onResponse1111111111111111111111: ");
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Picks the data source for the current range: local only for the onlyDb user, otherwise
     * server then local. Both paths finish in getCache().
     */
    private void load() {
        start = BloodHistory.start;
        today = BloodHistory.today;
        //随机用户只从本地加载数据
        if (onlyDb) {
            getCache();
        } else {
            getFromNet();
        }
    }

    /**
     * Requests this patient's readings for start..today and merges them into the local table.
     * Success, failure and parse errors all end in getCache(), so the list is always rebuilt from
     * the database.
     */
    void getFromNet() {
        Log.e(TAG, "doc username=" + NimUIKit.getAccount());
        Log.e(TAG, "doc token=" + NimUIKit.token);
        Log.e(TAG, "user username=" + username);
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = start;
        bloodHistoryList.currentDate = today;
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bs/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // When the network fails, whatever is already stored locally is still
                        // shown.
                        getCache();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "xuetang res=" + response);
                        try {
                            res_xuetang xyres = new Gson().fromJson(response, res_xuetang.class);
                            for (int i = 0; i <xyres.getData().size() ; i++) {
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.getData().get(i).meaTime;
                                measurerecord.type = 1;
                                measurerecord.xuetang_mill = xyres.getData().get(i).meaMillTime;
                                measurerecord.xuetangtime = xyres.getData().get(i).xuetangtime;
                                measurerecord.bloodsugar = xyres.getData().get(i).sugar;
                                measurerecord.username = xyres.getData().get(i).patientId;
                                // The uuid is derived from the date, the slot and the patient, and
                                // it is the key used to match a server reading with a local one.
                                measurerecord.getxuetangUUID(measurerecord.date, measurerecord.xuetangtime, xyres.getData().get(i).patientId);
                                measurerecord.xuetang_id = xyres.getData().get(i).id;
                                // upNet = 1 marks the row as known to the server, which
                                // deleInNet() later checks.
                                measurerecord.upNet = 1;
                                measurerecord.isUpload = xyres.getData().get(i).uploaded;
                                // This local variable shadows the cache field, so the delete
                                // flow's pending row is not touched here.
                                Measurerecord cache = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().where().eq("type", 1).and().eq("username", username).and().eq("uuid", measurerecord.uuid).queryForFirst();
                                Log.e(TAG, "onResponse1: " + new Gson().toJson(cache));
                                // Merge rule: if the server time is 2000 and the local time 1000,
                                // the local row is deleted and the server row inserted. Equal
                                // times also replace the local row. If the local time is 3000
                                // against a server time of 2000, the local row is kept and the
                                // server row is skipped.
                                if (cache != null) {
                                    // A mill value that is not numeric throws
                                    // NumberFormatException, which the outer catch turns into an
                                    // end of the loop. Rows merged before that point stay, and
                                    // getCache() still runs.
                                    long nettime = Long.parseLong(measurerecord.xuetang_mill);
                                    long cachetime = Long.parseLong(cache.xuetang_mill);
                                    Log.e(TAG, "onResponse12: " + String.valueOf(nettime > cachetime));
                                    if (nettime > cachetime) {
                                        Log.e(TAG, "onResponse13: ");
                                        DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(cache);
                                    } else if (nettime == cachetime) {
                                        DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(cache);
                                    } else {
                                        continue;
                                    }
                                }
                                // The insert runs for every server record unless a newer local
                                // copy was kept. A failure only skips that one record.
                                try {
                                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().create(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            getCache();
                        } catch (Exception e) {
                            e.printStackTrace();
                            getCache();
                        }
                    }
                });
    }

    void getCache() {
        try {
            // Filters on type 1 and this user, newest xuetang_mill first. The date bounds are
            // compared as strings, and appending " 23:59" to today lets rows carrying a time of
            // day on the last day pass the upper bound.
            records = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().orderBy("xuetang_mill", false).where().eq("type", 1).and().eq("username", username).and().between("date", start, today + " 23:59").query();
            Log.e(TAG, "getCache: " + new Gson().toJson(records));
            // Times only build(); the result is written to the log.
            long s = System.currentTimeMillis();
            build();
            long e = System.currentTimeMillis();
            float t = (e - s) / (float) 1000;
            Log.e(TAG, "getCache: 执行时间：" + t + "s");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Distinct day strings found in records, filled by build().
     */
    List<String> dates = new ArrayList<>();

    /**
     * Number of days in the start..today range, set by build(String).
     */
    int turn = 0;


    /**
     * Turns the flat records into one bean per day that has data, newest day first, and hands the
     * list to a new adapter.
     */
    private void build() {


        for (int i = 0; i < records.size(); i++) {
            // The contains check keeps each day once, even when a day holds several readings.
            if (!dates.contains(records.get(i).date.substring(0, 10))) {
                dates.add(records.get(i).date.substring(0, 10));
            }
        }

        // yyyy-MM-dd strings sort lexically in date order, so reverse order puts the newest day
        // first.
        Collections.sort(dates, Collections.<String>reverseOrder());


        for (int i = 0; i < dates.size(); i++) {
            xuetangbean data = new xuetangbean();

            try {
                calendar.setTime(forma1.parse(dates.get(i)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            data.year = "" + calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
            data.mouth = "" + (calendar.get(Calendar.MONTH) + 1);
            data.day = "" + (calendar.get(Calendar.DAY_OF_MONTH));
            Log.e(TAG, "build data.day=" + data.day);
            data.date = dates.get(i);
            Log.e(TAG, "build data.date=" + data.date);

            //传入对象data  遍历records 进行赋值
            insert(data);


            // Days where insert() filled no slot are left out of the list.
            if (data.hasdata()) {

                this.data.add(data);
            }
        }
        // After the fragment is detached, for example when a network callback arrives late,
        // getActivity() returns null and no adapter is set.
        if (getActivity() != null) {
            adapter = new XuetangAdapter(getActivity(), data, username);
            listView.setAdapter(adapter);
        }
    }

    /**
     * Copies each record whose date contains the bean's day into the field set for its slot:
     * value, upload flag and local id.
     */
    void insert(xuetangbean data) {
        if (records == null || records.size() == 0)
            return;
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).date.contains(data.date)) {
                Log.e("date", records.get(i).date + "---" + data.date + "---" + records.get(i).uuid + "---id=" + records.get(i).id);
                // xuetangtime picks one of eight slots (0 to 7); any other value is ignored. A
                // later record overwrites an earlier one in the same slot, and because records are
                // ordered newest first, the oldest reading of a slot on that day is the one kept.
                switch (records.get(i).xuetangtime) {
                    case 0:
                        //"清晨空腹"
                        data.va_mor = records.get(i).bloodsugar;
                        data.va_mor_up = records.get(i).isUpload;
                        // The id is stored as a string because the events that delete or select a
                        // row carry it that way.
                        data.va_mor_id = "" + records.get(i).id;
                        break;
                    case 1:
                        //"早餐前"
                        data.va_b_bre = records.get(i).bloodsugar;
                        data.va_b_bre_up = records.get(i).isUpload;
                        data.va_b_bre_id = "" + records.get(i).id;
                        break;
                    case 2:
                        //"早餐后2小时",
                        data.va_a_bre = records.get(i).bloodsugar;
                        data.va_a_bre_up = records.get(i).isUpload;
                        data.va_a_bre_id = "" + records.get(i).id;
                        break;
                    case 3:
                        //"午餐前",
                        data.va_b_lau = records.get(i).bloodsugar;
                        data.va_b_lau_up = records.get(i).isUpload;
                        data.va_b_lau_id = "" + records.get(i).id;
                        break;
                    case 4:
                        //"午餐后2小时",
                        data.va_a_lau = records.get(i).bloodsugar;
                        data.va_a_lau_up = records.get(i).isUpload;
                        data.va_a_lau_id = "" + records.get(i).id;
                        break;
                    case 5:
                        //"晚餐前",
                        data.va_b_din = records.get(i).bloodsugar;
                        data.va_b_din_up = records.get(i).isUpload;
                        data.va_b_din_id = "" + records.get(i).id;
                        break;
                    case 6:
                        //"晚餐后2小时",
                        data.va_a_din = records.get(i).bloodsugar;
                        data.va_a_din_up = records.get(i).isUpload;
                        data.va_a_din_id = "" + records.get(i).id;
                        break;
                    case 7:
                        //"睡前"
                        data.va_sleep = records.get(i).bloodsugar;
                        data.va_sleep_up = records.get(i).isUpload;
                        data.va_sleep_id = "" + records.get(i).id;
                        break;
                }
            }
        }
    }


    /**
     * Builds one bean for every calendar day from today back to start, rather than only for days
     * found in records, and keeps the days that have readings.
     */
    void build(String today) {
        Calendar startc = Calendar.getInstance();
        Calendar endc = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();

        try {
            startc.setTime(forma1.parse(today));
            endc.setTime(forma1.parse(start));
            // Whole days between the two dates plus one, so both ends are counted: with start two
            // days before today, the difference is 2 and turn becomes 3.
            turn = (int) ((startc.getTimeInMillis() - endc.getTimeInMillis()) / (1000 * 3600 * 24)) + 1;
            calendar.setTime(forma1.parse(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int year = calendar.get(Calendar.YEAR);
        int mouth = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int value = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);


        // Each pass labels the bean with the calendar's current day, then moves the calendar back
        // one day, so beans run from today down to start.
        for (int i = 0; i < turn; i++) {
            xuetangbean data = new xuetangbean();
            data.year = "" + calendar.get(Calendar.YEAR);
            data.mouth = "" + (calendar.get(Calendar.MONTH) + 1);
            data.day = "" + (calendar.get(Calendar.DAY_OF_MONTH));
            Log.e(TAG, "build data.day=" + data.day);
            data.date = forma1.format(calendar.getTime());
            Log.e(TAG, "build data.date=" + data.date);
            //倒减一天
            calendar.add(Calendar.DATE, -1);

            //传入对象data  遍历records 进行赋值
            insert(data);
            // As in build(), empty days are dropped and only days with at least one slot reach the
            // adapter.
            if (data.hasdata()) {

                this.data.add(data);
            }
        }
        if (getActivity() != null) {
            adapter = new XuetangAdapter(getActivity(), this.data, username);
            listView.setAdapter(adapter);
        }
    }
}
