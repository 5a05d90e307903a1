// Stand-in for the NIM SDK: in-process, no server. Teams are kept in this process: creating one
// needs a logged-in account, which becomes its first member.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.standin.NimSession;
import com.netease.nimlib.sdk.standin.SimpleFuture;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class TeamService {
    private static final List<Team> teams = new ArrayList<>();

    public InvocationFuture<CreateTeamResult> createTeam(String name, List<String> members) {
        SimpleFuture<CreateTeamResult> f = new SimpleFuture<>();
        String me = NimSession.account();
        if (me == null) {
            f.fail(ResponseCode.RES_EUNLOGIN);
            return f;
        }
        List<String> all = new ArrayList<>();
        all.add(me);
        for (String m : members) {
            if (!all.contains(m)) all.add(m);
        }
        Team team;
        synchronized (teams) {
            team = new Team(String.valueOf(1000 + teams.size() + 1), name, all);
            teams.add(team);
        }
        f.succeed(new CreateTeamResult(team));
        return f;
    }

    /** The teams this account is a member of, oldest first. */
    public List<Team> queryTeamListBlock() {
        String me = NimSession.account();
        List<Team> out = new ArrayList<>();
        synchronized (teams) {
            for (Team t : teams) {
                for (String member : t.getMembers()) {
                    // NIM accounts are case-insensitive
                    if (member.equalsIgnoreCase(me)) {
                        out.add(t);
                        break;
                    }
                }
            }
        }
        return out;
    }

    public Team queryTeamBlock(String id) {
        synchronized (teams) {
            for (Team t : teams) {
                if (t.getId().equals(id)) return t;
            }
        }
        return null;
    }
}
