/*
 * Shows a paged list of article records fetched from the server, for one of three list types
 * chosen by the "type" argument. onCreateView binds the views, installs the pull-to-refresh
 * handler and the load-more footer, then either starts an automatic refresh or puts the existing
 * adapter back on the list. A refresh asks for page 1, and a scroll that stops on the footer asks
 * for adapter.getPage(). Both go through the same type dispatch into one of three nearly identical
 * loaders. Each loader's callback builds or refreshes the shared adapter and updates the footer
 * and the pull header, while loadingMore keeps the scroll listener from starting a second
 * load-more while one is pending.
 */
package pelravex.com.yihuxi.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleknowledge.KnowledgeDetailActivity;
import pelravex.com.yihuxi.moudleknowledge.adapter.KnowledgeAdapter;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;
import pelravex.com.yihuxi.tabs.bean.ArtListPostBean;

public class KnowledgeFragment extends MyBaseFragment {
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.list_view)
    ListView listView;
    /**
     * Footer row appended after the list items; its progress bar and text switch between the
     * loading and all-loaded states in loadFooter and overFooter.
     */
    View footer;
    TextView loadtx;
    ProgressBar loadpb;
    View view = null;
    /**
     * Created by the first successful response and kept across onCreateView calls, so a recreated
     * view reuses the loaded rows instead of fetching again; null means nothing has loaded yet.
     */
    KnowledgeAdapter adapter = null;
    /**
     * Reassigned by getVideoList to the records of its latest successful response.
     */
    List<ArtListBean.Data.Record> videos = new ArrayList<>();

    /**
     * Sent as the page size in every request and also passed to the adapter constructor.
     */
    int pagesize = 15;
    int type = -1;//0 知识库 1 视频专区 2 文档专区

    /**
     * Index of the last visible row, footer included, rewritten on every scroll callback so the
     * idle check in onScrollStateChanged sees the final position.
     */
    int lastItemIndex;
    /**
     * Set when a scroll triggers a load-more and cleared by that request's response or error
     * callback.
     */
    boolean loadingMore = false;

    /**
     * Stores the type in the arguments Bundle that onCreateView reads; a fragment built with the
     * plain constructor has no arguments, so getArguments() would return null there.
     */
    public static KnowledgeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        KnowledgeFragment fragment = new KnowledgeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_knowledge, container, false);
        ButterKnife.bind(this, view);
        type = getArguments().getInt("type");
        initRefresh();
        // The footer is added here, before any adapter is set below, because older Android
        // versions reject addFooterView after setAdapter.
        initFooter();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // With no header views the footer sits at position adapter.getCount(); this branch
                // is empty, so a tap on the footer does nothing.
                if (position == adapter.getCount()) {
                    //footer
                }
                // Rows below the count are data records; the tapped record goes to the detail
                // screen as the "data" extra, with "canfav" set to true.
                if (position < adapter.getCount()) {
                    ArtListBean.Data.Record kno = (ArtListBean.Data.Record) adapter.getItem(position);
                    Intent intent = new Intent(getActivity(), KnowledgeDetailActivity.class);
                    intent.putExtra("data", kno);
                    intent.putExtra("canfav", true);
                    startActivity(intent);
                }
            }
        });
        // A null adapter means nothing has loaded yet, so autoRefresh shows the header and fires
        // onRefreshBegin, which fetches page 1; otherwise the kept adapter is attached to the new
        // ListView.
        if (adapter == null) {
            Log.e(TAG, "adapter=null");
            ptrFrame.autoRefresh();
        } else {
            listView.setAdapter(adapter);
        }
        return view;
    }

    private void initRefresh() {
        //拉取数据
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                Log.e(TAG, "refresh。。。begin");
                // Page 1 is requested with loadmore false, so the callback passes false to
                // adapter.refresh and completes the pull header itself.
                if (type == 0) {
                    getDataList(1, false);
                } else if (type == 1) {
                    //取视频
                    getVideoList(1, false);
                } else if (type == 2) {
                    //取文档专区
                    getDocTec(1, false);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // Allows a pull only when the list cannot scroll further up, so a downward drag in
                // the middle of the list scrolls it instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        content, header);
            }

        });
        // Ties the header's remembered last-update time to this fragment.
        ptrFrame.setLastUpdateTimeRelateObject(this);

    }

    //视频专区
    private void getVideoList(int pageindex, final boolean loadmore) {
        // Builds the same request body as the other two loaders, which differ only in the first
        // Params value; page number and size are sent as strings.
        final ArtListPostBean artListPostBean = new ArtListPostBean();
        artListPostBean.setPageNumber(pageindex + "");
        artListPostBean.setPageSize(pagesize + "");
        artListPostBean.setParams(new ArtListPostBean.Params("1", "1"));
        // If the video request fails, the pull header is completed and a tip is shown.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/template/art/content/list").content(new Gson().toJson(artListPostBean)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a load-more call clears the flag, so a refresh that finishes while a
                // load-more is pending leaves that request's guard in place.
                if (loadmore) loadingMore = false;
                ptrFrame.refreshComplete();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response + "");
                if (loadmore) loadingMore = false;
                // A success value of "0" takes the data path; any other value only ends the pull
                // header and leaves the list and footer as they were.
                final ArtListBean bean = new Gson().fromJson(response, ArtListBean.class);
                if (bean.getSuccess().equals("0")) {
                    videos = bean.getData().getRecords();
                    if (adapter == null) {
                        // The first successful page creates the adapter with pagesize; later pages
                        // go to refresh together with the loadmore flag.
                        adapter = new KnowledgeAdapter(getActivity(), bean.getData().getRecords(), pagesize);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.refresh(bean.getData().getRecords(), loadmore);
                    }
                    // When the adapter reports no further pages, the footer switches to its
                    // all-loaded state.
                    if (!adapter.isHasMore()) {
                        overFooter();
                    }
                    // A load-more never started the pull header, so only a refresh completes it
                    // here.
                    if (!loadmore) {
                        ptrFrame.refreshComplete();
                    }
                } else {
                    ptrFrame.refreshComplete();
                }
            }
        });

    }

    //文档专区
    private void getDocTec(int pageindex, final boolean loadmore) {
        ArtListPostBean artListPostBean = new ArtListPostBean();
        artListPostBean.setPageNumber(pageindex + "");
        artListPostBean.setPageSize(pagesize + "");
        // Sends an empty first Params value and, unlike the other loaders, also marks the footer
        // as all-loaded when the success value is not "0".
        artListPostBean.setParams(new ArtListPostBean.Params("", "1"));
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/template/art/content/list").content(new Gson().toJson(artListPostBean)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadmore) loadingMore = false;
                ptrFrame.refreshComplete();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response + "");
                if (loadmore) loadingMore = false;
                final ArtListBean bean = new Gson().fromJson(response, ArtListBean.class);
                if (bean.getSuccess().equals("0")) {
                    if (adapter == null) {
                        adapter = new KnowledgeAdapter(getActivity(), bean.getData().getRecords(), pagesize);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.refresh(bean.getData().getRecords(), loadmore);
                    }
                    if (!adapter.isHasMore()) {
                        overFooter();
                    }
                    if (!loadmore) {
                        ptrFrame.refreshComplete();
                    }

                } else {
                    overFooter();
                    ptrFrame.refreshComplete();
                }
            }
        });

    }

    //知识库
    private void getDataList(int pageindex, final boolean loadmore) {
        ArtListPostBean artListPostBean = new ArtListPostBean();
        artListPostBean.setPageNumber(pageindex + "");
        artListPostBean.setPageSize(pagesize + "");
        // Sends "0" as the first Params value; the response handling matches getVideoList except
        // that videos is left untouched.
        artListPostBean.setParams(new ArtListPostBean.Params("0", "1"));
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/template/art/content/list").content(new Gson().toJson(artListPostBean)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadmore) loadingMore = false;
                ptrFrame.refreshComplete();
                showTip("服务器异常！");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response + "");
                if (loadmore) loadingMore = false;
                final ArtListBean bean = new Gson().fromJson(response, ArtListBean.class);
                if (bean.getSuccess().equals("0")) {
                    if (adapter == null) {
                        adapter = new KnowledgeAdapter(getActivity(), bean.getData().getRecords(), pagesize);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.refresh(bean.getData().getRecords(), loadmore);
                    }
                    if (!adapter.isHasMore()) {
                        overFooter();
                    }
                    if (!loadmore) {
                        ptrFrame.refreshComplete();
                    }
                } else {
                    ptrFrame.refreshComplete();
                }
            }
        });
    }

    private void initFooter() {
        // Inflated with a null parent, so layout attributes on the footer's root element are not
        // applied.
        footer = LayoutInflater.from(getActivity()).inflate(
                R.layout.item_loadmore, null);
        loadpb = (ProgressBar) footer.findViewById(R.id.customProgressBar);
        loadtx = (TextView) footer.findViewById(R.id.tx_loading);
        // 自定义的LoadingBar
        loadpb.setVisibility(View.VISIBLE);
        // The footer counts as a list row, which is why lastItemIndex can reach
        // adapter.getCount().
        listView.addFooterView(footer);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (adapter != null) {
                    // lastItemIndex equals adapter.getCount() only when the footer is the last
                    // visible row. Example: with 15 rows, footer at index 15, first visible 8 and
                    // 8 visible gives 8 + 8 - 1 = 15. An idle stop while a load-more is still
                    // running is ignored.
                    if (!loadingMore && scrollState == SCROLL_STATE_IDLE && lastItemIndex == adapter.getCount()) {
                        if (adapter.isHasMore()) {
                            // adapter.getPage() supplies the page number that is passed to the
                            // loader for this type.
                            Log.e(TAG, "per get page=" + adapter.getPage());
                            // Set before the request is dispatched, so further idle events are
                            // ignored until its callback clears the flag.
                            loadingMore = true;
                            if (type == 0) {
                                getDataList(adapter.getPage(), true);
                            } else if (type == 1) {
                                getVideoList(adapter.getPage(), true);
                            } else if (type == 2) {
                                getDocTec(adapter.getPage(), true);
                            }
                            // The footer shows the loading state once the request is queued, and
                            // the callback flips it to all-loaded when no pages remain.
                            loadFooter();
                        } else {
                            overFooter();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                lastItemIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    /**
     * Brings back the spinner and loading text; this is the only way the footer leaves the
     * all-loaded state.
     */
    private void loadFooter() {
        loadpb.setVisibility(View.VISIBLE);
        loadtx.setText("正在加载中...");
    }

    /**
     * Hides the spinner and shows the all-loaded text; called when the adapter reports no more
     * pages and by getDocTec on a failed success value.
     */
    private void overFooter() {
        loadpb.setVisibility(View.GONE);
        loadtx.setText("所有数据加载完毕");
    }

}
