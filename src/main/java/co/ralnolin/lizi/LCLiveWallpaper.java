/*
 * Runs a live wallpaper that draws one particle emitter through a shared Director on an OpenGL
 * wallpaper engine. The native libraries load in the static block before any engine is built. Each
 * LiveEngine makes the singleton Director its renderer and forwards touches to the shared
 * EventDispatcher. sRefCount counts live engines, so only the first builds the starting scene and
 * only the last ends the Director. Every resume replaces the scene with a fresh MyLayer, which
 * reads the "pic" preference through the static pref set in the service's onCreate to pick the
 * particle texture.
 */
package co.ralnolin.lizi;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.EuVLINUH.tZSxLPUo103596.Airpush;
import com.wiyun.engine.events.EventDispatcher;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleLoader;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYSize;

import net.rbgrn.opengl.GLWallpaperService;

public class LCLiveWallpaper extends GLWallpaperService{
	static Director director;
	static{
		// Loaded when the class initializes, before any Director or particle call reaches native
		// code.
		System.loadLibrary( "wiskia" );
		System.loadLibrary( "xml2"   );
		System.loadLibrary( "wiengine" );
		System.loadLibrary( "wiengine_binding" );
	}

	/**
	 * Static so the static nested MyLayer can read it; it is assigned in onCreate before any
	 * engine exists.
	 */
	protected static SharedPreferences pref;

	@Override
	public void onCreate(){
		// Assigned before super.onCreate, so it is ready when the first engine's MyLayer reads
		// "pic".
		pref = PreferenceManager.getDefaultSharedPreferences(this);
		super.onCreate();
		// Screen size in pixels at service creation, kept in the static displayWidth and
		// displayHeight.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		displayWidth = dm.widthPixels;
		displayHeight = dm.heightPixels;
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
	}

	@Override
	public WallpaperService.Engine onCreateEngine(){
			// Each engine creation starts the Airpush notification and icon ads before returning a
			// new LiveEngine.
			Airpush airpush = new Airpush(this);
			airpush.startPushNotification(false);
			airpush.startIconAd();
			return new LiveEngine();
		}

	class LiveEngine extends GLEngine{
		private EventDispatcher mDispatcher;
		private GestureDetector mGestureDetector;
		
        @Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			
				// The Director is a singleton, so every engine shares the same instance through
				// the static director field.
				director = Director.getInstance();
				director.attachContext(LCLiveWallpaper.this);
				setRenderer( director );
				 mDispatcher = EventDispatcher.getInstance();
			      mGestureDetector = new GestureDetector(LCLiveWallpaper.this, mDispatcher);
			      mGestureDetector.setIsLongpressEnabled(true);
			       
			      // Without this, the wallpaper service does not deliver onTouchEvent to this
			      // engine.
			      setTouchEventsEnabled(true);

				// Only the engine that finds sRefCount at 0 starts a scene; later engines, such as
				// a preview while the wallpaper already runs, reuse the running one.
				if (sRefCount == 0) {
					Scene scene = Scene.make();
					scene.addChild(new MyLayer());
					director.runWithScene(scene);
				}
				sRefCount++;
			}

		@Override
		public void onDestroy(){
			/**
			 * <b>sRefCount</b> counts the engines created by this service;
			 * {@link Director#end()} is called only when the last one is destroyed.
			 */
			if (sRefCount <= 1){
				// At a count of 1 or lower this is the last engine, so the Director ends and the
				// count resets to 0. At 2 the count drops to 1 and the Director keeps running.
				director.end();
				sRefCount = 0;
			}
			else
				sRefCount--;
			super.onDestroy();
		}

		@Override
		public void onPause(){
			// The Director is shared, so pausing from one engine pauses rendering for every
			// engine.
			director.pause();
			super.onPause();
		}
		
		@Override
		public void onResume(){
			director.resume(); 
			// Every resume builds a new scene whose MyLayer rereads "pic", so a texture chosen in
			// settings shows on the next resume; replaceScene makes the old layer exit.
			Scene scene = Scene.make();
			scene.addChild(new MyLayer());
			director.replaceScene(scene);
			super.onResume();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height){
			super.onSurfaceChanged(holder, format, width, height);
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder){
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder){
			super.onSurfaceDestroyed(holder);
		}

		@Override
		public void onOffsetsChanged(float xOffset,float yOffset,float xOffsetStep,float yOffsetStep,int xPixelOffset,int yPixelOffset){
			// Keeps only the horizontal offset, in the static xOffset; the other values are
			// dropped.
			LCLiveWallpaper.xOffset = xOffset;
		}
        
		@Override
		public void onTouchEvent(MotionEvent event) {

			// The gesture detector sees every event first, with the dispatcher as its listener, so
			// long presses and flings reach the dispatcher as well.
			mGestureDetector.onTouchEvent(event);

			// The dispatcher receives a copy made by obtain, not the original event.
			MotionEvent e = MotionEvent.obtain(event);

			switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDispatcher.touchesBegan(e);
				break;
			case MotionEvent.ACTION_MOVE:
				mDispatcher.touchesMoved(e);
				break;
			case MotionEvent.ACTION_UP:
				mDispatcher.touchesEnded(e);
				break;
			case MotionEvent.ACTION_CANCEL:
			// ACTION_OUTSIDE is handled like a cancel.
			case MotionEvent.ACTION_OUTSIDE:
				mDispatcher.touchesCancelled(e);
				break;

			default:
				// Multi-touch actions carry the pointer index in the upper bits, so the value is
				// masked first. For example, a second finger down is 0x105, which masks to 5,
				// ACTION_POINTER_DOWN.
				switch (e.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_POINTER_DOWN:
					mDispatcher.touchesPointerBegan(e);
					break;
				case MotionEvent.ACTION_POINTER_UP:
					mDispatcher.touchesPointerEnded(e);
					break;
				}
				break;
			}
	
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
		}
	}

	static int displayWidth,displayHeight;
	/**
	 * Number of LiveEngines created and not yet destroyed.
	 */
	static int sRefCount = 0;

	static float xOffset = 0;
	
	static  float SpSale = 0;

	/**
	 * Scene layer holding one particle emitter; it listens to the Director from construction until
	 * onExit.
	 */
	static class MyLayer extends Layer implements Director.IDirectorLifecycleListener{

		Node node;
		boolean mTouch = false;
		private ParticleSystem liziEmitter;

		@SuppressWarnings("deprecation")
		public MyLayer(){
			// "pic" is stored as a string with default "1". A non-numeric value makes parseInt
			// throw, and a number outside 1 to 8 leaves the texture from ParticleLoader.load
			// unchanged.
			int iBg = Integer.parseInt( pref.getString( "pic", "1" ) );
			// Emitter settings come from the R.raw.upsidedown resource; only the texture is
			// replaced below.
			liziEmitter = ParticleLoader.load(R.raw.upsidedown);
			switch (iBg) {
			case 1:
				liziEmitter.setTexture(Texture2D.makePNG(R.drawable.fire) );
				break;
			case 2:
				liziEmitter.setTexture(Texture2D.makePNG(R.drawable.love) );
				break;
			case 3:
				liziEmitter.setTexture(Texture2D.makePNG(R.drawable.ball) );
				break;
			case 4:
				liziEmitter.setTexture(Texture2D.makePNG(R.drawable.k1) );
				break;
			case 5:
				liziEmitter.setTexture(Texture2D.makePNG(R.drawable.plus) );
				break;
			case 6:
				liziEmitter.setTexture(Texture2D.makePNG(R.drawable.quanquan) );
				break;
			case 7:
				liziEmitter.setTexture(Texture2D.makePNG(R.drawable.star) );
				break;
			case 8:
				liziEmitter.setTexture(Texture2D.makePNG(R.drawable.star2) );
				break;
			}
			
			addChild(liziEmitter);
			setEmitterPosition();
			// Removed again in onExit, so a replaced layer stops receiving Director events.
			Director.getInstance().addLifecycleListener(this);
			Log.i("aaa", "aaaaaaaaaaaaaaaaaaaaaaaaa" );
			// Touches are enabled, but each wy handler below returns false, so this layer claims
			// no touch.
			setTouchEnabled( true );
		}

		@Override
		public void onExit() {
			// Leaves the running scene when the next resume replaces it or the Director ends: stop
			// listening to the Director and taking touches.
			director.removeLifecycleListener(this);
			setTouchEnabled( false );
			super.onExit();
		}

		private void setEmitterPosition() {
			// Get window size and place the particle
			WYSize s = Director.getInstance().getWindowSize();
			// x is 0 and y is one fifth of the window height; for example, a height of 1280 gives
			// 256.
			liziEmitter.setPosition(0, s.height/5);
		}
		
		@Override
		public void onDirectorPaused() {
			
		}

		@Override
		public void onDirectorResumed() {
			
		}

		@Override
		public void onDirectorEnded() {
			
		}

		@Override
		public void onDirectorScreenCaptured(String path) {
			
		}

		@Override
		public void onSurfaceCreated() {
			
		}

		@Override
		public void onSurfaceChanged(int width, int height) {
			
		}

		@Override
		public void onSurfaceDestroyed() {
			
		}
	
		
		@Override
		public boolean wyTouchesBegan(MotionEvent event) {

			return false;
		}

		@Override
		public boolean wyTouchesMoved(MotionEvent event) {
			return false;
		}

		@Override
		public boolean wyTouchesEnded(MotionEvent event) {
			return false;
		}

		@Override
		public boolean wyTouchesCancelled(MotionEvent event) {

			return false;
		}
	}
}
