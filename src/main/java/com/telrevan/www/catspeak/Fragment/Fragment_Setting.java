/*
 * A page with no behaviour of its own: it only inflates the setting layout. Passing false leaves
 * attaching the view to the container up to the fragment manager.
 */
package com.telrevan.www.catspeak.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chongwufanyi.qi.R;

public class Fragment_Setting extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }
}
