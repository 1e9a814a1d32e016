package com.selrelio.gameLogic.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.XmlReader;
import com.selrelio.gameLogic.config.StoryConfig;
import com.selrelio.gameLogic.config.TaskConfig;
import com.selrelio.pak.PAK_ASSETS;

/**
 * The configs read from database/TaskConfig.xml (by config id) and database/StoryConfig.xml (by
 * rank), loaded by GameData.initGameData or on first use.
 */
public class EntityData {
	private static IntMap<TaskConfig> taskConfigs;
	private static IntMap<StoryConfig> storyConfigs;

	static void load() {
		taskConfigs = new IntMap<TaskConfig>();
		for (XmlReader.Element e : read(PAK_ASSETS.DATABASE_TASKCONFIG).getChildrenByName("config")) {
			taskConfigs.put(e.getIntAttribute("id"), new TaskConfig(e));
		}
		storyConfigs = new IntMap<StoryConfig>();
		for (XmlReader.Element e : read(PAK_ASSETS.DATABASE_STORYCONFIG).getChildrenByName("rank")) {
			storyConfigs.put(e.getIntAttribute("id"), new StoryConfig(e));
		}
	}

	private static XmlReader.Element read(int database) {
		return new XmlReader().parse(Gdx.files.internal(PAK_ASSETS.DATABASE_PATH
				+ PAK_ASSETS.DATABASE_NAME[database]));
	}

	public static TaskConfig getTaskconfig(int id) {
		if (taskConfigs == null)
			load();
		return taskConfigs.get(id);
	}

	/** The stories of this rank, or null when it has none. */
	public static StoryConfig getStoryconfig(int rank) {
		if (storyConfigs == null)
			load();
		return storyConfigs.get(rank);
	}
}
