// Stand-in for StartApp's full-screen ad: ad services are not rebuilt here, so nothing loads or shows.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public void showAd() {
    }

    public void loadAd() {
    }

    public void onResume() {
    }

    public void onBackPressed() {
    }
}
