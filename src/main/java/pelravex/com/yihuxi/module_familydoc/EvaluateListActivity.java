/*
 * Shows one doctor's satisfaction evaluations as a paged list, with pull-to-refresh and a footer
 * row that loads more when scrolled to. onCreate reads the doctor id and a count from the intent,
 * sets up the refresh layout and footer, then requests page 1. getEvaluateData posts the page
 * request; its callback creates or feeds the adapter, sets the title to the server total and sets
 * the footer text. The last response in evaluateListBean and the loading flag are shared with the
 * scroll listener, which uses them to pick the next page and to skip starting a second request.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.EvaluateListBean;
import pelravex.com.yihuxi.module_familydoc.bean.EvaluateListPostBean;

public class EvaluateListActivity extends MyBaseActivity {


    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.ll_emptyview)
    LinearLayout llEmptyview;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrFrame;
    private EvaluateListAdapter adapter;
    /**
     * Holds the last successful response. It is assigned in the same branch that first creates the
     * adapter, so the scroll listener's null check on adapter also means this is set.
     */
    private EvaluateListBean evaluateListBean;
    /**
     * Sent as a string with every request; with 10, page 3 asks for records 21 to 30.
     */
    private int pagesize = 10;
    private String feedbackCount;
    private String leaderId;
    View footer;
    ProgressBar loadpb;
    TextView loadtx;
    /**
     * Position of the last visible row, kept up to date by onScroll and compared with the adapter
     * count to detect the footer coming into view.
     */
    int lastItemIndex;
    /**
     * Set when a request starts and cleared in both callbacks; while it is true, scrolling to the
     * footer does not start another request.
     */
    boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_list);
        ButterKnife.bind(this);
        // Only used for the first title; each successful response replaces it with the server's
        // total.
        feedbackCount = getIntent().getStringExtra("feedbackCount");
        leaderId = getIntent().getStringExtra("leaderId");
        titleBar.setTitle("满意度评价 ("+feedbackCount+")");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initRefresh();
        // Must run before any callback arrives, because onError and overFooter both write to
        // loadpb and loadtx.
        initFooter();
        getEvaluateData(1,false);
    }

    /**
     * page is 1-based; loadmore is false for the first load and pull-to-refresh and true for
     * footer loads, and it decides whether the pull header or the footer reflects the outcome.
     */
    private void getEvaluateData(int page,boolean loadmore) {
        showProgressDialog("请稍后...");
        loading = true;
        EvaluateListPostBean residentPostBean = new EvaluateListPostBean();
        // Page size and page number are both sent as strings, and the doctor id goes in the nested
        // params object.
        residentPostBean.setPageSize(pagesize+"");
        residentPostBean.setPageNumber(page+"");
        residentPostBean.getParams().setDoctorId(leaderId);
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl+"/phms/acc/sign/team/lst-team-scores")
                .content(new Gson().toJson(residentPostBean))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                loading = false;
                disProgressDialog();
                Toast("网络请求失败");
                // A failed refresh only closes the pull header; a failed load-more hides the
                // spinner and leaves the failure text in the footer.
                if (!loadmore){
                    ptrFrame.refreshComplete();
                }else {
                    loadpb.setVisibility(View.GONE);
                    loadtx.setText("加载失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loading = false;
                disProgressDialog();
                EvaluateListBean result = new Gson().fromJson(response,EvaluateListBean.class);
                // A success code of "0" is treated as success; any other code shows the server
                // message and leaves the list unchanged.
                if (result.getSuccess().equals("0")){
                    evaluateListBean = result;
                    titleBar.setTitle("满意度评价 ("+evaluateListBean.getData().getTotal()+")");
                    // An empty first page hides the refresh layout and shows the empty view
                    // instead.
                    if (page == 1 && evaluateListBean.getData().getRecords().size() == 0){
                        llEmptyview.setVisibility(View.VISIBLE);
                        ptrFrame.setVisibility(View.GONE);
                    }
                    // The first successful response creates the adapter. Later ones pass the
                    // records together with the loadmore flag to refresh.
                    if (adapter == null){
                        adapter = new EvaluateListAdapter(EvaluateListActivity.this,evaluateListBean.getData().getRecords());
                        listView.setAdapter(adapter);
                    }else {
                        adapter.refresh(evaluateListBean.getData().getRecords(),loadmore);
                    }
                    // Example: current 3 and pages 3 gives 4 > 3, so the footer shows the end
                    // state; current 2 and pages 3 leaves the footer as it is.
                    if (Integer.valueOf(evaluateListBean.getData().getCurrent())+1 > Integer.valueOf(evaluateListBean.getData().getPages())){
                        overFooter();
                    }
                    // Only page loads that started from the pull header or from onCreate close the
                    // header.
                    if (!loadmore){
                        ptrFrame.refreshComplete();
                    }
                }else {
                    Toast(result.getMessage());
                }
            }
        });
    }

    //初始化refreshlayout
    private void initRefresh() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull always reloads from page 1 with loadmore false.
                getEvaluateData(1,false);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull refresh is only allowed when the list content is already scrolled to its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }

    private void initFooter() {
        footer = LayoutInflater.from(this).inflate(
                R.layout.item_loadmore, null);
        loadpb = (ProgressBar) footer.findViewById(R.id.customProgressBar);
        loadtx = (TextView) footer.findViewById(R.id.tx_loading);
        loadpb.setVisibility(View.VISIBLE);
        // Added before setAdapter is ever called, which older Android versions require for footer
        // views.
        listView.addFooterView(footer);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {// 委托监听器，当状态改变的时候调用
                if (adapter != null) {
                    // Because the footer sits right after the adapter's rows, its position equals
                    // the adapter count. With 10 records the footer is row 10, so lastItemIndex 10
                    // equals getCount() 10 when it is visible.
                    if (!loading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                            && lastItemIndex == adapter.getCount()) {
                        // listview滑动停止，并且最后一条数据显示到最后一条
                        if (Integer.valueOf(evaluateListBean.getData().getCurrent()) + 1 <= Integer.valueOf(evaluateListBean.getData().getPages())) {
                            // The next page is computed from the last response; idle events
                            // while a page is loading are ignored above.
                            getEvaluateData(Integer.valueOf(evaluateListBean.getData().getCurrent()) + 1,true);
                            // The request is already queued, and its callback runs on the UI
                            // thread after this handler returns, so the footer always shows the
                            // spinner before any result replaces it.
                            loadFooter();
                        }else {
                            overFooter();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // 记录当前可见的最后一条item位置，等于list.size时可以加载更多
                lastItemIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    /**
     * Shows the spinner and loading text while a next page is fetched.
     */
    private void loadFooter() {
        loadpb.setVisibility(View.VISIBLE);
        loadtx.setText("正在加载中...");
    }

    /**
     * Shows the end-of-data state: hides the spinner and says everything is loaded.
     */
    private void overFooter() {
        loadpb.setVisibility(View.GONE);
        loadtx.setText("所有数据加载完毕");
    }

}
