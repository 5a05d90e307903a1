/*
 * Builds a swipeable grid menu. init splits a menu list into pages of menuRows × menuColumns
 * items, inflates one GridView layout per page with its own adapter, and sets a MenuPageAdapter
 * over those page views. One MenuPagerViewListener, shared by all pages, hears the page count
 * after init, each item click mapped back to the full list, and each page change. Set the listener
 * before init if the page-count callback is wanted; the click and page callbacks read the field
 * only when they fire.
 */
package pelravex.com.yihuxi.modulechat.menu;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.famous.R;

/**
 * 菜单ViewPage
 * 
 */
public class MenuPageView extends ViewPager {
	private Context context;
	private int menuRows = 2;// 几行
	private int menuColumns = 3;// 几列
	private List<View> viewpages = new ArrayList<>();// 需要显示的布局
	private MenuPagerViewListener pagerViewListener;
	private MenuPageAdapter pagerAdapter;
	/**
	 * Largest page count seen over all init calls; it never shrinks, so re-running init with fewer
	 * menus still reports the earlier maximum.
	 */
	private int maxPageCount;

	public MenuPageView(Context context) {
		super(context);
		this.context = context;
	}

	public MenuPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public void init(final List<Menu_patient> menus) {
		View view;// 一个布局
		final int itemSize = menuRows * menuColumns;
		final int totalSize = menus.size();
		// Clearing first lets init run again and replace the pages instead of appending to them.
		viewpages.clear();
		// Ceiling division: with 6 items per page, 6 menus give 5/6+1 = 1 page and 7 give 6/6+1 =
		// 2; an empty list gives -1/6+1 = 1 page, which ends up empty.
		int pageSize = (totalSize - 1) / itemSize + 1;// 一共几页；

		List<View> views = new ArrayList<>();// 临时的一个显示布局
		for (int i = 0; i < pageSize; i++) {
			view = inflate(context, R.layout.menugridview_layout, null);
			GridView gv = (GridView) view.findViewById(R.id.gridview);
			gv.setNumColumns(menuColumns);
			final int page = i;// 供点击回调使用的页码
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// 计算出每个点击的位置
					if (pagerViewListener != null) {
						// Converts the grid position back to the full list: page 1, position 2
						// with 6 per page is menus index 8.
						pagerViewListener.onMenuClicked(menus.get(page
								* itemSize + position));
					}
				}
			});

			List<Menu_patient> list = new ArrayList<>();
			if (i != pageSize - 1) {
				list.addAll(menus.subList(i * itemSize,
						(i + 1) *itemSize));// 取出满一页的菜单
			} else
				list.addAll(menus.subList(i * itemSize,
						totalSize));// 取出不满一页的出现在最后一页中

			MenuGridAdapter gridAdapter = new MenuGridAdapter(context, list);
			gv.setAdapter(gridAdapter);
			views.add(view);
		}
		maxPageCount = Math.max(views.size(), maxPageCount);
		viewpages.addAll(views);
		pagerAdapter = new MenuPageAdapter(viewpages);
		setAdapter(pagerAdapter);
		if (pagerViewListener != null) {
			pagerViewListener.onPagerViewInited(maxPageCount);
		}
		setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				if (pagerViewListener != null) {
					pagerViewListener.onPagePostionChanged(position);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	public void setPagerViewListener(MenuPagerViewListener pagerViewListener) {
		this.pagerViewListener = pagerViewListener;
	}

	public interface MenuPagerViewListener {
		// 实现这个接口
		public void onPagerViewInited(int maxPage);// 导航的页数

		public void onMenuClicked(Menu_patient menuBean);// 点击了

		public void onPagePostionChanged(int postion);// 滑动了第几页
	}
}
