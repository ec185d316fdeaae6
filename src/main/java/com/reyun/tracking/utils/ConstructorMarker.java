package com.reyun.tracking.utils;

/**
 * @Description 限定内部类创建检测
 */
public class ConstructorMarker {
	
}
