/*
 * Loads and shows a patient's follow-up history for one of three type codes, and lets the user
 * open, add or delete records. newInstance stores the patient id, type and end flag as arguments.
 * onCreateView reads them back, adds the empty-list tip, hides the export button and calls
 * getDataByType. The asynchronous response goes to fillDataDmi, which fills the list through
 * UserHisAdapter and shows the next follow-up date. Item taps open the form activity that matches
 * the type, and long presses open an action sheet that deletes through deleteHiOrTang or delete. A
 * successful delete calls getDataByType again, so the list reloads with the same type and username
 * fields.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.MyApplication;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_followup.bean.DmsmiBean;
import pelravex.com.yihuxi.moudledoctor.DaochuSuifang;
import pelravex.com.yihuxi.response.BaseRes;

/**
 * 慢病历史随访列表
 */


public class Fragment_followup_chroniclist extends Fragment {
    /**
     * fillDataDmi shows exactly one of lin_empty and lin_next whenever the server reports success;
     * on a failure response it changes neither.
     */
    @BindView(R.id.lin_empty)
    LinearLayout lin_empty;
    @BindView(R.id.lin_next)
    LinearLayout lin_next;
    /**
     * Hidden when the end argument is true and shown otherwise.
     */
    @BindView(R.id.lin_only_his)
    LinearLayout lin_only_his;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.add_followupto)
    Button btn_followupto;
    @BindView(R.id.add_followup)
    Button btn_followup;
    /**
     * Shows the next follow-up date; fillDataDmi turns it red once that date has passed.
     */
    @BindView(R.id.tx_nextdate)
    TextView txdate;
    @BindView(R.id.btn_out)
    Button btn_out;
    /**
     * Expected to be "1", "2" or "3", and compared with equals throughout. It picks the list
     * endpoint, the form activity and which form number is used. Any other value sends no history
     * request and launches nothing.
     */
    String type;
    UserHisAdapter dmiadapter;
    /**
     * The pattern has no time fields, so parse returns midnight of the given day in the default
     * time zone; fillDataDmi's overdue check depends on this.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shown before an upload request and dismissed by the upload callbacks.
     */
    ProgressDialog pd;
    /**
     * Patient id, sent as patientId and userEmchartID and passed to every launched activity.
     */
    String username;
    boolean end = false;

    /**
     * The values go into the arguments Bundle rather than fields so they survive the system
     * recreating the fragment; onCreateView reads them back under the same keys.
     */
    public static Fragment_followup_chroniclist newInstance(String user, String type, boolean end) {
        Fragment_followup_chroniclist frag = new Fragment_followup_chroniclist();
        Bundle bundle = new Bundle();
        bundle.putString("username", user);
        bundle.putString("type", type);
        bundle.putBoolean("end", end);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the inflater ignores the root's layout params against the container;
        // the views must exist before ButterKnife.bind can look them up.
        View view = inflater.inflate(R.layout.frag_followup_chroniclist, null);
        // Fills every @BindView field and wires the @OnClick methods; every later line that
        // touches a view depends on this running first.
        ButterKnife.bind(this, view);
        pd = new ProgressDialog(getActivity());
        // Relies on the arguments set by newInstance being present.
        username = getArguments().getString("username");
        type = getArguments().getString("type");
        end = getArguments().getBoolean("end");
        if (end)
            lin_only_his.setVisibility(View.GONE);
        else
            lin_only_his.setVisibility(View.VISIBLE);
        // The empty view is installed before the request starts, so the tip shows while the list
        // still has no adapter.
        addEmptyView();
        judgeType();
        // The request is asynchronous; the view is returned before any history arrives.
        getDataByType();
        return view;
    }

    /**
     * Does nothing beyond the superclass call; the list reloads only after a delete from this
     * fragment.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Opens DaochuSuifang for this patient; judgeType hides the button that triggers it.
     */
    @OnClick(R.id.btn_out)
    void daochu() {
        DaochuSuifang.LauncherActivity(getActivity(), username);
    }


    /**
     * 为listView设置空数据提示
     */
    private void addEmptyView() {
        TextView tip = new TextView(getActivity());
        String tipString = "尚无历史随访";// 设置无数据时的提示文字
        tip.setText(tipString);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tip.setTextColor(getResources().getColor(R.color.shadow1));
        tip.setShadowLayer(1, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        tip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        tip.setGravity(Gravity.CENTER);
        // setEmptyView only toggles the visibility of a view already in the hierarchy, so the tip
        // is added to the ListView's parent, which must be a ViewGroup.
        ViewGroup vg = (ViewGroup) listView.getParent();
        vg.addView(tip);

        // From here on the ListView hides itself and shows the tip whenever its adapter is null or
        // empty, which fillDataDmi uses by setting a null adapter.
        listView.setEmptyView(tip);
    }

    /**
     * 隐藏导出按钮
     */
    private void judgeType() {
        // Hides btn_out for every type.
        btn_out.setVisibility(View.GONE);
    }

    /**
     * 获取历史随访数据
     */
    private void getDataByType() {
        // Example: type "1" posts to the hOrDVisit path with type "0", type "2" to the same path
        // with type "1", and type "3" to the dmsmi path with type "1". Any other value leaves url
        // empty, so no request is made and the tip stays.
        String url = "";
        if (type.equals("3"))
            url = "/phms/fwp/dmsmi/history/list";
        if (type.equals("2") || type.equals("1"))
            url = "/phms/fwp/hOrDVisit/history/list";
        if (!TextUtils.isEmpty(url))
            MyOkHttpUtils.post()
                    .url(SystemConfig.BaseUrl + url)
                    .addParams("patientId", username)
                    .addParams("type", type.equals("1") ? "0" : "1")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("mixhisList", response);
                    fillDataDmi(response);
                }
            });
    }

    @OnClick(R.id.add_followupto)
    void addfollowupto() {
        goAddfollowup();
    }

    @OnClick(R.id.add_followup)
    void addfollowup() {
        goAddfollowup();
    }

    /**
     * Both add buttons land here and launch the same activity an item tap would, but with an empty
     * form number where a tap passes the record's number.
     */
    private void goAddfollowup() {
        if (type.equals("1"))
            HightBloodYaActivity.Launch(getActivity(), username, "", false);

        if (type.equals("2"))
            TowSugarActivity.Launch(getActivity(), username, "", false);

        if (type.equals("3"))
            SevereMentaldiseaseFollowActivity.Launch(getActivity(), username, "", false);


    }

    /**
     * 3慢病的随访都在这里
     */
    private void fillDataDmi(String response) {
        // The success flag is a string and only "0" counts as success.
        final DmsmiBean dmsmiBean = new Gson().fromJson(response, DmsmiBean.class);
        if (dmsmiBean.getSuccess().equals("0")) {
            if (dmsmiBean.getData() != null) {
                // A null history sets a null adapter, so the empty view installed by addEmptyView
                // is shown.
                if (dmsmiBean.getData().getHistory() == null) {
                    listView.setAdapter(null);

                } else {
                    // Every load builds a new adapter and stores it in dmiadapter, which both
                    // listeners read, so they always index the latest list.
                    dmiadapter = new UserHisAdapter(getActivity(), dmsmiBean.getData().getHistory(), type);
                    listView.setAdapter(dmiadapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Type "3" records are opened by getSmiFormNo and types "1" and "2" by
                            // getFormNo, the same split the delete code uses.
                            DmsmiBean.InfoBean.HistoryBean cache = (DmsmiBean.InfoBean.HistoryBean) dmiadapter.getItem(position);
                            if (type.equals("3"))
                                SevereMentaldiseaseFollowActivity.Launch(getActivity(), username, cache.getSmiFormNo(), false);

                            if (type.equals("2"))
                                TowSugarActivity.Launch(getActivity(), username, cache.getFormNo(), false);

                            if (type.equals("1"))
                                HightBloodYaActivity.Launch(getActivity(), username, cache.getFormNo(), false);
                        }
                    });

                    // Returning true consumes the long press, so the item click listener does not
                    // also fire.
                    listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                            DmsmiBean.InfoBean.HistoryBean cache = (DmsmiBean.InfoBean.HistoryBean) dmiadapter.getItem(position);
                            listviewDelete(cache);
                            return true;
                        }
                    });
                }

                if (!TextUtils.isEmpty(dmsmiBean.getData().getNextFollowupDate())) {
                    lin_next.setVisibility(View.VISIBLE);
                    lin_empty.setVisibility(View.GONE);
                    String next = dmsmiBean.getData().getNextFollowupDate();
                    try {
                        // The parsed date is midnight of the next follow-up day, so before(now) is
                        // true for any earlier day and also for today once midnight has passed. A
                        // follow-up due today is therefore already shown in red.
                        Calendar calendar = Calendar.getInstance();
                        Log.e("------------", simpleDateFormat.format(calendar.getTime()) + " next=" + next + "is before?" + simpleDateFormat.parse(next).before(calendar.getTime()));
                        if (simpleDateFormat.parse(next).before(calendar.getTime())) {
                            txdate.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.tx_red));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    txdate.setText(dmsmiBean.getData().getNextFollowupDate());
                } else {
                    lin_empty.setVisibility(View.VISIBLE);
                    lin_next.setVisibility(View.GONE);
                }
            } else {
                lin_empty.setVisibility(View.VISIBLE);
                lin_next.setVisibility(View.GONE);
            }
        } else {
            // On a failure response only a non-empty server message is shown; the list and date
            // panels keep their previous state.
            if (!TextUtils.isEmpty(dmsmiBean.getMessage()))
                Toast.makeText(getActivity(), dmsmiBean.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 随访删除上传listview
     */
    private void listviewDeleteAndUpload(final DmsmiBean.InfoBean.HistoryBean cache) {
        // Offers upload at index 0 and delete at index 1; cancel and a touch outside do nothing.
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("上传数据", "删除本条随访记录")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {


                switch (index) {
                    case 0:
                        String formNo = cache.getFormNo();
                        // Each type posts to its own upload path. Type "3" sends getSmiFormNo, and
                        // the other types send getFormNo.
                        pd.show();
                        if (type.equals("1"))
                            Upload(formNo, username, "0", cache, "/public-health/upload/bp-info");

                        if (type.equals("2"))
                            Upload(formNo, username, "1", cache, "/public-health/upload/bs-info");

                        if (type.equals("3")) {
                            Log.e("", "onOtherButtonClick: " + formNo);
                            UploadDmsmi(cache.getSmiFormNo(), username, "2", cache, "/public-health/upload/dmsmi-info");
                        }

                        break;

                    case 1:
                        // Index 1 deletes, routed by type exactly as in listviewDelete.
                        if (type.equals("3")) {
                            String dmid = cache.getSmiFormNo();
                            delete(dmid);
                        }
                        if (type.equals("2") || type.equals("1")) {
                            String formNo1 = cache.getFormNo();
                            deleteHiOrTang(formNo1);
                        }
                        break;
                }
            }

        }).show();
    }

    /**
     * 随访删除listview
     */
    private void listviewDelete(final DmsmiBean.InfoBean.HistoryBean cache) {
        // With one other button, index 0 is the delete. Cancel and a touch outside close the sheet
        // without a request.
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("删除本条随访记录")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                switch (index) {
                    case 0:
                        if (type.equals("3")) {
                            String dmid = cache.getSmiFormNo();
                            delete(dmid);
                        }
                        if (type.equals("2") || type.equals("1")) {
                            String formNo1 = cache.getFormNo();
                            deleteHiOrTang(formNo1);
                        }
                        break;
                }
            }

        }).show();
    }

    /**
     * Posts the form number and the current NimUIKit account. On success "0" it shows a toast and
     * calls getDataByType to reload; otherwise it shows the server message.
     */
    private void deleteHiOrTang(String id) {
        Log.e("deleteHiOrTang", "formNo:" + id);
        MyOkHttpUtils.post()
                .addParams("formNo", id)//删除必要参数
                .addParams("doctorId", NimUIKit.getAccount())//当前医生id
                .url(SystemConfig.BaseUrl + "/phms/fwp/hOrDVisit/delete")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // The fragment may be detached by the time the call ends; without an activity
                // there is no context for the toast, so the callback stops.
                if (getActivity() == null)
                    return;
                Toast.makeText(getActivity(), "删除失败！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("mixdelete onResponse", response);
                if (getActivity() == null)
                    return;
                try {
                    // getString throws when either key is missing, so such a response is caught
                    // below and the user gets no toast.
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    if ("0".equals(success)) {// 0表示成功
                        Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_LONG).show();
                        getDataByType();
                    } else {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Same flow as deleteHiOrTang but posts to the dmsmi delete path; type "3" records use it.
     */
    private void delete(String id) {
        MyOkHttpUtils.post()
                .addParams("formNo", id)//删除必要参数
                .addParams("doctorId", NimUIKit.getAccount())//当前医生id
                .url(SystemConfig.BaseUrl + "/phms/fwp/dmsmi/delete")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                if (getActivity() == null)
                    return;
                Toast.makeText(getActivity(), "删除失败！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("deletedmsmi onResponse", response);
                if (getActivity() == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    if ("0".equals(success)) {// 0表示成功
                        Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_LONG).show();
                        getDataByType();
                    } else {
                        Toast.makeText(getActivity(), "" + message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 上传服务器，糖尿病和高血压
     */
    private void Upload(String dataID, String username, String type, final DmsmiBean.InfoBean.HistoryBean cache, String url) {
        // Posts the doctor account, the patient id and dataID, and reads the reply as BaseRes,
        // where only type "0" counts as success. On success it reloads through getDataByType. Any
        // exception thrown while handling the reply, including a Gson parse error, shows the
        // failure toast.
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + url)
                .addParams("docEmchatID", NimUIKit.getAccount())
                .addParams("userEmchartID", username)
                .addParams("dataID", dataID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("Upload2", e.toString());
                        pd.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is dismissed even when the fragment is detached, so it does
                        // not stay on screen.
                        if (getActivity() == null) {
                            pd.dismiss();
                            return;
                        }
                        try {
                            Log.e("Upload", response);

                            BaseRes res = new Gson().fromJson(response, BaseRes.class);
                            // The checks run in order: a null result, a null type and any type
                            // other than "0" all count as failure.
                            if (res == null || res.type == null || !"0".equals(res.type)) {
                                pd.dismiss();
                                Toast.makeText(getActivity(), "上传失败！" + res.msg, Toast.LENGTH_SHORT).show();

                            } else {
                                pd.dismiss();
                                Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                                getDataByType();
                            }
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "上传失败！", Toast.LENGTH_SHORT).show();

                        }

                    }
                });
    }

    /**
     * 上传服务器，精神病
     */
    private void UploadDmsmi(String dataID, String username, String type, final DmsmiBean.InfoBean.HistoryBean cache, String url) {
        // Same flow as Upload, except the form number is sent under the key fromNo instead of
        // dataID.
        Log.e("", "onOtherButtonClick: " + type + SystemConfig.BaseUrl + url + NimUIKit.getAccount() + "====" + username + "fromNo=" + dataID);

        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + url)
                .addParams("docEmchatID", NimUIKit.getAccount())
                .addParams("userEmchartID", username)
                .addParams("fromNo", dataID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("Upload2", e.toString());
                        pd.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) {
                            pd.dismiss();
                            return;
                        }
                        try {
                            Log.e("Upload", response);

                            BaseRes res = new Gson().fromJson(response, BaseRes.class);
                            if (res == null || res.type == null || !"0".equals(res.type)) {
                                pd.dismiss();
                                Toast.makeText(getActivity(), "上传失败！" + res.msg, Toast.LENGTH_SHORT).show();

                            } else {
                                pd.dismiss();
                                Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                                getDataByType();
                            }
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "上传失败！", Toast.LENGTH_SHORT).show();

                        }

                    }
                });
    }

}
