/*
 * A right-side share dialog that takes its width, gravity, animation, guide text and share
 * handling from DialogRightShareFragment, and changes only the list adapter and the layout.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.ShareSceneBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.view.adapter.DialogAttendClassShareRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.DialogShareRecyclerAdapter;

import java.util.ArrayList;

public class DialogAttendClassShareFragment extends DialogRightShareFragment {

    /**
     * There is no default-scene overload here, so the caller must pass the scene list; calling the
     * inherited static getInstance would create a DialogRightShareFragment, not this class.
     */
    public static DialogAttendClassShareFragment getInstance(ShareRequest shareRequest, ArrayList<ShareSceneBean> dataSet) {
        DialogAttendClassShareFragment dialogFragment = new DialogAttendClassShareFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SHARE_REQUEST, shareRequest);
        args.putSerializable(ARG_DATA_SET, dataSet);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    protected DialogShareRecyclerAdapter createShareListAdapter() {
        // A tapped item, when not null, goes to the inherited onShare, which does the dismissing,
        // the listener check and the WeChat share.
        return new DialogAttendClassShareRecyclerAdapter(dataSet, (model, position) -> {
            if (model != null) {
                onShare(model);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_attend_class_share;
    }
}
