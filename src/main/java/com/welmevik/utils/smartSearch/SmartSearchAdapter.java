package com.welmevik.utils.smartSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmevik.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows SearchList rows and filters them by a case-insensitive substring match.
 */
public class SmartSearchAdapter extends BaseAdapter {

  //list to hold the records
  private final List<SearchList> searchListList;
  /**
   * Full copy taken at construction; filter always rebuilds from this, so earlier filters never
   * shrink later results.
   */
  private final ArrayList<SearchList> arraylist;
  private final LayoutInflater inflater;
  private final Context mContext;

  /**
   * Initialize the adapter
   */
  public SmartSearchAdapter(Context context, List<SearchList> searchListList) {
    mContext = context;
    // The caller's list is kept, not copied, and filter clears and refills it in place.
    this.searchListList = searchListList;
    inflater = LayoutInflater.from(mContext);
    this.arraylist = new ArrayList<>();
    this.arraylist.addAll(searchListList);
  }

  /**
   * Filters the records as per sent text.
   * Call the {@link #notifyDataSetChanged()}  method to reflect the changes
   *
   * @param charText : query to be searched
   */
  public void filter(String charText) {

    // Query and models are both lowered with the default locale so the match ignores case.
    charText = charText.toLowerCase(Locale.getDefault());

    searchListList.clear();
    // An empty query restores every record.
    if (charText.length() == 0) {
      searchListList.addAll(arraylist);
    } else {
      // Matches keep their order from the full copy, e.g. "an" on [Goa, Kerala, Assam] keeps only
      // Kerala.
      for (SearchList searchData : arraylist) {
        if (searchData.getmodel().toLowerCase(Locale.getDefault()).contains(charText)) {
          searchListList.add(searchData);
        }
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Decide the size of list
   *
   * @return Size of the list to be populated
   */
  @Override
  public int getCount() {
    return searchListList.size();
  }

  /**
   * Get the Item details based on position
   *
   * @param position : current position of the view
   * @return Search List
   */
  @Override
  public SearchList getItem(int position) {
    return searchListList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions in the filtered list, not original indexes.
    return position;
  }

  /**
   * Generate a view for the object based on position
   *
   * @return View
   */
  @Override
  public View getView(final int position, View view, ViewGroup parent) {

    final ViewHolder holder;
    // Rows are recycled; the holder saved in the view's tag spares a new findViewById.
    if (view == null) {
      holder = new ViewHolder();
      view = inflater.inflate(R.layout.smart_search_item, null);
      // Locate the TextViews in smart_search_item.xml
      holder.model = view.findViewById(R.id.product_name);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    // Set the results into TextViews
    holder.model.setText(searchListList.get(position).getmodel());
    // The original index rides on the TextView's tag so a click maps back to the unfiltered list.
    holder.model.setTag(searchListList.get(position).getIndex());

    return view;
  }

  public static class ViewHolder {
    public TextView model;
  }
}
