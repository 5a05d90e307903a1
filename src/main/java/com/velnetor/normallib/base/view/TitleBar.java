/*
 * Builds the title row in code: a horizontal, vertically centred strip in the wallet title colour,
 * holding a square back button with a white title beside it.
 */
package com.velnetor.normallib.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnetor.normallib.R;

/** The wallet screens' title row: a back button (id iv_back) and the title. */
public class TitleBar extends LinearLayout {

    private final ImageView ivBack;
    private final TextView tvTitle;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.jrmf_b_title_bar_color));
        // 48 dp in pixels, used as both the width and the height of the back button.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        ivBack = new ImageView(context);
        // Screens recognise a back tap by this id, comparing v.getId() with R.id.iv_back in their
        // onClick.
        ivBack.setId(R.id.iv_back);
        ivBack.setImageResource(android.R.drawable.ic_media_previous);
        addView(ivBack, new LayoutParams(size, size));
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The title only wraps its text, so it sits right after the button rather than centred in
        // the row.
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
