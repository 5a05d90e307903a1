/*
 * Builds the resident header. newInstance puts the resident id into the arguments, and
 * onCreateView reads it back, sets the avatar from the cache at once and posts one request for the
 * resident's details. The answer fills the name, sex icon and age when it arrives, and age turns
 * the birthday into whole years. Keeping the id in the arguments lets the framework recreate the
 * fragment with the same resident.
 */
package pelravex.com.yihuxi.module_followup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.response.res_patient_info_id;

/**
 * The resident's head at the top of the follow-up screens: avatar, name, sex and age, loaded
 * from /phms/acc/patient/info/id for the resident given to newInstance.
 */
public class FollowUpCommonUserInfo extends Fragment {

    private String username;

    public static FollowUpCommonUserInfo newInstance(String username) {
        FollowUpCommonUserInfo f = new FollowUpCommonUserInfo();
        Bundle args = new Bundle();
        args.putString("username", username);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are null only when the fragment was not made by newInstance, and username is
        // then null.
        username = getArguments() == null ? null : getArguments().getString("username");
        final View view = inflater.inflate(R.layout.partf_frag_followup_userinfo, container, false);
        MyUserInfoCache.getInstance().setUserAvatar(getActivity(), username, (ImageView) view.findViewById(R.id.img_avatar));
        // String.valueOf sends the text "null" when username is null instead of throwing.
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/info/id")
                .addParams("id", String.valueOf(username))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        res_patient_info_id info = new Gson().fromJson(response, res_patient_info_id.class);
                        // isAdded guards against an answer that arrives after the fragment was
                        // removed, so no views are touched then. A success value other than "0" or
                        // a missing data block leaves the header as it was. For sex, "0" picks the
                        // men icon and any other value, including none, picks the women icon.
                        if (info == null || !"0".equals(info.getSuccess()) || info.getData() == null || !isAdded()) {
                            return;
                        }
                        ((TextView) view.findViewById(R.id.tx_name)).setText(info.getData().getName());
                        ((ImageView) view.findViewById(R.id.img_sex)).setImageResource(
                                "0".equals(info.getData().sex) ? R.mipmap.icon_men : R.mipmap.icon_women);
                        ((TextView) view.findViewById(R.id.tx_age)).setText(age(info.getData().birthday));
                    }
                });
        return view;
    }

    /** "66岁" from a "yyyy-MM-dd" birthday; empty when there is none. */
    static String age(String birthday) {
        // A birthday shorter than ten characters can't hold yyyy-MM-dd, so it yields an empty
        // string.
        if (TextUtils.isEmpty(birthday) || birthday.length() < 10) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        // Month and day are packed as month*100+day so they compare as a single number.
        int monthDay = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        // If this year's birthday is still ahead, the year difference is one too many. A birthday
        // on month 07 day 20 gives 720, and a current month 3 day 5 gives 305, which is smaller,
        // so one year is taken off.
        if (monthDay < Integer.parseInt(birthday.substring(5, 7)) * 100 + Integer.parseInt(birthday.substring(8, 10))) {
            years--;
        }
        return years + "岁";
    }
}
