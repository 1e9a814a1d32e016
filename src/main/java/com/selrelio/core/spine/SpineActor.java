/*
 * Plays a Spine skeleton whose SkeletonData comes from GAssetsManager, loaded at once if it was
 * not queued. The Skeleton and AnimationState share that data; each act steps the state, poses the
 * skeleton and recomputes bone world transforms, while positionChanged keeps the skeleton at the
 * actor's position.
 */
package com.selrelio.core.spine;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.TrackEntry;
import com.selrelio.AssetManger.GAssetsManager;

/**
 * An actor playing a Spine skeleton (spine/&lt;name&gt;.json): act advances its AnimationState by
 * delta (times the time scale) and keeps the skeleton at the actor's position.
 */
public class SpineActor extends Actor {
	private final Skeleton skeleton;
	private final AnimationState state;

	public SpineActor(String name) {
		SkeletonData data = GAssetsManager.getSkeletonData(name);
		skeleton = new Skeleton(data);
		state = new AnimationState(data);
		// Gives the bones world transforms for the setup pose before the first act.
		skeleton.updateWorldTransform();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		state.update(delta);
		// The state must be applied before world transforms are computed, or the bones would show
		// the previous frame's pose.
		state.apply(skeleton);
		skeleton.updateWorldTransform();
	}

	@Override
	protected void positionChanged() {
		// Only position reaches the skeleton; the actor's scale and rotation do not.
		skeleton.setPosition(getX(), getY());
	}

	public TrackEntry setAnimation(int trackIndex, String name, boolean loop) {
		return state.setAnimation(trackIndex, name, loop);
	}

	public TrackEntry addAnimation(int trackIndex, String name, boolean loop, float delay) {
		// Queues the animation after the track's current entry, starting delay seconds later.
		return state.addAnimation(trackIndex, name, loop, delay);
	}

	public void addStateListener(AnimationState.AnimationStateListener listener) {
		state.addListener(listener);
	}

	public void removeStateListener(AnimationState.AnimationStateListener listener) {
		state.removeListener(listener);
	}

	public AnimationState getAnimationState() {
		return state;
	}

	public Skeleton getSkeleton() {
		return skeleton;
	}

	public float getTimeScale() {
		return state.getTimeScale();
	}

	public void setFlipX(boolean flipX) {
		skeleton.setFlipX(flipX);
	}
}
