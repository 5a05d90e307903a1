/*
 * Opens a shooting screen whose shutter writes a JPEG to ImgUtils.SDPATH and opens ResultActivity
 * on it, with the time, date and doctor's name as extras. When ResultActivity ends with code 50
 * and data, that data is passed straight back to this screen's caller and the screen closes. Any
 * other return keeps the screen open for another shot. The switch button only flips the shared
 * static mIsFrontCamera.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.ImgUtils;

/**
 * Takes a photo for a follow-up form and hands it, stamped by ResultActivity with the doctor's
 * name and the time, back to the form as the "photopath" extra (result code 50).
 * The camera is a device this build has no access to: the shutter writes a plain placeholder
 * image (grey, labelled 随访照片 and the time) where the picture would be saved, and the rest of
 * the flow works on that file.
 */
public class CustomCameraActivity extends MyBaseActivity {

    /** Whether the last photo was taken with the front camera; ResultActivity turns it by this. */
    public static boolean mIsFrontCamera = false;

    /**
     * Request code for ResultActivity. onActivityResult checks it so that results from other
     * screens are not forwarded.
     */
    private static final int REQUEST_RESULT = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partf_activity_custom_camera);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("拍照");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.partf_camera_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is static, so its value lasts across screens and later openings of this
                // one until the process ends.
                mIsFrontCamera = !mIsFrontCamera;
            }
        });
        findViewById(R.id.partf_camera_shoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    /** Saves the (placeholder) picture and opens the stamped preview. */
    void takePicture() {
        // One Date feeds the time, the date and the file name, so all three agree.
        Date now = new Date();
        String hour = new SimpleDateFormat("HH:mm").format(now);
        String data = new SimpleDateFormat("yyyy-MM-dd").format(now);
        // The millisecond count makes each name differ from the last, unless two shots land in the
        // same millisecond.
        String picName = "follow_" + now.getTime() + ".jpg";
        File file = new File(ImgUtils.SDPATH, picName);
        // A 640 by 480 light grey image, with the label drawn in dark grey at size 40 from x 40
        // and its baseline at y 240, half the height.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint();
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(40);
        canvas.drawText("随访照片 " + data + " " + hour, 40, 240, paint);
        try {
            if (!ImgUtils.isFileExist("")) {
                ImgUtils.createSDDir("");
            }
            // An IOException from opening, writing or closing the stream shows a tip and returns,
            // so ResultActivity never starts without a written file.
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            showTip("照片保存失败");
            return;
        }
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("picPath", file.getAbsolutePath());
        intent.putExtra("picName", picName);
        intent.putExtra("hour", hour);
        intent.putExtra("data", data);
        // The name extra is whatever setUserNickTitle returns for the logged-in account.
        intent.putExtra("name", MyUserInfoCache.getInstance().setUserNickTitle(NimUIKit.getAccount(), ""));
        startActivityForResult(intent, REQUEST_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks are needed, because another request code, a back press (no code 50) or
        // a missing intent would otherwise close the screen with nothing to pass on.
        if (requestCode == REQUEST_RESULT && resultCode == 50 && data != null) {
            setResult(50, data);
            finish();
        }
    }
}
