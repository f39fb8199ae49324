/*
 * The builder calls only chain, and build returns an option holding nothing.
 */
package com.qq.e.ads.cfg;

/**
 * Stand-in for the ad SDK's video options, which no registry here serves. The stand-in ad plays
 * no video, so the options are not kept.
 */
public class VideoOption {

    public static class Builder {

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
