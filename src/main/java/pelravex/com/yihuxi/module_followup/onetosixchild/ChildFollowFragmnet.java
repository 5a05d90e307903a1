/*
 * Shows a child's follow-up history in four lists and lets the user start new visits, open stored
 * ones, upload a record or end the follow-up. onCreateView reads the patient id from the host
 * activity's intent, sets the default button layout and calls getChildHistory. Its response flows
 * into setDate, which splits records by month mark, decides which add buttons appear, sorts and
 * binds the lists, attaches click and long-press handlers, and finally lets setAgeToButton grey
 * out age groups. The group lists and month-mark lists are shared by the click handlers, the stop
 * dialog's confirm path and the upload path, so they hold data only after setDate has run once.
 * The stop icon opens followup_dialog, and the fragment itself handles that dialog's two buttons
 * in onClick.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_followup.bean.HistoryListBean;
import pelravex.com.yihuxi.module_followup.maternal.MyDialog;
import pelravex.com.yihuxi.module_followup.onetosixchild.adapter.NewChildAdapter;
import pelravex.com.yihuxi.response.BaseRes;
import pelravex.com.yihuxi.widget.MyListView;

/**
 * Fragment for the 0-6 child follow-up tab; it implements OnClickListener only so it can serve the
 * buttons inside the stop dialog.
 */
public class ChildFollowFragmnet extends MyBaseFragment implements View.OnClickListener {

    String type;
    String username;
    /**
     * Read from the arguments in onCreateView; when true, every add button and the stop icon stay
     * hidden, and setDate never reveals the age-group buttons.
     */
    boolean end = false;
    @BindView(R.id.newchild_listView)
    MyListView lv_newchild;
    @BindView(R.id.withinone_listView)
    ListView lv_withinone;
    @BindView(R.id.onetotwo_listView)
    ListView lv_onetotwo;
    @BindView(R.id.threetosix_listView)
    ListView lv_threetosix;
    @BindView(R.id.newchild_add_followup)
    Button btn_newchild;
    @BindView(R.id.withinone_add_followup)
    Button btn_withinone;
    @BindView(R.id.onetotwo_add_followup)
    Button btn_onetotwo;
    @BindView(R.id.threetosix_add_followup)
    Button btn_threetosix;
    @BindView(R.id.im_stop)
    ImageView iv_stop;
    private SpannableString msp;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private Button btn_false;
    private Button btn_true;
    /**
     * Packs username, type and end into the arguments bundle; onCreateView reads only end back
     * from it and takes username and type from the host activity's intent instead.
     */
    public static ChildFollowFragmnet newInstance(String username, String type, boolean end) {
        ChildFollowFragmnet frag = new ChildFollowFragmnet();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("type", type);
        bundle.putBoolean("end", end);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_child_follow, null);
        ButterKnife.bind(this, v);
        // The patient id used by every request and launch in this fragment comes from the activity
        // intent, not from the arguments bundle.
        username = getActivity().getIntent().getStringExtra("username");
        Log.e(TAG, "onCreateView: "+username );
        type = getActivity().getIntent().getStringExtra("type");
        end = getArguments().getBoolean("end");
        // When the cache has no entry, nickname keeps its default "", and the stop dialog then
        // shows empty quotes.
        myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
        if (myUserInfo!=null){
            nickname = myUserInfo.name;
        }
        // initButton must run before setButton so that an ended follow-up overrides the default of
        // showing only the new-child button.
        initButton();
        if(end){
            setButton(end);
        }
        // History is requested each time the view is created; the group lists below stay null
        // until the first successful response reaches setDate.
        getChildHistory();
        return v;
    }

    @OnClick(R.id.newchild_add_followup)
    void btn_newchild_add_followup() {
        // Empty strings for the mark list, mark, form number and flag start a blank new-child
        // record.
        NewChildFollowActivity.Launch(getActivity(), username, "", "", "", "");
    }

    @OnClick(R.id.withinone_add_followup)
    void btn_withinone_add_followup() {
        String monthMark = "";
        if (listWitninOne.size() > 0) {
            monthMark = listWitninOne.get(listWitninOne.size() - 1).getMonthMark();
        }
        // Passes the marks already recorded in the within-one group, gathered in setDate, so the
        // next screen knows which visits exist. Only setDate makes this button visible, so the
        // list is filled by the time it can be tapped.
        WithinOneYearFollowActivity.Launch(getActivity(), username, listWitninOneMonthMark, "", "", "");
    }

    @OnClick(R.id.onetotwo_add_followup)
    void btn_onetotwo_add_followup() {
        String monthMark = "";
        if (listOnetoTwo.size() > 0) {
            monthMark = listOnetoTwo.get(listOnetoTwo.size() - 1).getMonthMark();
        }
        // Sends the one-to-two group's recorded marks (4 to 7) with empty mark, form number and
        // flag to start a new record.
        OneToTwoYearsOldChildFollowActivity.Launch(getActivity(), username,listOnetoTwoMonthMark, "", "", "");
    }

    @OnClick(R.id.threetosix_add_followup)
    void btn_threetosix_add_followup() {
        String monthMark = "";
        if (listThreetoSix.size() > 0) {
            monthMark = listThreetoSix.get(listThreetoSix.size() - 1).getMonthMark();
        }
        // Sends the three-to-six group's recorded marks (8 to 11) with empty mark, form number and
        // flag to start a new record.
        ThreeToSixYearsOldChildFollowActivity.Launch(getActivity(), username, listThreetoSixMonthMark, "", "", "");
    }


    @OnClick(R.id.im_stop)
    void im_stop() {
        // The nickname was taken from the user cache in onCreateView.
        followup_dialog(nickname);
    }

    /**
     * Posts the patient id and hands a good body to setDate. A failed request only dismisses the
     * progress dialog and logs, so the previous lists stay on screen.
     */
    public void getChildHistory() {
        showProgressDialog("正在请求数据");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/fwp/children/history/list").addParams
                ("patientId", username).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                disProgressDialog();
                Log.e("HistoryListBean", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                disProgressDialog();
                Log.e("HistoryListBean", response);
                HistoryListBean historyListBean = new Gson().fromJson(response, HistoryListBean.class);
                // A success field of "0" marks a good response; any other value shows the server's
                // message as a tip and leaves the lists untouched.
                if (historyListBean.getSuccess().equals("0")) {
                    setDate(historyListBean);
                } else {
                    showTip(historyListBean.getMessage());
                }
            }
        });
    }

    /**
     * Records split by month mark in setDate: mark 12 for the new-child visit, and marks 0-3, 4-7
     * and 8-11 for the three age groups.
     */
    List<HistoryListBean.InfoBean> listChild;
    List<HistoryListBean.InfoBean> listWitninOne;
    List<HistoryListBean.InfoBean> listOnetoTwo;
    List<HistoryListBean.InfoBean> listThreetoSix;
    /**
     * Month marks of each group in server order, passed to the follow-up activities; they are
     * filled before the groups are sorted.
     */
    List<String> listOnetoTwoMonthMark;
    List<String> listWitninOneMonthMark;
    List<String> listThreetoSixMonthMark;


    /**
     * Raw record list from the last response; setDate replaces it wholesale each time.
     */
    List<HistoryListBean.InfoBean> vistList;

    /**
     * One adapter per list; they are rebuilt on every setDate call and reattached after a stop,
     * when the groups are cleared.
     */
    NewChildAdapter newChildAdapter;
    NewChildAdapter witninOneAdapter;
    NewChildAdapter OnetoTwoAdapter;
    NewChildAdapter ThreetoSixAdapter;

    /**
     * 对历史列表数据进行分类,并显示在ListView上面
     *
     * @param historyListBean
     */
    public void setDate(HistoryListBean historyListBean) {

        // New lists on every call, so a reload after an upload replaces the old groups instead of
        // adding to them.
        listChild = new ArrayList<>();
        listWitninOne = new ArrayList<>();
        listOnetoTwo = new ArrayList<>();
        listThreetoSix = new ArrayList<>();
        vistList = new ArrayList<>();
        listOnetoTwoMonthMark =new ArrayList<>();
        listWitninOneMonthMark =new ArrayList<>();
        listThreetoSixMonthMark = new ArrayList<>();
        // The empty ArrayList made above is replaced by the response's own list.
        vistList = historyListBean.getData();

        //分类
        if (vistList.size() > 0) {
            for (int i = 0; i < vistList.size(); i++) {
                // Marks outside 0 to 12 match no test and so appear in no list.
                if (vistList.get(i).getMonthMark().equals("12")) {
                    listChild.add(vistList.get(i));
                }
                if (vistList.get(i).getMonthMark().equals("0") || vistList.get(i).getMonthMark().equals("1") || vistList.get(i).getMonthMark().equals("2") || vistList.get(i).getMonthMark().equals("3")) {
                    listWitninOne.add(vistList.get(i));
                }
                if (vistList.get(i).getMonthMark().equals("4") || vistList.get(i).getMonthMark().equals("5") || vistList.get(i).getMonthMark().equals("6") || vistList.get(i).getMonthMark().equals("7")) {
                    listOnetoTwo.add(vistList.get(i));
                }
                if (vistList.get(i).getMonthMark().equals("8") || vistList.get(i).getMonthMark().equals("9") || vistList.get(i).getMonthMark().equals("10") || vistList.get(i).getMonthMark().equals("11")) {
                    listThreetoSix.add(vistList.get(i));
                }
            }
        }

        // Once a new-child record exists its add button goes away; with end set and no record, the
        // button keeps the hidden state from setButton.
        if (listChild.size() > 0) {
            btn_newchild.setVisibility(View.GONE);
        } else if (listChild.size() == 0 && !end) {
            btn_newchild.setVisibility(View.VISIBLE);
        }

        // a to d count rows per mark and feed only the sum test, so duplicates also count: rows
        // marked 0, 0, 1 and 2 total 4 just as 0, 1, 2 and 3 do.
        int a =0,b=0,c=0,d=0;
        for (int i = 0; i < listWitninOne.size(); i++) {
            if(listWitninOne.get(i).getMonthMark().equals("0")){
                a++;
                listWitninOneMonthMark.add(listWitninOne.get(i).getMonthMark());
            }
            if(listWitninOne.get(i).getMonthMark().equals("1")){
                b++;
                listWitninOneMonthMark.add(listWitninOne.get(i).getMonthMark());
            }
            if(listWitninOne.get(i).getMonthMark().equals("2")){
                c++;
                listWitninOneMonthMark.add(listWitninOne.get(i).getMonthMark());
            }
            if(listWitninOne.get(i).getMonthMark().equals("3")){
                d++;
                listWitninOneMonthMark.add(listWitninOne.get(i).getMonthMark());
            }
        }
        // The group's add button is hidden when four rows exist or the follow-up has ended.
        // Otherwise it is shown only once a new-child record exists, and it stays hidden from
        // initButton when none does.
        if (a + b + c + d == 4 || end) {
            btn_withinone.setVisibility(View.GONE);
        } else {
            if (listChild.size() > 0) {
                btn_withinone.setVisibility(View.VISIBLE);
            }
        }

        // The counters are reset and reused for the one-to-two group, marks 4 to 7, with the same
        // hide-or-show rule.
        a=0;
        b=0;
        c=0;
        d=0;
        for (int i = 0; i < listOnetoTwo.size(); i++) {
            if(listOnetoTwo.get(i).getMonthMark().equals("4")){
                a++;
                listOnetoTwoMonthMark.add(listOnetoTwo.get(i).getMonthMark());
            }
            if(listOnetoTwo.get(i).getMonthMark().equals("5")){
                b++;
                listOnetoTwoMonthMark.add(listOnetoTwo.get(i).getMonthMark());
            }
            if(listOnetoTwo.get(i).getMonthMark().equals("6")){
                c++;
                listOnetoTwoMonthMark.add(listOnetoTwo.get(i).getMonthMark());
            }
            if(listOnetoTwo.get(i).getMonthMark().equals("7")){
                d++;
                listOnetoTwoMonthMark.add(listOnetoTwo.get(i).getMonthMark());
            }
        }

        if (a + b + c + d == 4 || end) {
            btn_onetotwo.setVisibility(View.GONE);
        } else {
            if (listChild.size() > 0) {
                btn_onetotwo.setVisibility(View.VISIBLE);
            }
        }

        // The same counting is repeated for the three-to-six group, marks 8 to 11.
        a=0;
        b=0;
        c=0;
        d=0;
        for (int i = 0; i < listThreetoSix.size(); i++) {
            if(listThreetoSix.get(i).getMonthMark().equals("8")){
                a++;
                listThreetoSixMonthMark.add(listThreetoSix.get(i).getMonthMark());
            }
            if(listThreetoSix.get(i).getMonthMark().equals("9")){
                b++;
                listThreetoSixMonthMark.add(listThreetoSix.get(i).getMonthMark());
            }
            if(listThreetoSix.get(i).getMonthMark().equals("10")){
                c++;
                listThreetoSixMonthMark.add(listThreetoSix.get(i).getMonthMark());
            }
            if(listThreetoSix.get(i).getMonthMark().equals("11")){
                d++;
                listThreetoSixMonthMark.add(listThreetoSix.get(i).getMonthMark());
            }
        }
        if (a + b + c + d == 4 || end) {
            btn_threetosix.setVisibility(View.GONE);
        } else {
            if (listChild.size() > 0) {
                btn_threetosix.setVisibility(View.VISIBLE);
            }
        }


        // Binds the new-child list; a click reopens the stored record by form number, with "1"
        // marking an existing record.
        lv_newchild.setVisibility(View.VISIBLE);
        newChildAdapter = new NewChildAdapter(getActivity(), listChild);
        lv_newchild.setAdapter(newChildAdapter);
        lv_newchild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NewChildFollowActivity.Launch(getActivity(), username, "", "", listChild.get(position).getFormNo(), "1");
            }
        });
        // Sorts ascending by month mark as a number; every entry passed an equals test above, so
        // parseInt receives only 0 to 3 here.
        Collections.sort(listWitninOne, new Comparator<HistoryListBean.InfoBean>() {
            @Override
            public int compare(HistoryListBean.InfoBean o1, HistoryListBean.InfoBean o2) {
                int i = Integer.parseInt(o1.getMonthMark());
                int j = Integer.parseInt(o2.getMonthMark());
                return i > j ? 1 : (i == j ? 0 : -1);
            }
        });

        lv_withinone.setVisibility(View.VISIBLE);
        witninOneAdapter = new NewChildAdapter(getActivity(), listWitninOne);
        lv_withinone.setAdapter(witninOneAdapter);
        lv_withinone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click sends the group's mark list, plus the clicked row's mark and form
                // number, with "1" marking an existing record.
                WithinOneYearFollowActivity.Launch(getActivity(), username, listWitninOneMonthMark,
                        listWitninOne.get(position).getMonthMark(), listWitninOne.get(position).getFormNo(), "1");
            }
        });

        Collections.sort(listOnetoTwo, new Comparator<HistoryListBean.InfoBean>() {
            @Override
            public int compare(HistoryListBean.InfoBean o1, HistoryListBean.InfoBean o2) {
                int i = Integer.parseInt(o1.getMonthMark());
                int j = Integer.parseInt(o2.getMonthMark());
                return i > j ? 1 : (i == j ? 0 : -1);
            }
        });


        lv_onetotwo.setVisibility(View.VISIBLE);
        OnetoTwoAdapter = new NewChildAdapter(getActivity(), listOnetoTwo);
        lv_onetotwo.setAdapter(OnetoTwoAdapter);
        lv_onetotwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.e(TAG, "onItemClick: "+listOnetoTwo.get(position).getFormNo() );
                // Same launch pattern as the within-one list, using the one-to-two mark list and
                // the clicked row.
                OneToTwoYearsOldChildFollowActivity.Launch(getActivity(), username, listOnetoTwoMonthMark,
                        listOnetoTwo.get(position).getMonthMark(), listOnetoTwo.get(position).getFormNo(), "1");
            }
        });
        lv_threetosix.setVisibility(View.VISIBLE);
        // Numeric order puts 10 and 11 after 8 and 9; plain string order would place "10" before
        // "8".
        Collections.sort(listThreetoSix, new Comparator<HistoryListBean.InfoBean>() {
            @Override
            public int compare(HistoryListBean.InfoBean o1, HistoryListBean.InfoBean o2) {
                int i = Integer.parseInt(o1.getMonthMark());
                int j = Integer.parseInt(o2.getMonthMark());
                return i > j ? 1 : (i == j ? 0 : -1);
            }
        });

        ThreetoSixAdapter = new NewChildAdapter(getActivity(), listThreetoSix);
        lv_threetosix.setAdapter(ThreetoSixAdapter);
        lv_threetosix.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same launch pattern, using the three-to-six mark list and the clicked row.
                ThreeToSixYearsOldChildFollowActivity.Launch(getActivity(), username, listThreetoSixMonthMark,
                        listThreetoSix.get(position).getMonthMark(), listThreetoSix.get(position).getFormNo(), "1");
            }
        });
        // A long press on any history row offers the upload.
        lv_newchild.setOnItemLongClickListener((parent, view, position, id) -> { listviewDeleteAndUpload(listChild.get(position)); return true; });
        // Returning true consumes the long press, so the row's normal click does not also open the
        // record.
        lv_withinone.setOnItemLongClickListener((parent, view, position, id) -> { listviewDeleteAndUpload(listWitninOne.get(position)); return true; });
        lv_onetotwo.setOnItemLongClickListener((parent, view, position, id) -> { listviewDeleteAndUpload(listOnetoTwo.get(position)); return true; });
        lv_threetosix.setOnItemLongClickListener((parent, view, position, id) -> { listviewDeleteAndUpload(listThreetoSix.get(position)); return true; });
        //按年龄启用或置灰添加随访的按钮
        try {
            // Wrapped so that a failure while reading the user or birthday leaves the buttons as
            // set above instead of ending setDate with an exception.
            setAgeToButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Kept between calls; if the age calculation throws, the value from the previous call is used,
     * or 0 on the first call.
     */
    private int age;
    MyUserInfo myUserInfo;
    private void setAgeToButton() {
        // The cache is read again on each call instead of reusing the entry from onCreateView.
        myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
        try {
            age = DateCalculationUtils.age(myUserInfo.birthday);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "setAgeToButton1: "+myUserInfo.birthday );
        Log.e(TAG, "setAgeToButton2: "+age );
        // With no birthday, all four buttons are enabled; otherwise the age in whole years decides
        // which groups are greyed and disabled.
        if (myUserInfo.birthday!=null&&!myUserInfo.birthday.equals("")){
            // Three or older: every group's button is enabled with the normal background.
            if(age >= 3){
                // Only the background and enabled state change here; the visibility chosen in
                // setDate is left alone. isAdded guards getActivity, which returns null once the
                // fragment is detached.
                if (isAdded()) {
                    btn_newchild.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_withinone.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_onetotwo.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_threetosix.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_newchild.setEnabled(true);
                    btn_withinone.setEnabled(true);
                    btn_onetotwo.setEnabled(true);
                    btn_threetosix.setEnabled(true);
                }
            }else if(age >= 1 && age <3 ){
                if (isAdded()) {
                    btn_newchild.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_withinone.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_onetotwo.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_threetosix.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_grey));
                    btn_newchild.setEnabled(true);
                    btn_withinone.setEnabled(true);
                    btn_onetotwo.setEnabled(true);
                    btn_threetosix.setEnabled(false);
                }
            }else if(age < 1){
                if (isAdded()) {
                    btn_newchild.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_withinone.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_onetotwo.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_grey));
                    btn_threetosix.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_grey));
                    btn_newchild.setEnabled(true);
                    btn_withinone.setEnabled(true);
                    btn_onetotwo.setEnabled(false);
                    btn_threetosix.setEnabled(false);
                }
            }else {
                if (isAdded()) {
                    btn_newchild.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_withinone.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_onetotwo.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_threetosix.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                    btn_newchild.setEnabled(true);
                    btn_withinone.setEnabled(true);
                    btn_onetotwo.setEnabled(true);
                    btn_threetosix.setEnabled(true);
                }
            }
        }else {
            if (isAdded()) {
                btn_newchild.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_withinone.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_onetotwo.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_threetosix.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.shape_btn));
                btn_newchild.setEnabled(true);
                btn_withinone.setEnabled(true);
                btn_onetotwo.setEnabled(true);
                btn_threetosix.setEnabled(true);
            }
        }
    }


    /**
     * Default layout before any history arrives: only the new-child add button is shown.
     */
    private void initButton() {
        btn_newchild.setVisibility(View.VISIBLE);
        btn_withinone.setVisibility(View.GONE);
        btn_onetotwo.setVisibility(View.GONE);
        btn_threetosix.setVisibility(View.GONE);
    }

    /**
     * Hides all four add buttons and the stop icon when the follow-up has ended; does nothing
     * otherwise.
     */
    private void setButton(boolean end) {
        if (end) {
            btn_newchild.setVisibility(View.GONE);
            btn_withinone.setVisibility(View.GONE);
            btn_onetotwo.setVisibility(View.GONE);
            btn_threetosix.setVisibility(View.GONE);
            iv_stop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_false:
                builder.cancel();
                break;
            case R.id.btn_true:
                // Asks the server to close this patient's follow-up with type "6". The dialog is
                // cancelled right after the request is queued, without waiting for the reply.
                MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/focus/closeFocusFollowByPatientIdAndType")
                        .addParams("patientId", username).addParams("type", "6").build().execute(new
                        StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        Log.e("child-", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e("child-", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                // listChild is null if no history response ever arrived; in that
                                // case there is nothing to clear.
                                if (listChild != null) {
                                    listChild.clear();
                                    listWitninOne.clear();
                                    listOnetoTwo.clear();
                                    listThreetoSix.clear();
                                    vistList.clear();
                                    listWitninOneMonthMark.clear();
                                    listOnetoTwoMonthMark.clear();
                                    listThreetoSixMonthMark.clear();
                                    // Setting the existing adapters again redraws the lists from
                                    // the groups, which are now empty.
                                    lv_newchild.setAdapter(newChildAdapter);
                                    lv_withinone.setAdapter(witninOneAdapter);
                                    lv_onetotwo.setAdapter(OnetoTwoAdapter);
                                    lv_threetosix.setAdapter(ThreetoSixAdapter);
                                }
                                // Posts RefreshEvent(6) on the default EventBus so its subscribers
                                // learn that the type-6 follow-up changed.
                                EventBus.getDefault().post(new RefreshEvent(6));
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                builder.cancel();
                break;
        }
    }

    /**
     * The stop dialog, created anew in followup_dialog and cancelled from onClick.
     */
    private MyDialog builder;
    private int height;
    private int width;
    private AlertDialog alertDialog;
    /**
     * Set from the user cache in onCreateView; it stays "" when the patient is not cached.
     */
    String nickname="";
    /**
     * Builds the stop confirmation dialog each time the stop icon is tapped and wires both of its
     * buttons to this fragment's onClick.
     */
    private void followup_dialog(String nickname){
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.activity_stop_followup_dialog, null);
        tv_1=(TextView)inflate.findViewById(R.id.tv_1);
        tv_2=(TextView)inflate.findViewById(R.id.tv_2);
        tv_3=(TextView)inflate.findViewById(R.id.tv_3);
        btn_false = (Button)inflate.findViewById(R.id.btn_false);
        btn_true = (Button)inflate.findViewById(R.id.btn_true);
        btn_false.setOnClickListener(this);
        btn_true.setOnClickListener(this);
        msp = new SpannableString("是否要终止对 “"+nickname+"” 的0-6岁儿童随访？");
        // The span runs from index 6, the space after the six-character prefix, to 6+length+3,
        // covering the space, both quotes and the name. For a two-character name it colours
        // indices 6 to 10.
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(com.netease.nim.uikit.R.color.color_red_ccfa3c55)),  6, 6+nickname.length()+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_1.setText(msp);
        tv_1.setMovementMethod(LinkMovementMethod.getInstance());
        tv_2.setText("终止之后将会去掉" + nickname + "的重点关注人");
        tv_3.setText("群的0-6岁儿童标注");
        builder = new MyDialog(getActivity(), 0, 0, inflate, R.style.DialogTheme);
        builder.show();
    }

    //上传数据的操作菜单
    private void listviewDeleteAndUpload( final HistoryListBean.InfoBean cache) {
        // Opens an action sheet with a single upload entry for the long-pressed record; index 0 is
        // that entry, and cancelling or touching outside does nothing.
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
                                // Form number, patient id and month mark are read from the record
                                // itself, not from the fragment's username.
                                String formNo = cache.getFormNo();
                                String patientId = cache.getPatientId();
                                String monthMark = cache.getMonthMark();
                                showProgressDialog("请稍后...");
                                // The progress dialog shown just above is dismissed by Upload's
                                // callbacks.
                                Upload(formNo, patientId, monthMark,cache);
                                break;
                        }
                    }
                }).show();
    }
    /**
     * Sends one record to the upload endpoint, with the logged-in account as doctorId and the
     * month mark as visitType. It goes through OkHttpUtils directly, not the MyOkHttpUtils wrapper
     * used by the other requests.
     */
    private void Upload(String visitFormNo, String patientId, String visitType,final HistoryListBean.InfoBean cache) {
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/public-health/upload/child-info")
                .addParams("doctorId", NimUIKit.getAccount())
                .addParams("patientId", patientId)
                .addParams("visitFormNo", visitFormNo)
                .addParams("visitType", visitType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disProgressDialog();
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseRes res = new Gson().fromJson(response, BaseRes.class);
                    // A type of "0" counts as success; the history is then reloaded, which shows
                    // its own progress dialog and rebuilds all lists through setDate.
                    if (res != null && res.type != null && "0".equals(res.type)) {
                        Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                        getChildHistory();
                    } else {
                        // If res is null, this concatenation throws and control lands in the catch
                        // below, which shows the plain failure toast.
                        Toast.makeText(getActivity(), "上传失败！" + res.msg, Toast.LENGTH_SHORT).show();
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
