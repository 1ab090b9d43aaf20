// Stand-in for the 2D engine's particle loader: it reads a raw resource through the Director's
// context (a missing one fails, as in the engine) and sizes the system by its maxParticles entry.
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ParticleLoader {
	public static QuadParticleSystem load(int resId) {
		Properties definition = new Properties();
		try (InputStream in = Director.getInstance().getContext().getResources().openRawResource(resId)) {
			definition.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read particle definition " + resId, e);
		}
		return new QuadParticleSystem(Integer.parseInt(definition.getProperty("maxParticles")));
	}
}
