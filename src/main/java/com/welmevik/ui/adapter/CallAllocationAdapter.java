/*
 * Binds a list of ServiceDetail records to assign-call cards, each showing the record's request,
 * equipment, customer and status fields. Each card's assign and reject buttons report the record
 * bound to that card to an OnItemClickListener. The adapter keeps the list given to its
 * constructor and changes it in place, so the list must be mutable and the caller sees its
 * contents change.
 */
package com.welmevik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.databinding.ElementAssignCallBinding;
import com.welmevik.model.response.ServiceDetail;

import java.util.List;

public class CallAllocationAdapter extends RecyclerView.Adapter<CallAllocationAdapter.AssignCallViewHolder> {

    private List<ServiceDetail> serviceDetails;
    private OnItemClickListener listener;

    public CallAllocationAdapter(List<ServiceDetail> serviceDetails, OnItemClickListener listener) {
        this.serviceDetails = serviceDetails;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return serviceDetails.size();
    }

    /**
     * The old rows are cleared before the new ones are copied in. The argument must therefore be a
     * different, non-null list: passing the adapter's own list leaves it empty.
     */
    public void swapData(List<ServiceDetail> serviceDetailList) {
        serviceDetails.clear();
        serviceDetails.addAll(serviceDetailList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AssignCallViewHolder holder, int position) {
        ServiceDetail serviceDetail = serviceDetails.get(position);
        holder.loadData(serviceDetail);

    }

    @NonNull
    @Override
    public AssignCallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ElementAssignCallBinding assignCallBinding = ElementAssignCallBinding.inflate(layoutInflater, parent, false);
        return new AssignCallViewHolder(assignCallBinding);
    }

    /**
     * One holder serves as the click listener for both buttons, and onClick tells them apart by
     * view identity.
     */
    public class AssignCallViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ElementAssignCallBinding binding;

        private ServiceDetail serviceDetail;

        public AssignCallViewHolder(@NonNull ElementAssignCallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are attached once per holder rather than on each bind. onClick therefore
            // relies on the serviceDetail field to know which record is currently shown.
            binding.buttonAssign.setOnClickListener(this);
            binding.buttonReject.setOnClickListener(this);
        }

        public void loadData(ServiceDetail serviceDetail) {
            // Holders are recycled, so this field always holds the record from the latest bind,
            // and clicks report that record.
            this.serviceDetail = serviceDetail;

            binding.txtRequestNo.setText(serviceDetail.getSerRequestNO());
            binding.txtServiceOrderNo.setText(serviceDetail.getSerOrderNO());
            binding.txtEsn.setText(serviceDetail.getEsn());
            binding.txtEquipDesc.setText(serviceDetail.getEquipDesc());
            binding.txtHMR.setText(serviceDetail.getHmr());
            binding.txtAPB.setText(serviceDetail.getApb());
            binding.txtVOC.setText(serviceDetail.getVoc());
            binding.txtCustomerName.setText(serviceDetail.getCustname());
            binding.txtCustomerNo.setText(serviceDetail.getCustMob());
            binding.txtCustomerLoc.setText(serviceDetail.getCustLoc());
            binding.txtDOC.setText(serviceDetail.getDoc());
            binding.txtCallStatus.setText(serviceDetail.getCallStat());
            binding.txtReqType.setText(serviceDetail.getReqType());

            binding.txtCreatedOn.setText(serviceDetail.getCreatedON());

            try {
                binding.txtCreatedOn.setText(serviceDetail.getCreatedON());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.txtDOC.setText(serviceDetail.getDoc());
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.txtCreatedBy.setText(serviceDetail.getCreatedBY());
            binding.txtAmcNonAmc.setText(serviceDetail.getAmc());



            binding.txtWarrantyStatus.setText(serviceDetail.getWarrantyStat());
            binding.txtCallAgeing.setText(serviceDetail.getAgeing());

        }

        @Override
        public void onClick(View v) {
            if (v == binding.buttonAssign) {
                // A null listener is allowed; the clicks are then ignored.
                if (listener != null) {
                    listener.onAssignClick(serviceDetail);
                }
            }
            if (v == binding.buttonReject) {
                if (listener != null) {
                    listener.onRejectClick(serviceDetail);
                }
            }
        }
    }

    public interface OnItemClickListener{
        void onAssignClick(ServiceDetail serviceDetail);
        void onRejectClick(ServiceDetail serviceDetail);
    }
}
