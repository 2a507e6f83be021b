// Stand-in for the plug-in host's Application, which no registry here serves: it loads no plug-in,
// it only calls the app's two hooks after the Application's own onCreate.
package co.bxvip.sdk;

import android.app.Application;

public abstract class BxRePluginAppLicationMakeImpl extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initRePluginYourNeed();
        initJPushYouNeed();
    }

    public abstract void initRePluginYourNeed();

    public abstract void initJPushYouNeed();
}
