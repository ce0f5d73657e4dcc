/*
 * Wraps whichever of a Context, BaseActivity or Fragment a caller holds, so activity launches can
 * go through one object. Each constructor fills every field it can derive. The two launch methods
 * try the held objects in a fixed order and do nothing when all of them are null.
 */
package com.zenrelin.ahaschool.basic.base;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class AhaschoolHost {

    public Context context;
    public BaseActivity activity;
    public Fragment fragment;

    public AhaschoolHost(Context context) {
        this.context = context;
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    public AhaschoolHost(BaseActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public AhaschoolHost(Fragment fragment) {
        this.fragment = fragment;
        // A null fragment leaves all three fields null, so both launch methods then do nothing.
        if (fragment != null) {
            this.context = fragment.getActivity();
            this.activity = (BaseActivity) fragment.getActivity();
        }
    }

    public void startActivity(Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            if (fragment != null) {
                fragment.startActivity(intent);
            } else {
                if (context != null) {
                    context.startActivity(intent);
                }
            }
        }
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // The fragment goes first so that its own onActivityResult receives the result. With only
        // a plain context, the intent starts without a request code and no result comes back.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                if (context != null) {
                    context.startActivity(intent);
                }
            }
        }
    }
}
