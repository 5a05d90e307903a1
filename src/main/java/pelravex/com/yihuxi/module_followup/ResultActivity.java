/*
 * Shows a camera picture turned upright with a text watermark of name, hour and date drawn over
 * its top-left corner, and saves the combined image as a JPEG when the title bar's right button is
 * pressed. onCreate reads the picture path and texts from the launching intent, rotates the
 * decoded bitmap, then inflates the watermark view and lays it out at the picture's size. The
 * composition is posted to a handler so it runs after onCreate returns, and it fills newBitmap.
 * The save step writes newBitmap under the intent's picName and hands the saved absolute path back
 * with result code 50.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.ImgUtils;

public class ResultActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    private ImageView iv_name;
    private RelativeLayout rl_name;
    private RelativeLayout shuiyin;
    private View view = null;
    private boolean isEnd = false;
    /**
     * Rotated source picture; its width and height size both the watermark layout and the canvas
     * the watermark is drawn on.
     */
    Bitmap bitmap1;
    Button btn;
    ImageView imageView;
    Bitmap cachebmp = null;
    /**
     * Final composed image; null until the posted composition runs, and the image that the confirm
     * button saves.
     */
    Bitmap newBitmap = null;
    String fileName;
    String path;
    private TextView tv_name;
    private TextView tv_time_hour;
    private TextView tv_time_data;
    String hour = "";
    String data = "";
    String name = "";
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_result);
        ButterKnife.bind(this);
        // The path must name a readable file, or the activity finishes below; picName later
        // becomes the output file name.
        path = getIntent().getStringExtra("picPath");
        fileName = getIntent().getStringExtra("picName");
        hour = getIntent().getStringExtra("hour");
        data = getIntent().getStringExtra("data");
        name = getIntent().getStringExtra("name");
        titleBar.setTitle("预览");
        titleBar.setRightText("确定");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the composed image rather than the raw picture, so it depends on
                // viewSaveToImage having run first.
                saveBitmap(newBitmap, fileName);
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FileInputStream fis = null;
        try {
            Matrix matrix = new Matrix();
            Log.e(TAG, "onCreate: " + CustomCameraActivity.mIsFrontCamera);
            // A front-camera picture is rotated 270 degrees and a back-camera one 90, so a 640x480
            // decode becomes 480x640 either way; the flag is a static field read from the camera
            // screen.
            if (CustomCameraActivity.mIsFrontCamera) {
                matrix.setRotate(270);
            } else {
                matrix.setRotate(90);
            }
            fis = new FileInputStream(path);
            bitmap1 = BitmapFactory.decodeStream(fis);
            bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            finish();
            return;
        }
        imageView = (ImageView) findViewById(R.id.imageView);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the watermark view is never attached to the window and
        // must be measured and laid out by hand before it can be drawn.
        View view = inflater.inflate(R.layout.act_shuiyin, null, false);
        shuiyin = (RelativeLayout) view.findViewById(R.id.shuiyin);

        tv_name = (TextView) view.findViewById(R.id.custom_camera_name);
        tv_name.setText(name);
        tv_time_hour = (TextView) view.findViewById(R.id.activity_custom_camera_time_hour);
        tv_time_hour.setText(hour);
        tv_time_data = (TextView) view.findViewById(R.id.activity_custom_camera_time_data);
        tv_time_data.setText(data);
        // Sized to the rotated picture so the watermark text wraps within the picture's width.
        layoutView(view, bitmap1.getWidth(), bitmap1.getHeight());

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                viewSaveToImage(shuiyin);
            }

        };
        // Posting defers the composition to a later pass of the main looper, after onCreate has
        // returned.
        Handler handler = new Handler();
        handler.post(runnable);
    }

    //对View重绘实现  参数为要添加水印的View
    private void layoutView(View v, int width, int height) {
        // The final bounds come from the last layout call: the measured size at the origin, with
        // the width exactly the picture width and the height at most the picture height.
        v.layout(10, 10, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        // AT_MOST lets the watermark take only the height its content needs, capped at the picture
        // height.
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }


    //将水印View绘制成位图并与原图合成 参数为要添加水印的View
    public void viewSaveToImage(View view) {
        Log.e("ssh", "a");
        // Renders the watermark view into a bitmap the size of the picture, then lays it over
        // bitmap1 at the origin.
        cachebmp = loadBitmapFromView(view);
        newBitmap = createWaterMaskBitmap(bitmap1, cachebmp, 0, 0);

        imageView.setImageBitmap(newBitmap);

        view.destroyDrawingCache();
    }

    /**
     * Writes bm as a JPEG at quality 90 and returns its path in the photopath extra with result
     * code 50, then finishes; on an I/O exception the stack trace is printed and the activity
     * stays open.
     */
    public void saveBitmap(Bitmap bm, String picName) {
        Log.e("", "保存图片");
        File f = null;
        try {

            // The ImgUtils existence check and creation step run before the output file is opened
            // under ImgUtils.SDPATH.
            if (!ImgUtils.isFileExist("")) {
                ImgUtils.createSDDir("");
            }
            f = new File(ImgUtils.SDPATH, picName);
            // Any existing file of the same name is deleted first, so the new JPEG replaces it.
            if (f.exists()) {
                f.delete();
            }
            FileOutputStream out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            if (f != null) {
                photopath = f.getAbsolutePath();
                Log.e(TAG, "onActivityResult4: " + photopath);
                // Reusing the launching intent sends its original extras back along with
                // photopath.
                Intent intent = getIntent();
                intent.putExtra("photopath", photopath);
                setResult(50, intent);
                finish();
            }
            Log.e("", "已经保存");
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

    }

    //实现截图功能
    private Bitmap loadBitmapFromView(View v) {
        // The canvas is the full size of bitmap1 while the view keeps its own measured bounds, so
        // any area the view does not cover stays transparent in the ARGB_8888 bitmap.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Lays the view out again at its current size so drawing starts at the canvas origin.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    //实现对图片添加水印 src为要添加水印的原图 watermark为水印View生成的位图
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
                                                int paddingLeft, int paddingTop) {
        // Returns null for a null src; otherwise it returns a new bitmap the size of src, with src
        // drawn at 0,0 and the watermark drawn on top at the padding offset. Any part of the
        // watermark beyond src's bounds is clipped; with padding 0,0 the two top-left corners line
        // up.
        if (src == null) {
            return null;
        }

        int width = src.getWidth();
        int height = src.getHeight();
        //创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        //将该图片作为画布
        Canvas canvas = new Canvas(newb);
        //在画布 0，0坐标上开始绘制原始图片
        canvas.drawBitmap(src, 0, 0, null);
        //在画布上绘制水印图片
        canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);
        // 保存
        canvas.save(Canvas.ALL_SAVE_FLAG);
        // 存储
        canvas.restore();
        return newb;
    }

}
