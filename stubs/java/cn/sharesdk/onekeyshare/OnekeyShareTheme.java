// Stand-in for the ShareSDK share library: sharing is not available here.
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}
