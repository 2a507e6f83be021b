/*
 * Runs once when the process starts: it stores itself for getSharedApplication, writes the banner
 * and splash ad ids into CommonConfig's static fields, starts JPush with debug logging off, and
 * then calls CommonConfig.initialize. The ids are set before that call, so they are in place when
 * it runs.
 */
package com.telrevan.www.catspeak;

import cn.jpush.android.api.JPushInterface;

import co.bxvip.sdk.BxRePluginAppLicationMakeImpl;

import com.telrevan.www.catspeak.MyCommon.CommonConfig;

public class MyAplication extends BxRePluginAppLicationMakeImpl {

    private static final String TAG = MyAplication.class.getCanonicalName();
    /**
     * Stays null until onCreate runs.
     */
    private static MyAplication sharedApplication;

    public static MyAplication getSharedApplication() {
        return sharedApplication;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        sharedApplication = this;

        CommonConfig.bannerAdID_Xiaomi = "YOUR_XIAOMI_BANNER_AD_ID";
        CommonConfig.appID_Xiaomi = "YOUR_XIAOMI_APP_ID";

        CommonConfig.bannerAdID_Wandoujia = "YOUR_WANDOUJIA_BANNER_AD_ID";
        CommonConfig.appID_Wandoujia = "YOUR_TENCENT_APP_ID";

        CommonConfig.bannerAdID_Huawei = "YOUR_HUAWEI_BANNER_AD_ID";
        CommonConfig.appID_Huawei = "YOUR_TENCENT_APP_ID";

        CommonConfig.bannerAdID_Smartisan = "YOUR_SMARTISAN_BANNER_AD_ID";
        CommonConfig.appID_Smartisan = "YOUR_TENCENT_APP_ID";

        CommonConfig.bannerAdID_Meizu = "YOUR_MEIZU_BANNER_AD_ID";
        CommonConfig.appID_Meizu = "YOUR_TENCENT_APP_ID";


        CommonConfig.splashAdID_Tencent = "YOUR_TENCENT_SPLASH_AD_ID";

        //JPush 初始化
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        //初始化CommonConfig
        CommonConfig.initialize(this);
    }

    /**
     * Override required by the parent class; it does nothing.
     */
    @Override
    public void initRePluginYourNeed() {

    }

    @Override
    public void initJPushYouNeed() {

    }
}
