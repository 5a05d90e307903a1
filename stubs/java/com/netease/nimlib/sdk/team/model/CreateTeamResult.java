// Stand-in for the NIM SDK: in-process, no server. Type only: the stand-in creates no teams.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class CreateTeamResult implements Serializable {
}
