/*
 * A sound page built from the person layout and the person sound.
 */
package com.telrevan.www.catspeak.Fragment;

import com.chongwufanyi.qi.R;

public class Fragment_Person extends Fragment_Sound {
    public Fragment_Person() {
        super(R.layout.fragment_person, R.raw.person);
    }
}
