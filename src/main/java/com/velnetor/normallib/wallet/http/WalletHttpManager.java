/*
 * Builds form POSTs to the wallet paths, sends them asynchronously and turns each reply into the
 * caller's model before handing it to the callback. Each request method names a path, adds its
 * parameters and passes the builder to execute. post adds the user's custUid and thirdToken, while
 * getCityList builds its request without them. read unwraps the reply, so a callback's onSuccess
 * can receive null when the body could not be read.
 */
package com.velnetor.normallib.wallet.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velnetor.normallib.base.http.OkHttpModelCallBack;
import com.velnetor.normallib.wallet.http.model.BaseModel;
import com.velnetor.normallib.wallet.http.model.CityListResponse;
import com.velnetor.normallib.wallet.http.model.RpInfoModel;
import com.velnetor.normallib.wallet.http.model.SecureInfoModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;


import okhttp3.Call;
import pelravex.com.yihuxi.SystemConfig;

/**
 * The wallet library's requests. The wallet paths live on the app's backend under /API/V2 and
 * answer {type, msg, info}: info is read into the caller's model, type and msg become its
 * respstat and respmsg.
 */
public class WalletHttpManager {

    private static final String PATH = "/API/V2/";

    /** One page (from 1) of a red packet's details as userId sees it. */
    public static void getRpInfo(Context context, String userId, String thirdToken, String rpId, int pageNo,
                                 OkHttpModelCallBack<RpInfoModel> callBack) {
        PostFormBuilder post = post("getRpInfo", userId, thirdToken);
        // pageNo goes as text, so page 2 is sent as "2".
        post.addParams("envelopeId", rpId).addParams("pageNo", String.valueOf(pageNo));
        execute(post, RpInfoModel.class, callBack);
    }

    /** The cities of a province where the bank has branches. */
    public static void getCityList(Context context, String bankCode, String bankName, String provinceCode,
                                   OkHttpModelCallBack<CityListResponse> callBack) {
        PostFormBuilder post = OkHttpUtils.post().url(SystemConfig.BaseUrl + PATH + "getCityList");
        post.addParams("bankCode", bankCode).addParams("bankName", bankName).addParams("provinceCode", provinceCode);
        execute(post, CityListResponse.class, callBack);
    }

    /** Whether the user has set a payment password, bound a card, been verified and completed the profile. */
    public static void getSecureInfo(Context context, String userId, String thirdToken,
                                     OkHttpModelCallBack<SecureInfoModel> callBack) {
        execute(post("getSecureInfo", userId, thirdToken), SecureInfoModel.class, callBack);
    }

    private static PostFormBuilder post(String name, String userId, String thirdToken) {
        PostFormBuilder post = OkHttpUtils.post().url(SystemConfig.BaseUrl + PATH + name);
        // A null id or token is sent as an empty value rather than leaving the parameter out.
        post.addParams("custUid", userId == null ? "" : userId).addParams("thirdToken", thirdToken == null ? "" : thirdToken);
        return post;
    }

    private static <T extends BaseModel> void execute(PostFormBuilder post, final Class<T> type,
                                                      final OkHttpModelCallBack<T> callBack) {
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures reach onFail as text; String.valueOf turns a missing message
                // into "null" instead of passing null.
                callBack.onFail(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(String response, int id) {
                // onSuccess also receives the null that read returns for a body it cannot read, so
                // callers must check for it.
                callBack.onSuccess(read(response, type));
            }
        });
    }

    /** The reply as the model, or null when it is not an envelope. */
    static <T extends BaseModel> T read(String response, Class<T> type) {
        try {
            JsonObject envelope = new JsonParser().parse(response).getAsJsonObject();
            JsonElement info = envelope.get("info");
            // A missing or non-object info reads as an empty object, so the model keeps its
            // defaults (null texts, 0 numbers) and still carries type and msg.
            JsonObject fields = info != null && info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
            T model = new Gson().fromJson(fields, type);
            // getAsString also turns a numeric type into text:
            // {"type":0,"msg":"ok","info":{"isSetPwd":1}} gives respstat "0", respmsg "ok" and
            // isSetPwd 1.
            model.respstat = envelope.has("type") ? envelope.get("type").getAsString() : null;
            model.respmsg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : null;
            return model;
        } catch (RuntimeException notAnEnvelope) {
            return null;
        }
    }
}
