/*
 * Shows a paged, pull-to-refresh list of knowledge articles fetched from the server by POST, and
 * lets the user pick one. Pull-to-refresh loads page 1 through getVideoList. Scrolling until the
 * footer row shows loads the adapter's next page, with loadingMore blocking overlapping requests
 * and the footer showing loading or finished text. Tapping an article opens TechKnoActivity for a
 * result. When that returns RESULT_OK, its data goes straight back to this activity's caller and
 * this screen closes.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleknowledge.adapter.KnowledgeAdapter;
import pelravex.com.yihuxi.tabs.bean.ArtListBean;
import pelravex.com.yihuxi.tabs.bean.ArtListPostBean;

/**
 * 有技知识
 *
 */
public class Entry_Techkno extends MyBaseActivity {

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrFrame;
    KnowledgeAdapter adapter = null;
    List<ArtListBean.Data.Record> videos = new ArrayList<>();
    /**
     * The page size is sent with each request and is also given to the adapter when it is created.
     */
    int pagesize = 15;
    ProgressBar loadpb;
    TextView loadtx;
    View footer;
    boolean addfooter = false;//是否已添加底部加载更多
    int type = -1;

    public static void Launch(Activity from, int requestcode) {
        Intent intent = new Intent(from, Entry_Techkno.class);
        from.startActivityForResult(intent, requestcode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_techkno_list);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initRefresh();
        initFooter();
        // The footer counts as a list row at position adapter.getCount(), so only positions below
        // that map to articles; a tap on the footer opens nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == adapter.getCount()) {
                }
                if (i < adapter.getCount()) {
                    ArtListBean.Data.Record kno = (ArtListBean.Data.Record) adapter.getItem(i);
                    // The article id is passed as the url argument; TechKnoActivity turns any
                    // value without "http" into a detail-page address.
                    TechKnoActivity.Launch(Entry_Techkno.this,kno.getTitle(), kno.getThumbnail(), kno.getId(), 33);
                }

            }
        });
        // On a new activity the adapter is still null, so the first page arrives through
        // autoRefresh, which runs the handler's onRefreshBegin.
        if (adapter == null) {
            Log.e(TAG, "adapter=null");
            ptrFrame.autoRefresh();
        } else {
            listView.setAdapter(adapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, including the article chosen in TechKnoActivity, is forwarded unchanged
        // to this activity's caller.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    private void initRefresh() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.e(TAG, "refresh。。。begin");
                // A refresh always asks for page 1 with loadmore false, so the response ends the
                // pull-to-refresh spinner.
                getVideoList(1, false);

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling down is allowed only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        ptrFrame.setLastUpdateTimeRelateObject(Entry_Techkno.this);
    }

    int lastItemIndex;//当前一屏最后一个元素的索引
    /**
     * True while a load-more request is in flight. The scroll listener sets it, and either
     * callback clears it, but only for loadmore calls.
     */
    boolean loadingMore = false;

    private void getVideoList(final int page, final boolean loadmore) {
        ArtListPostBean artListPostBean = new ArtListPostBean();
        // Page number and size are sent as strings; for page 2 that gives pageNumber "2" and
        // pageSize "15".
        artListPostBean.setPageNumber("" + page);
        artListPostBean.setPageSize("" + pagesize);
        artListPostBean.setParams(new ArtListPostBean.Params("", "2"));
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/template/art/content/list")
                .content(new Gson().toJson(artListPostBean)).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                if (loadmore) loadingMore = false;
                // onError ends the refresh spinner for both kinds of request.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "" + response);
                // The flag is cleared before parsing, so a later scroll can try again even when
                // the server reports failure.
                if (loadmore) loadingMore = false;
                ArtListBean bean = new Gson().fromJson(response, ArtListBean.class);
                // "0" marks success here. Any other value leaves the list as it was and only
                // stops the refresh spinner.
                if (bean.getSuccess().equals("0")) {
                    videos = bean.getData().getRecords();
                    if (adapter == null) {
                        adapter = new KnowledgeAdapter(Entry_Techkno.this, bean.getData().getRecords(), pagesize);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.refresh(bean.getData().getRecords(), loadmore);
                    }
                    // Once the adapter reports no more pages, the footer switches to its finished
                    // text, and the scroll listener stops requesting.
                    if (!adapter.isHasMore()) {
                        overFooter();
                    }
                    if (!loadmore) ptrFrame.refreshComplete();
                } else if (!loadmore) {
                    ptrFrame.refreshComplete();
                }
            }
        });

    }

    private void initFooter() {
        // The footer is added before any adapter is set and stays at the end of the list as the
        // load-more indicator.
        footer = LayoutInflater.from(this).inflate(R.layout.item_loadmore, null);
        loadpb = (ProgressBar) footer.findViewById(R.id.customProgressBar);
        loadtx = (TextView) footer.findViewById(R.id.tx_loading);
        loadpb.setVisibility(View.VISIBLE);
        listView.addFooterView(footer);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Loads more only when scrolling has stopped, no request is running and the last
                // visible row is the footer.
                if (adapter != null && !loadingMore && i == SCROLL_STATE_IDLE && lastItemIndex == adapter.getCount()) {
                    //如果滚到最后一行
                    if (adapter.isHasMore()) {//后台是否还有更多数据
                        Log.e(TAG, "per get page=" + adapter.getPage());
                        // The adapter tracks which page comes next. Scrolling to the end again
                        // while a request is running is ignored.
                        loadingMore = true;
                        getVideoList(adapter.getPage(), true);
                        loadFooter();
                    } else overFooter();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // This is the index of the last visible row. With 8 rows visible starting at row
                // 8, it is 8 + 8 - 1 = 15, which equals adapter.getCount() for 15 articles and so
                // means the footer is showing.
                lastItemIndex = i + i1 - 1;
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

}
