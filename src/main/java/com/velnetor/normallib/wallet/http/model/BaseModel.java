/*
 * Holds the result code and message, which are filled in for every wallet model after its own
 * fields are read.
 */
package com.velnetor.normallib.wallet.http.model;

/**
 * What every wallet reply carries besides its own fields: the backend's result code ("0" is done)
 * and its message.
 */
public class BaseModel {

    public String respstat;
    public String respmsg;

    public boolean isSuccess() {
        // Calling equals on the constant keeps a null respstat false instead of throwing.
        return "0".equals(respstat);
    }
}
