/*
 * Shows one user's lung-function measurement history (records of type 22) as a list. The list is
 * read either from the local database alone or from the server first and then from the database.
 * onCreateView reads the username argument, marks the fragment database-only for the
 * HealthJiance.suijiUser account and calls load. load takes its date range from BloodHistory and
 * picks loadCache or loadFromNet; loadFromNet replaces the cached server copies with the server's
 * list and ends in loadCache on every path. loadCache fills the list, and a long press runs
 * delet1's confirmation and then deleteRecord, which deletes locally or, for server copies, on the
 * server first.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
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
import pelravex.com.yihuxi.module_followup.BottomDialog;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.bean.BloodHistoryList;
import pelravex.com.yihuxi.modulepinggu.feigongneng.bean.res_lung;

public class FeigongnengHis extends MyBaseFragment {
    @BindView(R.id.lv_feigongneng_his)
    ListView listView;

    /**
     * Records currently listed. loadCache replaces this reference with a fresh query result rather
     * than filling it, and the delete paths remove rows from it by position or by object.
     */
    List<Measurerecord> datas = new ArrayList<>();
    private FeigongnengAdapter adapter;
    /**
     * Date bounds of the query, copied from BloodHistory's static fields on every load, so a
     * refresh picks up the range set there.
     */
    String start;
    String today;
    String username;
    /**
     * True for the HealthJiance.suijiUser account. Records are then read and deleted only in the
     * local database, and the server is never called.
     */
    boolean onlyDb =false;

    MyUserInfo user;
    BottomDialog bottomDialog;
    TextView tv_yes,tv_no,tv_content;
    LinearLayout ll_yes,ll_no;

    /**
     * Clears the list, then reruns the same load path as the first display.
     */
    public void refresh(){
        datas.clear();
        load();
    }

    /**
     * Stores the username in the arguments for onCreateView, which reads it back and expects it to
     * be present.
     */
    public static FeigongnengHis newInstatnce(String username){
        Bundle bundle = new Bundle();
        bundle.putString("username",username);
        FeigongnengHis fragment = new FeigongnengHis();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public @Nullable
    View onCreateView(final LayoutInflater inflater, final @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feigongneng_his, null);
        ButterKnife.bind(this, view);
        username = getArguments().getString("username");
        if (username.equals(HealthJiance.suijiUser)) onlyDb = true;
        // Installs the empty-view tip before loading, so the list shows it while no rows exist.
        addEmptyView();
        load();
        return view;
    }

    private void load(){
        start = BloodHistory.start;
        today = BloodHistory.today;
        if (onlyDb)loadCache();
        else loadFromNet();
    }
    /**
     * Reads the list from the database and binds it. Both the database-only path and every outcome
     * of the network path end here.
     */
    private void loadCache(){
        // Network callbacks can arrive after the fragment has left its activity. With no activity
        // there is no context for the database helper, so nothing is loaded.
        if (getActivity() == null){
            return;
        }
        try {
            // Newest first: type 22 rows of this user whose date lies between start and today plus
            // " 23:59", so measurements taken later on the last day still match. A query failure
            // is only logged, and the previous list is kept.
            datas = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().orderBy("date",false).where().eq("type", 22).and().eq("username",username).and().between("date", start, today + " 23:59").query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getActivity() != null){
            // With rows, a new adapter is built over the fresh list. With none, no new adapter is
            // set, and another empty tip is added.
            if (datas.size() > 0){
                adapter = new FeigongnengAdapter(getActivity(),datas,username);
                listView.setAdapter(adapter);
            } else {
                addEmptyView();
            }
            // Listeners are set again on every load, each replacing the last. The positions they
            // receive index the adapter's rows.
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    delet1(position);
                    return true;
                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Measurerecord kno = (Measurerecord) adapter.getItem(position);
                    // Opens the result screen with the record's FVC, FEV1 and PEF, its three
                    // percentages, and its age, height and weight.
                    FeigongnengResultActivity.Launch(getActivity(),username,kno.FVC,kno.FEV1,kno.PEF,kno.pefper,kno.fevper,kno.fvcper,HealthJiance.readonlyUser,kno.age,kno.high,kno.weight);
                }
            });
        }
    }

    private void delet1(final int position){
        // A new dialog is made for each long press. The field keeps it so that deleteRecord can
        // dismiss it after a successful delete.
        bottomDialog = new BottomDialog(getActivity(), 0);
        final Measurerecord kno = (Measurerecord) adapter.getItem(position);
        if (kno == null){
            showTip("删除失败，请重试！");
            return;
        }
        // The name in the prompt comes from the user-info cache for this username. The prompt is
        // HTML with that name in red, followed by the record's date.
        user = MyUserInfoCache.getInstance().getUserInfo(username);
        String str = "是否确定删除<font color='#FF0000'>“" + user.name + "”</font>于" + kno.date + "的肺功能检测信息？";
        bottomDialog.setMessage(str);
        bottomDialog.setYesOnclickListener("确定", new BottomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The record's uuid is the id sent by the network delete, while position selects
                // the row for local removal.
                deleteRecord(kno.uuid, position);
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

    private void delet(){
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        alertDialog.show();
        window.setContentView(R.layout.dialog_bottom);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.75);
        window.setAttributes(p);

        ll_yes = (LinearLayout) alertDialog.findViewById(R.id.dialog_bottom_yes);
        ll_no = (LinearLayout) alertDialog.findViewById(R.id.dialog_bottom_no);
        tv_yes = (TextView) alertDialog.findViewById(R.id.dialog_bottom_tv_yes);
        tv_no = (TextView) alertDialog.findViewById(R.id.dialog_bottom_tv_no);
        tv_content = (TextView) alertDialog.findViewById(R.id.dialog_bottom_content);
        ll_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTip("1");
                alertDialog.dismiss();
            }
        });
        ll_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTip("2");
                alertDialog.dismiss();
            }
        });
    }

    private void loadFromNet() {
        // Request body for this user's records between start and today, serialised with Gson.
        // limit is left empty and uploaded is "0".
        BloodHistoryList bloodHistoryList = new BloodHistoryList();
        bloodHistoryList.patientId = username;
        bloodHistoryList.limit = "";
        bloodHistoryList.uploaded = "0";
        bloodHistoryList.startDate=start;
        bloodHistoryList.currentDate=today;

        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/det/lung/list")
                .content(new Gson().toJson(bloodHistoryList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                        // A failed request falls back to whatever the local database holds.
                        loadCache();
                    }
                    @Override
                    public void onResponse(String response, int i) {
                        Log.e(TAG, "res=" + response);

                        try {
                            res_lung xyres=new Gson().fromJson(response,res_lung.class);
                            // Removes every cached server copy of type 22 (upNet 1) before
                            // inserting the response, so repeated loads replace those rows rather
                            // than duplicate them. Local-only rows (upNet 0) survive.
                            List<Measurerecord> res = DataBaseHelper.getHelper(getActivity()).getMeasureDao().queryBuilder().where().eq("type", 22).and().eq("upNet",1).query();
                            DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(res);
                            for (int j=0;j<xyres.getData().size();j++) {
                                Measurerecord measurerecord =new Measurerecord();
                                measurerecord.type=22;
                                measurerecord.date=xyres.getData().get(j).getMeaTime();
                                measurerecord.age=xyres.getData().get(j).getAge();
                                measurerecord.high=xyres.getData().get(j).getHigh();
                                measurerecord.weight=xyres.getData().get(j).getWeight();
                                measurerecord.FEV1=xyres.getData().get(j).getFvcSec();
                                measurerecord.PEF=xyres.getData().get(j).getPef();
                                measurerecord.FVC=xyres.getData().get(j).getFvc();
                                // The percentages arrive as strings. A value Float cannot parse
                                // throws NumberFormatException, which the outer catch handles, so
                                // records already created in this loop stay and the remaining ones
                                // are skipped.
                                measurerecord.pefper=Float.parseFloat(xyres.getData().get(j).getPefPer());
                                measurerecord.fvcper=Float.parseFloat(xyres.getData().get(j).getFvcPer());
                                measurerecord.fevper=Float.parseFloat(xyres.getData().get(j).getFevSecPer());
                                measurerecord.username=xyres.getData().get(j).getPatientId();
                                measurerecord.uuid=xyres.getData().get(j).getId();
                                // upNet 1 marks the row as a server copy. deleteRecord uses it to
                                // route deletes to the server, and the next network load removes
                                // it again.
                                measurerecord.upNet=1;
                                // A failed insert of one record is logged, and the loop goes on
                                // with the next.
                                try {
                                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().create(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The list always shows the database, never the response directly, so
                            // filtering by user and date happens in loadCache.
                            loadCache();
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadCache();
                        }
                    }
                });
    }

    /**
     * Each call adds another tip view to the list's parent. setEmptyView makes the list show the
     * tip instead of itself while it has no adapter or an empty one.
     */
    private void addEmptyView() {
        TextView tip = new TextView(getActivity());
        tip.setText("尚无历史记录");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        tip.setShadowLayer(1, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        tip.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        tip.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(tip);
        listView.setEmptyView(tip);
    }
    private  void deleteRecord(String uuid, final int position) {
        String token = NimUIKit.token;
        Log.e(TAG,"uuid="+uuid);
        Log.e(TAG,"uuid11="+onlyDb);
        // Database-only accounts: the row is deleted locally and removed from the list by index,
        // so datas and the adapter must still be in the order the long press saw.
        if (onlyDb) {
            Measurerecord kno = (Measurerecord) adapter.getItem(position);
            try {
                DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(kno);
                datas.remove(position);
                bottomDialog.dismiss();
                showTip("删除成功！");
            } catch (SQLException e) {
                e.printStackTrace();
                showTip("删除失败,请重试！");
            }
            // Runs whether or not the delete worked. On failure the dialog stays open.
            adapter.notifyDataSetChanged();

        } else {
            final Measurerecord kno = (Measurerecord) adapter.getItem(position);
            // Records never sent to the server (upNet 0) need only a local delete.
            if (kno.upNet == 0) {
                try {
                    DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(kno);
                    datas.remove(position);
                    bottomDialog.dismiss();
                    showTip("删除成功！");
                }catch (Exception e) {
                    showTip("删除失败！");
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            } else {
                // Server copies are deleted on the server first, by id. The local row is removed
                // only once the server answers success "0", so a failed call keeps both.
                MyOkHttpUtils.post()
                        .url(SystemConfig.BaseUrl + "/phms/det/lung/delete")
                        .addParams("id", uuid)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                e.printStackTrace();
                                showTip("删除失败,请重试！");
                            }

                            @Override
                            public void onResponse(String response, int i) {
                                Log.e(TAG, "del res=" + response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String success = jsonObject.getString("success");
                                    String message = jsonObject.getString("message");
                                    if (TextUtils.equals(success, "0")) {
                                        // The record chosen when the delete was confirmed is
                                        // used, not whatever sits at that position now.
                                        try {
                                            DataBaseHelper.getHelper(getActivity()).getMeasureDao().delete(kno);
                                            datas.remove(kno);
                                            showTip("删除成功！");
                                            bottomDialog.dismiss();
                                        } catch (SQLException e) {
                                            e.printStackTrace();
                                            showTip("删除失败,请重试！");
                                        }
                                    } else {
                                        showTip("删除失败,请重试！");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Refreshes after every response, including failures and bodies
                                // that cannot be parsed, where the list is unchanged.
                                adapter.notifyDataSetChanged();
                            }
                        });
            }
        }
    }
}
