/*
 * Robolectric tests of the main screen as a user meets it: the launch intent, the consent dialog,
 * the eight section images with their interstitial, the options menu, the privacy screen and the
 * back key. start resolves the activity from the manifest's launch intent instead of naming the
 * class. close ends a dialog and runs the main looper so dismissal listeners act before the next
 * assertion. Dialogs are read through getLatestAlertDialog, so a test tells whether a new one
 * appeared by comparing instances.
 */
package com.Zaltafen.Sahih;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * IMAGES and SECTIONS are parallel: clicking IMAGES[i] must open SECTIONS[i], so both keep the
     * same order and length.
     */
    private static final int[] IMAGES = {R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.a5, R.id.a6, R.id.a7, R.id.a8};
    private static final Class<?>[] SECTIONS = {Fataw1.class, Zawag.class, Zawag2.class, Zawag3.class,
            Fataw2.class, Fataw3.class, Zawag4.class, Fataw4.class};

    /** Starts the activity that the manifest names as the package's launcher. */
    private MainActivity start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Zaltafen.Sahih");
        // The cast to MainActivity below fails if the manifest names another launcher.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        return (MainActivity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    }

    private static void close(AlertDialog dialog, int button) {
        // 0 matches no DialogInterface button constant, which are all negative, so it means
        // closing without a choice.
        if (button == 0) {
            dialog.dismiss();
        } else {
            dialog.getButton(button).performClick();
        }
        // Dialog dismiss listeners are posted as messages, so the looper must be idled before
        // their effects show.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensTheMainScreenWithItsEightSections() throws Exception {
        MainActivity activity = start();
        assertEquals("الصحيح المسند", activity.getSupportActionBar().getTitle());
        for (int id : IMAGES) {
            assertTrue(activity.findViewById(id) instanceof ImageView);
        }
    }

    @Test
    public void consentFormReturnsUntilAChoiceIsGiven() throws Exception {
        MainActivity activity = start();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());

        // Dismissing without a choice must bring up a different dialog. Only a button choice
        // records OBTAINED, and the latest dialog then stays the closed second one.
        close(first, 0);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        close(second, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(activity).getConsentStatus());
        assertEquals(second, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(second.isShowing());
    }

    @Test
    public void eachImageOpensItsSectionAfterTheAdThenDirectly() throws Exception {
        for (int i = 0; i < IMAGES.length; i++) {
            MainActivity activity = start();
            // The first click shows the ad and starts nothing; the section starts only once the ad
            // is closed.
            activity.findViewById(IMAGES[i]).performClick();
            AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(ad.isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());

            close(ad, DialogInterface.BUTTON_POSITIVE);
            Intent afterAd = shadowOf(activity).getNextStartedActivity();
            assertEquals(SECTIONS[i].getName(), afterAd.getComponent().getClassName());

            // A second click goes straight to the section: the latest dialog is unchanged, so no
            // new ad appeared.
            activity.findViewById(IMAGES[i]).performClick();
            assertEquals(ad, ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(SECTIONS[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            AppCompatActivity section = Robolectric.buildActivity(SECTIONS[i].asSubclass(AppCompatActivity.class), afterAd)
                    .setup().get();
            // The section's banner is read as a TextView whose text must mention Ad after onCreate
            // loaded it.
            assertTrue(((TextView) section.findViewById(R.id.adView)).getText().toString().contains("Ad"));
        }
    }

    @Test
    public void imageOpensItsSectionWhenTheAdFailsToShow() throws Exception {
        // Pausing leaves the activity below RESUMED, so the interstitial fails to show. The click
        // must still open Zawag3, and no dialog beyond the one from setup appears.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().pause().get();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(R.id.a4).performClick();
        assertEquals(consent, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Zawag3.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensTheStoreAndThePrivacyScreen() throws Exception {
        MainActivity activity = start();
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(3, menu.size());

        shadowOf(activity).clickMenuItem(R.id.mor);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // The rate link below must end with the package name com.Zaltafen.Sahih.
        assertEquals("market://search?q=pub:Zaltafen", more.getDataString());

        shadowOf(activity).clickMenuItem(R.id.rat);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.Zaltafen.Sahih", rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.ho);
        assertEquals(Privacy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Each pop takes the oldest start, so ending empty means the three items started exactly
        // three activities.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyShowsTheBundledPageAndGoesUpToTheMainScreen() throws Exception {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.ho);
        Privacy privacy = Robolectric.buildActivity(Privacy.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        assertEquals("Privacy Policy", privacy.getSupportActionBar().getTitle());
        WebView webView = privacy.findViewById(R.id.webview300);
        // The page is the bundled asset Xcc3.html with JavaScript on, and opening the asset proves
        // it is packaged.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/Xcc3.html", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(privacy.getAssets().open("Xcc3.html"));

        assertTrue(shadowOf(privacy).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), privacy.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void backFinishesTheAppAndExitsWithZero() throws Exception {
        MainActivity activity = start();
        int[] exitCode = {-1};
        // Turns System.exit into a SecurityException that records the status, so the test JVM
        // survives. checkPermission allows everything else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitCode[0] = status;
                throw new SecurityException("exit refused in the test");
            }
        });
        try {
            activity.onBackPressed();
            fail("System.exit was not called");
        } catch (SecurityException expected) {
        } finally {
            // Removed in finally so later tests run without this manager even when an assertion
            // fails.
            System.setSecurityManager(null);
        }
        // isFinishing can be true only if finish runs before System.exit, because the intercepted
        // exit throws out of onBackPressed.
        assertTrue(activity.isFinishing());
        assertEquals(0, exitCode[0]);
    }
}
