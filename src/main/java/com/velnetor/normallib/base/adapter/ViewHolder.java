/*
 * Inflates a row once and caches its child views by id, so getView implementations avoid repeated
 * tree searches. The holder is stored as the row's tag. get reads it back from a recycled row and
 * reuses it only when the layout id matches; otherwise it inflates a fresh row. Adapters return
 * getConvertView() as the row.
 */
package com.velnetor.normallib.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list row and its looked-up child views. get() reuses a recycled row only when it was inflated
 * from the same layout, so rows of different types are never mixed up.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private final int layoutId;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.layoutId = layoutId;
        // attachToRoot is false: the parent supplies layout params, but the list view adds the row
        // itself.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get later recognises this holder on a recycled row.
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A tag of another type, or a holder for another layout, means the row cannot be reused.
        if (convertView != null && convertView.getTag() instanceof ViewHolder
                && ((ViewHolder) convertView.getTag()).layoutId == layoutId) {
            return (ViewHolder) convertView.getTag();
        }
        return new ViewHolder(context, parent, layoutId);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        // Each view is looked up once and then cached; an id missing from the row is stored as
        // null and so looked up again next time.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public View getConvertView() {
        return convertView;
    }
}
