/*
 * Shows the family members of one household account and lets the user change a member's relation
 * to the head, delete a member, and set the account's poverty flag, attribute and reason. Startup
 * runs as a chain: onCreate loads the poor_property dictionary, its success loads the poor_reason
 * dictionary, and that success loads the member list and the account's saved poverty data; the
 * family_name dictionary loads on its own. Both poverty dictionaries stay in fields and are read
 * later by click handlers and response callbacks to turn stored values into labels. Setting
 * poverty takes two picker steps, attribute then reason, and ends in one update POST that carries
 * ispool, poolreasion and poorAttribute.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudledoctor.adapter.FamilyRelationAdapter;
import pelravex.com.yihuxi.moudledoctor.adapter.FamilySignedAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.AddRelation;
import pelravex.com.yihuxi.moudledoctor.bean.FamilySignedBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.PatientInfoPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.yihuxi.response.res_patient_info_id;

/**
 * showProgressDialog, disProgressDialog, showTip and TAG are not declared here and come from
 * MyBaseActivity.
 */
public class FamilyAccountActivity extends MyBaseActivity {
    /**
     * After getAllFamilyUserInfo this is the same list object the adapter shows, sorted in place,
     * so ListView positions index straight into it.
     */
    List<FamilySignedBean.InfoBean> list = new ArrayList<>();
    @BindView(R.id.famile_relation_listviewX)
    ListView famile_Relation_listviewX;
    @BindView(R.id.family_signed_listivew)
    ListView family_signed_listivew;
    @BindView(R.id.right_layout)
    RelativeLayout right_layout;
    @BindView(R.id.swith_pool)
    SwitchCompat switchCompat;
    @BindView(R.id.lin_chose)
    LinearLayout linchose;
    @BindView(R.id.lin_chose_poor)
    LinearLayout linChosePoor;
    @BindView(R.id.list_chose)
    ListView listchose;
    @BindView(R.id.list_chose_poor)
    ListView listChosePoor;
    @BindView(R.id.tx_Poolreason)
    TextView txpoolreason;
    @BindView(R.id.tx_PoorAttribute)
    TextView txPoorAttribute;
    @BindView(R.id.chose_ok_poor)
    TextView choseOkPoor;
    @BindView(R.id.chose_cancel_poor)
    TextView choseCancelPoor;
    @BindView(R.id.touch_dis_poor)
    ImageView touchDisPoor;
    @BindView(R.id.family_relation_checkX)
    LinearLayout family_Felation_checkX;
    /**
     * The reason entry last tapped in listchose. ok() refuses to continue while it is null, and it
     * keeps its value after the panel closes.
     */
    ReasonBean.Data choseinfo;
    /**
     * The attribute entry last tapped in listChosePoor, which chose_ok_poor requires before it
     * moves on to the reason step.
     */
    ReasonBean.Data choseinfoPoor;
    FamilySignedAdapter signedadapter;
    /**
     * Id of the member to highlight in the list. When it equals username, right_layout is shown.
     */
    String choseuser = "";
    ChoseAdapter adapter;
    ChosePoorAdapter adapterPoor;
    /**
     * username is the household account id: the id in poverty updates, the fid for the member
     * list, and the member that cannot be edited.
     */
    String username = "", userNickName = "";
    FamilyRelationAdapter fadapter;
    /**
     * -3 means no row has been long-clicked yet. sure() only applies a relation when this is 0 or
     * more.
     */
    int changeposition = -3;
    /**
     * ispool is "1" for poor and "0" for not poor. It stays "-1" until getUserPool fills it.
     * poolreasion holds a poor_reason dictionary value.
     */
    String ispool = "-1", poolreasion = "";
    ReasonBean beanpooldic, beanPoorProperty;
    private String poorAttribute = "";
    /**
     * Holds the attribute picked in the first step. ok() copies it into poorAttribute only when a
     * reason is confirmed, so cancelling the reason step leaves poorAttribute unchanged.
     */
    private String temppoorAttribute = "";
    /**
     * Entries of the family_name dictionary without its first entry, in the same order as the rows
     * of famile_Relation_listviewX.
     */
    List<AddRelation> flist = new ArrayList<>();
    /**
     * family_relation is the text written into the member row through ChangedRelation.
     * family_value is what updateFamilyrelation sends as the family name.
     */
    String family_relation;
    String family_value;

    /**
     * Uses request code 1. Tapping a member later returns RESULT_FIRST_USER with the member's
     * userId to the caller.
     */
    public static void Launch(Activity from, String user, String choseuser) {
        Intent intent = new Intent(from, FamilyAccountActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("choseuser", choseuser);
        from.startActivityForResult(intent, 1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_account);
        ButterKnife.bind(this);
        username = getIntent().getStringExtra("user");
        choseuser = getIntent().getStringExtra("choseuser");
        // Launch does not put userNickName, so a screen opened through Launch gets null here, and
        // addAccount passes that null on.
        userNickName = getIntent().getStringExtra("userNickName");

        family_signed_listivew.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is recorded before the check, so a long click on the main account
                // still updates changeposition.
                changeposition = position;
                // The main account is the member whose id equals username. It gets only a toast;
                // every other member gets the edit/delete action sheet.
                if (username.equals(list.get(position).getId())) {
                    Toast.makeText(FamilyAccountActivity.this, "该账号为主账号不能修改！", Toast.LENGTH_SHORT).show();
                } else {
                    // The fourth argument passes the row position as a string.
                    startPop("修改与户主关系", "删除", list.get(position).getId(), String.valueOf(position));
                }
                return true;
            }
        });

        family_signed_listivew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a member sends its id back to the caller and closes this screen.
                // Nothing is opened from here.
                Intent aintent = new Intent(FamilyAccountActivity.this, UserOtherProfileActivity.class);
                aintent.putExtra("userId", list.get(position).getId());
                setResult(RESULT_FIRST_USER, aintent);
                finish();
            }
        });

        if (username.equals(choseuser)) {
            right_layout.setVisibility(View.VISIBLE);
        } else {
            right_layout.setVisibility(View.GONE);
        }
        // openPoorProperty starts the chain that fills both poverty dictionaries, the member list
        // and the saved poverty state. getFamilyNameInfo runs alongside it.
        openPoorProperty();
        getFamilyNameInfo();


        listchose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only marks the row and remembers the entry. The reason is applied when
                // chose_ok is pressed.
                adapter.choseimg(position);
                choseinfo = beanpooldic.getData().get(position);
            }
        });

        listChosePoor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapterPoor.choseimg(position);
                choseinfoPoor = beanPoorProperty.getData().get(position);

            }
        });
    }

    private void setRelation(int position, String family_value) {
        // The row shows the new relation at once, before the server answers the update.
        signedadapter.ChangedRelation(position, family_relation);
        updateFamilyrelation(list.get(position).getId(), family_value);
    }

    @OnClick(R.id.swith_pool)
    void switchbtn() {
        // This reads the state after the toggle: switched on opens the attribute picker, switched
        // off saves "0" at once. The switch is then set from the server reply in setpoolReson.
        if (switchCompat.isChecked()) {
            // The picker opens only if the attribute dictionary loaded. Otherwise nothing is shown
            // and nothing is sent.
            if (beanPoorProperty.getSuccess().equals("0")) {
                linChosePoor.setVisibility(View.VISIBLE);

                // A new adapter starts with no row marked, unlike chosePos, which pre-marks the
                // saved attribute.
                adapterPoor = new ChosePoorAdapter(this, beanPoorProperty.getData());
                listChosePoor.setAdapter(adapterPoor);
            }
        } else {
            // Turning the switch off changes only the flag. The current poolreasion and
            // poorAttribute are sent as they are.
            ispool = "0";
            setpoolReson();
        }
    }

    /**
     * Reopens the attribute picker with the saved attribute pre-marked. If the attribute
     * dictionary is not loaded, it calls openpool instead, which fetches the reason dictionary and
     * then reloads the member list and poverty data.
     */
    @OnClick(R.id.tx_PoorAttribute)
    void chosePos() {
        if (beanPoorProperty.getSuccess().equals("0")) {
            linChosePoor.setVisibility(View.VISIBLE);

            adapterPoor = new ChosePoorAdapter(this, beanPoorProperty.getData());
            listChosePoor.setAdapter(adapterPoor);
            // This test is also true for the initial "-1", so only an empty ispool skips
            // pre-marking.
            if (!TextUtils.isEmpty(ispool)) {
                // There is no break, so if several entries share the value the last one is marked.
                // If none match, chose stays -2 and no row is marked.
                for (int i = 0; i < beanPoorProperty.getData().size(); i++) {
                    if (beanPoorProperty.getData().get(i).getValue().equals(poorAttribute)) {
                        adapterPoor.choseimg(i);
                    }
                }
            }
        } else {

            openpool();
        }
    }

    @OnClick(R.id.touch_dis)
    void dis() {
        linchose.setVisibility(View.GONE);
    }

    @OnClick(R.id.chose_cancle)
    void cancle() {
        linchose.setVisibility(View.GONE);
    }

    /**
     * Last step of the poverty flow: it commits the flag, the reason and the staged attribute
     * together in one update.
     */
    @OnClick(R.id.chose_ok)
    void ok() {
        if (choseinfo == null) {
            showTip("请选择致贫原因！");
            return;
        }
        linchose.setVisibility(View.GONE);
        ispool = "1";
        // ispool was just set to "1", so this always takes the chosen entry's value.
        poolreasion = ispool.equals("1") ? choseinfo.getValue() : "";
        poorAttribute = temppoorAttribute;
        setpoolReson();
    }

    @OnClick(R.id.touch_family_Relation_hide)
    void hide() {
        family_Felation_checkX.setVisibility(View.GONE);
    }

    @OnClick(R.id.family_Relation_cancle)
    void fcancle() {
        family_Felation_checkX.setVisibility(View.GONE);
    }

    @OnClick(R.id.family_Relation_sure)
    void sure() {
        family_Felation_checkX.setVisibility(View.GONE);
        // family_relation is never cleared after use, so confirming without a new tap reapplies
        // the previous choice to the newly long-clicked row.
        if (changeposition >= 0 && !TextUtils.isEmpty(family_relation))
            setRelation(changeposition, family_value);
    }

    /**
     * Sends id username with the current ispool, poolreasion and poorAttribute as a JSON body to
     * the patient update endpoint. Only a reply with success "0" changes the screen and the cache.
     */
    private void setpoolReson() {
        showProgressDialog("请稍后");
        PatientInfoPostBean patientInfoPostBean = new PatientInfoPostBean();
        patientInfoPostBean.setId(username);//资料id
        patientInfoPostBean.setPoor(ispool);//是否贫困 1：贫困  0：非贫困
        patientInfoPostBean.setPoorType(poolreasion);//贫困原因
        patientInfoPostBean.setPoorAttribute(poorAttribute);
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/update")
                .content(new Gson().toJson(patientInfoPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", "onError");
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                showTip("修改成功");
                                // Any value other than "0" counts as on. setChecked does not fire
                                // the @OnClick handler, so re-syncing here sends no second update.
                                switchCompat.setChecked(ispool.equals("0") ? false : true);
                                if (switchCompat.isChecked()) {
                                    txPoorAttribute.setVisibility(View.VISIBLE);
                                    txpoolreason.setVisibility(View.VISIBLE);
                                    if (beanpooldic.getSuccess().equals("0")) {
                                        txpoolreason.setVisibility(View.VISIBLE);
                                        // Example: if poolreasion equals the value of dictionary
                                        // entry 2, entry 2's label is shown. If nothing matches,
                                        // the text keeps its previous label.
                                        for (int i = 0; i < beanpooldic.getData().size(); i++) {
                                            if (beanpooldic.getData().get(i).getValue().equals(poolreasion)) {
                                                txpoolreason.setText(beanpooldic.getData().get(i).getLabel());
                                            }
                                        }
                                    }
                                    if (beanPoorProperty.getSuccess().equals("0")) {
                                        txPoorAttribute.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < beanPoorProperty.getData().size(); i++) {
                                            if (beanPoorProperty.getData().get(i).getValue().equals(poorAttribute)) {
                                                txPoorAttribute.setText(beanPoorProperty.getData().get(i).getLabel());
                                            }
                                        }
                                    }
                                } else {
                                    txpoolreason.setVisibility(View.GONE);
                                    txPoorAttribute.setVisibility(View.GONE);
                                }
                                // Updates the cached user's poor field so other screens see the
                                // new flag without reloading. This is skipped when the cache has
                                // no entry for username.
                                if (MyUserInfoCache.getInstance().getUserInfo(username) != null) {
                                    MyUserInfoCache.getInstance().getUserInfo(username).poor = ispool;
                                }
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Only the member id and the new family value are set on the post bean. The reply is only
     * shown as a tip, and the list is not reloaded.
     */
    private void updateFamilyrelation(String userEmchart, String family_value) {
        showProgressDialog("请稍后");
        PatientInfoPostBean patientInfoPostBean = new PatientInfoPostBean();

        patientInfoPostBean.setId(userEmchart);//资料id
        patientInfoPostBean.setFamilyName(family_value);
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/update")
                .content(new Gson().toJson(patientInfoPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", "onError");
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("修改与主账号关系失败，服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                showTip("修改成功");
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the poor_reason dictionary into beanpooldic. Only after this succeeds are the member
     * list and the saved poverty state requested, because getUserPool reads beanpooldic to find
     * labels.
     */
    private void openpool() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "poor_reason")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("数据字典请求失败，服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        // The whole field is replaced by each reply, so a failed reload leaves
                        // beanpooldic with a success value other than "0", and later checks then
                        // skip the reason list.
                        beanpooldic = new Gson().fromJson(response, ReasonBean.class);
                        if (beanpooldic.getSuccess().equals("0")) {
                            getAllFamilyUserInfo(username);
                            getUserPool();
                        } else {
                            showTip("数据字典请求失败，服务器异常");
                        }
                    }
                });
    }

    /**
     * First link of the startup chain. Because the reason dictionary is requested only after this
     * succeeds, beanPoorProperty is already set when that chain reaches getUserPool.
     */
    private void openPoorProperty() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "poor_property")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("数据字典请求失败，服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        beanPoorProperty = new Gson().fromJson(response, ReasonBean.class);
                        if (beanPoorProperty.getSuccess().equals("0")) {
                            openpool();
                        } else {
                            showTip("数据字典请求失败，服务器异常");
                        }
                    }
                });
    }

    /**
     * Handles the attribute panel. Confirming an attribute stages it in temppoorAttribute and
     * moves straight on to the reason panel, so the update is sent only from ok().
     */
    @OnClick({R.id.chose_cancel_poor, R.id.chose_ok_poor, R.id.touch_dis_poor, R.id.tx_PoorAttribute, R.id.tx_pool_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chose_cancel_poor:
                linChosePoor.setVisibility(View.GONE);
                break;
            case R.id.chose_ok_poor:
                Log.e(TAG, "onViewClicked: 属性");
                if (choseinfoPoor == null) {
                    showTip("请选择致贫属性！");
                    return;
                }
                linChosePoor.setVisibility(View.GONE);
                // The reason panel is made visible before the dictionary check, so it is also
                // shown when openpool is called to reload the reasons.
                linchose.setVisibility(View.VISIBLE);
                temppoorAttribute = choseinfoPoor.getValue();
                if (beanpooldic.getSuccess().equals("0")) {
                    linchose.setVisibility(View.VISIBLE);

                    adapter = new ChoseAdapter(this, beanpooldic.getData());
                    listchose.setAdapter(adapter);
                    // The saved reason is pre-marked only when the account is already marked poor.
                    if (!TextUtils.isEmpty(ispool) && ispool.equals("1")) {
                        for (int i = 0; i < beanpooldic.getData().size(); i++) {
                            if (beanpooldic.getData().get(i).getValue().equals(poolreasion)) {
                                adapter.choseimg(i);
                            }
                        }
                    }
                } else {
                    openpool();
                }
                break;
            case R.id.touch_dis_poor:
                linChosePoor.setVisibility(View.GONE);
                break;
            case R.id.tx_PoorAttribute:
                if (beanPoorProperty.getSuccess().equals("0")) {
                    linChosePoor.setVisibility(View.VISIBLE);

                    adapterPoor = new ChosePoorAdapter(this, beanPoorProperty.getData());
                    listChosePoor.setAdapter(adapterPoor);
                    // Same pre-marking as in chosePos: it runs for any non-empty ispool, including
                    // "-1".
                    if (!TextUtils.isEmpty(ispool)) {
                        for (int i = 0; i < beanPoorProperty.getData().size(); i++) {
                            if (beanPoorProperty.getData().get(i).getValue().equals(poorAttribute)) {
                                adapterPoor.choseimg(i);
                            }
                        }
                    }
                } else {
                    openpool();
                }
                break;
            // tx_pool_level does nothing here, and the no-argument onViewClicked below is empty as
            // well.
            case R.id.tx_pool_level:
                break;
        }
    }

    @OnClick(R.id.tx_pool_level)
    public void onViewClicked() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.add_family_account)
    void addAccount() {
        Intent intent = new Intent(this, AddFamilyAccoutNewActivity.class);
        intent.putExtra("userNickName", userNickName);
        intent.putExtra("username", username);
        startActivity(intent);
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * Reads the account's saved poor, poorType and poorAttribute into the fields that the pickers
     * and setpoolReson use, then sets the switch and label rows to match.
     */
    private void getUserPool() {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/info/id")
                .addParams("id", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("贫困原因请求失败，服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response);
                        disProgressDialog();
                        res_patient_info_id ruser = new Gson().fromJson(response, res_patient_info_id.class);
                        if (ruser.getSuccess().equals("0") && ruser.getData() != null) {
                            ispool = ruser.getData().getPoor();
                            poolreasion = ruser.getData().getPoorType();
                            poorAttribute = ruser.getData().getPoorAttribute();

                            // Only "0" hides the rows. Any other value, such as "1", turns the
                            // switch on and looks up both labels. setChecked does not trigger
                            // switchbtn, so loading sends no update.
                            if (ispool.equals("0")) {
                                switchCompat.setChecked(false);
                                txpoolreason.setVisibility(View.GONE);
                                txPoorAttribute.setVisibility(View.GONE);
                            } else {
                                switchCompat.setChecked(true);
                                if (beanpooldic.getSuccess().equals("0")) {
                                    txpoolreason.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < beanpooldic.getData().size(); i++) {
                                        if (beanpooldic.getData().get(i).getValue().equals(poolreasion)) {
                                            txpoolreason.setText(beanpooldic.getData().get(i).getLabel());
                                        }
                                    }
                                }
                                if (beanPoorProperty.getSuccess().equals("0")) {
                                    txPoorAttribute.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < beanPoorProperty.getData().size(); i++) {
                                        if (beanPoorProperty.getData().get(i).getValue().equals(poorAttribute)) {
                                            txPoorAttribute.setText(beanPoorProperty.getData().get(i).getLabel());
                                        }
                                    }
                                }
                            }
                        } else {
                            showTip("贫困原因请求失败，服务器异常");
                        }
                    }
                });
    }

    /**
     * Loads the members whose fid is username, sorts them, shows them, and highlights choseuser.
     */
    private void getAllFamilyUserInfo(String username) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/family/list")
                .addParams("fid", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("addFamily", e.toString());
                        disProgressDialog();
                        showTip("家庭成员信息请求失败，服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("addFamily_onResponse", response);
                        disProgressDialog();
                        FamilySignedBean familySignedBean = new Gson().fromJson(response, FamilySignedBean.class);
                        if ("0".equals(familySignedBean.getSuccess())) {
                            list = familySignedBean.getData();
                            Collections.sort(list, new Comparator<FamilySignedBean.InfoBean>() {
                                @Override
                                public int compare(FamilySignedBean.InfoBean lhs, FamilySignedBean.InfoBean rhs) {
                                    // Members with an empty familyName sort first and the rest
                                    // sort by String.compareTo. For example, names "B", "", "A"
                                    // become "", "A", "B".
                                    return TextUtils.isEmpty(lhs.getFamilyName()) ? -1
                                            : TextUtils.isEmpty(rhs.getFamilyName()) ? 1
                                            : lhs.getFamilyName().compareTo(rhs.getFamilyName());
                                }
                            });
                            signedadapter = new FamilySignedAdapter(FamilyAccountActivity.this, list);
                            family_signed_listivew.setAdapter(signedadapter);
                            // getData() is the same list that was sorted above, so i is the
                            // position after sorting and matches the adapter row.
                            for (int i = 0; i < familySignedBean.getData().size(); i++) {
                                if (familySignedBean.getData().get(i).getId().equals(choseuser)) {
                                    signedadapter.select(i);
                                }
                            }
                        } else {
                            showTip("家庭成员信息请求失败，服务器异常");
                        }
                    }
                });
    }

    /**
     * On success the member list is reloaded and the friend cache is refreshed from the server.
     * The server message is shown in both the success and the failure case.
     */
    private void deleteFamilyUser(String userId) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/family/delete")
                .addParams("patientId", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("addFamily", e.toString());
                        disProgressDialog();
                        showTip("家庭成员删除失败，服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("addFamily_onResponse", response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                showTip(message);
                                getAllFamilyUserInfo(username);
                                MyUserInfoCache.getInstance().getAllFriendsFromServer(false);
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The two titles become sheet buttons 0 and 1. id is the member that button 1 deletes.
     */
    private void startPop(String upcontent1, String upcontent, final String id, final String userEmchartId) {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(upcontent1, upcontent)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                /**
                                 * 修改与户主关系
                                 */
                                if (beanpooldic.getSuccess().equals("0")) {
                                    family_Felation_checkX.setVisibility(View.VISIBLE);
                                    // The listener is set again on each choice of option 0 and
                                    // replaces the previous one. A tap stores the relation, marks
                                    // the row in fadapter and toggles that row's check icon.
                                    famile_Relation_listviewX.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            ImageView choose = (ImageView) view.findViewById(R.id.famile_relation_choose);
                                            family_relation = flist.get(position).getData();
                                            family_value = flist.get(position).getId();
                                            fadapter.select(position);
                                            if (choose.getVisibility() == View.VISIBLE) {
                                                choose.setVisibility(View.GONE);
                                            } else {
                                                choose.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                }

                                break;
                            case 1:
                                // Deletion always goes through the confirmation dialog first.
                                dialog1(id);
                                break;
                        }
                    }
                }).show();

    }

    /**
     * Builds flist and the relation picker adapter from the family_name dictionary. No progress
     * dialog is shown for this request.
     */
    private void getFamilyNameInfo() {
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "family_name")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("家庭关系请求失败,服务器异常！");
                        Log.e("addFamily", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("addFamily_onResponse", response);
                        ReasonBean familyNameInfoBean = new Gson().fromJson(response, ReasonBean.class);
                        if ("0".equals(familyNameInfoBean.getSuccess())) {
                            // Clearing first keeps repeated loads from adding duplicate entries.
                            flist.clear();
                            // The loop starts at 1, so the first dictionary entry is dropped. Four
                            // entries give flist positions 0 to 2, taken from entries 1 to 3.
                            for (int i = 1; i < familyNameInfoBean.getData().size(); i++) {
                                flist.add(new AddRelation(familyNameInfoBean.getData().get(i).getValue(), familyNameInfoBean.getData().get(i).getLabel()));
                            }
                            fadapter = new FamilyRelationAdapter(FamilyAccountActivity.this, flist);
                            famile_Relation_listviewX.setAdapter(fadapter);
                        } else {
                            showTip("家庭关系请求失败,服务器异常！");
                        }

                    }
                });
    }

    /**
     * deleteFamilyUser runs only from the positive button. The negative button just closes the
     * dialog.
     */
    private void dialog1(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您确定要删除该家庭成员及其所有数据么？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteFamilyUser(id);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request 211 reloads the member list so it shows the changes made there.
        if (resultCode == RESULT_OK && requestCode == 211) {
            getAllFamilyUserInfo(username);
        }
    }

    /**
     * Single-choice list for attribute entries. chose starts at -2, which matches no position, so
     * no row is marked until choseimg is called.
     */
    public static class ChosePoorAdapter extends MyBaseAdapter<ReasonBean.Data> {
        int chose = -2;

        public ChosePoorAdapter(Context context, List<ReasonBean.Data> list) {
            super(context, list);
        }

        /**
         * Only one position is stored, so marking a row unmarks the previous one when the list
         * redraws.
         */
        public void choseimg(int position) {
            chose = position;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Rows are reused: a new view gets its Holder stored as a tag, and a reused view reads
            // it back, so binding happens once per row view.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_pool_chose, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // The mark is set on every call in both branches, so a reused row never keeps the
            // check from its earlier position.
            if (position == chose) {
                holder.imgchose.setVisibility(View.VISIBLE);
            } else {
                holder.imgchose.setVisibility(View.GONE);
            }
            holder.txpool.setText(mList.get(position).getLabel());
            return convertView;
        }

        /**
         * ButterKnife.bind fills imgchose and txpool from the row view through the matching
         * _ViewBinding class.
         */
        class Holder {
            @BindView(R.id.img_chose)
            ImageView imgchose;
            @BindView(R.id.tx_pool)
            TextView txpool;

            public Holder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Same single-choice behaviour as ChosePoorAdapter, used for poor_reason entries in listchose.
     */
    public static class ChoseAdapter extends MyBaseAdapter<ReasonBean.Data> {
        int chose = -2;

        public ChoseAdapter(Context context, List<ReasonBean.Data> list) {
            super(context, list);
        }

        public void choseimg(int position) {
            chose = position;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_pool_chose, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // Setting the visibility both ways matters because convertView may come from a row
            // that was marked before.
            if (position == chose) {
                holder.imgchose.setVisibility(View.VISIBLE);
            } else {
                holder.imgchose.setVisibility(View.GONE);
            }
            holder.txpool.setText(mList.get(position).getLabel());
            return convertView;
        }

        /**
         * Same row layout and binding as ChosePoorAdapter's Holder.
         */
        class Holder {
            @BindView(R.id.img_chose)
            ImageView imgchose;
            @BindView(R.id.tx_pool)
            TextView txpool;

            public Holder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
