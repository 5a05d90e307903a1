/*
 * Response body carrying a list of ChartBean records in its info field.
 */
package pelravex.com.yihuxi.moduleasthma;

import java.util.List;

import pelravex.com.yihuxi.response.BaseRes;

public class res_chart extends BaseRes {
    public List<ChartBean> info;
}
