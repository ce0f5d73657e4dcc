/*
 * Binds the activity_order_confirmation layout, rooted in a LinearLayout: inflate creates the tree
 * and passes the root to bind, which finds eleven required views by id and stores them in final
 * fields. The private constructor only copies what bind found, so every check and cast lives in
 * bind. Once built, the references do not change.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class ActivityOrderConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout dataContainer;

    @NonNull
    public final FrameLayout flOrderConfirmationPaymentFragmentContainer;

    @NonNull
    public final ImageView ivAddressIcon;

    @NonNull
    public final ImageView ivAddressRightIcon;

    /**
     * Declared as OutLineImageView, so the layout's view with this id must be that class or a
     * subclass; a plain ImageView there makes bind throw ClassCastException.
     */
    @NonNull
    public final OutLineImageView ivOrderConfirmationVideoGroupPic;

    @NonNull
    public final RelativeLayout rlUserAddressContainer;

    @NonNull
    public final TextView tvOrderConfirmationVideoGroupPrice;

    @NonNull
    public final TextView tvOrderConfirmationVideoGroupTitle;

    @NonNull
    public final TextView tvUserAddress;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserPhone;

    /**
     * Called only from bind; the three containers and eight views are passed in field order, and
     * swapping two same-typed TextView arguments would compile but misassign fields.
     */
    private ActivityOrderConfirmationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dataContainer,
            @NonNull FrameLayout flOrderConfirmationPaymentFragmentContainer, @NonNull ImageView ivAddressIcon,
            @NonNull ImageView ivAddressRightIcon, @NonNull OutLineImageView ivOrderConfirmationVideoGroupPic,
            @NonNull RelativeLayout rlUserAddressContainer,
            @NonNull TextView tvOrderConfirmationVideoGroupPrice,
            @NonNull TextView tvOrderConfirmationVideoGroupTitle, @NonNull TextView tvUserAddress,
            @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
        this.rootView = rootView;
        this.dataContainer = dataContainer;
        this.flOrderConfirmationPaymentFragmentContainer = flOrderConfirmationPaymentFragmentContainer;
        this.ivAddressIcon = ivAddressIcon;
        this.ivAddressRightIcon = ivAddressRightIcon;
        this.ivOrderConfirmationVideoGroupPic = ivOrderConfirmationVideoGroupPic;
        this.rlUserAddressContainer = rlUserAddressContainer;
        this.tvOrderConfirmationVideoGroupPrice = tvOrderConfirmationVideoGroupPrice;
        this.tvOrderConfirmationVideoGroupTitle = tvOrderConfirmationVideoGroupTitle;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and gets no parent layout params; the caller attaches
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView after inflating, since attaching during inflate makes
        // LayoutInflater return the parent and bind needs this layout's own root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderConfirmationBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Any break leaves the block with id naming the lookup that failed, skipping the
        // constructor call.
        missingId: {
            id = R.id.data_container;
            RelativeLayout dataContainer = (RelativeLayout) rootView.findViewById(id);
            if (dataContainer == null) {
                break missingId;
            }

            id = R.id.fl_order_confirmation_payment_fragment_container;
            // Lookups run in field order, so when several ids are missing the earliest wins:
            // without both fl_order_confirmation_payment_fragment_container and tv_user_phone, the
            // message names the payment container only.
            FrameLayout flOrderConfirmationPaymentFragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (flOrderConfirmationPaymentFragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_address_icon;
            ImageView ivAddressIcon = (ImageView) rootView.findViewById(id);
            if (ivAddressIcon == null) {
                break missingId;
            }

            id = R.id.iv_address_right_icon;
            ImageView ivAddressRightIcon = (ImageView) rootView.findViewById(id);
            if (ivAddressRightIcon == null) {
                break missingId;
            }

            id = R.id.iv_order_confirmation_video_group_pic;
            // Cast to OutLineImageView; a different class under this id fails here with
            // ClassCastException, not with the missing-view message.
            OutLineImageView ivOrderConfirmationVideoGroupPic = (OutLineImageView) rootView.findViewById(id);
            if (ivOrderConfirmationVideoGroupPic == null) {
                break missingId;
            }

            id = R.id.rl_user_address_container;
            RelativeLayout rlUserAddressContainer = (RelativeLayout) rootView.findViewById(id);
            if (rlUserAddressContainer == null) {
                break missingId;
            }

            id = R.id.tv_order_confirmation_video_group_price;
            TextView tvOrderConfirmationVideoGroupPrice = (TextView) rootView.findViewById(id);
            if (tvOrderConfirmationVideoGroupPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_confirmation_video_group_title;
            TextView tvOrderConfirmationVideoGroupTitle = (TextView) rootView.findViewById(id);
            if (tvOrderConfirmationVideoGroupTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_address;
            TextView tvUserAddress = (TextView) rootView.findViewById(id);
            if (tvUserAddress == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_phone;
            // Last lookup; if only tv_user_phone is missing, ten views have been found and are
            // dropped when the exception is thrown.
            TextView tvUserPhone = (TextView) rootView.findViewById(id);
            if (tvUserPhone == null) {
                break missingId;
            }

            // Reached only when all eleven views exist; the root cast fails unless bind received a
            // LinearLayout.
            return new ActivityOrderConfirmationBinding((LinearLayout) rootView, dataContainer,
                    flOrderConfirmationPaymentFragmentContainer, ivAddressIcon, ivAddressRightIcon,
                    ivOrderConfirmationVideoGroupPic, rlUserAddressContainer, tvOrderConfirmationVideoGroupPrice,
                    tvOrderConfirmationVideoGroupTitle, tvUserAddress, tvUserName, tvUserPhone);
        }
        // getResourceName gives the id's package:type/entry name, e.g. one ending in
        // id/tv_user_name if that lookup failed after nine successes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
