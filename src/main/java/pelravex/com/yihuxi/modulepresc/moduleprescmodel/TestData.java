/*
 * Plain holder with public fields, so pick lists can read data and type directly or through
 * getData().
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

/**
 * One choice of a pick list: the text shown (data) and, where the list needs it, the number the
 * choice stands for (type).
 */
public class TestData {
    public String data;
    /**
     * Stays 0 when the one-argument constructor is used, so 0 cannot be told apart from "no number
     * given".
     */
    public int type;

    public TestData(String data) {
        this.data = data;
    }

    public TestData(String data, int type) {
        this.data = data;
        this.type = type;
    }

    public String getData() {
        return data;
    }
}
