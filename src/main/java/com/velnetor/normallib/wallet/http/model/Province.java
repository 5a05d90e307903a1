/*
 * One province as an area code and a name, shaped the same way as City.
 */
package com.velnetor.normallib.wallet.http.model;

public class Province {
    public String areacode;
    public String areaname;
}
