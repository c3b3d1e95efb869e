/*
 * Robolectric tests that drive SplashAdImpl through load, show, click and skip, and check both the
 * listener calls and the tracked events. The tests never read events directly: the tracker logs
 * each one under AdEventTracker.TAG, and events() parses ShadowLog's captured lines back into
 * maps. GMMediationAdSdk and GMSplashAd answer by posting tasks to the main looper, so each test
 * controls when config and loads complete by draining the looper with idle() or runOneTask().
 * Static state survives between tests, so setUp resets the config flag and both singletons.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashAdImplTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * JUnit makes a fresh test instance per method, so each test starts with an empty list of
     * calls.
     */
    private final RecordingListener listener = new RecordingListener();

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Each test starts like a new process, before the mediation config has arrived.
        Field configLoaded = GMMediationAdSdk.class.getDeclaredField("configLoaded");
        // The field is private and GMMediationAdSdk has no setter, so reflection is the only way
        // to reset it.
        configLoaded.setAccessible(true);
        // The target is null because the field is static.
        configLoaded.set(null, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // The tests expect the second value, "rit-9", to come back as child_ad_unit_id.
        SdkConfig.getInstance().init("app-1", "rit-9");
        // The tracker is a singleton, so a test that disables it would leave it off for the next
        // test without this line.
        AdEventTracker.getInstance().setEnabled(true);
    }

    @Test
    public void loadTracksAndReportsSuccess() {
        // Before the mediation config has arrived, the ad waits for it and loads only then.
        assertFalse(GMMediationAdSdk.configLoadSuccess());
        SplashAdImpl ad = new SplashAdImpl(activity, "group-1", 1080, 1920, 3000, listener);
        assertFalse(ad.isReady());
        // An empty list shows that nothing is tracked until the config callback runs.
        assertTrue(categories().isEmpty());
        // This runs the config task, then the load-result task it posts, because idle also drains
        // tasks queued while it runs.
        idle();

        assertTrue(ad.isReady());
        assertEquals(Arrays.asList("onLoadSucc"), listener.calls);
        // ad_load is logged when loading starts and ad_load_succ when it finishes; categories()
        // also asserts ad_type=splash on each.
        assertEquals(Arrays.asList("ad_load", "ad_load_succ"), categories());
        Map<String, String> succ = event("ad_load_succ");
        assertEquals("group-1", succ.get("group_ad_unit_id"));
        assertEquals("rit-9", succ.get("child_ad_unit_id"));
        // The filled ecpm carries pre-ecpm "0", which arrives here as text.
        assertEquals("0", succ.get("pre_ecpm"));
        assertEquals("pangle", succ.get("ad_platform"));

        // Once the config has arrived, the constructor takes its other branch and loads at once.
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        SplashAdImpl second = new SplashAdImpl(activity, "group-1", 1080, 1920, 3000, listener);
        // ad_load is already present without idle() because configLoadSuccess is now true; the
        // load result still waits on the looper.
        assertEquals(Arrays.asList("ad_load", "ad_load_succ", "ad_load"), categories());
        idle();
        assertTrue(second.isReady());
        // Both ads share one listener, so their calls accumulate.
        assertEquals(Arrays.asList("onLoadSucc", "onLoadSucc"), listener.calls);
    }

    @Test
    public void loadFailsOnEmptyAdUnitAndTimesOutOnZeroTimeout() {
        SplashAdImpl failed = new SplashAdImpl(activity, "", 1080, 1920, 3000, listener);
        idle();
        assertFalse(failed.isReady());
        Map<String, String> fail = event("ad_load_fail");
        // The key must be absent from the event, not merely empty.
        assertFalse(fail.containsKey("group_ad_unit_id"));
        assertTrue(fail.containsKey("ad_error_code"));
        assertTrue(fail.containsKey("ad_error_message"));

        // A timeout of 0 makes GMSplashAd take its getTimeOut() <= 0 branch, which reports a
        // timeout instead of filling.
        new SplashAdImpl(activity, "group-1", 1080, 1920, 0, listener);
        idle();
        assertEquals("0", event("ad_load_timeout").get("time_out"));
        // Neither ad filled, so onLoadSucc never appears.
        assertEquals(Arrays.asList("onLoadFail", "onTimeout"), listener.calls);
    }

    @Test
    public void showPutsReadyAdIntoContainerAndFailsBeforeReady() {
        SplashAdImpl ad = new SplashAdImpl(activity, "group-1", 1080, 1920, 3000, listener);
        // runOneTask runs only the config task; the load result stays queued, so the ad is still
        // not ready at showAd.
        shadowOf(Looper.getMainLooper()).runOneTask(); // the config arrives and the load starts
        ad.showAd(container);
        assertEquals(0, container.getChildCount());
        assertTrue(event("ad_show_fail").containsKey("ad_error_code"));

        idle();
        ad.showAd(container);
        // Two children: the ad view at index 0 and the Skip button at index 1.
        assertEquals(2, container.getChildCount());
        assertEquals(Arrays.asList("onShowFail", "onLoadSucc", "onShow"), listener.calls);
        Map<String, String> show = event("ad_show");
        assertEquals("rit-9", show.get("child_ad_unit_id"));
        assertEquals("pangle", show.get("ad_platform"));
    }

    @Test
    public void clickAndSkipOfShownAdAreReportedAndClose() {
        showLoadedAd(listener);
        container.getChildAt(0).performClick();
        assertEquals("pangle", event("ad_click").get("ad_platform"));
        // AdShowInfo has logged exactly one line by this point; skipping adds a second.
        assertEquals(1, ShadowLog.getLogsForTag(AdShowInfo.TAG).size());

        // Skip fires onAdSkip, removes both views, then fires onAdDismiss, which reaches the
        // listener as onSkip followed by onCLose.
        skipButton().performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("onLoadSucc", "onShow", "onClick", "onSkip", "onCLose"), listener.calls);
        assertEquals(Arrays.asList("ad_load", "ad_load_succ", "ad_show", "ad_click", "ad_skip", "ad_close"), categories());
        assertEquals(2, ShadowLog.getLogsForTag(AdShowInfo.TAG).size());
    }

    @Test
    public void trackerOffWritesNoEventsAndNullListenerIsAllowed() {
        AdEventTracker.getInstance().setEnabled(false);
        showLoadedAd(listener);
        container.getChildAt(0).performClick();
        skipButton().performClick();
        assertEquals(Arrays.asList("onLoadSucc", "onShow", "onClick", "onSkip", "onCLose"), listener.calls);
        // With the tracker off, the listener still receives every callback but no event lines are
        // written.
        assertTrue(categories().isEmpty());

        AdEventTracker.getInstance().setEnabled(true);
        // A null listener must not throw anywhere along the load, show, click and skip path.
        showLoadedAd(null);
        container.getChildAt(0).performClick();
        skipButton().performClick();
        // Only the second ad's events appear, because the first ran with tracking off.
        assertEquals(Arrays.asList("ad_load", "ad_load_succ", "ad_show", "ad_click", "ad_skip", "ad_close"), categories());
    }

    private void showLoadedAd(SplashAdListener adListener) {
        SplashAdImpl ad = new SplashAdImpl(activity, "group-1", 1080, 1920, 3000, adListener);
        // This lets the config and load tasks finish, so showAd finds the ad ready.
        idle();
        ad.showAd(container);
    }

    private Button skipButton() {
        // The cast holds because GMSplashAd.showAd adds the ad view first and the Skip button
        // second.
        return (Button) container.getChildAt(1);
    }

    private static void idle() {
        // Runs every queued main-looper task, including tasks posted while it runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tracked events, read back from the lines the tracker writes: "track key=value key=value ...". */
    private static List<Map<String, String>> events() {
        List<Map<String, String>> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdEventTracker.TAG)) {
            Map<String, String> event = new HashMap<>();
            // A space splits pairs only when the next token looks like "key=", so a value
            // containing spaces stays whole. For example, "category=ad_load_fail
            // ad_error_message=ad unit id is empty ad_type=splash" gives three pairs.
            for (String pair : item.msg.substring("track ".length()).split(" (?=\\w+=)")) {
                // Splits at the first '=', so a value may itself contain '='.
                event.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            events.add(event);
        }
        return events;
    }

    private static List<String> categories() {
        List<String> categories = new ArrayList<>();
        for (Map<String, String> event : events()) {
            assertEquals("splash", event.get("ad_type"));
            categories.add(event.get("category"));
        }
        return categories;
    }

    private static Map<String, String> event(String category) {
        for (Map<String, String> event : events()) {
            // Returns the first matching event in log order; later events with the same category
            // are ignored.
            if (category.equals(event.get("category"))) {
                return event;
            }
        }
        // The failure message lists every category that was logged.
        throw new AssertionError("no " + category + " event in " + categories());
    }

    /**
     * Records each callback's name in call order so a test can compare the whole sequence with one
     * list.
     */
    private static class RecordingListener implements SplashAdListener {
        final List<String> calls = new ArrayList<>();

        @Override public void onLoadSucc() { calls.add("onLoadSucc"); }
        @Override public void onLoadFail() { calls.add("onLoadFail"); }
        @Override public void onTimeout() { calls.add("onTimeout"); }
        @Override public void onShow() { calls.add("onShow"); }
        @Override public void onShowFail() { calls.add("onShowFail"); }
        @Override public void onClick() { calls.add("onClick"); }
        @Override public void onSkip() { calls.add("onSkip"); }
        @Override public void onCLose() { calls.add("onCLose"); }
    }
}
