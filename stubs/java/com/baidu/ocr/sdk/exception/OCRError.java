// Stand-in for the Baidu OCR SDK: the remote OCR service is not available here.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
