/*
 * Gives view models onCreate and onDestroy hooks around the ViewModel lifecycle.
 */
package com.zenrelin.ahaschool.basic.view.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Base of the screens' view models. onCreate runs when the view model is made, onDestroy when it is
 * cleared with its screen, so a subclass can register and unregister there.
 */
public class BaseViewModel extends ViewModel {

    public BaseViewModel() {
        // Called from the base constructor, so a subclass's own fields are not yet initialized
        // when onCreate runs.
        onCreate();
    }

    protected void onCreate() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        onDestroy();
    }

    protected void onDestroy() {
    }
}
