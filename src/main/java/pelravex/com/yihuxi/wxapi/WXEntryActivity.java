/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent register the app and pass the
 * launching intent to the SDK, which calls onReq or onResp on this activity. Share responses show
 * a toast for the result. Login responses that carry a code and a state are posted as a WXEvent on
 * the default EventBus for other screens to pick up. Either kind of response finishes the
 * activity.
 */
package pelravex.com.yihuxi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.event.WXEvent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static, so it outlives this activity; each onCreate replaces it with a newly created and
     * registered instance.
     */
    private static IWXAPI api;

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        // Starts this package's own launch intent.
        Intent iLaunchMyself = getPackageManager()
                .getLaunchIntentForPackage(getPackageName());
        startActivity(iLaunchMyself);
    }


    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Only app-extend payloads are shown, with their extInfo text in a short toast.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regToWX();
        // Registration comes first because handleIntent goes through api, which regToWX assigns.
        api.handleIntent(this.getIntent(), this);
    }

    /**
     * 注册到微信
     */
    private void regToWX() {
        Log.i("regToWX", "注册微信");
        api = WXAPIFactory.createWXAPI(this, SystemConfig.WX_ID, false);
        api.registerApp(SystemConfig.WX_ID);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the newest intent; this relies on api still
        // being set from onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("wxentryactivity", "baseReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("wxentryactivity", "onReq");
        // The class is compared exactly, so subclasses of the share response are not handled here.
        if (baseResp.getClass() == SendMessageToWX.Resp.class) {// 微信消息的回调

            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "分享被拒绝", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "分享已取消", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
                    break;
                default:
                    Toast.makeText(this, "分享被返回", Toast.LENGTH_LONG).show();
                    break;
            }
            finish();


        }

        if (baseResp.getClass() == SendAuth.Resp.class) {// 微信登录的回调
            Log.e("farmgame", "收到微信回复");
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "登陆失败，请重试！", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "登陆失败，请重试！", Toast.LENGTH_LONG).show();

                    break;
                case BaseResp.ErrCode.ERR_OK:
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    // Both code and state must be non-empty; the event carries only the code, with
                    // 0 as its second argument.
                    if (!TextUtils.isEmpty(authResp.code) && !TextUtils.isEmpty(authResp.state)) {
                        WXEvent event = new WXEvent(authResp.code, 0);
                        EventBus.getDefault().post(event);// post WXEvent
                    } else {
                        Toast.makeText(this, "登陆失败，请重试！", Toast.LENGTH_LONG).show();
                    }

                    break;
            }

            // The login branch finishes the activity here, as the share branch does above.
            finish();
        }
    }

}
