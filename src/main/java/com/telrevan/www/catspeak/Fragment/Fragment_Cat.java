/*
 * A sound page built from the cat layout and the cat sound.
 */
package com.telrevan.www.catspeak.Fragment;

import com.chongwufanyi.qi.R;

public class Fragment_Cat extends Fragment_Sound {
    public Fragment_Cat() {
        super(R.layout.fragment_cat, R.raw.cat);
    }
}
