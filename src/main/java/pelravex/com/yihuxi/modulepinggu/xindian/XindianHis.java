/*
 * Shows one user's ECG history as a swipeable list, fetched from the server and mirrored into a
 * local database table. loadFromNet sends the user id and a date range, copied from BloodHistory's
 * static start and today, to the list endpoint. On a success code of "0" it deletes every stored
 * row with upNet 1 and writes each returned item as a new upNet 1 row. loadCache then reads back
 * this user's upNet 1 rows in that range, newest first, and builds a fresh adapter over them.
 * Swiping a row offers a single delete action: rows with upNet 0 are removed from the database at
 * once, while other rows are removed only after the server confirms.
 */
package pelravex.com.yihuxi.modulepinggu.xindian;

import android.content.Intent;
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

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.XindianReport;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.duocan.bean.res_xindian;
import pelravex.com.yihuxi.modulepinggu.xindian.adapter.XinDianAdapter;
import pelravex.com.yihuxi.util.DensityUtil;

/**
 * Create this fragment through newInstatnce, because onCreateView reads the "username" argument
 * from getArguments().
 */
public class XindianHis extends MyBaseFragment {
    @BindView(R.id.listView)
    SwipeMenuListView listView;
    private XinDianAdapter adapter;
    /**
     * Backing list for the adapter. loadCache replaces this reference with each query result and
     * passes the same object to the adapter, so removals made here appear after
     * notifyDataSetChanged.
     */
    List<XindianReport> datas = new ArrayList<>();
    /**
     * Set from BloodHistory on each loadFromNet call and reused by loadCache as the date bounds.
     * today gets " 23:59" appended, so if today is D the upper bound is "D 23:59" and rows from
     * the last day are included.
     */
    String start, today;
    /**
     * Filters the cached rows and is sent to the server as patientId.
     */
    String username;

    public static XindianHis newInstatnce(String username) {
        Bundle b = new Bundle();
        b.putString("username", username);
        XindianHis f = new XindianHis();
        f.setArguments(b);
        return f;
    }

    /**
     * The list is cleared and notified first, so old rows disappear at once while the request
     * runs. adapter is still null until the first loadCache has found rows.
     */
    public void refresh() {
        datas.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadFromNet();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_xindian_his, null);
        ButterKnife.bind(this, view);
        // Set by newInstatnce. Without it, username is null and both the request and the cache
        // query use null.
        username = getArguments().getString("username");
        datas.clear();
        // The menu has one red delete item, 110 dp wide, converted to pixels for the current
        // screen density.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
                openItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                openItem.setWidth(DensityUtil.dip2px(getActivity(), 110));
                // set item title
                openItem.setTitle("删除记录");
                // set item title fontsize
                openItem.setTitleSize(16);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // Index 0 is the only item the creator adds, so any other index does nothing.
                switch (index) {
                    case 0:
                        XindianReport kno = (XindianReport) adapter.getItem(position);
                        deleteRecord(kno.uuid, position);
                        break;
                }
                // false : close the menu; true : not close the menu

                return false;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records whose file URL contains ".ecgn" can be opened; any other record
                // just shows a tip.
                if (datas.get(position).fileurl.contains(".ecgn")) {
                    // The record is handed to the result screen through the static field
                    // XinDianResult.report, so it must be set before the activity starts.
                    XinDianResult.report = datas.get(position);
                    startActivity(new Intent(getActivity(), XinDianResult.class).putExtra("model", 1));
                } else {
                    showTip("旧版心电文件已废弃使用！");
                }
            }
        });
        // The list stays empty until the network callback reaches loadCache.
        loadFromNet();
        return view;
    }

    private void deleteRecord(String uuid, final int position) {
        String token = NimUIKit.token;
        Log.e(TAG, "uuid=" + uuid);
        // The record is taken from the adapter, which wraps datas, so the record and position
        // refer to the same entry.
        final XindianReport kno = (XindianReport) adapter.getItem(position);
        // Rows written by loadFromNet carry upNet 1. Rows with upNet 0 exist only locally and are
        // deleted without a request.
        if (kno.upNet == 0) {
            try {
                DataBaseHelper.getHelper(getActivity()).getXinDianDao().delete(kno);
                // Removing by index is safe here because this runs synchronously, before the list
                // can change.
                datas.remove(position);
                showTip("删除成功！");
            } catch (Exception e) {
                showTip("删除失败！");
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
        } else {
            // Sends the server-side id to the delete endpoint. On a network error the row stays in
            // place and no tip is shown.
            MyOkHttpUtils.post()
                    .url(SystemConfig.BaseUrl + "/phms/det/ele/delete")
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
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String status = jsonObject.getString("success");
                                String msg = jsonObject.getString("message");
                                // "0" is the success code, the same convention the list response
                                // uses. Any other value leaves the row in both the database and
                                // the list.
                                if (TextUtils.equals(status, "0")) {
                                    // The record chosen when the menu was clicked is removed, not
                                    // whatever sits at that position now.
                                    try {
                                        DataBaseHelper.getHelper(getActivity()).getXinDianDao().delete(kno);
                                        datas.remove(kno);
                                        showTip("删除成功！");
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                    // The adapter is notified even if the database delete threw,
                                    // so the list still reflects any removal from datas.
                                    adapter.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    private void loadCache() {
        try {
            // Query order: date descending, then filtered to this username with upNet 1 and a date
            // between start and today 23:59. On SQLException datas keeps its previous contents.
            datas = DataBaseHelper.getHelper(getActivity()).getXinDianDao().queryBuilder().orderBy("date", false)
                    .where().eq("username", username)
                    .and().eq("upNet", 1)
                    .and().between("date", start, today + " 23:59")
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Guards both branches below. If the fragment has been detached before the callback
        // arrives, neither the adapter nor the empty view is touched.
        if (getActivity() != null)

            if (datas.size() > 0) {
                // A new adapter is built on every load, replacing the one that refresh and
                // deleteRecord notify.
                adapter = new XinDianAdapter(getActivity(), datas);
                listView.setAdapter(adapter);
            } else {
                addEmptyView();
            }
    }


    /**
     * 获取网络数据：
     */
    private void loadFromNet() {
        // These static fields must already hold the range chosen on the BloodHistory screen, or
        // null dates are sent.
        start = BloodHistory.start;
        today = BloodHistory.today;
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "";
        // The request asks with an empty limit and an uploaded value of "0".
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = start;
        bloodHistoryList.currentDate = today;
        MyOkHttpUtils.getInstance();
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/ele/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // A network failure shows only this tip; the cached rows are not reloaded
                        // on this path.
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res=" + response);
                        res_xindian xyres = null;
                        try {
                            // If parsing fails, xyres stays null, the success branch is skipped,
                            // and only the final loadCache runs.
                            xyres = new Gson().fromJson(response, res_xindian.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (xyres != null && TextUtils.equals(xyres.getSuccess(), "0")) {
                            try {
                                // Every upNet 1 row is deleted, whatever its username, before the
                                // server's list is written. Rows with upNet 0 are kept.
                                List<XindianReport> res = DataBaseHelper.getHelper(getActivity()).getXinDianDao().queryBuilder()
                                        .where().eq("upNet", 1)
                                        .query();
                                DataBaseHelper.getHelper(getActivity()).getXinDianDao().delete(res);
                                for (int i = 0; i < xyres.getData().size(); i++) {
                                    String userName = NimUIKit.getAccount();
                                    XindianReport measurerecord = new XindianReport();
                                    measurerecord.date = xyres.getData().get(i).meaTime;
                                    measurerecord.result = xyres.getData().get(i).result;
                                    measurerecord.resulttip = xyres.getData().get(i).resultTip;
                                    measurerecord.avg = xyres.getData().get(i).avg;
                                    measurerecord.high = xyres.getData().get(i).high;
                                    measurerecord.low = xyres.getData().get(i).low;
                                    measurerecord.sec = xyres.getData().get(i).sec;
                                    measurerecord.fileurl = xyres.getData().get(i).fileUrl;
                                    measurerecord.username = xyres.getData().get(i).patientId;
                                    measurerecord.uuid = xyres.getData().get(i).id;
                                    // Marks the row as server-sourced, so deleteRecord will route
                                    // its deletion through the server.
                                    measurerecord.upNet = 1;
                                    measurerecord.isUpload = xyres.getData().get(i).uploaded;
                                    // A failed write for one item is logged and the loop continues
                                    // with the next item.
                                    try {
                                        DataBaseHelper.getHelper(getActivity()).getXinDianDao().createOrUpdate(measurerecord);
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }

                                }
                                loadCache();
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadCache();
                            }
                        }
                        // Runs after every response, successful or not, so the cached rows are
                        // shown even when the server reports a failure.
                        loadCache();
                    }
                });
    }

    /**
     * The centred tip is added to the list's parent, which must be a ViewGroup. Each call adds
     * another view.
     */
    private void addEmptyView() {
        TextView tip = new TextView(getActivity());
        tip.setText("尚无历史记录");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        tip.setShadowLayer(1.0f, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        tip.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tip.setGravity(Gravity.CENTER);
        ((ViewGroup) (listView.getParent())).addView(tip);
        listView.setEmptyView(tip);
    }
}
