// Stand-in for the 2D engine's layer: while touch is enabled, the EventDispatcher hands it touches.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.events.EventDispatcher;

public class Layer extends Node {
	public void setTouchEnabled(boolean enabled) {
		if (enabled)
			EventDispatcher.getInstance().addTouchHandler(this);
		else
			EventDispatcher.getInstance().removeTouchHandler(this);
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesCancelled(MotionEvent event) {
		return false;
	}
}
