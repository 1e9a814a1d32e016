package com.selrelio.gameLogic.config;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;

/**
 * The stories of one rank in database/StoryConfig.xml, by trigger ("start"). A story is a chain
 * of lines (StoryItem) from id 0 along nextId; a negative nextId ends it.
 */
public class StoryConfig {
	private final ObjectMap<String, Story> stories = new ObjectMap<String, Story>();

	public StoryConfig(XmlReader.Element rank) {
		for (XmlReader.Element e : rank.getChildrenByName("story")) {
			stories.put(e.getAttribute("trigger"), new Story(e));
		}
	}

	/** The story for this trigger, or null. */
	public Story getStory(String trigger) {
		return stories.get(trigger);
	}

	public static class Story {
		private final IntMap<StoryItem> items = new IntMap<StoryItem>();

		Story(XmlReader.Element story) {
			for (XmlReader.Element e : story.getChildrenByName("item")) {
				StoryItem item = new StoryItem();
				item.image = e.getIntAttribute("image");
				item.location = e.getAttribute("location");
				item.nextId = e.getIntAttribute("next");
				item.text = e.getAttribute("text");
				items.put(e.getIntAttribute("id"), item);
			}
		}

		/** The line with this id, or null. */
		public StoryItem getItem(int id) {
			return items.get(id);
		}
	}

	/**
	 * A line: speaker image (alien id + 20, or boss id below 20), its side ("left" or "right"),
	 * the text and the next line's id.
	 */
	public static class StoryItem {
		public int image;
		public String location;
		public int nextId;
		public String text;
	}
}
