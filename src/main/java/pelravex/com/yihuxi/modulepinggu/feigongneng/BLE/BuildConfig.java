package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE;

public class BuildConfig {
}
