/*
 * Runs one asynchronous POST and does all its work in the response callback. The callback parses
 * the JSON with Gson into VersionRes, compares the offered version code with the installed one and
 * applies the put-off rule. It then copies the offer into the static fields of Constants and adds
 * UpdateDialog under the tag "update".
 */
package pelravex.com.yihuxi.UpdateModule;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;

/**
 * The start-up update check: asks APP_UPDATE_SERVER_URL for the last version and, when it is newer
 * than the running app, fills Constants and opens UpdateDialog ("UPDATE" true, "MUST" as the
 * backend says). An optional version the user put off ("暂不更新" keeps its code in
 * KEY_AUTO_UPDATE) is not offered again; a forced one always is.
 */
public class UpdateChecker {

    /** The answer of /phms/sys/app/version/last. */
    static class VersionRes {
        /**
         * Gson fills these fields by name; a success value of "0" marks an answer that can be
         * used.
         */
        String success;
        UpdateBean data;
    }

    public static void check(final FragmentActivity activity) {
        MyOkHttpUtils.post().url(Constants.APP_UPDATE_SERVER_URL).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only logged, with no dialog and no retry.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                VersionRes res = new Gson().fromJson(response, VersionRes.class);
                // Any other success value, or a missing data object, ends the check silently.
                if (res == null || !"0".equals(res.success) || res.data == null) {
                    return;
                }
                UpdateBean bean = res.data;
                int current;
                try {
                    current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    return;
                }
                // Only a strictly greater version code is offered; an equal code means the app is
                // up to date.
                if (bean.updateversion <= current) {
                    return;
                }
                // A forced update ignores the stored put-off code, so it is offered every time.
                if (!bean.updatemust && MyPreferenceManager.getInstance().getIntCache(MyPreferenceManager.KEY_AUTO_UPDATE) == bean.updateversion) {
                    return;
                }
                // An absolute URL is kept as it is; a relative path is appended to BaseUrl.
                Constants.APK_DOWNLOAD_URL = bean.updateurl.startsWith("http") ? bean.updateurl : SystemConfig.BaseUrl + bean.updateurl;
                Constants.APK_UPDATE_CONTENT = bean.updatemessage;
                Constants.APK_VERSION_PER = bean.updateversionname;
                Constants.APK_UPDATE_FORCE = bean.updatemust;
                Constants.APK_VERSION_CODE = bean.updateversion;
                // The activity may have finished while the request ran; the dialog is then
                // skipped, but Constants stay filled.
                if (activity.isFinishing()) {
                    return;
                }
                UpdateDialog dialog = new UpdateDialog();
                Bundle args = new Bundle();
                args.putBoolean("UPDATE", true);
                args.putBoolean("MUST", bean.updatemust);
                dialog.setArguments(args);
                // commitAllowingStateLoss lets the dialog be added even when the response arrives
                // after the activity saved its state, where commit would throw.
                activity.getSupportFragmentManager().beginTransaction().add(dialog, "update").commitAllowingStateLoss();
            }
        });
    }
}
