/*
 * Fragment counterpart of the activity base: the same camera or gallery pick followed by a 256x256
 * square crop into avatar.jpg, plus progress dialog and toast helpers. sysphoto stores photopath
 * and photoUri, and onActivityResult passes either the camera's photoUri or the gallery's returned
 * URI to startPhotoZoom. startPhotoZoom then sends the crop request under CUT_PHOTO_REQUEST_CODE.
 * Every context comes from getActivity, so these calls need the fragment to be attached.
 */
package pelravex.com.yihuxi.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.netease.nim.uikit.common.media.picker.model.GenericFileProvider;

import java.io.File;
import java.io.IOException;

import pelravex.com.yihuxi.util.ImgUtils;

public class MyBaseFragment extends Fragment {
    protected String TAG = this.getClass().getSimpleName();
    protected ProgressDialog pdialog = null;

    protected static final int TAKE_PICTURE = 50;
    protected static final int RESULT_LOAD_IMAGE = 51;
    protected static final int CUT_PHOTO_REQUEST_CODE = 52;
    protected Uri photoUri;
    protected static final String IMAGE_FILE_CUT = "avatar.jpg";
    protected String photopath = "";
    protected String zoompath = "";
    /**
     * Unlike the activity version, this sets the message and calls show every time, even while the
     * dialog is already showing, so the message is updated.
     */
    protected void showProgressDialog(String msg) {
        if (pdialog == null) {
            pdialog = new ProgressDialog(getActivity());
        }
        pdialog.setCancelable(false);
        pdialog.setMessage(msg);
        pdialog.show();
    }

    /**
     * Dismisses without checking whether the dialog is showing, and no exception is caught here.
     */
    protected void disProgressDialog() {
        if (pdialog != null)
            pdialog.dismiss();
    }

    /**
     * Skipped when the fragment is detached. Earlier toasts are not cancelled, so several can
     * queue up.
     */
    protected void Toast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }

    protected void showTip(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }

    //拍照
    public void sysphoto() {
        // The camera file sits under ImgUtils.SDPATH and is named by the current time in
        // milliseconds; with no mounted storage only a toast is shown. Above API 23 the output is
        // a GenericFileProvider content URI, otherwise the file URI itself. Any exception is
        // printed and swallowed.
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
                // photoUri must still hold this value when the result returns, because
                // startPhotoZoom matches on it.
                photoUri = Uri.fromFile(photo);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, GenericFileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".generic.file.provider", photo));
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
     * The picked image's URI returns under RESULT_LOAD_IMAGE as the data of the result intent.
     */
    public void sysablum() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, RESULT_LOAD_IMAGE);

    }

    /**
     * Removes any earlier avatar.jpg before the crop so zoompath gets a fresh file. When no app
     * handles the crop action, the ActivityNotFoundException is printed and nothing starts.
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
            // photopath; a gallery pick keeps its own URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Log.e(TAG, "uri1----: " + uri);

                // 通过FileProvider提供拍照文件的读取地址
                try {
                    if (uri != null && uri.equals(photoUri)) {
                        uri = FileProvider.getUriForFile(getActivity(), getFileProviderName(getActivity()), new File(photopath));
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
            // The cropper writes to the file URI at zoompath instead of returning a bitmap.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outtUri);
            intent.putExtra("noFaceDetection", false);// 是否识别人脸
            // 是否将数据保留在Bitmap中返回
            intent.putExtra("return-data", false);
            startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must equal the authority used in sysphoto so that FileProvider can resolve photopath.
     */
    public static final String getFileProviderName(Context context) {
        return context.getPackageName() + ".generic.file.provider";
    }


    /**
     * Results of startActivityForResult calls made by this fragment arrive here. Only the camera
     * and gallery codes are handled, and results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PICTURE:
                if (resultCode == Activity.RESULT_OK) {
                    startPhotoZoom(photoUri);
                }
                break;
            case RESULT_LOAD_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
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

}
