/*
 * Holds typed references to the views of one feedback element, so callers read fields instead of
 * repeating findViewById. Either inflate overload builds the view tree from
 * R.layout.element_feedback and hands its root to bind. bind looks up each of the 25 required
 * child IDs in a fixed order, casts the root to LinearLayout and calls the private constructor. If
 * any lookup returns null, bind throws instead of returning a partly filled binding, so every
 * public field is non-null once a binding exists. The binding only stores references and reads or
 * writes no view state itself.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

/**
 * A view binding class for the following layout: <code>res/layout/element_feedback.xml</code>
 */
public final class ElementFeedbackBinding implements ViewBinding {
    /**
     * The root passed to bind, kept private and exposed through getRoot as the ViewBinding
     * contract requires; it is the same object bind cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields below are final and assigned once by the constructor, so a binding never
     * switches to other views after it is created.
     */
    @NonNull
    public final ProgressBar appCompatSeekBar1;

    @NonNull
    public final ProgressBar appCompatSeekBar2;

    @NonNull
    public final ProgressBar appCompatSeekBar3;

    @NonNull
    public final ProgressBar appCompatSeekBar4;

    @NonNull
    public final ProgressBar appCompatSeekBar5;

    @NonNull
    public final MaterialTextView globalRating;

    @NonNull
    public final MaterialTextView imageView;

    @NonNull
    public final MaterialTextView imageView1;

    @NonNull
    public final MaterialTextView imageView2;

    @NonNull
    public final MaterialTextView imageView3;

    @NonNull
    public final MaterialTextView imageView4;

    /**
     * The one field typed AppCompatRatingBar; the view behind R.id.mainRatingBar must be of that
     * class, since bind assigns the lookup result straight to this type.
     */
    @NonNull
    public final AppCompatRatingBar mainRatingBar;

    @NonNull
    public final ConstraintLayout rating1;

    @NonNull
    public final ConstraintLayout rating2;

    @NonNull
    public final ConstraintLayout rating3;

    @NonNull
    public final ConstraintLayout rating4;

    @NonNull
    public final ConstraintLayout rating5;

    @NonNull
    public final MaterialTextView totalRating;

    @NonNull
    public final MaterialTextView txvLabel;

    @NonNull
    public final MaterialTextView txvPercentage1;

    @NonNull
    public final MaterialTextView txvPercentage2;

    @NonNull
    public final MaterialTextView txvPercentage3;

    @NonNull
    public final MaterialTextView txvPercentage4;

    @NonNull
    public final MaterialTextView txvPercentage5;

    @NonNull
    public final MaterialTextView txvQuestion;

    /**
     * Private so instances come only from bind, which has already checked every argument for null;
     * the constructor does no checks of its own and only stores each reference.
     */
    private ElementFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar appCompatSeekBar1, @NonNull ProgressBar appCompatSeekBar2,
            @NonNull ProgressBar appCompatSeekBar3, @NonNull ProgressBar appCompatSeekBar4,
            @NonNull ProgressBar appCompatSeekBar5, @NonNull MaterialTextView globalRating,
            @NonNull MaterialTextView imageView, @NonNull MaterialTextView imageView1,
            @NonNull MaterialTextView imageView2, @NonNull MaterialTextView imageView3,
            @NonNull MaterialTextView imageView4, @NonNull AppCompatRatingBar mainRatingBar,
            @NonNull ConstraintLayout rating1, @NonNull ConstraintLayout rating2,
            @NonNull ConstraintLayout rating3, @NonNull ConstraintLayout rating4,
            @NonNull ConstraintLayout rating5, @NonNull MaterialTextView totalRating,
            @NonNull MaterialTextView txvLabel, @NonNull MaterialTextView txvPercentage1,
            @NonNull MaterialTextView txvPercentage2, @NonNull MaterialTextView txvPercentage3,
            @NonNull MaterialTextView txvPercentage4, @NonNull MaterialTextView txvPercentage5,
            @NonNull MaterialTextView txvQuestion) {
        this.rootView = rootView;
        this.appCompatSeekBar1 = appCompatSeekBar1;
        this.appCompatSeekBar2 = appCompatSeekBar2;
        this.appCompatSeekBar3 = appCompatSeekBar3;
        this.appCompatSeekBar4 = appCompatSeekBar4;
        this.appCompatSeekBar5 = appCompatSeekBar5;
        this.globalRating = globalRating;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.mainRatingBar = mainRatingBar;
        this.rating1 = rating1;
        this.rating2 = rating2;
        this.rating3 = rating3;
        this.rating4 = rating4;
        this.rating5 = rating5;
        this.totalRating = totalRating;
        this.txvLabel = txvLabel;
        this.txvPercentage1 = txvPercentage1;
        this.txvPercentage2 = txvPercentage2;
        this.txvPercentage3 = txvPercentage3;
        this.txvPercentage4 = txvPercentage4;
        this.txvPercentage5 = txvPercentage5;
        this.txvQuestion = txvQuestion;
    }

    /**
     * Returns the same LinearLayout instance that bind received, for use as the view to display or
     * add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with no parent, LayoutInflater creates no layout
     * params for the root, so its layout_* attributes take effect only once it is added somewhere
     * with params.
     */
    @NonNull
    public static ElementFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElementFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // parent's type while still returning the inflated root rather than parent, and bind needs
        // that root to find the child IDs.
        View root = inflater.inflate(R.layout.element_feedback, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true, parent must be
        // non-null, otherwise addView is called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElementFeedbackBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; each step assigns it before calling
        // findViewById, so when a lookup fails and breaks out of the labeled block it still names
        // the missing view.
        int id;
        // Labeled block used as an early exit: every null check breaks to the error path after the
        // block, and only a run where all 25 lookups succeed reaches the return inside it. Lookups
        // run in a fixed order, so the first missing ID in that order is the one reported; if
        // txvPercentage3 and txvQuestion are both absent, the message names txvPercentage3.
        missingId: {
            id = R.id.appCompatSeekBar1;
            // findViewById searches rootView and its descendants and is generic, so assigning its
            // result to a ProgressBar variable casts it; a view with this ID of another class
            // makes bind throw ClassCastException rather than take the missing-ID path.
            ProgressBar appCompatSeekBar1 = rootView.findViewById(id);
            if (appCompatSeekBar1 == null) {
                break missingId;
            }

            id = R.id.appCompatSeekBar2;
            ProgressBar appCompatSeekBar2 = rootView.findViewById(id);
            if (appCompatSeekBar2 == null) {
                break missingId;
            }

            id = R.id.appCompatSeekBar3;
            ProgressBar appCompatSeekBar3 = rootView.findViewById(id);
            if (appCompatSeekBar3 == null) {
                break missingId;
            }

            id = R.id.appCompatSeekBar4;
            ProgressBar appCompatSeekBar4 = rootView.findViewById(id);
            if (appCompatSeekBar4 == null) {
                break missingId;
            }

            id = R.id.appCompatSeekBar5;
            ProgressBar appCompatSeekBar5 = rootView.findViewById(id);
            if (appCompatSeekBar5 == null) {
                break missingId;
            }

            id = R.id.globalRating;
            MaterialTextView globalRating = rootView.findViewById(id);
            if (globalRating == null) {
                break missingId;
            }

            id = R.id.imageView;
            MaterialTextView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView1;
            MaterialTextView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            MaterialTextView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            MaterialTextView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            MaterialTextView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.mainRatingBar;
            AppCompatRatingBar mainRatingBar = rootView.findViewById(id);
            if (mainRatingBar == null) {
                break missingId;
            }

            id = R.id.rating1;
            ConstraintLayout rating1 = rootView.findViewById(id);
            if (rating1 == null) {
                break missingId;
            }

            id = R.id.rating2;
            ConstraintLayout rating2 = rootView.findViewById(id);
            if (rating2 == null) {
                break missingId;
            }

            id = R.id.rating3;
            ConstraintLayout rating3 = rootView.findViewById(id);
            if (rating3 == null) {
                break missingId;
            }

            id = R.id.rating4;
            ConstraintLayout rating4 = rootView.findViewById(id);
            if (rating4 == null) {
                break missingId;
            }

            id = R.id.rating5;
            ConstraintLayout rating5 = rootView.findViewById(id);
            if (rating5 == null) {
                break missingId;
            }

            id = R.id.totalRating;
            MaterialTextView totalRating = rootView.findViewById(id);
            if (totalRating == null) {
                break missingId;
            }

            id = R.id.txvLabel;
            MaterialTextView txvLabel = rootView.findViewById(id);
            if (txvLabel == null) {
                break missingId;
            }

            id = R.id.txvPercentage1;
            MaterialTextView txvPercentage1 = rootView.findViewById(id);
            if (txvPercentage1 == null) {
                break missingId;
            }

            id = R.id.txvPercentage2;
            MaterialTextView txvPercentage2 = rootView.findViewById(id);
            if (txvPercentage2 == null) {
                break missingId;
            }

            id = R.id.txvPercentage3;
            MaterialTextView txvPercentage3 = rootView.findViewById(id);
            if (txvPercentage3 == null) {
                break missingId;
            }

            id = R.id.txvPercentage4;
            MaterialTextView txvPercentage4 = rootView.findViewById(id);
            if (txvPercentage4 == null) {
                break missingId;
            }

            id = R.id.txvPercentage5;
            MaterialTextView txvPercentage5 = rootView.findViewById(id);
            if (txvPercentage5 == null) {
                break missingId;
            }

            id = R.id.txvQuestion;
            MaterialTextView txvQuestion = rootView.findViewById(id);
            if (txvQuestion == null) {
                break missingId;
            }

            // The cast assumes the root of the tree is a LinearLayout; any other root type throws
            // ClassCastException here, after all child lookups have passed.
            return new ElementFeedbackBinding((LinearLayout) rootView, appCompatSeekBar1,
                    appCompatSeekBar2, appCompatSeekBar3, appCompatSeekBar4, appCompatSeekBar5,
                    globalRating, imageView, imageView1, imageView2, imageView3, imageView4,
                    mainRatingBar, rating1, rating2, rating3, rating4, rating5, totalRating,
                    txvLabel, txvPercentage1, txvPercentage2, txvPercentage3, txvPercentage4,
                    txvPercentage5, txvQuestion);
        }
        // Reached only from a break; getResourceName turns the int ID into its package:type/entry
        // name for the message, and throws Resources.NotFoundException itself if the ID is unknown
        // to the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a fully populated binding or
        // an exception, and need no null checks on the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
