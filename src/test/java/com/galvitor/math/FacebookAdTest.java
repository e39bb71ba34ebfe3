/*
 * Robolectric tests for the Facebook native ad path. The first loads a unit through AdLoaderFacade
 * and shows it through AdPresenter into a plain container. The other three build a directly and
 * check, in reports, the text of each callback to recorder. They also check whether loader.i still
 * holds loader.j after an empty result, after errors before and after c(), and after a simulated
 * half hour.
 */
package com.galvitor.math;

import static com.galvitor.math.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.internal.a;
import com.facebook.ads.internal.gb;
import com.facebook.ads.internal.ib;
import com.facebook.ads.internal.io_2;
import com.facebook.ads.internal.v;
import com.facebook.ads.internal.protocol.AdErrorType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacebookAdTest {
    private Context context;
    /**
     * Each callback appends one line of text, so both the order and the count of callbacks can be
     * compared as a whole list.
     */
    private final List<String> reports = new ArrayList<>();
    private final a.a_2 recorder = new a.a_2() {
        @Override
        public void a(ib error) {
            reports.add(error.a() + " " + error.b());
        }

        @Override
        public void a(List<v> ads) {
            reports.add(ads.size() + " " + ads.get(0).advertiserName);
        }
    };

    @Before
    public void setUp() {
        BaseController.controllers.clear();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aFacebookNativeAdLoadsThroughTheRequestAndReachesTheScreen() {
        // A null listener is allowed; success is then seen only through hasFacebookNative after
        // the queue has run.
        AdLoaderFacade.loadFacebookNative(context, "fb_unit", null);
        idle();
        idle();
        assertTrue(AdLoaderFacade.hasFacebookNative(context, "fb_unit"));

        FrameLayout container = new FrameLayout(context);
        AdPresenter.showNativeAd(context, "fb_unit", container, R.layout.layout_ads_setting);

        // The ad arrives wrapped in a NativeAdLayout as the container's first child. Its headline
        // is "Ad " plus the unit, and its subtitle is the unit itself.
        NativeAdLayout layout = (NativeAdLayout) container.getChildAt(0);
        assertEquals("Ad fb_unit", ((TextView) layout.findViewById(R.id.tv_ad_headline)).getText().toString());
        assertEquals("fb_unit", ((TextView) layout.findViewById(R.id.tv_ad_subtitle)).getText().toString());
    }

    @Test
    public void zeroAdsComeBackAsNoFillThroughTheErrorCallback() {
        a loader = new a(context, "p", null, null, 1);
        loader.a(recorder);

        // An empty list of ads is reported through the error callback as NO_FILL, and loader.j
        // stays queued on loader.i.
        loader.a(new io_2(new gb(new gb.Definition(0L), Collections.emptyList())));

        assertEquals(Collections.singletonList("NO_FILL "), reports);
        assertTrue(loader.i.hasCallbacks(loader.j));
    }

    @Test
    public void anErrorReschedulesTheRefreshUntilItIsStopped() {
        a loader = new a(context, "p", null, null, 1);
        loader.a(recorder);

        loader.a(new ib(AdErrorType.UNKNOWN_ERROR, "offline"));
        assertTrue(loader.i.hasCallbacks(loader.j));

        // After c(), a further error is still reported, but nothing is left queued; the list holds
        // both reports in order.
        loader.c();
        loader.a(new ib(AdErrorType.UNKNOWN_ERROR, "offline"));

        assertFalse(loader.i.hasCallbacks(loader.j));
        assertEquals(List.of("UNKNOWN_ERROR offline", "UNKNOWN_ERROR offline"), reports);
    }

    @Test
    public void theRefreshRequestsAgainEveryHalfHour() {
        a loader = new a(context, "p", null, null, 1);
        loader.a(recorder);
        loader.a();
        idle();
        assertEquals(Collections.singletonList("1 Ad p"), reports);

        // Advancing the clock 30 minutes brings a second identical report. c() at the end stops
        // the repeating cycle.
        TestSupport.wait(30 * 60);

        assertEquals(List.of("1 Ad p", "1 Ad p"), reports);
        loader.c();
    }
}
