/*
 * Lays out a list of photo addresses as rows of square thumbnails inside a vertical LinearLayout.
 * setList rebuilds every row and image from scratch and loads each photo with Glide. Each image's
 * click listener reports its index to the listener set with setOnItemClickListener. That listener
 * is read at click time, so it can be set before or after setList.
 */
package pelravex.com.yihuxi.sickmodule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The photos of one medical record as a grid, three to a row; a tap on a photo reports its
 * position.
 */
public class MultiImageView extends LinearLayout {

    /**
     * Sets where rows break: with 3, seven photos give rows of 3, 3 and 1.
     */
    private static final int PER_ROW = 3;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows these photo addresses, replacing the ones shown before.
     */
    public void setList(List<String> photos) {
        removeAllViews();
        // Thumbnail side of 90dp, truncated to whole pixels; at density 2 that is 180px.
        int size = (int) (getResources().getDisplayMetrics().density * 90);
        // About 5dp: 180 / 18 = 10px at density 2.
        int gap = size / 18;
        LinearLayout row = null;
        for (int i = 0; i < photos.size(); i++) {
            // Starts a new horizontal row at indexes 0, 3, 6 and so on; row is never null when
            // used, because index 0 always creates one.
            if (i % PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(size, size);
            // Leaves a gap above and to the right of each thumbnail and none on the left, so rows
            // start flush with the left edge.
            lp.setMargins(0, gap, gap, 0);
            row.addView(image, lp);
            Glide.with(getContext()).load(photos.get(i)).into(image);
            // A copy of i fixed for this image, because the anonymous listener needs a final value
            // that does not change as the loop goes on.
            final int position = i;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }
}
