/*
 * Opens from the photo grid to show a single photo full-size, reading the photo's file path,
 * server path and upload state from the intent extras. The title bar's back arrow closes the
 * screen and nothing else.
 */
package pelravex.com.yihuxi.module_followup;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * One photo of a follow-up form shown large. Extras: "ImgLocal" (the file taken in this form),
 * "Imginternet" (the stored photo's server path), "Success" ("0" not uploaded, "1" uploaded from
 * this form, "2" a stored photo). A stored photo is loaded from the server, the others from the
 * local file.
 */
public class PreviewActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partf_activity_preview);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("预览");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView image = (ImageView) findViewById(R.id.partf_preview_img);
        String local = getIntent().getStringExtra("ImgLocal");
        String internet = getIntent().getStringExtra("Imginternet");
        // Any Success value other than "2", including a missing extra, shows the local file when
        // one was given. For example, Success "1" with ImgLocal set shows the file even though it
        // was uploaded. When that branch is not taken, a non-empty server path is loaded; with
        // neither path, the image stays empty.
        if (!"2".equals(getIntent().getStringExtra("Success")) && !TextUtils.isEmpty(local)) {
            image.setImageBitmap(BitmapFactory.decodeFile(local));
        } else if (!TextUtils.isEmpty(internet)) {
            Glide.with(this).load(SystemConfig.FileUrl + "/" + internet).into(image);
        }
    }
}
