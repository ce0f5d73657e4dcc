/*
 * A study plan guide dialog that plays a frame animation chosen by the child's gender. initView
 * builds the FrameAnimation from the frame resource ids. onDismiss releases the animation and
 * drops the reference, so it lives only from view creation until dismissal. The back key closes
 * the dialog, but a touch outside it does not.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.basic.view.common.FrameAnimation;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class DialogStudyPlanGuideFragment extends BaseDialogFragment {
    /**
     * Passed to FrameAnimation as its duration argument.
     */
    public static final int ANIMATE_MIN_DURATION = 3150;
    private FrameAnimation frameAnimation;

    public static DialogStudyPlanGuideFragment getInstance() {
        DialogStudyPlanGuideFragment dialogStudyPlanGuideFragment = new DialogStudyPlanGuideFragment();
        return dialogStudyPlanGuideFragment;
    }

    @Override
    public void initView(View contentView) {
        ImageView imageView = contentView.findViewById(R.id.iv_study_plan_guide);
        frameAnimation = new FrameAnimation(imageView, getAnimateResources(), ANIMATE_MIN_DURATION, true);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The animation is released once the dialog is dismissed, and the field is cleared so the
        // released object is not kept.
        frameAnimation.release();
        frameAnimation = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_study_plan_guide;
    }

    @Override
    public Boolean isCanceledClickKeyCodeBack() {
        return true;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * Reads the boy frames when the child's gender equals USER_SEX_BOY and the girl frames in
     * every other case. Entries without a resource come back as -1. The TypedArray is recycled
     * once the ids have been copied into a plain array.
     */
    private int[] getAnimateResources(){
        TypedArray array;
        if(ObjectUtil.equals(UserInfoManager.getInstance().getUserChildInfo().gender, Constants.UserSex.USER_SEX_BOY)){
            array = getResources().obtainTypedArray(R.array.study_plan_boy_loading);
        } else {
            array = getResources().obtainTypedArray(R.array.study_plan_girl_loading);
        }
        int count = array.length();
        int[] ids = new int[count];
        for (int i = 0; i < ids.length; i++){
            ids[i] = array.getResourceId(i, -1);
        }
        array.recycle();
        return ids;
    }
}
