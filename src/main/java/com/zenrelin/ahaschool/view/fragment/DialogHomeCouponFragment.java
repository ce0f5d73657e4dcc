/*
 * Shows a dialog that displays a coupon count and a button. The button writes "1" to the home
 * coupon tips column of the meta table and then closes the dialog. The count is passed through the
 * fragment arguments, read back in initPageArguments and written again on state save, so it
 * survives recreation.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.basic.framework.Constants;

public class DialogHomeCouponFragment extends BaseDialogFragment {
    private static final String ARGUMENT_TICKET_NUM = "argumentNum";
    private int ticketNum;
    private String type;

    public static DialogHomeCouponFragment getInstance(String type, int ticketNum){
        DialogHomeCouponFragment fragment = new DialogHomeCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_TICKET_NUM, ticketNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        // Arguments must hold the count under ARGUMENT_TICKET_NUM; if the key is missing, getInt
        // yields 0.
        ticketNum = arguments.getInt(ARGUMENT_TICKET_NUM);
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        outState.putInt(ARGUMENT_TICKET_NUM, ticketNum);
    }

    @Override
    public void initView(View rootView) {
        TextView tvNum = (TextView) rootView.findViewById(R.id.tv_dialog_ticket_num);
        tvNum.setText(String.valueOf(ticketNum));
        rootView.findViewById(R.id.tv_dialog_ticket_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written before dismissing. dismissAllowingStateLoss then closes the
                // dialog even if the host has already saved its state.
                DBMetaUtil.update(Constants.Table.META_CLOUMN.HOME_WATCH_COUPON_TIPS, "1");
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_watch_ticket;
    }

    /**
     * A tap outside the dialog does not close it, so the button is the way to dismiss it from the
     * touch area.
     */
    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }
}
