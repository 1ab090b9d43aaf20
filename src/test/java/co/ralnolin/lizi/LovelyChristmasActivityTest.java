/*
 * Checks the app's launcher activity: its two buttons, its banner, and where each button leads. It
 * also checks that the manifest sends boot broadcasts to BootReceiver. The activity is built and
 * set up anew for each test. Started activities are read back from Robolectric's record instead of
 * being launched.
 */
package co.ralnolin.lizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.w.BootReceiver;
import cn.w.SettingActivity;

import com.google.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LovelyChristmasActivityTest {
	private final LovelyChristmasActivity activity = Robolectric.buildActivity(LovelyChristmasActivity.class).setup().get();

	@Test
	public void showsBothLabelledButtonsAndLoadsABanner() {
		assertEquals(activity.getString(R.string.main_use), ((Button) activity.findViewById(R.id.main_using)).getText().toString());
		assertEquals(activity.getString(R.string.main_setting), ((Button) activity.findViewById(R.id.main_setting)).getText().toString());
		RelativeLayout mainLayout = activity.findViewById(R.id.mainLayout);
		// The stub AdView keeps the request passed to loadAd, so a non-null request means a banner
		// was asked for.
		assertNotNull(((AdView) mainLayout.getChildAt(0)).getRequest());
	}

	@Test
	public void useOpensTheWallpaperChooserAndFinishes() {
		activity.findViewById(R.id.main_using).performClick();
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", shadowOf(activity).getNextStartedActivity().getAction());
		// The activity finishes itself after starting the chooser.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingOpensTheSettingsScreen() {
		activity.findViewById(R.id.main_setting).performClick();
		assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bootCompletedReachesTheBootReceiver() {
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
		// Receivers come from the manifest's filters for this action; the test expects
		// BootReceiver first and only checks that onReceive, given the activity as context, runs
		// without throwing.
		List<BroadcastReceiver> receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(boot);
		assertTrue(receivers.get(0) instanceof BootReceiver);
		receivers.get(0).onReceive(activity, boot);
	}
}
