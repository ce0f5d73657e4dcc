/*
 * Shows honor certificates as a list of cover images whose aspect ratio depends on a type string
 * given at construction. A tap on a row is reported to an optional listener and also sent to the
 * SensorsData and ThinkingData click trackers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.HonorCertificateBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CertificateListAdapter extends RecyclerView.Adapter<CertificateListAdapter.ViewHolder> {

    private List<HonorCertificateBean> dataSet;
    private OnRecyclerViewItemClickListener<HonorCertificateBean> onItemClickListener;

    /**
     * Decides the image aspect ratio in onBindViewHolder: "1" and "2" each select a ratio, and any
     * other value leaves the layout's own ratio unchanged.
     */
    private String type;

    public CertificateListAdapter(List<HonorCertificateBean> dataSet, String type,OnRecyclerViewItemClickListener<HonorCertificateBean> onItemClickListener) {
        this.type = type;
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_study_certificate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HonorCertificateBean honorCertificateBean = dataSet.get(position);

        // The ratio is set before the null check, so even a row with a null certificate gets the
        // size for the current type.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.ivStudyCertificate.getLayoutParams();

        if (ObjectUtil.equals(this.type, "1")) {
            // As a ConstraintLayout dimension ratio a single number means width over height, so
            // 0.64 makes the image taller than it is wide and 0.56 taller still.
            lp.dimensionRatio = "0.64";
        } else if (ObjectUtil.equals(this.type, "2")) {
            lp.dimensionRatio = "0.56";
        }

        if (honorCertificateBean == null) {
            return;
        }
        PictureLoadManager.loadPictureInList(honorCertificateBean.cover_url, null, holder.ivStudyCertificate);
        // The listener is optional; the trackers are called whether or not it is set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onRecyclerViewClick(honorCertificateBean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataSet == null ? 0 : dataSet.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivStudyCertificate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivStudyCertificate = itemView.findViewById(R.id.iv_study_certificate_pic);
        }
    }
}
