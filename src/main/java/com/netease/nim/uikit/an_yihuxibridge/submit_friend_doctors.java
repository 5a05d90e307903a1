/*
 * Request fields: a user id and a type code, 0 for doctor and 1 for patient.
 */
package com.netease.nim.uikit.an_yihuxibridge;

/**
 * 获取战队成员
 */

public class submit_friend_doctors {

    public String userId; //医生、患者id
    public String type; //类型(医生：0;患者：1)
}
