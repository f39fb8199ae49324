/*
 * Only onADReceive, onADOpened and onADExposure are ever called; the first waits for the main
 * looper, and the others fire inside show.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;

/**
 * Stand-in for the ad SDK's interstitial ad; no ad network is reached. loadAD reports the ad as
 * received on the main looper, show reports it opened and exposed, and destroy drops a report
 * not yet delivered. It plays no video, so the video settings are not kept.
 */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void loadAD() {
        handler.post(new Runnable() {
            public void run() {
                listener.onADReceive();
            }
        });
    }

    public void show() {
        listener.onADOpened();
        listener.onADExposure();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
