/*
 * Draws one stage icon in a 110x110 group: a background chosen by open state and difficulty, the
 * stage number, up to three stars and, for the current stage, a flag particle shared by all icons.
 * initIcon stores the state and rebuilds all children, and update then changes only what differs.
 * The click listener enlarges the icon while it is pressed and cancels the click on a horizontal
 * drag of more than 5 units. A completed click passes the icon to the listener set through
 * addClickCallListener. Locked icons refuse the touch entirely.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.Particle.GameParticle;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * 副本关卡图标
 */
public class RankIcon extends Group {
	private boolean simple;// 难度模式
	private boolean open;// 是开放，或者是未开放
	private boolean current;// 是否是当前关卡
	private int star;// 星数
	private int childIndex;// 副本关卡小标
	
	private TextureActor bgActor;
	private GNumSprite numSprite;
	/**
	 * This is static, so every icon shares one flag particle. Adding it to an icon takes it off
	 * whichever icon held it before, so at most one icon shows it.
	 */
	private static GameParticle currentIcon;// 当前副本关卡旗帜
	
	private ClickListener clickListener= new ClickListener(){
		
		private boolean isDown;
		
		@Override
		public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
			super.enter(event, x, y, pointer, fromActor);
			// Re-entering the icon while the press is still held restores the enlarged scale that
			// exit removed.
			if(isDown){
				setScale(1.1f);
			}
		}
		
		private float beforeX; 
		
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			if(!open){
				// Returning false for a locked icon means this listener gets no further events for
				// that touch, so there is no scaling and no click.
				return false;
			}
			beforeX=x;
			isDown = true;
			//点击时放大
			setScale(1.1f);
			return super.touchDown(event, x, y, pointer, button);
		}
		
		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
		
			super.touchDragged(event, x, y, pointer);
			//偏差过大，取消
			if(Math.abs(beforeX-x)>5){
				cancel();
			}
		}
		
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			super.touchUp(event, x, y, pointer, button);
			
			isDown = false;
			//还原大小
			setScale(1.0f);
		}
		
		@Override
		public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
			super.exit(event, x, y, pointer, toActor);
			if(isDown){				
				//还原大小
				setScale(1.0f);
			}
		}
		
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (getTapCount() > 1)  {
				return;
			}
			if(selectListener!=null){
				selectListener.clicked(RankIcon.this);
			}
		}
	};
	
	/**
	 * These are the x positions of stars 1 to 3, all drawn at y 79; a star index outside 1 to 3
	 * would fall outside this array.
	 */
	private final int[] starPostion={5,37,69};
	private ClickCallListener<RankIcon> selectListener;
	
	public void initIcon(boolean simple,boolean open,boolean current,int star,int childIndex){
		this.open=open;
		this.simple=simple;
		this.current=current;
		this.star=star;
		this.childIndex=childIndex;
		
		intiIcon();
	}
	
	private void intiIcon(){
		clear();
		setSize(110, 110);
		// A centre origin makes the 1.1 press scale grow the icon around its middle.
		setOrigin(Align.center);
		
		bgActor = new TextureActor();
		bgActor.setName("bgActor");
		if(open){
			setBg();
		}else{
			bgActor.setRegion(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN013));
		}
		addActor(bgActor);

		//初始化数字图索引
		int startIndex = simple?PAK_ASSETS.IMG_CHUANGGUAN016:PAK_ASSETS.IMG_CHUANGGUAN017;
		numSprite = GNumSprite.getNumSprite(Tools.getImage(startIndex),childIndex,0, (byte)3);
		

		numSprite.setWidth(numSprite.getWidth());
		numSprite.setPosition(55, 0);
		numSprite.setName("numSprite");
		showNum();
		addActor(numSprite);
		
		setCurrentShow();
		setStart();
		addListener(clickListener);
	}
	//是否显示数字 解锁时显示 未解锁时不显示
	private void showNum(){
		numSprite.setVisible(open);
	}
	
	// 设置背景图片
	private void setBg(){
		bgActor.setRegion(Tools.getImage(simple?PAK_ASSETS.IMG_CHUANGGUAN015:PAK_ASSETS.IMG_CHUANGGUAN014));
	}
	// 初次设置星星
	private void setStart(){
		// Stars are shown only on open stages that are not current. The three unlit backgrounds
		// are added first, so lit stars added later draw over them.
		if(!open || current){
			return;
		}
		System.err.println("setStart111:"+star);
		for(int i = 1;i<=3;i++){
			TextureActor actor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN019));
			actor.setName("starBg"+i);
			actor.setPosition(starPostion[i-1], 79);
			addActor(actor);
		}
		//添加点亮的星星
		updateStar(1, star);
		
	}
	private void updateStar(int start,int end){
		System.err.println("updateStar222:"+start+" "+end);
		// Adds lit stars for indices start to end inclusive; an empty range adds nothing, for
		// example star 0 called from setStart.
		for(;start<=end;start++){
			TextureActor actor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN012));
			actor.setName("starAf"+start);
			actor.setPosition(starPostion[start-1], 79);
			addActor(actor);

		}
	}
	public static void clearParticle(){
		if(currentIcon !=null){
			currentIcon.remove();
			currentIcon.free();
			currentIcon =null;
		}
		
	}
	//设置旗帜显示
	private void setCurrentShow(){
		if(currentIcon == null){
			// The particle is created once at (50, height - 20), which is (50, 90) for the
			// 110-unit icon, and reused until clearParticle frees it.
			currentIcon = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN6).create(50, getHeight()-20);
		}
		if(current){
			addActor(currentIcon);
		}
	}
	/**
	 * 
	 * @param open//副本是否已开启
	 * @param current//是当前副本
	 * @param star//副本通关时获得的星数
	 */
	public void update(boolean open,boolean current,int star){
		if(this.open!=open){
			this.open=open;
			setBg();
			showNum();
		}
		if(this.current!=current){
			this.current=current;
			setCurrentShow();
			setStart();
		}
		// Stars only grow. Going from 1 to 3 adds lit stars 2 and 3 through updateStar(2, 3),
		// while a lower count leaves the display unchanged.
		int star1 = this.star;
		if(star1<star){
			star1++;
			updateStar(star1, star);
			this.star=star;
		}
		
	}
	public void updateCurrent(){
		setCurrentShow();
	}
	
	
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && getTouchable() != Touchable.enabled) return null;
		// Only the inset area, x 16 to 90 and y 20 to 90 of the 110-unit square, reacts to
		// touches, which trims the icon's edges.
		return x >= 16&& x <getWidth()-20 && y >=20 && y < getWidth()-20 ? this : null;
	}
	public int getChildIndex() {
		return childIndex;
	}
	public void cancel() {
		clickListener.cancel();
	}
	public void addClickCallListener(ClickCallListener<RankIcon> selectListener) {
		this.selectListener=selectListener;
	}
	
}
