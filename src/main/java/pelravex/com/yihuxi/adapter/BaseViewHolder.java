/*
 * Caches the child views of one row by id in a SparseArray, so findViewById runs once per id per
 * row view. The holder stores itself as the row's tag so CommonAdapter can fetch it on reuse.
 */
package pelravex.com.yihuxi.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Row holder of CommonAdapter: looks child views up once and keeps them by id.
 */
public class BaseViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public BaseViewHolder(View convertView) {
        this.convertView = convertView;
        // There is one holder per row view; any other setTag on the same view would break the
        // adapter's cast.
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
