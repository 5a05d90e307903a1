// Stand-in for the NIM SDK: in-process, no server. A team (group chat) made by TeamService.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Team implements Serializable {
    private final String id;
    private final String name;
    private final List<String> members;

    public Team(String id, String name, List<String> members) {
        this.id = id;
        this.name = name;
        this.members = new ArrayList<>(members);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMemberCount() {
        return members.size();
    }

    /** Stand-in only: the member accounts, the creator first. */
    public List<String> getMembers() {
        return new ArrayList<>(members);
    }
}
