// Stand-in for the 2D engine's scene-graph node: it keeps its children and position and draws
// nothing.
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.List;

public class Node {
	private final List<Node> children = new ArrayList<Node>();
	private float positionX;
	private float positionY;

	public void addChild(Node child) {
		children.add(child);
	}

	/** Called when the node leaves the running scene; its children leave with it. */
	public void onExit() {
		for (Node child : children)
			child.onExit();
	}

	public List<Node> getChildren() {
		return children;
	}

	public void setPosition(float x, float y) {
		positionX = x;
		positionY = y;
	}

	public float getPositionX() {
		return positionX;
	}

	public float getPositionY() {
		return positionY;
	}
}
