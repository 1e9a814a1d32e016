package com.selrelio.gameLogic.config;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.XmlReader;
import com.selrelio.gameLogic.act.event.DefaultData;

/**
 * One &lt;config&gt; of database/TaskConfig.xml: its tasks, found by id (config 0: first-clear
 * reward of a rank) or by chapter and child (config 2: chapter star chests, both 1-based). A task
 * holds rewards &lt;data what="kind" value="amount"/&gt;.
 */
public class TaskConfig {
	private final IntMap<Task> tasks = new IntMap<Task>();

	public TaskConfig(XmlReader.Element config) {
		for (XmlReader.Element e : config.getChildrenByName("task")) {
			int key = e.getIntAttribute("id", key(e.getIntAttribute("chapter", 0), e.getIntAttribute("child", 0)));
			tasks.put(key, new Task(e));
		}
	}

	private static int key(int chapter, int child) {
		return chapter * 100 + child;
	}

	/** The task with this id, or null. */
	public Task getTask(int id) {
		return tasks.get(id);
	}

	public Task getTask(int chapter, int child) {
		return tasks.get(key(chapter, child));
	}

	public static class Task {
		private final int[] what, value;

		Task(XmlReader.Element task) {
			Array<XmlReader.Element> data = task.getChildrenByName("data");
			what = new int[data.size];
			value = new int[data.size];
			for (int i = 0; i < data.size; i++) {
				what[i] = data.get(i).getIntAttribute("what");
				value[i] = data.get(i).getIntAttribute("value");
			}
		}

		/** A new array of pooled DefaultData (what, intValue) each call; the caller frees them. */
		public Array<DefaultData> getData() {
			Array<DefaultData> array = new Array<DefaultData>(what.length);
			for (int i = 0; i < what.length; i++) {
				DefaultData d = Pools.obtain(DefaultData.class);
				d.what = what[i];
				d.intValue = value[i];
				array.add(d);
			}
			return array;
		}
	}
}
