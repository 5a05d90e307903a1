// Stand-in for the NIM UIKit: a small working replacement built on the in-process NIM stand-in.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

/** The message list adapter a MsgViewHolderBase belongs to (type only: the chat list is P2PMessageActivity's). */
public class BaseMultiItemFetchLoadAdapter {
}
