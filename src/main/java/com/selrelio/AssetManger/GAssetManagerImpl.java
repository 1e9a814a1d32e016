/*
 * Extends AssetManager with two more asset types, both resolving names as internal files. An
 * Object asset is built by the GDataAssetLoad carried in its GDataParameter, so each queued name
 * brings its own loading code, while a SkeletonData is read from its file by SkeletonData.read.
 * Both loaders are synchronous, so their load runs on the thread that calls update, and neither
 * declares dependencies.
 */
package com.selrelio.AssetManger;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonData;

/**
 * The libGDX AssetManager with two more kinds of asset: skeletons read from their JSON, and
 * custom data whose GDataAssetLoad runs while the manager updates.
 */
public class GAssetManagerImpl extends AssetManager {

	/** Loads a custom data asset; what it returns is stored under the asset's name. */
	public interface GDataAssetLoad {
		Object load(String name, FileHandle file);
	}

	/**
	 * Carries the caller's GDataAssetLoad into the manager as the asset's load parameter.
	 */
	static class GDataParameter extends AssetLoaderParameters<Object> {
		final GDataAssetLoad load;

		GDataParameter(GDataAssetLoad load) {
			this.load = load;
		}
	}

	public GAssetManagerImpl() {
		super(new InternalFileHandleResolver());
		FileHandleResolver resolver = getFileHandleResolver();
		// Object assets must be queued with a GDataParameter, since load calls parameter.load.
		setLoader(Object.class, new SynchronousAssetLoader<Object, GDataParameter>(resolver) {
			@Override
			public Object load(AssetManager manager, String name, FileHandle file, GDataParameter parameter) {
				return parameter.load.load(name, file);
			}

			@SuppressWarnings("rawtypes")
			@Override
			public Array<AssetDescriptor> getDependencies(String name, FileHandle file, GDataParameter parameter) {
				// Null tells the manager there is nothing to load before this asset.
				return null;
			}
		});
		setLoader(SkeletonData.class, new SynchronousAssetLoader<SkeletonData, AssetLoaderParameters<SkeletonData>>(resolver) {
			@Override
			public SkeletonData load(AssetManager manager, String name, FileHandle file, AssetLoaderParameters<SkeletonData> parameter) {
				return SkeletonData.read(file);
			}

			@SuppressWarnings("rawtypes")
			@Override
			public Array<AssetDescriptor> getDependencies(String name, FileHandle file, AssetLoaderParameters<SkeletonData> parameter) {
				return null;
			}
		});
	}
}
