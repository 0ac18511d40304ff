// Stand-in for Google Mobile Ads' AdActivity: the screen class the app's activity tracker looks for
// by name. The stand-in ad service shows no full-screen ad, so nothing starts it.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Empty here, while the SDK's AdActivity hosts the full-screen ad.
 */
public class AdActivity extends Activity {
}
