package pelravex.com.yihuxi.module_followup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Takes one follow-up photo with the device camera and returns its file path as "photopath".
 * mIsFrontCamera tells ResultActivity which way to turn the picture; this screen uses the back
 * camera.
 */
public class CustomCameraActivity extends MyBaseActivity {
    public static boolean mIsFrontCamera = false;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsFrontCamera = false;
        photo = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "follow_" + System.currentTimeMillis() + ".jpg");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        startActivityForResult(capture, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && photo.exists()) {
            setResult(RESULT_OK, new Intent().putExtra("photopath", photo.getAbsolutePath()));
        }
        finish();
    }
}
