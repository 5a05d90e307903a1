/*
 * Lets a doctor create a team by picking a logo and a hospital grade, then submitting in two
 * server steps. create first uploads the image file at zoompath; only when that reply has type "0"
 * does upload post the team details with the returned logo URL. On success a TeamEvent carrying
 * the new team id is posted on the default EventBus and the screen closes. The name comes from the
 * cached user's hospital and the introduction is a fixed default, so only grade and logo change by
 * user action.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduledoctorteam.bean.createbean;
import pelravex.com.yihuxi.moduledoctorteam.event.TeamEvent;
import pelravex.com.yihuxi.response.res_login;
import pelravex.com.yihuxi.util.FileUtil;

public class CreateDocTeam extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.profile_image)
    CircleImageView icon;
    @BindView(R.id.tx_team_hos)
    TextView txteamhos;
    /**
     * Filled in onCreate from the cached profile and sent as the team name.
     */
    String teamhos = "";
    @BindView(R.id.tx_team_level)
    TextView txteamlevel;
    /**
     * Grade code sent to the server: "0" until the user picks one, then "1" or "2".
     */
    String teamlevel = "0";
    @BindView(R.id.tx_team_intro)
    TextView txteamintro;
    /**
     * Set from the upload reply's url and read by upload, so upload must only run after a
     * successful logo upload.
     */
    String teamlogo = "";
    String teamIntroduce="分级诊疗团队";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_docteam);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txteamintro.setText(teamIntroduce);
        teamhos= MyUserInfoCache.getMyinfoBycache().userHospitall;
        txteamhos.setText(teamhos);
        // Matches the initial grade "0"; the action sheet below is the only way to change it.
        txteamlevel.setText("暂无");
    }

    @OnClick(R.id.lin_team_level)
    void chosLevel() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("三甲", "二甲")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean b) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int i) {
                        // Button index 0 maps to grade "1" and index 1 to grade "2", the same
                        // codes ChangeTeamAdapter turns back into labels; cancelling only reaches
                        // the empty onDismiss, so the grade is unchanged.
                        switch (i) {
                            case 0:
                                txteamlevel.setText("三甲");
                                teamlevel = "1";
                                break;

                            case 1:
                                txteamlevel.setText("二甲");
                                teamlevel = "2";
                                break;
                        }
                    }
                }).show();
    }

    @OnClick(R.id.lin_team_icon)
    void choseIcon() {
        startPic();
    }

    @OnClick(R.id.btn_create)
    void create() {
        // An empty path means no logo has been chosen yet; nothing is sent and no dialog is shown.
        if (TextUtils.isEmpty(zoompath)) {
            showTip("请选择团队logo");
            return;
        }
        // The progress dialog stays up across both requests and is dismissed by whichever callback
        // ends the chain.
        showProgressDialog("正在创建团队...");
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/common/upload")
                .addParams("token", NimUIKit.token)
                .addFile("file", FileUtil.getFileName(zoompath), new File(zoompath))
                .addParams("type", "3")
                .addParams("clientType", "YJJK_F_DOC")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showTip("服务器异常！LOGO上传失败！");
                        e.printStackTrace();
                        disProgressDialog();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        Log.e(TAG, "uploadFile res=" + s);
                        res_login bean = new Gson().fromJson(s, res_login.class);
                        // Only type "0" continues to the second request, with bean.url as the team
                        // icon; every other outcome closes the dialog here.
                        if (bean.type.equals("0")) {
                            teamlogo = bean.url;
                            upload();
                        } else {
                            showTip("上传失败,请重试！");
                            disProgressDialog();
                        }

                    }
                });

    }

    private void upload() {
        // Sends hospital name, logo URL, introduction, grade code and the current account id as
        // userDocExtId.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2.1/addDocTeam")
                .addParams("teamName", teamhos)
                .addParams("teamIcon", teamlogo)
                .addParams("teamIntroduce",teamIntroduce)
                .addParams("teamGrade", teamlevel)
                .addParams("userDocExtId", NimUIKit.getAccount())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("团队创建失败！服务器异常");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e(TAG, s);
                        // The dialog is closed before parsing, so it goes away whatever the reply
                        // says.
                        disProgressDialog();
                        createbean bean = new Gson().fromJson(s, createbean.class);
                        if (bean.getType().equals("0")) {
                            // Subscribers receive the team id taken from the reply's result
                            // object.
                            EventBus.getDefault().post(new TeamEvent(bean.getResult().getTeamId()));
                            finish();
                            showTip("团队创建成功！");
                        }else {
                            showTip("团队创建失败！");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; for request code 52 the image at zoompath is
        // decoded with default options and shown as the logo preview.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 52: {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bm = BitmapFactory.decodeFile(
                            zoompath, options);
                    icon.setImageBitmap(bm);
                }
                break;
            }
        }
    }
}
