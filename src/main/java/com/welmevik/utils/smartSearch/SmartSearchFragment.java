/*
 * Shows a list of state names or district names in a dialog and reports the row the user taps.
 * onCreateView reads a "tag" argument and the list stored under that same key, wraps each entry
 * with its source index, and hands the rows to SmartSearchAdapter. Typing in the search box
 * filters the rows through the adapter. A tap reads the label and index back from the tapped row,
 * passes them with the tag to the listener set through setListener, and dismisses the dialog.
 */
package com.welmevik.utils.smartSearch;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welmevik.R;
import com.welmevik.databinding.FragmentSmartSearchBinding;
import com.welmevik.model.response.districts.District;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SmartSearchFragment extends DialogFragment implements AdapterView.OnItemClickListener {
  private Context mContext;
  private SmartSearchAdapter smartSearchAdapter;

  private FragmentSmartSearchBinding binding;

  private SearchList searchList;

  private ArrayList<SearchList> arraylist;

  private String tag;

  private ArrayList<String> stateList = new ArrayList<>();
  private ArrayList<District> districtList = new ArrayList<>();

  public WeakReference<OnDialogClickListener> listener;
  private CompositeDisposable disposable;

  /**
   * The search box is only shown when there are more than five rows. The adapter's filter clears
   * and refills this same list in place, while it keeps its own full copy for restoring.
   */
  private void setDataToView(ArrayList<SearchList> arraylist) {
    if (arraylist.size() <= 5) {
      binding.inputSearch.setVisibility(View.GONE);
    } else {
      binding.inputSearch.setVisibility(View.VISIBLE);
    }

    smartSearchAdapter = new SmartSearchAdapter(getActivity(), arraylist);
    binding.list.setAdapter(smartSearchAdapter);
  }

  /**
   * Used when the source list is empty. It reveals the lay container and appends a plain message
   * view to it.
   */
  private void showEmptyMsg() {
    binding.lay.setVisibility(View.VISIBLE);
    binding.inputSearch.setVisibility(View.GONE);
    TextView tv = new TextView(getActivity());
    tv.setBackgroundColor(getResources().getColor(R.color.white));
    tv.setTextColor(Color.BLACK);
    tv.setTextSize(18);
    tv.setText("No Records Found.!!");
    binding.lay.addView(tv);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    disposable = new CompositeDisposable();
  }

  @Nullable() @Override
  public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    binding = FragmentSmartSearchBinding.inflate(inflater, container, false);

    binding.list.setOnItemClickListener(this);

    // getDialog() is non-null only when the fragment is shown as a dialog. The title feature must
    // be requested before the window content is set.
    Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);

    mContext = getActivity();

    // The tag selects which argument list to read and is also reported back to the listener on a
    // click.
    tag = getArguments().getString("tag");

    if (tag.equals("stateData")) {
      stateList = getArguments().getStringArrayList("stateData");

      if (stateList.size() == 0) {
        showEmptyMsg();
      } else {
        binding.lay.setVisibility(View.GONE);
        binding.inputSearch.setVisibility(View.VISIBLE);
        arraylist = new ArrayList<SearchList>();
        // Here i is the position in the argument list. It stays attached to the row through
        // filtering, so with states [A, B, C] and the query "c", the only visible row is at
        // position 0 but still carries index 2.
        for (int i = 0; i < stateList.size(); i++) {
          searchList = new SearchList(stateList.get(i), i);
          arraylist.add(searchList);
        }
        setDataToView(arraylist);
      }
    } else if (tag.equals("districtData")) {
      districtList = getArguments().getParcelableArrayList("districtData");

      if (districtList.size() == 0) {
        showEmptyMsg();
      } else {
        binding.lay.setVisibility(View.GONE);
        binding.inputSearch.setVisibility(View.VISIBLE);
        arraylist = new ArrayList<SearchList>();
        for (int i = 0; i < districtList.size(); i++) {
          searchList = new SearchList(districtList.get(i).getDistrict(), i);
          arraylist.add(searchList);
        }
        setDataToView(arraylist);
      }
    }

    /**
     * Enables filtered search feature
     * Observes the every character
     */
    binding.inputSearch.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence old, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence old, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable allChars) {

        /** Filtering search with each new character */
        String text = binding.inputSearch.getText().toString().toLowerCase(Locale.getDefault());
        // The filter lowercases the query again and already calls notifyDataSetChanged itself.
        smartSearchAdapter.filter(text);
        smartSearchAdapter.notifyDataSetChanged();
      }
    });
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    disposable.dispose();
  }

  /**
   * update current selected item to interface
   */
  @Override public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
    // The row's TextView holds both the label and the source index, which getView stores as the
    // view's tag. Reading it from the row, not from position, keeps the original index after
    // filtering.
    TextView itemDesc = view.findViewById(R.id.product_name);
    String valDesc = itemDesc.getText().toString();
    int posVal = Integer.parseInt(itemDesc.getTag().toString());

    // The listener is held weakly. If it was never set or has been collected, the tap only
    // dismisses the dialog.
    OnDialogClickListener callback = listener != null ? listener.get() : null;
    if (callback != null) callback.OnDialogClick(tag, valDesc, posVal);
    dismiss();
  }

  /**
   * Call this before the user taps a row, or the selection is not reported.
   */
  public void setListener(OnDialogClickListener listener) {
    this.listener = new WeakReference<>(listener);
  }
}
