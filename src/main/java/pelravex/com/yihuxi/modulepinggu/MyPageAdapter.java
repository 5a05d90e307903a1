/*
 * Builds each guide page on demand as a vertical LinearLayout holding the picture over its
 * caption, and adds it to the pager's container. The page itself is returned as the page key,
 * which isViewFromObject and destroyItem both rely on.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Pages of a device guide: each page a picture with its step text under it.
 */
public class MyPageAdapter extends PagerAdapter {
    private final List<Integer> images;
    private final List<String> tips;
    private final Context context;

    public MyPageAdapter(List<Integer> images, List<String> tips, Context context) {
        this.images = images;
        this.tips = tips;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count comes from images alone. tips may be shorter, and pages without a tip
        // show an empty caption.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the page view itself, so identity is the correct match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageResource(images.get(position));
        // Height 0 with weight 1 lets the picture take all the height the caption leaves.
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
        TextView tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        // The bounds check keeps a short tips list from throwing.
        tip.setText(position < tips.size() ? tips.get(position) : "");
        page.addView(tip);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casting works because every key this adapter hands out is the page view it added.
        container.removeView((View) object);
    }
}
