/*
 * Levels up one skill of an alien and refreshes the skill view. up checks that the alien is
 * unlocked, that the skill may rise at the alien's level and that gold covers the price. It then
 * charges gold, raises the skill, updates the alien and shows the fighting-power change. upAD
 * makes the same checks except gold and charges nothing. Results go to the ISkillView stored by
 * init, and both paths save wealth and game data.
 */
package com.selrelio.gameLogic.ui.mvp;

import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SkillData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

public class SkillPresenter implements Contract.ISkillPresenter {

	private Contract.ISkillView skillView;

	@Override
	public void init(Contract.ISkillView ui) {
		skillView = ui;
		skillView.create();
	}

	@Override
	public void up(int id, int skillId) {
		AlienData alienData = GameData.getAlienData(id);
		if (!alienData.isUnlock()) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06), 424, 160);
			return;
		}

		SkillData skillData = alienData.getSkill(skillId);
		// isUp is given the alien's level, and a skill it rejects is refused with an image tip
		// before any gold is checked.
		if (!skillData.isUp(alienData.getLevel())) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP02), 424, 160);
			return;
		}

		int gold = GameData.getGold();
		
		int nextLevelGold = skillData.getNextLevelGold();
		
		// With 100 gold against a price of 120, it stops here. The response depends on flags: an
		// ad chest when ADInfo.isADSubPayOpen(), a text tip when PopUp.isA(), otherwise a sound
		// plus a gold chest offer, or a text tip when there is no SDK.
		if (gold < nextLevelGold) {
			if (ADInfo.isADSubPayOpen()) {
				ReceiveGroup.showGif(PopUp.JinBiDaBaoXiangAD());
			}else if (PopUp.isA()) {
				GameAssist.tip("金币不足", 424, 160);
			} else {
				MS.playMoneyBuzhu();
				if (!GMessage.isNosdk()) {
					ReceiveGroup.showGif(PopUp.JinBiDaBaoXiang());
				} else {
					GameAssist.tip("金币不足", 424, 160);
				}
			}
			return;
		}
		GSound.playSound(PAK_ASSETS.SOUND_SHENGJI);
		// The price is read again before upLevel, so the charge is the cost of the level being
		// bought, not of the one after it.
		WealthGroup.getWealthGroup().addGoldNum(-skillData.getNextLevelGold());
		
		// Fighting is read before upLevel and after updateData so the tip can show old and new
		// power.
		int fighting = alienData.getFighting();
		skillData.upLevel();
		alienData.updateData();
		int fighting1 = alienData.getFighting();
		skillView.onShowSkill(skillId, skillData, alienData.getLevel());
		skillView.upSuccess();
		
		GameAssist.tip(fighting, fighting1, 424, 160);
		GameData.writeWealth();
		GameData.writeData();
	}

	// Levels the skill up without spending gold
	public void upAD(int id, int skillId) {
		AlienData alienData = GameData.getAlienData(id);
		if (!alienData.isUnlock()) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06), 424, 160);
			return;
		}

		SkillData skillData = alienData.getSkill(skillId);
		if (!skillData.isUp(alienData.getLevel())) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP02), 424, 160);
			return;
		}

		int gold = GameData.getGold();
		
		// Same update and tip as up, but without the gold test or charge; writeWealth still runs.
		GSound.playSound(PAK_ASSETS.SOUND_SHENGJI);
		
		int fighting = alienData.getFighting();
		skillData.upLevel();
		alienData.updateData();
		int fighting1 = alienData.getFighting();
		skillView.onShowSkill(skillId, skillData, alienData.getLevel());
		skillView.upSuccess();
		
		GameAssist.tip(fighting, fighting1, 424, 160);
		GameData.writeWealth();
		GameData.writeData();
	}
	
	@Override
	public void show(int id, int skillId) {
		AlienData alienData = GameData.getAlienData(id);
		SkillData skillData = alienData.getSkill(skillId);
		// Redraws one skill row without changing any data.
		skillView.onShowSkill(skillId, skillData, alienData.getLevel());
	}

	@Override
	public void transform(int id) {
		AlienData alienData = GameData.getAlienData(id);
		// Only redraws the view for another alien.
		skillView.onShowView(alienData);
	}

	@Override
	public void remove() {
		
	}
}
