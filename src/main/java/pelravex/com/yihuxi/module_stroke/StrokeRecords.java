/*
 * Lists the current account's stroke screening records in pages, with pull-to-refresh,
 * load-on-scroll and links to create, search and open records. getList is the single request path.
 * A pull refresh and onResume ask for page pageNum with loadmore false, while the scroll listener
 * asks for the page after the last reply's current page with loadmore true. Each reply is parsed
 * into bean, which the scroll listener later reads to decide whether another page exists. The
 * loading flag is set before a request and cleared in both callbacks, so the scroll listener
 * cannot start a second page while one is in flight.
 */
package pelravex.com.yihuxi.module_stroke;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.StrokeEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.bean.submit_stroke_record;
import pelravex.com.yihuxi.util.MyLogUtil;

public class StrokeRecords extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrFrame;
    /**
     * Pull-to-refresh callbacks, created and attached in initRefresh.
     */
    private PtrHandler ptrHandler;
    @BindView(R.id.ll_emptyview)
    LinearLayout llEmptyview;

    /**
     * Footer row at the end of the list; its progress bar and text report the load-more state.
     */
    View footer;
    ProgressBar loadpb;
    TextView loadtx;
    int lastItemIndex;//当前ListView中最后一个Item的索引
    /**
     * True from the moment getList sends a request until either callback runs; the scroll listener
     * checks it so that one idle scroll at the bottom cannot fire overlapping page requests.
     */
    boolean loading;

    private StrokeRecordsAdapter adapter;
    /**
     * Page used by refresh and onResume; every pull refresh resets it to 1 and nothing else
     * assigns it. Load-more pages are taken from bean instead.
     */
    private int pageNum = 1;
    /**
     * Page size sent with each request; it matches the 10 the adapter is given through
     * setPagesize.
     */
    private int pageSize = 10;
    private String likeTextField = "";
    /**
     * Holds only the latest page returned; each successful reply replaces it rather than adding to
     * it.
     */
    private List<StrokeRecordsBean.DataBean.RecordsBean> list = new ArrayList<>();

    /**
     * Last parsed reply; its current and pages values drive both the end-of-list check and the
     * next page number.
     */
    StrokeRecordsBean bean;
    String userid = "";

    /**
     * Opens the records screen from any activity.
     */
    public static void Launch(Activity from) {
        Intent intent = new Intent(from, StrokeRecords.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stroke_records);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
        addEmptyView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and each time the user comes back, for example from
        // AddStrokeActivity, so the list is fetched again with loadmore false.
        getList(pageNum, pageSize, likeTextField, false);
    }

    private void initView() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("脑卒中筛查记录");
        titleBar.setRightLayoutVisibility(View.VISIBLE);
        titleBar.setRightText("新建筛查");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AddStrokeActivity.class));
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, UserSearchForStroke.class));
            }
        });

        initRefresh();
        initFooter();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer row is also clickable and sits at position adapter.getCount(), so
                // this check keeps footer taps from reading past the data.
                if (position < adapter.getCount()) {
                    StrokeRecordsBean.DataBean.RecordsBean cache = (StrokeRecordsBean.DataBean.RecordsBean) adapter.getItem(position);
                    // Status "0", which the adapter labels not submitted, opens the patient's
                    // record list; any other status opens the screening content. The two launchers
                    // take the patient id and base-info id in different argument orders.
                    if (cache.getStatus().equals("0"))
                        StrokeUserRecords.LaunchForShow(mContext, cache.getPatientId(), cache.getUserName(), cache.getStrokeBaseInfoId());
                    else
                        StrokeContent.LaunchForShow(mContext, cache.getStrokeBaseInfoId(), cache.getPatientId(), cache.getUserName());
                }
            }
        });

        // On a fresh start the adapter is still null, so autoRefresh triggers onRefreshBegin,
        // which loads page 1; the reply then creates the adapter.
        if (adapter == null) {
            ptrFrame.autoRefresh();
        } else {
            listView.setAdapter(adapter);
        }
    }

    /**
     * EventBus delivers a StrokeEvent here while the screen is registered; it opens that user's
     * record list with an empty base-info id.
     */
    public void onEvent(StrokeEvent event) {
        userid = event.userid;
        titleBar.setRightImageResource(R.color.transparent);
        Log.e(TAG, "onEvent: 1");
        StrokeUserRecords.LaunchForShow(mContext, userid, event.nick, "");
    }

    private void initData() {
    }


    /**
     * Builds the request, posts it as JSON and updates the list, empty views and footer from the
     * reply. A loadmore of true marks a further page asked for by the scroll listener; false marks
     * a reload of the given page.
     */
    public void getList(int pageNum, int pageSize, String likeTextField, final boolean loadmore) {
        submit_stroke_record record = null;
        try {
            record = new submit_stroke_record();
            record.pageNumber = String.valueOf(pageNum);
            record.pageSize = String.valueOf(pageSize);
            record.params = new submit_stroke_record.Params();
            record.params.sex = "";
            record.params.likeTextField = likeTextField;
            record.params.poorReason = "";
            record.params.followReason = "";
            record.params.type = "1";
            record.params.signStatus = "";
            record.params.riskLevel = "";
            // Records are filtered to the account from NimUIKit.getAccount(); type "1" and the
            // blank filters are sent as fixed values.
            record.params.id = NimUIKit.getAccount();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Set before sending, so the scroll listener treats the request as busy until a callback
        // clears the flag.
        loading = true;
        MyOkHttpUtils.postString()
                .url(ApiService.startUrl + "/phms/stroke/record/list")
                .content(new Gson().toJson(record))
                .build()
                .connTimeOut(5 * 60 * 1000)
                .readTimeOut(5 * 60 * 1000)
                .writeTimeOut(5 * 60 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // A failed load-more keeps the rows already shown and reports the failure
                        // only in the footer; a failed reload swaps the list for the empty view.
                        loading = false;
                        ptrFrame.refreshComplete();
                        if (loadmore) {
                            loadpb.setVisibility(View.GONE);
                            loadtx.setText("加载失败");
                        } else {
                            llEmptyview.setVisibility(View.VISIBLE);
                            ptrFrame.setVisibility(View.GONE);
                        }
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading = false;
                        disProgressDialog();
                        MyLogUtil.e(TAG, response);
                        bean = new Gson().fromJson(response, StrokeRecordsBean.class);
                        // A success value of "0" marks a good reply; anything else shows the empty
                        // view and the server's message.
                        if (bean.getSuccess().equals("0")) {
                            try {
                                list = bean.getData().getRecords();
                                // pageNum here is the method parameter, not the field; the first
                                // page shows the empty view when it comes back empty, else the list.
                                if (pageNum == 1) {
                                    if (list.size() == 0) {
                                        llEmptyview.setVisibility(View.VISIBLE);
                                        ptrFrame.setVisibility(View.GONE);
                                    } else {
                                        llEmptyview.setVisibility(View.GONE);
                                        ptrFrame.setVisibility(View.VISIBLE);
                                    }
                                }

                                // The first good reply creates the adapter; later replies hand the
                                // new page and the loadmore flag to refresh.
                                if (adapter == null) {
                                    adapter = new StrokeRecordsAdapter(mContext, list);
                                    listView.setAdapter(adapter);
                                } else {
                                    adapter.refresh(list, loadmore);
                                }
                                Log.e(TAG, "onResponse: " + Integer.valueOf(bean.getData().getCurrent() + "1"));
                                Log.e(TAG, "onResponse: " + Integer.valueOf(bean.getData().getPages()));
                                // The footer switches to "all loaded" when no page follows the
                                // current one. For example, current "2" with pages "2" gives 3 >
                                // 2, so the footer ends; current "1" with pages "3" gives 2, which
                                // is not above 3, so it stays.
                                if (Integer.valueOf(bean.getData().getCurrent()) + 1 > Integer.valueOf(bean.getData().getPages())) {
                                    Log.e(TAG, "onResponse:==== ");
                                    overFooter();
                                }
                                // A load-more never started the pull header, so only a reload
                                // needs refreshComplete.
                                if (!loadmore) ptrFrame.refreshComplete();
                            } catch (Exception e) {
                                llEmptyview.setVisibility(View.VISIBLE);
                                ptrFrame.setVisibility(View.GONE);
                                e.printStackTrace();
                            }

                        } else {
                            llEmptyview.setVisibility(View.VISIBLE);
                            ptrFrame.setVisibility(View.GONE);
                            showTip("服务器请求错误：" + bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Adds a centred "no records" TextView to the ListView's parent and registers it as the list's
     * empty view, which the ListView shows while its adapter has no rows.
     */
    private void addEmptyView() {
        TextView mEmptyTextview = new TextView(mContext);
        mEmptyTextview.setText("无筛查记录");
        mEmptyTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mEmptyTextview.setTextColor(getResources().getColor(R.color.shadow1));
        mEmptyTextview.setShadowLayer(1, 0.2f, 0.2f, getResources().getColor(R.color.shadow2));
        mEmptyTextview.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mEmptyTextview.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(mEmptyTextview);
        listView.setEmptyView(mEmptyTextview);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*******************************  下拉刷新 上拉加载*****************************/
    private void initRefresh() {
        ptrHandler = new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.e(TAG, "refresh。。。begin");
                // A pull always reloads from page 1, with loadmore false.
                pageNum = 1;
                getList(pageNum, pageSize, likeTextField, false);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        };
        ptrFrame.setPtrHandler(ptrHandler);
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }

    private void initFooter() {
        // 加载底部视图
        footer = LayoutInflater.from(mContext).inflate(
                R.layout.item_loadmore, null);
        loadpb = (ProgressBar) footer.findViewById(R.id.customProgressBar);
        loadtx = (TextView) footer.findViewById(R.id.tx_loading);
        loadpb.setVisibility(View.VISIBLE);
        listView.addFooterView(footer); // 添加底部视图 必须在setAdapter前
        // 监听
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 到达底部获取新数据
                if (adapter != null && !loading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastItemIndex == adapter.getCount()) {
                    // Getting here needs an idle list whose last visible row is the footer, and a
                    // set adapter, which also means bean has been parsed. For example, with 10
                    // rows the footer sits at index 10, so first visible 3 with 8 visible rows
                    // gives lastItemIndex 10. Current + 1 against pages then picks either the next
                    // page or the end footer.
                    if (Integer.valueOf(bean.getData().getCurrent()) + 1 <= Integer.valueOf(bean.getData().getPages())) {
                        Log.e(TAG, "per get page=" + adapter.getPage());
                        // Requests current + 1, for example page 3 after a reply with current "2",
                        // and shows the loading footer straight away.
                        getList(Integer.valueOf(bean.getData().getCurrent()) + 1, pageSize, likeTextField, true);
                        loadFooter();
                    } else {
                        Log.e(TAG, "onResponse:=== ");
                        overFooter();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Index of the last visible row, counting the footer; with firstVisibleItem 3 and
                // 8 visible rows it is 10.
                lastItemIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    /**
     * Shows the spinner and the loading text while a further page is in flight.
     */
    private void loadFooter() {
        loadpb.setVisibility(View.VISIBLE);
        loadtx.setText("正在加载中...");
    }

    /**
     * Hides the spinner and shows that all data is loaded; reached both from a reply and from a
     * scroll past the last page.
     */
    private void overFooter() {
        loadpb.setVisibility(View.GONE);
        loadtx.setText("所有数据加载完毕");
    }

}
