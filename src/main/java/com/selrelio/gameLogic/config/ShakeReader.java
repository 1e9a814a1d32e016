package com.selrelio.gameLogic.config;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;

/** Reads database/ShakeConfig.xml: how the screen shakes when a role hits, by role id. */
public class ShakeReader {
	private final ObjectMap<Integer, ShakeRoleConfig> shakeRoleConfig = new ObjectMap<Integer, ShakeRoleConfig>();

	/** The shake of a role: how long (s) and how far (px, x and y). */
	public static class ShakeRoleConfig {
		public int roleId;
		public float time;
		public int x;
		public int y;

		@Override
		public String toString() {
			return "ShakeRoleConfig roleId=" + roleId + " time=" + time + " x=" + x + " y=" + y;
		}
	}

	/** Replaces the entries with those of the file's &lt;role&gt; elements. */
	public void load(FileHandle file) {
		shakeRoleConfig.clear();
		for (XmlReader.Element e : new XmlReader().parse(file).getChildrenByName("role")) {
			ShakeRoleConfig config = new ShakeRoleConfig();
			config.roleId = e.getIntAttribute("id");
			config.time = e.getFloatAttribute("time", 0);
			config.x = e.getIntAttribute("x", 0);
			config.y = e.getIntAttribute("y", 0);
			shakeRoleConfig.put(config.roleId, config);
		}
	}

	public ObjectMap<Integer, ShakeRoleConfig> getShakeRoleConfig() {
		return shakeRoleConfig;
	}
}
