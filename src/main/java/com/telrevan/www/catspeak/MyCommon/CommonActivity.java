/*
 * A base activity with one helper that builds banners from the static appID and bannerAdID chosen
 * by CommonConfig.initialize, so initialize must run first.
 */
package com.telrevan.www.catspeak.MyCommon;

import android.app.Activity;
import android.widget.LinearLayout;

import com.qq.e.ads.banner.BannerView;

/**
 * Base of the app's screens: shows the banner ad of the current channel.
 */
public class CommonActivity extends Activity {

    /**
     * Puts a new banner for CommonConfig's appID and bannerAdID into the layout, in place of the
     * one shown before, and loads it.
     */
    public void getBannerAD(LinearLayout layout) {
        BannerView bannerView = new BannerView(this, CommonConfig.appID, CommonConfig.bannerAdID);
        // Clearing first keeps exactly one banner in the layout, however often the helper is
        // called.
        layout.removeAllViews();
        layout.addView(bannerView);
        bannerView.loadAD();
    }
}
