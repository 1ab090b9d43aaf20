/*
 * Drives SettingActivity under Robolectric through its preference clicks, its dialogs, and the
 * points and video callbacks of the stubbed ad SDKs. Each test sets the default locale before the
 * activity is created, and restoreLocale puts it back afterwards. This matters because the zh-CN
 * case connects the com.waps AppConnect, while the other locales connect Tapjoy. The stub SDKs
 * post their replies to the main looper, so every helper that opens, clicks or presses drains that
 * looper before the test reads dialogs, toasts or displayText.
 */
package cn.w;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import co.ralnolin.lizi.LovelyChristmasActivity;
import co.ralnolin.lizi.R;

import com.google.ads.AdView;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyLog;
import com.waps.AppConnect;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	/**
	 * Captured when the test object is built, before open changes the default, so restoreLocale
	 * can put back whatever locale the run started with.
	 */
	private final Locale locale = Locale.getDefault();
	private ActivityController<SettingActivity> controller;

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	/**
	 * The locale must be set before setup runs onCreate, which chooses the SDK; the idle then
	 * delivers replies the SDKs posted during start-up, such as the Tapjoy video error.
	 */
	private SettingActivity open(Locale locale) {
		Locale.setDefault(locale);
		controller = Robolectric.buildActivity(SettingActivity.class).setup();
		idle();
		return controller.get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * performClick needs the preference screen as the parent; the idle lets a posted balance reply
	 * arrive before the test looks for the dialog it opens.
	 */
	private static void click(SettingActivity activity, String key) {
		activity.findPreference(key).performClick(activity.getPreferenceScreen());
		idle();
	}

	/**
	 * Acts on whichever AlertDialog was shown last, so each call presses the dialog that the
	 * previous step opened.
	 */
	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	@Test
	public void showsTheFourPreferencesAndLoadsABanner() {
		SettingActivity activity = open(Locale.US);
		assertEquals(4, activity.getListView().getAdapter().getCount());
		for (String key : new String[] { "open_basic_settings", "pic", "more", "rate" })
			assertNotNull(activity.findPreference(key));
		RelativeLayout adViewLayout = activity.findViewById(R.id.adViewLayout);
		// The stub AdView only keeps the request handed to loadAd, so a non-null request shows the
		// activity asked for a banner.
		assertNotNull(((AdView) adViewLayout.getChildAt(0)).getRequest());
	}

	@Test
	public void zhCnConnectsAppConnectAndFinalizesItOnDestroy() {
		// Read before open: getting the same instance afterwards shows the zh-CN path did not call
		// requestTapjoyConnect, which would replace it.
		TapjoyConnect tapjoy = TapjoyConnect.getTapjoyConnectInstance();
		SettingActivity activity = open(Locale.SIMPLIFIED_CHINESE);
		AppConnect connect = AppConnect.getInstance(activity);
		// The app id is whatever the activity passed to Aso.getIn, which the stub stores on the
		// shared AppConnect.
		assertEquals(LovelyChristmasActivity.getW1() + LovelyChristmasActivity.getW2() + LovelyChristmasActivity.getW3(), connect.getAppId());
		assertSame(tapjoy, TapjoyConnect.getTapjoyConnectInstance());
		// Destroying must reach AppConnect.finalize, which clears the stub's static instance, so
		// getInstance then makes a new one.
		controller.pause().stop().destroy();
		assertNotSame(connect, AppConnect.getInstance(activity));
	}

	@Test
	public void otherLocalesConnectTapjoyWithLoggingAndHearTheVideoError() {
		SettingActivity activity = open(Locale.TRADITIONAL_CHINESE);
		TapjoyConnect tapjoy = TapjoyConnect.getTapjoyConnectInstance();
		assertTrue(TapjoyLog.isLoggingEnabled());
		assertEquals(LovelyChristmasActivity.getT1() + LovelyChristmasActivity.getT2() + LovelyChristmasActivity.getT3(), tapjoy.getAppID());
		assertEquals(LovelyChristmasActivity.getTap1() + LovelyChristmasActivity.getTap2() + LovelyChristmasActivity.getTap3(), tapjoy.getSecretKey());
		// The stub's initVideoAd posts videoError(2); the idle in open delivers it, and the
		// activity shows this text for that code.
		assertEquals("VIDEO ERROR: Network error on init videos", activity.displayText);
	}

	@Test
	public void unlockingWithoutPointsFailsAndGetPointsOpensTheOfferWall() {
		SettingActivity activity = open(Locale.SIMPLIFIED_CHINESE);
		click(activity, "open_basic_settings");
		assertFalse(((CheckBoxPreference) activity.findPreference("open_basic_settings")).isChecked());
		AlertDialog unlock = ShadowAlertDialog.getLatestAlertDialog();
		// The stub AppConnect balance starts at 0, so the message ends in 0.
		assertEquals(activity.getString(R.string.sa_message) + 0, shadowOf(unlock).getMessage().toString());

		// With 0 points the first positive press opens a second dialog instead of unlocking; that
		// dialog's positive button shows the sa_getPoint toast and starts the offer wall.
		press(AlertDialog.BUTTON_POSITIVE);
		assertNotSame(unlock, ShadowAlertDialog.getLatestAlertDialog());
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.sa_getPoint), ShadowToast.getTextOfLatestToast());
		Intent offers = shadowOf(activity).getNextStartedActivity();
		// Builds MyAdView with the started intent to check that its content is a WebView.
		MyAdView wall = Robolectric.buildActivity(MyAdView.class, offers).setup().get();
		assertTrue(((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0) instanceof WebView);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_animation", false));
	}

	@Test
	public void unlockingWithFiftyPointsSpendsThemAndOpensThePictureChoice() {
		SettingActivity activity = open(Locale.US);
		assertFalse(activity.findPreference("pic").isEnabled());
		// Sets the activity's own count to 60, enough for the unlock; the stub Tapjoy balance
		// stays at 0.
		activity.getUpdatePoints("Tap Points", 60);
		click(activity, "open_basic_settings");
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.sa_success), ShadowToast.getTextOfLatestToast());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_animation", false));
		// The spend sent to the stub fails on its 0 balance, and that failure text lands in
		// displayText, while the unlock above followed the activity's count of 60.
		assertEquals("Spend Tap Points: Balance too low: 0", activity.displayText);

		// A second click after the unlock ticks the box and enables the pic choice.
		click(activity, "open_basic_settings");
		assertTrue(((CheckBoxPreference) activity.findPreference("open_basic_settings")).isChecked());
		assertTrue(activity.findPreference("pic").isEnabled());
	}

	@Test
	public void moreAndRateOpenTheStore() {
		SettingActivity activity = open(Locale.US);
		click(activity, "more");
		assertEquals("market://search?q=pub:sample.studio", shadowOf(activity).getNextStartedActivity().getDataString());
		click(activity, "rate");
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=co.ralnolin.lizi", rate.getDataString());
	}

	@Test
	public void aFailedBalanceQueryResetsThePoints() {
		SettingActivity activity = open(Locale.US);
		activity.getUpdatePoints("Tap Points", 60);
		// points is static, so this test sets it itself and checks that the failure callback sets
		// it to 0.
		activity.getUpdatePointsFailed("offline");
		assertEquals(0, SettingActivity.points);
	}

	@Test
	public void statusCallbacksSetTheTextAndUnknownVideoErrorsKeepIt() {
		SettingActivity activity = open(Locale.US);
		activity.earnedTapPoints(5);
		assertEquals("You've just earned 5 Tap Points!", activity.displayText);
		// 9 is not a code with its own message, so displayText is left as it was; the idle lets
		// any posted update run first.
		activity.videoError(9);
		idle();
		assertEquals("You've just earned 5 Tap Points!", activity.displayText);
	}
}
