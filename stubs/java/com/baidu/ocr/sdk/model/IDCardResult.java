// Stand-in for the Baidu OCR SDK: the remote OCR service is not available here.
package com.baidu.ocr.sdk.model;

/** The fields read from an ID card (never produced here). */
public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word gender;
    private Word birthday;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getGender() {
        return gender;
    }

    public Word getBirthday() {
        return birthday;
    }
}
