/*
 * Holds the ad IDs of each store in public static fields and copies one store's pair into appID
 * and bannerAdID, which is the pair that banners read. Only references are copied, so a later
 * change to a per-store field doesn't reach appID or bannerAdID until initialize runs again.
 */
package com.telrevan.www.catspeak.MyCommon;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Ad IDs for each app store. initialize picks the pair of the store named by the manifest's CHANNEL
 * meta-data; a missing or unknown channel takes the Wandoujia pair.
 */
public class CommonConfig {
    public static String bannerAdID_Xiaomi, appID_Xiaomi;
    public static String bannerAdID_Wandoujia, appID_Wandoujia;
    public static String bannerAdID_Huawei, appID_Huawei;
    public static String bannerAdID_Smartisan, appID_Smartisan;
    public static String bannerAdID_Meizu, appID_Meizu;
    public static String splashAdID_Tencent;

    public static String appID, bannerAdID;    //当前渠道的广告ID

    public static void initialize(Context context) {
        // Stays null when the package lookup fails or when there is no meta-data, and null then
        // falls through to the Wandoujia branch.
        String channel = null;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                // getString gives null when CHANNEL is absent or isn't stored as a string, for
                // example a numeric meta-data value.
                channel = metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no channel: the Wandoujia pair below
        }

        // Calling equals on the constant keeps a null channel from throwing. Matching is exact and
        // case-sensitive, so "xiaomi" falls through to Wandoujia.
        if ("Xiaomi".equals(channel)) {
            appID = appID_Xiaomi;
            bannerAdID = bannerAdID_Xiaomi;
        } else if ("Huawei".equals(channel)) {
            appID = appID_Huawei;
            bannerAdID = bannerAdID_Huawei;
        } else if ("Smartisan".equals(channel)) {
            appID = appID_Smartisan;
            bannerAdID = bannerAdID_Smartisan;
        } else if ("Meizu".equals(channel)) {
            appID = appID_Meizu;
            bannerAdID = bannerAdID_Meizu;
        } else {
            appID = appID_Wandoujia;
            bannerAdID = bannerAdID_Wandoujia;
        }
    }
}
