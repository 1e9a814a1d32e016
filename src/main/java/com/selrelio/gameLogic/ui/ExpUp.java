/*
 * Builds a reusable experience-book popup that shows a role's level, an experience bar and three
 * book slots, and sends slot clicks to a BookPersenter. Callers run initUI(roleId) to store the
 * role and bind the presenter, then create() lays out the panel and ends with presenter.initBook.
 * The IBookView methods (onShowBook, upExp, upLevel, buyDiamond, up) are the callbacks the
 * presenter uses to update counts, bars and level. Slot 1 can become an ad button, offered once
 * per day of the year through a day number stored in GameData. A level-up opens GameAlienUp on the
 * top layer and then runs an optional callback.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.button.SProgressActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.constant.A;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.mvp.BookPersenter;
import com.selrelio.gameLogic.ui.mvp.Contract;
import com.selrelio.gameLogic.ui.mvp.UIGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

import java.util.Calendar;

public class ExpUp extends UIGroup implements Contract.IBookView {
	private SProgressActor progressActor;
	/**
	 * Created once with the singleton and rebound to this view by every initUI call.
	 */
	private BookPersenter presenter = new BookPersenter();
	/**
	 * Single shared instance, so ButtonAD, upRunable and roleId carry over from one opening to the
	 * next.
	 */
	private static ExpUp expUp;
	private Group panel;
	private final String LINE = "/";
	/**
	 * Stays 0 until initUI(roleId) runs; create() uses it for the hero animation and for every
	 * presenter call.
	 */
	private int roleId = 0;
	private GNumSprite lvNumSprite,expNumSprite;
	/**
	 * Both arrays are indexed by slot 0 to 2 and are cleared in create(), so rebuilding the panel
	 * does not push them past three entries.
	 */
	private Array<GNumSprite> bookNums=new Array<GNumSprite>(3);
	private Array<TextureActor> tips=new Array<TextureActor>(3);
	private Runnable upRunable;
	/**
	 * True while slot 1 shows the ad texture; create() sets it when the stored day differs from
	 * today, and a successful ad clears it.
	 */
	boolean ButtonAD = false;
	
	public void setUpRunable(Runnable upRunable) {
		this.upRunable = upRunable;
	}
	

	private ExpUp() {
	}
	
	/**
	 * Built on first call and reused afterwards.
	 */
	public static ExpUp getExpUp() {
		if(expUp==null)
			expUp=new ExpUp();
		return expUp;
	}

	public void initUI() {
		initUI(GameData.getCurrentAlienId());
	}
	
	/**
	 * Must run before create(), because create() reads roleId for the hero sprite and for the
	 * presenter calls.
	 */
	public void initUI(int roleId) {
		this.roleId=roleId;
		presenter.init(this);
		this.addPresenters(presenter);
	}

	@Override
	public void create() {
		// Clears old children so reopening the popup does not stack a second copy of the panel.
		this.clear();
		// Paired with Util.pageRemove in close(), which only runs it when this group is still
		// attached.
		Util.pageAdd();
		setSize(848, 480);
		TextureActor bgActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bgActor.getColor().a = 0.7f;
		this.addActor(bgActor);
		panel = new Group();
		panel.setSize(660, 430);
		panel.setPosition(94, 50);
		this.addActor(panel);
		
		NinePatchActor bgPlank = GameAssist.creatNinePatch(660, 430);
		panel.addActor(bgPlank);

		TextureActor leftBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN001));
		leftBg.setName("leftBg");
		leftBg.setPosition(35, 53);
		panel.addActor(leftBg);

		SpineActor hero = new SpineActor(A.reloAnimationName(roleId));
		hero.setAnimation(0, "animation", true);
		hero.setScale(0.8f);
		hero.setSize(100, 100);
		hero.setPosition(175, 224);
		if (roleId==2) {
			hero.setPosition(160, 250);
		}
		panel.addActor(hero);

		TextureActor lvTxt = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN011));
		lvTxt.setName("lvTxt");
		lvTxt.setPosition(110, 10);
		panel.addActor(lvTxt);

		TextureActor lvActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN002));
		lvActor.setName("lvTxt");
		lvActor.setPosition(302, 55);
		panel.addActor(lvActor);
		
		// The starting text only gives the sprite its first width; upLevel overwrites it.
		lvNumSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJI009), "47/60", LINE, -2, (byte) 0);
		lvNumSprite.setWidth(lvNumSprite.getWidth());
		lvNumSprite.setName("lvNumSprite");
		lvNumSprite.setPosition(380, 70);
		panel.addActor(lvNumSprite);
		
		progressActor=new SProgressActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN003), Tools.getImage(PAK_ASSETS.IMG_JINGYAN004));
		progressActor.setValue(50, 100);
		progressActor.setPosition(445, 70);
		panel.addActor(progressActor);

		expNumSprite=GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINGYAN007), "120/360", LINE, -2, (byte) 0);
		expNumSprite.setWidth(expNumSprite.getWidth());
		expNumSprite.setName("expNumSprite");
		expNumSprite.setPosition(516, 70);
		panel.addActor(expNumSprite);

		TextureActor bookBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN005));
		bookBg.setName("bookBg");
		bookBg.setPosition(302, 96);
		panel.addActor(bookBg);
		bookNums.clear();
		tips.clear();
		
		if (ADInfo.isADSubPayOpen() && GMessage.isBestirAd()) {
			// Compares day-of-year numbers: a stored 45 with today 46 turns on the ad slot and
			// resets the show count to 0.
			if (GameData.getShowExeUPTime() != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
				ButtonAD=true;
				GameData.setShowExeUPCount(0);
			}
		}
		
		// Three slots spaced 100 px apart: the buttons sit at y 115, 215 and 315, and their counts
		// at 167, 267 and 367.
		for (int i = 0; i < 3; i++) {
			GNumSprite num = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINGYAN006),25,-1, (byte) 0);
			num.setPosition(480,167+100*i);
			num.setName("num"+i);
			num.setWidth(num.getWidth());
			panel.addActor(num);
			bookNums.add(num);
			TextureActor tip = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN010));
			tip.setPosition(70,-8);
			tips.add(tip);
			// Only the third slot's tip shakes, pivoting on its top centre.
			if (i==2) {
				tip.setOrigin(Align.center | Align.top);
				tip.addAction(GameAssist.shakeAction2());
			}

			// Texture 0 is the ad image and texture 1 is the normal image.
			final ActorSprite button = new ActorSprite(PAK_ASSETS.IMG_JINGYAN008AD, PAK_ASSETS.IMG_JINGYAN008);
			button.setOrigin(Align.center);
			final Action buttonAction=GameAssist.shineAction();
			if (ButtonAD && i==1) {
				button.setTexture(0);
				button.addAction(buttonAction);
			}else {
				button.setTexture(1);
			}
			button.setName("button"+i);
			button.setPosition(525, 115+100*i);
			panel.addActor(button);
			// The tip's (70,-8) is taken from the button's corner, and it is drawn over the button.
			tip.moveBy(button.getX(), button.getY());
			panel.addActor(tip);
			// A final copy of i, so each listener keeps its own slot number.
			final int index=i;
			button.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					MS.playButton();
					// The ad path applies only to slot 1 while ButtonAD holds; on failure or
					// cancel the button keeps its ad look, so the player can try again.
					if (ButtonAD && index==1) {
						ADMessage.sendAD(11, new ADNoticeInterface() {
							
							@Override
							public void sendSuccess() {
								// On success the ad use is applied, today is stored so the next
								// create() skips the ad, the button goes back to normal and stops
								// shining, and wealth is saved.
								presenter.useAD(roleId, index);
								GameData.setShowExeUPTime(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
								button.setTexture(1);
								button.removeAction(buttonAction);
								ButtonAD=false;
								GameData.writeWealth();
							}
							
							@Override
							public void sendFail() {
							}
							
							@Override
							public void sendCancel() {
							}
						});
					}else {
						presenter.use(roleId, index);
					}
				}
			});
		}

		addClose(panel);
		// Runs last so the number sprites and tips already exist when the book data fills them.
		presenter.initBook(roleId);
	}
	
	@Override
	public void onShowBook(int index, ExpBook book) {
		int number= book.getNumber();
		bookNums.get(index).setNum(number);
		// A slot's tip shows only when it holds books, except slot 2, whose tip is always shown.
		tips.get(index).setVisible(number > 0 || index==2);
	}

	@Override
	public void upExp(int oExp, int nextExp) {
		progressActor.setValue(oExp, nextExp);
		// For example, 120 and 360 fill the bar to one third and show "120/360".
		expNumSprite.setNum(oExp+LINE+nextExp);
	}

	@Override
	public void upLevel(int level) {
		// The cap of 60 is fixed text, so level 47 shows "47/60".
		lvNumSprite.setNum(level + "/60");
	}

	@Override
	public void buyDiamond(int tipX) {
		// With ad sub pay open this always shows the ad diamond pack; otherwise PopUp.isA() shows
		// a not-enough-diamonds tip at (424,160) in place of the paid pack.
		MS.playMoneyBuzhu();
		if (ADInfo.isADSubPayOpen()) {
			ReceiveGroup.showGif(PopUp.ZuanSiDaBaoXiangAD());
		}else {
			if (PopUp.isA()) {
				GameAssist.tip("钻石不足",424,160);
				return;
			}
			ReceiveGroup.showGif(PopUp.ZuanSiDaBaoXiang());
		}
	}

	@Override
	public void up(int oLvl,int lvl,int life,int attack,int defence,int oFight,int fight) {
        // Passes the old and new level, the gains and the fighting power to the shared level-up
        // popup, builds it and puts it on the top layer before the callback runs.
        GameAlienUp gameAlienUp= GameAlienUp.getGameAlienUp();
        gameAlienUp.setInfo(oLvl, lvl,life, attack,defence, oFight, fight);
        gameAlienUp.initUI();
        GameStage.addToLayer(GameLayer.top,gameAlienUp);
		if(upRunable!=null)upRunable.run();
	}

	@Override
	public void close() {
		// pageRemove only runs while the popup is attached, so a second close() does not take away
		// another page count.
		if(this.getParent()!=null)
			Util.pageRemove();
		remove();
		super.close();
	}

	@Override
	public void show() {
	}
	
	@Override
	public void visible(boolean visible) {
	}

	@Override
	protected void refresh() {
		
	}
	
}
