// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/** What a chat screen offers besides text: the actions shown under the input box. */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}
