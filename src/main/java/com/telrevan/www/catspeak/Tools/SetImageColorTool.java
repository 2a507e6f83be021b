/*
 * A single static helper that recolours a drawable with SRC_IN, which keeps the drawable's alpha
 * mask and paints every visible pixel in the one colour.
 */
package com.telrevan.www.catspeak.Tools;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class SetImageColorTool {

    /**
     * Returns the drawable tinted with the colour. It is mutated first, so the drawable shared by
     * the resources keeps its own colour.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        // The object returned may be the same instance that was passed in, now holding its own
        // state; callers should use the return value.
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return tinted;
    }
}
