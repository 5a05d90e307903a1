/*
 * Shows two buttons built in code, each opening one patient screen and then closing this chooser.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.moudleaccount.RegistActivityForPaNew;

/**
 * Adding a patient: create a new resident's record, or find one of the doctor's residents.
 */
public class AddHuanZheActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("添加患者");
        // No layout resource is used; a vertical LinearLayout holds the buttons in the order they
        // are added.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(button("新建居民档案", RegistActivityForPaNew.class));
        root.addView(button("查找居民", SearchHuanzheActivity.class));
        setContentView(root);
    }

    /**
     * Makes one button that starts the given screen; both choices share it, so they behave alike.
     */
    private Button button(String text, final Class<?> screen) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddHuanZheActivity.this, screen));
                // Finishing here removes the chooser from the back stack, so going back from the
                // opened screen skips it.
                finish();
            }
        });
        return button;
    }
}
