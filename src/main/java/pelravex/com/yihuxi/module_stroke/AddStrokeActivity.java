/*
 * Shows a paged, searchable list of residents for the current doctor and posts the tapped one as a
 * StrokeEvent over EventBus. Every load goes through getData, which posts the page number, page
 * size, doctor id, keyword and a '1'/'0' flag as JSON, then hands the records to AddStrokeAdapter:
 * it creates the adapter on the first reply and refreshes it after that. Pull-to-refresh, the
 * search box and the segmented tabs all reload from page 1. Scrolling onto the footer asks for the
 * page after highRiskBean.data.current. The fields flag, keywords, loading and highRiskBean are
 * shared by these paths and hold the state of the last request.
 */
package pelravex.com.yihuxi.module_stroke;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.StrokeEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.adapter.AddStrokeAdapter;
import pelravex.com.yihuxi.module_stroke.bean.HighRiskBean;
import pelravex.com.yihuxi.moudleaccount.CreateResidentActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.DialogRegForPa;

public class AddStrokeActivity extends MyBaseActivity {

    @BindView(com.netease.nim.uikit.R.id.query)
    EditText query;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.search_bar_view)
    RelativeLayout linSearch;
    /**
     * pageNum is only ever 1 here; later pages are requested from the server's current page
     * instead.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Points at the records of the latest reply, and the count label is taken from its size.
     */
    List<HighRiskBean.DataBean.RecordsBean> datas = new ArrayList<HighRiskBean.DataBean.RecordsBean>();
    AddStrokeAdapter adapter;
    View footer;
    ProgressBar loadpb;
    TextView loadtx;
    /**
     * Adapter position of the last visible row, updated on every scroll and compared with
     * adapter.getCount() to tell when the footer row is on screen.
     */
    int lastItemIndex;
    /**
     * True while a request is in flight, so the scroll listener does not start a second load-more.
     */
    boolean loading;
    /**
     * Last parsed reply, whose current and pages fields drive paging; the scroll listener reads it
     * only once adapter exists, and adapter is created only after a reply has been parsed into
     * this field.
     */
    HighRiskBean highRiskBean;
    @BindView(R.id.tv_familynum)
    TextView tvFamilynum;
    @BindView(R.id.ll_familynum)
    LinearLayout llFamilynum;
    /**
     * Starts as "1", the value the left tab sets, and is changed only by the segmented tabs.
     */
    private String flag = "1";
    private String keywords = "";
    MyUserInfo myUserInfo;
    @BindView(com.netease.nim.uikit.R.id.search_clear)
    ImageButton searchClear;
    @BindView(R.id.lin_find)
    LinearLayout linFind;
    @BindView(R.id.lin_create)
    LinearLayout linCreate;
    @BindView(R.id.lin_huanzhe)
    LinearLayout linHuanzhe;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.segmented2)
    SegmentedGroup segmented2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroke_add);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Must run before any getData call, because the request reads myUserInfo.id.
        myUserInfo = MyUserInfoCache.getMyinfoBycache();

        initRefresh();
        // The footer is added here, before any adapter is set, which older ListView versions
        // require for addFooterView.
        initFooter();

        // On a fresh instance adapter is still null, so autoRefresh shows the pull header and runs
        // onRefreshBegin, which loads page 1.
        if (adapter == null)
            ptrFrame.autoRefresh();
        else {
            listview.setAdapter(adapter);
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past getCount() belong to the footer row, which has no record,
                // so they are ignored.
                if (position < adapter.getCount()) {
                    // The record id is sent both as the username and as the user id of the
                    // StrokeEvent.
                    String username = ((HighRiskBean.DataBean.RecordsBean) listview.getItemAtPosition(position)).id;
                    String name = ((HighRiskBean.DataBean.RecordsBean) listview.getItemAtPosition(position)).name;
                    String userid = ((HighRiskBean.DataBean.RecordsBean) listview.getItemAtPosition(position)).id;
                    EventBus.getDefault().post(new StrokeEvent(name, username, userid));
                }
            }
        });

        // Switching tabs reloads with the new flag and the current keyword, and the reply replaces
        // the list because loadmore is false.
        segmented2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_left) {
                    flag = "1";
                    getData(pageNum, pageSize, keywords, flag, false);
                }

                if (checkedId == R.id.rb_right) {
                    flag = "0";
                    getData(pageNum, pageSize, keywords, flag, false);
                }
            }
        });

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke sends a new request from page 1 with the trimmed text.
                keywords = charSequence.toString().trim();
                pageNum = 1;
                getData(pageNum, pageSize, keywords, flag, false);

                if (!TextUtils.isEmpty(charSequence.toString())) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


    @OnClick({com.bigkoo.pickerview.R.id.left, R.id.segmented2, com.netease.nim.uikit.R.id.search_clear, R.id.lin_find, R.id.lin_create, R.id.lin_huanzhe})
    public void onViewClicked(View view) {
        // Clicks on segmented2, search_clear and lin_huanzhe are routed here too, but they reach
        // default and do nothing.
        switch (view.getId()) {
            case com.bigkoo.pickerview.R.id.left:
                finish();
                break;

            //查找
            case R.id.lin_find:
                // Only reveals the search bar; the search itself runs from the text watcher.
                linSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.lin_create:
                // The resident screen opens only if the dialog reports a confirm.
                new DialogRegForPa().getDialog(mContext, new DialogRegForPa.DialogListener() {
                    @Override
                    public void onClick(boolean ok) {
                        if (ok)
                            startActivity(new Intent(mContext, CreateResidentActivity.class));
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Shows a progress dialog and sets loading until a callback runs. Both callbacks clear loading
     * and dismiss the dialog before doing anything else, so a parse failure still leaves the
     * screen usable.
     */
    public void getData(int pageNum, int pageSize, String keywords, String flag, final boolean loadmore) {
        showProgressDialog("请稍后...");
        loading = true;
        SubmitHighRisk submitHighRisk = new SubmitHighRisk();
        // Numbers are sent as strings because SubmitHighRisk declares them as String.
        submitHighRisk.pageSize = String.valueOf(pageSize);
        submitHighRisk.pageNumber = String.valueOf(pageNum);
        submitHighRisk.params = new SubmitHighRisk.ParamsBean();
        submitHighRisk.params.doctorId = myUserInfo.id;
        submitHighRisk.params.flag = flag;
        submitHighRisk.params.keywords = keywords;
        // The body is the Gson JSON form of SubmitHighRisk, so its field names are the request
        // keys.
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/high/risk/list")
                .content(new Gson().toJson(submitHighRisk))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        loading = false;
                        disProgressDialog();
                        showTip("获取家庭成员失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading = false;
                        disProgressDialog();
                        Log.e(TAG, "getTeamInfo:" + response);
                        // Any parse or number-format error is caught and printed, and the screen
                        // is left as it was.
                        try {
                            highRiskBean = new Gson().fromJson(response, HighRiskBean.class);
                            // Records are used only when success equals "0"; any other reply
                            // leaves the list, the pull header and the count as they were.
                            if (TextUtils.equals(highRiskBean.success, "0")) {
                                datas = highRiskBean.data.records;
                                // The first successful reply creates the adapter; later replies
                                // pass their records to refresh together with the loadmore flag.
                                if (adapter == null) {
                                    adapter = new AddStrokeAdapter(mContext, datas);
                                    listview.setAdapter(adapter);
                                } else {
                                    adapter.refresh(datas, loadmore);
                                }

                                // Paging ends when the next page number exceeds the page count:
                                // current 3 and pages 3 give 4 > 3, so the footer switches to its
                                // finished text.
                                if ((Integer.valueOf(highRiskBean.data.current) + 1) > Integer.valueOf(highRiskBean.data.pages)) {
                                    overFooter();
                                }
                                // Only loads that start again from page 1 close the pull header,
                                // because a load-more was not started by it.
                                if (!loadmore)
                                    ptrFrame.refreshComplete();
                                tvFamilynum.setText("合计：" + datas.size()+"人");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    private void initRefresh() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                // A refresh searches with the keyword typed in the query box.
                getData(pageNum, pageSize, keywords, flag, false);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // Ties the last-update time shown in the refresh header to this activity.
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }

    private void initFooter() {
        footer = LayoutInflater.from(mContext).inflate(R.layout.item_loadmore, null);
        loadpb = (ProgressBar) footer.findViewById(R.id.customProgressBar);
        loadtx = (TextView) footer.findViewById(R.id.tx_loading);
        loadpb.setVisibility(View.VISIBLE);
        listview.addFooterView(footer);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (adapter != null)
                    if (!loading && scrollState == SCROLL_STATE_IDLE && lastItemIndex == adapter.getCount()) {
                        // Same end test as in getData, reversed: current 2 with pages 3 gives 3 <=
                        // 3, so page 3 is requested.
                        if ((Integer.valueOf(highRiskBean.data.current) + 1) <= Integer.valueOf(highRiskBean.data.pages)) {
                            Log.e(TAG, "per get page=" + adapter.getPage());
                            // A load-more sends the keyword of the active search.
                            getData(highRiskBean.data.current + 1, pageSize, keywords, flag, true);
                            // The footer shows its loading text until the reply arrives.
                            loadFooter();
                        } else {
                            overFooter();
                        }

                    }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The footer's position counts too, so this can reach adapter.getCount().
                lastItemIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    private void loadFooter() {
        loadpb.setVisibility(View.VISIBLE);
        loadtx.setText("正在加载中...");
    }

    private void overFooter() {
        loadpb.setVisibility(View.GONE);
        loadtx.setText("所有数据加载完毕");
    }

    /**
     * Empty handler; EventBus registration in onCreate needs at least one onEvent method in this
     * class.
     */
    public void onEvent(ContactChoseEvent contactEvent) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so EventBus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Request body for the list call; Gson maps each public field name to a JSON key, so renaming
     * a field changes the request.
     */
    public static class SubmitHighRisk {

        public String pageNumber;
        public String pageSize;
        public ParamsBean params;


        public static class ParamsBean {

            public String keywords;//姓名或手机号
            public String flag;//1 标识注册用户 0 标识临时用户 查看
            /**
             * Filled from the cached user's id.
             */
            public String doctorId;

        }
    }
}
