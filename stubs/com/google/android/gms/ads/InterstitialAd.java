// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an interstitial that is
// loaded once loadAd is called, with no network; show() uses the loaded ad up and then closes it as
// a person would. Each load and show logs one line under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        Log.i("Ads", "interstitial loaded: " + adUnitId);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "interstitial shown: " + adUnitId);
        // Closes inside show(); the SDK waits for the user.
        adListener.onAdClosed();
    }
}
