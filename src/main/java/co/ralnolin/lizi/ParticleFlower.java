package co.ralnolin.lizi;

import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

/**
 * A flower particle system
 */
public class ParticleFlower extends QuadParticleSystem {

	/**
	 * Make the particle system with a default number of 30 of particles.
	 * @return ParticleFlower object
	 */
	public static ParticleSystem make() {
		return new ParticleFlower();
	}
	
	/**
	 * Initialize a flower particle system with a default number of 30 of particles.
	 */
	protected ParticleFlower() {
		this(30);
	}

	/**
	 * Initialize a flower particle system with specified number of particles.
	 * @param particleCount the maximum number of particles
	 */
	protected ParticleFlower(int particleCount) {
		super(particleCount);

		// Emits for one second. Because the emission rate equals the maximum count, e.g. 30 per
		// second, the pool fills within that second.
		setDuration(1.0f);

		// An angle of 90 with a variance of 360 covers every direction.
		setDirectionAngleVariance(90, 360);

		setSpeedVariance(200, 20);

		setRadialAccelerationVariance(-120, 0);

		setTangentialAccelerationVariance(30, 0);

		setLifeVariance(3, 1);

		setStartSizeVariance(25, 10);

		setEmissionRate(getMaxParticleCount());

		setStartColorVariance(0.5f, 0.5f, 0.5f, 1.0f, 0.5f, 0.5f, 0.5f, 0.5f);

		setEndColorVariance(0, 0, 0, 1.0f, 0, 0, 0, 0);
		
		setBlendAdditive(true);

	}

}
