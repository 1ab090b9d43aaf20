// Stand-in for the 2D engine's texture: it loads the picture through the Director's context, so a
// missing one fails as in the engine, and keeps its id; nothing is uploaded to a GPU.
package com.wiyun.engine.opengl;

import com.wiyun.engine.nodes.Director;

public class Texture2D {
	private final int resId;

	private Texture2D(int resId) {
		this.resId = resId;
	}

	public static Texture2D makePNG(int resId) {
		Director.getInstance().getContext().getDrawable(resId);
		return new Texture2D(resId);
	}

	public int getResId() {
		return resId;
	}
}
