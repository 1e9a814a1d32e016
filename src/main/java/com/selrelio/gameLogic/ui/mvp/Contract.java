package com.selrelio.gameLogic.ui.mvp;

import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.SkillData;

/**
 * The views and presenters of the role panels: exp books (ExpUp), skills (SkillUpUI) and the role
 * screen (RoleUI).
 */
public interface Contract {

	interface IView {
		/** Builds the view; the presenter calls it from init. */
		void create();

		void show();

		void visible(boolean visible);
	}

	interface IPresenter {
		/** The view closed. */
		void remove();
	}

	interface IBookView extends IView {
		void onShowBook(int index, ExpBook book);

		void upExp(int exp, int nextExp);

		void upLevel(int level);

		/** No book and too few diamonds for book bookId. */
		void buyDiamond(int bookId);

		/** A level-up: old and new level, hp, attack and defence gains, old and new fighting. */
		void up(int oLvl, int lvl, int life, int attack, int defence, int oFight, int fight);
	}

	interface IBookPersenter extends IPresenter {
		void init(IBookView ui);

		void initBook(int id);

		void use(int id, int bookId);
	}

	interface ISkillView extends IView {
		void onShowView(AlienData alienData);

		void onShowSkill(int skillId, SkillData skillData, int alienLevel);

		void upSuccess();
	}

	interface ISkillPresenter extends IPresenter {
		void init(ISkillView ui);

		void up(int id, int skillId);

		void show(int id, int skillId);

		void transform(int id);
	}

	interface IRoleView extends IView {
		void onShowView(AlienData alienData);
	}

	interface IRolePresenter extends IPresenter {
		void init(IRoleView ui);

		void up(int id);

		void oneKeyUp(int id);

		void skillUp(int id);

		void transform(int id);
	}
}
