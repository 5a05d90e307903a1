/*
 * Base activity for the app's screens: it reports page start and end to JAnalyticsInterface, fixes
 * orientation to landscape on large screens and portrait otherwise, and finishes itself on an
 * "exitApp" broadcast while resumed. It also provides one shared progress dialog, a single-toast
 * helper and a basic runtime permission request through MPermission. Picking an avatar runs in
 * steps: startPic opens an action sheet, sysphoto or sysablum starts the camera or gallery, and
 * onActivityResult hands the result to startPhotoZoom, which asks the system cropper for a 256x256
 * square written to zoompath. photoUri and photopath, set by sysphoto, must still hold their
 * values when the camera result arrives, because startPhotoZoom uses them to recognise the camera
 * file.
 */
package pelravex.com.yihuxi.base;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.baoyz.actionsheet.ActionSheet;
import com.netease.nim.uikit.common.media.picker.model.GenericFileProvider;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.io.File;
import java.io.IOException;

import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.util.ImgUtils;

public class MyBaseActivity extends AppCompatActivity {
    protected String TAG = this.getClass().getSimpleName();
    /**
     * Set to this in onCreate and null before then; requestBasicPermission passes it to
     * MPermission, so that call must come after onCreate.
     */
    protected Activity mContext;
    /**
     * Created on first use by showProgressDialog and reused for every later message.
     */
    protected ProgressDialog pdialog = null;
    /**
     * Request codes for the camera, gallery and crop steps; onActivityResult switches on the first
     * two.
     */
    protected static final int TAKE_PICTURE = 50;
    protected static final int RESULT_LOAD_IMAGE = 51;
    protected static final int CUT_PHOTO_REQUEST_CODE = 52;
    protected Uri photoUri;
    protected static final String IMAGE_FILE_CUT = "avatar.jpg";
    /**
     * Path of the latest camera file, empty until sysphoto runs; zoompath is where the cropper
     * writes, ImgUtils.SDPATH plus avatar.jpg.
     */
    protected String photopath = "";
    protected String zoompath = "";
    /**
     * Matches only the "exitApp" action; built in onCreate and used by onResume to register
     * exitAppReceiver.
     */
    private IntentFilter filter;
    protected DataBaseHelper dataBaseHelper;
    /**
     * Reuses one dialog. If it is already showing, the call does nothing, so a new message is not
     * displayed. The dialog cannot be cancelled by the user.
     */
    public void showProgressDialog(String msg) {
        if (pdialog == null) {
            pdialog = new ProgressDialog(MyBaseActivity.this);
        }
        if (!pdialog.isShowing()) {
            pdialog.setCancelable(false);
            pdialog.setMessage(msg);
            pdialog.show();
        }

    }

    /**
     * Does nothing when no dialog exists or it is hidden; any exception from dismissing is printed
     * and swallowed.
     */
    public void disProgressDialog() {
        try {
            if (pdialog != null) {
                if (pdialog.isShowing()) {
                    pdialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tracking starts under the canonical class name, and onDestroy ends it under the same name so
     * the two calls pair up.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        JAnalyticsInterface.onPageStart(this, getClass().getCanonicalName());
        filter = new IntentFilter();
        filter.addAction("exitApp");
        if (isTabletDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private boolean isTabletDevice(Context context) {
        // Masks screenLayout with its size bits; large (3) and xlarge (4) screens count as
        // tablets, small and normal ones do not.
        return (context.getResources().getConfiguration().screenLayout & 0x0000000F) >= 3;
    }

    /**
     * True only for portrait; landscape and any other reported value give false.
     */
    protected boolean isPor() {
        int ori = getResources().getConfiguration().orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    protected void onDestroy() {
        super.onDestroy();
        JAnalyticsInterface.onPageEnd(this, getClass().getCanonicalName());

    }

    /**
     * Click handler that takes a View so layouts can bind it directly; it finishes this screen.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Last toast shown, kept so the next one can cancel it and toasts do not queue up.
     */
    private Toast toast;

    /**
     * Toast and both showTip overloads behave alike: they cancel the previous toast, then show a
     * long one. The int overload takes a string resource id.
     */
    public void Toast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyBaseActivity.this, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    protected void showTip(int msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyBaseActivity.this, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    protected void showTip(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyBaseActivity.this, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Index 0 of the other buttons starts the camera and index 1 the gallery; dismissing or
     * cancelling does nothing.
     */
    protected void startPic() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "图库")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet,
                                          boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet,
                                                   int index) {
                        switch (index) {
                            case 0:
                                sysphoto();
                                break;
                            case 1:
                                sysablum();
                                break;

                            default:
                                break;
                        }

                    }
                }).show();
    }

    //拍照
    public void sysphoto() {
        // The photo file sits under ImgUtils.SDPATH and is named by the current time in
        // milliseconds plus .jpg, so each shot gets its own file. Without mounted external storage
        // it only shows a toast and starts no camera.
        try {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photo = null;
            String sdcardState = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
                File file = new File(ImgUtils.SDPATH);
                if (!file.exists()) {
                    file.mkdirs();
                }
                photo = new File(ImgUtils.SDPATH + System.currentTimeMillis() + ".jpg");
            } else {
                Toast("SDcard不存在，无法拍照！");
            }
            if (photo != null) {
                photopath = photo.getPath();// 获取图片所在路径
                photoUri = Uri.fromFile(photo);
                // Above API 23 the camera receives a GenericFileProvider content URI under the
                // same authority that getFileProviderName builds; older versions receive the plain
                // file URI. Exceptions anywhere in this method are printed and swallowed.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, GenericFileProvider.getUriForFile(MyBaseActivity.this, getApplicationContext().getPackageName() + ".generic.file.provider", photo));
                } else {
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);// 传入路径
                }
                startActivityForResult(openCameraIntent, TAKE_PICTURE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The chosen image's URI comes back under RESULT_LOAD_IMAGE as the data of the result intent.
     */
    public void sysablum() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, RESULT_LOAD_IMAGE);

    }

    /**
     * Deletes any earlier avatar.jpg first, so the cropper writes a fresh file at zoompath. The
     * uri is either the camera's photoUri or a gallery URI.
     */
    private void startPhotoZoom(Uri uri) {
        try {
            if (!ImgUtils.isFileExist("")) {
                ImgUtils.createSDDir("");// 创建路径
            }
            zoompath = ImgUtils.SDPATH + IMAGE_FILE_CUT;
            if (ImgUtils.isFileExist(IMAGE_FILE_CUT)) {// 删除文件
                ImgUtils.delFile(IMAGE_FILE_CUT);
            }
            Intent intent = new Intent("com.android.camera.action.CROP");
            // 裁剪结果输出地址
            Uri outtUri = Uri.parse("file://" + zoompath);
            // From API 23 the camera's own file (photoUri) is handed on as a provider URI for
            // photopath; a gallery pick keeps its own URI. If the lookup throws, the passed-in URI
            // is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Log.e(TAG, "uri1----: " + uri);

                // 通过FileProvider提供拍照文件的读取地址
                try {
                    if (uri != null && uri.equals(photoUri)) {
                        uri = FileProvider.getUriForFile(MyBaseActivity.this, getFileProviderName(mContext), new File(photopath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.e(TAG, "uri2----: " + uri);
            }
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, "image/*");
            // 下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
            intent.putExtra("crop", "true");
            // aspectX aspectY 是宽高的比例，这里设置的是正方形（长宽比为1:1）
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // outputX outputY 是裁剪图片宽高
            intent.putExtra("outputX", 256);
            intent.putExtra("outputY", 256);
            // The crop is written to the file URI at zoompath and is not returned as a bitmap,
            // because return-data is false.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outtUri);
            intent.putExtra("noFaceDetection", false);// 是否识别人脸
            // 是否将数据保留在Bitmap中返回
            intent.putExtra("return-data", false);
            // Only IOException and ActivityNotFoundException are caught; when no app handles the
            // crop action, the trace is printed and the request is dropped.
            startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Authority string shared with the camera intent in sysphoto; it must match the provider
     * declared for the app, or FileProvider lookups fail.
     */
    public static final String getFileProviderName(Context context) {
        return context.getPackageName() + ".generic.file.provider";
    }


    /**
     * Only the camera and gallery codes are handled, and results other than RESULT_OK are ignored.
     * A crop result under CUT_PHOTO_REQUEST_CODE is not matched by this switch; its image is at
     * zoompath.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PICTURE:
                if (resultCode == RESULT_OK) {
                    startPhotoZoom(photoUri);
                }
                break;
            case RESULT_LOAD_IMAGE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri selectImage = data.getData();
                        if (selectImage != null) {
                            startPhotoZoom(selectImage);
                        }
                    }
                }
                break;

        }
    }

    public String getAbsPath(Uri imageuri) {
        String picturePath = "";
        if (imageuri != null
                && imageuri.getScheme().compareTo(ContentResolver.SCHEME_FILE) == 0) {// uri为uri
            picturePath = imageuri.toString().replace("file://", "");

        } else if (imageuri != null) { // 从指向媒体地址查询
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(imageuri, proj, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst()) {
                picturePath = cursor.getString(column_index);
            }
        }
        return picturePath;
    }

    /**
     * 基本权限管理
     */

    private final int BASIC_PERMISSION_REQUEST_CODE = 110;
    /**
     * Requested together under BASIC_PERMISSION_REQUEST_CODE by requestBasicPermission.
     */
    private final String[] BASIC_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    public MyBaseActivity() {
    }

    public void requestBasicPermission() {
        MPermission.with(mContext)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    /**
     * Hands every result to MPermission, which calls the methods below that are annotated with the
     * matching request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        MPermission.onRequestPermissionsResult(this, requestCode, permissions,
                grantResults);

    }

    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {
        Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * A plain denial and a never-ask-again answer both lead to the same warning toast.
     */
    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {
        Toast.makeText(this, "未全部授权，部分功能可能无法正常运行！",
                Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Finishes this activity on an exitApp broadcast. It is registered only between onResume and
     * onPause, so a paused screen does not receive it.
     */
    public BroadcastReceiver exitAppReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("exitApp".equals(intent.getAction())) {
                finish();
            }
        }
    };

    /**
     * Must stay paired with the registration in onResume, because unregistering a receiver that is
     * not registered throws IllegalArgumentException.
     */
    @Override
    protected void onPause() {
        unregisterReceiver(exitAppReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        registerReceiver(exitAppReceiver, filter);
        super.onResume();
    }

    //关闭软件盘
    public void KeyBoardCancle() {
        // peekDecorView returns null before the window's decor exists, and then nothing is hidden;
        // otherwise the keyboard for this window's token is hidden with no flags.
        View view = getWindow().peekDecorView();
        if (view != null) {
            Activity mContext = this.mContext;
            InputMethodManager inputmanger = (InputMethodManager)
                    getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
