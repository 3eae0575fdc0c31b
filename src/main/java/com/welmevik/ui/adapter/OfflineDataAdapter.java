/*
 * Lists OfflineModel records, each row showing its request number and category with a sync button.
 * Tapping the button hands that row's record to the listener given to the constructor, which
 * performs the sync.
 */
package com.welmevik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.databinding.ElementOfflineBinding;
import com.welmevik.model.response.OfflineModel;

import java.util.List;

public class OfflineDataAdapter extends RecyclerView.Adapter<OfflineDataAdapter.ViewHolder> {

    private List<OfflineModel> dataArrayList;
    private OnOfflineItemListener mListner;

    // Interface to handle item clicks
    public interface OnOfflineItemListener {
        void onItemClick(OfflineModel item);
    }

    // ViewHolder class to hold references to views
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated view binding for element_offline; the item views are reached through it rather
         * than through findViewById.
         */
        public final ElementOfflineBinding binding;

        public ViewHolder(@NonNull ElementOfflineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * The clicked view is not used; only the record is passed on.
         */
        private void onSyncButtonClick(OfflineModel item,View view) {
            mListner.onItemClick(item);
        }

        /**
         * Labels are built by concatenation, so a null request number or type shows as the text
         * "null".
         */
        public void bindData(OfflineModel item) {
            binding.textViewServiceID.setText("Request No. : "+item.getReqNumber());
            binding.textViewCallCategory.setText("Category. : "+item.getFsrType());
            // The lambda captures the record bound at that moment, and a rebind of the holder
            // replaces it with the new one.
            binding.buttonSync.setOnClickListener(v -> onSyncButtonClick(item,v));
        }
    }

    public OfflineDataAdapter(List<OfflineModel> dataArrayList, OnOfflineItemListener listener) {
        this.dataArrayList = dataArrayList;
        this.mListner = listener;
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(dataArrayList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ElementOfflineBinding binding = ElementOfflineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }
}
