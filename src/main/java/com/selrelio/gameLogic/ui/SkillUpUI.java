/*
 * Shows a role's four skills and upgrades the one the player picks. initUI sets the role, resets
 * the picked skill to 0 and hands this view to SkillPresenter. create builds the name, role
 * arrows, four skill slots, the selection marker, the level and price area, and the upgrade
 * button, then asks for the role. onShowView fills every slot's level and asks to show the picked
 * skill. onShowSkill moves the marker, updates the numbers and records the skill in skillId, which
 * the upgrade button uses. slots and skillNums are indexed by skill number 0 to 3.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.constant.A;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SkillData;
import com.selrelio.gameLogic.ui.mvp.Contract;
import com.selrelio.gameLogic.ui.mvp.SkillPresenter;
import com.selrelio.gameLogic.ui.mvp.UIGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * Singleton skill-upgrade panel: a role's four skills with their levels; the picked skill shows
 * its level and the gold for the next one, and the upgrade button asks SkillPresenter to pay it.
 * The arrows switch the role.
 */
public class SkillUpUI extends UIGroup implements Contract.ISkillView {

	private static SkillUpUI skillUpUI;
	private SkillPresenter presenter = new SkillPresenter();
	private int roleId;
	private int skillId;
	private Group panel;
	private TextureActor roleName, lock, select, needLevel;
	private GNumSprite levelNum, priceNum;
	private Array<Group> slots = new Array<Group>(4);
	private Array<GNumSprite> skillNums = new Array<GNumSprite>(4);

	private SkillUpUI() {
	}

	public static SkillUpUI getSkillUpUI() {
		if (skillUpUI == null)
			skillUpUI = new SkillUpUI();
		return skillUpUI;
	}

	/** Opens on the current role. */
	public void initUI() {
		initUI(GameData.getCurrentAlienId());
	}

	public void initUI(int roleId) {
		this.roleId = roleId;
		// Each opening starts on the first skill, whatever was picked last time.
		skillId = 0;
		presenter.init(this);
		addPresenters(presenter);
	}

	@Override
	public void create() {
		panel = frame();

		TextureActor title = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG001));
		// Centred on x 330 by offsetting by half its width.
		title.setPosition(330 - title.getWidth() / 2, 10);
		panel.addActor(title);

		roleName = new TextureActor(Tools.getImage(A.getAlienNameResId(roleId)));
		roleName.setPosition(150, 50, Align.center);
		panel.addActor(roleName);
		lock = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU024));
		// Placed at the name's spot, so a locked role's name is covered by the lock.
		lock.setPosition(150, 50, Align.center);
		panel.addActor(lock);

		button(PAK_ASSETS.IMG_ZHU021, "left", 30, 50, roleListener(-1));
		button(PAK_ASSETS.IMG_ZHU022, "right", 270, 50, roleListener(1));

		// Both lists are cleared so indices 0 to 3 refer to this build's slots and numbers.
		slots.clear();
		skillNums.clear();
		for (int i = 0; i < 4; i++) {
			Group slot = new Group();
			TextureActor frame = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG003));
			// The frame and number take no touches, so taps land on the slot group and its
			// listener.
			frame.setTouchable(Touchable.disabled);
			slot.setSize(frame.getWidth(), frame.getHeight());
			slot.addActor(frame);
			GNumSprite num = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINGYAN006), 0, -1, (byte) 0);
			num.setPosition(slot.getWidth() / 2, slot.getHeight() - 20);
			num.setTouchable(Touchable.disabled);
			slot.addActor(num);
			slot.setName("skill" + i);
			// A centred origin makes the upSuccess scale pulse grow from the slot's middle.
			slot.setOrigin(Align.center);
			// Slots are 75 apart: skill 0 centres at y 140 and skill 3 at y 365.
			slot.setPosition(150, 140 + i * 75, Align.center);
			panel.addActor(slot);
			slots.add(slot);
			skillNums.add(num);
			// The loop index is copied to a final local for the listener to capture.
			final int index = i;
			slot.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() > 1)
						return;
					MS.playButton();
					// A tap only asks to show the skill; skillId changes when onShowSkill answers.
					presenter.show(roleId, index);
				}
			});
		}
		// Added after the slots so the marker draws above them.
		select = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG007));
		select.setTouchable(Touchable.disabled);
		panel.addActor(select);

		TextureActor info = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG002));
		info.setPosition(460, 170, Align.center);
		panel.addActor(info);
		levelNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU034), 0, 0, (byte) 0);
		levelNum.setPosition(460, 120);
		panel.addActor(levelNum);
		TextureActor gold = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG005));
		gold.setPosition(380, 250);
		panel.addActor(gold);
		priceNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU034), 0, 0, (byte) 0);
		priceNum.setPosition(440, 255);
		panel.addActor(priceNum);
		needLevel = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG006));
		needLevel.setPosition(460, 300, Align.center);
		panel.addActor(needLevel);

		button(PAK_ASSETS.IMG_JINENG004, "up", 460, 365, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				// Upgrades whichever skill the last onShowSkill recorded.
				presenter.up(roleId, skillId);
			}
		});

		addClose(panel);
		presenter.transform(roleId);
	}

	/** A button of the image on the plank, named and centred at (x, y). */
	private void button(int image, String name, float x, float y, ClickListener listener) {
		TextureButton button = new TextureButton(Tools.getImage(image), true, 1.1f);
		button.setName(name);
		button.setPosition(x, y, Align.center);
		panel.addActor(button);
		button.addListener(listener);
	}

	private ClickListener roleListener(final int step) {
		return new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				// Adding ALIEN_NUM before the modulo keeps the result non-negative: from role 0
				// with step -1 it gives ALIEN_NUM - 1.
				roleId = (roleId + step + GameData.ALIEN_NUM) % GameData.ALIEN_NUM;
				presenter.transform(roleId);
			}
		};
	}

	@Override
	public void onShowView(AlienData alienData) {
		roleName.setRegion(Tools.getImage(A.getAlienNameResId(roleId)));
		lock.setVisible(!alienData.isUnlock());
		for (int i = 0; i < 4; i++) {
			skillNums.get(i).setNum(alienData.getSkill(i).getLevel());
		}
		// Re-shows the picked skill so its level, price and level requirement follow a role switch
		// or a refresh.
		presenter.show(roleId, skillId);
	}

	@Override
	public void onShowSkill(int skillId, SkillData skillData, int alienLevel) {
		this.skillId = skillId;
		Group slot = slots.get(skillId);
		// The marker's centre goes to the picked slot's centre.
		select.setPosition(slot.getX(Align.center), slot.getY(Align.center), Align.center);
		skillNums.get(skillId).setNum(skillData.getLevel());
		levelNum.setNum(skillData.getLevel());
		priceNum.setNum(skillData.getNextLevelGold());
		// The needs-level image shows when isUp is false for the role's level.
		needLevel.setVisible(!skillData.isUp(alienLevel));
	}

	@Override
	public void upSuccess() {
		Group slot = slots.get(skillId);
		// Clearing actions and scale first makes rapid upgrades restart the pulse from size 1
		// instead of stacking scales.
		slot.clearActions();
		slot.setScale(1);
		// Scales to 1.2 in 0.1 s and back to 1 in 0.1 s.
		slot.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.1f), Actions.scaleTo(1, 1, 0.1f)));
	}

	@Override
	protected void refresh() {
		presenter.transform(roleId);
	}
}
