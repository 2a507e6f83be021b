/*
 * Robolectric tests of RecordPlayer's file playback: when playback finishes and how the listener
 * and toast react, plus rejection of bad input and repeated stop and pause calls that must not
 * throw. One player per test is built on the test application. ShadowMediaPlayer either fixes each
 * source's timing or fails the test when a player is created, which is how the player's behaviour
 * is seen.
 */
package com.telrevan.www.catspeak;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecordPlayerTest {
    private final RecordPlayer player = new RecordPlayer(RuntimeEnvironment.getApplication());

    @Test
    public void recordedFileTellsListenerAndShowsEndWhenItEnds() throws Exception {
        // Gives any source a 500 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        boolean[] finished = {false};
        player.setRecordPlayerListener(() -> finished[0] = true);
        player.playRecordFile(File.createTempFile("record", ".amr"));
        // At 400 ms the 500 ms clip is still playing, so neither the listener nor the END toast
        // may have fired yet. The next 200 ms pass its end.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(finished[0]);
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(finished[0]);
        assertEquals("END", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nullOrMissingFilePlaysNothing() {
        // Any MediaPlayer creation fails the test, so a null or nonexistent file must be turned
        // away before a player exists.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> fail("a player was created"));
        player.playRecordFile(null);
        player.playRecordFile(new File("missing.amr"));
    }

    @Test
    public void stopPauseWithoutPlayerAndUndecodableFileDoNotCrash() throws Exception {
        // Stopping twice, and then pausing, with nothing ever played must tolerate the missing
        // player.
        player.stopPlayer();
        player.stopPlayer();
        player.pausePlayer();
        // The empty file exists, so it passes any existence check but holds no audio; the call
        // must still not throw.
        player.playRecordFile(File.createTempFile("empty", ".amr"));
    }
}
