// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a request that no network
// receives, so the builder keeps nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    /**
     * Ignores all arguments, unlike the SDK builder.
     */
    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
