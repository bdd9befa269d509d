// Stand-in for StartApp's ad: ad services are not rebuilt here, so no ad is served.
package com.startapp.android.publish;

public class Ad {
}
