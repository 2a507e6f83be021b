/*
 * A sound page built from the other layout and the other sound.
 */
package com.telrevan.www.catspeak.Fragment;

import com.chongwufanyi.qi.R;

public class Fragment_Other extends Fragment_Sound {
    public Fragment_Other() {
        super(R.layout.fragment_other, R.raw.other);
    }
}
