/*
 * List reply: BaseRes status fields plus a MyUserInfo list in data.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import java.util.List;

public class res_users extends BaseRes {
    public List<MyUserInfo> data;
}
