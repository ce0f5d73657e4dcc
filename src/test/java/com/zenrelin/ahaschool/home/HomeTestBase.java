/*
 * Base class for the home tests. Before each test it clears kept static state through
 * HomeScreens.newProcess, starts the backend server on a fresh copy of backend/home, and records
 * the user's privacy consent. After each test it stops the server. host() and openHome() give
 * subclasses a plain activity to start screens from, and the home screen as
 * CommonPageExchange.goHome starts it.
 */
package com.zenrelin.ahaschool.home;

import android.app.Activity;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import backend.BackendServer;

/** A new install whose user has agreed to the privacy terms, on the stand-in with backend/home. */
abstract class HomeTestBase {

    /**
     * JUnit makes a new folder for each test and deletes it afterwards, so the copy start makes
     * and every answer document apply to one test only.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // newProcess must run before allowedPrivacy, because it clears Build's kept consent; in
        // the other order the consent would be lost.
        HomeScreens.newProcess();
        backend = HomeScreens.start(folder.getRoot());
        // the user's consent, as the privacy dialog's agree button gives it
        Build.allowedPrivacy();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.stop(backend);
    }

    /** A screen of the app to start others from. */
    static AhaschoolHost host() {
        // A bare activity built through setup is enough to start other screens; what it starts is
        // read back with HomeScreens.started.
        return new AhaschoolHost(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** The home screen as the launch screen opens it. */
    static NewHomeActivity openHome() throws Exception {
        CommonPageExchange.goHome(host(), null);
        // Home is built from the intent goHome started, so it receives the extras goHome sets.
        return HomeScreens.open(HomeScreens.started());
    }
}
