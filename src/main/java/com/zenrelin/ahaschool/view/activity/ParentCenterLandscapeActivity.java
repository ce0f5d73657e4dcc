/*
 * Subclass of ParentCenterActivity that adds no members, so it behaves identically.
 */
package com.zenrelin.ahaschool.view.activity;

public class ParentCenterLandscapeActivity extends ParentCenterActivity {
}
