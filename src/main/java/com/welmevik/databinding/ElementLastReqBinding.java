/*
 * Binds the views of a last-request element: inflate builds the tree from
 * R.layout.element_last_req and passes the root to bind. bind resolves 11 child IDs in order and
 * builds the binding with the LinearLayout root. As in ElementJobBinding, parentLayout is the root
 * itself rather than a looked-up child. Any missing ID makes bind throw instead of returning a
 * partial binding.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmevik.R;

/**
 * A view binding class for the following layout: <code>res/layout/element_last_req.xml</code>
 */
public final class ElementLastReqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout acceptRejectLL;

    @NonNull
    public final MaterialButton buttonAccept;

    @NonNull
    public final MaterialButton buttonReject;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final LinearLayout linearLayoutLeft;

    /**
     * Refers to the same LinearLayout as rootView and getRoot.
     */
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final TextView txtActivity;

    @NonNull
    public final TextView txtCallClosureDate;

    @NonNull
    public final TextView txtCallType;

    @NonNull
    public final TextView txtCause;

    @NonNull
    public final TextView txtIssueDate;

    @NonNull
    public final TextView txtSymptom;

    /**
     * Private; only bind calls it, after confirming that each child view was found.
     */
    private ElementLastReqBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout acceptRejectLL, @NonNull MaterialButton buttonAccept,
            @NonNull MaterialButton buttonReject, @NonNull MaterialCardView cardView,
            @NonNull LinearLayout linearLayoutLeft, @NonNull LinearLayout parentLayout,
            @NonNull TextView txtActivity, @NonNull TextView txtCallClosureDate,
            @NonNull TextView txtCallType, @NonNull TextView txtCause, @NonNull TextView txtIssueDate,
            @NonNull TextView txtSymptom) {
        this.rootView = rootView;
        this.acceptRejectLL = acceptRejectLL;
        this.buttonAccept = buttonAccept;
        this.buttonReject = buttonReject;
        this.cardView = cardView;
        this.linearLayoutLeft = linearLayoutLeft;
        this.parentLayout = parentLayout;
        this.txtActivity = txtActivity;
        this.txtCallClosureDate = txtCallClosureDate;
        this.txtCallType = txtCallType;
        this.txtCause = txtCause;
        this.txtIssueDate = txtIssueDate;
        this.txtSymptom = txtSymptom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementLastReqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElementLastReqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the element's root rather than parent; parent
        // only supplies the layout params.
        View root = inflater.inflate(R.layout.element_last_req, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElementLastReqBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id set to that view's ID, and only a
        // pass where every lookup succeeds reaches the return inside.
        missingId: {
            id = R.id.acceptRejectLL;
            LinearLayout acceptRejectLL = rootView.findViewById(id);
            if (acceptRejectLL == null) {
                break missingId;
            }

            id = R.id.buttonAccept;
            MaterialButton buttonAccept = rootView.findViewById(id);
            if (buttonAccept == null) {
                break missingId;
            }

            id = R.id.buttonReject;
            MaterialButton buttonReject = rootView.findViewById(id);
            if (buttonReject == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.linearLayoutLeft;
            LinearLayout linearLayoutLeft = rootView.findViewById(id);
            if (linearLayoutLeft == null) {
                break missingId;
            }

            // Taken from the root by cast, not by findViewById, so it cannot be missing; a root
            // that is not a LinearLayout throws ClassCastException here, before the text views are
            // checked.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.txtActivity;
            // findViewById is generic, so a view with this ID of a class other than TextView
            // causes a ClassCastException at this assignment rather than the missing-ID exception.
            TextView txtActivity = rootView.findViewById(id);
            if (txtActivity == null) {
                break missingId;
            }

            id = R.id.txtCallClosureDate;
            TextView txtCallClosureDate = rootView.findViewById(id);
            if (txtCallClosureDate == null) {
                break missingId;
            }

            id = R.id.txtCallType;
            TextView txtCallType = rootView.findViewById(id);
            if (txtCallType == null) {
                break missingId;
            }

            id = R.id.txtCause;
            TextView txtCause = rootView.findViewById(id);
            if (txtCause == null) {
                break missingId;
            }

            id = R.id.txtIssueDate;
            TextView txtIssueDate = rootView.findViewById(id);
            if (txtIssueDate == null) {
                break missingId;
            }

            id = R.id.txtSymptom;
            TextView txtSymptom = rootView.findViewById(id);
            if (txtSymptom == null) {
                break missingId;
            }

            return new ElementLastReqBinding((LinearLayout) rootView, acceptRejectLL, buttonAccept,
                    buttonReject, cardView, linearLayoutLeft, parentLayout, txtActivity,
                    txtCallClosureDate, txtCallType, txtCause, txtIssueDate, txtSymptom);
        }
        // getResourceName gives the package:type/entry name of the missing ID, for example the
        // name for R.id.txtCause if that was the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers receive either a binding with every field set
        // or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
