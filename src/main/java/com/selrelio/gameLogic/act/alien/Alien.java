package com.selrelio.gameLogic.act.alien;

import com.selrelio.core.spine.SpineActor;
import com.selrelio.gameLogic.constant.A;

/**
 * The role in a fight: the hero skeleton of an alien id (A.reloAnimationName) with its hp,
 * attack and defence.
 */
public class Alien extends SpineActor {

	public int hp, maxHp, attack, defence;
	private AlienState state;
	private float stateTime;

	public Alien(int id) {
		super(A.reloAnimationName(id));
	}

	public void setAnimation(AlienState state, boolean loop) {
		this.state = state;
		stateTime = 0;
		setAnimation(0, state.name(), loop);
	}

	public boolean isState(AlienState state) {
		return this.state == state;
	}

	public String getCurrentName() {
		return state == null ? "" : state.name();
	}

	/** True once the current animation has played through. */
	public boolean isEnd() {
		return getAnimationState().getCurrent(0) == null
				|| stateTime >= getAnimationState().getCurrent(0).getEndTime()
						/ getTimeScale();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		stateTime += delta;
	}
}
