/*
 * A sound page built from the dog layout and the dog sound.
 */
package com.telrevan.www.catspeak.Fragment;

import com.chongwufanyi.qi.R;

public class Fragment_Dog extends Fragment_Sound {
    public Fragment_Dog() {
        super(R.layout.fragment_dog, R.raw.dog);
    }
}
