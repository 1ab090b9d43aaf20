// Stand-in for the 2D engine's event dispatcher: it hands each touch to the touch-enabled layers,
// newest first, until one takes it. Gestures and extra pointers are accepted and go no further.
package com.wiyun.engine.events;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Layer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

public class EventDispatcher implements GestureDetector.OnGestureListener {
	private static EventDispatcher instance;
	private final List<Layer> touchHandlers = new ArrayList<Layer>();

	public static EventDispatcher getInstance() {
		if (instance == null)
			instance = new EventDispatcher();
		return instance;
	}

	public void addTouchHandler(Layer layer) {
		touchHandlers.add(0, layer);
	}

	public void removeTouchHandler(Layer layer) {
		touchHandlers.remove(layer);
	}

	public List<Layer> getTouchHandlers() {
		return touchHandlers;
	}

	private void dispatch(MotionEvent event, BiPredicate<Layer, MotionEvent> touch) {
		for (Layer layer : touchHandlers)
			if (touch.test(layer, event))
				return;
	}

	public void touchesBegan(MotionEvent event) {
		dispatch(event, Layer::wyTouchesBegan);
	}

	public void touchesMoved(MotionEvent event) {
		dispatch(event, Layer::wyTouchesMoved);
	}

	public void touchesEnded(MotionEvent event) {
		dispatch(event, Layer::wyTouchesEnded);
	}

	public void touchesCancelled(MotionEvent event) {
		dispatch(event, Layer::wyTouchesCancelled);
	}

	public void touchesPointerBegan(MotionEvent event) {
	}

	public void touchesPointerEnded(MotionEvent event) {
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}
}
