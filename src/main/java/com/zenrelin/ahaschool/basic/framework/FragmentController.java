/*
 * Wraps FragmentManager transactions in static helpers that ignore a null manager or fragment, so
 * callers never build transactions themselves. Fragments are tagged through getTag, and
 * removeFragment(String) and isInBackStack find them again by that tag. addFragment and
 * hideFragment commit at once so later calls see their result, while the other helpers commit
 * asynchronously. onBackPressed ties fragments that handle back to the back stack that
 * showFragment fills.
 */
package com.zenrelin.ahaschool.basic.framework;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.base.NewBaseFragment;

import java.util.List;

/**
 * Adds, shows, hides and removes fragments and dialog fragments. Every fragment is tagged with
 * its class's simple name, so it can be found again by that name (a removal also by the class's
 * full name, as the current screens name it). Transactions are committed
 * allowing state loss, so a call made while the host is being saved is not lost nor fatal.
 */
public class FragmentController {

    /**
     * The tag is the simple class name, so two instances of one class share it and
     * findFragmentByTag returns only one of them.
     */
    public static String getTag(Fragment fragment) {
        return fragment.getClass().getSimpleName();
    }

    /**
     * Puts the fragment into the container in place of what it holds; used for a screen's first
     * content.
     */
    public static void initFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        // A null manager or fragment makes the call do nothing rather than throw; every helper
        // here keeps the same guard.
        if (fragmentManager == null || fragment == null) {
            return;
        }
        // replace removes what the container holds first, and nothing goes on the back stack, so
        // back does not bring the old content back.
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, getTag(fragment))
                .commitAllowingStateLoss();
    }

    /**
     * Puts the fragment over the whole page, in the activity's content view.
     */
    public static void initFragment(FragmentManager fragmentManager, Fragment fragment) {
        addFragment(fragmentManager, fragment, android.R.id.content);
    }

    /**
     * Adds the fragment on top of the container's content, or shows it again when it is already
     * added; the other fragments of that container are hidden, so it shows there alone.
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment added : fragmentManager.getFragments()) {
            if (added != fragment && added.getId() == containerId) {
                transaction.hide(added);
            }
        }
        // an add still pending in this manager counts as added (its manager is set when queued)
        if (fragment.isAdded() || fragment.getFragmentManager() == fragmentManager) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, getTag(fragment));
        }
        // now: callers use the fragment right after adding it (its view model, its list)
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Shows the fragment in the container and puts it on the back stack, so back removes it.
     */
    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        showFragment(fragmentManager, fragment, containerId, true);
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, boolean addToBackStack) {
        // Zero for both animations means none are set, since the private overload skips
        // setCustomAnimations in that case.
        showFragment(fragmentManager, fragment, containerId, 0, 0, addToBackStack);
    }

    /**
     * Shows the fragment with an enter and an exit animation, on the back stack.
     */
    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, int enterAnim, int exitAnim) {
        showFragment(fragmentManager, fragment, containerId, enterAnim, exitAnim, true);
    }

    /**
     * An already added fragment is only shown and is not put on the back stack again; a new one is
     * added and, when asked, put on the back stack under its tag, which removeFragment later looks
     * for.
     */
    private static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, int enterAnim, int exitAnim, boolean addToBackStack) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (enterAnim != 0 || exitAnim != 0) {
            // The same pair is used for pop enter and pop exit, so popping plays the same
            // animations as showing.
            transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, getTag(fragment));
            if (addToBackStack) {
                transaction.addToBackStack(getTag(fragment));
            }
        }
        // Asynchronous, unlike addFragment: the fragment is attached when the manager next runs
        // its pending transactions.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment over the whole window, on the decor view: above the content and what
     * lies on the decor view itself (a video player in full screen).
     */
    public static void showFragmentInDecorView(Activity activity, Fragment fragment) {
        // Only a FragmentActivity has a support fragment manager, and a finishing activity is
        // skipped so nothing is added to a screen that is closing.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        // a container is found by its id, and the decor view has none of its own
        View decorView = activity.getWindow().getDecorView();
        decorView.setId(R.id.fragment_decor_view);
        // Goes through the back-stack overload, so back pops the fragment off the decor view.
        showFragment(((FragmentActivity) activity).getSupportFragmentManager(), fragment, decorView.getId());
    }

    public static void hideFragment(FragmentManager fragmentManager, Fragment fragment) {
        // A fragment that is not added has nothing to hide, so the call is dropped.
        if (fragmentManager == null || fragment == null || !fragment.isAdded()) {
            return;
        }
        // now, as addFragment: a hide queued behind an add-or-show done at once would undo it
        fragmentManager.beginTransaction().hide(fragment).commitNowAllowingStateLoss();
    }

    /**
     * Removes the fragment; one that came onto the back stack is popped from it.
     */
    public static void removeFragment(FragmentManager fragmentManager, Fragment fragment) {
        if (fragmentManager == null || fragment == null || !fragment.isAdded()) {
            return;
        }
        String tag = fragment.getTag();
        // Popping is tried only when the tag names a back-stack entry and state is not saved,
        // since popBackStack throws after the state is saved; otherwise a plain remove, which is
        // allowed after a save, is committed.
        if (tag != null && !fragmentManager.isStateSaved() && isInBackStack(fragmentManager, tag)) {
            // POP_BACK_STACK_INCLUSIVE pops the named entry itself together with every entry above
            // it.
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public static void removeFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null || tag == null) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // a class's full name finds the fragment tagged with its simple name
        String simpleName = tag.substring(Math.max(tag.lastIndexOf('.'), tag.lastIndexOf('$')) + 1);
        // The tag as given is tried first, so a fragment tagged with a full name is still found;
        // null from both lookups ends in the null guard of removeFragment(Fragment).
        removeFragment(fragmentManager, fragment != null ? fragment : fragmentManager.findFragmentByTag(simpleName));
    }

    /**
     * Shows the dialog fragment, tagged with its class's simple name.
     */
    public static void showDialogFragment(FragmentManager fragmentManager, DialogFragment dialogFragment) {
        // An added dialog is not added again; it is added without a container, since a dialog
        // fragment shows in its own window.
        if (fragmentManager == null || dialogFragment == null || dialogFragment.isAdded()) {
            return;
        }
        fragmentManager.beginTransaction().add(dialogFragment, getTag(dialogFragment)).commitAllowingStateLoss();
    }

    /**
     * Offers back to the visible fragments, top first, then pops the back stack.
     *
     * @return true when back was consumed here
     */
    public static boolean onBackPressed(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        // Walks from the end of the list, so the last added fragment is asked first.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            // Only visible NewBaseFragment instances are asked, and the first that returns true
            // ends the walk.
            if (fragment instanceof NewBaseFragment && fragment.isVisible()
                    && ((NewBaseFragment<?>) fragment).onBackPressed()) {
                return true;
            }
        }
        // Pops only when no fragment consumed back; after the state is saved it returns false
        // instead, so the activity handles back.
        if (fragmentManager.getBackStackEntryCount() > 0 && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Linear scan of back-stack entry names, which showFragment sets to the fragment's tag.
     */
    private static boolean isInBackStack(FragmentManager fragmentManager, String tag) {
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (tag.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }
}
