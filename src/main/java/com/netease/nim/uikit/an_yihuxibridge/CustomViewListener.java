/*
 * Click callback carrying a context, an action code such as action_patientdis, and a JSON payload.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import android.content.Context;

public interface CustomViewListener {

    //患者病历
    int action_patientdis=1;
    //传 病历 JSon
    void onViewClicked(Context context, int Action,String JSon);

}
