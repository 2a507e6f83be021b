/*
 * Robolectric tests that drive MainActivity and check the application class, the channel's banner,
 * the ad IDs chosen by channel, the tints, tab switching, permission requests and sound playback.
 * start() builds a fresh, resumed activity for each test. tap clicks a view and then drains the
 * main looper, so work the click posts, such as fragment transactions, has finished before the
 * asserts run. The banner here is a TextView that reads "AD " plus its position ID once loaded.
 * ShadowMediaPlayer hooks capture every player the code creates, which is how playback is observed
 * without audio.
 */
package com.telrevan.www.catspeak;

import static android.Manifest.permission.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.chongwufanyi.qi.R;
import com.telrevan.www.catspeak.Fragment.*;
import com.telrevan.www.catspeak.MyCommon.CommonConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tab button IDs, in the same order as the page and sound arrays below. Index 4 is the
     * setting tab, which has no sound.
     */
    private final int[] tabs = {R.id.tabbtn_cat, R.id.tabbtn_dog, R.id.tabbtn_person, R.id.tabbtn_other, R.id.tabbtn_setting};

    private MainActivity start() {
        // setup() runs create, start, postCreate, resume and visible, so all work done in onResume
        // has run by the time it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void appStartsAsMyAplication() {
        assertTrue(app instanceof MyAplication);
        assertSame(app, MyAplication.getSharedApplication());
    }

    @Test
    public void bannerOfTheChannelIsShownOnceAfterEachResume() {
        // The controller is kept so the test can drive pause and resume itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        LinearLayout banner = controller.get().findViewById(R.id.Banner_mainActivity);
        for (int resume = 0; resume < 2; resume++) {
            // Each round lets 100 ms of main-looper time pass, so banner work posted shortly after
            // resume has run.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            // The second round, after a pause and resume, must still find a single child, so a
            // banner added on each resume has to replace the old one.
            assertEquals(1, banner.getChildCount());
            // Expects the Wandoujia ID, the fallback for an absent or unknown CHANNEL.
            assertEquals("AD " + CommonConfig.bannerAdID_Wandoujia, ((TextView) banner.getChildAt(0)).getText().toString());
            controller.pause().resume();
        }
    }

    @Test
    public void channelPicksItsStoresAdIds() {
        // Edits the meta-data Bundle that the shadow package manager hands back for this package,
        // so initialize reads the changed value. This assumes the Bundle is non-null.
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("CHANNEL", "Xiaomi");
        CommonConfig.initialize(app);
        assertEquals(CommonConfig.appID_Xiaomi, CommonConfig.appID);
        assertEquals(CommonConfig.bannerAdID_Xiaomi, CommonConfig.bannerAdID);
        // Removing the key tests the fallback: getString now gives null, which matches no store.
        metaData.remove("CHANNEL");
        CommonConfig.initialize(app);
        assertEquals(CommonConfig.appID_Wandoujia, CommonConfig.appID);
        assertEquals(CommonConfig.bannerAdID_Wandoujia, CommonConfig.bannerAdID);
    }

    @Test
    public void tabBarAndStatusBarAreTinted() {
        MainActivity activity = start();
        ImageView tabBar = activity.findViewById(R.id.tabbar_imageView);
        // PorterDuffColorFilter compares colour and mode, so this checks a SRC_IN tint in
        // 0xFFFFB6C1 on the tab bar drawable.
        assertEquals(new PorterDuffColorFilter(0xFFFFB6C1, PorterDuff.Mode.SRC_IN), tabBar.getDrawable().getColorFilter());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view's last child is taken as the tint view, which holds only while nothing is
        // added to the decor view after it.
        View statusBar = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals(View.VISIBLE, statusBar.getVisibility());
        assertEquals(0xFFFBC4CF, ((ColorDrawable) statusBar.getBackground()).getColor());
    }

    @Test
    public void eachTabShowsItsPageAndSelectsOnlyItsButton() {
        MainActivity activity = start();
        Class<?>[] pages = {Fragment_Cat.class, Fragment_Dog.class, Fragment_Person.class, Fragment_Other.class, Fragment_Setting.class};
        Fragment catPage = activity.getFragmentManager().findFragmentById(R.id.fragment_context);
        assertTrue(activity.tabbtn_cat.isSelected());
        // Visits every tab, then cat again, so the last step checks going back to the first page
        // from the setting page.
        for (int i : new int[]{0, 1, 2, 3, 4, 0}) {
            tap(activity, tabs[i]);
            Fragment page = activity.getFragmentManager().findFragmentById(R.id.fragment_context);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.isVisible());
            for (int j = 0; j < tabs.length; j++) {
                // Exactly one button is selected, the tapped one: for i = 2, only tabbtn_person.
                assertEquals(i == j, activity.findViewById(tabs[j]).isSelected());
            }
        }
        // The same cat page instance is found at the end, so switching tabs must keep pages rather
        // than recreate them.
        assertSame(catPage, activity.getFragmentManager().findFragmentById(R.id.fragment_context));
    }

    @Test
    public void asksOnlyForPermissionsNotGranted() {
        // Grants every permission except WRITE_EXTERNAL_STORAGE.
        shadowOf(app).grantPermissions(INTERNET, ACCESS_NETWORK_STATE, ACCESS_WIFI_STATE, READ_PHONE_STATE, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        // Only the permission not yet granted may appear in the request.
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // With everything granted, a fresh activity makes no request at all.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void eachPageButtonPlaysItsSound() {
        // Every source reports a 500 ms duration and no preparation delay, so preparing succeeds
        // and start reaches STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records each player's shadow in creation order, so the newest one sits at the end of the
        // list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity activity = start();
        int[] sounds = {R.raw.cat, R.raw.dog, R.raw.person, R.raw.other};
        for (int i = 0; i < sounds.length; i++) {
            tap(activity, tabs[i]);
            tap(activity, R.id.button_play);
            ShadowMediaPlayer played = players.get(players.size() - 1);
            assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());
            // The player must have been given an android.resource URI made from the page's raw
            // sound ID.
            assertEquals(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sounds[i]), played.getDataSource());
            // By page i, the i players made for earlier pages must have been released: at i = 2,
            // the cat and dog players are END while the person player plays.
            assertEquals(i, players.stream().filter(p -> p.getState() == ShadowMediaPlayer.State.END).count());
        }
    }
}
