/*
 * Runs LCLiveWallpaper engines against the stub WiEngine classes and checks the shared singletons
 * they drive: the Director holding the running scene, and the EventDispatcher holding touch
 * layers. Engines come from the engine helper, which records them so @After destroys each one, and
 * the last destroy ends the Director before the next test. Tests feed engine callbacks in the
 * order the system would (create, surface created and changed, visibility, touches, offsets). They
 * then read the scene tree this builds: a layer whose first child is the particle emitter.
 */
package co.ralnolin.lizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.wiyun.engine.events.EventDispatcher;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.particle.ParticleSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LCLiveWallpaperTest {
	/**
	 * JUnit builds a new test object for each test, so each test gets a fresh service.
	 */
	private final LCLiveWallpaper service = Robolectric.setupService(LCLiveWallpaper.class);
	private final List<WallpaperService.Engine> engines = new ArrayList<WallpaperService.Engine>();

	/**
	 * The helper calls onCreate itself with the engine's own holder and records the engine so
	 * destroyEngines can end it.
	 */
	private WallpaperService.Engine engine() {
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engines.add(engine);
		return engine;
	}

	/**
	 * Follows the tree the wallpaper builds: the running scene, its first child (the layer), then
	 * that layer's first child; any change of order in that tree breaks this cast.
	 */
	private static ParticleSystem emitter() {
		return (ParticleSystem) Director.getInstance().getRunningScene().getChildren().get(0).getChildren().get(0);
	}

	@After
	public void destroyEngines() {
		for (WallpaperService.Engine engine : engines)
			engine.onDestroy();
	}

	@Test
	public void enginesShareOneDirectorThatTheLastOneEnds() {
		WallpaperService.Engine first = engine();
		Director director = Director.getInstance();
		assertSame(service, director.getContext());
		Scene scene = director.getRunningScene();
		assertTrue(scene.getChildren().get(0) instanceof LCLiveWallpaper.MyLayer);

		WallpaperService.Engine second = engine();
		assertSame(scene, director.getRunningScene());
		// Visibility goes through the shared Director: hiding pauses it, and showing resumes it
		// and replaces the scene with a new one.
		second.onVisibilityChanged(false);
		assertTrue(director.isPaused());
		second.onVisibilityChanged(true);
		assertFalse(director.isPaused());
		assertNotSame(scene, director.getRunningScene());

		// Cleared so @After does not destroy these engines a second time.
		engines.clear();
		// With one engine still alive the Director is not ended; only the last destroy ends it,
		// clearing its scene and its singleton.
		second.onDestroy();
		assertSame(director, Director.getInstance());
		first.onDestroy();
		assertNull(director.getRunningScene());
		assertNotSame(director, Director.getInstance());
	}

	@Test
	public void aReplacedLayerLeavesTheDirectorAndTheTouchHandlers() {
		WallpaperService.Engine engine = engine();
		Director director = Director.getInstance();
		Node replaced = director.getRunningScene().getChildren().get(0);
		engine.onVisibilityChanged(true);
		Node layer = director.getRunningScene().getChildren().get(0);
		// After the replacement only the new layer listens to the Director, and the touch handler
		// list has swapped the old layer for the new one.
		assertEquals(Arrays.asList(layer), director.getLifecycleListeners());
		assertFalse(EventDispatcher.getInstance().getTouchHandlers().contains(replaced));
		assertTrue(EventDispatcher.getInstance().getTouchHandlers().contains(layer));
	}

	@Test
	public void picChoosesTheTextureAndTheEmitterSitsAtAFifthOfTheHeight() {
		WallpaperService.Engine engine = engine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
		assertEquals(R.drawable.fire, emitter().getTexture().getResId());

		// pic "2" picks the love texture, and it takes effect when the visibility change rebuilds
		// the scene.
		PreferenceManager.getDefaultSharedPreferences(service).edit().putString("pic", "2").commit();
		engine.onVisibilityChanged(true);
		assertEquals(R.drawable.love, emitter().getTexture().getResId());
		assertEquals(0f, emitter().getPositionX(), 0);
		// The surface set above is 480x800, and the emitter sits at x 0 and a fifth of the height:
		// 800 / 5 = 160.
		assertEquals(160f, emitter().getPositionY(), 0);
	}

	@Test
	public void touchesReachTheLayersByActionAndTheXOffsetIsKept() {
		WallpaperService.Engine engine = engine();
		List<String> seen = new ArrayList<String>();
		// Enabled after the engine's layer, so addTouchHandler puts it at the front and it sees
		// each touch first; seen.add returns true, which stops dispatch there.
		new Layer() {
			public boolean wyTouchesBegan(MotionEvent event) {
				return seen.add("began");
			}

			public boolean wyTouchesMoved(MotionEvent event) {
				return seen.add("moved");
			}

			public boolean wyTouchesEnded(MotionEvent event) {
				return seen.add("ended");
			}

			public boolean wyTouchesCancelled(MotionEvent event) {
				return seen.add("cancelled");
			}
		}.setTouchEnabled(true);
		// ACTION_POINTER_DOWN (5) with pointer index 1 in the index bits gives 5 | 256 = 261.
		int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, pointerDown, MotionEvent.ACTION_UP,
				MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE })
			engine.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
		// Six events give five entries: the second pointer's down reaches no layer method, and
		// ACTION_OUTSIDE arrives as a cancel, like ACTION_CANCEL.
		assertEquals(Arrays.asList("began", "moved", "ended", "cancelled", "cancelled"), seen);

		// The arguments are xOffset, yOffset, xStep, yStep, xPixels and yPixels; only xOffset is
		// checked, and it is kept in a static field.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -240, 0);
		assertEquals(0.5f, LCLiveWallpaper.xOffset, 0);
	}

	@Test
	public void flowerHasThirtyParticlesEmittedAtThatRate() {
		ParticleSystem flower = ParticleFlower.make();
		assertEquals(30, flower.getMaxParticleCount());
		assertEquals(30f, flower.getEmissionRate(), 0);
	}
}
