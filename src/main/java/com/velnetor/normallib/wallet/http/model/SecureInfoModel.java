/*
 * Read from getSecureInfo's info object; a field that the reply leaves out stays 0, which reads as
 * no.
 */
package com.velnetor.normallib.wallet.http.model;

/** The user's wallet security state; the flags are 1 for yes, 0 for no; hasBankCard counts the bound cards. */
public class SecureInfoModel extends BaseModel {
    public int isSetPwd;
    public int hasBankCard;
    public int isAuthentication;
    public int isCompleteInfo;
}
