package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * 后台查询出的患者信息类
 */
public class PatientInfoBean {
}
