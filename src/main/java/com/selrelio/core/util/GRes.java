package com.selrelio.core.util;

import java.io.InputStream;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Reads the game's bundled files.
 */
public class GRes {

	/** The file's stream, or null when there is no such file. */
	public static InputStream getInputStream(String path) {
		FileHandle file = Gdx.files.internal(path);
		return file.exists() ? file.read() : null;
	}
}
