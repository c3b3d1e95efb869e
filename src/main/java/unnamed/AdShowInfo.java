/*
 * Takes a splash ad's show-time ecpm when constructed and later logs its platform name, network
 * rit id and pre-ecpm under TAG.
 */
package unnamed;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

/**
 * 展示广告的信息, taken from the ad when it shows.
 */
public class AdShowInfo {
    public static final String TAG = "AdShowInfo";

    public GMAdEcpmInfo showEcpm;

    public AdShowInfo(GMSplashAd splashAd) {
        // Read only once, here; GMSplashAd returns null until its showAd has run, and report
        // handles that case.
        this.showEcpm = splashAd.getShowEcpm();
    }

    public void report() {
        if (showEcpm == null) {
            Logger.log(TAG, "report: no show ecpm");
            return;
        }
        Logger.log(TAG, "report ad_platform=" + showEcpm.getAdNetworkPlatformName() + " child_ad_unit_id=" + showEcpm.getAdNetworkRitId() + " pre_ecpm=" + showEcpm.getPreEcpm());
    }
}
