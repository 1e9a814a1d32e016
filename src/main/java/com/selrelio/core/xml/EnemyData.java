package com.selrelio.core.xml;

public class EnemyData {
}
