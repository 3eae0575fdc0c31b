/*
 * Binds the root and two child views of an image upload element: inflate builds the tree from
 * R.layout.element_image_upload and passes its root to bind. bind finds the ProgressBar and
 * MaterialTextView by ID and requires a ConstraintLayout root; a missing view makes it throw, so
 * both public fields are non-null on any returned binding.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

/**
 * A view binding class for the following layout: <code>res/layout/element_image_upload.xml</code>
 */
public final class ElementImageUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView title;

    private ElementImageUploadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElementImageUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.element_image_upload, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElementImageUploadBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order progress_bar then title, and id holds the last ID tried, so if
        // both views are missing the exception names progress_bar.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ElementImageUploadBinding((ConstraintLayout) rootView, progressBar, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
