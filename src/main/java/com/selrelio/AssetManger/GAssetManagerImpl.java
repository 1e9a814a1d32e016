package com.selrelio.AssetManger;

public class GAssetManagerImpl {
}
