/*
 * Builds its row in code: an icon, a name that takes the free width, and a red dot at the end. The
 * icon and name come from the layout's src and text attributes. The two public methods only show
 * or hide the dot.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A header row of the contact and message lists: an icon, a name (the layout's android:src and
 * android:text) and a dot shown while the entry has something unread.
 */
public class ContactItemView extends LinearLayout {

    private final TextView unreadMsgView;

    public ContactItemView(Context context) {
        this(context, null);
    }

    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 10dp in pixels; with density 2.0 pad is 20, so the padding is 20px and the icon is 80 by
        // 80px (40dp).
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        // The values come back in array order, so index 0 is src and index 1 is text; either is
        // null when the layout leaves it out.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        ImageView avatar = new ImageView(context);
        avatar.setImageDrawable(a.getDrawable(0));
        addView(avatar, new LayoutParams(pad * 4, pad * 4));
        TextView name = new TextView(context);
        name.setText(a.getText(1));
        name.setTextSize(16);
        name.setPadding(pad, 0, pad, 0);
        // Width 0 with weight 1 gives the name all width the icon and dot leave.
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Recycled once both values are read; the TypedArray must not be used after this.
        a.recycle();
        unreadMsgView = new TextView(context);
        unreadMsgView.setText("●");
        unreadMsgView.setTextColor(Color.RED);
        // INVISIBLE rather than GONE keeps the dot's space, so the name's width does not change
        // when the dot appears.
        unreadMsgView.setVisibility(View.INVISIBLE);
        addView(unreadMsgView);
    }

    public void showUnreadMsgView() {
        unreadMsgView.setVisibility(View.VISIBLE);
    }

    public void hideUnreadMsgView() {
        unreadMsgView.setVisibility(View.INVISIBLE);
    }
}
