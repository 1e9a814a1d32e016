/*
 * Runs the chapter-select screen, with two SlideRank carousels, one for simple chapters and one
 * for elite, stacked at the same spot so that only the active one is visible. SlideRank reports
 * each scroll through change(), which updates the arrow buttons, the reward panel and the chapter
 * title image. SwitchPattern reports mode switches through clicked(Boolean), which swaps the
 * carousels. setVisible(true) moves the remembered chapters forward before showing the screen, so
 * initUI must run first. One shared instance comes from getSelectRankUI().
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.ui.components.GifBottom;
import com.selrelio.gameLogic.ui.components.GifLeft;
import com.selrelio.gameLogic.ui.components.RankIcon;
import com.selrelio.gameLogic.ui.components.RankReward;
import com.selrelio.gameLogic.ui.components.SlideRank;
import com.selrelio.gameLogic.ui.components.SwitchPattern;
import com.selrelio.gameLogic.ui.mvp.UIGroup;
import com.selrelio.my.GuangGao;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

public class SelectRankUI extends UIGroup implements SlideRank.SelectListener, ClickCallListener<Boolean> {

	private SlideRank eliteRank;
	private SlideRank simpleRank;
	private MainUI mainUI;
	private TextureButton leftButton, rightButton;
	private TextureActor titleNum;
	private SwitchPattern pattern;
	private RankReward reward;
	/**
	 * Shared instance, created on the first getSelectRankUI() call.
	 */
	private static SelectRankUI selectRankUI;

	/**
	 * Which carousel is active; moveLeft, moveRight and setVisible read it, and clicked(Boolean)
	 * overwrites it.
	 */
	private boolean simple = true;
	
	/**
	 * Only stores the flag; it takes effect at the next initUI (through pattern.initUI) or
	 * setVisible(true) (through clicked(simple)).
	 */
	public void setSimple(boolean isSimple){
		simple=isSimple;
	}

	public void initUI(MainUI mainUI) {
		this.mainUI = mainUI;
		// Removes earlier children, so calling initUI again rebuilds the screen instead of
		// stacking a second copy.
		clear();

		this.setSize(848, 480);

		TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_RANKBG));
		addActor(bg);

		// Both carousels sit at the same position, so visibility alone decides which one the
		// player sees and scrolls.
		eliteRank = new SlideRank();
		eliteRank.setY(60);
		eliteRank.initUI(false);
		eliteRank.addSelectListener(this);
		addActor(eliteRank);

		simpleRank = new SlideRank();
		simpleRank.setY(60);
		simpleRank.initUI(true);
		simpleRank.addSelectListener(this);
		addActor(simpleRank);

		leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), false);
		leftButton.setPosition(20, 190);
		rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), false);
		rightButton.setPosition(795, 190);
		addActor(leftButton);
		addActor(rightButton);

		// The left arrow drives goRight on the active carousel and the right arrow drives goLeft;
		// swapping them would reverse the scroll direction. The tap-count guard ignores extra
		// clicks in a fast multi-tap, so a double tap scrolls only one step.
		leftButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				moveRight(); // 右移
			}
		});
		rightButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				moveLeft(); // 左移
			}
		});

		// Starts with no image; change() sets its region on the first carousel report.
		titleNum = new TextureActor(null);
		titleNum.setPosition(310, 340);
		titleNum.setTouchable(Touchable.disabled);
		addActor(titleNum);

		pattern = new SwitchPattern();
		pattern.setName("SwitchPattern");
		pattern.addSwitchListener(this);
		// Gets the flag as it stands at this moment, so a later setSimple reaches the pattern only
		// through setVisible(true).
		pattern.initUI(simple);
		pattern.setPosition(610, 325);

		addActor(pattern);

		reward = new RankReward();
		reward.setName("RankReward");
		reward.initUI();
		reward.setPosition(490, 417);
		addActor(reward);

		TextureButton closeButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN023));
		closeButton.setPosition(770, 75);
		addActor(closeButton);
		// closeListener is a field, so it already exists when initUI attaches it here.
		closeButton.addListener(closeListener);

		Gdx.app.log("GDX", "SelectRankUI.initUI()0");
		// The three gift buttons are built only on this branch, so the fields stay null otherwise.
		// They are shown only when GMessage.isNosdk() is false, but their listeners are attached
		// either way.
		if(PopUp.isCMCCSDK()){
			beginnerGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_RUMENTUBIAO), 1.1f, 1.0f);
			beginnerGiftButton.setY(35);
			beginnerGiftButton.setX(20);
	        if(!GMessage.isNosdk())addActor(beginnerGiftButton);
	        
	        eliteGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_JINGYINGTUBIAO), 1.1f, 1.0f);
	        eliteGiftButton.setY(35);
	        eliteGiftButton.setX(130);
	        if(!GMessage.isNosdk())addActor(eliteGiftButton);
			
	        warGodGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHANSHENTUBIAO), 1.1f, 1.0f);
	        warGodGiftButton.setY(35);
	        warGodGiftButton.setX(240);
	        if(!GMessage.isNosdk())addActor(warGodGiftButton);
	        

			beginnerGiftButton.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if(getTapCount() > 1)return;
					MS.playButton();
					
					ReceiveGroup.showGif(PopUp.RuMenLiBao(null));
				}
				
			});
			
			eliteGiftButton.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if(getTapCount() > 1)return;
					MS.playButton();
					
					ReceiveGroup.showGif(PopUp.JingYingLiBao(null));
				}
				
			});
			
			warGodGiftButton.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if(getTapCount() > 1)return;
					MS.playButton();
					
					ReceiveGroup.showGif(PopUp.ZhanShenLiBao(null));
				}
				
			});
		}
		
		
	}

	/**
	 * Plays the back sound on every single tap, but hides this screen and shows mainUI only once
	 * initUI has stored a MainUI.
	 */
	private ClickListener closeListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (getTapCount() > 1)
				return;
			MS.playBack();
			if (mainUI != null) {
				setVisible(false);
				mainUI.setVisible(true);
				GifLeft.getGifLeft().setMain(true);
				mainUI.refresh();
			}
		}
	};

	/**
	 * Does nothing; content is updated through change() and setVisible(true).
	 */
	@Override
	public void refresh() {

	}

	@Override
	public void change(boolean simple, int index, int leftIndex, int rightIndex) {
		MS.playButton();
		leftButton.setVisible(index != leftIndex);
		rightButton.setVisible(index != rightIndex);
		Gdx.app.log("GDX", "SelectRankUI.change()1:" + simple + " index:"
				+ index + " leftIndex:" + leftIndex + " rightIndex:" + rightIndex);
		reward.update(index, simple);
		// Title images are looked up by offset from IMG_CHUANGGUAN027, so index 2 loads the asset
		// id two past it.
		titleNum.setRegion(Tools.getImage(index + PAK_ASSETS.IMG_CHUANGGUAN027));
	}

	@Override
	public void clicked(Boolean isSimple) {
		if ((this.simple = isSimple)) {
			eliteRank.setVisible(false);
			simpleRank.setVisible(true);
			simpleRank.setIndex(SelectInfo.selectSimpleChapter);
		} else {
			simpleRank.setVisible(false);
			eliteRank.setVisible(true);
			eliteRank.setIndex(SelectInfo.selectEliteChapter);
		}
	}

	@Override
	public void setVisible(boolean visible) {
		// All preparation runs only when showing; hiding goes straight to super.setVisible.
		if (visible){ 
			pattern.setSimple(simple);
			int selectChapter = SelectInfo.getSelectChapter(true);
			int selectChapterChild = SelectInfo.getSelectChapterChild(true);
			// The remembered chapter advances by exactly one step, and only onto the first child
			// of a chapter other than 6. For example, with selectSimpleChapter 2 and
			// getSelectChapter(true) returning 3 at child 0, it becomes 3; a return value of 4
			// leaves it at 2.
			if (selectChapter == SelectInfo.selectSimpleChapter +1 && selectChapter!=6&&selectChapterChild==0) {
				SelectInfo.selectSimpleChapter = selectChapter;
			}
			 // The same rule for the remembered elite chapter, using the elite values.
			 selectChapter = SelectInfo.getSelectChapter(false);
			 selectChapterChild = SelectInfo.getSelectChapterChild(false);
			if (selectChapter == SelectInfo.selectEliteChapter +1 && selectChapter!=6&&selectChapterChild==0) {
				SelectInfo.selectEliteChapter = selectChapter;
			}
			// Applies the current mode after the remembered chapters are updated, so the carousel
			// scrolls to the new value.
			clicked(simple);
			GifLeft.getGifLeft().setMain(false);
			GifBottom.getGifBottom().setVisible(true);
			Teaching.getTeaching().checkTeach(1, 2);
			Teaching.getTeaching().checkTeach(4, 15);
			// cameFromSetup is set by the start button in SetUp, so this call is skipped after
			// leaving a game that way.
			if(!SetUp.cameFromSetup && PopUp.isD() && ADInfo.isADSubPayOpen()){
				GuangGao.inter();
			}
		}
		// Called last, so the screen becomes visible only after its state is prepared.
		super.setVisible(visible);
	}

	/**
	 * Scrolls whichever carousel the simple flag marks as active.
	 */
	private void moveLeft() {
		if (simple)
			simpleRank.goLeft();
		else
			eliteRank.goLeft();

	}

	private void moveRight() {
		if (simple)
			simpleRank.goRight();
		else
			eliteRank.goRight();

	}
	
	/**
	 * Clears particles through RankIcon's static method, not through this instance.
	 */
	public void reset() {
		RankIcon.clearParticle();
	}
	
	public static SelectRankUI getSelectRankUI() {
		if (selectRankUI == null) {
			selectRankUI = new SelectRankUI();	
		}
		
		return selectRankUI;
	}

	/**
	 * Package-private, and null unless initUI took the isCMCCSDK branch.
	 */
	GroupButton beginnerGiftButton;
	GroupButton eliteGiftButton;
	GroupButton warGodGiftButton;
}
