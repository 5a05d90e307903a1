// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.api.model.contact;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

/** The app's friend lists, which ContactSelectActivity offers for picking. */
public interface ContactProvider {
    List<? extends UserInfo> getUserInfoOfMyFriends(ContactSelectActivity.ContactSelectType type);
}
