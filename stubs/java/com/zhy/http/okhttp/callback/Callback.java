// Stand-in for the okhttp-utils HTTP helper: request callback. parseNetworkResponse runs on the
// okhttp thread; every other method is called on the Android main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lacks okhttp-utils' validateReponse hook; RequestCall itself sends every non-successful response
 * to onError.
 */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** progress runs from 0 to 1; total is the body length in bytes (-1 when unknown). */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
