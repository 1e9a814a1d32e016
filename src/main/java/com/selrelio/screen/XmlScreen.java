/*
 * Sets up a debug screen that registers three XML data files for loading and prints their parsed
 * contents on key presses. loadAssets hands each file to a callback: the AI file is only logged,
 * the status file goes to a StatusXmlReader and the shake file to a ShakeReader. gKeyUp then reads
 * those shared readers, so keys C and D print something only after their load callbacks have run.
 * init adds one ComeBoss at the horizontal offset to the UI layer of the stage.
 */
package com.selrelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.AssetManger.GAssetManagerImpl;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.config.AIConfig;
import com.selrelio.gameLogic.config.ShakeReader;
import com.selrelio.gameLogic.config.StatusXmlReader;
import com.selrelio.gameLogic.group.ComeBoss;
import com.selrelio.tools.Tools;

import java.util.Iterator;

public class XmlScreen extends GScreen {
    /**
     * Only read here, by key B, which prints each key and value pair in it.
     */
    ObjectMap<Integer, AIConfig> configs = new ObjectMap<Integer, AIConfig>(5);
    StatusXmlReader stataus = new StatusXmlReader();
    ShakeReader shakereader = new ShakeReader();

    @Override
    public void loadAssets() {
        // This callback parses nothing; it logs the requested path next to the resolved file path
        // and returns true as the loaded object.
        GAssetsManager.loadCustomData("database/AIConfig.xml", new GAssetManagerImpl.GDataAssetLoad() {

            @Override
            public Object load(String filePath, FileHandle file) {
                System.out.println("XmlScreen.loadAssets().new GDataAssetLoad() {...}.load()" +
                        filePath + " " + file.path());
                return true;
            }
        });

        // The callback fills the shared reader as a side effect, so stataus holds data only once
        // the asset manager has run this load.
        GAssetsManager.loadCustomData("database/StatusConfig.xml", new GAssetManagerImpl.GDataAssetLoad() {

            @Override
            public Object load(String filePath, FileHandle file) {
                stataus.load(file);
                return true;
            }
        });
        // Same pattern as the status file: shakereader is filled inside the callback and key D
        // prints its role configs.
        GAssetsManager.loadCustomData("database/ShakeConfig.xml", new GAssetManagerImpl.GDataAssetLoad() {

                    @Override
                    public Object load(String filePath, FileHandle file) {
                        Gdx.app.log("GDX","XmlScreen.loadAssets().new GDataAssetLoad() {...}.load()");
                        shakereader.load(file);
                        return true;
                    }
            });
    }

    @Override
    public boolean gKeyUp(int keycode) {
        // A reports whether the AI file has finished loading, and B, C and D dump the loaded data;
        // other keys do nothing here.
        switch (keycode) {
            case Input.Keys.A:
                boolean loadFinish = GAssetsManager.isLoaded("database/AIConfig.xml");
                Gdx.app.debug("GDX","XmlScreen.gKeyUp() " + loadFinish);
                break;
            case Input.Keys.B:
                Iterator<ObjectMap.Entry<Integer, AIConfig>> ai = configs.iterator();
                while (ai.hasNext()){
                    ObjectMap.Entry<Integer, AIConfig> aiConfig = ai.next();
                    System.out.println(aiConfig.key + " " + aiConfig.value);
                }
                break;
            case Input.Keys.C:
                // The raw iterator is cast to ObjectMap.Entry, so getConfigs must yield ObjectMap
                // entries or this cast throws.
                Iterator iterator = stataus.getConfigs().iterator();
                while(iterator.hasNext()){
                    ObjectMap.Entry statusConfig = (ObjectMap.Entry) iterator.next();
                    System.out.println(statusConfig.value);
                }
                break;
            case Input.Keys.D:
                Iterator iterator2 = shakereader.getShakeRoleConfig().iterator();
                while(iterator2.hasNext()){
                    ObjectMap.Entry roleConfig = (ObjectMap.Entry) iterator2.next();
                    System.out.println(roleConfig.value);
                }
                break;
        }
        // Every key, handled or not, is still passed to the base screen.
        return super.gKeyUp(keycode);
    }

    @Override
    public void init() {
        // initUI is given 1 and debugAll is called before the group goes into the ui layer.
        ComeBoss group = new ComeBoss();
        group.setPosition(Tools.setOffX, 0);
        group.initUI(1);
        group.debugAll();
        GameStage.addToLayer(GameLayer.ui, group);
    }

    @Override
    public void dispose() {
    }


}
