/*
 * Lets the user pick a consultation fee from six preset tiles or type a custom one, then posts the
 * chosen fee to the server and returns it to the caller. onCreate fills the custom field from the
 * KEY_MY_PRICE cache. onClick keeps the shared value and flag fields in step with the tile tapped
 * last, and save reads them to decide whether the typed text or the preset is sent. setprice posts
 * the fee asynchronously; on a reply of type "0" it hands the fee back in the result extra "value"
 * with result code 1, then closes the screen.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.response.BaseRes;

public class ImgTextActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Check marks, one per preset tile; onClick makes only the mark of the tapped tile visible and
     * hides the other five.
     */
    @BindView(R.id.nine_img)
    ImageView nine_img;
    @BindView(R.id.shijiu_img)
    ImageView shinine_img;
    @BindView(R.id.sanshijiu_img)
    ImageView sanshijiu_img;
    @BindView(R.id.sishijiu_img)
    ImageView sishijiu_img;
    @BindView(R.id.jiushijiu_img)
    ImageView jiushijiu_img;
    @BindView(R.id.yibaisishijiu_img)
    ImageView yibaisishijiu_img;
    /**
     * Custom fee input. Tapping it, not typing in it, switches the screen into custom mode through
     * onClick.
     */
    @BindView(R.id.custompricenum)
    EditText custompricenum;
    /**
     * Preset tiles; each has its own branch in onClick that maps it to a fixed fee string.
     */
    @BindView(R.id.nine)
    LinearLayout nine;
    @BindView(R.id.shinine)
    LinearLayout shinine;
    @BindView(R.id.sanshijiu)
    LinearLayout sanshijiu;
    @BindView(R.id.sishijiu)
    LinearLayout sishijiu;
    @BindView(R.id.jiushijiu)
    LinearLayout jiushijiu;
    @BindView(R.id.yibaisishijiu)
    LinearLayout yibaisishijiu;
    private InputMethodManager mInputMethodManager;
    /**
     * Fee string to send. It starts as "0", a tile tap sets it to that tile's preset, and save
     * overwrites it from the text field when no preset is active.
     */
    private String value = "0";
    /**
     * True after a preset tile tap and false after the custom field is tapped. It starts false, so
     * a save before any tap sends the typed text.
     */
    private boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_text);
        ButterKnife.bind(this);
        // Shows the fee cached by the last custom save, so reopening the screen and pressing save
        // without touching anything resends that text.
        custompricenum.setText(MyPreferenceManager.getInstance().getStringCache("KEY_MY_PRICE"));
        nine.setOnClickListener(this);
        shinine.setOnClickListener(this);
        sanshijiu.setOnClickListener(this);
        sishijiu.setOnClickListener(this);
        jiushijiu.setOnClickListener(this);
        yibaisishijiu.setOnClickListener(this);
        // Clicks on the edit text also go through onClick, which is how custom mode is re-entered
        // after a preset has made the field unfocusable.
        custompricenum.setOnClickListener(this);
        // Used to hide the keyboard when a preset is chosen and to show it when the custom field
        // is tapped.
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    @OnClick(R.id.right_layout)
    void save() {
        if (flag == true) {

        } else {
            if (!custompricenum.getText().toString().equals("") || custompricenum.getText().toString() != null) {
                value = custompricenum.getText().toString();
                // Empty input is sent as "0.00". For example, clearing the field and saving posts
                // fee "0.00" and stores it under KEY_MY_PRICE.
                if ("".equals(value) || value == null) {
                    value = "0.00";
                }
                // Only custom entries reach the cache, so onCreate later restores the last typed
                // fee and never a preset.
                MyPreferenceManager.getInstance().setStringCache("KEY_MY_PRICE", value);

            }
        }
        // The request is asynchronous; the result is handed back and the screen closes once the
        // server answers.
        setprice(value);
    }

    private void customprice() {
        value = custompricenum.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nine:
                flag = true;
                custompricenum.setFocusable(false);
                custompricenum.setFocusableInTouchMode(false);
                custompricenum.clearFocus();
                nine_img.setVisibility(View.VISIBLE);
                shinine_img.setVisibility(View.GONE);
                sanshijiu_img.setVisibility(View.GONE);
                sishijiu_img.setVisibility(View.GONE);
                jiushijiu_img.setVisibility(View.GONE);
                yibaisishijiu_img.setVisibility(View.GONE);
                custompricenum.setTextColor(getResources().getColor(R.color.tx_sub2));
                if (mInputMethodManager.isActive()) {
                    mInputMethodManager.hideSoftInputFromWindow(custompricenum.getWindowToken(), 0);
                }
                // Example: tapping this tile and then save posts fee "9"; on success the caller's
                // label reads ￥9.0/次.
                value = "9";
                break;
            case R.id.shinine:
                flag = true;
                custompricenum.setFocusable(false);
                custompricenum.setFocusableInTouchMode(false);
                custompricenum.clearFocus();
                custompricenum.setTextColor(getResources().getColor(R.color.tx_sub2));
                nine_img.setVisibility(View.GONE);
                shinine_img.setVisibility(View.VISIBLE);
                sanshijiu_img.setVisibility(View.GONE);
                sishijiu_img.setVisibility(View.GONE);
                jiushijiu_img.setVisibility(View.GONE);
                yibaisishijiu_img.setVisibility(View.GONE);
                if (mInputMethodManager.isActive()) {
                    mInputMethodManager.hideSoftInputFromWindow(custompricenum.getWindowToken(), 0);
                }
                value = "19";
                break;
            case R.id.sanshijiu:
                flag = true;
                custompricenum.setFocusable(false);
                custompricenum.setFocusableInTouchMode(false);
                custompricenum.clearFocus();
                nine_img.setVisibility(View.GONE);
                shinine_img.setVisibility(View.GONE);
                sanshijiu_img.setVisibility(View.VISIBLE);
                sishijiu_img.setVisibility(View.GONE);
                jiushijiu_img.setVisibility(View.GONE);
                yibaisishijiu_img.setVisibility(View.GONE);
                custompricenum.setTextColor(getResources().getColor(R.color.tx_sub2));
                if (mInputMethodManager.isActive()) {
                    mInputMethodManager.hideSoftInputFromWindow(custompricenum.getWindowToken(), 0);
                }
                value = "39";
                break;
            case R.id.sishijiu:
                flag = true;
                custompricenum.setFocusable(false);
                custompricenum.setFocusableInTouchMode(false);
                custompricenum.clearFocus();
                nine_img.setVisibility(View.GONE);
                shinine_img.setVisibility(View.GONE);
                sanshijiu_img.setVisibility(View.GONE);
                sishijiu_img.setVisibility(View.VISIBLE);
                jiushijiu_img.setVisibility(View.GONE);
                custompricenum.setTextColor(getResources().getColor(R.color.tx_sub2));
                yibaisishijiu_img.setVisibility(View.GONE);
                if (mInputMethodManager.isActive()) {
                    mInputMethodManager.hideSoftInputFromWindow(custompricenum.getWindowToken(), 0);
                }
                value = "49";
                break;
            case R.id.jiushijiu:
                flag = true;
                custompricenum.setFocusable(false);
                custompricenum.setFocusableInTouchMode(false);
                custompricenum.clearFocus();
                nine_img.setVisibility(View.GONE);
                shinine_img.setVisibility(View.GONE);
                sanshijiu_img.setVisibility(View.GONE);
                sishijiu_img.setVisibility(View.GONE);
                jiushijiu_img.setVisibility(View.VISIBLE);
                yibaisishijiu_img.setVisibility(View.GONE);
                custompricenum.setTextColor(getResources().getColor(R.color.tx_sub2));
                if (mInputMethodManager.isActive()) {
                    mInputMethodManager.hideSoftInputFromWindow(custompricenum.getWindowToken(), 0);
                }
                value = "99";
                break;
            case R.id.yibaisishijiu:
                flag = true;
                custompricenum.setFocusable(false);
                custompricenum.setFocusableInTouchMode(false);
                custompricenum.clearFocus();
                nine_img.setVisibility(View.GONE);
                shinine_img.setVisibility(View.GONE);
                sanshijiu_img.setVisibility(View.GONE);
                sishijiu_img.setVisibility(View.GONE);
                jiushijiu_img.setVisibility(View.GONE);
                yibaisishijiu_img.setVisibility(View.VISIBLE);
                custompricenum.setTextColor(getResources().getColor(R.color.tx_sub2));
                if (mInputMethodManager.isActive()) {
                    mInputMethodManager.hideSoftInputFromWindow(custompricenum.getWindowToken(), 0);
                }
                value = "149";
                break;
            case R.id.custompricenum:
                // Restores the focus a preset tap removed, clears every check mark and leaves
                // value unchanged; because flag is now false, save will read the text.
                flag = false;
                custompricenum.setFocusable(true);
                custompricenum.setFocusableInTouchMode(true);
                custompricenum.requestFocus();
                custompricenum.findFocus();
                nine_img.setVisibility(View.GONE);
                shinine_img.setVisibility(View.GONE);
                sanshijiu_img.setVisibility(View.GONE);
                sishijiu_img.setVisibility(View.GONE);
                jiushijiu_img.setVisibility(View.GONE);
                yibaisishijiu_img.setVisibility(View.GONE);
                // Forces the keyboard up only when the input method is not already active.
                if (!mInputMethodManager.isActive()) {
                    mInputMethodManager.showSoftInput(custompricenum, InputMethodManager.SHOW_FORCED);
                }
                // The custom text switches to R.color.txt_org while it is the active choice, and
                // every preset branch sets it back to R.color.tx_sub2.
                custompricenum.setTextColor(getResources().getColor(R.color.txt_org));
                break;
        }
    }

    /**
     * Posts the fee with type "0"; the fee is handed back only when the response type is "0", and
     * failures are shown while the screen stays open.
     */
    private void setprice(final String value) {
        // The token is read from NimUIKit's static field at the moment of the call.
        String token = NimUIKit.token;
        Log.e("tag", "response=" + value);
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/setConsultProjectsFee")
                .addParams("token", token)
                .addParams("fee", value)
                .addParams("type", "0")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the screen stays open with value unchanged, so the user can
                // press save again.
                Log.e("tag", "response=" + call.toString() + e.toString());
                Toast.makeText(ImgTextActivity.this, "设置失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Only the parsed type is checked. The captured value parameter, not the field, is
                // what goes back to the caller.
                BaseRes ress = new Gson().fromJson(response, BaseRes.class);
                if (ress.type.equals("0")) {
                    Toast.makeText(ImgTextActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("value", value);
                    // Result code 1 with the extra "value" is exactly what
                    // MoneyServiceActivity.onActivityResult checks for before it updates its fee
                    // label.
                    setResult(1, intent);
                    finish();
                } else {
                    Toast.makeText(ImgTextActivity.this, "设置失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
