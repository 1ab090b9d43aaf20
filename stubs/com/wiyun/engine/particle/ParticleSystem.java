// Stand-in for the 2D engine's particle system. It keeps its particle count, emission rate and
// texture; the settings that only shape drawing are accepted and dropped, as nothing is drawn.
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public class ParticleSystem extends Node {
	private final int maxParticleCount;
	private float emissionRate;
	private Texture2D texture;

	protected ParticleSystem(int maxParticleCount) {
		this.maxParticleCount = maxParticleCount;
	}

	public int getMaxParticleCount() {
		return maxParticleCount;
	}

	public void setEmissionRate(float emissionRate) {
		this.emissionRate = emissionRate;
	}

	public float getEmissionRate() {
		return emissionRate;
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setDuration(float duration) {
	}

	public void setDirectionAngleVariance(float angle, float variance) {
	}

	public void setSpeedVariance(float speed, float variance) {
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
	}

	public void setLifeVariance(float life, float variance) {
	}

	public void setStartSizeVariance(float size, float variance) {
	}

	public void setStartColorVariance(float r, float g, float b, float a, float varR, float varG, float varB, float varA) {
	}

	public void setEndColorVariance(float r, float g, float b, float a, float varR, float varG, float varB, float varA) {
	}

	public void setBlendAdditive(boolean additive) {
	}
}
