/*
 * String constants for four HTTP method names, spelled as they appear in a request.
 */
package pelravex.com.yihuxi.module_idscan.Util;

public class HttpMethod {

	public static final String CLOUDAPI_GET = "GET";
	public static final String CLOUDAPI_POST = "POST";
	public static final String CLOUDAPI_PUT = "PUT";
	public static final String CLOUDAPI_DELETE = "DELETE";

}
