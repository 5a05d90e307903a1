// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;

public class TeamHelper {
    /** Picker options for choosing the members of a new team of at most teamCapacity people. */
    public static ContactSelectActivity.Option getCreateContactSelectOption(ArrayList<String> memberAccounts, int teamCapacity) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择联系人";
        option.multi = true;
        option.alreadySelectedAccounts = memberAccounts;
        option.maxSelectNum = teamCapacity - (memberAccounts == null ? 0 : memberAccounts.size());
        return option;
    }

    /** A team session's name: its team's name, or the team id when the team is not known here. */
    public static String getTeamName(String teamId) {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        return team == null ? teamId : team.getName();
    }
}
