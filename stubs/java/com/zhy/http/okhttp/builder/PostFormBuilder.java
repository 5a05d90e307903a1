// Stand-in for the okhttp-utils HTTP helper: POST of form fields; multipart when files are added,
// form-encoded otherwise.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    multi.addFormDataPart(e.getKey(), e.getValue());
                }
            }
            for (FileInput f : files) {
                multi.addFormDataPart(f.name, f.filename,
                        RequestBody.create(MediaType.parse(mimeType(f.filename)), f.file));
            }
            body = multi.build();
        }
        // No upload progress is reported: inProgress is never called while this body is sent,
        // whereas okhttp-utils wraps a form body to report it.
        return new RequestCall(requestBuilder(url).post(body).build());
    }

    private static String mimeType(String filename) {
        String type = filename == null ? null : URLConnection.getFileNameMap().getContentTypeFor(filename);
        return type != null ? type : "application/octet-stream";
    }

    private static class FileInput {
        final String name;
        final String filename;
        final File file;

        FileInput(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
