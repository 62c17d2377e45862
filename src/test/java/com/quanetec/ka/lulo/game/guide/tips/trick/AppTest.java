/*
 * Drives the app through Robolectric from its launcher intent onward, checking the splash's
 * progress fill, the interstitial shown on each navigation click, the exit dialog and the native
 * ad slots of the guide screens. The stub ads answer their loads through the main looper, so tests
 * call idle() before checking what a load or a posted step should have changed. open() is the
 * shared step: it returns the intent that a click sent, and start() or assertSlotsShow() then
 * launch it, so each screen is reached the way the app reaches it.
 */
package com.quanetec.ka.lulo.game.guide.tips.trick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's jobs, each started as the app starts it: the splash from the launcher, the rest by
 * the intents that it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the launcher's activity, as the host does. */
    static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the launcher activity from the manifest, so the test
        // follows whatever class the manifest names there.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Builds the activity that the intent names, not yet created. */
    static ActivityController<? extends Activity> controller(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must be explicit; an
            // implicit intent has no component, and getComponent() gives null here.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            // A named class that cannot be found fails the test, so callers need not handle a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the intent names; setup() runs its ads' first loads too. */
    static Activity start(Intent intent) {
        // setup() runs create, start, postCreate, resume and visible in that order, so the
        // returned activity is fully on screen.
        return controller(intent).setup().get();
    }

    private static void idle() {
        // Advances the main looper by one second and runs every runnable that falls due by then,
        // including the stub ads' load answers and, on the splash, enough progress steps to fill
        // the bar.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Clicks once the screen's interstitial has loaded: the click starts the expected screen, shows
     * the interstitial and asks for the next one. Returns the intent that the click sent.
     */
    private static Intent open(Activity from, int view, Class<? extends Activity> expected) {
        idle();
        // Each screen that navigates must keep its interstitial in a field named mInterstitialAd;
        // a rename fails this reflection at run time, not at compile time.
        InterstitialAd ad = ReflectionHelpers.getField(from, "mInterstitialAd");
        // Reads the stub's private adUnitId to check that the screen used the app's id.
        assertEquals(Ads_id.ADMOBINIT, ReflectionHelpers.getField(ad, "adUnitId"));
        assertTrue(ad.isLoaded());
        from.findViewById(view).performClick();
        // The stub's show() consumes the loaded ad, so false here proves the click called show();
        // true after the next idle proves the screen requested another load.
        assertFalse(ad.isLoaded());
        idle();
        assertTrue(ad.isLoaded());
        // getNextStartedActivity removes the oldest recorded intent from the queue, so each call
        // sees a different started activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static FIFA_Main mainMenu() {
        // Reaches the main menu as a user does: launch the splash, tap once its ad has loaded,
        // then start the intent that the tap sent.
        return (FIFA_Main) start(open(launch(), R.id.taptostart, FIFA_Main.class));
    }

    private static List<NativeExpressAdView> slots(View view) {
        List<NativeExpressAdView> slots = new ArrayList<>();
        // Checked before ViewGroup because the stub slot is itself a FrameLayout, so a slot's
        // children are never searched; plain views add nothing.
        if (view instanceof NativeExpressAdView) {
            slots.add((NativeExpressAdView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                slots.addAll(slots(((ViewGroup) view).getChildAt(i)));
            }
        }
        return slots;
    }

    /** Every slot of the screen starts GONE and turns VISIBLE once its own ad loads. */
    private static void assertSlotsShow(Intent intent, int count) {
        // create() alone is enough here; the slots are checked before and after the looper runs
        // their loads.
        Activity guide = controller(intent).create().get();
        // android.R.id.content holds the inflated layout, so the search covers the screen's own
        // views but not the window decor.
        List<NativeExpressAdView> slots = slots(guide.findViewById(android.R.id.content));
        // The controls guides are expected to hold 11 slots and the celebration guides 4.
        assertEquals(count, slots.size());
        for (View slot : slots) {
            assertEquals(View.GONE, slot.getVisibility());
        }
        // Before this, no stub load has answered and every slot must be GONE; afterward each
        // slot's listener must have made it VISIBLE.
        idle();
        for (View slot : slots) {
            assertEquals(View.VISIBLE, slot.getVisibility());
        }
    }

    @Test
    public void splashFillsTheBarThenAsksForATap() {
        FIFA_Splash splash = (FIFA_Splash) launch();
        // No progress step has run yet (i is still 0), though the banner is already shown and the
        // interstitial already reports loaded.
        assertEquals(0, splash.i);
        assertEquals(View.VISIBLE, splash.adView.getVisibility());
        assertTrue(splash.mInterstitialAd.isLoaded());
        idle();
        // The 0 is the delta of the double overload, so the int progress must equal 100 exactly; i
        // ends at 101, one past the last progress value.
        assertEquals(100, splash.progress1.getProgress(), 0);
        assertEquals(101, splash.i);
        assertEquals("Tap here to Start", splash.Tap.getText().toString());
        assertEquals(Color.WHITE, splash.Tap.getCurrentTextColor());
        assertEquals(Color.parseColor("#3762a0"), ((ColorDrawable) splash.Tap.getBackground()).getColor());
    }

    @Test
    public void splashTextTurnsWhiteAtForty() {
        FIFA_Splash splash = (FIFA_Splash) launch();
        // Running postProgress directly steps the bar without the looper: from i = 39 the first
        // run still shows black loading text, and the second reaches 40 and turns the text white.
        splash.i = 39;
        splash.postProgress.run();
        assertEquals("Loading...", splash.Tap.getText().toString());
        assertEquals(Color.BLACK, splash.Tap.getCurrentTextColor());
        splash.postProgress.run();
        assertEquals(40, splash.progress1.getProgress(), 0);
        assertEquals(Color.WHITE, splash.Tap.getCurrentTextColor());
    }

    @Test
    public void tapOnTheSplashOpensTheMainMenu() {
        mainMenu();
    }

    @Test
    public void tapBeforeTheEndStopsTheFill() {
        FIFA_Splash splash = (FIFA_Splash) launch();
        // A tap before the bar fills still opens the main menu, and the later idle must advance
        // nothing: progress and i both stay at 0.
        splash.Tap.performClick();
        assertEquals(FIFA_Main.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        idle();
        assertEquals(0, splash.progress1.getProgress(), 0);
        assertEquals(0, splash.i);
    }

    @Test
    public void backOnTheSplashStopsTheFillAndCloses() {
        FIFA_Splash splash = (FIFA_Splash) launch();
        // Back must finish the splash and also keep the pending steps from running, which is why i
        // is still 0 after the idle.
        splash.onBackPressed();
        idle();
        assertTrue(splash.isFinishing());
        assertEquals(0, splash.i);
    }

    @Test
    public void mainMenuOpensEachPlatformMenu() {
        FIFA_Main main = mainMenu();
        // All three clicks come from the same main menu, so its interstitial must be shown and
        // reloaded after each one in turn.
        start(open(main, R.id.btn_ps, FIFA_PS_Guide.class));
        start(open(main, R.id.btn_xbox, FIFA_XBox_Guide.class));
        start(open(main, R.id.btn_pc, FIFA_PC_Guide.class));
    }

    @Test
    public void exitDialogAnswersYesRateUsAndNo() {
        FIFA_Main main = mainMenu();
        main.onBackPressed();
        assertTrue(main.dialog.isShowing());
        // isShown() requires the view and all its ancestors to be visible, so the dialog's native
        // slot must be visible as soon as the dialog shows.
        assertTrue(main.dialog.findViewById(R.id.adViewnativeexit).isShown());
        main.dialog.findViewById(R.id.layoutrateus).performClick();
        // Robolectric does not check by default that an activity resolves, so the market intent is
        // recorded even with no store app installed.
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()),
                shadowOf(main).getNextStartedActivity().getData());
        main.dialog.findViewById(R.id.layout_no).performClick();
        assertFalse(main.dialog.isShowing());
        main.onBackPressed();
        // A second back must reuse the same dialog object; getLatestDialog confirms that no new
        // dialog was built.
        assertSame(main.dialog, ShadowDialog.getLatestDialog());
        assertTrue(main.dialog.isShowing());
        main.dialog.findViewById(R.id.layout_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateUsFallsBackToTheWebWithNoStoreApp() {
        FIFA_Main main = mainMenu();
        String web = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        // The package and class names are arbitrary; only the match for the web intent matters.
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With this check on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market intent therefore fails, the browser handles only
        // the web URL, and the app's fallback to the web URL is what gets recorded.
        shadowOf(main.getApplication()).checkActivities(true);
        main.onBackPressed();
        main.dialog.findViewById(R.id.layoutrateus).performClick();
        assertEquals(Uri.parse(web), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void exitExtraClosesTheMenus() {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<?> menu : new Class<?>[] {
                FIFA_Main.class, FIFA_PS_Guide.class, FIFA_XBox_Guide.class, FIFA_PC_Guide.class}) {
            assertFalse(start(new Intent(app, menu)).isFinishing());
            // Each menu starts normally without the extra, but with EXIT set to true it is already
            // finishing by the end of setup().
            assertTrue(start(new Intent(app, menu).putExtra("EXIT", true)).isFinishing());
        }
    }

    @Test
    public void platformMenusOpenGuidesWhoseSlotsShowOnLoad() {
        Context app = RuntimeEnvironment.getApplication();
        Activity ps = start(new Intent(app, FIFA_PS_Guide.class));
        assertSlotsShow(open(ps, R.id.btn_ps_control, FIFA_PS_Controls_Guide.class), 11);
        assertSlotsShow(open(ps, R.id.btn_ps_celebration, FIFA_PS_Celebra_Guide.class), 4);
        Activity xbox = start(new Intent(app, FIFA_XBox_Guide.class));
        assertSlotsShow(open(xbox, R.id.btn_xbox_control, FIFA_X_Box_Controls_Guide.class), 11);
        assertSlotsShow(open(xbox, R.id.btn_xbox_celebration, FIFA_X_Box_Celebra_Guide.class), 4);
        Activity pc = start(new Intent(app, FIFA_PC_Guide.class));
        assertSlotsShow(open(pc, R.id.btn_pc_control, FIFA_PC_Controls_Guide.class), 11);
        assertSlotsShow(open(pc, R.id.btn_pc_celebration, FIFA_PC_Guide_Celebration.class), 4);
    }

    @Test
    public void onlyGoneSlotsTurnVisible() {
        FIFA_PS_Controls_Guide guide = (FIFA_PS_Controls_Guide) controller(new Intent(
                RuntimeEnvironment.getApplication(), FIFA_PS_Controls_Guide.class)).create().get();
        // Set before the loads answer, so the listener must show only a slot that is still GONE;
        // the untouched adView must still turn VISIBLE.
        guide.adView1.setVisibility(View.INVISIBLE);
        idle();
        assertEquals(View.INVISIBLE, guide.adView1.getVisibility());
        assertEquals(View.VISIBLE, guide.adView.getVisibility());
    }
}
