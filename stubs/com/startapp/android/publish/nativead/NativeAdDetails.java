// Stand-in for StartApp's native ad: ad services are not rebuilt here, so none is ever handed out.
package com.startapp.android.publish.nativead;

import android.content.Context;

public class NativeAdDetails {

    public void sendImpression(Context context) {
    }
}
