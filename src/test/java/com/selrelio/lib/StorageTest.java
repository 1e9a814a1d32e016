/*
 * Exercises storage and diagnostic helpers on a libGDX backend that GdxTest.init brings up once,
 * before any nested class runs: GRecord's numbered save files and text loading, LoadTxt, the
 * GluckPreferences keys, and the DebugTools and MyLog output. The err helper swaps System.err for
 * a buffer so the timing and logging output can be matched. Each test removes what it writes (the
 * save file, the test preference file, the log switch), so the static state the game shares is
 * left as it was found.
 */
package com.selrelio.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.selrelio.GdxTest;
import com.selrelio.core.util.GRecord;
import com.selrelio.my.MyLog;
import com.selrelio.tools.DebugTools;
import com.selrelio.tools.GluckPreferences;
import com.selrelio.tools.LoadTxt;

/** The first commit's file, text, preference and log helpers. */
class StorageTest {

	@BeforeAll
	static void gdx() {
		// Gdx.files and the preferences are reached through static Gdx fields, so the backend must
		// exist before the first nested test.
		GdxTest.init();
	}

	/** Runs r and returns what it printed to System.err. */
	static String err(Runnable r) {
		// The old stream is kept so the finally block puts it back even when r throws; otherwise
		// later output would go into this buffer.
		PrintStream old = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out));
		try {
			r.run();
		} finally {
			System.setErr(old);
		}
		return out.toString();
	}

	@Nested
	class GRecordTest {
		/**
		 * Record number of the local file sg_game_act_9731, which the test creates and deletes.
		 */
		final int id = 9731;

		@Test
		void writeThenReadAndNoFile() {
			final int[] read = { 0 };
			// Deleting first makes the no-file case hold even if an earlier run left the file
			// behind.
			Gdx.files.local("sg_game_act_" + id).delete();
			GRecord.readRecord(id, in -> read[0]++);
			assertEquals(0, read[0], "no saved file: the reader is not called");
			// Two writes of different values, then reading 7 followed by end of stream (-1), show
			// that the second write replaced the first rather than appending to it.
			GRecord.writeRecord(id, out -> out.writeInt(42));
			GRecord.writeRecord(id, out -> out.writeInt(7));
			GRecord.readRecord(id, in -> {
				read[0] = in.readInt();
				assertEquals(-1, in.read(), "a write replaces the record");
			});
			assertEquals(7, read[0]);
			// a reader error is printed, not thrown
			assertDoesNotThrow(() -> GRecord.readRecord(id, in -> in.readLong()));
			Gdx.files.local("sg_game_act_" + id).delete();
		}

		@Test
		void loadTxt() {
			assertTrue(GRecord.loadTxt("dataTxt/tmxdir.txt").startsWith("act.xml"));
			// A missing file gives null rather than an exception.
			assertNull(GRecord.loadTxt("dataTxt/none.txt"));
		}
	}

	@Nested
	class LoadTxtTest {
		@Test
		void loadTextReadsTheTmxDirectory() {
			// Index 0 loads the same text as dataTxt/tmxdir.txt, and index 1 throws, so the table
			// behind loadText has one entry.
			String text = LoadTxt.loadText(0);
			assertEquals(text, GRecord.loadTxt("dataTxt/tmxdir.txt"));
			assertTrue(text.contains("act_6_7.xml"));
			assertThrows(ArrayIndexOutOfBoundsException.class, () -> LoadTxt.loadText(1));
		}

		@Test
		void textSamplingKeepsFirstOfEachChar() {
			// getTextSampling keeps each character where it first appears and drops later repeats,
			// in order: "abba cab" gives a, b, space, c, so "ab c"; null comes back as null.
			assertNull(LoadTxt.getTextSampling(null));
			assertEquals("", LoadTxt.getTextSampling(""));
			assertEquals("helo", LoadTxt.getTextSampling("hello"));
			assertEquals("ab c", LoadTxt.getTextSampling("abba cab"));
		}
	}

	@Nested
	class GluckPreferencesTest {
		@Test
		void savedValues() {
			// Setting the name before initPreferences makes the test write its own preference
			// file, never the game's "setting".
			GluckPreferences.preferencesName = "rank-test-setting";
			GluckPreferences.initPreferences();
			GluckPreferences.preferences.clear();
			try {
				assertFalse(GluckPreferences.getFirstLogin());
				assertEquals(0, GluckPreferences.getIsFirstCancleGif());
				assertEquals(0, GluckPreferences.getBuyCount());
				GluckPreferences.saveFirstLogin(true);
				assertTrue(GluckPreferences.getFirstLogin());
				GluckPreferences.saveIsFirstCancleGif(2);
				assertEquals(2, GluckPreferences.getIsFirstCancleGif());
				GluckPreferences.saveBuyCount(3);
				GluckPreferences.saveBuyCount(2);
				// saveBuyCount adds to the stored count instead of replacing it: 3 then 2 gives 5,
				// and initBuyCount sets it back to 0.
				assertEquals(5, GluckPreferences.getBuyCount());
				GluckPreferences.initBuyCount();
				assertEquals(0, GluckPreferences.getBuyCount());
				assertFalse(GluckPreferences.getFirstChoujiang());
				GluckPreferences.initFirstChoujiang();
				assertTrue(GluckPreferences.getFirstChoujiang());
				GluckPreferences.saveFirstChoujiang(false);
				assertFalse(GluckPreferences.getFirstChoujiang());
				GluckPreferences.saveIsNew();
				// The read default is true, so false here shows that saveIsNew wrote false under
				// "IsNew".
				assertFalse(GluckPreferences.preferences.getBoolean("IsNew", true));
				GluckPreferences.saveloginTime();
				assertEquals(java.text.DateFormat.getDateInstance().format(new java.util.Date()),
						GluckPreferences.getLoginTime());
			} finally {
				// Clear and flush, delete the file under the external .prefs folder, then restore
				// "setting" and re-init so later code sees the game's own preferences.
				GluckPreferences.preferences.clear();
				GluckPreferences.preferences.flush();
				Gdx.files.external(".prefs/rank-test-setting").delete();
				GluckPreferences.preferencesName = "setting";
				GluckPreferences.initPreferences();
			}
		}
	}

	@Nested
	class DebugAndLogTest {
		@Test
		void timeEndLogsTheTimeSinceTimeBegin() {
			assertFalse(DebugTools.isDebug());
			String log = err(() -> {
				DebugTools.timeBegin();
				try {
					Thread.sleep(30);
				} catch (InterruptedException e) {
				}
				DebugTools.timeEnd();
			});
			// timeEnd prints "---<ms>ms=<seconds>s", where seconds must equal ms/1000; for
			// example, 31 ms prints 0.031.
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("---(\\d+)ms=([\\d.]+)s").matcher(log);
			assertTrue(m.find(), log);
			long ms = Long.parseLong(m.group(1));
			// The upper bound of 5000 ms leaves room for a slow machine and still rejects a start
			// time that was never set.
			assertTrue(ms >= 30 && ms < 5000, log);
			assertEquals(ms / 1000f, Float.parseFloat(m.group(2)), 1e-6);
		}

		@Test
		void logNamesTheCaller() {
			MyLog.isOpenLog = false;
			assertEquals("", err(() -> MyLog.Log("quiet")));
			MyLog.isOpenLog = true;
			try {
				String log = err(() -> MyLog.Log("hi"));
				// Log prefixes the message with the file, line and method of its direct caller;
				// here that caller is the lambda, named lambda$logNamesTheCaller$N.
				assertTrue(log.matches("\\[StorageTest.java \\| \\d+ \\| lambda\\$logNamesTheCaller\\$\\d+\\]::hi\\s*"), log);
				// Log2 names the caller of its caller
				assertTrue(err(this::outer).matches("\\[StorageTest.java \\| \\d+ \\| outer\\]::up\\s*"));
				// Even with logging on, Log_StackTrace2 prints the trace of an Exception carrying
				// the message, while Log_StackTrace prints nothing.
				assertTrue(err(() -> MyLog.Log_StackTrace2("trace")).contains("java.lang.Exception: trace"));
				assertEquals("", err(() -> MyLog.Log_StackTrace("none")));
			} finally {
				// Switched off again so that MyLog calls elsewhere stay silent.
				MyLog.isOpenLog = false;
			}
		}

		/**
		 * Two frames deep: Log2 reports outer, the caller of callsLog2, so it looks one stack
		 * frame further up than Log.
		 */
		void outer() {
			callsLog2();
		}

		void callsLog2() {
			MyLog.Log2("up");
		}
	}
}
