// Stand-in for the ShareSDK share library: sharing is not available here.
package cn.sharesdk.framework;

/** A share platform; none exists here. */
public abstract class Platform {
}
