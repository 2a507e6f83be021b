/*
 * The constructor reads the platform's status_bar_height dimension and builds a full-width view of
 * that height, pinned to the top. It appends the view to the decor view as its last child, so it
 * draws over the content. The two setters then only toggle its visibility and fill it with a solid
 * colour, so one manager per activity owns that view.
 */
package com.telrevan.www.catspeak.Tools;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays a view the height of the status bar over the top of the window, to colour a translucent
 * status bar. The view stays hidden until setStatusBarTintEnabled(true).
 */
public class SystemBarTintManager {
    private final View statusBarTintView;

    public SystemBarTintManager(Activity activity) {
        Resources resources = activity.getResources();
        int height = resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android"));
        statusBarTintView = new View(activity);
        statusBarTintView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        statusBarTintView.setVisibility(View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(statusBarTintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        statusBarTintView.setBackgroundColor(color);
    }
}
