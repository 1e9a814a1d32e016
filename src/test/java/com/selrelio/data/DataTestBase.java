package com.selrelio.data;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.mockito.AdditionalAnswers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.selrelio.GdxTest;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.data.GameData;

/** Points GRecord's local files at a fresh temp dir and starts a new game there. */
abstract class DataTestBase {
	private com.badlogic.gdx.Files realFiles;
	File dir;

	@BeforeEach
	void localFilesInTempDir() throws Exception {
		GdxTest.init();
		realFiles = Gdx.files;
		dir = Files.createTempDirectory("gamedata").toFile();
		com.badlogic.gdx.Files files = mock(com.badlogic.gdx.Files.class, AdditionalAnswers.delegatesTo(realFiles));
		doAnswer(i -> new FileHandle(new File(dir, (String) i.getArgument(0)))).when(files).local(anyString());
		Gdx.files = files;
		GameData.initGameData();
	}

	@AfterEach
	void restoreFiles() {
		Gdx.files = realFiles;
		GSound.setMusicVolume(1);
		GSound.setSoundVolume(1);
		for (File f : dir.listFiles()) {
			f.delete();
		}
		dir.delete();
	}
}
