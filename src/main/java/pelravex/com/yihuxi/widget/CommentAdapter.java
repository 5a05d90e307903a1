/*
 * Supplies rows to a CommentListView. setAdapter on the list calls bindListView; after that,
 * notifyDataSetChanged here makes the list remove and rebuild every row from getCount and getView.
 */
package pelravex.com.yihuxi.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a CommentListView: builds one row view per item; notifyDataSetChanged() rebuilds the
 * list's rows.
 */
public abstract class CommentAdapter<T> {
    protected Context mContext;
    protected List<T> mDatas;
    protected CommentListView mListview;

    public CommentAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public CommentAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    /**
     * Only swaps the list; call notifyDataSetChanged for the rows to change.
     */
    public void setDatas(List<T> datas) {
        this.mDatas = datas;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * A new row view for the item at position.
     */
    public abstract View getView(int position);

    /**
     * Package-private, so only CommentListView sets it, through setAdapter.
     */
    void bindListView(CommentListView listView) {
        this.mListview = listView;
    }

    public void notifyDataSetChanged() {
        // Before binding there is no list, so this does nothing.
        if (mListview != null) {
            mListview.notifyDataSetChanged();
        }
    }
}
