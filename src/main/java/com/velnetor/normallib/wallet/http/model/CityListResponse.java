/*
 * cityList stays null when the reply has no such field.
 */
package com.velnetor.normallib.wallet.http.model;

import java.util.List;

/** The cities of a province where the chosen bank has branches. */
public class CityListResponse extends BaseModel {
    public List<City> cityList;
}
