/*
 * Builds the claim popup for one reward chest as a shared singleton on top of UIFill. initUI lays
 * out a 270x326 panel centred at (424, 240) that shows the chest's star threshold and its reward,
 * read from task config 2. It then adds a claim button, an optional advert button and a close
 * button. Claiming credits gold or diamonds to WealthGroup, records the claim in SelectInfo, turns
 * the RankReward chest to its claimed state, removes the popup and saves wealth and free data. The
 * advert path does the same with double the amount.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.EntityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * 任务奖励领取
 */
public class RankRewardGroup extends UIFill {

	private Group group;

	private static RankRewardGroup rankRewardGroup;
	
	public static RankRewardGroup getRankRewardGroup(){
		if(rankRewardGroup==null){
			rankRewardGroup = new RankRewardGroup();
		}
		return rankRewardGroup;
	}
	
	public void initUI(final RankReward.RewardIcon rewardIcon,final int chpater,final boolean simple){
		super.initUI();
	
		group = new Group();
		group.setSize(270, 326);
		group.setPosition(424, 240,Align.center);
		addActor(group);

		final int child = rewardIcon.getIndex();
		NinePatchActor actor = GameAssist.creatNinePatch(270, 326);
		group.addActor(actor);


		TextureActor titleActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI002));
		titleActor.setName("titleName");
		titleActor.setPosition(-15, 13);
		group.addActor(titleActor);

		TextureActor starActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI003));
		starActor.setName("starActor");
		starActor.setPosition(85, 99);
		group.addActor(starActor);

		//文字前缀，+后缀
		final int starBeforeNum = 6*child+9;
		GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JIANGLI005), "x"+starBeforeNum,"x", -1, (byte) 0);
		numSprite.setWidth(numSprite.getWidth());
		numSprite.setName("numSprite");
		numSprite.setPosition(140, 106);
		group.addActor(numSprite);
		
		TextureActor lineActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI011));
		lineActor.setName("line");
		lineActor.setPosition(150, 154,Align.center);
		group.addActor(lineActor);
		
		TextureActor rewardActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI004));
		rewardActor.setName("reward");
		rewardActor.setPosition(40, 174);
		group.addActor(rewardActor);

		// The task lookup is one-based, so chapter 0 and chest 0 read task (1, 1); only the first
		// data entry is used.
		Array<DefaultData> data = EntityData.getTaskconfig(2).getTask(chpater+1,child+1).getData();
		DefaultData sData = data.get(0);
		// The type and amount are copied into finals before sData.free() is called and the list is
		// cleared, so the listeners below never touch the entry again.
		final int what = sData.what;//0金币，1钻石
		final int value= sData.intValue;
		sData.free();
		data.clear();
		int index = what==0?PAK_ASSETS.IMG_JIANGLI007:PAK_ASSETS.IMG_JIANGLI008;
		
		
		TextureActor iconActor = new TextureActor(Tools.getImage(index));
		iconActor.setName("icon");
		iconActor.setPosition(125, 179);
		group.addActor(iconActor);
		
		GNumSprite moneyNum = new GNumSprite(Tools.getImage(PAK_ASSETS.IMG_JIANGLI006), "x"+value, "x",-2, 0);
		moneyNum.setName("number");
		moneyNum.setWidth(moneyNum.getWidth());
		moneyNum.setPosition(155, 180);
		group.addActor(moneyNum);

		// When both advert flags hold, the plain button switches image, moves down to (146, 295)
		// and shrinks to 0.7, so the advert button can take its place at (132, 240).
		boolean isGetAD = ADInfo.isADSubPayOpen() && GMessage.isBestirAd();

		
		Image getButton = new Image(Tools.getImage(isGetAD?PAK_ASSETS.IMG_JIANGLI010:PAK_ASSETS.IMG_JIANGLI009));
		getButton.setName("getButton");
		getButton.setPosition(135, 249,Align.center);
		if(isGetAD){
			getButton.setPosition(146, 295,Align.center);
			getButton.setScale(0.7f);
		}
		group.addActor(getButton);
		getButton.addListener(new ClickListener(){

 			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)  {
					return;
				}
				MS.playButton();
 				// A type other than 0 or 1 credits nothing but still marks the reward claimed
 				// below.
 				switch (what) {
					case 0:
						WealthGroup.getWealthGroup().addGoldNum(value);
						break;
						
					case 1:
						WealthGroup.getWealthGroup().addDiamondNum(value);
						break;
				}
				GameData.getSelectInfo().setRewardState(chpater, child, simple);
 				
 				rewardIcon.setComplete(RankReward.Complete.end);
 				// Inside the listener, remove() resolves to this popup, not to the button.
 				remove();

 				GameData.writeWealth();
 				GameData.writeFreeData();
			}
		});
		
		Image getButtonAd = new Image(Tools.getImage(PAK_ASSETS.IMG_GG_SBLQ1));
		getButtonAd.setOrigin(Align.center);
		getButtonAd.setName("getButtonAD");
		getButtonAd.setPosition(132, 240,Align.center);

		getButtonAd.addAction(GameAssist.shineAction());
		
		if(isGetAD){
			group.addActor(getButtonAd);
		}
		getButtonAd.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)  {
					return;
				}
				MS.playButton();
				
				// On a successful advert the reward is doubled, so 100 gold becomes 200. Failure
				// and cancel do nothing, which leaves the popup open and the reward unclaimed.
				ADMessage.sendAD(13, new ADNoticeInterface() {
					

					@Override
					public void sendSuccess() {

						
						switch (what) {
						case 0:
							WealthGroup.getWealthGroup().addGoldNum(value*2);
							break;
							
						case 1:
							WealthGroup.getWealthGroup().addDiamondNum(value*2);
							break;
						}
						GameData.getSelectInfo().setRewardState(chpater, child, simple);
						
						rewardIcon.setComplete(RankReward.Complete.end);
						RankRewardGroup.this.remove();

						GameData.writeWealth();
						GameData.writeFreeData();
					
					}
					
					@Override
					public void sendFail() {

					}
					
					@Override
					public void sendCancel() {
						
					}
				});


			}
		});
		
		TextureButton close = GameAssist.getAllClose();
		close.setPosition(218, 15);
		group.addActor(close);
		// Closing removes the popup without crediting or marking anything, so the chest stays
		// claimable.
		close.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				remove();
			}
		});

		addActor(group);
		
	}
	
	/**
	 * The constructor is private, so getRankRewardGroup is the only way to obtain the popup.
	 */
	private RankRewardGroup(){
		super();
	}
	
	
}
