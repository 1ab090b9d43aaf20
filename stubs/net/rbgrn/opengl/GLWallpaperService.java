// Stand-in for the GL wallpaper library: no GL thread or EGL surface is made here. The engine
// hands the surface's creation and size to its renderer and turns visibility into pause and
// resume.
package net.rbgrn.opengl;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public abstract class GLWallpaperService extends WallpaperService {

	public class GLEngine extends Engine {
		private GLSurfaceView.Renderer renderer;

		public void setRenderer(GLSurfaceView.Renderer renderer) {
			this.renderer = renderer;
		}

		public void onPause() {
		}

		public void onResume() {
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible)
				onResume();
			else
				onPause();
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			renderer.onSurfaceCreated(null, null);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			renderer.onSurfaceChanged(null, width, height);
		}
	}
}
