/*
 * Builds and runs the victory screen shown after a level is won. initUI adds the reward experience
 * to the current alien and opens a level-up popup if the alien levels up. It then shows one to
 * three animated stars (one, plus one for each objective met), the reward numbers, the experience
 * bar and the objective tags. Two buttons, a free one and an ad-backed double one, save the star
 * count and lead either to a ReceiveGroup of first-pass rewards or straight to a shared runnable
 * that ends on the main screen. setInfo, setNumber and setComplete must be called before initUI,
 * and the static flags isPressSure, isLuck, isGetStar and sureid carry state between the listeners
 * and ad callbacks.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GMain;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.act.event.GEventData;
import com.selrelio.gameLogic.act.event.GEvents;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.button.GProgressActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.config.TaskConfig;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.EntityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.group.PassRankGroup;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.my.MyLog;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

public class GameSuccess extends Group{
	/**
	 * Set when the rewarded star ad succeeds; the next press of either button clears it and saves
	 * three stars instead of starNum.
	 */
	public static boolean isGetStar;
	private int exp;
	/**
	 * Base gold reward; both buttons add GameLogic.getExtraGold on top, and the double-ad success
	 * path uses gold*2 plus the extra.
	 */
	private int gold;
	/**
	 * Second reward amount, granted through addConsumeX and doubled on the double-ad success path.
	 */
	private int cx;
	/**
	 * Displayed only; the constructor's 60 and 120 stay until setNumber replaces them.
	 */
	private int hp;
	private int endtime;
	/**
	 * Each true flag adds one star and turns its tag to the done image.
	 */
	private boolean cHp;
	private boolean cTime;	
	/**
	 * Static once-only guard for the end runnable, reset by each initUI so repeated presses or
	 * callbacks run it a single time.
	 */
	public static boolean isPressSure;
	/**
	 * Static; the end runnable sets it to 1 when it opens PassRankGroup, and it is not reset here,
	 * so that branch runs at most once while it stays 1.
	 */
	public static int isLuck;
	
	public GameSuccess() {
		hp = 60;
		endtime = 120;
	}

	
	/**
	 * Must precede initUI, which reads exp immediately, while the listeners read gold and cx later
	 * when pressed.
	 */
	public void setInfo(int exp, int gold, int cx) {
		this.exp = exp;
		this.gold = gold;
		this.cx = cx;	
	}
	
	public void setNumber(int hp, int endtime) {
		this.hp = hp;
		this.endtime = endtime;
	}
	
	public void setComplete(boolean hp, boolean timer) {
		this.cHp = hp;
		this.cTime = timer;
	} 
	
	/**
	 * Rebuilds the whole screen, applies experience, records activity and tutorial progress, and
	 * saves data; gold and cx are granted only from the button handlers.
	 */
	public void initUI() {
		MyLog.Log_StackTrace2("==成功==");
		// isAD selects the ad layout: the smaller free button, the double button and the ad branch
		// of the end runnable.
		boolean isAD = false;
		if(ADInfo.isADSubPayOpen() && GMessage.isBestirAd()){
			isAD = true;
		}
		// Clearing first keeps a repeated initUI from stacking a second set of actors on this
		// group.
		this.clear();
		isPressSure = false;
		setSize(848, 480);
		TextureActor bgActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);
		GSound.playSound(PAK_ASSETS.SOUND_SHENGLIYIN);
		// Stats are read before addExp so the level-up popup can show the gains, e.g. hp 100
		// before and 120 after is passed as +20.
		AlienData alienData = GameData.getCurrentAlien();
		int lev = alienData.getLevel();
		int hp = alienData.getHp();
		int att = alienData.getAttack();
		int def = alienData.getDefence();
		int zhan = alienData.getFighting();
		alienData.addExp(exp);
		boolean isUp = alienData.isUp();
		int newLev = alienData.getLevel();
		int currentExp = alienData.getExp();
		int nextExp = alienData.getNextExp();
		if(isUp) {
			int newhp = alienData.getHp();
			int newatt = alienData.getAttack();
			int newdef = alienData.getDefence();
			int newzhan = alienData.getFighting();
			GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
			// Combat value is passed as old and new totals rather than a difference, unlike hp,
			// attack and defence.
			alienUp.setInfo(lev, newLev, newhp -hp, newatt -att, newdef -def, zhan, newzhan);
			alienUp.setPlay(false);
			alienUp.initUI();
			GameStage.addToLayer(GameLayer.max, alienUp);
		}else if(PopUp.isD()&&ADInfo.isADSubPayOpen()){
			GMessage.clearBanner();
			GMessage.showBanner(1);
		}
		TextureActor girdle = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI001));
		girdle.setName("girl");
		girdle.setPosition(147, 21);
		addActor(girdle);
		// xy holds the star image positions and xys the particle spawn points, indexed by star 0
		// to 2.
		final float[][] xy = {{395,48},{462,24},{557,47}};
		final float[][] xys = {{436,92},{523,83},{610,92}};
		// The star count is 1 + cHp + cTime, so it ranges from 1 to 3; e.g. hp objective met and
		// time missed gives 2 stars, using images IMG_TONGJI002 and IMG_TONGJI002+1.
		int num = 1;
		if(cHp) {
			num++;
		}
		if(cTime) {
			num++;
		}
		
		addActor(GParticleSystem.getGParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT).create(520, 80));
		
		
		TextureActor girdle4 = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI021));
		girdle4.setPosition(399, 30);
		addActor(girdle4);
		TextureActor girdle5 = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI023));
		girdle5.setName("success");
		girdle5.setPosition(365, 26);
		addActor(girdle5);
		for(int i = 0;i<num;i++) {
			TextureActor girdleStar = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI002+i));
			girdleStar.setName("star-" + i);
			girdleStar.setPosition(xy[i][0], xy[i][1]);
			girdleStar.setVisible(false);
			addActor(girdleStar);
			final int count = i;
			// Star i waits i*0.5s, plays its sound and burst, and appears 0.3s later; the third
			// star shows at 1.3s.
			girdleStar.addAction(Actions.sequence(Actions.delay(i * 0.5f),
				Actions.run(new Runnable() {
					
					@Override
					public void run() {
						GSound.playSound(PAK_ASSETS.SOUND_WIN_STAR_1 + count);
						GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_STAR).create(GameSuccess.this, xys[count][0], xys[count][1]);
					}
				}), 
				Actions.delay(0.3f),
				Actions.show()));
		}
		
		boolean showStarAd = false;
		if(isAD && Teaching.getChildId() == 28){
			showStarAd = true;
		}
		
		final Image ad = new Image(Tools.getImage(PAK_ASSETS.IMG_GETSTAR));
		ad.setPosition(631, 133);
		ad.setOrigin(Align.center);
		ad.addAction(GameAssist.shineAction());
		// The star ad is offered only in ad mode, at tutorial child 28, and when fewer than three
		// stars were earned.
		if(showStarAd && num != 3){
			addActor(ad);
		}
		ad.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
			MS.playButton();
			ADMessage.sendAD(15, new ADNoticeInterface() {
				
				@Override
				public void sendSuccess() {
					isGetStar = true;
					// Adds a fresh set of three stars over the existing ones and replays the same
					// timed animation.
					for(int i = 0;i<3;i++) {
						TextureActor girdleStar2 = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI002+i));
						girdleStar2.setName("star-" + i);
						girdleStar2.setPosition(xy[i][0], xy[i][1]);
						girdleStar2.setVisible(false);
						addActor(girdleStar2);
						final int count = i;
						girdleStar2.addAction(Actions.sequence(Actions.delay(i * 0.5f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									GSound.playSound(PAK_ASSETS.SOUND_WIN_STAR_1 + count);
									GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_STAR).create(GameSuccess.this, xys[count][0], xys[count][1]);
								}
							}), 
							Actions.delay(0.3f),
							Actions.show()));
					}
					System.out.println("===视频成功===");
				}
				
				@Override
				public void sendFail() {
					
				}
				
				@Override
				public void sendCancel() {
					
				}
			});
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		
		// The displayed gold excludes GameLogic.getExtraGold, which the buttons add when granting.
		GNumSprite gnGold = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), gold, "+", -4, (byte) 0);
		gnGold.setName("goldNum");
		gnGold.setPosition(505, 187);
		addActor(gnGold);
		
		int actId = GameLogic.getActivty();
		// Only activity ids 0 to 3 show a +1 badge; the point is recorded and event 5 is sent
		// here, whichever button is pressed later.
		if(actId >= 0 && actId <= 3) {
			TextureActor act = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ACTIVITY001 + actId));
			act.setScale(0.5f);
			act.setPosition(616, 187);
			addActor(act);
			GNumSprite gnAct = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), 1, "+", -4, (byte) 0);
			gnAct.setPosition(644, 188);
			addActor(gnAct);
			GameData.getActivityData().addActivity(actId, 1);
			GEvents.notice(5, GEventData.eventData(DefaultData.class));
		}
		
		GNumSprite gnCx = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), cx, "+", -4, (byte) 0);
		gnCx.setName("XNun");
		gnCx.setPosition(584, 187);
		addActor(gnCx);
		
		
		GNumSprite gnLevel = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI011), newLev, -4, (byte) 0);
		gnLevel.setName("levlNum");
		gnLevel.setPosition(455, 213);
		addActor(gnLevel);
		
		GProgressActor progress = new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI019), Tools.getImage(PAK_ASSETS.IMG_TONGJI007));
		// The bar shows the experience after addExp against the next level's requirement.
		progress.setMax(nextExp);
		progress.setProgress(currentExp);
		progress.setName("expProgress");
		progress.setPosition(485, 216);
		addActor(progress);
		
		GNumSprite gnExp = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), "+"+this.exp, "+", -4, (byte) 0);
		gnExp.setName("expNum");
		gnExp.setPosition(620, 216);
		addActor(gnExp);
		
		GNumSprite gnHp = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI020), this.hp, -1, (byte) 0);
		gnHp.setName("hpNum");
		gnHp.setPosition(501, 287);
		addActor(gnHp);
		
		GNumSprite gnTimer = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI020), this.endtime, -1, (byte) 0);
		gnTimer.setName("timerNum");
		gnTimer.setPosition(516, 307);
		addActor(gnTimer);
		
		// The success tag always uses the done image; the hp and time tags follow their flags.
		TextureActor tagSuccess = createTag(true);
		tagSuccess.setPosition(586, 262);
		tagSuccess.setName("successTag");
		addActor(tagSuccess);
		
		TextureActor tagHp = createTag(cHp);
		tagHp.setPosition(586, 284);
		tagHp.setName("hpTag");
		addActor(tagHp);
		
		TextureActor tagTime = createTag(cTime);
		tagTime.setPosition(586, 305);
		tagTime.setName("timeTag");
		addActor(tagTime);
		
		final Image sure = new Image(Tools.getImage(isAD?PAK_ASSETS.IMG_TONGJI013:PAK_ASSETS.IMG_TONGJI012));
		sure.setName("sure");
		sure.setPosition(466, 382);
		if(isAD){
			sure.setPosition(470, 387);
			sure.setScale(.7f);
		}
		addActor(sure);
		
		if(isAD){
			Teaching.getChildId();
		}
		
		Image sure1 = new Image(Tools.getImage(PAK_ASSETS.IMG_GG_SBLQ1));
		sure1.setOrigin(Align.center);
		sure1.setName("suredouble");
		sure1.setPosition(460, 347);
		sure1.addAction(GameAssist.shineAction());
		if(isAD){
			addActor(sure1);
		}
		
		// Holds the first-pass task rewards, plus a pass-rank reward when ad sub-pay is closed,
		// PopUp.isA is false and PopUp.isPopFee is true; a non-empty list routes both buttons
		// through ReceiveGroup.
		final Array<Receive> passRewards = checkOnePass();
		if(!ADInfo.isADSubPayOpen() && !PopUp.isA() && PopUp.isPopFee()){
			passRewards.add(PopUp.passRank());
		}
		
		// Final copy so the anonymous runnable can read the ad mode.
		final boolean issureAD = isAD;
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if(isPressSure)return;
				isPressSure = true;
				// With no rewards and the bestir ad active, the double button (sureid 1) plays ad
				// 9 and grants doubled gold plus extra and doubled cx only on success, then goes
				// to the main screen on every outcome; otherwise it goes straight there.
				if(passRewards.size == 0 && GMessage.isBestirAd()){
					if(issureAD && sureid == 1) {
						System.err.println("222222222222222222");
						
						ADMessage.sendAD(9, new ADNoticeInterface() {
							@Override
							public void sendSuccess() {
								GameData.getWealth().addGold((gold*2)+GameLogic.getExtraGold());
								GameData.getWealth().addConsumeX(cx*2);
								gotoGame();					
								System.out.println("===视频成功===");
							}
							@Override
							public void sendFail() {
								gotoGame();
								
							}
							@Override
							public void sendCancel() {
								gotoGame();
								
							}
						});
					}else {
						if(issureAD && sureid == 1) {
							GameData.getWealth().addGold(gold+GameLogic.getExtraGold());
							GameData.getWealth().addConsumeX(cx);
						}
						System.err.println("333333333333333333");
						gotoGame();
					}
				}else if(PopUp.isD() && isLuck == 0 && !(GameData.delayTime > 0) && !isADOpen()) {
					if(isLuck == 0) {
						isLuck = 1;
						if(isADOpen()) {
							gotoGame();
						} else {
							PassRankGroup passRank = new PassRankGroup();
							addActor(passRank);
						}
					}
				}else {
					gotoGame();
				}
			}
		};

		boolean isSimple = GameLogic.getRankType() == 1;
		
		// On a first pass the level-select progress is advanced for the current rank type.
		if(firstPass()) {
			SelectInfo.go(isSimple);
		}
		
		// Copied into fields so the listeners read the values from this build.
		isSimple1 = isSimple;
		starNum = num;
		
		//免费
		sure.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Free path: saves the stars, grants gold plus extra gold and cx at once, and
				// marks sureid 0 so the end runnable skips the double-reward ad.
				MS.playButton();
				if(isGetStar){
					isGetStar = false;
					GameData.getSelectInfo().setStarNum(GameLogic.getRank(), isSimple1, 3);
				}else{
					GameData.getSelectInfo().setStarNum(GameLogic.getRank(), isSimple1, starNum);
				}
				GameData.writeFreeData();
				GameData.getWealth().addGold(gold+GameLogic.getExtraGold());
				GameData.getWealth().addConsumeX(cx);
				sureid = 0;
				if(passRewards.size > 0) {
					ReceiveGroup recevice = ReceiveGroup.receiveGroup();
					recevice.setEndRunnable(runnable);
					recevice.initUI();
					recevice.setPosition(0, 0);
					recevice.addReceive(passRewards);
					getParent().addActor(recevice);
					recevice.start();
					// This group stays attached only when PopUp.isD is true, isLuck is 0, there is
					// no delay and ad sub-pay is closed, the case where the end runnable may add
					// PassRankGroup to it.
					if(!PopUp.isD() || isLuck != 0 || GameData.delayTime > 0 || ADInfo.isADSubPayOpen()) {
						remove();
					}
				} else {
					if(runnable != null)runnable.run();
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		sure1.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MS.playButton();
				if(isGetStar){
					isGetStar = false;
					GameData.getSelectInfo().setStarNum(GameLogic.getRank(), isSimple1, 3);
				}else{
					GameData.getSelectInfo().setStarNum(GameLogic.getRank(), isSimple1, starNum);
				}
				GameData.writeFreeData();
				// Double path: grants nothing itself; sureid 1 makes the end runnable play the
				// double-reward ad when there are no pass rewards.
				sureid = 1;
				if(passRewards.size > 0) {
					ReceiveGroup recevice = ReceiveGroup.receiveGroup();
					recevice.setEndRunnable(runnable);
					recevice.initUI();
					recevice.setPosition(0, 0);
					recevice.addReceive(passRewards);
					getParent().addActor(recevice);
					recevice.start();
					if(!PopUp.isD() || isLuck != 0 || GameData.delayTime > 0 || ADInfo.isADSubPayOpen()) {
						remove();
					}
					// With pass rewards, ad 9 starts alongside ReceiveGroup, and only its success
					// grants doubled gold plus extra and doubled cx.
					ADMessage.sendAD(9, new ADNoticeInterface() {
						
						@Override
						public void sendSuccess() {
							GameData.getWealth().addGold((gold*2)+GameLogic.getExtraGold());
							GameData.getWealth().addConsumeX(cx*2);
							System.out.println("===视频成功===");
						}
						
						@Override
						public void sendFail() {
							
						}
						
						@Override
						public void sendCancel() {
							
						}
					});
				} else {
					if(runnable != null)runnable.run();
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		
		
		int simpleIndex = SelectInfo.getSelectSimpleIndex();
		int eliteIndex = SelectInfo.getSelectEliteIndex();
		int tryout = Teaching.getTryOut();
		
		// Advances the try-out tutorial when its target level index is reached; in step 2,
		// reaching index 4 also locks alien 1 and switches back to alien 0.
		switch(tryout) {
		case 2:
			if(simpleIndex == 4 || eliteIndex == 4) {
				GameData.getAlienData(1).lock();
				GameData.setCurrentAlien(0);
				Teaching.nextTryOut();
			}
			break;
		case 3:
			if(simpleIndex == 5 || eliteIndex == 5) {
				Teaching.nextTryOut();
			}
			break;
		case 0:
			
			if(simpleIndex == 2 || eliteIndex == 2) {
				Teaching.nextTryOut();
			}
			break;
		}
		
		if(ADInfo.isADSubPayOpen() && Teaching.getChildId() == 28){
			// At tutorial child 28 in ad mode, ad 6 plays on entry; a failure or cancel resets the
			// GDT flag to 0.
			ADMessage.sendAD(6, new ADNoticeInterface() {
				
				@Override
				public void sendSuccess() {
					
				}
				
				@Override
				public void sendFail() {
					GMessage.setGDT(0);
				}
				
				@Override
				public void sendCancel() {
					GMessage.setGDT(0);
				}
			});
		}
		Teaching.getTeaching().checkTeach(1, 8);
		Teaching.getTeaching().checkTeach(4, 19);
		Teaching.getTeaching().checkTeach(2, 9);
		Teaching.getTeaching().checkTeach(5, 20);
		// Saves after all the changes above, including the alien's experience and activity points.
		GameData.writeFreeData();
		GameData.writeWealth();
		GameData.writeData();
	}

	/**
	 * True when ad sub-pay is open and PopUp.isA is false, the same test gotoGame uses before
	 * resetting GDT.
	 */
	private boolean isADOpen() {
		return ADInfo.isADSubPayOpen() && !PopUp.isA();
	}
	
	/**
	 * Builds pass rewards only on a first pass with Teaching.groudId below 8, from task config 0's
	 * task for the current rank. Each entry is converted, freed and the list cleared after use; a
	 * missing or empty task gives an empty array.
	 */
	private Array<Receive> checkOnePass() {
		Array<Receive> receive = new Array<Receive>(3);
		if(firstPass()) {
			if(Teaching.groudId < 8) {
				TaskConfig config = EntityData.getTaskconfig(0);
				TaskConfig.Task task = config.getTask(GameLogic.getRank());
				if(task == null) {
					return receive;
				}
				Array<DefaultData> array = task.getData();
				if(array.size == 0) {
					return receive;
				}
				for(DefaultData d : array) {
					receive.add(PopUp.passRank(d.what, d.intValue));
					d.free();
				}
				array.clear();
			}
		}
		return receive;
	}
	
	/**
	 * True when the current rank equals the select index for its rank type, i.e. the level being
	 * played is the furthest one reached.
	 */
	private boolean firstPass() {
		return GameLogic.getRank() == SelectInfo.getSelectIndex(GameLogic.getRankType() == 1);
	}
	
	private TextureActor createTag(boolean done) {
		return new TextureActor(Tools.getImage(done?PAK_ASSETS.IMG_TONGJI008:PAK_ASSETS.IMG_TONGJI009));
	}
	
	/**
	 * Saves activity data and switches to a new MainScreen with a fade; main mode 1 is replaced by
	 * 0 at tutorial groups 3 and 6.
	 */
	public static void gotoGame() {
		if(ADInfo.isADSubPayOpen() && !PopUp.isA()){
			GMessage.setGDT(0);
		}
		GameData.writeActivity();
		MainScreen.setMain(1);
		if(Teaching.getGroudId() == 3 || Teaching.getGroudId() == 6) {
			MainScreen.setMain(0);
		}
		GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
	}
	
	/**
	 * 0 after the free button, 1 after the double button; the end runnable reads it to decide on
	 * the double-reward ad.
	 */
	public static int sureid = 0;
	 Luckdraw luckdraw;
	boolean isSimple1 = false;
	int starNum = 0;
}
