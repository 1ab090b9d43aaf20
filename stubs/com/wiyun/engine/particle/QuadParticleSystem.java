// Stand-in for the 2D engine's quad particle system.
package com.wiyun.engine.particle;

public class QuadParticleSystem extends ParticleSystem {
	public QuadParticleSystem(int maxParticleCount) {
		super(maxParticleCount);
	}
}
