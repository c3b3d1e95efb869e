package unnamed;

/**
 * 广告SDK配置, the app sets it once with init before creating ads.
 */
public class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    private String appId;
    private String appKey;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Stores both values as given, null or empty included. A second call replaces both.
     */
    public void init(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
