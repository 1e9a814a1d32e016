/*
 * Builds a libGDX environment with no display for the suites; GameKit and ActorsKit call init
 * before touching the game. The first call starts the headless backend, then replaces Gdx.gl with
 * a Mockito mock and wraps Gdx.graphics in another. The GL mock gives shader and program handle 1
 * and writes 1 into the compile and link status buffers, so ShaderProgram setup passes without a
 * GPU.
 */
package com.selrelio;

import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

/**
 * Starts libGDX's headless backend once, with a GL20 mock that reports its shaders compiled and an
 * 848x480 screen.
 */
public final class GdxTest {
	/**
	 * Set before anything is built, so only the first call does the setup and later calls return
	 * at once.
	 */
	private static boolean started;

	private GdxTest() {
	}

	/**
	 * Synchronized so suites running on several threads still start the backend a single time.
	 */
	public static synchronized void init() {
		if (started) {
			return;
		}
		started = true;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// The empty adapter only gives the backend a listener; constructing the application fills
		// the Gdx statics that the lines below replace or wrap.
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		GL20 gl = mock(GL20.class);
		// Non-zero handles, since a zero handle from these calls counts as a failed create.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Argument 2 is the IntBuffer the caller reads the status from; putting 1 at index 0
		// reports success.
		doAnswer(i -> { ((IntBuffer) i.getArgument(2)).put(0, 1); return null; })
				.when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(i -> { ((IntBuffer) i.getArgument(2)).put(0, 1); return null; })
				.when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;
		// The headless screen is 0x0; an 848x480 one lets Stage.touchDown reach the actors.
		Graphics graphics = mock(Graphics.class, delegatesTo(Gdx.graphics));
		// delegatesTo passes every other Graphics call to the headless instance; doReturn stubs
		// without running the real getter.
		doReturn(848).when(graphics).getWidth();
		doReturn(480).when(graphics).getHeight();
		Gdx.graphics = graphics;
	}
}
