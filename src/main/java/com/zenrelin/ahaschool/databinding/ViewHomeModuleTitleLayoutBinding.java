/*
 * Binds a layout whose single title TextView is inflated straight into a caller-supplied parent,
 * and that parent becomes the binding's root. inflate attaches the layout's views to the parent
 * and then binds the parent itself. bind throws a NullPointerException naming the ID if the title
 * is not found under the given view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

import java.util.Objects;

public final class ViewHomeModuleTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvHomeModuleTitleLayoutTitle;

    private ViewHomeModuleTitleLayoutBinding(@NonNull View rootView,
            @NonNull TextView tvHomeModuleTitleLayoutTitle) {
        this.rootView = rootView;
        this.tvHomeModuleTitleLayoutTitle = tvHomeModuleTitleLayoutTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeModuleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws NullPointerException with the message "parent" at once, since the inflation below
        // attaches into parent and bind then uses it as the root.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, so bind searches for the
        // title under parent rather than under a separate root.
        inflater.inflate(R.layout.view_home_module_title_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewHomeModuleTitleLayoutBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing, breaks out to the error below.
        int id;
        missingId: {
            id = R.id.tv_home_module_title_layout_title;
            TextView tvHomeModuleTitleLayoutTitle = rootView.findViewById(id);
            if (tvHomeModuleTitleLayoutTitle == null) {
                break missingId;
            }

            // Keeps rootView as a plain View without any cast, so any view type is accepted as the
            // root.
            return new ViewHomeModuleTitleLayoutBinding(rootView, tvHomeModuleTitleLayoutTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
