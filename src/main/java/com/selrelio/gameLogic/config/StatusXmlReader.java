package com.selrelio.gameLogic.config;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;

/** Reads database/StatusConfig.xml: the status effects (stun, slow, ...) by id. */
public class StatusXmlReader {
	private final ObjectMap<Integer, StatusConfig> configs = new ObjectMap<Integer, StatusConfig>();

	/** A status effect: its name, how long it lasts (s) and its strength. */
	public static class StatusConfig {
		public int id;
		public String name;
		public float time;
		public int value;

		@Override
		public String toString() {
			return "StatusConfig id=" + id + " name=" + name + " time=" + time + " value=" + value;
		}
	}

	/** Replaces the entries with those of the file's &lt;status&gt; elements. */
	public void load(FileHandle file) {
		configs.clear();
		for (XmlReader.Element e : new XmlReader().parse(file).getChildrenByName("status")) {
			StatusConfig config = new StatusConfig();
			config.id = e.getIntAttribute("id");
			config.name = e.getAttribute("name");
			config.time = e.getFloatAttribute("time", 0);
			config.value = e.getIntAttribute("value", 0);
			configs.put(config.id, config);
		}
	}

	public ObjectMap<Integer, StatusConfig> getConfigs() {
		return configs;
	}
}
