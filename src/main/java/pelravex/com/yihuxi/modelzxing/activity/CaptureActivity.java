/*
 * Reads a code typed into a text field. The button takes the field's trimmed text as the decoded
 * code and passes it to handleDecode, which routes by the caller's extras and then closes the
 * screen.
 */
package pelravex.com.yihuxi.modelzxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.DeviceMsgActivity;

/**
 * The QR-code scanner. Stand-in for the camera: there is no camera here, so the text field
 * (R.id.partj_ed_scan) stands for what the camera would have decoded, and the button
 * (R.id.partj_btn_scan) hands that text on as a decoded code.
 * <p>
 * Opened with extra "from" = "1" (and "userId", the resident) it is scanning a blood-pressure
 * device's label for binding: the code goes to DeviceMsgActivity as "res". Opened from anywhere
 * else, the decoded text is shown.
 */
public class CaptureActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partj_activity_capture);
        final EditText code = (EditText) findViewById(R.id.partj_ed_scan);
        findViewById(R.id.partj_btn_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, so a field holding only spaces counts as empty.
                String text = code.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    // Empty input only shows a tip; the screen stays open for another try.
                    showTip("未识别到二维码");
                } else {
                    handleDecode(text);
                }
            }
        });
    }

    /** What happens with a decoded code. */
    void handleDecode(String text) {
        // Only the exact extra "1" routes to device binding; a missing or different extra shows
        // the result instead.
        if ("1".equals(getIntent().getStringExtra("from"))) {
            // The resident id arrives as "userId" but is forwarded under the key "username", next
            // to the code in "res".
            startActivity(new Intent(this, DeviceMsgActivity.class)
                    .putExtra("res", text)
                    .putExtra("username", getIntent().getStringExtra("userId")));
        } else {
            showTip("扫描结果：" + text);
        }
        // Called on both paths, so every decoded code closes the scanner; when binding,
        // DeviceMsgActivity is started before the finish.
        finish();
    }
}
