/*
 * Shows one row per feedback question in a RecyclerView, each with five per-rating percentage
 * bars, an averaged star rating and a total count. The adapter keeps one list that swapData
 * refills in place before redrawing. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands each Feedback to its holder's bindData. bindData first totals every
 * rating count for the question, then derives each bar's percentage and a weighted average from
 * that total, so the summing pass must come before the per-rating pass.
 */
package com.welmevik.ui.fragment.dealer.feedbackReport;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmevik.databinding.ElementFeedbackBinding;
import com.welmevik.model.response.feedback.Feedback;
import com.welmevik.model.response.feedback.RatingLt;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {
    /**
     * Owned and changed by swapData, which clears and refills it, so the list given to the
     * constructor must support clear and addAll, and later swaps change it.
     */
    private List<Feedback> model;

    public FeedbackAdapter(List<Feedback> model) {
        this.model = model;
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    /**
     * Copies the new items into the existing list instead of replacing the reference, then redraws
     * every row.
     */
    public void swapData(List<Feedback> model) {
        this.model.clear();
        this.model.addAll(model);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackViewHolder holder, int position) {
        holder.bindData(model.get(position));
    }

    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedbackViewHolder(ElementFeedbackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public ElementFeedbackBinding itemView;
        public FeedbackViewHolder(@NonNull ElementFeedbackBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
            itemView.mainRatingBar.setActivated(false);
            // Consuming every touch keeps the bar display-only, so its value changes only through
            // setRating in bindData.
            this.itemView.mainRatingBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // returning true in all cases means
                    // the system doesn't proceed to change your progress
                    // since it thinks the event has been handled
                    return true;
                }
            });
        }

        public void bindData(Feedback data){
            // Numbering follows the row's adapter position, so the first row reads "1. " followed
            // by the question id.
            itemView.txvQuestion.setText((getAdapterPosition() + 1) + ". " + data.getQuestionID());
            float totalCount = 0;
            float numerator1 = 0;
            float numerator2 = 0;
            float numerator3 = 0;
            float numerator4 = 0;
            float numerator5 = 0;
            // First pass: adds the count of every entry to the denominator, whatever its rating
            // id, and an unparsable count is logged and left out. Example: counts of 2 for id 1
            // and 6 for id 5 give a totalCount of 8.
            if (data.getRatingLt() != null) {
                for (RatingLt ratingLt:data.getRatingLt()) {
                    try {
                        totalCount = totalCount + Float.parseFloat(ratingLt.getCount());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            }
            // Holders are recycled, so all five rows are reset to zero before filling. Without
            // this, a rating id missing from this item would keep the value from the item shown
            // before.
            itemView.txvPercentage1.setText("0%");
            itemView.appCompatSeekBar1.setProgress(0);
            itemView.txvPercentage2.setText("0%");
            itemView.appCompatSeekBar2.setProgress(0);
            itemView.txvPercentage3.setText("0%");
            itemView.appCompatSeekBar3.setProgress(0);
            itemView.txvPercentage4.setText("0%");
            itemView.appCompatSeekBar4.setProgress(0);
            itemView.txvPercentage5.setText("0%");
            itemView.appCompatSeekBar5.setProgress(0);
            // Second pass: each id from 1 to 5 fills its own row with count/total*100, truncated
            // to an int, and records count times the id as that rating's weight. With the example
            // above, row 1 shows 25% and row 5 shows 75%. A repeated id overwrites its row and
            // weight, and ids outside 1 to 5 add to the total without getting a row.
            if(data.getRatingLt() != null) {
                for (RatingLt ratingLt : data.getRatingLt()) {
                    if (ratingLt.getRatingID().equalsIgnoreCase("1")) {
                        try {
                            float count = Float.parseFloat(ratingLt.getCount());
                            numerator1 = 1 * count;
                            itemView.txvPercentage1.setText((int) ((count / totalCount) * 100) + "%");
                            itemView.appCompatSeekBar1.setProgress((int) ((count / totalCount) * 100));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                    if (ratingLt.getRatingID().equalsIgnoreCase("2")) {
                        try {
                            float count = Float.parseFloat(ratingLt.getCount());
                            numerator2 = 2 * count;
                            itemView.txvPercentage2.setText((int) ((count / totalCount) * 100) + "%");
                            itemView.appCompatSeekBar2.setProgress((int) ((count / totalCount) * 100));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                    if (ratingLt.getRatingID().equalsIgnoreCase("3")) {
                        try {
                            float count = Float.parseFloat(ratingLt.getCount());
                            numerator3 = 3 * count;
                            itemView.txvPercentage3.setText((int) ((count / totalCount) * 100) + "%");
                            itemView.appCompatSeekBar3.setProgress((int) ((count / totalCount) * 100));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                    if (ratingLt.getRatingID().equalsIgnoreCase("4")) {
                        try {
                            float count = Float.parseFloat(ratingLt.getCount());
                            numerator4 = 4 * count;
                            itemView.txvPercentage4.setText((int) ((count / totalCount) * 100) + "%");
                            itemView.appCompatSeekBar4.setProgress((int) ((count / totalCount) * 100));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                    if (ratingLt.getRatingID().equalsIgnoreCase("5")) {
                        try {
                            float count = Float.parseFloat(ratingLt.getCount());
                            numerator5 = 5 * count;
                            itemView.txvPercentage5.setText((int) ((count / totalCount) * 100) + "%");
                            itemView.appCompatSeekBar5.setProgress((int) ((count / totalCount) * 100));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
                // The weighted average is the sum of id times count, divided by the total: (1*2 +
                // 5*6) / 8 = 4.0. A zero weighted sum leaves the rating at 0 without dividing.
                float rating = 0;
                float weightedSum = numerator1 + numerator2 + numerator3 + numerator4 + numerator5;
                if (weightedSum > 0.0f) {
                    rating = weightedSum / totalCount;
                }
                try {
                    // Both texts truncate to whole numbers, so an average of 4.75 reads "4 out of
                    // 5 Stars", while the rating bar below gets the unrounded 4.75.
                    itemView.totalRating.setText((int) rating + " out of 5 Stars");
                    itemView.globalRating.setText((int) totalCount + " global ratings");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                itemView.mainRatingBar.setRating(rating);
        }
    }

}
