/*
 * Robolectric tests of the ad layer as the app uses it. They cover the ad screens (trigger, clear,
 * full and settings) showing a headline of "Ad " plus the unit id, the AdLoaderFacade load, has
 * and show families, and the rewarded video playing once. They also cover the offline path that
 * fails a load at once, the test devices in the ad request with the SDK start, the launch link and
 * bitmap downsampling. Each test starts from an empty BaseController.controllers map, and listener
 * callbacks build up in heard in the order they fire.
 */
package com.galvitor.math;

import static com.galvitor.math.TestSupport.click;
import static com.galvitor.math.TestSupport.idle;
import static com.galvitor.math.TestSupport.started;
import static com.galvitor.math.TestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitor.math.activities.AdsClearActivity;
import com.galvitor.math.activities.AdsFullActivity;
import com.galvitor.math.activities.AdsTriggerActivity;
import com.galvitor.math.activities.MainActivity;
import com.galvitor.math.activities.SettingActivity;
import com.galvitor.math.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    /**
     * Gives each test its own directory for the PNG files that loadedWidth writes, so the files
     * never collide between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;
    /**
     * A one-element array lets the anonymous listener append to it. Each callback adds a word and
     * a trailing space, which is why every expected string ends in a space.
     */
    private final String[] heard = {""};
    private final AdListener listener = new AdListener() {
        @Override
        public void onAdLoaded() {
            heard[0] += "loaded ";
        }

        @Override
        public void onAdError() {
            heard[0] += "error ";
        }
    };

    @Before
    public void setUp() {
        // Loaded units are kept in this static map across tests, so clearing it stops an earlier
        // test's load from making has* or isReady answer true here.
        BaseController.controllers.clear();
        context = RuntimeEnvironment.getApplication();
    }

    private void disconnect() {
        // Removes the active network; test submitFailsTheTaskAtOnceWhenAdsAreDisabled shows that
        // isAdsEnabled then returns false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static String headline(ViewGroup container) {
        // Reads the headline view of the inflated ad layout; in these tests it holds "Ad "
        // followed by the unit id.
        return ((TextView) container.findViewById(R.id.tv_ad_headline)).getText().toString();
    }

    /**
     * Builds the screen, runs its queued ad load, and checks the trigger ad with the close button
     * hidden. After six seconds of clock the button shows, and clicking it finishes the screen.
     */
    private void assertShowsTriggerAdThenClose(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        ViewGroup ads = activity.findViewById(R.id.rl_ads);
        View close = activity.findViewById(R.id.img_close);
        assertEquals("Ad ad_trigger", headline(ads));
        assertEquals(View.GONE, close.getVisibility());

        // At 6 s the close button must be visible; the check before this line proves it was hidden
        // at start.
        TestSupport.wait(6);

        assertEquals(View.VISIBLE, close.getVisibility());
        click(close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGiftKeyOpensTheTriggerAdWhichClosesAfterSixSeconds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.rlTrigger);
        // target gives the started class relative to the package, hence the leading dot.
        assertEquals(".activities.AdsTriggerActivity", target(started(main).get(0)));

        assertShowsTriggerAdThenClose(AdsTriggerActivity.class);
    }

    @Test
    public void theClearScreenShowsTheTriggerAdToo() {
        assertShowsTriggerAdThenClose(AdsClearActivity.class);
    }

    @Test
    public void withoutANetworkTheAdScreensCloseWithTheirToast() {
        disconnect();

        // The toast is read right after each screen is built, because getTextOfLatestToast only
        // keeps the latest. The two screens close with different messages.
        assertTrue(Robolectric.buildActivity(AdsTriggerActivity.class).setup().get().isFinishing());
        assertEquals("No gift. Try again later!", ShadowToast.getTextOfLatestToast());
        assertTrue(Robolectric.buildActivity(AdsClearActivity.class).setup().get().isFinishing());
        assertEquals("Oop! Somethings...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSplashLoadsTheStartAdAndTheFullScreenShowsIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Seven seconds covers the splash delay. Online, the splash starts the calculator first
        // and then the full-screen ad.
        TestSupport.wait(7);

        List<Intent> opened = started(splash);
        assertEquals(".activities.MainActivity", target(opened.get(0)));
        assertEquals(".activities.AdsFullActivity", target(opened.get(1)));
        // Builds the full screen from the splash's own intent, so it gets the extras that pick the
        // ad_start unit.
        Activity full = Robolectric.buildActivity(AdsFullActivity.class, opened.get(1)).setup().get();
        assertEquals("Ad ad_start", headline(full.findViewById(R.id.rl_ads)));
    }

    @Test
    public void settingsShowTheSettingAd() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();

        assertEquals("Ad ad_setting", headline(settings.rlAdsSetting));
    }

    @Test
    public void eachFacadeFamilyLoadsAndThenAnswersReady() {
        // Five loads go to four families. Only the last Facebook load, with an empty unit, fails,
        // yet the expected order puts its single error before the four successes.
        AdLoaderFacade.loadFacebookNative(context, "facebook", listener);
        AdLoaderFacade.loadRewardedVideo(context, "video", listener);
        AdLoaderFacade.loadAdmobNative(context, "admob", listener);
        AdLoaderFacade.loadCustomNative(context, "custom", listener);
        AdLoaderFacade.loadFacebookNative(context, "", listener);
        idle();
        idle();

        assertEquals("error loaded loaded loaded loaded ", heard[0]);
        assertTrue(AdLoaderFacade.hasFacebookNative(context, "facebook"));
        assertTrue(AdLoaderFacade.hasRewardedVideo(context, "video"));
        assertTrue(AdLoaderFacade.hasAdmobNative(context, "admob"));
        assertTrue(AdLoaderFacade.hasCustomNative(context, "custom"));
        // Readiness is kept per family: a unit loaded as a rewarded video is not a Facebook
        // native. The failed empty unit is not ready either.
        assertFalse(AdLoaderFacade.hasFacebookNative(context, "video"));
        assertFalse(AdLoaderFacade.hasFacebookNative(context, ""));

        FrameLayout banner = new FrameLayout(context);
        FrameLayout sized = new FrameLayout(context);
        // Only sized gets layout params, so showAdmobNative has params whose width it can set to
        // 300; banner is shown without any.
        sized.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        AdLoaderFacade.showCustomNative(context, "banner", banner);
        AdLoaderFacade.showAdmobNative(context, "sized", sized, 300);
        idle();

        assertEquals("Ad banner", headline(banner));
        assertEquals("Ad sized", headline(sized));
        assertEquals(300, sized.getLayoutParams().width);
        // banner was never loaded before showCustomNative, so the show path loads it itself and
        // registers it.
        assertTrue(AdLoaderFacade.hasCustomNative(context, "banner"));
    }

    @Test
    public void theNoListenerCallsLoadThroughTheirFamilies() {
        // The preload and NoListener calls hand no listener, so only readiness afterwards shows
        // that each went through its own family.
        AdLoaderFacade.preloadFacebookNative(context, "init");
        AdLoaderFacade.preloadRewardedVideo(context, "preload");
        AdLoaderFacade.loadFacebookNativeNoListener(context, "facebook");
        AdLoaderFacade.loadAdmobNativeNoListener(context, "admob");
        AdLoaderFacade.loadCustomNativeNoListener(context, "custom");
        AdLoaderFacade.loadRewardedVideoNoListener(context, "video");
        idle();
        idle();

        assertTrue(AdLoaderFacade.hasFacebookNative(context, "init"));
        assertTrue(AdLoaderFacade.hasRewardedVideo(context, "preload"));
        assertTrue(AdLoaderFacade.hasFacebookNative(context, "facebook"));
        assertTrue(AdLoaderFacade.hasAdmobNative(context, "admob"));
        assertTrue(AdLoaderFacade.hasCustomNative(context, "custom"));
        assertTrue(AdLoaderFacade.hasRewardedVideo(context, "video"));
    }

    @Test
    public void aRewardedAdIsReadyButNotNativeAndPlaysOnce() {
        AdLoaderFacade.loadRewardedVideo(context, "video", listener);
        idle();
        idle();

        // A loaded rewarded video counts as ready for AdPresenter but not as a native ad.
        assertTrue(AdPresenter.isAdReady(context, "video"));
        assertFalse(AdPresenter.isNativeAdReady(context, "video"));
        AdmobRewardedVideoController video = BaseController.findLoaded("video", AdmobRewardedVideoController.class);
        assertTrue(video.rewardedVideoAd.isLoaded());

        // Showing with no container and a size of 0 plays the video. The video is no longer loaded
        // afterwards, so a second show needs a new load.
        AdPresenter.showAd(context, "video", null, 0);

        assertFalse(video.rewardedVideoAd.isLoaded());
    }

    @Test
    public void submitFailsTheTaskAtOnceWhenAdsAreDisabled() {
        disconnect();
        assertFalse(AdLoaderFacade.isAdsEnabled(context));

        // With ads disabled the error arrives with no idle call, and no controller is registered
        // for the unit.
        AdLoaderFacade.loadAdmobNative(context, "admob", listener);

        assertEquals("error ", heard[0]);
        assertNull(BaseController.controllers.get("admob"));
    }

    @Test
    public void theAdRequestHasTheTestDevicesAndTheSdkStartsWithTheKey() throws Exception {
        // The registry is a static list shared by every test, so the finally block empties it even
        // when the assert fails. The request must keep the devices in insertion order.
        TestDeviceRegistry.admobTestDevices.add("device-1");
        TestDeviceRegistry.admobTestDevices.add("device-2");
        try {
            assertEquals(List.of("device-1", "device-2"), AdLoaderFacade.buildAdRequest().testDevices);
        } finally {
            TestDeviceRegistry.admobTestDevices.clear();
        }

        // Clearing the id first means the wait below ends only after this initialize has run its
        // background step and then the main-thread SDK start.
        MobileAds.applicationId = null;
        AdSdkInitializer.initialize(context);
        TestSupport.idleUntil(() -> MobileAds.applicationId != null);
        assertEquals(AdSdkInitializer.key, MobileAds.applicationId);
    }

    @Test
    public void theLaunchIntentsLinkIsOpened() {
        // The launch intent carries a link under the key the app reads.
        Intent launch = new Intent(context, SplashActivity.class)
                .putExtra(ActivityIntentRunnable.intentExtraKey, "https://example.com/offer");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle();

        // started hands back and drains the intents started so far. The later empty list therefore
        // shows that an empty or null link starts nothing.
        Intent link = started(splash).get(0);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offer", link.getDataString());

        IntentHelper.handleIntent(splash, "");
        IntentHelper.handleIntent(splash, null);
        assertTrue(started(splash).isEmpty());
    }

    /**
     * Writes a 120×80 PNG, loads it with the given bounds, and waits for the drawable. It checks
     * that the 3:2 shape survives (width × 2 = height × 3) and returns the width.
     */
    private int loadedWidth(int maxWidth, int maxHeight) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView image = new ImageView(context);
        new UrlBitmapLoader(null, image, maxWidth, maxHeight).load(file.toURI().toString());
        TestSupport.idleUntil(() -> image.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(bitmap.getWidth() * 2, bitmap.getHeight() * 3);
        return bitmap.getWidth();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBitmapLoaderDownsamplesByTheLargerRatioUnlessABoundCoversTheImage() throws Exception {
        // Expected results: bounds 30×30 give 30×20, a quarter; 50×40 give 60×40, a half, wider
        // than the 50 bound; 120×10 keep the full 120×80, as the width bound covers the image.
        assertEquals(30, loadedWidth(30, 30));
        assertEquals(60, loadedWidth(50, 40));
        assertEquals(120, loadedWidth(120, 10));
    }
}
