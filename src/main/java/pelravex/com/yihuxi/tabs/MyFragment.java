/*
 * Shows the logged-in doctor's own profile tab. The nickname, avatar and doctor line come from
 * MyUserInfoCache, and entry rows open the shop, settings, schedule, scanner, profile and
 * family-doctor screens. The same three cache calls redraw the header from onResume, from a
 * RefreshEvent on EventBus and from the user-info observer, so any of those paths refreshes it.
 * The QR card path runs scancode, then showQCdialog: it builds a URL, encodes it with
 * generateBitmap, overlays a logo with addLogo, writes the PNG with saveBitmap, and lets showShare
 * send that same file. The family-doctor row posts to the server and chooses the next screen from
 * the reply.
 */
package pelravex.com.yihuxi.tabs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseFragment;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modelzxing.activity.CaptureActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDocTeamNoCreateActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDoctorActivity;
import pelravex.com.yihuxi.module_shop.ShopActivity;
import pelravex.com.yihuxi.moudledoctor.DocTimeActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.yihuxi.response.res_isFamilyDocTeam;
import pelravex.com.yihuxi.setting.SettingActivity;

/**
 * 登录账号信息页面
 *
 */
public class MyFragment extends MyBaseFragment {

    @BindView(R.id.tx_name)
    TextView tx_name;
    @BindView(R.id.img_avator)
    CircleImageView avator;
    /**
     * doc and txdoc are always passed together to setUserDoctor, which receives both the text view
     * and the row that holds it.
     */
    @BindView(R.id.lin_doc)
    LinearLayout doc;
    @BindView(R.id.lin_shop)
    LinearLayout lin_shop;
    @BindView(R.id.tx_doc)
    TextView txdoc;
    @BindView(R.id.moneyservice)
    LinearLayout moneyservice;

    /**
     * Holds the QR card dialog; showQCdialog replaces it on every call and the share button
     * dismisses it.
     */
    private Dialog dialog;

    /**
     * Appended to getSavePath(); saveBitmap writes this file and showShare reads it back, so both
     * depend on this one value.
     */
    private String filename ="/temp.png";

    @Override@Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null parent means the root's layout_ attributes from frag_person are
        // not applied.
        View view = inflater.inflate(R.layout.frag_person,null);
        // Binding must happen before any bound field is used, such as lin_shop below.
        ButterKnife.bind(this,view);

        // onCreateView can run again while the fragment lives, and EventBus rejects registering
        // the same subscriber twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // setStatusBarColor exists only from API 21. These flags change the host activity's
        // window, so they stay in effect after this fragment is gone.
        if(Build.VERSION.SDK_INT>=21){
            Window window = getActivity().getWindow();
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Only warns; the view is still built and the later loads still run.
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_SHORT).show();
        }

        // When apptype is "zhongmou" the shop row is hidden.
        if(ApiService.apptype.equals("zhongmou")){
            lin_shop.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with registerObserver(false) in onDestroy, so the observer is registered from
        // attach until destroy.
        registerObserver(true); // 注册消息事件监听
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        registerObserver(false); // 注销消息事件监听
    }

    /**
     * EventBus calls this for each posted RefreshEvent and the header is redrawn from the cache
     * for the current account.
     */
    public void onEvent(RefreshEvent event) {
        String aa=NimUIKit.getAccount();
        MyUserInfoCache.getInstance().setUserNick(aa,tx_name);
        MyUserInfoCache.getInstance().setUserAvatar(getActivity(),aa,avator);
        MyUserInfoCache.getInstance().setUserDoctor(aa,txdoc,doc);
    }

    /**
     * Redraws on every resume, so edits made in an activity opened from here show when the user
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        String aa=NimUIKit.getAccount();
        MyUserInfoCache.getInstance().setUserNick(aa,tx_name);
        MyUserInfoCache.getInstance().setUserAvatar(getActivity(),aa,avator);
        MyUserInfoCache.getInstance().setUserDoctor(aa,txdoc,doc);
    }

    @OnClick(R.id.lin_shop)
    void goshop(){
        startActivity(new Intent(getActivity(),ShopActivity.class));
    }

    @OnClick(R.id.lin_scan_setting)
    void doset(){
        startActivity(new Intent(getActivity(),SettingActivity.class));
    }

    @OnClick(R.id.lin_doc_time)
    void doctime(){
        // The schedule is stored under KEY_MY_OUTTIME as Base64 text. The regex removes each
        // literal backslash followed by n (two characters, not a newline) before decoding. The
        // decoded bytes become the JSON string that DocTimeActivity receives, with false as the
        // last flag.
        String time=MyPreferenceManager.getInstance().getStringCache("KEY_MY_OUTTIME");
        time=time.replaceAll("\\\\n","");
        Log.e("base64","time="+time);
        // new String(byte[]) decodes with the platform default charset.
        String strjson=new String(Base64.decode(time.getBytes(),Base64.DEFAULT));
        DocTimeActivity.Launch(getActivity(),strjson,false);
    }

    @OnClick(R.id.lin_scan_fav)
    void mufav(){
        // Only shows a toast; no screen is opened.
        Toast.makeText(getActivity(),"正在升级中",Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.lin_family_doc_team)
    void familydocteam(){
        isFamiltDocTeam(); //判断是否有家庭医生团队
    }

    @OnClick(R.id.lin_scan_find)
    void scanfind(){
        startActivity(new Intent(getActivity(), CaptureActivity.class));
    }

    @OnClick(R.id.lin_scan_code)
    void scancode(){
        // The card needs the doctor's org. If the cache has no entry for the account or org is
        // empty, the toast shows and no dialog opens.
        if(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount())==null
                ||TextUtils.isEmpty(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org)){
            Toast.makeText(getActivity(),"医生机构获取失败！",Toast.LENGTH_SHORT).show();
            return;
        }
        showQCdialog();
        return;
    }

    private void showQCdialog(){
        // A new Dialog is built on each call; back or a tap outside closes it.
        dialog = new Dialog(getActivity(), R.style.dialog_one);
        View view = View.inflate(getActivity(),R.layout.dialog_barcode,null);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
        ImageView barimg=(ImageView)view.findViewById(R.id.img_myqr);
        CircleImageView img_avator=(CircleImageView)view.findViewById(R.id.img_avator);
        Button share=(Button)view.findViewById(R.id.btn_share);
        TextView txnick=(TextView)view.findViewById(R.id.tx_nick);
        TextView desc=(TextView)view.findViewById(R.id.tx_des);
        MyUserInfoCache.getInstance().setUserAvatar(getActivity(),NimUIKit.getAccount(),img_avator);
        // The nickname comes from getMyinfoBycache(), while the avatar above is looked up by
        // account.
        String nick= MyUserInfoCache.getMyinfoBycache().name;
        txnick.setText(nick);
        // The URL carries the account as userDocExtId, the org and type=2. For example, account d1
        // with org o5 gives BaseUrl/yihuxi/index?userDocExtId=d1&org=o5&type=2. With no org the
        // value after org= is empty.
        String url;
        if(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount())==null
                ||TextUtils.isEmpty(MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org)){
            url= SystemConfig.BaseUrl+"/yihuxi/index?userDocExtId="+ NimUIKit.getAccount()+"&org=&type=2";
        }else{
            url=SystemConfig.BaseUrl+"/yihuxi/index?userDocExtId="+ NimUIKit.getAccount()+"&org="+MyUserInfoCache.getInstance().getUserInfo(NimUIKit.getAccount()).org+"&type=2";
        }
        // A 400 by 400 pixel QR code; the doctor_logo resource is then drawn at its centre.
        Bitmap bitmap1 = generateBitmap(url, 400, 400);
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.doctor_logo);
        Bitmap bitmap = addLogo(bitmap1, bitmap2);
        barimg.setImageBitmap(bitmap);
        // The file is written before the share button can be pressed, since showShare sends it by
        // path.
        saveBitmap(bitmap);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares with no preset platform and editing off, which makes the share silent.
                // The card closes afterwards.
                ShareSDK.initSDK(getContext());
                ShareSDK.getPlatformList();
                showShare(getContext(),null,false);
                dialog.dismiss();
            }
        });
    }

    /**
     * Writes bmp as a PNG to getSavePath()+filename, overwriting the previous card. When storage
     * is not mounted the path is "" and nothing is written. PNG is lossless, so the quality value
     * 90 has no effect. Failures are only logged.
     */
    public void saveBitmap(Bitmap bmp){
        Log.e("BarDialog", "保存图片");
        if(!getSavePath().equals("")){
            File dir = new File(getSavePath());
            // Creates the bmp folder before the file; the result of mkdirs is not checked.
            dir.mkdirs();
            File f = new File(getSavePath()+ filename);
            try {
                // A failure here is only logged. The FileOutputStream below still tries to open,
                // and it creates the file when it can.
                f.createNewFile();
            } catch (IOException e1) {
                Log.e("BarDialog", "保存图片失败！");
                e1.printStackTrace();
            }
            Log.e("BarDialog", "file exit?" + f.exists());
            FileOutputStream out;
            try {
                out = new FileOutputStream(f);
                bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();
                Log.e("BarDialog", "已经保存");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取图片缓存地址
     * @return
     */
    public String getSavePath() {
        // Returns the external storage root plus /bmp, or "" when storage is not mounted;
        // saveBitmap takes "" to mean there is nowhere to save.
        String path = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory() + "/bmp";
        }
        return path;
    }

    public void showShare(Context context, String platformToShare, boolean showContentEdit) {
        final OnekeyShare oks = new OnekeyShare();
        // Silent mode is the inverse of showContentEdit. A null platformToShare leaves the
        // platform unset.
        oks.setSilent(!showContentEdit);
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }
        // 令编辑页面显示为Dialog模式
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode();
        // 在自动授权时可以禁用SSO方式
        oks.disableSSOWhenAuthorize();
        oks.setTitle("下载宜嘉呼吸，跟我线上沟通咳喘、慢阻肺、睡眠呼吸暂停等相关问题");
        oks.setText("下载宜嘉呼吸，跟我线上沟通咳喘、慢阻肺、睡眠呼吸暂停等相关问题");
        // Relies on the file that saveBitmap wrote when the card opened.
        oks.setImagePath(getSavePath()+filename);
        oks.show(context);
    }


    /**
     * Encodes content as a UTF-8 QR code at width by height and returns null if encoding fails.
     * Pixels are stored row by row, so with width 400 the point (3,2) lands at index 2*400+3 =
     * 803. Dark modules get 0x00000000, which is black in RGB_565 because that format has no
     * alpha; light modules are white.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType,String>();
        hints.put(EncodeHintType.CHARACTER_SET,"utf-8");
        Bitmap dstBitmap = null;
        try {
            //调用encode()方法生成二维码，传入二维码内容，二维码类型，二维码图片宽度，二维码图片高度，转码
            BitMatrix matrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE,width,height,hints);
            //二维码指定颜色的像素点
            int[] pixels = new int[width * height];
            //遍历二维码每一个像素点
            for (int h = 0; h < height; h++) {
                for (int w = 0; w < width; w++) {
                    if (matrix.get(w,h)) {//根据解析出来的二维码的二维数组
                        pixels[h * width + w] = 0x00000000;//设置像素点颜色
                    } else {
                        pixels[h * width + w] = 0xffffffff;
                    }
                }
            }//将该颜色的像素点生成bitmap
            dstBitmap = Bitmap.createBitmap(pixels, 0, width,width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return dstBitmap;
    }

    /**
     * Copies dstBitmap into a new ARGB_8888 bitmap, shrinks the logo by powers of two until it
     * fits within a fifth of the QR width and height, and draws it centred.
     */
    private Bitmap addLogo(Bitmap dstBitmap, Bitmap srcBitmap) {
        //分别获取dstBitmap和srcBitmap的宽高
        int dstWidth = dstBitmap.getWidth();
        int dstHeight = dstBitmap.getHeight();
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();

        //调用createBitmap()的方法创建一张空白图（背景图）
        Bitmap newBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        //初始化background画布
        Canvas canvas = new Canvas(newBitmap);
        //在0，0坐标开始画入dstBitmap
        canvas.drawBitmap(dstBitmap, 0, 0, null);
        // save and restore bracket the scale, so only the logo is drawn scaled.
        canvas.save(Canvas.ALL_SAVE_FLAG);//保存
        float scaleSize = 1.0f;
        // The division is integer, so 400/5 = 80. A 300-pixel logo tests 300, then 150, then 75,
        // stopping with scaleSize 4 and a logo 75 pixels wide.
        while ((srcWidth / scaleSize) > (dstWidth / 5) || (srcHeight / scaleSize) > (dstHeight / 5)) {
            //缩小logo，直到不超过二维码宽高的五分之一
            scaleSize *= 2;
        }

        float sx = 1.0f / scaleSize;
        // Scaling by 0.25 about the centre (200,200) maps the draw position 50 for a 300-pixel
        // logo to 162.5, so the 75-pixel logo spans 162.5 to 237.5 and stays centred.
        canvas.scale(sx, sx, dstWidth / 2, dstHeight / 2);
        //把srcBitmap画到中间
        canvas.drawBitmap(srcBitmap, (dstWidth - srcWidth) / 2, (dstHeight - srcHeight) / 2, null);
        canvas.restore();

        return newBitmap;
    }

    @OnClick(R.id.lin_person)
    void person(){
        // Opens the profile for the own account with the flags and tag given here.
        UserCurrentProfileActivity.Launchnew(getActivity(),NimUIKit.getAccount(),true,"YJJK_F_DOC",true);
    }

    /**
     * 个人资料改变监听
     * */
    //个人资料更改后，获取数据，刷新界面
    private UserInfoObservable.UserInfoObserver userInfoObserver = new UserInfoObservable.UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            // Returns early when the fragment is detached, since the avatar load needs the
            // activity.
            if (getActivity() == null) {
                return;
            }
            String aa=NimUIKit.getAccount();
            MyUserInfoCache.getInstance().setUserNick(aa,tx_name);
            MyUserInfoCache.getInstance().setUserAvatar(getActivity(),aa,avator);
            MyUserInfoCache.getInstance().setUserDoctor(aa,txdoc,doc);
        }
    };

    /**
     * A single toggle used by onAttach (true) and onDestroy (false).
     */
    private void registerObserver(boolean register) {
        if (register) {
            UserInfoHelper.registerObserver(userInfoObserver);
        } else {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
    }

    /**
     * family doctor team
     * */
    public void isFamiltDocTeam( ) {
        // The progress dialog is closed in both callbacks, whether the request succeeds or fails.
        showProgressDialog("加载中。。。");
        // Posts the account as doctorId and asks whether this doctor belongs to a signed team.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/sign/team/exist-sign-team-by-team-member")
                .addParams("doctorId",NimUIKit.getAccount())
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
                        Log.e(TAG, "getTeamInfo:"+ response);
                        // Parse errors and a missing data object are caught and printed, so a bad
                        // reply leaves the user on this tab.
                        try{
                            Gson gson = new Gson();
                            res_isFamilyDocTeam info = gson.fromJson(response, res_isFamilyDocTeam.class);
                            if(info != null){
                                // Continues only when success is "0". Flag "0" opens
                                // FamilyDocTeamNoCreateActivity and flag "1" opens
                                // FamilyDoctorActivity. Any other value just leaves the progress
                                // dialog closed.
                                if(TextUtils.equals(info.success, "0")) {
                                    if(TextUtils.equals(info.data.flag,"0")){
                                        startActivity(new Intent(getActivity(),FamilyDocTeamNoCreateActivity.class));
                                    }else if(TextUtils.equals(info.data.flag,"1")){
                                        startActivity(new Intent(getActivity(),FamilyDoctorActivity.class));
                                    }
                                }
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
