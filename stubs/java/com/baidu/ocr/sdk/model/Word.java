// Stand-in for the Baidu OCR SDK: the remote OCR service is not available here.
package com.baidu.ocr.sdk.model;

/** One recognised text field. */
public class Word {

    private String words;

    public String getWords() {
        return words;
    }
}
