/*
 * Lists bound addresses from two string lists, interleaved in one column. Even positions show
 * thirdDataSet entries and odd positions show mobileDataSet entries, and each row's index is
 * position / 2. The count is twice the longer list, so the shorter side is padded with a fixed
 * placeholder text. When both lists are null or empty, two placeholder rows still show.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;

import java.util.List;

public class AccountBindAddressRecyclerAdapter extends RecyclerView.Adapter<AccountBindAddressRecyclerAdapter.ViewHolder> {

    private List<String> thirdDataSet;
    private List<String> mobileDataSet;

    public AccountBindAddressRecyclerAdapter(List<String> thirdDataSet, List<String> mobileDataSet) {
        this.thirdDataSet = thirdDataSet;
        this.mobileDataSet = mobileDataSet;
    }

    @NonNull
    @Override
    public AccountBindAddressRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_account_bind_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountBindAddressRecyclerAdapter.ViewHolder holder, int position) {
        // For third of size 3 and mobile of size 1, the count is 6. Positions 0, 2 and 4 show
        // third[0] to third[2] and position 1 shows mobile[0]. Positions 3 and 5 map to index 1
        // and 2, which are past the mobile list, so they show the placeholder.
        if (position % 2 == 0) {
            if (thirdDataSet == null || thirdDataSet.isEmpty() || (position / 2) >= thirdDataSet.size()) {
                holder.tvAddress.setText("无");
            } else {
                holder.tvAddress.setText(thirdDataSet.get(position / 2));
            }
        } else {
            if (mobileDataSet == null || mobileDataSet.isEmpty() || (position / 2) >= mobileDataSet.size()) {
                holder.tvAddress.setText("无");
            } else {
                holder.tvAddress.setText(mobileDataSet.get(position / 2));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Only one list having data gives twice its size; both having data gives twice the larger
        // size.
        if (thirdDataSet == null || thirdDataSet.isEmpty()) {
            return mobileDataSet == null || mobileDataSet.isEmpty() ? 2 : mobileDataSet.size() * 2;
        } else {
            if (mobileDataSet == null || mobileDataSet.isEmpty()) {
                return thirdDataSet == null || thirdDataSet.isEmpty() ? 2 : thirdDataSet.size() * 2;
            }
            return 2 * (thirdDataSet.size() > mobileDataSet.size() ? thirdDataSet.size() : mobileDataSet.size());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAddress;

        ViewHolder(View itemView) {
            super(itemView);
            // The inflated row's root view must be a TextView, or this cast throws.
            tvAddress = (TextView) itemView;
        }
    }
}
