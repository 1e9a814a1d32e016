/*
 * Shows a chapter's star progress as a bar out of 21, plus three reward chests that unlock at 9,
 * 15 and 21 stars. initUI builds the bar and chests once. update reads the star count and claim
 * flags from the shared SelectInfo and sets each chest to waiting, claimable or claimed. Pressing
 * a claimable chest opens the shared RankRewardGroup popup for that chest, chapter and difficulty,
 * and the popup marks the chest claimed through setComplete.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.Particle.GameParticle;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.GProgressActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * 副本关卡奖励
 */
public class RankReward extends Group {

	private GProgressActor starProgress;
	/**
	 * 21 is both the bar's maximum and the top chest's threshold, so the bar is full exactly when
	 * the last chest unlocks.
	 */
	private final int NUM_MAX = 21;
	private final int NUM_MIN = 9;
	private final int NUM_I = 6;

	private Array<RewardIcon> rewards = new Array<RankReward.RewardIcon>(3);
	private int chapterIndex;
	private boolean simple;
	private SelectInfo info;


	
	
	public void initUI() {
		clear();
		setSize(334f, 60f);
		
		TextureRegion image = Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN005);
		TextureRegion image2 = Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN006);
		starProgress = new GProgressActor(image, new TextureRegion[]{image2});
		
		starProgress.setY(23);
		starProgress.setMax(NUM_MAX);
		
		addActor(starProgress);
		
		for(int i = 0;i<3;i++){
			RewardIcon icon = new RewardIcon();
			icon.initUI(i);
			// With bottom alignment the x is the chest's horizontal centre, which puts the centres
			// at 132, 221 and 310.
			icon.setPosition(89*i+132, 0, Align.bottom);
			icon.setOrigin(Align.center);
			icon.addClickCallListener(new ClickCallListener<RankReward.RewardIcon>() {

				@Override
				public void clicked(RewardIcon obj) {
					MS.playButton();
					RankRewardGroup instance = RankRewardGroup.getRankRewardGroup();
					// chapterIndex and simple are read when the click happens, so they hold the
					// values from the latest update call, not the values at initUI.
					instance.initUI(obj,chapterIndex,simple);
					GameStage.addToLayer(GameLayer.ui, instance);
					Gdx.app.error("GDX", "RankReward.initUI().new ClickCallListener() {...}.clicked()");
				}
			});
			addActor(icon);
			rewards.add(icon);
		}
	}

	/**
	 * 
	 * @param chapterIndex
	 *            主线关卡
	 * @param simple
	 *            简单难度模式
	 */
	public void update(int chapterIndex, boolean simple) {
		this.simple = simple;
		this.chapterIndex=chapterIndex;
		resetSelectInof();
		int starNum = info.starNum(chapterIndex, simple);
		
		starProgress.setMax(NUM_MAX);
		//加载进度条
		starProgress.setProgress(starNum);
		
		for(int i = 0;i<rewards.size;i++){
			Complete r = Complete.wait;
			// Thresholds run 9, 15 and 21 for i from 0 to 2. With 16 stars the first two chests
			// become ok, or end if their reward state is 1, and the third stays wait.
			int needStarNum = NUM_I*i+NUM_MIN;
			if(starNum>=needStarNum){
			
				r=Complete.ok;
				int rewardState = info.getRewardState(chapterIndex, i, simple);
				if(rewardState==1){
					r=Complete.end;
				}
			}
			rewards.get(i).update(r);
		}
	}
	
	//============控制类型==================
	static enum Complete{
		wait,
		ok,
		end,
	}
	
	void resetSelectInof(){
		// SelectInfo is fetched once and kept for later updates.
		if(info==null){
			info = GameData.getSelectInfo();
		}
	}
	
	
	//===========================领奖按钮==================
	public class RewardIcon extends Group{
		
		private TextureActor giftActor;
		private GameParticle shine;//条状光
		private Complete complete=Complete.wait;
		private int index;//索引
		
		private ClickCallListener<RewardIcon> callListener;
		
		//添加监听器
		private ClickListener clickListener = new ClickListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only a claimable chest accepts the touch, so waiting and claimed chests neither
				// scale nor fire clicks.
				if(complete!=Complete.ok){
					return false;//不可操作
				}else{
					setScale(1.1f);
					//点击时放大
					return super.touchDown(event, x, y, pointer, button);	
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				
				//还原大小
				setScale(1.0f);
			}
			
			
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)  {
					return;
				}
				if(callListener!=null){
					callListener.clicked(RewardIcon.this);
				}
			}
		};
		
		//初始化
		public void initUI(int index){
			clear();
			this.index=index;
			
			// index is 0 to 2; the gift images start at IMG_CHUANGGUAN020 and their captions at
			// IMG_CHUANGGUAN024.
			TextureRegion image = Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN020+index);
			
			setSize(image.getRegionWidth(), image.getRegionHeight());
			
			//添加光效
			shine = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT,1,10).create(24,25);
			//缩放
			shine.scaleEffect(0.22f, 0.22f);
			shine.setVisible(false);
			addActor(shine);
			
			
			giftActor = new TextureActor(image);
			addActor(giftActor);
			
			
			TextureActor guang = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN024+index));
			guang.setY(38);
			addActor(guang);
			
			addListener(clickListener);
			
		}

		public int getIndex() {
			return index;
		}
		
		public void setComplete(Complete complete) {
			// Public entry for other classes to change the state; the reward popup calls it after
			// a claim.
			this.complete = complete;
			update(complete);
		}
		
		/**
		 * Resets to the base gift image with no light, then applies the state; a claimed chest
		 * shows IMG_CHUANGGUAN004 instead.
		 */
		private void update(Complete complete){
			this.complete=complete;
			
			shine.setVisible(false);
			
			giftActor.setRegion(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN020+index));
			switch (complete) {
			case ok:
				shine.setVisible(true);
				break;
			case end:
				giftActor.setRegion(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN004));
				break;

			default:
				
				break;
			}
		}

		public void addClickCallListener(ClickCallListener<RewardIcon> callListener) {
			this.callListener=callListener;
		}
	}
	
}
