/*
 * Lists one user's stored measurement records of types 4 to 20 and 23 to 26, within the date
 * window held in BloodHistory's static start and today fields, and lets rows be swiped away.
 * Fetched records are written into the local measurement table, and the list is only ever filled
 * by loadCache from that table. A fetch deletes the already-synced rows (upNet 1) in the window,
 * stores the fresh server copies and then reloads the cache. When the username equals
 * HealthJiance.suijiUser, refresh and delete use only the database. Server-backed rows are deleted
 * through the server first and then locally.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.beneCheck.UAresult;
import pelravex.com.yihuxi.modulepinggu.shenghua.adapter.ShenghuaAdapter;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.res_shenghua;
import pelravex.com.yihuxi.util.DensityUtil;

/**
 * The username must come from newInstatnce, since onCreateView reads it from the arguments Bundle
 * and would fail on a fragment created without them.
 */
public class ShenghuaHistory extends MyBaseFragment {
    @BindView(R.id.listView)
    SwipeMenuListView listView;

    /**
     * start and today are copied from BloodHistory on each load, so the window follows whatever
     * the shared screen last set; username is fixed once the view is created.
     */
    String start, today, username;

    ShenghuaAdapter adapter;

    /**
     * Replaced rather than refilled by loadCache, so the adapter and item clicks both read the
     * list from the latest load.
     */
    List<Measurerecord> datas = new ArrayList<>();
    /**
     * Set when the user is HealthJiance.suijiUser; it makes refresh read only the cache and makes
     * deletes skip the server.
     */
    boolean onlyDb = false;

    /**
     * Stores the username under the key "username", which onCreateView reads back.
     */
    public static ShenghuaHistory newInstatnce(String username) {
        Bundle args = new Bundle();
        args.putString("username", username);
        ShenghuaHistory fragment = new ShenghuaHistory();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the current rows and reloads, choosing cache or network by onlyDb.
     */
    public void refresh() {
        datas.clear();
        load();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_his_shenghua, null);

        ButterKnife.bind(this, view);
        username = getArguments().getString("username");
        // equals is called on the argument, so a missing "username" argument throws here.
        if (username.equals(HealthJiance.suijiUser)) {
            onlyDb = true;

        }
        if (username.equals("")) datas.clear();
        // Adds one red delete item per row, so the swipe menu has exactly one item and it has
        // index 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getActivity());
                openItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // The width is given in dp and converted to pixels for the current screen density.
                openItem.setWidth(DensityUtil.dip2px(getActivity(), 110));
                openItem.setTitle("删除记录");
                openItem.setTitleSize(16);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // Index 0 is the delete item added by the creator above; any other index does
                // nothing.
                switch (index) {
                    case 0:
                        // The record is taken from the adapter, which wraps the same list
                        // loadCache built, so the position matches datas.
                        Measurerecord record = (Measurerecord) adapter.getItem(position);
                        deleteRecord(record.uuid, position);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The record type picks the detail screen: 23 opens UAresult, 26 opens
                // ShenghuaTongxing, and every other type opens ShenghuaResult with its unit.
                int type = datas.get(position).type;
                if (type == 23)
                    UAresult.LaunchForShow(getActivity(), datas.get(position).value, datas.get(position).result);
                else if (type == 26)
                    ShenghuaTongxing.LaunchForShow(getActivity(), datas.get(position).value, datas.get(position).type, datas.get(position).result, datas.get(position).unit);
                else
                    ShenghuaResult.LaunchForShow(getActivity(), datas.get(position).value, datas.get(position).type, datas.get(position).result, datas.get(position).unit);
            }
        });
        // The first load always goes to the network, whatever onlyDb is; only later refreshes
        // check the flag.
        loadFromNet();
        return view;
    }

    /**
     * Re-reads the shared window before choosing a source, so a refresh after the window changes
     * queries the new range.
     */
    private void load() {
        start = BloodHistory.start;
        today = BloodHistory.today;
        if (onlyDb) {
            loadCache();
        } else {
            loadFromNet();
        }
    }

    /**
     * Three routes: cache-only users and rows never synced (upNet 0) are deleted locally at once;
     * synced rows are deleted on the server first and removed locally only if it answers success
     * "0".
     */
    private void deleteRecord(String uuid, final int position) {
        String pateintId = NimUIKit.token;
        if (onlyDb) {
            Measurerecord record = (Measurerecord) adapter.getItem(position);
            try {
                DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(record);
                // Removal by position only happens after the DAO delete succeeds; on SQLException
                // the row stays listed.
                datas.remove(position);
                showTip("删除成功！");
            } catch (SQLException e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
        } else {
            final Measurerecord record = (Measurerecord) adapter.getItem(position);
            // upNet 0 means the row exists only locally, so no server call is needed.
            if (record.upNet == 0) {
                try {
                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(record);
                    datas.remove(position);
                    showTip("删除成功！");
                } catch (Exception e) {
                    showTip("删除失败！");
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            } else
                MyOkHttpUtils.post()
                        .url(SystemConfig.BaseUrl + "/phms/det/bio/delete")
                        .addParams("id", uuid)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "del res=" + response);
                                // The record captured at swipe time is used when the reply arrives
                                // and is removed from the list by identity, not by position.
                                try {

                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.getString("success");
                                    String msg = jsonObject.getString("message");
                                    // Any success value other than "0" shows the server's message
                                    // and keeps the row both locally and in the list.
                                    if (TextUtils.equals(code, "0")) {

                                        DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(record);
                                        datas.remove(record);
                                        showTip("删除成功！");
                                    } else {
                                        showTip(msg);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
        }


    }

    /**
     * Shows the cached rows at once, then replaces them when the server reply has been stored, or
     * shows the cache again on error.
     */
    private void loadFromNet() {
        start = BloodHistory.start;
        today = BloodHistory.today;
        Log.e(TAG, "beginTime=" + start);
        Log.e(TAG, "endTime=" + today);
        Log.e(TAG, "username=" + username);

        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "";
        // Sent as the string "0"; limit is left empty and the window bounds are sent as they are.
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = start;
        bloodHistoryList.currentDate = today;

        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bio/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // A network failure still shows whatever the local table holds.
                        loadCache();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res=" + response);
                        res_shenghua xyres = null;
                        try {
                            xyres = new Gson().fromJson(response, res_shenghua.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A reply that fails to parse or has a success other than "0" leaves the
                        // table untouched and just reloads the cache.
                        if (xyres != null && "0".equals(xyres.getSuccess()))
                            try {

                                // A failure in this delete is only logged, and the inserts below
                                // still run.
                                try {
                                    // drop the synced records in range before storing the fresh server copy
                                    List<Measurerecord> temp = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder()
                                            .orderBy("date", false)
                                            .where().between("type", 4, 20)
                                            .or().eq("type", 23)
                                            .or().eq("type", 24)
                                            .or().eq("type", 25)
                                            .or().eq("type", 26).and().eq("username", username)
                                            .and().eq("upNet", 1)
                                            .and().between("date", start, today + " 23:59")
                                            .query();
                                    String s = new Gson().toJson(temp);
                                    Log.e(TAG, "gson=" + s);
                                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(temp);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                                // Each server item becomes a new local row whose uuid is the
                                // server id, so it can be deleted remotely later.
                                for (int i = 0; i < xyres.getData().size(); i++) {
                                    Measurerecord measurerecord = new Measurerecord();
                                    measurerecord.date = xyres.getData().get(i).getMeaTime();
                                    // A type that is not an integer throws NumberFormatException;
                                    // the outer catch then stops the remaining inserts and reloads
                                    // the cache.
                                    measurerecord.type = Integer.parseInt(xyres.getData().get(i).type);
                                    measurerecord.result = xyres.getData().get(i).result;
                                    measurerecord.unit = xyres.getData().get(i).unit;
                                    measurerecord.value = xyres.getData().get(i).value;
                                    measurerecord.username = xyres.getData().get(i).patientId;
                                    measurerecord.uuid = xyres.getData().get(i).id;
                                    // upNet 1 marks the row as coming from the server, which
                                    // routes its deletion through the delete endpoint and lets the
                                    // next fetch replace it.
                                    measurerecord.upNet = 1;
                                    measurerecord.isUpload = xyres.getData().get(i).uploaded;
                                    try {
                                        DataBaseHelper.getHelper(getActivity()).getMeasureDao().create(measurerecord);

                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                        Log.e(TAG, "onResponse: " + e);
                                    }
                                }
                                // Redraws from the table so the list shows the stored server
                                // copies together with local rows not yet synced.
                                loadCache();
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadCache();
                            }
                        else {
                            loadCache();
                        }
                    }
                });
        // Runs right after sending the request, before any reply, so the list shows cached rows
        // while the fetch is in flight.
        loadCache();


    }

    private void loadCache() {
        try {
            // The upper bound appends " 23:59" to today so that string comparison includes that
            // whole day: with today as D, a row dated "D 08:30" sorts below "D 23:59" and is kept.
            datas = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder()
                    .orderBy("date", false)
                    .where().between("type", 4, 20)
                    .or().eq("type", 23)
                    .or().eq("type", 24)
                    .or().eq("type", 25)
                    .or().eq("type", 26).and()
                    .eq("username", username)
                    .and().between("date", start, today + " 23:59")
                    .query();
            String s = new Gson().toJson(datas);
            Log.e(TAG, "gson=" + s);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The reply can arrive after the fragment has left its activity; then the view is not
        // touched.
        if (getActivity() != null) {

            // A new adapter is made on each load with a non-empty result; an empty result adds the
            // placeholder text instead.
            if (datas.size() > 0) {
                adapter = new ShenghuaAdapter(getActivity(), datas, 2);
                listView.setAdapter(adapter);
            } else {
                addEmptyView();
            }
        }
    }

    /**
     * Inserts a centered text view into the list's parent and registers it as the empty view,
     * which the list shows while its adapter has no rows.
     */
    private void addEmptyView() {
        if (getActivity() != null) {
            TextView textView = new TextView(getActivity());
            textView.setText("尚无历史记录");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            textView.setTextColor(getResources().getColor(R.color.shadow1));
            textView.setShadowLayer(1, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            ((ViewGroup) listView.getParent()).addView(textView);
            listView.setEmptyView(textView);
        }
    }


}
