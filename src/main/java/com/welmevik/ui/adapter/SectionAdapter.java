/*
 * Shows an FSR's section tabs as cards, each colored by whether the section is filled. A tap on a
 * card passes the tab's name, id and current adapter position to the SectionOnClickItem listener.
 * The owner can re-color a card by changing isFilled on the list item and rebinding.
 */
package com.welmevik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.R;
import com.welmevik.databinding.ElementSectionBinding;
import com.welmevik.listner.SectionOnClickItem;
import com.welmevik.model.response.fsr.getFSR.FsrFieldTabList;

import java.util.ArrayList;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {

    public ArrayList<FsrFieldTabList> arrayList;
    private SectionOnClickItem mListner;

    // ViewHolder class to hold references to views
    public class ViewHolder extends RecyclerView.ViewHolder {
        public  ElementSectionBinding binding;

        public ViewHolder(@NonNull ElementSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        private void onSectionCardClick( FsrFieldTabList  item,View view) {
            // The position is read when the card is tapped, not when it is bound, so it follows
            // the row if items move. It can be RecyclerView.NO_POSITION if the row is being laid
            // out again.
            mListner.onItemClick(item.getTabName(), item.getTabId(),getAdapterPosition());
        }
        public void bind(FsrFieldTabList item) {
            int primaryColor = ContextCompat.getColor(itemView.getContext(), R.color.colorPrimaryDark);
            binding.cardView.setCardBackgroundColor(primaryColor);
            binding.txtSectionName.setText(item.getTabName());
            binding.cardView.setOnClickListener(v -> onSectionCardClick(item,v));

            // Filled sections get tabText1 and unfilled ones colorPrimaryDark; this color replaces
            // the one set at the top of bind.
            int cardColor =item.isFilled() ?
                     ContextCompat.getColor(itemView.getContext(), R.color.tabText1) :
                    ContextCompat.getColor(itemView.getContext(), R.color.colorPrimaryDark);

            binding.cardView.setCardBackgroundColor(cardColor);
        }
    }

    public SectionAdapter(ArrayList<FsrFieldTabList> arrayList, SectionOnClickItem listener) {
        this.arrayList = arrayList;
        this.mListner = listener;
    }

    @Override
    public int getItemCount() {
        // One card per tab; the list is read directly, so changes to it show after the adapter is
        // notified.
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(arrayList.get(position));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ElementSectionBinding binding = ElementSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

}
