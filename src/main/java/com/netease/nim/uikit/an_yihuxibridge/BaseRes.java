/*
 * Common reply fields inherited by res_user and res_users; success starts as the string "0".
 */
package com.netease.nim.uikit.an_yihuxibridge;

public class BaseRes {
    /*
    *请求是否成功*/
    public String success = "0";
    /*
    *请求返回信息*/
    public String message;
    /*
    *是否是医生*/
    public String isDoctor;
}
