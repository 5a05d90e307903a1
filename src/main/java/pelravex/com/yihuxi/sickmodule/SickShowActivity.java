/*
 * Shows the medical records of the user named in the launching intent as a paged list. A swipe
 * refresh, or the one forced 300 ms after creation, loads page 1, and scrolling idle onto the
 * footer loads the next page. Each reply is parsed by Gson into res, the latest response, which
 * both the scroll listener and updateUI read. The loading flag blocks new scroll loads while a
 * request is in flight. The footer shows a spinner while loading and a finished message once no
 * further page exists.
 */
package pelravex.com.yihuxi.sickmodule;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.sickmodule.bean.sickres;

public class SickShowActivity extends MyBaseActivity implements SwipeRefreshLayout.OnRefreshListener

{
	@BindView(R.id.title_bar)
	EaseTitleBar		titleBar;

	@BindView(R.id.mRefreshLayout)
	SwipeRefreshLayout	mSwipeRefreshLayout;

	@BindView(R.id.listview)
	ListView			listView;

	String				username;

	private SickAdapter	adapter;
	private sickres		res;

	View				footer;
	ProgressBar			loadpb;
	TextView			loadtx;
	int					lastItemIndex;
	boolean				loading;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sick_show);

		ButterKnife.bind(this);
		// May be null if the launching intent set no such extra; it is sent as the request's
		// username.
		username = getIntent().getStringExtra("username");

		titleBar.setLeftLayoutClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		initFooter();

		mSwipeRefreshLayout.setOnRefreshListener(this);
		mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_orange_light,
				android.R.color.holo_green_light, android.R.color.holo_blue_bright);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Log.e(TAG, "click item=" + position);
			}
		});

		// Passing notify as true makes the layout call onRefresh, so this delay both shows the
		// spinner and starts the first load.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				setRefreshing(mSwipeRefreshLayout, true, true);
			}
		}, 300);
	}

	/**
	 * The two-argument setRefreshing is not public, so it is reached by reflection;
	 * getDeclaredMethod looks only in the runtime class itself. Any failure is just printed, so
	 * the refresh then never starts.
	 */
	public static void setRefreshing(SwipeRefreshLayout srl, boolean refreshing, boolean notify)
	{
		Class<? extends SwipeRefreshLayout> mSrlClass = srl.getClass();
		if (mSrlClass != null)
		{
			try
			{
				Method mEnsureTarget = mSrlClass.getDeclaredMethod("setRefreshing", boolean.class, boolean.class);
				mEnsureTarget.setAccessible(true);
				mEnsureTarget.invoke(srl, refreshing, notify);
			}
			catch (NoSuchMethodException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
			catch (InvocationTargetException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * 加载指定页的病历数据
	 */
	private void loadData(final int page)
	{
		Log.e(TAG, "username=" + username);
		Log.e(TAG, "page=" + page);
		// Cleared in both callbacks; while set, the scroll listener starts no new request.
		loading = true;
		OkHttpUtils.getInstance();
		// Requests ten rows of the given page for this user.
		OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/medicalRecordsList").addParams("page", page + "")
				.addParams("rows", "10").addParams("username", username).build().execute(new StringCallback()
		{
			@Override
			public void onError(Call call, Exception e, int id)
			{
				loading = false;
				mSwipeRefreshLayout.setRefreshing(false);
				e.printStackTrace();
			}

			@Override
			public void onResponse(String response, int id)
			{
				Log.e(TAG, "res=" + response);
				loading = false;
				mSwipeRefreshLayout.setRefreshing(false);
				// Replaces the previous reply; the scroll listener's next page number comes from
				// this object.
				res = new Gson().fromJson(response, sickres.class);

				// With no page info the list still gets an adapter, so the scroll check sees a
				// non-null adapter, and the footer is marked finished.
				if (res.pageInfo == null)
				{
					if (adapter == null)
					{
						adapter = new SickAdapter(SickShowActivity.this, null);
						listView.setAdapter(adapter);
					}
					overFooter();
				}
				else
				{
					// A last page still has its rows shown below; only the footer changes.
					if (!res.pageInfo.hasNextPage)
					{
						overFooter();
					}
					// 非第一页时追加数据
					if (page != 1)
					{
						updateUI(true);
					}
					else
					{
						updateUI(false);

					}
				}

			}
		});

	}

	/**
	 * fixData runs on each record first, so dates and photo URLs are ready before binding. The
	 * first reply with records creates the adapter; later ones go to refresh, appending when
	 * loadmore is true and otherwise passing page-1 data as a reload.
	 */
	private void updateUI(boolean loadmore)
	{

		if (res.pageInfo != null && res.pageInfo.list != null)
		{
			for (int i = 0; i < res.pageInfo.list.size(); i++)
			{
				res.pageInfo.list.get(i).fixData();
			}
			if (adapter == null)
			{
				adapter = new SickAdapter(this, res.pageInfo.list);
				listView.setAdapter(adapter);
			}
			else
			{
				adapter.refresh(res.pageInfo.list, loadmore);
			}

		}
	}

	@Override
	public void onRefresh()
	{
		loadData(1);
	}

	/**
	 * Called from onCreate before any adapter is set, which is when addFooterView is accepted on
	 * all API levels.
	 */
	private void initFooter()
	{
		footer = LayoutInflater.from(this).inflate(R.layout.item_loadmore, null);
		loadpb = (ProgressBar) footer.findViewById(R.id.customProgressBar);
		loadtx = (TextView) footer.findViewById(R.id.tx_loading);
		loadpb.setVisibility(View.VISIBLE);
		
		listView.addFooterView(footer);

		listView.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(AbsListView absListView, int i)
			{
				//为了判断是否滑到底
				if (adapter != null && !loading && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& lastItemIndex == adapter.getCount())
				{
					// 还没有加载
					if (res.pageInfo == null)
					{
						loadData(1);
						loadFooter();
					}
					else
					{
						if (res.pageInfo.hasNextPage)
						{
							// The next page number comes from the page field of the latest reply.
							loadData(res.page + 1);
							loadFooter();
						}
						else
						{
							overFooter();
						}
					}
				}
			}

			@Override
			public void
					onScroll(AbsListView absListView, int i, int i1, int i2)
			{
				// This is the index of the last visible item. With 10 records plus the footer, a
				// first index of 5 and 6 visible items give 10, which equals getCount(), so the
				// footer is on screen and the next page is requested.
				lastItemIndex = i + i1 - 1;
			}
		});
	}

	private void loadFooter()
	{
		loadpb.setVisibility(View.VISIBLE);
		loadtx.setText("正在加载中...");
	}

	private void overFooter()
	{
		// Hides the spinner and shows the all-loaded text; loadFooter reverses this.
		loadpb.setVisibility(View.GONE);
		loadtx.setText("所有数据加载完毕");
	}
}
