// Stand-in for the baoyz SwipeMenuListView library: a ListView that shows a row's menu (made by the
// SwipeMenuCreator) as buttons over the row's right end after a left swipe or a long press.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private PopupWindow menuWindow;
    private float downX, downY;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return showMenu(position);
            }
        });
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dx < -3 * slop && Math.abs(dy) < Math.abs(dx) / 2) {
                int position = pointToPosition((int) downX, (int) downY);
                if (position != INVALID_POSITION && showMenu(position)) {
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }
        return super.onTouchEvent(ev);
    }

    private boolean showMenu(final int position) {
        View row = getChildAt(position - getFirstVisiblePosition());
        if (menuCreator == null || row == null) return false;
        if (menuWindow != null) menuWindow.dismiss();
        final SwipeMenu menu = new SwipeMenu(getContext());
        menuCreator.create(menu);
        if (menu.getMenuItems().isEmpty()) return false;

        LinearLayout bar = new LinearLayout(getContext());
        int total = 0;
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            final int index = i;
            SwipeMenuItem item = menu.getMenuItems().get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getTitle());
            button.setTextColor(item.getTitleColor());
            button.setTextSize(item.getTitleSize());
            button.setBackground(item.getBackground());
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean keepOpen = onMenuItemClickListener != null
                            && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                    if (!keepOpen && menuWindow != null) menuWindow.dismiss();
                }
            });
            int width = item.getWidth() > 0 ? item.getWidth() : row.getHeight() * 2;
            bar.addView(button, new LinearLayout.LayoutParams(width, row.getHeight()));
            total += width;
        }
        menuWindow = new PopupWindow(bar, total, row.getHeight(), true);
        menuWindow.setOutsideTouchable(true);
        menuWindow.setBackgroundDrawable(new ColorDrawable(0));
        menuWindow.showAsDropDown(row, row.getWidth() - total, -row.getHeight());
        return true;
    }
}
