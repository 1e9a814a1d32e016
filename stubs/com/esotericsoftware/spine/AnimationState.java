// Stand-in for the Spine runtime's AnimationState (older API): tracks of animations, queued
// animations, and the listener calls (start, event, complete, end) at their times. Bone keys are not
// applied: the skeleton keeps its setup pose.
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

/**
 * Plays animations of a SkeletonData on tracks. update(delta) advances every track: event keys
 * fire when their time is passed (keys at 0 on the first update), complete(track, n) fires once
 * each time the n-th pass ends (once for an animation that does not loop), and a queued animation
 * starts when the one before has played its delay, carrying the time over.
 */
public class AnimationState {
	/** Told what happens on the tracks. */
	public interface AnimationStateListener {
		void event(int trackIndex, Event event);

		void complete(int trackIndex, int loopCount);

		void start(int trackIndex);

		void end(int trackIndex);
	}

	/** A listener whose calls do nothing; override the ones you need. */
	public static class AnimationStateAdapter implements AnimationStateListener {
		public void event(int trackIndex, Event event) {
		}

		public void complete(int trackIndex, int loopCount) {
		}

		public void start(int trackIndex) {
		}

		public void end(int trackIndex) {
		}
	}

	private final SkeletonData data;
	private final Array<TrackEntry> tracks = new Array<TrackEntry>();
	private final Array<AnimationStateListener> listeners = new Array<AnimationStateListener>(AnimationStateListener.class);
	private float timeScale = 1;

	public AnimationState(SkeletonData data) {
		this.data = data;
	}

	/** Plays the animation now on the track, dropping what played or was queued there. */
	public TrackEntry setAnimation(int trackIndex, String animationName, boolean loop) {
		TrackEntry entry = new TrackEntry(findAnimation(animationName), loop, 0);
		setCurrent(trackIndex, entry);
		return entry;
	}

	/**
	 * Queues the animation after the last one of the track; it starts once that one has played
	 * delay seconds, or, for a delay of 0 or less, its length plus delay. On an empty track it
	 * plays now.
	 */
	public TrackEntry addAnimation(int trackIndex, String animationName, boolean loop, float delay) {
		TrackEntry entry = new TrackEntry(findAnimation(animationName), loop, delay);
		TrackEntry last = getCurrent(trackIndex);
		if (last == null) {
			setCurrent(trackIndex, entry);
			return entry;
		}
		while (last.next != null)
			last = last.next;
		if (delay <= 0)
			entry.delay += last.getEndTime();
		last.next = entry;
		return entry;
	}

	public TrackEntry getCurrent(int trackIndex) {
		return trackIndex < tracks.size ? tracks.get(trackIndex) : null;
	}

	/** Advances every track by delta times the time scale and calls the listeners. */
	public void update(float delta) {
		delta *= timeScale;
		for (int i = 0; i < tracks.size; i++) {
			TrackEntry entry = tracks.get(i);
			if (entry != null)
				advance(i, entry, delta);
		}
	}

	/** The stand-in moves no bones: the skeleton keeps its setup pose. */
	public void apply(Skeleton skeleton) {
	}

	private void advance(int index, TrackEntry entry, float delta) {
		float from = entry.started ? entry.time : -1;
		entry.started = true;
		entry.time += delta;
		float to = entry.time, d = entry.animation.duration;
		boolean loop = entry.loop && d > 0;
		int lastPass = loop ? (int) (to / d) : 0;
		for (int pass = loop && from > 0 ? (int) (from / d) : 0; pass <= lastPass; pass++) {
			for (int i = 0; i < entry.animation.events.size; i++) {
				Event event = entry.animation.events.get(i);
				float t = pass * d + event.time;
				if (t > from && t <= to) {
					for (AnimationStateListener listener : listeners())
						listener.event(index, event);
					if (getCurrent(index) != entry)
						return;
				}
			}
			float end = (pass + 1) * d;
			if (end > from && end <= to) {
				for (AnimationStateListener listener : listeners())
					listener.complete(index, pass + 1);
				if (getCurrent(index) != entry)
					return;
			}
		}
		TrackEntry next = entry.next;
		if (next != null && entry.time >= next.delay) {
			setCurrent(index, next);
			advance(index, next, entry.time - next.delay);
		}
	}

	private void setCurrent(int index, TrackEntry entry) {
		while (tracks.size <= index)
			tracks.add(null);
		TrackEntry old = tracks.get(index);
		tracks.set(index, entry);
		if (old != null)
			for (AnimationStateListener listener : listeners())
				listener.end(index);
		for (AnimationStateListener listener : listeners())
			listener.start(index);
	}

	/** A copy of the listeners, so a listener may add or remove listeners while it is called. */
	private AnimationStateListener[] listeners() {
		return listeners.toArray();
	}

	private Animation findAnimation(String animationName) {
		Animation animation = data.findAnimation(animationName);
		if (animation == null)
			throw new IllegalArgumentException("Animation not found: " + animationName + " in " + data.getName());
		return animation;
	}

	public void addListener(AnimationStateListener listener) {
		listeners.add(listener);
	}

	public void removeListener(AnimationStateListener listener) {
		listeners.removeValue(listener, true);
	}

	public float getTimeScale() {
		return timeScale;
	}
}
