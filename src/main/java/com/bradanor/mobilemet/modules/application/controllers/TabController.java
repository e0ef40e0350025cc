/*
 * Only declares the TabType constants; it holds no state.
 */
package com.bradanor.mobilemet.modules.application.controllers;

/**
 * The main screen's tabs.
 */
public class TabController
{
	public enum TabType
	{
		STD_TILES,
		STD_MAP
	}
}
