package com.zenrelin.ahaschool.view.web;

/**
 * 横屏WEB页面查看
 */
public class LandscapeWebActivity extends WebActivity {
}
