/*
 * Sends profile updates and avatar uploads to the server, and copies accepted profile changes into
 * MyUserInfoCache. Callers reach it through a shared instance that is created lazily. Both update
 * methods post to the same endpoint. Each passes the raw reply to the caller's callback first,
 * then parses it; only on a success code of "0" does it copy the non-empty sex, birthday and
 * height values into the cached user record. The upload method hands its callback straight to the
 * HTTP request.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;
import pelravex.com.yihuxi.response.res_login;

public class UserProfileManager {
    /**
     * Created on the first call to getInstance; the field is public, so other code can also
     * replace it directly.
     */
    public static UserProfileManager instance;
    public static UserProfileManager getInstance(){
        if (instance == null){
            instance = new UserProfileManager();
        }
        return instance;
    }
    /**
     * Sends the update as form parameters, keyed to the account by usernmae; weight is always sent
     * empty and clientType is fixed.
     */
    @Deprecated
    public void updateInfo(String token, String nickname, String avator,String sex,
                           String birthday,String high,final String visitinfo,final StringCallback callback,
                           String docSkilled,String docIntroduce,final String usernmae){
        OkHttpUtils.getInstance().post()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/update")
                .addParams("token",token)
                .addParams("userEmchartID",usernmae)
                .addParams("url",avator)
                .addParams("nickname",nickname)
                .addParams("sex",sex)
                .addParams("birthday",birthday)
                .addParams("height",high)
                .addParams("weight","")
                .addParams("visitinfo",visitinfo)
                .addParams("docSkilled",docSkilled)
                .addParams("docIntroduce",docIntroduce)
                .addParams("clientType", "YJJK_F_DOC")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null){
                            callback.onError(call,e,id);
                        }
                    }



                    @Override
                    public void onResponse(String response, int id) {
                        // The caller's callback runs before the cache is written, so code in it
                        // that reads MyUserInfoCache still sees the old sex, birthday and height.
                        if (callback != null){
                            callback.onResponse(response,id);
                        }
                        // The cache is written only here, so a request that ends in onError leaves
                        // the cache unchanged.
                        res_login bean = new Gson().fromJson(response, res_login.class);
                        if (bean.type.equals("0")){
                            // Empty values are skipped so that a partial edit keeps the other
                            // cached fields: with sex "1", birthday "" and high "170", userSex and
                            // userHeight change and userBirthday stays.
                            if (!TextUtils.isEmpty(sex)){
                                MyUserInfoCache.getInstance().getUserInfo(usernmae).userSex=sex;
                            }
                            if (!TextUtils.isEmpty(birthday)){
                                MyUserInfoCache.getInstance().getUserInfo(usernmae).userBirthday=birthday;
                            }
                            if (!TextUtils.isEmpty(high)){
                                MyUserInfoCache.getInstance().getUserInfo(usernmae).userHeight=high;
                            }
                        }
                    }
                });
    }

    /**
     * 修改个人信息
     */
    public void updoctorInfo(String id,String phone,String name,String idcard,String realname,
                             String avatar,final String sex,final String birthday,final String height,String weight
            ,final StringCallback callback){
        // The fields are sent as one JSON body instead of form parameters, and the cache below is
        // keyed by id, not by a chat account name.
        DoctorInfoPostBean doctorInfoBean = new DoctorInfoPostBean();
        doctorInfoBean.setId(id);
        doctorInfoBean.setPhone(phone);
        doctorInfoBean.setName(name);
        doctorInfoBean.setIdcard(idcard);
        doctorInfoBean.setSex(sex);
        doctorInfoBean.setRealname(realname);
        doctorInfoBean.setAvatar(avatar);
        doctorInfoBean.setBirthday(birthday);
        doctorInfoBean.setHeight(height);
        doctorInfoBean.setWeight(weight);
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/update")
                .content(new Gson().toJson(doctorInfoBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (callback != null){
                            callback.onError(call,e,requestId);
                        }
                    }

                    @Override
                    public void onResponse(String response, int requestId) {
                        if (callback != null){
                            callback.onResponse(response,requestId);
                        }
                        DoctorInfoBean bean = new Gson().fromJson(response, DoctorInfoBean.class);
                        // Same rule as updateInfo: only a success value of "0" updates the cache,
                        // and only for non-empty sex, birthday and height; weight is sent but
                        // never cached.
                        if (bean.getSuccess().equals("0")){
                            if (!TextUtils.isEmpty(sex)){
                                MyUserInfoCache.getInstance().getUserInfo(id).userSex=sex;
                            }
                            if (!TextUtils.isEmpty(birthday)){
                                MyUserInfoCache.getInstance().getUserInfo(id).userBirthday=birthday;
                            }
                            if (!TextUtils.isEmpty(height)){
                                MyUserInfoCache.getInstance().getUserInfo(id).userHeight=height;
                            }
                        }
                    }
                });
    }
    /**
     * Uploads the file as the multipart part "file" with type "0"; the reply or error goes only to
     * the given callback, and nothing is cached.
     */
    public void uploadUserAvatar(File file,String fileName, String token,StringCallback callback){
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/common/upload")
                .addFile("file",fileName,file)
                .addParams("type","0")
                .build()
                .execute(callback);

    }
}
