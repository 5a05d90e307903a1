/*
 * Input-panel button that sends the doctor's visiting schedule as a text message. getoutTime turns
 * a Base64-encoded JSON list of DocTime from preferences into text, with one line per day that has
 * a morning or afternoon visit. onClick sends that text, or shows a long toast when it is empty.
 */
package pelravex.com.yihuxi.nim_chat.session.action;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.DocTime;

public class OutCallTimeAction extends BaseAction {


    public OutCallTimeAction() {
        super(R.mipmap.visits, R.string.input_panel_outcalltime);
    }


    @Override
    public void onClick() {

        String outcall = getoutTime();
        if (!TextUtils.isEmpty(outcall)) {
            IMMessage message = MessageBuilder.createTextMessage(getAccount(), getSessionType(), outcall);
            sendMessage(message);
        } else {
            Toast.makeText(getActivity(), "您还未设置出诊时间，请到个人页面，出诊时间里设置！", Toast.LENGTH_LONG).show();

        }


    }


    public String getoutTime() {
        String temp = "";

        List<DocTime> doctims = new ArrayList<>();

        String times = MyPreferenceManager.getInstance().getStringCache("KEY_MY_OUTTIME");
        // The regex matches a literal backslash followed by n, not a newline character, and
        // removes those two-character sequences before Base64 decoding.
        times = times.replaceAll("\\\\n", "");
        String strjson = new String(Base64.decode(times.getBytes(), Base64.DEFAULT));
        doctims = new Gson().fromJson(strjson, new TypeToken<List<DocTime>>() {
        }.getType());

        if (doctims == null || doctims.size() == 0) {
            return temp;
        }
        // Index 0 is skipped, and entry i is labelled with DocTime.weeks[i]. A day with only mor
        // == 1 becomes a newline, the day name, a tab, the morning phrase with morplace and a tab,
        // then the closing visit word.
        for (int i = 1; i < doctims.size(); i++) {
            if (doctims.get(i).mor == 1 || doctims.get(i).noon == 1)
                temp += "\n" + DocTime.weeks[i] + "\t" + (doctims.get(i).mor == 1 ? "上午于 " + doctims.get(i).morplace + "\t" : "") + (doctims.get(i).noon == 1 ? "下午于 " + doctims.get(i).noonplace + "\t" : "") + "出诊";
        }

        return temp;
    }


}
