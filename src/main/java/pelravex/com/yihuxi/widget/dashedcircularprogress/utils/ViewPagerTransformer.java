/*
 * Fades and slides ViewPager pages by their position, after shifting that position to account for
 * the pager's right padding.
 */
package pelravex.com.yihuxi.widget.dashedcircularprogress.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ViewPagerTransformer implements ViewPager.PageTransformer {
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void transformPage(View view, float position) {

        float alphaNew;

        // The padding shifts the centred position: a paddingRight of 100 on a 500-wide page
        // subtracts 0.2.
        position -= (float) ((ViewPager) view.getParent()).getPaddingRight() / (float) view.getWidth();
        if (position <= -1.0F || position >= 1.0F) {
            view.setAlpha(0.0F);
            view.setTranslationX(0.0F);
        } else if (position < 0.0001F && position > -0.0001F) {
            view.setAlpha(1.0F);
            view.setTranslationX(1f);
        } else if (position <= 0.0F || position <= 1.0F) {
            float pageMargin = -(float) ((ViewPager) view.getParent()).getPageMargin() / (float) view.getWidth();
            // With a margin of 50 and a width of 500 the divisor is 1.1, so a position of -0.55
            // gives alpha 0.5, and so does 0.55.
            alphaNew = position / (1 - pageMargin);
            if (alphaNew <= 0) {
                alphaNew += 1;
            } else {
                alphaNew = 1 - alphaNew;
            }
            view.setAlpha(alphaNew);
            // Pages move opposite to the swipe by two thirds of the width times the position: 0.3
            // on a 600-wide page shifts the page by -120.
            view.setTranslationX(-position * (view.getWidth() / 1.5f));
        }
    }
}
