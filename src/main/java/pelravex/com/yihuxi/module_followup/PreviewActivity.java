package pelravex.com.yihuxi.module_followup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import pelravex.com.yihuxi.base.MyBaseActivity;

/**
 * Shows one follow-up photo full screen: the local file ("ImgLocal") when there is one, else the
 * uploaded path ("Imginternet"). A tap closes it.
 */
public class PreviewActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(image);
        String local = getIntent().getStringExtra("ImgLocal");
        if (!TextUtils.isEmpty(local)) {
            Glide.with(this).load(new File(local)).into(image);
        } else {
            Glide.with(this).load(getIntent().getStringExtra("Imginternet")).into(image);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
