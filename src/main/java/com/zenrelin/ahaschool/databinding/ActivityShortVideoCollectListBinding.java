/*
 * Binds the short video collection list layout. inflate builds
 * R.layout.activity_short_video_collect_list and passes its root to bind, which finds the title
 * bar, data container and swipe list by ID and returns them in one holder whose fields are final.
 * A missing child aborts with a NullPointerException naming its ID.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityShortVideoCollectListBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout root has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 标题栏
     */
    @NonNull
    public final AhakidTitleBar ahakidTitleBar;

    /**
     * 主数据容器
     */
    @NonNull
    public final RelativeLayout dataContainer;

    /**
     * 短视频列表
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    private ActivityShortVideoCollectListBinding(@NonNull LinearLayout rootView,
            @NonNull AhakidTitleBar ahakidTitleBar, @NonNull RelativeLayout dataContainer,
            @NonNull SwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.ahakidTitleBar = ahakidTitleBar;
        this.dataContainer = dataContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShortVideoCollectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShortVideoCollectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens on the next line, so bind
        // receives the layout root rather than the parent, and a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_short_video_collect_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShortVideoCollectListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order title bar, data container, list. id always holds the last
        // attempted ID, so after a break it names the first one that was absent.
        missingId: {
            id = R.id.ahakid_title_bar;
            AhakidTitleBar ahakidTitleBar = (AhakidTitleBar) rootView.findViewById(id);
            if (ahakidTitleBar == null) {
                break missingId;
            }

            id = R.id.data_container;
            RelativeLayout dataContainer = (RelativeLayout) rootView.findViewById(id);
            if (dataContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after all three lookups found a view of the cast type.
            return new ActivityShortVideoCollectListBinding((LinearLayout) rootView, ahakidTitleBar,
                    dataContainer, recyclerView);
        }
        // Converts the numeric ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
