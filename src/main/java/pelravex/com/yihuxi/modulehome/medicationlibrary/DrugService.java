/*
 * Builds addresses for the drug service. The base address is read anew on each call, so a changed
 * property applies at once.
 */
package pelravex.com.yihuxi.modulehome.medicationlibrary;

/**
 * The outside drug service (drug search, instruction sheets, prescription check). Its address is
 * set with the system property yihuxi.drug.url.
 */
public final class DrugService {

    private DrugService() {
    }

    /** The address of one of the service's paths, e.g. url("/getInstruction"). */
    public static String url(String path) {
        // The path is appended as is with no separator added, so it must begin with "/".
        return System.getProperty("yihuxi.drug.url", "http://ai.kuaimayiliao.com/yaoshi") + path;
    }
}
