/*
 * A subclass's public no-argument constructor fixes the layout and the raw sound resource for the
 * page. onCreateView inflates that layout and wires its play button so that each click builds a
 * new RecordPlayer on the hosting activity. Subclasses add nothing else.
 */
package com.telrevan.www.catspeak.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chongwufanyi.qi.R;
import com.telrevan.www.catspeak.RecordPlayer;

/**
 * A tab page whose button plays the tab's sound.
 */
public class Fragment_Sound extends Fragment {
    private final int layoutId, soundId;

    protected Fragment_Sound(int layoutId, int soundId) {
        this.layoutId = layoutId;
        this.soundId = soundId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        // Every layout passed in must contain a view with the id button_play; otherwise
        // findViewById returns null and this line throws.
        view.findViewById(R.id.button_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is read at click time, so the player gets the activity the
                // fragment is attached to at that moment.
                new RecordPlayer(getActivity()).playRecordId(soundId);
            }
        });
        return view;
    }
}
