/* Stand-in for the ad mediation SDK, which no registry serves: only the members SplashAdImpl calls. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    private final int timeOut;

    private GMAdSlotSplash(Builder builder) {
        this.timeOut = builder.timeOut;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public static class Builder {
        private int timeOut;

        /** The stand-in's ad fills its container, whatever the size. */
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        /** Bidding is not simulated. */
        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        /** The stand-in's ad has no shake button. */
        public Builder setSplashShakeButton(boolean splashShakeButton) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
