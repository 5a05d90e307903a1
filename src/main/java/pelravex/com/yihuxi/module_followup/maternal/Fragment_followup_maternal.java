/*
 * Shows a patient's maternal follow-up history in four lists (first visit, other visits, post
 * visit and post-42 visit), each with an add button for a new record of that kind. onCreateView
 * binds the views, reads the patient id and the end flag, starts the history request and wires the
 * list clicks. The request's callback fills the four lists and their empty flags, then decides
 * which add buttons and lists to show. Tapping an item opens that record's screen, a long press
 * offers to upload it, and a successful upload requests the history again. The stop icon opens a
 * confirm dialog; confirming asks the server to close the patient's follow-up.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.response.BaseRes;
import pelravex.com.yihuxi.widget.MyListView;

/**
 * 孕产妇
 */

public class Fragment_followup_maternal extends MyBaseFragment implements View.OnClickListener{
    private static String TAG = "kdsmjlkcfsdmkl";
    private AlertDialog alertDialog;
    @BindView(R.id.im_stop)
    ImageView im_Stop;
    private Button btn_false;
    private Button btn_true;
    private int height;
    private int width;
    /**
     * Created by followup_dialog on every stop-icon tap and closed by onClick; it stays null until
     * the first tap.
     */
    private MyDialog builder;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private Object type;
    private Object intent;
    private String username = "";
    @BindView(R.id.view)
    View view;
    @BindView(R.id.first_listView)
    MyListView firstListView;
    @BindView(R.id.recheck_listView)
    MyListView recheckListView;
    @BindView(R.id.postpartum_listView)
    MyListView postpartumListView;
    @BindView(R.id.postpartum_yosoji_listView)
    MyListView postpartumYosojiListView;
    @BindView(R.id.first_add_followup)
    Button firstAddFollowup;
    @BindView(R.id.recheck_add_followup)
    Button recheckAddFollowup;
    @BindView(R.id.postpartum_add_followup)
    Button postpartumAddFollowup;
    @BindView(R.id.postpartum_yosoji_add_followup)
    Button postpartumYosojiAddFollowup;
    @BindView(R.id.first_lin)
    LinearLayout firstLin;
    @BindView(R.id.first_tx)
    TextView firstTx;
    Button btn_first;
    @BindView(R.id.lin_only_his)
    LinearLayout linOnlyHis;
    /**
     * Starts empty and nothing in this class assigns it, so every add button passes an empty id to
     * the screen it opens.
     */
    private String followid = "";
    /**
     * assign replaces these four lists wholesale on each successful history response. The item
     * click listeners read whichever list is current at the moment of the click.
     */
    List<Maternal_recordBean.InfoBean.gravidaBean> firstList = new ArrayList<>();
    List<Maternal_recordBean.InfoBean.gravidaBean> two_fiveList = new ArrayList<>();
    List<Maternal_recordBean.InfoBean.gravidaBean> postpartumList = new ArrayList<>();
    List<Maternal_recordBean.InfoBean.gravidaBean> YosojiList = new ArrayList<>();
    private boolean end;
    /**
     * Sent to the other-visit screen as the next visit's number. It stays 2 until history arrives
     * and then becomes the prior count plus 2, so three earlier records give 5.
     */
    private int recheckNumber = 2;
    /**
     * All four flags start true, so stopshow shows no list until a history response has run
     * assign.
     */
    boolean firstisnull = true;
    boolean otherisnull = true;
    boolean postisnull = true;
    boolean post42isnull = true;
    /**
     * 提示对话框
     */
    private SpannableString msp;

    /**
     * Of these arguments, this class reads back only "end"; the username it uses comes from the
     * host activity's intent instead.
     */
    public static Fragment_followup_maternal newInstance(String username, String type, boolean end) {
        Fragment_followup_maternal frag = new Fragment_followup_maternal();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        Log.e(TAG, "newInstance: "+username );
        bundle.putString("type", type);
        bundle.putBoolean("end", end);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_followup_maternal, null);
        // Binding must come before getIntent and listviewUpload, because both touch bound views;
        // getType only runs its UI work later, in an async callback.
        ButterKnife.bind(this, view);
        getIntent();
        judgeType();
        listviewUpload();
        return view;
    }

    private void judgeType() {
        getType();
    }



    /**
     * Inflates a fresh dialog layout on each call and routes its two buttons to this fragment's
     * onClick.
     */
    private void followup_dialog(String nickname) {
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.activity_stop_followup_dialog, null);
        tv_1 = (TextView) inflate.findViewById(R.id.tv_1);
        tv_2 = (TextView) inflate.findViewById(R.id.tv_2);
        tv_3 = (TextView) inflate.findViewById(R.id.tv_3);
        btn_false = (Button) inflate.findViewById(R.id.btn_false);
        btn_true = (Button) inflate.findViewById(R.id.btn_true);
        btn_false.setOnClickListener(this);
        btn_true.setOnClickListener(this);


        // The span starts at index 6, which is the space before the opening quote, and spans 3
        // more characters than the name. For a two-character name that is indices 6 to 10: the
        // space, the opening quote, the name and the closing quote.
        msp = new SpannableString("是否要终止对 “" + nickname + "” 的孕产妇随访？");
        // 高亮引号及其中的名字
        msp.setSpan(new ForegroundColorSpan(this.getResources().getColor(com.netease.nim.uikit.R.color.color_red_ccfa3c55))
                , 6, 6 + 3 + nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_1.setText(msp);
        tv_1.setMovementMethod(LinkMovementMethod.getInstance());

        tv_2.setText("终止之后将会去掉" + nickname + "的重点关注人");
        tv_3.setText("群的孕产妇标注");


        builder = new MyDialog(getActivity(), 0, 0, inflate, R.style.DialogTheme);
        builder.show();


    }

    @OnClick({R.id.first_add_followup, R.id.recheck_add_followup, R.id.postpartum_add_followup, R.id.postpartum_yosoji_add_followup, R.id.im_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.first_add_followup:
                // Add buttons pass followid and false as the last argument, while list item clicks
                // pass a record's form number and true.
                FirstAntenatalsuiFangActivity.Launch(getActivity(), username, followid,false);
                break;
            case R.id.recheck_add_followup:
                // Passed as a string, so with one earlier other-visit record the screen receives
                // "3".
                TwotofiveAntenatalsuiFangActivity.Launch(getActivity(), username, followid, recheckNumber + "",false);
                break;
            case R.id.postpartum_add_followup:
                PostpartumvisitActivity.Launch(getActivity(), username, followid, false);

                break;
            case R.id.postpartum_yosoji_add_followup:
                Postpartumforty_twoActivity.Launch(getActivity(), username, followid, false);
                break;
            case R.id.im_stop:
                // The dialog shows the name found in the user cache for this patient id, not the
                // raw id.
                String nickname = MyUserInfoCache.getInstance().getUserName(username);
                followup_dialog(nickname);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only the stop dialog's buttons; the bound buttons and the stop icon go through
        // onViewClicked instead.
        switch (v.getId()) {
            case R.id.btn_true:
                // The dialog is closed before the request starts, so it never waits on the
                // server's answer.
                builder.cancel();
                disposeof_label();
                break;
            case R.id.btn_false:
                builder.cancel();
                break;
        }
    }

    /**
     * Used when the history has no first-visit record, so only the first-visit add button shows.
     * The null guard lets it run safely from the async callback when the views are not bound.
     */
    private void one_follow_up() {
        if (firstAddFollowup!=null&&recheckAddFollowup!=null&&postpartumAddFollowup!=null&&postpartumYosojiAddFollowup!=null) {
            firstAddFollowup.setVisibility(View.VISIBLE);
            recheckAddFollowup.setVisibility(View.GONE);
            postpartumAddFollowup.setVisibility(View.GONE);
            postpartumYosojiAddFollowup.setVisibility(View.GONE);
        }
    }

    /**
     * Used once a first-visit record exists. The post-visit and post-42 add buttons hide only when
     * their list holds exactly one record; empty or longer lists keep them visible.
     */
    private void normal_follow_up() {
        firstAddFollowup.setVisibility(View.GONE);
        recheckAddFollowup.setVisibility(View.VISIBLE);
        if (postpartumList != null && postpartumList.size()==1) {
            postpartumAddFollowup.setVisibility(View.GONE);
        }else{
            postpartumAddFollowup.setVisibility(View.VISIBLE);
        }
        if (YosojiList != null && YosojiList.size()==1){
            postpartumYosojiAddFollowup.setVisibility(View.GONE);
        }else{
            postpartumYosojiAddFollowup.setVisibility(View.VISIBLE);
        }
        stopshow();
    }

    private void stop_follow_up() {
        firstAddFollowup.setVisibility(View.GONE);
        recheckAddFollowup.setVisibility(View.GONE);
        postpartumAddFollowup.setVisibility(View.GONE);
        postpartumYosojiAddFollowup.setVisibility(View.GONE);
        im_Stop.setVisibility(View.GONE);
        stopshow();
    }

    /**
     * Only lists with records are made visible and get a new adapter, rebuilt on every call. Each
     * adapter receives the constant 1 to 4 that matches its list, and an empty list keeps its
     * layout visibility.
     */
    private void stopshow() {
        if (!firstisnull) {
            firstListView.setVisibility(View.VISIBLE);
            firstListView.setAdapter(new Maternal_recordAdapter(getActivity(), firstList, 1));
        }
        if (!otherisnull) {
            recheckListView.setVisibility(View.VISIBLE);
            recheckListView.setAdapter(new Maternal_recordAdapter(getActivity(), two_fiveList, 2));
        }
        if (!postisnull) {
            postpartumListView.setVisibility(View.VISIBLE);
            postpartumListView.setAdapter(new Maternal_recordAdapter(getActivity(), postpartumList, 3));
        }
        if (!post42isnull) {
            postpartumYosojiListView.setVisibility(View.VISIBLE);
            postpartumYosojiListView.setAdapter(new Maternal_recordAdapter(getActivity(), YosojiList, 4));
        }
    }


    /**
     * Sends the patient id with type "5". The server's message is shown in both outcomes, but only
     * success "0" posts RefreshEvent(6) on the default EventBus. A reply missing either key throws
     * JSONException, which is only printed, so nothing is shown.
     */
    private void disposeof_label() {
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/focus/closeFocusFollowByPatientIdAndType")
                .addParams("patientId", username).
                addParams("type", "5").
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        Log.e("save", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e("save", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                showTip(message);
                                EventBus.getDefault().post(new RefreshEvent(6));
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Hides every add button and the stop icon, but only when all five views are bound.
     */
    private void goneall() {
        if (firstAddFollowup!=null&&recheckAddFollowup!=null&&postpartumAddFollowup!=null&&postpartumYosojiAddFollowup!=null&&im_Stop!=null) {
            firstAddFollowup.setVisibility(View.GONE);
            recheckAddFollowup.setVisibility(View.GONE);
            postpartumAddFollowup.setVisibility(View.GONE);
            postpartumYosojiAddFollowup.setVisibility(View.GONE);
            im_Stop.setVisibility(View.GONE);
        }

    }

    /**
     * 获取intent
     */
    public void getIntent() {
        // The patient id is the "username" extra of the host activity's intent; end comes from the
        // fragment's arguments. When end is true, everything is hidden before the history even
        // arrives.
        username = getActivity().getIntent().getStringExtra("username");
        end = getArguments().getBoolean("end");
        if (end){
            goneall();
        }
    }


    public void getType() {
        // Fetches the patient's visit history. Errors are only logged, so the screen keeps
        // whatever it showed before.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/fwp/woman/postvisit/history/list")
                .addParams("patientId", username)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("Exception", e.toString());
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("dmsmilistsssssssss", response);
                // Nothing changes on screen unless success is "0".
                Maternal_recordBean maternal_record = new Gson().fromJson(response, Maternal_recordBean.class);
                if (maternal_record.getSuccess().equals("0")) {
                    // Computed before assign(); a null getOtherVisit() counts as no prior rechecks.
                    recheckNumber = (maternal_record.getData().getOtherVisit() == null ? 0 : maternal_record.getData().getOtherVisit().size()) + 2;
                    assign(maternal_record);
                    Log.e(TAG, "onResponse: "+end);
                    // A true end flag wins and shows the lists read-only. Otherwise a first visit
                    // selects the normal mode, and no first visit shows only the first-visit add
                    // button. For example, end false with one first visit and one post visit shows
                    // the other-visit add button and hides the first-visit and post-visit ones.
                    if (true == end){
                        stop_follow_up();
                    }else
                       if (!firstisnull) {
                            normal_follow_up();
                    } else {
                        one_follow_up();
                    }
                }
            }
        });

    }

    /**
     * Each flag is true when its list is null or empty, which keeps stopshow from touching that
     * list.
     */
    private void assign(Maternal_recordBean maternal_record) {
        firstList = maternal_record.getData().getFirstVisit();
        two_fiveList = maternal_record.getData().getOtherVisit();
        postpartumList = maternal_record.getData().getPostVisit();
        YosojiList = maternal_record.getData().getPost42Visit();
        if (firstList != null && firstList.size() > 0) {
            firstisnull = false;
        } else {
            firstisnull = true;
        }
        if (two_fiveList != null && two_fiveList.size() > 0) {
            otherisnull = false;
        } else {
            otherisnull = true;
        }
        if (postpartumList != null && postpartumList.size() > 0) {
            postisnull = false;
        } else {
            postisnull = true;
        }
        if (YosojiList != null && YosojiList.size() > 0) {
            post42isnull = false;
        } else {
            post42isnull = true;
        }
    }

    /**
     * Registered once, before any data arrives. The listeners index the list fields at click time,
     * so they follow later assign calls without being set up again.
     */
    private void listviewUpload() {
        firstListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the record itself: its patient id and form number, with true as the last
                // argument.
                FirstAntenatalsuiFangActivity.Launch(getActivity(),firstList.get(position).getPatientId(),firstList.get(position).getFormNo(),true);
            }
        });
        recheckListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TwotofiveAntenatalsuiFangActivity.Launch(getActivity(),two_fiveList.get(position).getPatientId(),two_fiveList.get(position).getFormNo(),two_fiveList.get(position).getNumber() + "1",true);
            }
        });
        postpartumListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PostpartumvisitActivity.Launch(getActivity(),postpartumList.get(position).getPatientId(),postpartumList.get(position).getFormNo(),true);
            }
        });
        postpartumYosojiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Postpartumforty_twoActivity.Launch(getActivity(),YosojiList.get(position).getPatientId(),YosojiList.get(position).getFormNo(),true);
            }
        });
        // A long press offers the upload; the visit type is the list's type (1 first, 2 repeat, 3 postpartum, 4 42-day).
        firstListView.setOnItemLongClickListener((parent, view, position, id) -> { listviewDeleteAndUpload(firstList.get(position), "1"); return true; });
        recheckListView.setOnItemLongClickListener((parent, view, position, id) -> { listviewDeleteAndUpload(two_fiveList.get(position), "2"); return true; });
        postpartumListView.setOnItemLongClickListener((parent, view, position, id) -> { listviewDeleteAndUpload(postpartumList.get(position), "3"); return true; });
        postpartumYosojiListView.setOnItemLongClickListener((parent, view, position, id) -> { listviewDeleteAndUpload(YosojiList.get(position), "4"); return true; });
    }

    /**
     * The action sheet has one action, at index 0. Cancel, outside touch and dismiss do nothing.
     */
    private void listviewDeleteAndUpload(Maternal_recordBean.InfoBean.gravidaBean cache, String type) {
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("上传数据")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                        switch (index) {
                            case 0:
                                String formNo = cache.getFormNo();
                                String patientId = cache.getPatientId();
                                // The progress dialog shown here is hidden by Upload on each of
                                // its paths.
                                showProgressDialog("请稍后...");
                                Upload(formNo, patientId, type, cache);
                                break;
                        }

                    }
                })
                .show();

    }

    /**
     * The doctor id is the current NimUIKit account. The reply counts as success only when its
     * type is "0".
     */
    private void Upload(String visitFormNo, String patientId, String visitType, Maternal_recordBean.InfoBean.gravidaBean cache) {

        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/public-health/upload/maternal-info")
                .addParams("doctorId", NimUIKit.getAccount())
                .addParams("patientId", patientId)
                .addParams("visitFormNo", visitFormNo)
                .addParams("visitType", visitType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("Upload2", e.toString());
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // If the fragment is no longer attached there is no activity for a toast,
                        // so it only hides the progress dialog.
                        if (getActivity() == null) {
                            disProgressDialog();
                            return;
                        }
                        try {
                            Log.e("Upload", response);
                            BaseRes res = new Gson().fromJson(response, BaseRes.class);
                            // Any type other than "0" counts as failure, and the toast then
                            // appends the server's msg.
                            if (res == null || res.type == null ||
                                    !"0".equals(res.type)) {
                                Toast.makeText(getActivity(), "上传失败！" + res.msg, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                                // Requesting the history again rebuilds the lists and buttons to
                                // match the new server state.
                                judgeType();
                            }
                            disProgressDialog();
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "上传失败！", Toast.LENGTH_SHORT).show();
                            disProgressDialog();
                        }
                    }
                });
    }
}
