// Stand-in for StartApp's SDK set-up: ad services are not rebuilt here, so it sets up nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
