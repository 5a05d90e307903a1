/*
 * Base for list adapters: answers count, item and id from the caller's list and leaves getView to
 * subclasses.
 */
package com.velnetor.normallib.base.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a list the caller keeps: changes to that list show after
 * notifyDataSetChanged. Subclasses draw the rows.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> dataList;

    public CommonAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so a list shown before its data arrives draws no rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        // position must be below getCount; the stored list is read directly each time, not a copy
        // of it.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when items move.
        return position;
    }
}
