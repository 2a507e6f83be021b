// Stand-in for the ad network's banner, a service that is not rebuilt: it fetches nothing and,
// once loaded, shows a plain solid box with the word AD and its ad position ID.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {
    private final String posId;

    /**
     * appId is ignored here, unlike the real banner, which needs it to load ads.
     */
    public BannerView(Activity activity, String appId, String posId) {
        super(activity);
        this.posId = posId;
    }

    public void loadAD() {
        setText("AD " + posId);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0xFF546E7A);
        setHeight((int) (50 * getResources().getDisplayMetrics().density));
    }
}
