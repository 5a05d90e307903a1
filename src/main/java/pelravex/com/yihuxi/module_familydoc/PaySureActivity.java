/*
 * Confirms a signing payment. Launch passes a price, a username and a ready-made JSON body as
 * extras, and onCreate reads them and shows the price followed by "元". Tapping the sure button
 * posts that JSON unchanged to the sign-add endpoint behind a progress dialog. A success value of
 * "0" triggers a sequence: show the server message, send a chat message to the username, refresh
 * friends from the server, post a CloseEvent carrying 10 on the default EventBus, and finish. Any
 * other success value only shows the message, and a network error shows a fixed failure tip.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;

/**
 * 确认支付界面
 */
public class PaySureActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_price)
    TextView txview;

    /**
     * These three values are set once in onCreate from the Launch extras and are used by pay.
     */
    String username;
    String price;
    String json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.familydoc_paysure);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        username=getIntent().getStringExtra("username");
        price=getIntent().getStringExtra("price");
        json=getIntent().getStringExtra("json");

        // If no "price" extra was passed, getStringExtra returns null and the label reads "null元".
        txview.setText(price+"元");
    }

    public static void Launch(Activity from,String price,String username,String json){
        Intent intent=new Intent(from,PaySureActivity.class);
        intent.putExtra("price",price);
        intent.putExtra("username",username);
        intent.putExtra("json",json);
        from.startActivity(intent);
    }

    @OnClick(R.id.sure)
    void pay(){
        showProgressDialog("请稍后...");
        // The body is the caller's JSON string sent as it is, so its shape is entirely the
        // caller's responsibility.
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl +"/phms/acc/sign/add")
                .content(json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // The progress dialog is dismissed before the tip appears, on both the
                        // error path and the response path.
                        disProgressDialog();
                        showTip("签约失败！服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // success is compared as the string "0". The getString calls for
                            // success, message and data each throw JSONException when their key is
                            // absent.
                            String sucess=jsonObject.getString("success");
                            String message=jsonObject.getString("message");
                            // Any of these missing keys, or a body that is not JSON, ends in the
                            // catch block below, which shows no tip at all.
                            jsonObject.getString("data");
                            if("0".equals(sucess)){
                                showTip(message);
                                // The chat message goes to the username extra, which tells the
                                // other side about the new agreement.
                                SystemConfig.sentMessageWithAttr(username,"您好，我跟您签订了家庭医生协议，请知晓~");
                                // 刷新好友列表
                                MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
                                // The event is posted before finish, so subscribers receive it
                                // while this screen is still alive.
                                EventBus.getDefault().post(new CloseEvent(10));
                                finish();

                            }else{
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
