// Stand-in for Google Mobile Ads' listener: ad services are not rebuilt here, so no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
