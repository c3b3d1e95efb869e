/*
 * Wraps a mediation SDK splash ad behind SplashAdDelegate. The constructor stores size, timeout
 * and listener, then loads at once if the SDK config is ready or waits for the config callback.
 * loadAd builds the request, creates a GMSplashAd and attaches listeners. Each SDK event is
 * forwarded to SplashAdListener and, when enabled, tracked through AdEventTracker with a map from
 * buildParams. The ecpm fields are filled on load success and refreshed on show, so later events
 * carry them. showAd and isReady depend on loadAd having created splashAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashMinWindowListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开屏广告实现类
 */
public class SplashAdImpl implements SplashAdDelegate {
    /**
     * Log tag passed to every Logger call in this class.
     */
    public static final String TAG = "SplashAdImpl";

    public Context context;
    public String groupAdUnitId;
    public int imageWidth;
    public int imageHeight;
    /**
     * Passed to the slot's setTimeOut and also reported as time_out in the ad_load_timeout event.
     */
    public int timeoutMs;

    public GMSplashAd splashAd;  //穿山甲的广告对象
    public SplashAdListener listener;  //广告事件监听器
    /**
     * Stays null until onAdShow. The click and dismiss callbacks call report on it only when it is
     * non-null.
     */
    public AdShowInfo showInfo;
    /**
     * These three fields are set from the best ecpm on load success and overwritten with the shown
     * ad's ecpm on show. They are never reset, so a later loadAd starts with the previous values.
     */
    public String preEcpm;  //预估ecpm
    public String adNetworkRitId;  //广告子平台id
    public String adNetworkPlatformName;    //广告子平台名称

    /**
     * Sent as ad_type in every tracked event map.
     */
    public static final String AD_TYPE_SPLASH = "splash";

    public SplashAdImpl(Context context, String groupAdUnitId, int imageWidth, int imageHeight, int timeoutMs, SplashAdListener listener) {
        this.context = context;
        this.groupAdUnitId = groupAdUnitId;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        // Assigned before loadAd can run below, because the SDK callbacks read this field.
        this.listener = listener;
        this.timeoutMs = timeoutMs;

        // If the mediation config is not loaded yet, configCallback is registered, and its
        // configLoad() runs loadAd once the config arrives. Either branch loads once per construction.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            // configCallback is initialized as a field, and Java runs field initializers before
            // the constructor body, so it is already non-null here.
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    // 配置回调
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Logger.log(TAG, "配置加载成功");
            // Each time the SDK invokes this, loadAd runs again and replaces splashAd with a new
            // instance.
            loadAd();
        }
    };

    /**
     * Requires loadAd to have created splashAd. Before that, splashAd is null and this throws
     * NullPointerException; isReady can be checked first.
     */
    @Override
    public void showAd(ViewGroup adContainer) {
        splashAd.showAd(adContainer);
    }

    /**
     * Results arrive later through the load callback rather than as a return value. Calling this
     * again replaces splashAd and its listeners.
     */
    public final void loadAd() {
        Logger.log(TAG, "loadAd");
        if (AdEventTracker.getInstance().isEnabled()) {
            // On a first load no ecpm is known yet, so this event carries only category, ad_type
            // and the group id. On a repeat load it carries the ecpm values left over from the
            // previous ad.
            Map<String, Object> eventMap = buildParams("ad_load");
            AdEventTracker.getInstance().track(eventMap);
        }

        // App id and key come from the SdkConfig singleton.
        PangleNetworkRequestInfo gmNetworkRequestInfo = new PangleNetworkRequestInfo(SdkConfig.getInstance().getAppId(), SdkConfig.getInstance().getAppKey());
        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(imageWidth, imageHeight)
                .setTimeOut(timeoutMs)
                .setBidNotify(true)
                .setSplashShakeButton(true)
                .build();

        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        splashAd = new GMSplashAd((Activity) context, groupAdUnitId);
        // Listeners are attached before loadAd so that no event from the load or show is missed.
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Logger.log(TAG, "onAdClicked");
                // Null if a click arrives before onAdShow has run.
                if (showInfo != null) {
                    showInfo.report();
                }
                if (listener != null) {
                    listener.onClick();
                }
                if (AdEventTracker.getInstance().isEnabled()) {
                    Map<String, Object> eventMap = buildParams("ad_click");
                    AdEventTracker.getInstance().track(eventMap);
                }
            }

            @Override
            public void onAdDismiss() {
                Logger.log(TAG, "onAdDismiss");
                if (showInfo != null) {
                    showInfo.report();
                }

                if (listener != null) {
                    listener.onCLose();
                }
                if (AdEventTracker.getInstance().isEnabled()) {
                    Map<String, Object> eventMap = buildParams("ad_close");
                    AdEventTracker.getInstance().track(eventMap);
                }
            }

            @Override
            public void onAdShow() {
                Logger.log(TAG, "onAdShow");
                // Overwrites the load-time ecpm values so that click, close and skip events
                // describe the ad actually shown. If getShowEcpm returns null, the earlier values
                // are kept.
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                if (showEcpm != null) {
                    preEcpm = showEcpm.getPreEcpm();
                    adNetworkRitId = showEcpm.getAdNetworkRitId();
                    adNetworkPlatformName = showEcpm.getAdNetworkPlatformName();
                }
                // A new AdShowInfo is created on each show, replacing any earlier one.
                showInfo = new AdShowInfo(splashAd);
                if (listener != null) {
                    listener.onShow();
                }
                if (AdEventTracker.getInstance().isEnabled()) {
                    Map<String, Object> eventMap = buildParams("ad_show");
                    AdEventTracker.getInstance().track(eventMap);
                }

            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                Logger.log(TAG, String.format("onAdShowFail code : %d  message : %s", adError.code, adError.message));
                if (listener != null) {
                    listener.onShowFail();
                }
                if (AdEventTracker.getInstance().isEnabled()) {
                    Map<String, Object> eventMap = buildParams("ad_show_fail");
                    // The error fields are added to the map after buildParams, so they appear only
                    // in this event.
                    eventMap.put("ad_error_message", adError.message);
                    eventMap.put("ad_error_code", adError.code);
                    AdEventTracker.getInstance().track(eventMap);
                }

            }

            @Override
            public void onAdSkip() {
                // Unlike click and dismiss, skip does not call showInfo.report.
                Logger.log(TAG, "onAdSkip");

                if (listener != null) {
                    listener.onSkip();
                }
                if (AdEventTracker.getInstance().isEnabled()) {
                    Map<String, Object> eventMap = buildParams("ad_skip");
                    AdEventTracker.getInstance().track(eventMap);
                }
            }
        });
        // Both min-window callbacks only log.
        splashAd.setMinWindowListener(new GMSplashMinWindowListener() {
            @Override
            public void onMinWindowPlayFinish() {
                Logger.log(TAG, "onMinWindowStart");
            }

            @Override
            public void onMinWindowStart() {
                Logger.log(TAG, "onMinWindowStart");
            }
        });

        Logger.log(TAG, "gmNetworkRequestInfo not null");
        // The callback below receives exactly one of timeout, failure or success for this request.
        splashAd.loadAd(gmAdSlotSplash, gmNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                Logger.log(TAG, "onAdLoadTimeout");
                if (listener != null) {
                    listener.onTimeout();
                }
                if (AdEventTracker.getInstance().isEnabled()) {
                    Map<String, Object> eventMap = buildParams("ad_load_timeout");
                    // Reports the configured timeoutMs, not a measured duration.
                    eventMap.put("time_out", timeoutMs);
                    AdEventTracker.getInstance().track(eventMap);
                }
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                Logger.log(TAG, "onSplashAdLoadFail:" + adError.toString());
                // On failure the event is tracked before the listener is told, the reverse of the
                // timeout path.
                if (AdEventTracker.getInstance().isEnabled()) {
                    Map<String, Object> eventMap = buildParams("ad_load_fail");
                    eventMap.put("ad_error_code", adError.code);
                    eventMap.put("ad_error_message", adError.message);
                    AdEventTracker.getInstance().track(eventMap);
                }
                if (listener != null) {
                    listener.onLoadFail();
                }
            }

            @Override
            public void onSplashAdLoadSuccess() {
                Logger.log(TAG, "onSplashAdLoadSuccess");
                GMAdEcpmInfo bestEcpm = splashAd.getBestEcpm();
                List<AdLoadInfo> adLoadInfoList = splashAd.getAdLoadInfoList();
                Logger.log(TAG, "onSplashAdLoadSuccess adLoadInfoList:" + adLoadInfoList.size());
                for (AdLoadInfo adLoadInfo : adLoadInfoList) {
                    Logger.log(TAG, "onSplashAdLoadSuccess adLoadInfo :" + adLoadInfo.getAdnName() + " " + adLoadInfo.getMediationRit() + " " + adLoadInfo.getErrMsg());
                }
                // If bestEcpm is null, the ecpm fields keep whatever values they held before.
                if (bestEcpm != null) {
                    preEcpm = bestEcpm.getPreEcpm();
                    adNetworkRitId = bestEcpm.getAdNetworkRitId();
                    adNetworkPlatformName = bestEcpm.getAdNetworkPlatformName();
                    Logger.log(TAG, "preEcpm:" + preEcpm + " adNetworkRitId:" + adNetworkRitId + " adNetworkPlatformName:" + adNetworkPlatformName);
                }
                // Tracked after the ecpm fields are set, so ad_load_succ includes them, and before
                // listener.onLoadSucc runs.
                if (AdEventTracker.getInstance().isEnabled()) {
                    Map<String, Object> eventMap = buildParams("ad_load_succ");
                    AdEventTracker.getInstance().track(eventMap);
                }
                if (listener != null) {
                    listener.onLoadSucc();
                }


            }
        });
    }

    @Override
    public boolean isReady() {
        return splashAd != null && splashAd.isReady();
    }

    /**
     * Returns a new HashMap on each call, so callers may add keys freely. Optional fields are
     * added only when non-empty. For example, with group id "g1" and no ecpm yet, the map is
     * {category: "ad_load", ad_type: "splash", group_ad_unit_id: "g1"}. After a load success that
     * sets preEcpm "12.5", rit "r1" and platform "p1", child_ad_unit_id, pre_ecpm and ad_platform
     * are added.
     */
    public final Map<String, Object> buildParams(String category) {
        Map<String, Object> params = new HashMap<>();
        params.put("category", category);
        params.put("ad_type", AD_TYPE_SPLASH);
        if (!StringUtils.isEmpty(groupAdUnitId)) {
            params.put("group_ad_unit_id", groupAdUnitId);
        }
        if (!StringUtils.isEmpty(adNetworkRitId)) {
            params.put("child_ad_unit_id", adNetworkRitId);
        }
        if (!StringUtils.isEmpty(preEcpm)) {
            params.put("pre_ecpm", preEcpm);
        }
        if (!StringUtils.isEmpty(adNetworkPlatformName)) {
            params.put("ad_platform", adNetworkPlatformName);
        }
        /**
         * 广告埋点上报携带字段
         * 1: category 广告事件类型   必传
         * 2: ad_type  广告类型      必传
         * 3: group_ad_unit_id 聚合广告位
         * 4: child_ad_unit_id 瀑布流子广告位
         * 5：pre_ecpm 广告预估Ecpm
         * 6: ad_platform 广告子平台名称
         * */
        return params;
    }
}
