/*
 * Handles the role screen's actions for one alien picked by id: experience levelling, one-key
 * levelling, skill levelling and switching aliens. up, oneKeyUp and skillUp refuse locked aliens
 * with an image tip, and the first two also refuse max-level ones. The work is handed to popups
 * added to GameStage layers. Their close or success callbacks refresh the IRoleView stored by
 * init, so init must run before any action.
 */
package com.selrelio.gameLogic.ui.mvp;

import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.ExpUp;
import com.selrelio.gameLogic.ui.GameAlienUp;
import com.selrelio.gameLogic.ui.SkillUpUI;
import com.selrelio.gameLogic.ui.TowSure;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

public class RolePresenter implements Contract.IRolePresenter {

	private Contract.IRoleView reloView;

	@Override
	public void init(Contract.IRoleView ui) {
		reloView = ui;
		reloView.create();
	}

	@Override
	public void up(int id) {
		AlienData alienData = GameData.getAlienData(id);
		if (!alienData.isUnlock()) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06), 424, 160);
			return;
		}
		if (alienData.isMaxLevel()) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP01), 424, 160);
		} else {
			ExpUp expUp = ExpUp.getExpUp();

			// The close callback redraws the role view with the same AlienData, so changes made
			// while the popup was open show after it closes.
			expUp.setClose(new Runnable() {
				
				@Override
				public void run() {
					reloView.onShowView(alienData);
				}
			});
			expUp.initUI(id);
			GameStage.addToLayer(GameLayer.sprite, expUp);
		}
	}

	@Override
	public void oneKeyUp(int id) {
		AlienData alienData = GameData.getAlienData(id);
		if (!alienData.isUnlock()) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06), 424, 160);
			return;
		}
		if (alienData.isMaxLevel()) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP01), 424, 160);
		} else {
			// Levelling runs only when the request reports success. Cancel does nothing, so no
			// stats change.
			NoticeInterface.NoticeAdapter result = new NoticeInterface.NoticeAdapter() {

				@Override
				public void sendSuccess() {
					// Old stats are read before upLevel20 and new ones after. GameAlienUp gets the
					// level before and after, the hp, attack and defense gains, and the old and
					// new fighting power.
					int level = alienData.getLevel();
					int hp = alienData.getHp();
					int attack = alienData.getAttack();
					int pysicalDefense = alienData.getDefence();
					int comPos = alienData.getFighting();
					
					alienData.upLevel20();
					reloView.onShowView(alienData);
					int level1 = alienData.getLevel();
					int hp1 = alienData.getHp();
					int attack1 = alienData.getAttack();
					int pysicalDefense1 = alienData.getDefence();
					int comPos1 = alienData.getFighting();
					
					GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
					alienUp.setInfo(level, level1, hp1-hp,
							attack1-attack, pysicalDefense1-pysicalDefense, comPos, comPos1);
					alienUp.initUI();
					
					GameStage.addToLayer(GameLayer.top, alienUp);
					GameAssist.addBuySuccess(GameStage
							.getLayer(GameLayer.top));
				}

				@Override
				public void sendCancel() {
				}
			};

			// When PopUp.isA() holds, a TowSure confirmation is shown with the same request id and
			// callback. Otherwise the request goes straight to GMessage.send.
			if(PopUp.isA()){
				TowSure tip = TowSure.getTowSure();
				tip.initUI(14, result);
				GameStage.addToLayer(GameLayer.top, tip);
			} else {
				System.err.println("GMessage.send888888");
				GMessage.send(14, result);
			}
		}
	}

	@Override
	public void skillUp(int id) {
		AlienData alienData = GameData.getAlienData(id);
		if (!alienData.isUnlock()) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06), 424, 160);
			return;
		}
		 // Only the lock check applies here, with no max-level check. The popup's close callback
		 // calls show() on the role view rather than onShowView.
		 SkillUpUI skillUp = SkillUpUI.getSkillUpUI();

		skillUp.initUI(id);
		skillUp.setClose(new Runnable() {
			
			@Override
			public void run() {
				reloView.show();
			}
		});
		GameStage.addToLayer(GameLayer.sprite, skillUp);
	}

	@Override
	public void transform(int id) {
		AlienData alienData = GameData.getAlienData(id);
		// Only redraws the view for the chosen alien, and no lock check applies.
		reloView.onShowView(alienData);
	}

	@Override
	public void remove() {
		
	}

}
