package com.selrelio.data;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import com.selrelio.GameKit;
import com.selrelio.core.util.GSound;

/** Starts a new game before each test and turns the volumes back up after it. */
abstract class DataTestBase {

	@BeforeEach
	void newGame() {
		GameKit.newData();
	}

	@AfterEach
	void volumesUp() {
		GSound.setMusicVolume(1);
		GSound.setSoundVolume(1);
	}
}
