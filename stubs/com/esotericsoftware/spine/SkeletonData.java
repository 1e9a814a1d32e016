// Stand-in for the Spine runtime's SkeletonData and its JSON reader (older API). It reads a subset
// of a Spine skeleton file: "bones" (name, parent, x, y), "events" and "animations", where an
// animation lasts until its last key time and its "events" keys fire at their times.
package com.esotericsoftware.spine;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/** The bones, events and animations of one skeleton file. */
public class SkeletonData {
	String name;
	final Array<BoneData> bones = new Array<BoneData>();
	final Array<EventData> events = new Array<EventData>();
	final Array<Animation> animations = new Array<Animation>();

	/** Reads a skeleton file (JSON); the data is named after the file. */
	public static SkeletonData read(FileHandle file) {
		SkeletonData data = new SkeletonData();
		data.name = file.nameWithoutExtension();
		JsonValue root = new JsonReader().parse(file);
		for (JsonValue bone = root.getChild("bones"); bone != null; bone = bone.next) {
			String parentName = bone.getString("parent", null);
			BoneData parent = parentName == null ? null : data.findBone(parentName);
			if (parentName != null && parent == null)
				throw new IllegalArgumentException("Parent bone not found: " + parentName);
			data.bones.add(new BoneData(bone.getString("name"), parent, bone.getFloat("x", 0), bone.getFloat("y", 0)));
		}
		for (JsonValue event = root.getChild("events"); event != null; event = event.next)
			data.events.add(new EventData(event.name));
		for (JsonValue anim = root.getChild("animations"); anim != null; anim = anim.next) {
			Array<Event> keys = new Array<Event>();
			for (JsonValue key = anim.getChild("events"); key != null; key = key.next) {
				EventData eventData = data.findEvent(key.getString("name"));
				if (eventData == null)
					throw new IllegalArgumentException("Event not found: " + key.getString("name"));
				keys.add(new Event(eventData, key.getFloat("time", 0)));
			}
			data.animations.add(new Animation(anim.name, lastKeyTime(anim), keys));
		}
		return data;
	}

	/** The largest "time" of any key below the given value. */
	private static float lastKeyTime(JsonValue value) {
		float time = 0;
		for (JsonValue child = value.child; child != null; child = child.next) {
			if ("time".equals(child.name) && child.isNumber())
				time = Math.max(time, child.asFloat());
			else
				time = Math.max(time, lastKeyTime(child));
		}
		return time;
	}

	public BoneData findBone(String boneName) {
		for (BoneData bone : bones)
			if (bone.name.equals(boneName))
				return bone;
		return null;
	}

	public EventData findEvent(String eventName) {
		for (EventData event : events)
			if (event.name.equals(eventName))
				return event;
		return null;
	}

	public Animation findAnimation(String animationName) {
		for (Animation animation : animations)
			if (animation.name.equals(animationName))
				return animation;
		return null;
	}

	public String getName() {
		return name;
	}
}
