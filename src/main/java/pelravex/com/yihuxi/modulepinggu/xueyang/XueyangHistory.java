/*
 * Shows one user's blood-oxygen records (type 2) in a swipe list whose single swipe action deletes
 * a record. The date range comes from BloodHistory's static start and today, read again on each
 * load. In local-only mode the records come straight from the measure table; otherwise the server
 * list replaces the cached uploaded rows first, and loadCache then rebuilds the adapter from the
 * table. Deletion removes a never-uploaded row locally, but an uploaded row is deleted on the
 * server first and removed from the table only after that succeeds. Tapping a row opens
 * XueyangResult in view-only mode.
 */
package pelravex.com.yihuxi.modulepinggu.xueyang;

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
import pelravex.com.yihuxi.modulepinggu.xueya.BloodPressureAdapter;
import pelravex.com.yihuxi.modulepinggu.xueyang.bean.res_xueyang;
import pelravex.com.yihuxi.util.DensityUtil;

public class XueyangHistory extends MyBaseFragment {
    /**
     * Backing list for the adapter; loadCache replaces this reference with each query result and
     * builds a new adapter around it.
     */
    List<Measurerecord> datas = new ArrayList<>();
    @BindView(R.id.listView)
    SwipeMenuListView listView;
    private BloodPressureAdapter adapter;
    /**
     * True when the user is HealthJiance.suijiUser; then nothing is fetched from or deleted on the
     * server.
     */
    boolean onlyDb = false;
    String today;
    String start;
    String username;


    /**
     * Clearing first empties the list the current adapter still shows until load replaces it.
     */
    public void refresh() {
        datas.clear();
        load();
    }

    /**
     * The username travels in the arguments bundle because onCreateView reads it from there; a
     * null username would throw at the equals check.
     */
    public static XueyangHistory newInstatnce(String username) {
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        XueyangHistory oxygenhistory = new XueyangHistory();
        oxygenhistory.setArguments(bundle);
        return oxygenhistory;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_xueyang_his, null);
        ButterKnife.bind(this, inflate);
        username = getArguments().getString("username");
        // Compared before any load, because load uses onlyDb to choose between the table and the
        // server.
        if (username.equals(HealthJiance.suijiUser)) {
            onlyDb = true;
        }
        datas.clear();
        // Only one menu item is added, so index 0 in the click listener below always means delete.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
                openItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                openItem.setWidth(DensityUtil.dip2px(getActivity(), 110));
                openItem.setTitle("删除记录");
                openItem.setTitleSize(16);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };
        listView.setMenuCreator(creator);

// step 2. listener item click event

        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        Measurerecord item = (Measurerecord) adapter.getItem(position);
                        // delete
                        deleteRecord(item.uuid, position);
                        break;
                }
                // Returning false lets the swipe list close the open menu after the action.
                return false;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // LaunchForshow parses oxygen and heart rate with Integer.parseInt, so a stored
                // non-numeric value throws there. It opens the result in show mode, which saves
                // nothing.
                XueyangResult.LaunchForshow(getActivity(), datas.get(position).oxygen, datas.get(position).heartrate, datas.get(position).date);
            }
        });
        load();
        return inflate;
    }

    private void load() {
        // Re-read on every load, so a range changed in BloodHistory takes effect on refresh.
        start = BloodHistory.start;
        today = BloodHistory.today;
        if (onlyDb) {
            loadCache();
        } else {
            loadFromNet();
        }
    }

    private void deleteRecord(String uuid, int position) {
        String token = NimUIKit.token;
        Log.e(TAG, "uuid=" + uuid);
        // Local-only records exist only in the table. If the delete throws SQLException, datas
        // keeps the row, but the list is still redrawn.
        if (onlyDb) {
            Measurerecord item = (Measurerecord) adapter.getItem(position);
            try {
                DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(item);
                datas.remove(position);
                showTip("删除成功！");
            } catch (SQLException e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
        } else {
            final Measurerecord item = (Measurerecord) adapter.getItem(position);
            // upNet 0 marks a record saved locally but never accepted by the server, so no server
            // call is needed to delete it.
            if (item.upNet == 0) {
                try {
                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(item);
                    datas.remove(position);
                    showTip("删除成功！");
                } catch (Exception e) {
                    showTip("删除失败！");
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            } else {

                // The uuid of a server-fetched record is the server's id (copied in loadFromNet),
                // and it is sent as the id to delete.
                MyOkHttpUtils.post()
                        .url(SystemConfig.BaseUrl + "/phms/det/bo/delete")
                        .addParams("id", uuid)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On a network error nothing is removed, and the row stays in the
                                // table and the list.
                                e.printStackTrace();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "del res=" + response);
                                // The item tapped is kept from the request, so a list change in
                                // the meantime does not pick another record.
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String result = jsonObject.getString("success");
                                    String mtip = jsonObject.getString("message");
                                    // getString returns the value as text, so a numeric 0 or the
                                    // string "0" both count as success. Only then are the row and
                                    // list entry removed.
                                    if (TextUtils.equals(result, "0")) {
                                        DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(item);
                                        // Removes by object rather than by position, so the entry
                                        // is found even if positions shifted while the request was
                                        // pending.
                                        datas.remove(item);
                                        showTip("删除成功！");
                                    }
                                    // The server message is shown whether or not the delete
                                    // succeeded; on success it follows the fixed success tip.
                                    showTip(mtip);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
            }
        }
    }

    private void loadCache() {
        try {
            // Selects this user's type-2 rows with date between start and today + " 23:59",
            // compared as strings, newest uuid first. If the query throws, datas stays as it was.
            datas = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().orderBy("uuid", false).where().eq("type", 2).and().eq("username", username).and().between("date", start, today + " 23:59").query();
            String gson = new Gson().toJson(datas);
            Log.e(TAG, "gson=" + gson);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Network callbacks can arrive after the fragment has left its activity; then no adapter
        // is built and no empty view is added.
        if (getActivity() != null) {
            adapter = new BloodPressureAdapter(getActivity(), datas, 2);
            listView.setAdapter(adapter);
            // An empty result shows the placeholder text through setEmptyView instead of a blank
            // list.
            if (datas.size() == 0) {
                addEmptyView();
            }
        }
    }

    private void loadFromNet() {
        // The request body is this object serialized by Gson; patientId carries the username, and
        // the range is the same start and today used by loadCache.
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = start;
        bloodHistoryList.currentDate = today;
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bo/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // A failed fetch still shows whatever the table holds, including records
                        // not yet uploaded.
                        loadCache();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res=" + response);
                        // replace the cached uploaded records with the server's list, then show the cache
                        try {
                            res_xueyang xyres = new Gson().fromJson(response, res_xueyang.class);
                            // This deletes every type-2 row with upNet 1, not only this user's.
                            // Rows with upNet 0 are kept, so records waiting for upload survive a
                            // sync.
                            List<Measurerecord> res = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().where().eq("type", 2).and().eq("upNet", 1).query();
                            DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(res);
                            for (int i = 0; i < xyres.getData().size(); i++) {
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.getData().get(i).meaTime;
                                measurerecord.type = 2;
                                measurerecord.oxygen = xyres.getData().get(i).oxygen;
                                measurerecord.heartrate = xyres.getData().get(i).heartRate;
                                measurerecord.username = xyres.getData().get(i).patientId;
                                // Storing the server id as uuid is what lets deleteRecord send the
                                // right id later.
                                measurerecord.uuid = xyres.getData().get(i).id;
                                // Marked upNet 1 so the next sync deletes and replaces these rows,
                                // and so deleteRecord routes them through the server.
                                measurerecord.upNet = 1;
                                measurerecord.isUpload = xyres.getData().get(i).uploaded;
                                // A row that fails to insert is skipped, and the remaining rows
                                // are still stored.
                                try {
                                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().create(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            loadCache();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A malformed or null reply or a missing data list ends the sync
                            // early, but the cache is still shown.
                            loadCache();
                        }
                    }
                });

    }

    /**
     * Builds a centered text view and adds it to the list's parent, which must be a ViewGroup,
     * then registers it as the list's empty view.
     */
    private void addEmptyView() {
        TextView viewById = new TextView(getActivity());
        viewById.setText("尚无历史记录");
        viewById.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
        viewById.setTextColor(getResources().getColor(R.color.shadow1));
        viewById.setShadowLayer(1, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        // -1 is MATCH_PARENT for both width and height.
        viewById.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        viewById.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(viewById);
        listView.setEmptyView(viewById);
    }
}
