/*
 * Robolectric tests of the app's other screens. They cover the splash delay and its cancel on
 * leaving, the settings switches stored in Hawk and read back by the calculator, and each settings
 * button's target. They also cover feedback sending with its rating, the rate screen routing stars
 * to the store or to feedback, and the about screen. The tests check each screen through the
 * intents it starts, which started drains, and whether the screen is finishing.
 */
package com.galvitor.math.activities;

import static com.galvitor.math.TestSupport.click;
import static com.galvitor.math.TestSupport.started;
import static com.galvitor.math.TestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.galvitor.math.BaseController;
import com.galvitor.math.TestSupport;
import com.galvitor.math.utils.Constants;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The store page address that sharing, rating and the update check are all expected to carry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.galvitor.math";

    @Before
    public void setUp() {
        BaseController.controllers.clear();
    }

    @Test
    public void theSplashOpensTheCalculatorAfterSevenSecondsUnlessLeft() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, so the splash starts only the calculator and no ad screen, which keeps the
        // expected count at one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // At 6 s nothing has started yet; one more second starts the calculator and finishes the
        // splash.
        TestSupport.wait(6);
        assertTrue(started(splash).isEmpty());
        TestSupport.wait(1);

        List<Intent> opened = started(splash);
        assertEquals(1, opened.size());
        assertEquals(".activities.MainActivity", target(opened.get(0)));
        assertTrue(splash.isFinishing());

        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Leaving with back and destroying the splash before the delay means nothing is started
        // even after the full seven seconds.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        TestSupport.wait(7);
        assertTrue(started(left.get()).isEmpty());
    }

    @Test
    public void settingsStoreTheSwitchesThatTheCalculatorReads() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Both switches start off, and each click writes its state under its own Hawk key.
        assertFalse(settings.switchVibrate.isChecked());

        click(settings.switchVibrate);
        click(settings.switchSound);

        assertTrue(Hawk.get(Constants.KEY_SETTING_VIBRATE, false));
        assertTrue(Hawk.get(Constants.KEY_SETTING_SOUND, false));
        // A freshly built calculator and a fresh settings screen both read the stored values.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isVibrate);
        assertTrue(main.isSound);
        assertTrue(Robolectric.buildActivity(SettingActivity.class).setup().get().switchVibrate.isChecked());

        click(settings.switchVibrate);
        // The default passed is true, so reading false proves that a false value was actually
        // written.
        assertFalse(Hawk.get(Constants.KEY_SETTING_VIBRATE, true));
    }

    @Test
    public void eachSettingsButtonOpensItsScreenOrLink() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // The click order sets the indices below: share, policy, feedback, rate, about.
        for (ViewGroup button : new ViewGroup[]{settings.btnShare, settings.btnPolicy, settings.btnFeedback, settings.btnRate, settings.btnAbout}) {
            click(button);
        }

        List<Intent> opened = started(settings);
        // Sharing starts a chooser wrapping the real intent, whose text is the store link.
        Intent share = opened.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, opened.get(0).getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.ACTION_VIEW, opened.get(1).getAction());
        assertEquals(".activities.FeedbackActivity", target(opened.get(2)));
        assertEquals(".activities.RateActivity", target(opened.get(3)));
        assertEquals(".activities.AboutActivity", target(opened.get(4)));

        click(settings.rlBack);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackAsksForTextThenSendsItWithTheRating() {
        // The rating reaches the screen as an extra, here 3.
        Intent rated = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra(Constants.KEY_RATING, 3);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, rated).setup().get();

        // With no text, sending shows a toast, keeps the screen open and starts nothing.
        click(feedback.btnSend);
        assertEquals("Please write your review ! Thank you", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(started(feedback).isEmpty());

        feedback.edtFeedback.setText("Handy keys");
        click(feedback.btnSend);

        // With text, a chooser wraps a plain-text send whose body holds both "3/5" and the typed
        // text; the screen then finishes.
        Intent send = started(feedback).get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("3/5"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Handy keys"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void highStarsGoToTheStoreAndLowStarsToFeedback() {
        RateActivity high = Robolectric.buildActivity(RateActivity.class).setup().get();
        // Child 4 is the fifth star, so five stars open the store page and finish the screen.
        click(high.ratingBar.getChildAt(4));
        click(high.btnSubmit);
        Intent store = started(high).get(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertTrue(high.isFinishing());

        RateActivity low = Robolectric.buildActivity(RateActivity.class).setup().get();
        // Child 1 gives two stars, which open feedback with a rating of 2.
        click(low.ratingBar.getChildAt(1));
        click(low.btnSubmit);
        Intent feedback = started(low).get(0);
        assertEquals(".activities.FeedbackActivity", target(feedback));
        assertEquals(2, feedback.getIntExtra(Constants.KEY_RATING, 0));

        RateActivity closed = Robolectric.buildActivity(RateActivity.class).setup().get();
        // Closing starts nothing.
        click(closed.ivCloseRate);
        assertTrue(closed.isFinishing());
        assertTrue(started(closed).isEmpty());
    }

    @Test
    public void aboutShowsTheVersionAndChecksForAnUpdate() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The about screen shows "Version 1.0".
        assertEquals("Version 1.0", about.tvVersionAbout.getText().toString());

        // The update check opens the store page, and the close button finishes the screen.
        click(about.btnCheckUpdate);
        assertEquals(STORE, started(about).get(0).getDataString());

        click(about.ivCloseAbout);
        assertTrue(about.isFinishing());
    }
}
