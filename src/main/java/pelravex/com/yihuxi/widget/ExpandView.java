/*
 * Builds a collapsible section. setContentView inflates a block with a title, a left bar, an
 * up/down arrow and a content area, adds it to this layout and puts the caller's view inside the
 * content area. open and close show or hide that area, and onoroff toggles it and also flips the
 * arrow. Every other method reads fields that setContentView assigns, so setContentView must run
 * first.
 */
package pelravex.com.yihuxi.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelravex.com.yihuxi.famous.R;

public class ExpandView extends LinearLayout {

    View viewLeft;// 左边的竖线
    LinearLayout rl;
    MyRelativeLayout content;
    private TextView tv_title;
    private ImageView iv_up_down;

    public ExpandView(Context context) {
        super(context);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initExpandView();
    }

    private void initExpandView() {
    }

    /**
     * Each call inflates and adds a fresh block and repoints the fields at the newest one; a null
     * view leaves the content area empty.
     */
    public void setContentView(View v) {
        rl = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_expand, null);
        content = (MyRelativeLayout) rl.findViewById(R.id.content);
        viewLeft = rl.findViewById(R.id.view_left);
        tv_title = (TextView) rl.findViewById(R.id.tv_title);
        iv_up_down = (ImageView) rl.findViewById(R.id.iv_up_down);
        // Starts with the up arrow, the icon that onoroff pairs with the open state.
        iv_up_down.setImageDrawable(getResources().getDrawable(R.mipmap.icon_up1));
        addView(rl);
        if (v != null) {
            content.addView(v);
        }
    }

    /**
     * 设置左边竖线
     */
    public void setViewLeft(Drawable background) {
        // setBackground needs API 16; older versions fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16)
            viewLeft.setBackground(background);
        else
            viewLeft.setBackgroundDrawable(background);
    }

    /**
     * 设置标题
     */
    public void setTitle(String str) {
        tv_title.setText(str);
    }

    /**
     * 获得标题栏
     */
    public RelativeLayout getBaseRL() {
        RelativeLayout base_rl = (RelativeLayout) rl.findViewById(R.id.basic_rl);
        return base_rl;
    }

    public void onoroff() {

        // Visible content closes and shows the down arrow; GONE or INVISIBLE content opens and
        // shows the up arrow.
        if (content.getVisibility() == VISIBLE) {
            close();
            iv_up_down.setImageDrawable(getResources().getDrawable(R.mipmap.icon_down1));
        } else {
            open();
            iv_up_down.setImageDrawable(getResources().getDrawable(R.mipmap.icon_up1));
        }
    }

    public void open() {
        content.setVisibility(VISIBLE);
    }

    public void close() {
        content.setVisibility(GONE);
    }

    public void lock() {
        // Sets a static flag on MyRelativeLayout, so it is held by the class rather than by this
        // view's content alone.
        MyRelativeLayout.setBoolean(true);
    }
}
