/*
 * Tracks one follow-up image as three Strings, its local path, its uploaded address and an
 * upload-success marker, and toString joins all three for display or logging.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * 保存随访记录图片的信息
 */
public class ImgBean {

    private String imgLocal;//本地地址
    private String imginternet;//网络上传地址
    /**
     * A String, not a boolean, so the setter accepts any text.
     */
    private String imgSuccess;//是否上传成功

    public String getImgLocal() {
        return imgLocal;
    }

    public void setImgLocal(String imgLocal) {
        this.imgLocal = imgLocal;
    }

    public String getImginternet() {
        return imginternet;
    }

    public void setImginternet(String imginternet) {
        this.imginternet = imginternet;
    }

    public String getImgSuccess() {
        return imgSuccess;
    }

    public void setImgSuccess(String imgSuccess) {
        this.imgSuccess = imgSuccess;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes.
        return "ImgBean{" +
                "imgLocal='" + imgLocal + '\'' +
                ", imginternet='" + imginternet + '\'' +
                ", imgSuccess='" + imgSuccess + '\'' +
                '}';
    }
}
