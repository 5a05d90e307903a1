// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.common.media.picker.model;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * A FileProvider the app may declare in its manifest under authority
 * "<package>.generic.file.provider". When no such provider is declared (or the file lies outside
 * its paths) getUriForFile falls back to a file:// Uri.
 */
public class GenericFileProvider extends FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        try {
            return FileProvider.getUriForFile(context, authority, file);
        } catch (RuntimeException e) {
            return Uri.fromFile(file);
        }
    }
}
