/*
 * Receives the result of a wallet request; subclasses supply one method for the read model and one
 * for the failure text.
 */
package com.velnetor.normallib.base.http;

/**
 * The answer to a wallet request, on the main thread: the reply read into its model (null when it
 * could not be read), or the reason the request failed.
 */
public abstract class OkHttpModelCallBack<T> {

    public abstract void onSuccess(T model);

    public abstract void onFail(String errMsg);
}
