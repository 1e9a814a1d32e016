package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.selrelio.GMain;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.scene.GameScreen;
import com.selrelio.pak.PAK_ASSETS;

/**
 * The level strip of one mode, six chapters side by side, each a page of seven
 * RankIcons placed as the chapter's map (dataUI/map0..5.json) says. Level rank = chapter * 7 + icon.
 */
public class SlideRank extends Group {

	public static final int CHAPTERS = 6, ICONS = 7, PAGE_W = 848;

	/** Told the shown chapter and the first and last chapter after each page change. */
	public interface SelectListener {
		public void change(boolean simple, int index, int leftIndex, int rightIndex);
	}

	private boolean simple;
	private int index;
	private Group strip;
	private Array<RankIcon> icons = new Array<RankIcon>(CHAPTERS * ICONS);
	private SelectListener selectListener;

	/** A tap on an open icon starts that level. */
	private ClickCallListener<RankIcon> iconListener = new ClickCallListener<RankIcon>() {
		@Override
		public void clicked(RankIcon icon) {
			MS.playButton();
			RankIcon.clearParticle();
			GameLogic.setRank(icons.indexOf(icon, true), simple ? 1 : 2);
			GMain.getGMain().setScreen(new GameScreen(), GTransitionFade.init(0));
		}
	};

	public void initUI(boolean simple) {
		this.simple = simple;
		clear();
		icons.clear();
		setSize(PAGE_W, 260);
		strip = new Group();
		addActor(strip);
		int select = SelectInfo.getSelectIndex(simple);
		for (int chapter = 0; chapter < CHAPTERS; chapter++) {
			JsonValue map = new JsonReader().parse(Gdx.files.internal(PAK_ASSETS.DATAUI_PATH
					+ PAK_ASSETS.DATAUI_NAME[PAK_ASSETS.DATAUI_MAP0 + chapter]));
			for (int i = 0; i < ICONS; i++) {
				int rank = chapter * ICONS + i;
				RankIcon icon = new RankIcon();
				icon.initIcon(simple, rank <= select, rank == select, star(rank), i + 1);
				int[] xy = map.get(i).asIntArray();
				icon.setPosition(chapter * PAGE_W + xy[0], xy[1]);
				icon.addClickCallListener(iconListener);
				strip.addActor(icon);
				icons.add(icon);
			}
		}
	}

	private int star(int rank) {
		return GameData.getSelectInfo().getStarNum(rank, simple);
	}

	public void addSelectListener(SelectListener listener) {
		selectListener = listener;
	}

	/** Shows the chapter at once, with the icons brought up to the saved progress. */
	public void setIndex(int chapter) {
		int select = SelectInfo.getSelectIndex(simple);
		for (int rank = 0; rank < icons.size; rank++) {
			icons.get(rank).update(rank <= select, rank == select, star(rank));
		}
		if (select < icons.size) {
			icons.get(select).updateCurrent();
		}
		strip.clearActions();
		show(chapter, false);
	}

	/** The strip moves left: the next chapter. */
	public void goLeft() {
		if (index < CHAPTERS - 1) {
			show(index + 1, true);
		}
	}

	/** The strip moves right: the previous chapter. */
	public void goRight() {
		if (index > 0) {
			show(index - 1, true);
		}
	}

	private void show(int chapter, boolean move) {
		index = Math.max(0, Math.min(CHAPTERS - 1, chapter));
		if (simple) {
			SelectInfo.selectSimpleChapter = index;
		} else {
			SelectInfo.selectEliteChapter = index;
		}
		if (move) {
			strip.clearActions();
			strip.addAction(Actions.moveTo(-index * PAGE_W, 0, 0.3f));
		} else {
			strip.setX(-index * PAGE_W);
		}
		if (selectListener != null) {
			selectListener.change(simple, index, 0, CHAPTERS - 1);
		}
	}
}
