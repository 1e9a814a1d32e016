package com.selrelio.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.selrelio.GMain;
import com.selrelio.GdxTest;
import com.selrelio.core.util.GameStage;

/** Starts GMain's stage and assets once and fires touches at actors in stage coordinates. */
final class ActorsKit {
	private ActorsKit() {
	}

	static Stage stage() {
		GdxTest.init();
		if (GMain.getGMain() == null) {
			new GMain().create();
		}
		return GameStage.getStage();
	}

	/** A touch of the given type at the actor-local point, as the stage would deliver it. */
	static void touch(Actor actor, InputEvent.Type type, float x, float y) {
		InputEvent event = new InputEvent();
		event.setType(type);
		event.setStage(actor.getStage());
		Vector2 p = actor.localToStageCoordinates(new Vector2(x, y));
		event.setStageX(p.x);
		event.setStageY(p.y);
		event.setPointer(0);
		event.setButton(0);
		actor.fire(event);
	}
}
