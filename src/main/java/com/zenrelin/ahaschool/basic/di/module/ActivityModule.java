/*
 * Dagger module that keeps the activity given at construction and hands back that same instance,
 * scoped to the activity's component.
 */
package com.zenrelin.ahaschool.basic.di.module;

import android.app.Activity;

import com.zenrelin.ahaschool.basic.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Gives an activity's component the activity that hosts it.
 */
@Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return activity;
    }
}
