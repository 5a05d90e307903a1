/*
 * Shows one patient's blood pressure records for the date range held in BloodHistory, in a list
 * where each row can be swiped to delete. The local database is always what fills the list. When
 * onlyDb is set it is read directly. Otherwise server records are first copied into the database
 * and then read back, and a failed request falls back to the database as it stands. Deletion
 * removes a local-only record from the database, or asks the server first for an uploaded one.
 * Tapping a row either hands its id back to the follow-up screen or opens the result view for that
 * reading.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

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
import pelravex.com.yihuxi.module_followup.bean.SuiFangChoseEvent;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.res_xueya;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.response.res_user;
import pelravex.com.yihuxi.util.DensityUtil;

/**
 * 功能描述:血压历史记录
 */

public class XueyaHistory extends MyBaseFragment {
    /**
     * Bound by ButterKnife in onCreateView, so it is null until that call has run.
     */
    @BindView(R.id.listView)
    SwipeMenuListView listView;

    /**
     * Rebuilt on each loadCache call around the list just queried, so it can hold a different list
     * object than an earlier adapter did.
     */
    private BloodPressureAdapter adapter;
    /**
     * Backs the adapter. loadCache replaces it with a new list rather than filling it, and item
     * clicks index into it by position.
     */
    List<Measurerecord> datas = new ArrayList<>();
    String username;

    String start, today;
    /**
     * When true, tapping a row selects that record for a follow-up and closes the screen, instead
     * of opening its details.
     */
    boolean suifang = false;
    /**
     * Set when the patient is HealthJiance.suijiUser; such patients are loaded and deleted only
     * through the local database, never the server.
     */
    boolean onlyDb = false;
    private String UsernameId;
    private String Idcard;

    /**
     * The fragment has to be created here, because onCreateView reads both values back from the
     * arguments without a null check.
     */
    public static XueyaHistory newInstatnce(String patientId, boolean suifang) {
        Bundle args = new Bundle();
        args.putString("username", patientId);
        args.putBoolean("suifang", suifang);
        XueyaHistory fragment = new XueyaHistory();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the rows and reloads them, which also picks up any change to the date range in
     * BloodHistory.
     */
    public void refresh() {
        datas.clear();
        load();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_xueya_his, null);
        ButterKnife.bind(this, view);
        username = getArguments().getString("username");
        suifang = getArguments().getBoolean("suifang");
        // Throws if the arguments carry no "username", since equals is called on the value read
        // back.
        if (username.equals(HealthJiance.suijiUser)) {
            onlyDb = true;
        }
        datas.clear();
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create the delete item
                SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                // set item width
                openItem.setWidth(DensityUtil.dip2px(getActivity(), 110));
                // set item title
                openItem.setTitle("删除记录");
                // set item title fontsize
                openItem.setTitleSize(16);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }
        };
        // Every row gets the same single delete item, so index 0 in the click listener below is
        // always that item.
        listView.setMenuCreator(creator);

        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // Reads the row through the adapter; it is built from datas, so the
                        // position matches in both.
                        Measurerecord kno = (Measurerecord) adapter.getItem(position);
                        deleteRecord(kno.uuid, position);
                        break;
                }
                return false;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (suifang) {
                    // The record's numeric id is sent as a string; the receiver of
                    // SuiFangChoseEvent is expected to be listening before the host activity
                    // finishes.
                    EventBus.getDefault().post(new SuiFangChoseEvent("" + datas.get(position).id));
                    getActivity().finish();
                } else {
                    XueyaResultActivity.LaunchForshow(getActivity(), datas.get(position).highhanded, datas.get(position).lowpressure, datas.get(position).heartrate, datas.get(position).date);
                }
            }
        });
        load();
        return view;
    }

    private void load() {
        // The range is copied from BloodHistory's static fields on every load, not only once at
        // creation.
        start = BloodHistory.start;
        today = BloodHistory.today;
        if (onlyDb) {
            //从数据库取数据
            loadCache();
        } else {
            loadFromNet();
        }
    }

    private void deleteRecord(String uuid, final int position) {
        String token = NimUIKit.token;
        Log.e(TAG, "uuid=" + uuid);
        // In this mode the row is removed by position right away; the row is removed only if the
        // database delete raised no SQLException.
        if (onlyDb) {
            final Measurerecord kno = (Measurerecord) adapter.getItem(position);
            try {
                DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(kno);
                datas.remove(position);
                showTip("删除成功！");
            } catch (SQLException e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
        } else {
            final Measurerecord kno = (Measurerecord) adapter.getItem(position);
            // A value of 0 marks a record that never reached the server (loadFromNet stores server
            // copies as 1), so only the local row is deleted.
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
            } else {
                // For uploaded records the server deletes by the server id kept in uuid. If the
                // request fails, only the stack trace is printed and the row stays.
                MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/det/bp/delete").addParams("id", uuid).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "del res=" + response);
                        // The record chosen when the delete was asked for is removed, not whatever
                        // sits at that position now.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // A success value of "0" is treated as the server accepting the
                            // delete; only then are the local row and the list entry removed.
                            if (TextUtils.equals(success, "0")) {
                                DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(kno);
                                datas.remove(kno);
                                showTip("删除成功！");
                            }
                            // The server's message is shown whatever the success value, after the
                            // success tip when there is one.
                            showTip(message);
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
        // Callbacks can arrive after the fragment has left its activity, and the database helper
        // needs a context.
        if (getActivity() == null)
            return;
        try {
            // Newest first, this patient's type 0 records only. The upper bound adds " 23:59" to
            // today, so for a today of D the range ends at "D 23:59" and readings taken later that
            // day are still included.
            datas = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().orderBy("date", false).where().eq("type", 0).and().eq("username", username).and().between("date", start, today + " 23:59").query();
            Gson gson = new Gson();
            String str = gson.toJson(datas);
            Log.e(TAG, "gson=" + str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getActivity() != null) {
            adapter = new BloodPressureAdapter(getActivity(), datas);
            listView.setAdapter(adapter);
            // The empty-state text is attached only when the query returns nothing. If the query
            // throws, datas keeps its previous contents.
            if (datas.size() == 0) {
                addEmptyView();
            }
        }
    }


    /**
     * The request asks for this patient's records between start and today; limit is left empty and
     * uploaded is sent as "0".
     */
    private void loadFromNet() {
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate = start;
        bloodHistoryList.currentDate = today;
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/bp/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // A network failure still shows whatever the database already holds.
                        loadCache();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "res=" + response);
                        Gson gson = new Gson();
                        try {
                            res_xueya xyres = gson.fromJson(response, res_xueya.class);
                            // Before the server list is stored, every cached type 0 record marked
                            // upNet 1 is deleted, whoever it belongs to. Local-only records (upNet
                            // 0) are kept, so they show next to the fresh server copies.
                            List<Measurerecord> res = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().where().eq("type", 0).and().eq("upNet", 1).query();
                            DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(res);
                            // Throws if the response has no data list; the outer catch then falls
                            // back to the cache.
                            for (int i = 0; i < xyres.getData().size(); i++) {
                                Measurerecord measurerecord = new Measurerecord();
                                measurerecord.date = xyres.getData().get(i).meaTime;
                                measurerecord.type = 0;
                                measurerecord.highhanded = xyres.getData().get(i).high;
                                measurerecord.lowpressure = xyres.getData().get(i).low;
                                measurerecord.heartrate = xyres.getData().get(i).heartRate;
                                measurerecord.username = xyres.getData().get(i).patientId;
                                // The server id goes into uuid, which deleteRecord later sends
                                // back to the server's delete call.
                                measurerecord.uuid = xyres.getData().get(i).id;
                                measurerecord.upNet = 1;//已上传
                                measurerecord.isUpload = xyres.getData().get(i).uploaded;
                                try {
                                    // A failed insert skips only that record; the rest are still
                                    // stored and shown.
                                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().create(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The list is always refilled from the database, not from the
                            // response, so the same query and ordering apply online and offline.
                            loadCache();
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadCache();
                        }
                    }
                });
    }

    private void addEmptyView() {
        // The text view is added to the list's parent so that setEmptyView can show it in place of
        // the empty list.
        TextView textView = new TextView(getActivity());
        textView.setText("尚无历史记录");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        textView.setTextColor(getResources().getColor(R.color.shadow1));
        textView.setShadowLayer(1, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(textView);
        listView.setEmptyView(textView);
    }

    /**
     * Asks whether to complete the patient's identity details. Confirming opens the profile screen
     * for userName with true and "YJJK_USER".
     */
    private void dialog1(final String userName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("该患者的身份信息不完善");
        builder.setPositiveButton("帮他完善", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UserCurrentProfileActivity.Launch(getActivity(), userName, true, "YJJK_USER");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //获取用户资料
    public void asyncGetCurrentUserInfo() {
        String token = NimUIKit.token;
        OkHttpUtils.getInstance();
        // Posts username, the session token and user type "YJJK_USER" to the patient info
        // endpoint.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/patient/info/id")
                .addParams("username", username)
                .addParams("token", token)
                .addParams("userType", "YJJK_USER")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Log.e("asyncGetCurrentUserInfo", "获取用户信息失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("asyncGetCurrentUserInfo", response);
                Gson gson = new Gson();
                res_user ruser = gson.fromJson(response, res_user.class);
                // The fields change only when type is "0" and info is present; otherwise Idcard
                // and UsernameId keep their earlier values.
                if ("0".equals(ruser.type) && ruser.info != null) {
                    Idcard = ruser.info.identityCard;
                    UsernameId = ruser.info.emchatID;
                }
            }

        });
    }
}
