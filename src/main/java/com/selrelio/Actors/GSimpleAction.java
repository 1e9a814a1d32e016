package com.selrelio.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** An action that calls its GActInterface each frame until run returns true. */
public class GSimpleAction extends Action {
	private GActInterface act;

	/** The work of a GSimpleAction: called with the frame's delta and the actor; true ends the action. */
	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}

	public static GSimpleAction simpleAction(GActInterface act) {
		GSimpleAction action = Actions.action(GSimpleAction.class);
		action.act = act;
		return action;
	}

	@Override
	public boolean act(float delta) {
		return act.run(delta, getActor());
	}

	@Override
	public void reset() {
		super.reset();
		act = null;
	}
}
