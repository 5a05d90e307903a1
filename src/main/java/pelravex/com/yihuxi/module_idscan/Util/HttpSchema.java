/*
 * URL scheme prefixes, each ending in "://", to put in front of a host name.
 */
package pelravex.com.yihuxi.module_idscan.Util;

public class HttpSchema {

	public static final String CLOUDAPI_HTTP = "http://";
	public static final String CLOUDAPI_HTTPS = "https://";
}
