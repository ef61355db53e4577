// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the class that the
// menus name as the key of their extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
