package com.selrelio.main;

import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.spy;

import com.selrelio.GMain;
import com.selrelio.GameKit;
import com.selrelio.desktop.DesktopMessage;

/** A new game for the main-screen tests, on a watched desktop platform. */
final class MainKit {
	static GMain main;
	/** The platform stand-in, watched (exit does nothing here). */
	static DesktopMessage platform;

	static void start() {
		platform = spy(new DesktopMessage());
		doNothing().when(platform).exit();
		main = GameKit.newGame(platform);
	}
}
