/*
 * Shows the follow-up edit page in a JavaScript-enabled WebView and, in send mode, turns the
 * chosen residents into chat cards. The Launch helpers only pack intent extras: users, type, and
 * either url or send. onCreate reads the extras back, titles the bar from the type, adds the 发送
 * action when asked, and loads either the given url or a blank-form url for the first resident.
 * sendQuestionnaire builds a separate blank-form url for each resident through newFormUrl, so
 * every card carries that resident's own userID.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientQueAttachment;

/**
 * 院外随访问卷: the web form of /API/V2.1/followUpOut/edit for one out-of-hospital follow-up,
 * type "0" hypertension, "1" diabetes.
 * Opened with a record's url (the record list, a questionnaire card in the chat) it shows that
 * record in the form, where the doctor can edit and save it. Opened for sending (Entry_OutHos,
 * for one resident or a group) it shows the blank form and its 发送 button sends each resident the
 * questionnaire as a chat card, whose url opens the blank form for that resident.
 */
public class OutHightBloodActivity extends MyBaseActivity {

    /** methodType of the edit page: 1 a blank form for a resident to fill, 3 an existing record. */
    public static final String METHOD_NEW = "1";

    EaseTitleBar titleBar;
    WebView webView;
    String type;
    /**
     * Holds one account when a single resident is chosen and several for a group. It is null if
     * the extra was never put.
     */
    String[] users;
    /**
     * This is false both when the extra says so and when the extra is missing.
     */
    boolean send;

    /** Shows one record: url is the edit page of that record. */
    public static void Launch(Context from, String username, String type, String url) {
        Intent intent = new Intent(from, OutHightBloodActivity.class);
        // The single username is wrapped in an array so onCreate reads the same "users" extra in
        // every mode. send is not put, so it defaults to false and no 发送 button appears.
        intent.putExtra("users", new String[]{username});
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        // Starting an activity from a non-activity context, such as a service or the application,
        // needs NEW_TASK, or startActivity throws.
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /** A questionnaire of the given type for one resident; send adds the 发送 button. */
    public static void Launch(Activity from, String username, String type, boolean send) {
        Launch(from, new String[]{username}, type, send);
    }

    /** A questionnaire of the given type for a group of residents; send adds the 发送 button. */
    public static void Launch(Activity from, String[] users, String type, boolean send) {
        Intent intent = new Intent(from, OutHightBloodActivity.class);
        intent.putExtra("users", users);
        intent.putExtra("type", type);
        intent.putExtra("send", send);
        from.startActivity(intent);
    }

    /** The url of a blank questionnaire of this type for one resident. */
    public static String newFormUrl(String type, String user) {
        // Built by plain concatenation, with docID taken from the chat kit's account at call time.
        // For example, type "1" and user "u7" give
        // …/followUpOut/edit/?fuoType=1&methodType=1&userID=u7&docID=<current account>.
        return SystemConfig.BaseUrl + "/API/V2.1/followUpOut/edit/?fuoType=" + type + "&methodType=" + METHOD_NEW
                + "&userID=" + user + "&docID=" + NimUIKit.getAccount();
    }

    public static String typeName(String type) {
        // Only "1" maps to diabetes; "0", null or any other value falls back to hypertension.
        return "1".equals(type) ? "糖尿病" : "高血压";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partf_activity_out_hight_blood);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        webView = (WebView) findViewById(R.id.partf_out_web);
        type = getIntent().getStringExtra("type");
        users = getIntent().getStringArrayExtra("users");
        send = getIntent().getBooleanExtra("send", false);
        String url = getIntent().getStringExtra("url");

        // For example, type "1" gives the title 糖尿病院外随访.
        titleBar.setTitle(typeName(type) + "院外随访");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps every link the form follows inside this WebView instead of handing it to an
        // outside browser. Returning true tells the WebView that the load was handled here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if (send) {
            titleBar.setRightText("发送");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendQuestionnaire();
                }
            });
        }
        if (url == null) {
            // With no url, the form opens blank for the first resident only. With no residents at
            // all, the user part of the url is left blank.
            url = newFormUrl(type, users == null || users.length == 0 ? "" : users[0]);
        }
        webView.loadUrl(url);
    }

    /** Sends every resident a questionnaire card with the blank form made for him. */
    void sendQuestionnaire() {
        // Covers a group launch where nobody was chosen. The activity stays open so the doctor can
        // go back and pick residents.
        if (users == null || users.length == 0) {
            showTip("请选择居民");
            return;
        }
        // Sends one P2P custom message per resident, addressed to that resident's account. The
        // false argument is the SDK's resend flag, so each message goes out as a new one.
        for (String user : users) {
            PatientQueAttachment attachment = new PatientQueAttachment();
            attachment.username = user;
            attachment.title = typeName(type) + "院外随访";
            attachment.name = "请填写" + typeName(type) + "随访问卷";
            attachment.loveVisitType = type;
            // Each card gets its own url, so the form opened from it is tied to that resident.
            attachment.loveVisitUrl = newFormUrl(type, user);
            attachment.loveVisitState = PatientQueAttachment.STATE_EMPTY;
            IMMessage message = MessageBuilder.createCustomMessage(user, SessionTypeEnum.P2P, attachment);
            NIMClient.getService(MsgService.class).sendMessage(message, false);
        }
        // The tip and finish follow the loop at once. The send calls are not awaited, so 已发送 means
        // the messages were handed to the SDK, not that they were delivered.
        showTip("已发送");
        finish();
    }
}
