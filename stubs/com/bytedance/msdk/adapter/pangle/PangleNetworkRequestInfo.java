/* Stand-in for the ad mediation SDK, which no registry serves: only the members SplashAdImpl calls. */
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    private final String appId;
    private final String ritId;

    public PangleNetworkRequestInfo(String appId, String ritId) {
        this.appId = appId;
        this.ritId = ritId;
    }

    public String getRitId() {
        return ritId;
    }
}
