/*
 * Feeds StatusXmlReader and ShakeReader small XML texts written to temporary files, and checks the
 * entries they build, keyed by status id or role id.
 */
package com.selrelio.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.files.FileHandle;
import com.selrelio.gameLogic.config.ShakeReader;
import com.selrelio.gameLogic.config.StatusXmlReader;

/** Rules of the XML readers of XmlScreen and of the files they read. */
class ConfigReadersTest {

	private static FileHandle xml(String text) throws Exception {
		// Each text goes to its own UTF-8 temporary file, deleted when the JVM exits.
		FileHandle file = new FileHandle(java.io.File.createTempFile("config", ".xml"));
		file.writeString(text, false, "UTF-8");
		file.file().deleteOnExit();
		return file;
	}

	@Test
	void statusEntriesByIdAndReloadReplaces() throws Exception {
		StatusXmlReader reader = new StatusXmlReader();
		reader.load(xml("<StatusConfig><status id='4' name='slow' time='2.5' value='50'/><status id='7' name='stun'/></StatusConfig>"));
		assertEquals(2, reader.getConfigs().size);
		assertEquals("StatusConfig id=4 name=slow time=2.5 value=50", reader.getConfigs().get(4).toString());
		// A status with no value attribute reads as 0.
		assertEquals(0, reader.getConfigs().get(7).value);
		// After a second load, id 4 is gone, so load replaces the earlier entries instead of
		// adding to them.
		reader.load(xml("<StatusConfig><status id='1' name='burn' time='3' value='10'/></StatusConfig>"));
		assertEquals(1, reader.getConfigs().size);
		assertNull(reader.getConfigs().get(4));
	}

	@Test
	void shakeEntriesByRole() throws Exception {
		ShakeReader reader = new ShakeReader();
		// Entries are found by role id, not by their order in the file.
		reader.load(xml("<ShakeConfig><role id='2' time='0.3' x='4' y='6'/><role id='0' time='0.2' x='1' y='2'/></ShakeConfig>"));
		assertEquals("ShakeRoleConfig roleId=2 time=0.3 x=4 y=6", reader.getShakeRoleConfig().get(2).toString());
		assertEquals(1, reader.getShakeRoleConfig().get(0).x);
	}
}
