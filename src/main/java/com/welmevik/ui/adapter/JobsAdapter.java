/*
 * Shows job records as cards in one of two modes chosen at construction. When accept is set, a
 * card shows accept and reject buttons. Otherwise it shows a notification area, and the card is
 * coloured by the record's call status. Clicks on the card, the buttons or the notification area
 * go to a JobAdapterListener together with the holder's current adapter position. swapData and
 * remove change the list passed to the constructor in place, so that list must be mutable and is
 * shared with the caller.
 */
package com.welmevik.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.R;
import com.welmevik.databinding.ElementJobBinding;
import com.welmevik.model.response.ServiceDetail;

import java.util.ArrayList;
import java.util.List;

public class JobsAdapter extends RecyclerView.Adapter<JobsAdapter.ViewHolder> {

    public ArrayList<ServiceDetail> newJobArrayList;
    public boolean accept;
    public int boxColor;
    private JobAdapterListener mListner;
    private Context context;
    private boolean isActive;

    public JobsAdapter(ArrayList<ServiceDetail> newJobArrayList, boolean accept, int boxColor, JobAdapterListener mListner, Context context) {

        this.newJobArrayList = newJobArrayList;
        this.accept = accept;
        this.boxColor = boxColor;
        this.mListner = mListner;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return newJobArrayList.size();
    }

    /**
     * The position is looked up before removal, because afterwards the record is no longer in the
     * list. Both indexOf and remove match the first element equal to the argument.
     */
    public void remove(ServiceDetail serviceDetail) {
        int position = newJobArrayList.indexOf(serviceDetail);
        newJobArrayList.remove(serviceDetail);
        notifyItemRemoved(position);
    }

    /**
     * Only the main title is bold. For "Status" and "Open", the text becomes "Status Open" with
     * characters 0 to 5 spanned. The exclusive-exclusive flag keeps text inserted at either edge
     * out of the bold span.
     */
    public void setTextWithSpan(TextView view, String mainTitle, String subTitle) {
        SpannableString text = new SpannableString(mainTitle + " " + subTitle);
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, mainTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }

    /**
     * A null argument just empties the list, so the view shows no rows.
     */
    public void swapData(List<ServiceDetail> serviceDetails) {
        newJobArrayList.clear();
        if (serviceDetails != null) {
            newJobArrayList.addAll(serviceDetails);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceDetail serviceDetail = newJobArrayList.get(position);
        holder.bind(serviceDetail);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ElementJobBinding elementJobBinding = ElementJobBinding.inflate(layoutInflater, parent, false);

        return new ViewHolder((elementJobBinding));
    }

    public interface JobAdapterListener {
        void onItemClick(ServiceDetail serviceDetail, int position, String callStatus, boolean activeStatus);

        void onAcceptBtnClick(ServiceDetail serviceDetail, int position);

        void onRejectBtnClick(ServiceDetail serviceDetail, int position);

        void onNotificationClick(ServiceDetail serviceDetail, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ElementJobBinding binding;

        public ViewHolder(@NonNull ElementJobBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * getAdapterPosition is read at click time, so it reflects where the row is now rather
         * than where it was when bound. mListner is called without a null check, so a listener
         * must always be supplied.
         */
        private void onItemClicked(ServiceDetail serviceDetail, View v) {
            mListner.onItemClick(serviceDetail, getAdapterPosition(), serviceDetail.getCallStatus(), serviceDetail.isActiveStatus());
        }

        private void onAcceptClicked(ServiceDetail serviceDetail, View v) {
            mListner.onAcceptBtnClick(serviceDetail, getAdapterPosition());
        }

        private void onRejectClicked(ServiceDetail serviceDetail, View v) {
            mListner.onRejectBtnClick(serviceDetail, getAdapterPosition());
        }

        private void onNotificationClicked(ServiceDetail serviceDetail, View v) {
            mListner.onNotificationClick(serviceDetail, getAdapterPosition());
        }

        public void bind(ServiceDetail serviceDetail) {

            binding.txtRequestNo.setText(serviceDetail.getSerRequestNO());
            binding.txtVoc.setText(serviceDetail.getVoc());
            binding.txtReqType.setText(serviceDetail.getReqType());
            binding.txtDefectType.setText(serviceDetail.getDefType());
            binding.txtCustomerName.setText(serviceDetail.getCustname());
            binding.txtCustomerNo.setText(serviceDetail.getCustMob());
            binding.txtLocation.setText(serviceDetail.getCustLoc());
            binding.txtPriority.setText(serviceDetail.getPriority());

            // Visibility is set in both branches, so a recycled holder never keeps the previous
            // mode's layout.
            if (accept) {
                binding.acceptRejectLL.setVisibility(View.VISIBLE);
                binding.notificationContainer.setVisibility(View.GONE);
            } else {
                binding.acceptRejectLL.setVisibility(View.GONE);
                binding.notificationContainer.setVisibility(View.VISIBLE);
                // Status codes are compared case-insensitively: "E" or "e" gives red, "S" gives
                // tabText1, and any other value, including null, gives colorPrimary. In accept
                // mode the card colour is not set here.
                if (serviceDetail.getCallStatus() != null && serviceDetail.getCallStatus().equalsIgnoreCase("E")) {
                    binding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.red));
                } else if (serviceDetail.getCallStatus() != null && serviceDetail.getCallStatus().equalsIgnoreCase("S")) {
                    binding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.tabText1));
                } else {
                    binding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                }
            }

            // Listeners are replaced on every bind, so the lambdas capture the record now shown
            // rather than one from an earlier binding of this recycled holder.
            binding.parentLayout.setOnClickListener(v -> onItemClicked(serviceDetail, v));

            binding.buttonAccept.setOnClickListener(v -> onAcceptClicked(serviceDetail, v));

            binding.buttonReject.setOnClickListener(v -> onRejectClicked(serviceDetail, v));

            binding.notificationContainer.setOnClickListener(v -> onNotificationClicked(serviceDetail, v));
        }
    }
}
