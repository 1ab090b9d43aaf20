// Stand-in for the 2D engine's director: it keeps the attached context, the running scene and
// the window size, and tells its lifecycle listeners; as a renderer it draws nothing.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;

import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Director implements GLSurfaceView.Renderer {

	public interface IDirectorLifecycleListener {
		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onDirectorScreenCaptured(String path);

		void onSurfaceCreated();

		void onSurfaceChanged(int width, int height);

		void onSurfaceDestroyed();
	}

	private static Director instance;
	private final List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private Context context;
	private Scene runningScene;
	private WYSize surfaceSize;
	private boolean paused = false;

	public static Director getInstance() {
		if (instance == null)
			instance = new Director();
		return instance;
	}

	public void attachContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	/** The surface's size once there is one, until then the display's. */
	public WYSize getWindowSize() {
		if (surfaceSize != null)
			return new WYSize(surfaceSize.width, surfaceSize.height);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new WYSize(dm.widthPixels, dm.heightPixels);
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public void removeLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.remove(listener);
	}

	public List<IDirectorLifecycleListener> getLifecycleListeners() {
		return listeners;
	}

	public void runWithScene(Scene scene) {
		runningScene = scene;
	}

	/** The running scene, if any, exits first. */
	public void replaceScene(Scene scene) {
		if (runningScene != null)
			runningScene.onExit();
		runningScene = scene;
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	public boolean isPaused() {
		return paused;
	}

	public void pause() {
		paused = true;
		for (IDirectorLifecycleListener listener : listeners)
			listener.onDirectorPaused();
	}

	public void resume() {
		paused = false;
		for (IDirectorLifecycleListener listener : listeners)
			listener.onDirectorResumed();
	}

	/** Stops the running scene, which exits; the next getInstance makes a new Director. */
	public void end() {
		for (IDirectorLifecycleListener listener : listeners)
			listener.onDirectorEnded();
		if (runningScene != null)
			runningScene.onExit();
		listeners.clear();
		runningScene = null;
		instance = null;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		for (IDirectorLifecycleListener listener : listeners)
			listener.onSurfaceCreated();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		surfaceSize = new WYSize(width, height);
		for (IDirectorLifecycleListener listener : listeners)
			listener.onSurfaceChanged(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}
}
