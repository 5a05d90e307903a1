// Stand-in for the okhttp-utils HTTP helper: GET request; the params go into the URL query.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    private final Map<String, String> params = new LinkedHashMap<>();

    public GetBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public RequestCall build() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        String finalUrl = url;
        // Params are dropped here when HttpUrl.parse rejects the URL, whereas okhttp-utils appends
        // them with Android's Uri.Builder regardless.
        if (parsed != null && !params.isEmpty()) {
            HttpUrl.Builder b = parsed.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    b.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            finalUrl = b.build().toString();
        }
        return new RequestCall(requestBuilder(finalUrl).get().build());
    }
}
