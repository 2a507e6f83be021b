// Stand-in for the push service's Android client, which no registry here serves: its two calls
// connect nowhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
    }
}
