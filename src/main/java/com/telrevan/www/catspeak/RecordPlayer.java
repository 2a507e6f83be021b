/*
 * Plays audio from a file or a raw resource id through one MediaPlayer kept in a static field.
 * Because the field is static, every RecordPlayer instance shares it, and any new playback first
 * stops and releases whatever was playing. An optional listener is told when playback reaches its
 * end, and file playback also shows a short END toast. After stopPlayer releases the player,
 * pausePlayer and stopPlayer do nothing until a new play call.
 */
package com.telrevan.www.catspeak;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

public class RecordPlayer {
    /**
     * Null when nothing is loaded; set by the play methods and cleared by stopPlayer.
     */
    private static MediaPlayer mediaPlayer;
    private Context mcontext;
    private RecordPlayerListener recordPlayerListener;

    public RecordPlayer(Context mcontext) {
        this.mcontext = mcontext;
    }

    public void setRecordPlayerListener(RecordPlayerListener listener) {
        this.recordPlayerListener = listener;
    }

    /**
     * A null, missing or undecodable file is ignored silently: nothing plays and no listener
     * callback fires.
     */
    public void playRecordFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }

        // Releases the previous player before the field is overwritten, so the old one cannot go
        // on playing with no reference to it.
        stopPlayer();
        mediaPlayer = MediaPlayer.create(mcontext, Uri.fromFile(file));
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (recordPlayerListener != null) {
                    recordPlayerListener.recordPlayFinished();
                }
                Toast.makeText(mcontext, "END", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void playRecordId(int recordId) {
        stopPlayer();
        // Loads audio from a raw resource id instead of a file URI.
        mediaPlayer = MediaPlayer.create(mcontext, recordId);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (recordPlayerListener != null) {
                    recordPlayerListener.recordPlayFinished();
                }
            }
        });
    }

    /**
     * Keeps the current position, so calling start on the same player would resume from there; it
     * does nothing when already paused or released.
     */
    public void pausePlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();

        }
    }

    public void stopPlayer() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
        // Releases the player whether it was playing or not and nulls the field, so later calls
        // see no player.
        mediaPlayer.release();
        mediaPlayer = null;
    }


    interface RecordPlayerListener {
        void recordPlayFinished();
    }

}
