/*
 * Star adapter for the not-yet-activated dialog. It passes the acquired and total star counts to
 * CourseVideoPlayStarAdapter and replaces only the item layout; counting and binding come from
 * that class.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrelin.ahaschool.R;

/**
 * 未开通 弹出框 星币
 */
public class DialogStarsUnActivationAdapter extends CourseVideoPlayStarAdapter {


    public DialogStarsUnActivationAdapter(int acquiredStar, int totalStar) {
        super(acquiredStar, totalStar);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated layout must carry whatever view ids the inherited ViewHolder looks up.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_stars_un_activiation, parent, false));
    }
}
