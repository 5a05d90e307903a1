/*
 * Shows a menu of out-of-hospital follow-up options for either one patient or a group, depending
 * on which Launch overload started it. The blood-pressure and sugar entries open
 * OutHightBloodActivity for one or many users with a type code. The four care-reminder entries
 * open CareActivity with codes "1" to "4" and work only for a single user. Every choice that goes
 * through closes this menu.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * 院外用药
 *
 */
public class Entry_OutHos extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * Group mode sets only the "users" extra, so onCreate leaves username null and users non-null.
     */
    public static void Launch(Activity from, String[] users ){
        Intent intent=new Intent(from,Entry_OutHos.class);
        intent.putExtra("users",users);
        from.startActivity(intent);
    }

    /**
     * Single mode sets only "user", which leaves users null; that null is what the handlers test
     * to choose their path.
     */
    public static void Launch(Activity from, String user ){
        Intent intent=new Intent(from,Entry_OutHos.class);
        intent.putExtra("user",user);
        from.startActivity(intent);
    }

    String username;
    String[] users;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outhos);
        ButterKnife.bind(this);
        username=getIntent().getStringExtra("user");
        // The click handlers choose between group mode and single mode by testing users alone.
        users=getIntent().getStringArrayExtra("users");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @OnClick(R.id.lin_hight_blood)
    void hightBloodYuanWai(){
        if(users!=null){
            OutHightBloodActivity.Launch(this,users,"0",true);
        }else {
            OutHightBloodActivity.Launch(this,username,"0",true);
        }
        finish();
    }
    @OnClick(R.id.lin_tow_sugar)
    void towSugarYuanWai(){
        if(users!=null){
            OutHightBloodActivity.Launch(this,users,"1",true);
        }else {
            OutHightBloodActivity.Launch(this,username,"1",true);
        }
        finish();
    }
    /**
     * Returns true only in single-user mode. In group mode it shows a tip and returns false, so
     * the caller stays on this screen.
     */
    private boolean nogroup(){
        if(users!=null){
            showTip("关爱提醒暂不支持群发！");
            return false;
        }else {
            return true;
        }
    }

    @OnClick(R.id.lin_fu_zhen)
    void fuZhenYuanWai(){
        if(nogroup()){
            // finish only marks the activity to close, so the launch on the next line still runs
            // with this activity as its context.
            finish();
            CareActivity.Launch(this,username,"1");
        }
    }
    @OnClick(R.id.lin_yong_yao)
    void yongYaoYuanWai(){
        if(nogroup()){
            finish();
            CareActivity.Launch(this,username,"2");
        }
    }
    @OnClick(R.id.lin_huan_yao)
    void huanYaoYuanWai(){
        if(nogroup()){
            finish();
            CareActivity.Launch(this,username,"3");
        }

    }
    @OnClick(R.id.lin_other)
    void qiTaYuanWai(){
        if(nogroup()){
            finish();
            CareActivity.Launch(this,username,"4");
        }


    }
}
