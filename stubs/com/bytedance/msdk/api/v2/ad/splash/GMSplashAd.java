/* Stand-in for the ad mediation SDK, which no registry serves: only the members SplashAdImpl calls. */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Collections;
import java.util.List;

/**
 * A splash ad that fills from one network, "pangle", whose rit id is the request info's second value.
 * It bids no price, so its pre-ecpm is "0".
 */
public class GMSplashAd {
    private static final int ERROR_AD_UNIT_EMPTY = 40001;
    private static final int ERROR_NOT_READY = 40002;

    private final Activity activity;
    private final String adUnitId;
    private GMSplashAdListener listener;
    private GMSplashMinWindowListener minWindowListener;
    private GMAdEcpmInfo filledEcpm;
    private GMAdEcpmInfo showEcpm;
    private List<AdLoadInfo> adLoadInfoList = Collections.emptyList();

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /** Kept only: the stand-in has no min-window mode. */
    public void setMinWindowListener(GMSplashMinWindowListener minWindowListener) {
        this.minWindowListener = minWindowListener;
    }

    /** Answers after it returns, on the main looper. */
    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo requestInfo, GMSplashAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onSplashAdLoadFail(new AdError(ERROR_AD_UNIT_EMPTY, "ad unit id is empty"));
            } else if (slot.getTimeOut() <= 0) {
                callback.onAdLoadTimeout();
            } else {
                filledEcpm = new GMAdEcpmInfo("pangle", requestInfo.getRitId(), "0");
                adLoadInfoList = Collections.singletonList(new AdLoadInfo("pangle", requestInfo.getRitId(), ""));
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public boolean isReady() {
        return filledEcpm != null;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return filledEcpm;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public List<AdLoadInfo> getAdLoadInfoList() {
        return adLoadInfoList;
    }

    /** Puts the ad and a Skip button into the container; Skip takes both out again. */
    public void showAd(ViewGroup container) {
        if (!isReady()) {
            listener.onAdShowFail(new AdError(ERROR_NOT_READY, "ad is not ready"));
            return;
        }
        View adView = new View(activity);
        adView.setBackgroundColor(Color.DKGRAY);
        adView.setOnClickListener(v -> listener.onAdClicked());
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            listener.onAdSkip();
            container.removeView(adView);
            container.removeView(skip);
            listener.onAdDismiss();
        });
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(skip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showEcpm = filledEcpm;
        listener.onAdShow();
    }
}
