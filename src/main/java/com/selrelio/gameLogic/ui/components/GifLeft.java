package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.ui.Bulletin;
import com.selrelio.gameLogic.ui.NewYear;
import com.selrelio.gameLogic.ui.Recharge;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * Singleton column of activity entries on the left of the main screen: the notice board
 * (Bulletin), the yearly activity (NewYear) and the recharge rewards (Recharge), each opened on the
 * ui layer. setMain(true) shows all three beside MainUI; setMain(false) keeps only the activity
 * and the recharge on the level select. Visible entries are stacked 80 apart.
 */
public class GifLeft extends Group {

	private GroupButton bulletinButton;
	private GroupButton newYearButton;
	private GroupButton rechargeButton;

	public void initUI() {
		// Removes the buttons of an earlier call, so initUI rebuilds the column.
		clear();
		setSize(80, 240);
		// below MainUI's left icons (free diamonds, gold ad, more games) and the level select's left arrow
		setPosition(0, 260);
		// only its entries take touches, not the gaps between them
		setTouchable(Touchable.childrenOnly);
		bulletinButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_GONGGAO), 1.1f, 1);
		bulletinButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) {
					return;
				}
				MS.playButton();
				Bulletin bulletin = Bulletin.getBulletin();
				// Bulletin.init adds a new panel, so the panel of an earlier opening goes first.
				bulletin.clear();
				bulletin.init();
				GameStage.addToLayer(GameLayer.ui, bulletin);
			}
		});
		addActor(bulletinButton);

		newYearButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_JIZI), 1.1f, 1);
		newYearButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) {
					return;
				}
				MS.playButton();
				NewYear newYear = NewYear.getNewYear();
				newYear.initUI();
				GameStage.addToLayer(GameLayer.ui, newYear);
			}
		});
		addActor(newYearButton);

		rechargeButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_CHONGZHI), 1.1f, 1);
		rechargeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) {
					return;
				}
				MS.playButton();
				Recharge recharge = Recharge.getRecharge();
				recharge.initUI();
				GameStage.addToLayer(GameLayer.ui, recharge);
			}
		});
		addActor(rechargeButton);
		setMain(true);
	}

	/**
	 * True beside MainUI (all entries), false on the level select (no notice board).
	 */
	public void setMain(boolean main) {
		if (bulletinButton == null) {
			return;
		}
		bulletinButton.setVisible(main);
		float y = 0;
		for (int i = 0; i < getChildren().size; i++) {
			Group button = (Group) getChildren().get(i);
			if (button.isVisible()) {
				button.setY(y);
				y += 80;
			}
		}
	}

	private GifLeft() {
	}

	private static GifLeft gifLeft;

	/**
	 * Created on the first call; every later call returns the same instance.
	 */
	public static GifLeft getGifLeft() {
		if (gifLeft == null) {
			gifLeft = new GifLeft();
		}
		return gifLeft;
	}
}
