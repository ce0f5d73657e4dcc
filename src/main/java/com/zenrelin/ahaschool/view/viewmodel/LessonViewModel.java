/*
 * Empty view model that adds nothing to BaseViewModel's behavior.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;

public class LessonViewModel extends BaseViewModel {
}
