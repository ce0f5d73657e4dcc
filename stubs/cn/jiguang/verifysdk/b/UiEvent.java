// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.b;

import android.view.View;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;

/**
 * A click on a custom view of the login page: the view, its callback, and whether the page
 * closes after it.
 */
public class UiEvent {

    public JVerifyUIClickCallback clickCallback;
    public boolean finish;
    public View clickIndex;
}
