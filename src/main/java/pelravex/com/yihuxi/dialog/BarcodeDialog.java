/*
 * Shows a dialog with the signed-in user's QR code and profile text, then saves that card as a PNG
 * on external storage so a share sheet can attach it. onCreate fills in the nickname and the
 * hospital, department and title line from the cached user info. It encodes a link built from the
 * base URL and the account id into a square bitmap via createQRCode, then calls saveBmp, which
 * lays out the card view offscreen, captures it into the static sharebmp and writes it through
 * saveBitmap. The share button later passes getSavePath() plus filename to showShare, so the file
 * has to be written in onCreate before the button is tapped.
 */
package pelravex.com.yihuxi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.DensityUtil;

public class BarcodeDialog extends Dialog {
    /**
     * Holds the most recently captured card; being static, it is shared by every instance and
     * replaced each time a dialog runs onCreate.
     */
    public static Bitmap sharebmp = null;
    Bitmap bitmap = null;
    String url = "";
    RelativeLayout contentLayout = null;

    public BarcodeDialog(Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_barcode);
        ImageView barimg = (ImageView) findViewById(R.id.img_myqr);
        Button share = (Button) findViewById(R.id.btn_share);
        contentLayout = (RelativeLayout) findViewById(R.id.view_bar);
        TextView txnick = (TextView) findViewById(R.id.tx_nick);
        TextView txdes = (TextView) findViewById(R.id.tx_des);
        String hos = MyUserInfoCache.getMyinfoBycache().userHospitall;
        String room = MyUserInfoCache.getMyinfoBycache().userDept;
        String level = MyUserInfoCache.getMyinfoBycache().userProfessionalTitle;
        // The description appears only when all three values are non-empty, for example
        // "Hosp\nDept|Title"; otherwise the view keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(hos) && !TextUtils.isEmpty(room) && !TextUtils.isEmpty(level)) {
            txdes.setVisibility(View.VISIBLE);
            txdes.setText(hos + "\n" + room + "|" + level);
        }
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SDK is initialised before the share sheet opens; null lets the user choose
                // the platform, and false makes the share silent.
                ShareSDK.initSDK(getContext());
                ShareSDK.getPlatformList();
                showShare(getContext(), null, false);
                dismiss();
            }
        });
        // This one value is used for both sides of the square QR bitmap.
        int w = DensityUtil.dip2px(getContext(), getContext().getResources().getDimension(R.dimen.qr_img_wh));
        Log.e("WIDTH", "w=" + w);
        String username = NimUIKit.getAccount();
        // For account "abc" this gives BaseUrl followed by "/yihuxi/index?userDocExtId=abc".
        url = SystemConfig.BaseUrl + "/yihuxi/index?userDocExtId=" + username;
        String doc = MyUserInfoCache.getMyinfoBycache().userNickName;
        txnick.setText(doc);
        // If encoding throws, bitmap stays null and the image view is given null.
        try {
            bitmap = createQRCode(url, w, w);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        barimg.setImageBitmap(bitmap);
        // Runs after the QR image is set, so the capture includes the code.
        saveBmp();
    }

    private void saveBmp() {
        contentLayout.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED lets the card take its natural size even before the dialog
        // has laid it out, and laying it out at the origin gives the drawing cache a nonzero size.
        contentLayout.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentLayout.layout(0, 0, contentLayout.getMeasuredWidth(),
                contentLayout.getMeasuredHeight());
        contentLayout.buildDrawingCache();
        sharebmp = contentLayout.getDrawingCache();
        saveBitmap(sharebmp);
    }

    private String filename = "/temp.png";

    /**
     * Returns "" when external storage is not mounted; saveBitmap then writes nothing, and
     * showShare passes just "/temp.png".
     */
    public String getSavePath() {
        String path = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory() + "/bmp";
        }
        return path;
    }

    /**
     * Each call overwrites the same file; if createNewFile fails the failure is logged and the
     * write is still attempted, and stream errors are only printed.
     */
    public void saveBitmap(Bitmap bmp) {
        Log.e("BarDialog", "保存图片");
        if (!getSavePath().equals("")) {
            File dir = new File(getSavePath());
            dir.mkdirs();
            File f = new File(getSavePath() + filename);
            try {
                f.createNewFile();
            } catch (IOException e) {
                Log.e("BarDialog", "保存图片失败！");
                e.printStackTrace();
            }
            Log.e("BarDialog", "file exit?" + f.exists());
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(f);
                // PNG is lossless, so Android ignores the quality argument of 90.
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
     * Returns null for a null or empty url; only codeWidth is used, so the bitmap is always
     * square. With codeWidth 300 the pixel array holds 90000 ints, and module (x, y) sits at index
     * y*300+x. Hint H sets the highest error-correction level.
     */
    public static Bitmap createQRCode(String url, int codeWidth,
                                      int codeHeight) throws WriterException {
        Bitmap bitmap = null;

        if (!TextUtils.isEmpty(url)) {

            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix arr = writer.encode(url, BarcodeFormat.QR_CODE,
                    codeWidth, codeWidth, hst);
            // The ints start at 0, which is fully transparent, so only the dark modules are
            // painted and they are opaque black.
            int[] pixels = new int[codeWidth * codeWidth];
            for (int y = 0; y < codeWidth; y++) {
                for (int x = 0; x < codeWidth; x++) {
                    if (arr.get(x, y)) {
                        pixels[y * codeWidth + x] = 0xff000000;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(codeWidth, codeWidth,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, codeWidth, 0, 0, codeWidth, codeWidth);
        }
        return bitmap;
    }

    /**
     * The image path is read at call time, so it names the file saveBitmap wrote during onCreate.
     */
    public void showShare(Context context, String platformToShare, boolean showContentEdit) {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(!showContentEdit);
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("下载宜嘉呼吸，跟我线上沟通咳喘、慢阻肺、睡眠呼吸暂停等相关问题");
        oks.setText("下载宜嘉呼吸，跟我线上沟通咳喘、慢阻肺、睡眠呼吸暂停等相关问题");
        oks.setImagePath(getSavePath() + filename);
        oks.show(context);

    }

}
