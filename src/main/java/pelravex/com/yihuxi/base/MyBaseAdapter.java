/*
 * Base list adapter over a List owned by the caller, with paging state. hasMore says whether the
 * last page was full, and getPage derives the next page number from the item count; subclasses
 * supply getView.
 */
package pelravex.com.yihuxi.base;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter {
    protected Context mcontext;
    protected List<T> mList;
    protected LayoutInflater mInflater;
    protected boolean hasMore = true;
    /**
     * Page size, 15 by default; changing it does not recompute hasMore until the next two-argument
     * refresh.
     */
    int pagesize = 15;

    /**
     * A null context makes the constructor return early, leaving the list and the inflater null.
     */
    public MyBaseAdapter(Context context, List<T> list) {
        if (context == null) {
            return;
        }
        if (list != null && list.size() < pagesize) {
            hasMore = false;
        }
        mcontext = context;// 设置上
        mList = list;// 添加进来
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Count of items in mList that are not paged data; getFixCount subtracts it.
     */
    int fix = 0;

    public void setFix(int countfix) {
        fix = countfix;
    }

    public int getFix() {
        return fix;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * Next page to load: 32 items with fix 2 and page size 15 give 30 / 15 = 2, so page 3.
     */
    public int getPage() {
        Log.e("getpage", "size=" + mList.size());
        Log.e("getpage", "getFixCount=" + getFixCount());
        int page = getFixCount() / pagesize;
        Log.e("getpage", "page=" + (page + 1));
        return page + 1;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void refresh(List<T> data) {
        mList.addAll(0, data);
        notifyDataSetChanged();
    }

    /**
     * A page shorter than pagesize marks the end; when loadMore is false the list is cleared
     * first.
     */
    public void refresh(List<T> data, boolean loadMore) {
        if (data.size() < pagesize) {
            hasMore = false;
        } else if (data.size() >= pagesize) {
            hasMore = true;
        }
        if (!loadMore)
            mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public int getFixCount() {
        return mList == null ? 0 : mList.size() - fix;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int postion) {
        return mList == null || postion < 0 || postion >= mList.size() ? null
                : mList.get(postion);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
