/*
 * Searches the server for patients matching a typed keyword and shows them page by page in a
 * pull-to-refresh list. onCreate reads the type and forchose extras and wires the title bar, list
 * clicks, the refresh handler and a load-more footer. It then starts an automatic refresh, whose
 * handler calls search for page 1. search posts a JSON body and, on a successful reply, flattens
 * the records and their child users into userInfoList, which backs the adapter; a refresh replaces
 * that list and a load-more appends to it. The fields rusers, loading and lastItemIndex link each
 * reply to the scroll listener, which asks for the next page once the footer comes into view.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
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

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.adapter.SearchHuanZheAdapter;
import pelravex.com.yihuxi.moudleaccount.UserInfo;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.yihuxi.response.res_search_user;

public class SearchHuanzheActivity extends MyBaseActivity {
    private EaseTitleBar titleBar;
    private ListView listview;
    private SearchHuanZheAdapter adapter;
    private EditText editText;
    View footer;
    TextView loadtx;
    ProgressBar loadpb;
    private PtrHandler ptrHandler;
    /**
     * Last successful reply; its current and pages values decide whether another page exists. It
     * stays unset until the first success.
     */
    private res_search_user rusers;
    /**
     * Position of the last visible row, footer included, updated on every scroll. With 10 patients
     * the footer sits at position 10, so first visible 3 with 8 rows visible gives 3 + 8 - 1 = 10,
     * equal to adapter.getCount(), meaning the footer is showing.
     */
    int lastItemIndex;
    /**
     * True between sending a request and either callback; while it is set, the scroll listener
     * starts no load-more.
     */
    boolean loading;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrFrame;

    @BindView(R.id.act_no_listview_ll)
    LinearLayout ll_no_listview;
    //参数 0（正常搜索） 1（医生添加患者）

    private String type = "";
    /**
     * Always 1 here: the refresh handler resets it and the title-bar search reuses it, while
     * load-more computes its page from rusers instead.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    String key = "";
    @BindView(R.id.img_scan)
    ImageView imgscan;

    //是否来自选择任务
    private boolean statue_chose_task = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_huan_zhe);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A missing extra leaves type null; then neither title branch applies and search refuses
        // to send, showing a tip.
        type = getIntent().getStringExtra("type");
        statue_chose_task = getIntent().getBooleanExtra("forchose", false);
        titleBar = (EaseTitleBar) findViewById(R.id.title);
        if (TextUtils.equals(type, "1")) {
            titleBar.setTitle("添加患者");
        } else if (TextUtils.equals(type, "0")) {
            titleBar.setTitle("搜索患者");
        }

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches the typed text from page 1 as a fresh search, so the result replaces
                // the current list.
                key = editText.getText().toString();
                search(key, pageNum, pageSize, false);
            }
        });
        listview = (ListView) findViewById(R.id.list);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer row sits at position adapter.getCount(), so this check ignores taps
                // on it.
                if (position < adapter.getCount()) {
                    Log.e(TAG, "onItemClick: " + position);
                    // Both username and userid take the row's id.
                    String username = ((UserInfo) listview.getItemAtPosition(position)).id;
                    String userid = ((UserInfo) listview.getItemAtPosition(position)).id;
                    // In choosing mode the selection goes back over EventBus instead of opening a
                    // profile; the nickname comes from the cache and stays empty if the user is
                    // not cached.
                    if (statue_chose_task) {
                        String nick = "";
                        if (MyUserInfoCache.getInstance().getUserInfo(username) != null) {
                            nick = MyUserInfoCache.getInstance().getUserInfo(username).name;
                        }
                        // CloseEvent(3) is posted before the chosen contact; this activity's own
                        // CloseEvent handler does nothing with it, and the activity finishes
                        // itself right after.
                        EventBus.getDefault().post(new CloseEvent(3));
                        EventBus.getDefault().post(new ContactChoseEvent(nick, username, userid));
                        finish();
                    } else {
                        UserInfo info = (UserInfo) adapter.getItem(position);
                        // A row without an id gets a tip instead of a profile launch.
                        if (TextUtils.isEmpty(info.id)) {
                            showTip("查询用户不存在！");
                        } else {
                            UserOtherProfileActivity.Launch(SearchHuanzheActivity.this, info.id, true, info.userType);
                        }

                    }

                }
            }
        });
        // The first refresh runs inside autoRefresh and reads the field, so it is found first.
        editText = (EditText) findViewById(R.id.edit_note);
        initRefresh();
        initFooter();
        // adapter is always null on first create, so the first load goes through autoRefresh,
        // which searches with the field's text at once (an empty field asks for a keyword).
        if (adapter == null) {
            ptrFrame.autoRefresh();
        } else {
            listview.setAdapter(adapter);
        }
        imgscan.setVisibility(View.GONE);
    }

    List<UserInfo> userInfoList = new ArrayList<>();

    public void search(String key, int pageNum, int pageSize, boolean loadmore) {
        // An empty keyword sends nothing; the refresh spinner is stopped only for a refresh, since
        // load-more never starts it.
        if (TextUtils.isEmpty(key)) {
            showTip("请输入关键字...");
            if (!loadmore) {
                ptrFrame.refreshComplete();
            }
            return;
        }
        if (TextUtils.isEmpty(type)) {
            showTip("参数有误");
            return;
        }

        // Gson serializes this as pageNumber, pageSize and params holding type, doctorId and
        // searchText; doctorId is the account reported by NimUIKit.
        SearchBean searchBean = new SearchBean();
        searchBean.pageNumber = pageNum;
        searchBean.pageSize = pageSize;
        searchBean.params = new SearchBean.Params();
        searchBean.params.searchText = key;
        searchBean.params.type = type;
        searchBean.params.doctorId = NimUIKit.getAccount();
        showProgressDialog("请稍等。。。");
        // Set before the call and cleared in both callbacks, so the scroll listener cannot start
        // an overlapping page request.
        loading = true;

        MyOkHttpUtils.getInstance().postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/search/list/doctor-id")
                .content(new Gson().toJson(searchBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network or HTTP failure the list keeps its current contents.
                        e.printStackTrace();
                        loading = false;
                        disProgressDialog();
                        Log.e(TAG, "ERROR");
                        showTip("未查询到相关用户数据！服务器异常");
                        if (!loadmore) {
                            ptrFrame.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "SUCCESS response=" + response);
                        loading = false;
                        disProgressDialog();
                        try {
                            res_search_user result = new Gson().fromJson(response, res_search_user.class);
                            // Only a success value of "0" is treated as a result; any other value
                            // shows a tip and leaves the list as it was.
                            if (result.success.equals("0")) {
                                rusers = result;
                                // A refresh replaces the list, while a load-more keeps earlier
                                // pages and appends.
                                if (!loadmore && userInfoList.size() > 0) {
                                    userInfoList.clear();
                                }

                                // The empty-state view depends only on the page just received.
                                if (rusers.data.records.size() == 0) {
                                    ptrFrame.setVisibility(View.GONE);
                                    ll_no_listview.setVisibility(View.VISIBLE);
                                } else {
                                    ptrFrame.setVisibility(View.VISIBLE);
                                    ll_no_listview.setVisibility(View.GONE);
                                }

                                // Each record is followed by its child users, so records A
                                // (children B, C) and D give the list A, B, C, D.
                                for (int i = 0; i < rusers.data.records.size(); i++) {
                                    userInfoList.add(rusers.data.records.get(i));
                                    if (rusers.data.records.get(i).childUsers != null) {
                                        userInfoList.addAll(rusers.data.records.get(i).childUsers);
                                    }
                                }
                                Log.e(TAG, "onResponse1: " + new Gson().toJson(userInfoList) );
                                // The adapter is created once, on the first success, over
                                // userInfoList itself; later replies go through refresh with the
                                // loadmore flag.
                                if (adapter == null) {
                                    adapter = new SearchHuanZheAdapter(SearchHuanzheActivity.this, userInfoList);
                                    listview.setAdapter(adapter);
                                } else {
                                    Log.e(TAG, "onResponse2: -----" + new Gson().toJson(userInfoList) );
                                    adapter.refresh(userInfoList, loadmore);
                                }
                                // 当前页码+1 (上一次加载的最大页码的下一页)>总页数  不再加载
                                if (Integer.valueOf(rusers.getData().getCurrent()) + 1 > Integer.valueOf(rusers.getData().getPages())) {
                                    Log.e(TAG, "onResponse:==== ");

                                    overFooter();
                                }
                                if (!loadmore) {
                                    ptrFrame.refreshComplete();//关闭刷新
                                }

                            } else {
                                showTip("未查询到相关用户数据！");
                                if (!loadmore) {
                                    ptrFrame.refreshComplete();
                                }

                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    private void initRefresh() {
        Log.e(TAG, "initRefresh: ");
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.e(TAG, "refresh。。。begin");
                pageNum = 1;
                key = editText.getText().toString();
                search(key, pageNum, pageSize, false);

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down starts only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // Ties the header's last-updated time to this activity.
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }


    private void initFooter() {
        // The footer is added while the list has no adapter yet, as older ListView versions
        // require for footers; it then counts as one row after the adapter's items.
        footer = LayoutInflater.from(mContext).inflate(R.layout.item_loadmore, null);
        loadpb = (ProgressBar) footer.findViewById(R.id.customProgressBar);
        loadtx = (TextView) footer.findViewById(R.id.tx_loading);
        loadpb.setVisibility(View.VISIBLE);
        listview.addFooterView(footer);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // No adapter means no successful reply yet, so rusers may be unset and paging is
                // skipped.
                if (adapter == null) {
                    return;
                }
                // Load-more starts only when scrolling has stopped, no request is in flight and
                // the last visible row is the footer.
                if (!loading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastItemIndex == adapter.getCount()) {

                    // If current is 1 of 3 pages, page 2 is requested as a load-more; on the last
                    // page the footer just shows its end text.
                    if (Integer.valueOf(rusers.getData().getCurrent()) + 1 <= Integer.valueOf(rusers.getData().getPages())) {
                        Log.e(TAG, "per get page=" + adapter.getPage());
                        key = editText.getText().toString();
                        search(key, Integer.valueOf(rusers.getData().getCurrent()) + 1, pageSize, true);
                        // The footer switches to its loading state once the page request has been
                        // sent.
                        loadFooter();
                    } else {
                        overFooter();
                    }

                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // This equals adapter.getCount() exactly when the footer is the last visible row.
                lastItemIndex = firstVisibleItem + visibleItemCount - 1 ;
            }
        });

    }

    private void loadFooter() {
        loadpb.setVisibility(View.VISIBLE);
        loadtx.setText("正在加载中...");
    }

    /**
     * Marks the end of paging; the scroll listener still checks the page count again before any
     * further request.
     */
    private void overFooter() {

        loadpb.setVisibility(View.GONE);
        loadtx.setText("所有数据加载完毕");
    }

    /**
     * Request body for search; Gson reads the package-private fields directly, so their names
     * become the JSON keys.
     */
    public static class SearchBean {
        int pageNumber;
        int pageSize;
        public Params params;

        public static class Params {
            String type;
            String doctorId;
            String searchText;

        }
    }

    /**
     * EventBus 2 needs at least one onEvent method for register to succeed; a CloseEvent is
     * received here but ignored.
     */
    public void onEvent(CloseEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }


}
