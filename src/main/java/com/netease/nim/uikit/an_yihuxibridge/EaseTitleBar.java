/*
 * Builds the title bar from its own layout, then applies what the layout file sets on it. The
 * constructors inflate the children into this view and look each one up once. After that, the XML
 * attributes (read only by the two- and three-argument constructors) and the setters change those
 * same children. Click listeners go on the left and right containers, not on the images. Without a
 * given background the bar falls back to a blue colour, and the left image is a drawn back arrow
 * until replaced.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * The screens' title bar: a back button on the left (left_layout / left_image), a title with an
 * optional sub text in the middle, and an optional image or text button on the right
 * (right_layout / right_image).
 */
public class EaseTitleBar extends RelativeLayout {

    private RelativeLayout leftLayout;
    private ImageView leftImage;
    private RelativeLayout rightLayout;
    private ImageView rightImage;
    private TextView rightText;
    private TextView titleView;
    private TextView subTitleView;

    public EaseTitleBar(Context context) {
        super(context);
        // Built from code, so there are no attributes to read; the title and images come from the
        // setters.
        init(context);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run first, because parseStyle writes into the child views that init looks up.
        init(context);
        parseStyle(context, attrs);
    }

    public EaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        parseStyle(context, attrs);
    }

    private void init(Context context) {
        // Inflated with this as root and attached to it, so the bar itself is the parent of the
        // layout's views.
        LayoutInflater.from(context).inflate(R.layout.core_ease_title_bar, this);
        // The casts require these ids to be these view types in the layout; any other type throws
        // ClassCastException.
        leftLayout = (RelativeLayout) findViewById(R.id.left_layout);
        leftImage = (ImageView) findViewById(R.id.left_image);
        rightLayout = (RelativeLayout) findViewById(R.id.right_layout);
        rightImage = (ImageView) findViewById(R.id.right_image);
        rightText = (TextView) findViewById(R.id.core_title_bar_right_text);
        titleView = (TextView) findViewById(R.id.core_title_bar_title);
        subTitleView = (TextView) findViewById(R.id.core_title_bar_subtitle);
        float density = context.getResources().getDisplayMetrics().density;
        // 48 dp rounded to pixels: at density 1.5 this gives 72.5, stored as 72.
        setMinimumHeight((int) (48 * density + 0.5f));
        // The superclass constructor has already applied any android:background from XML, so the
        // default colour only fills in when none was set.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#00acff"));
        }
        // The default arrow; a titleBarLeftImage attribute or setLeftImageResource replaces it.
        leftImage.setImageDrawable(new BackArrowDrawable(density));
    }

    /**
     * The title, the left image and the right image or text that the layout gives.
     */
    private void parseStyle(Context context, AttributeSet attrs) {
        // Only attributes present in the tag are applied; missing ones leave init's defaults.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseTitleBar);
        String title = ta.getString(R.styleable.EaseTitleBar_titleBarTitle);
        if (title != null) {
            setTitle(title);
        }
        Drawable left = ta.getDrawable(R.styleable.EaseTitleBar_titleBarLeftImage);
        if (left != null) {
            leftImage.setImageDrawable(left);
        }
        Drawable right = ta.getDrawable(R.styleable.EaseTitleBar_titleBarRightImage);
        if (right != null) {
            rightImage.setImageDrawable(right);
            // Made visible explicitly, so a right image given in XML appears whatever visibility
            // the layout gives it.
            rightImage.setVisibility(VISIBLE);
        }
        String rightWord = ta.getString(R.styleable.EaseTitleBar_titleBarRightText);
        if (rightWord != null) {
            setRightText(rightWord);
        }
        // Returns the pooled TypedArray; it must not be used after this call.
        ta.recycle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * A second, smaller line under the title; empty text hides it.
     */
    public void setSubText(String text) {
        subTitleView.setText(text);
        // TextUtils.isEmpty also covers null, so both null and "" hide the line.
        subTitleView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        // Made visible, as on the XML path, so setting an image is enough to show it.
        rightImage.setVisibility(VISIBLE);
    }

    /**
     * A text button on the right (shown over the right image, which is usually empty then).
     */
    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        // The listener goes on the whole left container, giving a larger touch area than the image
        // alone.
        leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    public void setLeftLayoutVisibility(int visibility) {
        // Takes View.VISIBLE, INVISIBLE or GONE; GONE also frees the container's space in the bar.
        leftLayout.setVisibility(visibility);
    }

    public void setRightLayoutVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    /**
     * Gives callers the right container, so they can add or restyle views in it.
     */
    public RelativeLayout getRightLayout() {
        return rightLayout;
    }

    /**
     * The default left image: a white "<" chevron.
     */
    private static class BackArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        BackArrowDrawable(float density) {
            // 20 dp, rounded to pixels; the same value serves as both the intrinsic width and
            // height.
            size = (int) (20 * density + 0.5f);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            // Stroke width in pixels for 2 dp, not rounded.
            paint.setStrokeWidth(2 * density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left;
            float top = getBounds().top;
            Path path = new Path();
            // An open chevron in coordinates relative to the bounds, so it scales with them. At 40
            // px it runs from (26,6) to (12,20) to (26,34), offset by the bounds' top-left corner.
            path.moveTo(left + w * 0.65f, top + h * 0.15f);
            path.lineTo(left + w * 0.3f, top + h * 0.5f);
            path.lineTo(left + w * 0.65f, top + h * 0.85f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and colour filter go to the paint, so an ImageView's alpha and tint reach the
            // stroke.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the stroke covers the bounds and the rest stays transparent, hence translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
