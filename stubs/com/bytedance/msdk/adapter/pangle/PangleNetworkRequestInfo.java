/* Stand-in for the ad mediation SDK, which no registry serves: only the members SplashAdImpl calls. */
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    private final String ritId;

    /** The stand-in fills without an app id; only the rit id reaches the filled network. */
    public PangleNetworkRequestInfo(String appId, String ritId) {
        this.ritId = ritId;
    }

    public String getRitId() {
        return ritId;
    }
}
