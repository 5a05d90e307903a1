/*
 * One city from a city list reply, as its area code and its name.
 */
package com.velnetor.normallib.wallet.http.model;

public class City {
    public String areacode;
    public String areaname;
}
