/*
 * Marks the app's Glide module so Glide's annotation processor generates the app's Glide API.
 */
package com.netease.nim.uikit.common.util.media;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

}
