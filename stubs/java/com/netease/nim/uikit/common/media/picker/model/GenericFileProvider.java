// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.common.media.picker.model;

import android.support.v4.content.FileProvider;

/**
 * A FileProvider the app declares in its manifest under authority "<package>.generic.file.provider";
 * getUriForFile is FileProvider's own and throws for a file outside the declared paths.
 */
public class GenericFileProvider extends FileProvider {
}
