/*
 * Gson target for the records reply: paging info with its records, plus the page number.
 */
package pelravex.com.yihuxi.sickmodule.bean;

import java.util.List;

import pelravex.com.yihuxi.response.BaseRes;

public class sickres extends BaseRes
{
	public class pinfo
	{
		public boolean hasNextPage = false;
		public int firstPage;
		public List<sickbean> list;
	}

	public pinfo pageInfo;
	public int page;
}
