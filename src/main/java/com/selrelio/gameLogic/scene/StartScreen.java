/*
 * Runs the opening screen: a Spine intro plays, then the logo, a tap hint and a full-screen touch
 * catcher appear, and a tap opens MainScreen. init builds and adds the actors, reads saved data,
 * starts the music, may request an ad, and schedules the once-per-process login setup four seconds
 * later. render then drives a small frame counter that queues the shared game assets on the second
 * frame and pumps GAssetsManager until it finishes. The static fields carry state across
 * StartScreen instances.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.selrelio.AssetManger.GAssetManagerImpl;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.GMain;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.ui.Luckdraw;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.GluckPreferences;
import com.selrelio.tools.Tools;
import com.esotericsoftware.spine.AnimationState;

public class StartScreen extends GScreen{
	
	public static Luckdraw luckdraw;
	private Group allScreen;
	/**
	 * Static, so presses are summed across every StartScreen instance and never reset here.
	 */
	private static int count;				//返回键按下次数,达到后可跳过新手教学
	private static final int TOUCH_TEACH_COUNT = 6;


	private SpineActor spineActor;
	private TextureActor touchTip;		//点击屏幕继续

	private TextureActor logoName;
	private int index = 0;
	
	
	public static boolean isStartGame;
	public static int loginNum;//是否已执行登陆初始化
	public static float time;
	public static float needTime;
	
	
	public static boolean luckdrawing;

	/**
	 * Adds the same four actors in the same layer order as init and sends the login call again.
	 */
	private Runnable run = new Runnable(){

		@Override
		public void run() {
			GameStage.addToLayer(GameLayer.ui, spineActor,logoName, touchTip,allScreen);
			
			//登陆后发送金立数据
			GMessage.loginJinli();
		}
    	
    };

	@Override
	public void init() {
		touchTip = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TOUCH_SCREEN));
		// 848/2 is 424, the horizontal centre of the 848x480 layout used by allScreen.
		touchTip.setPosition(848/2, 400,Align.center);
		touchTip.setVisible(false);  //默认的隐藏
		
		logoName = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_LOGO));
		// With Align.center, these values put the image's lower-left corner at (10, 10) before the
		// 0.8 scale is applied.
		logoName.setPosition(logoName.getWidth()/2+10, logoName.getHeight()/2+10, Align.center);
		logoName.setScale(0.8f);
		logoName.setVisible(false);
		
		
		// Transparent 848x480 group covering the whole layout; its listener turns any touch into
		// the switch to MainScreen.
		allScreen = new Group();
		allScreen.setSize(848, 480);
		// Hidden actors take no hits in scene2d, so taps do nothing until the intro animation
		// completes and this group is shown.
		allScreen.setVisible(false);
		allScreen.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				setScreen(new MainScreen());
				return true;
			}
		});
	

		spineActor = new SpineActor("fengmian"); // 设置位置	
		spineActor.setPosition(424, 240);
		// Track 0 plays "chuxian" once, with no loop, so the completion callback below fires when
		// it ends.
		spineActor.setAnimation(0, "chuxian", false);
		spineActor.addStateListener(new AnimationState.AnimationStateAdapter() {
			public void complete(int trackIndex, int loopCount) {
				// The idle loop is queued after the intro, so the character keeps moving while the
				// screen waits for a tap.
				spineActor.addAnimation(0, "putong", true, 0);//恢复待机的动画

				touchTip.setVisible(true);
				logoName.setVisible(true);
				allScreen.setVisible(true);
				// Removing the listener makes the reveal run only once, even though "putong" loops
				// and would keep firing complete.
				spineActor.removeStateListener(this);
			}
		});

	    
	    // allScreen is added last, so it sits above the other three actors and receives touches
	    // anywhere on screen.
	    GameStage.addToLayer(GameLayer.ui, spineActor,logoName, touchTip,allScreen);

	    GMessage.loginJinli();

	    GameData.readMSData();
	    
	    
	    Teaching.readTeach();
	    GSound.initMusic(PAK_ASSETS.MUSIC_KAIJI);
	    GSound.playMusic();

		

		//延时4秒后初始化
		GameStage.getStage().addAction(Actions.delay(4f, Actions.run(new Runnable() {
			
			@Override
			public void run() {
				initGame();
			}
		})));
		
		
		// The ad is requested only when all four checks pass. GDT is set to 1 while the request is
		// pending, and each callback sets it back to 0.
		if(!PopUp.isA() && GMessage.getIntoSelectGift()==0 && GameData.delayTime <=0 &&ADInfo.isADSubPayOpen()){
			GMessage.setGDT(1);
			ADMessage.sendAD(6, new ADNoticeInterface() {
				
				@Override
				public void sendSuccess() {
					GMessage.setGDT(0);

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
		
	}
	
	
	//首次进入时的登陆初始化
	public void initGame(){
		// loginNum is static, so a recreated StartScreen skips this. It is set before the work is
		// done, so the method runs at most once per process.
		if(loginNum!=0){
			return;
		}
		loginNum = 1;
		if(GluckPreferences.getFirstLogin()){
			System.err.println("今天第一次登陆");			
			GluckPreferences.saveloginTime();
		}else{
			System.err.println("今天第N次登陆");			
		}
		
		//重置每次登陆的游戏时间
		needTime = 0;
		time = 0;
		System.err.println("残忍拒绝:"+GluckPreferences.getIsFirstCancleGif());

	}


	@Override
	public void render(float delta) {
		super.render(delta);
		
		// A one-way frame counter. The first render only moves it from 0 to 1, and the second
		// render queues the loads. From then on every frame calls update until loading finishes;
		// the counter then reaches 3 and render stops touching the asset manager.
		switch (index) {
		case 0:
			index++;
			break;
		case 1:
			index++;
			initAessets();
			break;
		case 2:
			GAssetsManager.update();  
			if (GAssetsManager.isFinished()) {
				index++;		
			}	
			break;
		}
	}

	

	@Override
	public void loadAssets() {
		//缓存一些马上就要用的图片资源
		Tools.loadTextureRegion(PAK_ASSETS.IMG_JIAZAI05);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_TOUCH_SCREEN);	
		Tools.loadTextureRegion(PAK_ASSETS.IMG_LOGO);
		//开场音乐
		GAssetsManager.loadMusic(PAK_ASSETS.MUSIC_KAIJI);
		//开场动画
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_FENGMIAN);		
		
	}

	@Override
	public void dispose() {
		//卸载开场资源
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_JIAZAI05);
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_TOUCH_SCREEN);
		Tools.unloadTextureRegion(PAK_ASSETS.IMG_LOGO);
		//清除音乐
		GSound.clear();
		GAssetsManager.unloadSpine(PAK_ASSETS.SPINE_FENGMIAN);
	
	}
	
	//初始化游戏资源
    public static void initAessets(){	
    	//加载压缩图片
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_LOAD);
		
		// This custom entry carries no file data. GameData.initGameData runs when the asset
		// manager processes the entry during the update calls in render, and true is stored as the
		// loaded object.
		GAssetsManager.loadCustomData("gameData", new GAssetManagerImpl.GDataAssetLoad() {
			
			@Override
			public Object load(String name, FileHandle file) {
				
				
		    	GameData.initGameData();
		    	
		    	
				return true;
			}
		});		
		
		

		
    	//加载字体
		GAssetsManager.loadBitmapFont("font/font1.fnt");
		GAssetsManager.loadBitmapFont("font/info.fnt");
		
		//特效	
		Tools.loadTextureRegion(PAK_ASSETS.IMG_BG);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_BACK);
		Tools.loadTextureRegion(PAK_ASSETS.IMG_RANKBG);
		

		//动画
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PUBLIC);	
		

		
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_TIAO);	
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_TIAO2);	
		//UI	
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEAPARTICLE);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_IMAGEPARTICLE);

    }
    

	@Override
	public boolean gKeyDown(int keycode) {
		if(keycode == Keys.BACK){
			count++;
			// The sixth BACK press sets the skip flag, and any later press sets it again. The
			// method returns false for every key.
			if(count>=TOUCH_TEACH_COUNT){
				GMain.isTeachJump = true;
			}
		}
		return false;
	}
	


}
