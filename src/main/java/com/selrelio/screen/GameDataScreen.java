/*
 * Screen that shows the role data UI. loadAssets queues a bitmap font, the play UI pack and the
 * game-data loader, and init then builds the role panel and a back button from those assets.
 */
package com.selrelio.screen;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.AssetManger.GAssetManagerImpl;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.GMain;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.ui.RoleUI;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

public class GameDataScreen extends GScreen {
	
	@Override
	public void loadAssets() {
		
		GAssetsManager.loadBitmapFont("font/font1.fnt");
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		// GameData.initGameData runs as part of asset loading, so the data is ready before init
		// builds RoleUI.
		GAssetsManager.loadCustomData("gameData", new GAssetManagerImpl.GDataAssetLoad() {
			@Override
			public Object load(String fileName, FileHandle file) {
				GameData.initGameData();
				return true;
			}
		});
	}
	
	@Override
	public void init() {
		// RoleUI is fetched through its static getter. initUI is called before the panel is added
		// to the ui layer.
		RoleUI roleUI=RoleUI.getRoleUI();
		
		roleUI.initUI();
		GameStage.addActor(roleUI, GameLayer.ui);
		
		TextureButton textureButton=new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
		textureButton.setPosition(760, 10);
		// The back button at (760, 10) returns to a new MenuScreen with a fade and claims the
		// touch by returning true.
		textureButton.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GMain.getGMain().setScreen(new MenuScreen(), GTransitionFade.init(1));
				
				return true;
			}
		});
		
		GameStage.addToLayer(GameLayer.ui, textureButton);
	}
	
	@Override
	public void dispose() {

	}
}
