package pelravex.com.yihuxi.module_followup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

/**
 * Header of the follow-up screens: the patient's name, sex and age from the user cache.
 */
public class FollowUpCommonUserInfo extends Fragment {

    public static FollowUpCommonUserInfo newInstance(String username) {
        FollowUpCommonUserInfo frag = new FollowUpCommonUserInfo();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView header = new TextView(getActivity());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        MyUserInfo info = MyUserInfoCache.getInstance().getUserInfo(getArguments().getString("username"));
        if (info != null) {
            StringBuilder text = new StringBuilder(info.name == null ? "" : info.name);
            text.append("  ").append("1".equals(info.sex) ? "男" : "2".equals(info.sex) ? "女" : "");
            if (!TextUtils.isEmpty(info.birthday)) {
                text.append("  ").append(DateCalculationUtils.age(info.birthday)).append("岁");
            }
            header.setText(text.toString().trim());
        }
        return header;
    }
}
