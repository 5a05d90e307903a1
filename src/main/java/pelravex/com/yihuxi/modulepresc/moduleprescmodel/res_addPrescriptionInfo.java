/*
 * Adds an AddPrescriptionInfo payload, in data, to the inherited BaseResponse fields.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

import pelravex.com.yihuxi.response.BaseResponse;

public class res_addPrescriptionInfo extends BaseResponse {

    public AddPrescriptionInfo data;
}
