package pelravex.com.yihuxi.moudledoctor.bean;

/**
 * Answer of /API/V2.1/followUp/exportFollowUp (legacy envelope): type "0" when the report was
 * made, info the report's path on the file server.
 */
public class DaoChuBean {
    public String type;
    public String msg;
    public String info;
}
