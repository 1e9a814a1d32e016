/*
 * Shows one role and lets the player switch roles, upgrade them, or go to the level select. initUI
 * takes the current role, hands this view to RolePresenter and registers it. create builds the
 * panel and asks the presenter to transform the role. onShowView, the IRoleView callback, draws
 * the role's spine, name, lock and five numbers from the AlienData. Every button routes through
 * one click listener keyed on the button's name, so roleId is the only state the buttons and the
 * callbacks share.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.A;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.gameLogic.ui.mvp.Contract;
import com.selrelio.gameLogic.ui.mvp.RolePresenter;
import com.selrelio.gameLogic.ui.mvp.UIGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * Singleton role panel: a role's picture, level, hp, attack, defence and fighting power, with
 * buttons for exp upgrade, one-key +20 levels and skill upgrade (through RolePresenter), arrows to
 * switch role and a go-to-battle button that leads to the level select.
 */
public class RoleUI extends UIGroup implements Contract.IRoleView {

	private static RoleUI roleUI;
	private RolePresenter presenter = new RolePresenter();
	private int roleId;
	/**
	 * The role whose spine is on screen; -1 means none, which forces onShowView to build one.
	 */
	private int heroId = -1;
	/**
	 * A one-shot flag that create reads and then clears.
	 */
	private boolean hideBattle;
	private Group panel;
	private SpineActor hero;
	private TextureActor roleName, lock;
	/** Level, hp, attack, defence and fighting power. */
	private Array<GNumSprite> nums = new Array<GNumSprite>(5);

	private RoleUI() {
	}

	public static RoleUI getRoleUI() {
		if (roleUI == null)
			roleUI = new RoleUI();
		return roleUI;
	}

	/** The next opening has no go-to-battle button. */
	public void hideGBattle() {
		hideBattle = true;
	}

	/** Opens on the current role. */
	public void initUI() {
		roleId = GameData.getCurrentAlienId();
		presenter.init(this);
		addPresenters(presenter);
	}

	@Override
	public void create() {
		panel = frame();
		// A freshly built panel has no spine yet, so the cached id is reset and the next
		// onShowView adds one.
		heroId = -1;
		TextureActor leftBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN001));
		leftBg.setPosition(35, 53);
		panel.addActor(leftBg);

		// The name image is set for roleId here, but it is positioned in onShowView.
		roleName = new TextureActor(Tools.getImage(A.getAlienNameResId(roleId)));
		panel.addActor(roleName);
		lock = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU024));
		lock.setPosition(175, 224, Align.center);
		panel.addActor(lock);

		panel.addActor(button(new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), true, 1.1f), "left", 20, 200));
		panel.addActor(button(new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), true, 1.1f), "right", 300, 200));

		// Cleared so indices 0 to 4 point at this panel's sprites and not at those of an earlier
		// build.
		nums.clear();
		for (int i = 0; i < 5; i++) {
			// Rows 0 to 3 use consecutive images from IMG_ZHU035 and row 4 uses IMG_SHENGJI012;
			// rows are 45 apart, so row 0 sits at y 90 and row 4 at y 270.
			TextureActor ico = new TextureActor(Tools.getImage(i < 4 ? PAK_ASSETS.IMG_ZHU035 + i : PAK_ASSETS.IMG_SHENGJI012));
			ico.setPosition(400, 90 + i * 45, Align.center);
			panel.addActor(ico);
			GNumSprite num = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU034), 0, 0, (byte) 0);
			num.setPosition(440, 80 + i * 45);
			panel.addActor(num);
			nums.add(num);
		}

		panel.addActor(button(new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU006), Tools.getImage(PAK_ASSETS.IMG_ZHU009)), "up", 330, 320));
		panel.addActor(button(new TextureButton(Tools.getImage(PAK_ASSETS.IMG_SHENGJI010), true, 1.1f), "oneKeyUp", 440, 320));
		panel.addActor(button(new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU007), Tools.getImage(PAK_ASSETS.IMG_ZHU008)), "skillUp", 550, 320));
		Actor battle = button(new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU027), Tools.getImage(PAK_ASSETS.IMG_ZHU028)), "battle", 200, 390);
		// The flag hides the button for this build only and is then reset, so later openings show
		// it again.
		battle.setVisible(!hideBattle);
		hideBattle = false;
		panel.addActor(battle);

		addClose(panel);
		presenter.transform(roleId);
	}

	/**
	 * The click branch is chosen by the name given here; any name not listed, such as "battle",
	 * falls through to the level-select branch.
	 */
	private Actor button(final Actor button, final String name, float x, float y) {
		button.setName(name);
		button.setPosition(x, y, Align.center);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Ignores the later taps of a quick multi-tap, so a double tap upgrades or
				// switches only once.
				if (getTapCount() > 1)
					return;
				MS.playButton();
				if (name.equals("left") || name.equals("right")) {
					// Left adds 4 and right adds 1, both modulo ALIEN_NUM; with ALIEN_NUM at 5,
					// left from 0 gives 4 and right from 4 gives 0.
					roleId = (roleId + (name.equals("left") ? 4 : 1)) % GameData.ALIEN_NUM;
					presenter.transform(roleId);
				} else if (name.equals("up")) {
					presenter.up(roleId);
				} else if (name.equals("oneKeyUp")) {
					presenter.oneKeyUp(roleId);
				} else if (name.equals("skillUp")) {
					presenter.skillUp(roleId);
				} else {
					// Main set to 1 makes the new MainScreen open on the level select instead of
					// MainUI.
					MainScreen.setMain(1);
					GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
				}
			}
		});
		return button;
	}

	@Override
	public void onShowView(AlienData alienData) {
		// The spine is rebuilt only when the role changed, so stat refreshes after an upgrade keep
		// the running animation.
		if (heroId != roleId) {
			heroId = roleId;
			if (hero != null)
				hero.remove();
			hero = new SpineActor(A.reloAnimationName(roleId));
			hero.setAnimation(0, "animation", true);
			hero.setScale(0.8f);
			hero.setSize(100, 100);
			hero.setPosition(175, 224);
			// Inserted before the lock so the lock image draws over the hero.
			panel.addActorBefore(lock, hero);
			roleName.setRegion(Tools.getImage(A.getAlienNameResId(roleId)));
			roleName.setPosition(175, 80, Align.center);
		}
		// A locked role still shows its stats, with the lock image on top.
		lock.setVisible(!alienData.isUnlock());
		nums.get(0).setNum(alienData.getLevel());
		nums.get(1).setNum(alienData.getHp());
		nums.get(2).setNum(alienData.getAttack());
		nums.get(3).setNum(alienData.getDefence());
		nums.get(4).setNum(alienData.getFighting());
	}

	@Override
	protected void refresh() {
		// Re-asks the presenter for the role on show, so the view follows data that changed
		// elsewhere.
		presenter.transform(roleId);
	}
}
