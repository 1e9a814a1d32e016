package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.selrelio.gameLogic.listener.ClickCallListener;

/**
 * A row of items shown one page at a time inside the group's bounds. goLeft slides to the next
 * item, goRight to the one before; a tap on an item hands it to the ClickCallListener.
 */
public class SlideGrop<T extends Actor> extends Group {

	private Group content;
	private Array<T> items = new Array<T>();
	private int spacing = 20;
	private int index;
	private ClickCallListener<T> callListener;

	public void initUI() {
		clear();
		items.clear();
		index = 0;
		setSize(300, 300);
		content = new Group();
		addActor(content);
	}

	public void setSpacing(int spacing) {
		this.spacing = spacing;
		layout();
	}

	public void setCallListener(ClickCallListener<T> callListener) {
		this.callListener = callListener;
	}

	public void add(Array<T> array) {
		for (T t : array) {
			add(t);
		}
	}

	public void add(final T item) {
		items.add(item);
		content.addActor(item);
		item.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				if (callListener != null)
					callListener.clicked(item);
			}
		});
		layout();
	}

	/** Slides to the next item. */
	public void goLeft() {
		slideTo(index + 1);
	}

	/** Slides to the item before. */
	public void goRight() {
		slideTo(index - 1);
	}

	/** Shows item i at once; with call the listener is told as if it were tapped. */
	public void setSelectedIndex(int i, boolean call) {
		if (i < 0 || i >= items.size)
			return;
		index = i;
		content.clearActions();
		content.setX(-index * step());
		if (call && callListener != null)
			callListener.clicked(items.get(i));
	}

	private void slideTo(int i) {
		if (i < 0 || i >= items.size)
			return;
		index = i;
		content.clearActions();
		content.addAction(Actions.moveTo(-index * step(), 0, 0.3f, Interpolation.pow2Out));
	}

	private float step() {
		return getWidth() + spacing;
	}

	/** Each item sits centred in its page. */
	private void layout() {
		if (content == null)
			return;
		for (int i = 0; i < items.size; i++) {
			T t = items.get(i);
			t.setPosition(i * step() + (getWidth() - t.getWidth()) / 2, (getHeight() - t.getHeight()) / 2);
		}
		content.setX(-index * step());
	}

	@Override
	protected void sizeChanged() {
		layout();
	}

	/** Items slid out of the bounds take no touches. */
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight())
			return null;
		return super.hit(x, y, touchable);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.flush();
		if (clipBegin()) {
			super.draw(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
	}
}
