/*
 * Shows a list of image uploads, each row with a title and a progress bar that follows the
 * entity's progress value through an observer tied to the fragment. New items go to the top, and
 * changes and removals are located by the item's index in the list.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.databinding.ElementImageUploadBinding;

import java.util.ArrayList;
import java.util.List;

public class ImageUploadAdapter extends RecyclerView.Adapter<ImageUploadAdapter.ViewHolder> {

    private Fragment fragment;
    /**
     * Public, but edits made directly to this list bypass the notify calls, so the view is not
     * told about them.
     */
    public List<ImageUploadEntity> entities;

    public ImageUploadAdapter(Fragment fragment) {
        this.fragment = fragment;
        entities = new ArrayList<>();
    }

    public void addItem(ImageUploadEntity image) {
        // Inserted at index 0 so the newest upload shows first.
        entities.add(0, image);
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void notifyItemChanged(ImageUploadEntity detail) {
        try {
            // indexOf matches by the entity's equals and gives -1 when the item is absent.
            int pos = entities.indexOf(detail);
            notifyItemChanged(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeItem(ImageUploadEntity item) {
        try {
            // The index is taken before removal, because afterwards the item can no longer be
            // found in the list.
            int pos = entities.indexOf(item);
            entities.remove(item);
            notifyItemRemoved(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(entities.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ElementImageUploadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ElementImageUploadBinding binding;
        /**
         * Kept so the next bind can detach this holder's observer from the old entity, which stops
         * a recycled row from showing another item's progress.
         */
        private ImageUploadEntity boundEntity;
        private Observer<Integer> progressObserver;

        public ViewHolder(@NonNull ElementImageUploadBinding detailBinding) {
            super(detailBinding.getRoot());
            this.binding = detailBinding;
        }

        public void bind(ImageUploadEntity entity) {
            binding.title.setText(entity.getTitle());

            // The observer is tied to the fragment's lifecycle, so the previous one is removed
            // explicitly when the row is rebound.
            if (boundEntity != null && progressObserver != null) {
                boundEntity.getProgress().removeObserver(progressObserver);
            }
            boundEntity = entity;
            progressObserver = new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // Each new value is written straight to the bar, so its range must fit the
                    // bar's maximum.
                    binding.progressBar.setProgress(integer);
                }
            };
            entity.getProgress().observe(fragment, progressObserver);
        }
    }

}
