/*
 * Builds a group name from the signed-in user's display name followed by the members' names. It
 * asks the NIM team service to create the team with those members. When the asynchronous result
 * arrives it shows a toast, opens the new team's chat if asked to, and then forwards the outcome
 * to the caller's callback. Everything after createTeam runs later, inside that callback.
 */
package pelravex.com.yihuxi.nim_chat.team;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.nim_chat.session.SessionHelper;

/**
 * Creates a group chat with the chosen members; its name is made of the members' names.
 */
public class TeamCreateHelper {

    /**
     * Creates the team; on success the new team's chat opens when isNeedBack is true, and the
     * callback is answered either way.
     */
    public static void createNormalTeam(final Context context, List<String> memberAccounts, final boolean isNeedBack,
                                        final RequestCallback<CreateTeamResult> callback) {
        // The user's own name comes first, so it always appears in the team name, even though the
        // own account is not in the list passed to createTeam.
        List<String> names = new ArrayList<>();
        names.add(MyUserInfoCache.getInstance().getUserDisplayName(NimUIKit.getAccount()));
        for (String account : memberAccounts) {
            names.add(MyUserInfoCache.getInstance().getUserDisplayName(account));
        }
        // Only the first three names are joined. Self A with members B, C and D gives "A、B、C";
        // with no members the name is just "A".
        String teamName = TextUtils.join("、", names.subList(0, Math.min(names.size(), 3)));
        // The member list is copied into a new ArrayList before being handed to the service.
        NIMClient.getService(TeamService.class).createTeam(teamName, new ArrayList<>(memberAccounts))
                .setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override
                    public void onSuccess(CreateTeamResult result) {
                        Toast.makeText(context, "创建群聊成功", Toast.LENGTH_SHORT).show();
                        if (isNeedBack) {
                            // The chat screen is started before the caller's callback runs.
                            SessionHelper.startTeamSession(context, result.getTeam().getId());
                        }
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        Toast.makeText(context, "创建群聊失败：" + code, Toast.LENGTH_SHORT).show();
                        if (callback != null) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // Exceptions show no toast; they are only forwarded, and only when a
                        // callback was given.
                        if (callback != null) {
                            callback.onException(exception);
                        }
                    }
                });
    }
}
