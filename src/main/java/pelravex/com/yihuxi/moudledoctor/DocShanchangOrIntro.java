/*
 * Edits one free-text profile field of the doctor, the specialty when type is 0 and the
 * introduction for any other type, prefilled from the "temp" extra. The right title button posts a
 * ChoseEvent over EventBus with code 4 for specialty or 5 for introduction plus the trimmed text,
 * then closes; the left button closes without posting.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.adapter.ChoseEvent;

public class DocShanchangOrIntro extends MyBaseActivity {

    @BindView(R.id.ed_feed)
    EditText editText;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    int type;

    /**
     * Pass 0 as type for specialty or another number for introduction, and the current text to
     * edit.
     */
    public static void Launch(Activity from, int type, String temp) {
        Intent intent = new Intent(from, DocShanchangOrIntro.class);
        intent.putExtra("type", type);
        intent.putExtra("temp", temp);
        from.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shanchangorintro);

        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // type is read when the button is tapped, so by then it has been set from the intent
        // below; an empty field still posts an event, carrying an empty string.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getEditableText().toString().trim();
                EventBus.getDefault().post(new ChoseEvent(type == 0 ? 4 : 5, "", content));
                finish();
            }
        });
        String temp = getIntent().getStringExtra("temp");
        if(!TextUtils.isEmpty(temp)) editText.setText(temp);
        // A missing extra defaults to 0, the specialty mode.
        type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            titleBar.setTitle("我的擅长");
        } else {
            titleBar.setTitle("我的简介");
        }


    }
}
