package com.selrelio.core.util;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The one stage of the game, with a group for each GameLayer. Its y axis points down, as the
 * game's layout is written: (0, 0) is the top left corner.
 */
public class GameStage {

	private static Stage stage;
	private static Group[] layers;

	public static void init(float width, float height) {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(true, width, height);
		stage = new Stage(new StretchViewport(width, height, camera));
		layers = new Group[GameLayer.values().length];
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new Group();
			stage.addActor(layers[i]);
		}
		stage.getViewport().update((int) width, (int) height, true);
	}

	public static Stage getStage() {
		return stage;
	}

	public static Group getRoot() {
		return stage.getRoot();
	}

	public static Group getLayer(GameLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void addToLayer(GameLayer layer, Actor... actors) {
		for (Actor actor : actors) {
			getLayer(layer).addActor(actor);
		}
	}

	public static void addActor(Actor actor, GameLayer layer) {
		getLayer(layer).addActor(actor);
	}

	public static void removeActor(Actor actor) {
		actor.remove();
	}

	public static void removeActor(GameLayer layer, Actor actor) {
		getLayer(layer).removeActor(actor);
	}

	/** Moves the camera by the given amount. */
	public static void translate(int x, int y) {
		stage.getCamera().translate(x, y, 0);
	}

	/** Empties every layer and drops the actions of the stage, as a new screen starts. */
	public static void clearAllLayers() {
		for (Group layer : layers) {
			layer.clear();
		}
		stage.getRoot().clearActions();
		stage.getRoot().getColor().a = 1;
		stage.getRoot().clearListeners();
		stage.getCamera().position.set(stage.getViewport().getWorldWidth() / 2, stage.getViewport().getWorldHeight() / 2, 0);
	}
}
