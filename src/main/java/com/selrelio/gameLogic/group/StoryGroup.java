/*
 * Plays a story dialogue for a selected level as one shared overlay. A caller gets the single
 * instance through getStoryGroup(), which clears the previous story and callback. It then calls
 * have() to load the story for a trigger, optionally sets an end callback, and shows the group.
 * initUI builds the panel, portrait, name, text and bouncing arrow, then shows the first line.
 * Each press advances through the items by their nextId until the chain runs out, which removes
 * the group and runs the callback.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.action.CustomActions;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.config.StoryConfig;
import com.selrelio.gameLogic.constant.A;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.EntityData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * 出征界面关系对话组件
 * 
 * 
 */
public class StoryGroup extends UIFill {

	private TextureActor nameActor;
	private TextureActor roleActor;
	private TextureActor arrow;
	private GTextActor textActor;
	private int index;
	private int image;
	private Runnable endRunnable;
	private boolean alien;
	private StoryConfig.Story story;
	/**
	 * Single shared instance, created lazily.
	 */
	private static StoryGroup storyGroup;

	/**
	 * Clears the story and callback on every call, so have() and setEndRunnable must come after
	 * this call and before initUI.
	 */
	public static StoryGroup getStoryGroup() {
		if (storyGroup == null) {
			storyGroup = new StoryGroup();
		}
		storyGroup.story = null;
		storyGroup.endRunnable = null;
		return storyGroup;
	}

	/**
	 * Loads the story only when index is the selected one for the mode and both the config and the
	 * trigger's story exist. On success it is kept in story for initUI.
	 */
	public boolean have(int index, String trigger, boolean isPVP) {
		if (index != SelectInfo.getSelectIndex(isPVP)) {
			return false;
		}
		StoryConfig storyconfig = EntityData.getStoryconfig(index);
		if (storyconfig == null) {
			return false;
		}
		story = storyconfig.getStory(trigger);
		if (story == null) {
			return false;
		}
		return true;
	}

	public void setEndRunnable(Runnable endRunnable) {
		this.endRunnable = endRunnable;
	}

	private StoryGroup() {

	}

	@Override
	public void act(float delta) {
		super.act(delta);
		setX(Tools.setOffX);
	}

	@Override
	public void initUI() {
		super.initUI();

		// The 800x175 panel at x 24 leaves 24 on each side of the 848-wide screen. It is added
		// before the story check, but remove() then takes the whole group away.
		NinePatchActor bg = GameAssist.creatNinePatch(800, 175);
		bg.setPosition(24, 300);
		addActor(bg);

		if (story == null) {
			remove();
			return;
		}

		index = 0;
		roleActor = new TextureActor();
		nameActor = new TextureActor();
		arrow = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI002));
		arrow.setOrigin(Align.center);
		arrow.setScaleY(-1);

		BitmapFont font = GameAssist.getBitmapFont1();
		textActor = new GTextActor(font);
		textActor.setColor(Color.WHITE);
		textActor.setWidth(400);
		textActor.setHeight(20);
		textActor.setScale(1.2f);
		addActor(nameActor);
		addActor(textActor);
		addActor(roleActor);
		addActor(arrow);
		// touchDown returns false, so the group gets no further events from that touch; each press
		// advances exactly one line.
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				Gdx.app.debug("GDX",
						"StoryGroup.initUI().new InputListener() {...}.touchDown()");
				MS.playButton();
				next();
				return false;
			}
		});
		next();
	}

	private void end() {
		remove();
		if (endRunnable != null) {
			endRunnable.run();
		}
	}

	/**
	 * Follows the chain of nextId values: a negative index, or one with no item, ends the
	 * dialogue.
	 */
	private void next() {
		if (index < 0) {
			end();
			return;
		}
		StoryConfig.StoryItem item = story.getItem(index);
		if (item == null) {
			end();
			return;
		}
		alien = false;
		image = item.image;

		String text = item.text;
		index = item.nextId;
		// 20 及以上为外星人形象
		if (image >= 20) {
			// For example, image 23 becomes alien portrait 3, while 7 stays boss portrait 7.
			image -= 20;
			alien = true;
		}
		int bodyResId;
		if (alien) {
			bodyResId = A.getAlienBodyResId(image);
		} else {
			bodyResId = A.getBossBodyResId(image);
		}
		roleActor.setRegion(Tools.getImage(bodyResId));
		int resId;
		if (alien) {
			resId = A.getAlienNameResId(image);
		} else {
			resId = A.getBossNameResId(image);
		}
		nameActor.setRegion(Tools.getImage(resId));
		System.err.println("item.location==" + item.location + "  nameResId====" + resId);
		// Left speaker: the portrait is bottom-centred at x 162.5 and placed so its top meets y
		// 480, with the text and arrow to its right. Some name images get their own x.
		if ("left".equals(item.location)) {
			roleActor.setPosition(162.5f, 480 - roleActor.getHeight(),
					Align.center | Align.bottom);
			nameActor.setPosition(295, 314);
			if(resId == PAK_ASSETS.IMG_ZHANDOU096) {
				nameActor.setPosition(309, 314);				
			}
			if(resId == PAK_ASSETS.IMG_ZHANDOU095) {
				nameActor.setPosition(307, 314);				
			}
			textActor.setPosition(330, 375);
			arrow.setPosition(770, 396);
		} else {
			// Right speaker: the portrait stands at x 685.5 with the text on the left, and some
			// name images get their own x.
			roleActor.setPosition(685.5f, 180, Align.center | Align.bottom);
			nameActor.setPosition(75, 314);
			if(resId == PAK_ASSETS.IMG_ZHANDOU050 || resId == PAK_ASSETS.IMG_ZHANDOU048 || resId == PAK_ASSETS.IMG_ZHANDOU049 || resId == PAK_ASSETS.IMG_ZHANDOU051
					|| resId == PAK_ASSETS.IMG_ZHANDOU052 || resId == PAK_ASSETS.IMG_ZHANDOU053 || resId == PAK_ASSETS.IMG_ZHANDOU056) {
				nameActor.setPosition(55, 314);				
			}
			if(resId == PAK_ASSETS.IMG_ZHANDOU054 || resId == PAK_ASSETS.IMG_ZHANDOU055) {
				nameActor.setPosition(68, 314);				
			}
			textActor.setPosition(95, 375);
			arrow.setPosition(500, 396);
		}
		// Clearing first stops bounce actions from earlier lines from stacking. A repeat count of
		// -1 repeats the 6-unit linear move with no end.
		arrow.clearActions();
		arrow.addAction(Actions.repeat(-1,
				CustomActions.goTo(arrow.getX(), arrow.getY() - 6, 1, CustomActions.linear)));
		textActor.setText(text);
	}
}
