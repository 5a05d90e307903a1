/*
 * Public-field holder for a signing to send: record extension id, package id, start and end times,
 * and price, all as strings.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

public class SignToUpload {
    public String userHealthExtId;//	用户健康档案扩展ID
    public String signingPackageId;//	签约套餐的ID
    public String signingStartTime;//	签约开始时间
    public String signingEndTime;//	签约结束时间
    public String signingPackagePrice;//	签约套餐价格
}
