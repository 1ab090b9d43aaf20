/*
 * Can run without a JUnit launcher: main runs this class through JUnitCore, prints each failure's
 * stack trace and exits with 0 or 1. The single test finds the launcher activity and the wallpaper
 * service by resolving intents against the manifest, then loads both by reflection, so it names no
 * app class itself. The engine callbacks run in the order the system uses. The emitter is reached
 * through the scene's first child and that child's first child, as in LCLiveWallpaperTest.
 */
package co.ralnolin.lizi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.particle.ParticleSystem;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does under Robolectric what Android does for this app. It opens the launcher activity
 * that the manifest names and prints the texts on its screen, then starts the live wallpaper as
 * the wallpaper chooser would and prints what its scene holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		// Set before JUnitCore starts the Robolectric runner, so the runner sees it when it
		// prepares its Android classes.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Restricting the intent to the app's package keeps resolution to this app's own
		// components.
		ActivityInfo launcher = app.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0).activityInfo;
		System.out.println("Launcher " + launcher.name + " shows:");
		print(Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class)).setup().get()
				.getWindow().getDecorView());

		ServiceInfo wallpaper = app.getPackageManager().resolveService(new Intent(WallpaperService.SERVICE_INTERFACE)
				.setPackage(app.getPackageName()), 0).serviceInfo;
		// setupService creates the service; the engine's onCreate is then called by hand with the
		// engine's own holder.
		WallpaperService.Engine engine = Robolectric.setupService(Class.forName(wallpaper.name).asSubclass(WallpaperService.class))
				.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
		// Visibility comes last, after the 480x800 surface size is known, so the rebuilt scene
		// places the emitter by that size.
		engine.onVisibilityChanged(true);
		ParticleSystem emitter = (ParticleSystem) Director.getInstance().getRunningScene().getChildren().get(0).getChildren().get(0);
		System.out.println("Wallpaper " + wallpaper.name + " on a 480x800 surface: particle texture "
				+ app.getResources().getResourceEntryName(emitter.getTexture().getResId()) + ", emitter at ("
				+ emitter.getPositionX() + ", " + emitter.getPositionY() + ")");
	}

	/**
	 * Walks the view tree depth first and prints each TextView's text; buttons are TextViews, so
	 * their labels print too.
	 */
	private static void print(View view) {
		if (view instanceof TextView)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
