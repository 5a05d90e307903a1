/*
 * Single-user reply: BaseRes status fields plus one MyUserInfo in data.
 */
package com.netease.nim.uikit.an_yihuxibridge;

public class res_user extends BaseRes {
    public MyUserInfo data;
}
