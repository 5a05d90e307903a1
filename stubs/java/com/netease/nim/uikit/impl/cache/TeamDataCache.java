// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.impl.cache;

/**
 * Cache of team data. The stand-in keeps no team members, so no one has a team nick and
 * getTeamNick answers null.
 */
public class TeamDataCache {
    private static final TeamDataCache instance = new TeamDataCache();

    public static TeamDataCache getInstance() {
        return instance;
    }

    public String getTeamNick(String teamId, String account) {
        return null;
    }
}
