/*
 * Lets the user build a five-level address (province, city, county, town, village) by picking each
 * level from a list the server returns for the parent's id. Tapping a level row sets flag and
 * calls getCity, which fills list and the adapter shown in the picker panel. The confirm button,
 * sure(), reads the adapter's selected position from list into that level's id and name, and
 * clears the ids below it. On open, setData walks the cached user's stored names down the levels
 * through chained getData requests to recover their ids. save() requires all five ids, then either
 * returns them to the caller or posts them to the server and updates the cached user.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.adapter.AddRessAdapter;
import pelravex.com.yihuxi.moudleaccount.bean.AdressUpdatePostBean;
import pelravex.com.yihuxi.response.res_user_address;

public class PatientAddressActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    AddRessAdapter addRessAdapter;
    private long lastClickT;
    String parentId = "";
    String cityName = "";
    /**
     * Chosen area ids, province down to village. save() accepts only when all five are non-empty.
     * Confirming a level in sure() blanks every id below it, so changing the city forces the
     * county, town and village to be picked again.
     */
    String shengId = "";
    String shiId = "";
    String xianId = "";
    String xiangId = "";
    String cunId = "";

    /**
     * Names paired with the ids above. Each is written together with its id in sure() or getData,
     * and save() joins all five into the "address" extra.
     */
    String shengName = "";
    String shiName = "";
    String xianName = "";
    String xiangName = "";
    String cunName = "";

    String newshengId = "";
    String newshiId = "";
    String newxianId = "";
    String newxiangId = "";
    String newcunId = "";

    /**
     * Copies of the last confirmed name per level, written in sure() alongside the plain names.
     * sure() checks the city-to-village copies before updating the row text.
     */
    String newshengName = "";
    String newshiName = "";
    String newxianName = "";
    String newxiangName = "";
    String newcunName = "";

    @BindView(R.id.lin_sheng)
    LinearLayout lin_sheng;
    @BindView(R.id.lin_shi)
    LinearLayout lin_shi;
    @BindView(R.id.lin_xian)
    LinearLayout lin_xian;
    @BindView(R.id.lin_xiang)
    LinearLayout lin_xiang;
    @BindView(R.id.lin_cun)
    LinearLayout lin_cun;

    @BindView(R.id.sheng_tx)
    TextView sheng_tx;
    @BindView(R.id.shi_tx)
    TextView shi_tx;
    @BindView(R.id.xian_tx)
    TextView xian_tx;
    @BindView(R.id.xiang_tx)
    TextView xiang_tx;
    @BindView(R.id.cun_tx)
    TextView cun_tx;

    /**
     * Picker list whose rows come from addRessAdapter, which is rebuilt on each successful getCity
     * response.
     */
    @BindView(R.id.address_listview)
    ListView address_listview;

    /**
     * Overlay panel holding the picker list. Level taps show it; confirm, cancel and backdrop taps
     * hide it.
     */
    @BindView(R.id.address_check)
    LinearLayout address_check;

    @BindView(R.id.listiview_title)
    TextView tv_titlr;

    String flag = "";  //0省，1市，2县，3乡，4村

    /**
     * Rows of the latest area response from getCity or getData. sure() indexes it with the
     * adapter's selected position, so it must hold the same rows the adapter displays; getCity
     * sets both from one response.
     */
    private List<res_user_address.InfoBean> list = new ArrayList<>();

    @BindView(R.id.left_layout)
    RelativeLayout left_layout;

    String userid = "";
    /**
     * Key for the cached user info and the userId sent on update. When empty, save() hands the
     * picked address back to the caller instead of posting it.
     */
    String username = "";
    MyUserInfo user;
    /**
     * "YJJK_USER" selects the patient update endpoint; any other value, including a missing extra,
     * selects the doctor one.
     */
    String userType = "";
    String fromhome;//为1时隐藏左侧返回布局


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_address);
        ButterKnife.bind(this);
        userid = getIntent().getStringExtra("userid");
        username = getIntent().getStringExtra("username");
        fromhome = getIntent().getStringExtra("fromhome");
        userType = getIntent().getStringExtra("userType");

        // Only the exact value "1" hides left_layout; a missing or other value leaves it shown.
        if (!TextUtils.isEmpty(fromhome)) {
            if (fromhome.equals("1")) {
                left_layout.setVisibility(View.GONE);
            }
        }


        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Toggles the check image in the tapped row and records the position with the adapter,
        // which sure() later reads through getselect().
        address_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                ImageView choose = view.findViewById(R.id.choose);
                addRessAdapter.select(position);
                if (choose.getVisibility() == View.VISIBLE) {
                    choose.setVisibility(View.GONE);
                } else {
                    choose.setVisibility(View.VISIBLE);
                }
            }
        });
        // Prefill runs once per creation, before the user has opened any picker.
        setData();
    }

    private void setData() {

        // The chained lookup starts only when the cached user has a province name. Parent id "0"
        // is the same one sheng() uses for the province list.
        user = MyUserInfoCache.getInstance().getUserInfo(username);

        if (user != null) {
            if (!TextUtils.isEmpty(user.provinceName)) {
                sheng_tx.setText(user.provinceName);
                getData("0", "0", user.provinceName);
            } else {
                sheng_tx.setText("");
            }
        }
    }

    @OnClick(R.id.save)
    void save() {
        Log.e("tag", "sheng  " + shengId + "  shi  " + shiId + "  xian  " + xianId + "  xiang  " + xiangId + "  cun  " + cunId);
        // Levels are checked top-down and only the first empty id is reported, so with only a
        // province picked the tip is about the city.
        if (TextUtils.isEmpty(shengId)) {
            showTip("省份不能为空！");
        } else if (TextUtils.isEmpty(shiId)) {
            showTip("市不能为空！");
        } else if (TextUtils.isEmpty(xianId)) {
            showTip("县不能为空！");
        } else if (TextUtils.isEmpty(xiangId)) {
            showTip("乡不能为空！");
        } else if (TextUtils.isEmpty(cunId)) {
            showTip("村不能为空！");

        } else {


            // Without a username there is no account to update. The ids and names go back to the
            // caller as RESULT_OK extras, with "address" being the five names joined without
            // separators, e.g. "A","B","C","D","E" gives "ABCDE".
            if (TextUtils.isEmpty(username)) {
                Intent mIntent = new Intent();
                mIntent.putExtra("address", shengName + shiName + xianName + xiangName + cunName);
                mIntent.putExtra("shengId", shengId);
                mIntent.putExtra("shiId", shiId);
                mIntent.putExtra("xianId", xianId);
                mIntent.putExtra("xiangId", xiangId);
                mIntent.putExtra("cunId", cunId);
                mIntent.putExtra("shengName", shengName);
                mIntent.putExtra("shiName", shiName);
                mIntent.putExtra("xianName", xianName);
                mIntent.putExtra("xiangName", xiangName);
                mIntent.putExtra("cunName", cunName);
                setResult(Activity.RESULT_OK, mIntent);
                finish();
            } else {
                updateAddress(shengId, shiId, xianId, xiangId, cunId);
            }

        }
    }

    //确定
    @OnClick(R.id.check_sure)
    void sure() {
        // The panel closes even with nothing selected, and the text refresh below still runs,
        // keyed only on the stored names.
        address_check.setVisibility(View.GONE);
        // addRessAdapter is null until the first successful getCity response, and getselect()
        // returning -1 skips taking a row.
        if (addRessAdapter != null && addRessAdapter.getselect() != -1) {
            if ("0".equals(flag)) {
                shengId = list.get(addRessAdapter.getselect()).getId();
                shengName = list.get(addRessAdapter.getselect()).getName();

                newshengName = list.get(addRessAdapter.getselect()).getName();

            } else if ("1".equals(flag)) {
                shiId = list.get(addRessAdapter.getselect()).getId();
                shiName = list.get(addRessAdapter.getselect()).getName();

                newshiName = list.get(addRessAdapter.getselect()).getName();

            } else if ("2".equals(flag)) {
                xianId = list.get(addRessAdapter.getselect()).getId();
                xianName = list.get(addRessAdapter.getselect()).getName();

                newxianName = list.get(addRessAdapter.getselect()).getName();

            } else if ("3".equals(flag)) {
                xiangId = list.get(addRessAdapter.getselect()).getId();
                xiangName = list.get(addRessAdapter.getselect()).getName();

                newxiangName = list.get(addRessAdapter.getselect()).getName();

            } else if ("4".equals(flag)) {
                cunId = list.get(addRessAdapter.getselect()).getId();
                cunName = list.get(addRessAdapter.getselect()).getName();

                newcunName = list.get(addRessAdapter.getselect()).getName();
            }
            cityName = list.get(addRessAdapter.getselect()).getName();
        }

        // Once a level is confirmed, the rows below it show empty text and their ids are cleared,
        // so save() will demand them again. The lower names keep their old values until those
        // levels are picked again. At the province level, a shengName already set by the prefill
        // is enough to blank the lower ids even without a new selection.
        if ("0".equals(flag)) {
            if (!TextUtils.isEmpty(shengName)) {
                sheng_tx.setText(shengName);

                shi_tx.setText("");
                xian_tx.setText("");
                xiang_tx.setText("");
                cun_tx.setText("");

                shiId = "";
                xianId = "";
                xiangId = "";
                cunId = "";
            }
        } else if ("1".equals(flag)) {
            if (!TextUtils.isEmpty(newshiName)) {
                shi_tx.setText(shiName);

                xian_tx.setText("");
                xiang_tx.setText("");
                cun_tx.setText("");

                xianId = "";
                xiangId = "";
                cunId = "";
            }
        } else if ("2".equals(flag)) {
            if (!TextUtils.isEmpty(newxianName)) {
                xian_tx.setText(xianName);

                xiang_tx.setText("");
                cun_tx.setText("");

                xiangId = "";
                cunId = "";
            }
        } else if ("3".equals(flag)) {
            if (!TextUtils.isEmpty(newxiangName)) {
                xiang_tx.setText(xiangName);

                cun_tx.setText("");

                cunId = "";
            }
        } else if ("4".equals(flag)) {
            if (!TextUtils.isEmpty(newcunName)) {
                cun_tx.setText(cunName);
            }
        }
    }

    //取消
    @OnClick(R.id.check_cancle)
    void cancle() {
        address_check.setVisibility(View.GONE);
    }

    //触摸消失
    @OnClick(R.id.bg_check_address)
    void bgcheckaddress() {
        address_check.setVisibility(View.GONE);
    }

    // The binding wires the backdrop (view_help) to c().
    void c() {
        // Same effect as the backdrop tap: only the panel is hidden and no selection is applied.
        bgcheckaddress();
    }

    @OnClick(R.id.sheng)
    void sheng() {
        // The province is always pickable. The panel opens before the data arrives and shows the
        // previous adapter's rows until the response replaces them.
        flag = "0";
        address_check.setVisibility(View.VISIBLE);

        showProgressDialog("正在加载。。。");
        getCity("0");
        tv_titlr.setText("省");
    }

    @OnClick(R.id.shi)
    void shi() {
        // Each lower level needs the id of the level above; without it only a toast appears and
        // the panel stays closed. flag is set before the check.
        flag = "1";
        if (!TextUtils.isEmpty(shengId)) {
            address_check.setVisibility(View.VISIBLE);
            showProgressDialog("正在加载。。。");
            getCity(shengId);
            tv_titlr.setText("市");
        } else {
            Toast.makeText(mContext, "请先选择省！", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.xian)
    void xian() {
        // Same pattern as shi(), keyed on the city id.
        flag = "2";
        if (!TextUtils.isEmpty(shiId)) {
            address_check.setVisibility(View.VISIBLE);
            showProgressDialog(".....");
            getCity(shiId);
            tv_titlr.setText("（区）县");
        } else {
            Toast.makeText(mContext, "请先选择市！", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.xiang)
    void xiang() {
        flag = "3";
        if (!TextUtils.isEmpty(xianId)) {
            address_check.setVisibility(View.VISIBLE);
            showProgressDialog(".....");
            getCity(xianId);
            tv_titlr.setText("社区中心（乡）");
        } else {
            Toast.makeText(mContext, "请先选择县！", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.cun)
    void cun() {
        // Same pattern, keyed on the town id; this is the last level.
        flag = "4";
        if (!TextUtils.isEmpty(xiangId)) {
            address_check.setVisibility(View.VISIBLE);
            showProgressDialog(".....");
            getCity(xiangId);
            tv_titlr.setText("社区（村）");
        } else {
            Toast.makeText(mContext, "请先选择乡！", Toast.LENGTH_SHORT).show();
        }
    }


    //省市县
    private void getCity(final String parentID) {
        // POSTs the parent id to the area-children endpoint. The progress dialog is dismissed on
        // both outcomes. Only a response whose type is "0" replaces list and the adapter;
        // otherwise the panel keeps its earlier rows.
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/sys/area/selectChildById")
                .addParams("id", parentID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("areaList", e.toString());
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("areaList", response);
                        disProgressDialog();
                        // Gson throws on malformed JSON, and this callback does not catch it.
                        res_user_address ress = new Gson().fromJson(response, res_user_address.class);
                        if ("0".equals(ress.getType())) {
                            list = ress.getInfo();
                            addRessAdapter = new AddRessAdapter(PatientAddressActivity.this, ress.getInfo());
                            address_listview.setAdapter(addRessAdapter);
                        }
                    }
                });

    }

    /**
     * Recovers the ids for the cached user's names one level at a time. cityId is a level code "0"
     * to "4", not an area id. Each response is searched for the row whose name equals name
     * exactly; a match stores that level's id and name, shows the next stored name and requests
     * the next level with the matched id. For example, a province found with id P sets the city
     * text to user.cityName and calls getData(P, "1", cityName).
     */
    private void getData(final String parentID, final String cityId, final String name) {
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/sys/area/selectChildById")
                .addParams("id", parentID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getData", e.toString());
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("getData", response);
                        disProgressDialog();
                        res_user_address ress = new Gson().fromJson(response, res_user_address.class);
                        if ("0".equals(ress.getType())) {
                            // Replaces list but not the adapter, so list holds this lookup's rows
                            // while the picker may still show an earlier response.
                            list = ress.getInfo();
                            // If no row matches, the chain stops here. This level's text, already
                            // set by the previous step, stays shown with an empty id, so save()
                            // will ask for it.
                            if (cityId.equals("0")) {
                                // The loop does not stop at a match. With duplicate names, each
                                // match starts its own next-level request and the last match's id
                                // is kept.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getName().equals(name)) {
                                        shengId = list.get(i).getId();
                                        shengName = list.get(i).getName();
                                        Log.e(TAG, "setData1: " + shengId);
                                        // user is non-null here because setData starts the chain
                                        // only after its null check.
                                        if (!TextUtils.isEmpty(user.cityName)) {
                                            shi_tx.setText(user.cityName);
                                            getData(shengId, "1", user.cityName);
                                        } else {
                                            shi_tx.setText("");
                                        }

                                    }
                                }
                            }
                            if (cityId.equals("1")) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getName().equals(name)) {
                                        shiId = list.get(i).getId();
                                        shiName = list.get(i).getName();
                                        Log.e(TAG, "setData1: " + shiId);
                                        if (!TextUtils.isEmpty(user.countyName)) {
                                            xian_tx.setText(user.countyName);
                                            getData(shiId, "2", user.countyName);
                                        } else {
                                            xian_tx.setText("");
                                        }

                                    }
                                }
                            }
                            if (cityId.equals("2")) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getName().equals(name)) {
                                        xianId = list.get(i).getId();
                                        xianName = list.get(i).getName();
                                        Log.e(TAG, "setData2: " + xianId);
                                        if (!TextUtils.isEmpty(user.townName)) {
                                            xiang_tx.setText(user.townName);
                                            getData(xianId, "3", user.townName);
                                        } else {
                                            xiang_tx.setText("");
                                        }

                                    }
                                }
                            }
                            if (cityId.equals("3")) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getName().equals(name)) {
                                        xiangId = list.get(i).getId();
                                        xiangName = list.get(i).getName();
                                        Log.e(TAG, "setData3: " + xiangId);
                                        if (!TextUtils.isEmpty(user.villageName)) {
                                            cun_tx.setText(user.villageName);
                                            getData(xiangId, "4", user.villageName);
                                        } else {
                                            cun_tx.setText("");
                                        }
                                    }
                                }
                            }
                            // Village is the last level, so a match only stores its id and name.
                            if (cityId.equals("4")) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getName().equals(name)) {
                                        cunId = list.get(i).getId();
                                        cunName = list.get(i).getName();
                                        Log.e(TAG, "setData4: " + cunId);
                                    }
                                }
                            }
                        }
                    }
                });


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed with a reminder to save. The screen closes only through finish(), from
        // the title bar's left click or a completed save; other keys go to super.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showTip("请保存地址！");
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Sends the picked ids, together with the names from the fields, as one JSON body. country
     * carries the county id, and userId is set from username rather than the userid extra.
     */
    private void updateAddress(String province, String city, String country, String town, String village) {
        String url;
        if(TextUtils.equals(userType, "YJJK_USER")) {
            url = SystemConfig.BaseUrl + "/phms/acc/patient/address/update";
        } else {
            url = SystemConfig.BaseUrl + "/phms/acc/doctor/address/update";
        }

        AdressUpdatePostBean adressUpdatePostBean = new AdressUpdatePostBean();
        adressUpdatePostBean.setUserId(username);
        adressUpdatePostBean.setProvince(province);
        adressUpdatePostBean.setProvinceName(shengName);
        adressUpdatePostBean.setCity(city);
        adressUpdatePostBean.setCityName(shiName);
        adressUpdatePostBean.setCounty(country);
        adressUpdatePostBean.setCountyName(xianName);
        adressUpdatePostBean.setVillage(village);
        adressUpdatePostBean.setVillageName(cunName);
        adressUpdatePostBean.setTown(town);
        adressUpdatePostBean.setTownName(xiangName);
        // On a network error only a log is written; the screen stays open and no tip is shown.
        MyOkHttpUtils.postString()
                .url(url)
                .content(new Gson().toJson(adressUpdatePostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("updateUserAddress", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            // A "success" value of "0" counts as success. Any other value, or
                            // missing keys (the JSONException is only printed), leaves the screen
                            // open with no tip.
                            if ("0".equals(success)) {
                                showTip(message);
                                // The cached user object is updated in place with the new names
                                // and ids and then written as JSON under "KEY_MYINFO_CACHE", so a
                                // later setData reads the new address.
                                if (MyUserInfoCache.getInstance().getUserInfo(username) != null) {
                                    MyUserInfoCache.getInstance().getUserInfo(username).provinceName = shengName;
                                    MyUserInfoCache.getInstance().getUserInfo(username).cityName = shiName;
                                    MyUserInfoCache.getInstance().getUserInfo(username).countyName = xianName;
                                    MyUserInfoCache.getInstance().getUserInfo(username).townName = xiangName;
                                    MyUserInfoCache.getInstance().getUserInfo(username).villageName = cunName;
                                    MyUserInfoCache.getInstance().getUserInfo(username).province = shengId;
                                    MyUserInfoCache.getInstance().getUserInfo(username).city = shiId;
                                    MyUserInfoCache.getInstance().getUserInfo(username).county = xianId;
                                    MyUserInfoCache.getInstance().getUserInfo(username).town = xiangId;
                                    MyUserInfoCache.getInstance().getUserInfo(username).village = cunId;
                                    MyPreferenceManager.getInstance().setStringCache("KEY_MYINFO_CACHE", new Gson().toJson(MyUserInfoCache.getInstance().getUserInfo(username)));
                                }
                                // Unlike the no-username path, only the joined "address" string is
                                // returned.
                                Intent mIntent = new Intent();
                                mIntent.putExtra("address", shengName + shiName + xianName + xiangName + cunName);
                                setResult(Activity.RESULT_OK, mIntent);
                                finish();
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }
}
