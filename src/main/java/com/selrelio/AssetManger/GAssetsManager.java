package com.selrelio.AssetManger;

public class GAssetsManager {
}
