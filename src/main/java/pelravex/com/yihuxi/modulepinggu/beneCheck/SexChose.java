/*
 * Screen that asks the user to pick a sex before a result is shown. Launch packs the reading, user
 * name, test id, date and device type into the intent. Each of the two image clicks forwards these
 * unchanged to UAresult, with "0" for men or "1" for women, and then finishes. Back presses only
 * show a tip, so choosing is the only way to leave.
 */
package pelravex.com.yihuxi.modulepinggu.beneCheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

public class SexChose extends MyBaseActivity {

    /**
     * These extra keys must match the ones read back in choseMen and choseWomen.
     */
    public static void Launch(Activity context, String value, String username, String testid, String date, int deviceType){
        Intent intent = new Intent(context, SexChose.class);
        intent.putExtra("value",value);
        intent.putExtra("username",username);
        intent.putExtra("testid",testid);
        intent.putExtra("date",date);
        intent.putExtra("deviceType",deviceType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex_chose);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_men)
    void choseMen(){
        // A missing deviceType falls back to 0, and missing string extras arrive as null.
        Intent intent= getIntent();
        UAresult.Launch(this,intent.getStringExtra("value"),intent.getStringExtra("username"),
                intent.getStringExtra("testid"),intent.getStringExtra("date"),"0",intent.getIntExtra("deviceType",0));
        finish();
    }

    @OnClick(R.id.img_women)
    void choseWomen(){
        Intent intent= getIntent();
        UAresult.Launch(this,intent.getStringExtra("value"),intent.getStringExtra("username"),
                intent.getStringExtra("testid"),intent.getStringExtra("date"),"1",intent.getIntExtra("deviceType",0));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity stays open.
        showTip("请选择用户性别！");
    }
}
