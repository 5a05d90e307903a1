/*
 * Shows a list of photo addresses as swipeable full-screen pages. startImagePagerActivity packs
 * the list and the start index into the intent, and onCreate reads them back. onCreate then builds
 * a ViewPager in code whose adapter creates one Glide-loaded ImageView per page. The static
 * imageSize must be set before the start call for pages to get a minimum size; it is shared by
 * every opening and is never cleared here.
 */
package pelravex.com.yihuxi.sickmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the photos of a medical record, opened at the tapped photo; a tap on a
 * photo closes it.
 */
public class ImagePagerActivity extends Activity {

    /**
     * Size of the tapped thumbnail, set by the caller just before opening; the first page is
     * shown at least this large while the full photo loads.
     */
    public static ImageSize imageSize;

    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    public static void startImagePagerActivity(Context context, List<String> urls, int position) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // putStringArrayListExtra needs an ArrayList, so any List is copied and the caller's list
        // is not kept.
        intent.putStringArrayListExtra(EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        ViewPager pager = new ViewPager(this);
        // Opaque black fills the bands that FIT_CENTER leaves around photos of another aspect
        // ratio.
        pager.setBackgroundColor(0xff000000);
        setContentView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing extra gives an empty pager instead of failing here.
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView returned by instantiateItem, so the
                // pager matches views to pages by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Applies to every page the adapter creates, not only the first; when imageSize is
                // null, pages keep ImageView's own minimum.
                if (imageSize != null) {
                    image.setMinimumWidth(imageSize.getWidth());
                    image.setMinimumHeight(imageSize.getHeight());
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any tap on any photo closes the whole pager.
                        finish();
                    }
                });
                // Glide is tied to this activity, so loads stop when the activity is destroyed.
                Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Called for pages that leave the range the pager keeps. Removing the view lets it
                // go, and instantiateItem makes a fresh one if the user swipes back.
                container.removeView((View) object);
            }
        });
        // Runs after setAdapter so the page count is known. ViewPager clamps an out-of-range index
        // into 0..count-1, and a missing extra opens the first photo.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }
}
