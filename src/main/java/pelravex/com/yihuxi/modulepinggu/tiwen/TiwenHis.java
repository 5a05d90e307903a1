/*
 * Fragment listing one user's type-21 temperature records between BloodHistory.start and
 * BloodHistory.today, with swipe-to-delete. load reads those bounds and, while onlyDb is false,
 * asks the server first. A success reply replaces the uploaded local type-21 rows with the
 * server's list, and every outcome ends in loadCache, which queries the local table and rebuilds
 * the adapter. Unsent local readings (upNet 0) are not removed by that sync, so they appear
 * alongside the server data. Deletes remove a row only locally or also call the server, depending
 * on onlyDb and the record's upNet flag.
 */
package pelravex.com.yihuxi.modulepinggu.tiwen;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.tiwen.bean.res_tiwen;
import pelravex.com.yihuxi.util.DensityUtil;

public class TiwenHis extends MyBaseFragment {
    /**
     * Recreated by every loadCache call that has an activity; deleteRecord reads rows from it by
     * position.
     */
    private TiwenAdapter adapter;
    @BindView(R.id.listView)
    SwipeMenuListView listView;

    /**
     * Replaced by the query result in loadCache and handed to the new adapter; deleteRecord
     * removes from it after deleting in the database.
     */
    List<Measurerecord> datas = new ArrayList<>();

    /**
     * Copied from BloodHistory statics on every load, so a refresh picks up a changed range.
     */
    String start, today;
    String username;
    /**
     * True makes load and deleteRecord work on the local table only; false syncs with the server
     * first.
     */
    boolean onlyDb = false;  //是否只查询本地记录

    /**
     * Clears the list, then reloads with the current BloodHistory range.
     */
    public void refresh() {
        datas.clear();
        load();
    }

    /**
     * The username travels in the arguments bundle, and onCreateView reads it back from there.
     */
    public static TiwenHis newInstatnce(String username) {

        Bundle bundle = new Bundle();
        bundle.putString("username",username);
        TiwenHis fragment = new TiwenHis();
        fragment.setArguments(bundle);
        return fragment;
    }
    //Measurerecord -- type 21

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_tiwen_his, null);
        ButterKnife.bind(this, view);

        username=getArguments().getString("username");

        datas.clear();
        // Must run before listView is used further, because it inserts the placeholder into the
        // list's parent, which therefore has to be a ViewGroup.
        addEmptyView();
        // One red delete item per row; it is index 0 in the menu, which the click handler below
        // matches.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // 创建一个滑动菜单项
                SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
                // 设置背景色 滑动后露出的画布背景
                openItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                // 设置宽度
                openItem.setWidth(DensityUtil.dip2px(getActivity(), 110));
                // 设置名字
                openItem.setTitle("删除记录");
                // 设置字体大小
                openItem.setTitleSize(16);
                // 字体颜色
                openItem.setTitleColor(Color.WHITE);
                // 添加一个到menu
                menu.addMenuItem(openItem);
            }
        };
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index)
            {
                // Index 0 is the only item created above, and the position maps to the adapter
                // row.
                switch (index) {
                    case 0:
                        Measurerecord kno = (Measurerecord) adapter.getItem(position);
                        deleteRecord(kno.uuid, position);
                        break;
                    default:
                        break;
                }
                // Returning false lets the list close the swipe menu after the click.
                return false;
            }

        });
        load();

        return view;
    }

    private void load() {

        start = BloodHistory.start;
        today = BloodHistory.today;
        if (onlyDb)
            loadCache();
        else
            loadFromNet();
    }

    /**
     * For rows synced from the server, uuid holds the server id because loadFromNet stores getId
     * there, and that value is what the delete endpoint receives as id.
     */
    private void deleteRecord(String uuid, int position) {
        String token = NimUIKit.token;
        Log.e(TAG, "uuid=" + uuid);
        // Local-only mode deletes from the database and from the list by position, then refreshes
        // the adapter even if the delete threw.
        if (onlyDb) {
            Measurerecord kno = (Measurerecord) adapter.getItem(position);
            try {
                DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(kno);
                datas.remove(position);
                showTip("删除成功！");
            } catch (SQLException e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
        } else {
            // Declared final so the asynchronous callback can reach it.
            final Measurerecord kno = (Measurerecord) adapter.getItem(position);
            // A record that was never uploaded exists only locally, so no server call is made.
            if (kno.upNet == 0) {
                try {
                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(kno);
                    datas.remove(position);
                    showTip("删除成功！");
                } catch (Exception e) {
                    showTip("删除失败！");
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            } else
                MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/det/temperature/delete")
                        .addParams("id", uuid)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a failed request, the row stays in both the database and the list.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "del res=" + response);
                        try {
                            DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(kno);
                            // Removed by object rather than position, because the list may have
                            // changed while the request was pending.
                            datas.remove(kno);
                            showTip("删除成功！");
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
        }
    }

    private void loadCache() {
        try {
            // Selects this user's type-21 rows whose date string lies between start and today plus
            // " 23:59", newest first. The comparison is on the stored strings, so today's readings
            // before 23:59 fall inside the range.
            datas = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 21).and().eq("username", username).and().between("date", start, today + " 23:59").query();
            String str = new Gson().toJson(datas);
            Log.e(TAG, "gson=" + str);
        } catch (SQLException e) {
            // If the query fails, the previous datas is kept and shown again.
            e.printStackTrace();
        }
        // Callbacks can arrive after the fragment has left its activity; in that case no adapter
        // is built.
        if (getActivity() != null) {
            adapter = new TiwenAdapter(getActivity(), datas);
            listView.setAdapter(adapter);
        }
    }

    private void loadFromNet() {
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "";
        // limit and uploaded are sent as the string values shown; start and today bound the
        // requested range.
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = start;
        bloodHistoryList.currentDate = today;

        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/det/temperature/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // A network failure falls back to whatever is stored locally.
                loadCache();  //如果出错,本地加载缓存数据
            }

            @Override
            public void onResponse(String response, int id) {

                Log.e(TAG, "res=" + response);
                try {
                    res_tiwen xyres = new Gson().fromJson(response, res_tiwen.class);
                    if (xyres.getSuccess().equals("0")) {//如果成功.移除已经存在的本地数据,根据服务器数据做覆盖
                        // The delete covers every type-21 row with upNet 1, for any username,
                        // while upNet 0 rows stay. For example, three synced local rows and five
                        // server rows leave five synced rows plus any unsent ones.
                        List<Measurerecord> res = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().where().eq("type", 21).and().eq("upNet", 1).query();
                        DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(res);
                        for (int i = 0; i < xyres.getData().size(); i++) {
                            Measurerecord measurerecord = new Measurerecord();
                            measurerecord.date = xyres.getData().get(i).getMeaTime();
                            measurerecord.type = 21;
                            measurerecord.temperature = xyres.getData().get(i).getValue();
                            // The server id becomes the local uuid, which deleteRecord later posts
                            // as id.
                            measurerecord.uuid = xyres.getData().get(i).getId();
                            measurerecord.upNet = 1;
                            measurerecord.username = xyres.getData().get(i).getPatientId();
                            try {
                                DataBaseHelper.getHelper(getActivity()).getMeasureDao().create(measurerecord);
                            } catch (SQLException e) {
                                // A failed insert skips that one row, and the loop continues.
                                e.printStackTrace();
                            }
                        }
                        loadCache();
                    } else {
                        // A reply other than success leaves the local table untouched.
                        loadCache();
                    }
                } catch (Exception e) {
                    // Parse errors, including a missing success value or data list, also fall back
                    // to local data.
                    e.printStackTrace();
                    loadCache();
                }
            }
        });
    }

    /**
     * Creates the centred "no history" text, adds it to the list's parent and registers it as the
     * empty view, so it shows whenever the adapter has no rows.
     */
    private void addEmptyView() {
        TextView tip = new TextView(getActivity());
        tip.setText("尚无历史记录");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        tip.setShadowLayer(1f, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        tip.setLayoutParams(new LinearLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.MATCH_PARENT)));
        tip.setGravity(Gravity.CENTER);

        ((ViewGroup) listView.getParent()).addView(tip);
        listView.setEmptyView(tip);
    }
}
