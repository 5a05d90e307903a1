/*
 * Builds its rows from a CommentAdapter. setAdapter links the adapter back to this view and builds
 * the rows at once. Every later notifyDataSetChanged, from either side, throws all rows away and
 * asks getView for new ones, each spanning the full width.
 */
package pelravex.com.yihuxi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical, non-scrolling list whose rows come from a CommentAdapter; rows report clicks by
 * position through the list's OnItemClickListener.
 */
public class CommentListView extends LinearLayout {

    private CommentAdapter adapter;
    private OnItemClickListener onItemClickListener;

    /**
     * Each constructor sets vertical itself, because they do not chain to one another.
     */
    public CommentListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setAdapter(CommentAdapter adapter) {
        this.adapter = adapter;
        adapter.bindListView(this);
        notifyDataSetChanged();
    }

    public CommentAdapter getAdapter() {
        return adapter;
    }

    /**
     * Removes all rows and builds them again from the adapter.
     */
    public void notifyDataSetChanged() {
        // Rows are cleared before the adapter check, so a null adapter leaves the list empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Every row is rebuilt on each change, so the cost grows with the item count.
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnItemClick(OnItemClickListener listener) {
        // Only stored here; this class never calls it, and it is only handed out by
        // getOnItemClickListener.
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
