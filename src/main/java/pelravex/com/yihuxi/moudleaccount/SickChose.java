/*
 * Lets the user pick disease codes from seven toggleable rows and saves the selection to the
 * server. Launch passes the current selection as a comma-separated string plus a username, and
 * onCreate splits it into diss and shows the check image mapped to each code. Each row's click
 * handler adds or removes its code and shows or hides the matching image. The title bar's right
 * button calls updateDis, which joins diss back into a string and posts it. On success updateDis
 * updates the cached user info, posts a SickChoseEvent and closes.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.SickChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.response.BaseRes;

public class SickChose extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.dise_hub1)
    ImageView hub1;
    @BindView(R.id.dise_hub2)
    ImageView hub2;
    @BindView(R.id.dise_hub3)
    ImageView hub3;
    @BindView(R.id.dise_hub4)
    ImageView hub4;
    @BindView(R.id.dise_hub5)
    ImageView hub5;
    @BindView(R.id.dise_hub6)
    ImageView hub6;
    @BindView(R.id.dise_hub7)
    ImageView hub7;

    String dis = "0";
    String username = "";
    /**
     * Selected codes as strings in insertion order; this order decides the order of the joined
     * string sent by updateDis.
     */
    List<String> diss = new ArrayList();
    /**
     * Maps each code to its check image, and the codes do not follow the image numbering: "0"
     * shows hub7 and "3" shows hub1.
     */
    Map<String,ImageView> imsg = new HashMap();

    String stdiss = "";
    public static void Launch(Activity from,String dis,String username){
        Intent intent = new Intent(from,SickChose.class);
        intent.putExtra("dis",dis);
        intent.putExtra("username",username);
        from.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_chose);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutVisibility(View.GONE);
        stdiss = getIntent().getStringExtra("dis");
        username = getIntent().getStringExtra("username");

        // A missing or empty extra leaves diss empty, while "3,1" gives ["3","1"]. Codes with no
        // entry in imsg stay in diss and are sent back unchanged by updateDis.
        if(!TextUtils.isEmpty(stdiss)){
            String []array = stdiss.split(",");
            for(int i=0;i<array.length;i++){
                diss.add(array[i]);
            }
        }
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDis();
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All images start hidden, and only codes present in diss are made visible below, so the
        // screen reflects the incoming selection.
        hub1.setVisibility(View.GONE);
        hub2.setVisibility(View.GONE);
        hub3.setVisibility(View.GONE);
        hub4.setVisibility(View.GONE);
        hub5.setVisibility(View.GONE);
        hub6.setVisibility(View.GONE);
        hub7.setVisibility(View.GONE);
        imsg.put("0",hub7);
        imsg.put("1",hub2);
        imsg.put("2",hub3);
        imsg.put("3",hub1);
        imsg.put("4",hub5);
        imsg.put("5",hub4);
        imsg.put("6",hub6);


        for(int i=0;i<diss.size();i++){
            if(imsg.get(diss.get(i))!=null){
                imsg.get(diss.get(i)).setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Each handler toggles one code; dise_3 uses "3", so its image is hub1. Because 3+"" is a
     * String, List.remove(Object) is chosen and drops the first equal element rather than removing
     * by index.
     */
    @OnClick(R.id.dise_3)
    void gaoxueya() {

        if(diss.contains(3+"")){
            diss.remove(3+"");
            imsg.get("3").setVisibility(View.GONE);
        }else {
            diss.add(3+"");
            imsg.get("3").setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.dise_1)
    void manzufei() {
        if(diss.contains(1+"")){
            diss.remove(1+"");
            imsg.get("1").setVisibility(View.GONE);
        }else {
            diss.add(1+"");
            imsg.get("1").setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.dise_2)
    void xiaochuan() {
        if(diss.contains(2+"")){
            diss.remove(2+"");
            imsg.get("2").setVisibility(View.GONE);
        }else {
            diss.add(2+"");
            imsg.get("2").setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.dise_5)
    void tangniao() {
        if(diss.contains(5+"")){
            diss.remove(5+"");
            imsg.get("5").setVisibility(View.GONE);
        }else {
            diss.add(5+"");
            imsg.get("5").setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.dise_6)
    void heart() {
        if(diss.contains(6+"")){
            diss.remove(6+"");
            imsg.get("6").setVisibility(View.GONE);
        }else {
            diss.add(6+"");
            imsg.get("6").setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.dise_4)
    void zanting() {
        if(diss.contains(4+"")){
            diss.remove(4+"");
            imsg.get("4").setVisibility(View.GONE);
        }else {
            diss.add(4+"");
            imsg.get("4").setVisibility(View.VISIBLE);
        }
    }
    /**
     * The seventh row stores code "0", not "7", and toggles hub7.
     */
    @OnClick(R.id.dise_7)
    void other() {
        if(diss.contains(0+"")){
            diss.remove(0+"");
            imsg.get("0").setVisibility(View.GONE);
        }else {
            diss.add(0+"");
            imsg.get("0").setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins diss with commas and no trailing comma, so ["3","1","0"] gives "3,1,0". An empty
     * selection still posts, with an empty disease value.
     */
    void updateDis(){
        stdiss = "";
        for(int i=0;i<diss.size();i++){
            if(i==diss.size()-1){
                stdiss+=diss.get(i);

            }else{
                stdiss+=diss.get(i)+",";
            }
        }
        Log.e(TAG,stdiss);
        showProgressDialog("请稍后...");
        // only whether a token is present is logged, never its value
        LogUtil.e("Toke",""+!TextUtils.isEmpty(NimUIKit.token));
        OkHttpUtils.getInstance();
        // Form parameters: the NimUIKit token, the username as userEmchartID, the joined codes as
        // disease, and clientType YJJK_USER.
        OkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/update")
                .addParams("token",NimUIKit.token)
                .addParams("userEmchartID",username)
                .addParams("disease",stdiss)
                .addParams("clientType","YJJK_USER")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        LogUtil.e(TAG,response);
                        BaseRes resLogin = new Gson().fromJson(response,BaseRes.class);
                        // Success is type "0" in BaseRes. The user info that MyUserInfoCache
                        // returns for username gets the new string, and a SickChoseEvent carries
                        // it to subscribers before the screen closes. Otherwise BaseRes.msg is
                        // shown and the screen stays open.
                        if (resLogin.type.equals("0")){
                            MyUserInfoCache.getInstance().getUserInfo(username).disease=stdiss;
                            EventBus.getDefault().post(new SickChoseEvent(stdiss));
                            finish();
                        }else{
                            showTip(resLogin.msg);
                        }
                    }
                });
    }
}
