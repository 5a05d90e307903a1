/*
 * Loads remote images into views through Glide, behind one shared instance.
 */
package com.velnetor.normallib.base.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoadUtil {

    private static ImageLoadUtil instance;

    public static synchronized ImageLoadUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoadUtil();
        }
        return instance;
    }

    /** Loads the picture at url into the view. */
    public void loadImage(ImageView imageView, String url) {
        // Glide.with on the view's context ties the request to that screen's lifecycle; loading
        // into the same view again replaces the earlier request.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
