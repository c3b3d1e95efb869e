/*
 * Callbacks for a splash ad's load, timeout, show, click, skip and close events.
 */
package unnamed;

/**
 * 开屏广告事件监听器
 */
public interface SplashAdListener {
    void onLoadSucc();

    void onLoadFail();

    void onTimeout();

    void onShow();

    void onShowFail();

    void onClick();

    void onSkip();

    void onCLose();
}
