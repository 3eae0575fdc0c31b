/*
 * Binds the views of a job element: inflate builds the tree from R.layout.element_job and hands
 * its root to bind. bind resolves 14 child IDs in a fixed order and then calls the private
 * constructor with the LinearLayout root. parentLayout is not looked up by ID but is the root
 * itself, so it and getRoot return the same object. A missing ID makes bind throw, so every field
 * of a returned binding refers to a view that was found.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmevik.R;

/**
 * A view binding class for the following layout: <code>res/layout/element_job.xml</code>
 */
public final class ElementJobBinding implements ViewBinding {
    /**
     * Same object as parentLayout; kept private and exposed only through getRoot.
     */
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
     * The field name is the camel-case form of the layout ID notification_container, the one ID
     * here with an underscore; bind looks it up by R.id.notification_container.
     */
    @NonNull
    public final RelativeLayout notificationContainer;

    /**
     * Holds the root LinearLayout again under a public name; no separate child view backs it.
     */
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final TextView txtCustomerName;

    @NonNull
    public final TextView txtCustomerNo;

    @NonNull
    public final TextView txtDefectType;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtPriority;

    @NonNull
    public final TextView txtReqType;

    @NonNull
    public final TextView txtRequestNo;

    @NonNull
    public final TextView txtVoc;

    /**
     * Private; bind is the only caller and passes the root twice, as rootView and as parentLayout.
     */
    private ElementJobBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout acceptRejectLL,
            @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonReject,
            @NonNull MaterialCardView cardView, @NonNull LinearLayout linearLayoutLeft,
            @NonNull RelativeLayout notificationContainer, @NonNull LinearLayout parentLayout,
            @NonNull TextView txtCustomerName, @NonNull TextView txtCustomerNo,
            @NonNull TextView txtDefectType, @NonNull TextView txtLocation,
            @NonNull TextView txtPriority, @NonNull TextView txtReqType,
            @NonNull TextView txtRequestNo, @NonNull TextView txtVoc) {
        this.rootView = rootView;
        this.acceptRejectLL = acceptRejectLL;
        this.buttonAccept = buttonAccept;
        this.buttonReject = buttonReject;
        this.cardView = cardView;
        this.linearLayoutLeft = linearLayoutLeft;
        this.notificationContainer = notificationContainer;
        this.parentLayout = parentLayout;
        this.txtCustomerName = txtCustomerName;
        this.txtCustomerNo = txtCustomerNo;
        this.txtDefectType = txtDefectType;
        this.txtLocation = txtLocation;
        this.txtPriority = txtPriority;
        this.txtReqType = txtReqType;
        this.txtRequestNo = txtRequestNo;
        this.txtVoc = txtVoc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElementJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent to get matching layout params but without attaching, so the
        // returned View is the element's own root, which bind requires.
        View root = inflater.inflate(R.layout.element_job, parent, false);
        // When this is true, parent must be non-null, otherwise addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElementJobBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so the error path after the labeled block can report which
        // required view was absent.
        int id;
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

            id = R.id.notification_container;
            RelativeLayout notificationContainer = rootView.findViewById(id);
            if (notificationContainer == null) {
                break missingId;
            }

            // The root is cast directly instead of found by ID, so no null check is needed; if the
            // root is not a LinearLayout, this cast throws ClassCastException before the remaining
            // text views are looked up.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.txtCustomerName;
            TextView txtCustomerName = rootView.findViewById(id);
            if (txtCustomerName == null) {
                break missingId;
            }

            id = R.id.txtCustomerNo;
            TextView txtCustomerNo = rootView.findViewById(id);
            if (txtCustomerNo == null) {
                break missingId;
            }

            id = R.id.txtDefectType;
            TextView txtDefectType = rootView.findViewById(id);
            if (txtDefectType == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            TextView txtLocation = rootView.findViewById(id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtPriority;
            TextView txtPriority = rootView.findViewById(id);
            if (txtPriority == null) {
                break missingId;
            }

            id = R.id.txtReqType;
            TextView txtReqType = rootView.findViewById(id);
            if (txtReqType == null) {
                break missingId;
            }

            id = R.id.txtRequestNo;
            TextView txtRequestNo = rootView.findViewById(id);
            if (txtRequestNo == null) {
                break missingId;
            }

            id = R.id.txtVoc;
            TextView txtVoc = rootView.findViewById(id);
            if (txtVoc == null) {
                break missingId;
            }

            // Reached only when all 14 lookups returned non-null; rootView is cast again here for
            // the rootView argument.
            return new ElementJobBinding((LinearLayout) rootView, acceptRejectLL, buttonAccept,
                    buttonReject, cardView, linearLayoutLeft, notificationContainer, parentLayout,
                    txtCustomerName, txtCustomerNo, txtDefectType, txtLocation, txtPriority,
                    txtReqType, txtRequestNo, txtVoc);
        }
        // Runs after a break: id still holds the failed lookup's ID, for example R.id.txtLocation
        // if that was the first absent view, and getResourceName turns it into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
