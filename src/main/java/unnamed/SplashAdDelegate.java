/*
 * Contract for putting a splash ad into a container and asking whether it is ready.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * 开屏广告接口
 */
public interface SplashAdDelegate {
    void showAd(ViewGroup adContainer);

    boolean isReady();
}
