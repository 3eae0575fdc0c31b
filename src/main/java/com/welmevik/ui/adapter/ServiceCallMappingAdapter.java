/*
 * Binds a list of service-mapping records to list rows. Each row shows five label/value lines and
 * a status button. getView inflates element_service_call_mapping only when no recycled row is
 * passed in, and caches that row's views in a ViewHolder stored as its tag. Later calls reuse
 * those cached views and only rebind the data. Labels are bolded by setTextWithSpan, and a tap on
 * the status button reports the row's position to the OnButtonClicked callback given at
 * construction.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmevik.R;
import com.welmevik.interfaces.OnButtonClicked;
import com.welmevik.model.response.servicemapping.ServiceMappingListModel;

import java.util.ArrayList;

public class ServiceCallMappingAdapter extends BaseAdapter {

    /**
     * Assigned directly from the constructor argument, so later changes to the caller's list show
     * up in getCount, getItem and getView.
     */
    private ArrayList<ServiceMappingListModel> mappingArrayList;
    private OnButtonClicked onButtonClicked;

    public ServiceCallMappingAdapter(ArrayList<ServiceMappingListModel> mappingArrayList, OnButtonClicked onButtonClicked) {
        this.mappingArrayList = mappingArrayList;
        this.onButtonClicked = onButtonClicked;
    }

    @Override
    public int getCount() {
        return mappingArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mappingArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the record, if the list
        // is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // convertView is null only for a fresh row. A recycled row already carries its ViewHolder
        // as its tag.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the root's XML layout params are not resolved
            // against the list view.
            convertView = vi.inflate(R.layout.element_service_call_mapping, null);
            holder = new ViewHolder();

            holder.txtRequestNo = convertView.findViewById(R.id.txtRequestNo);
            holder.txtDefectType = convertView.findViewById(R.id.txtDefectType);
            holder.txtCustomerName = convertView.findViewById(R.id.txtCustomerName);
            holder.txtCustomerNo = convertView.findViewById(R.id.txtCustomerNo);
            holder.txtDealerName = convertView.findViewById(R.id.txtDealerName);
            holder.buttonAccept = convertView.findViewById(R.id.buttonAccept);
            holder.parentLayout = convertView.findViewById(R.id.parentLayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Prefixing "" turns numeric or null fields into text. A null value is shown as the word
        // "null".
        setTextWithSpan(holder.txtRequestNo, parent.getContext().getString(R.string.request_no), "" + mappingArrayList.get(position).getRequestNo());
        setTextWithSpan(holder.txtDefectType, parent.getContext().getString(R.string.defect_type), "" + mappingArrayList.get(position).getDefectType());
        setTextWithSpan(holder.txtCustomerName, parent.getContext().getString(R.string.customer_name), "" + mappingArrayList.get(position).getCustomerName());
        setTextWithSpan(holder.txtCustomerNo, parent.getContext().getString(R.string.customer_no), "" + mappingArrayList.get(position).getCustomerNo());
        setTextWithSpan(holder.txtDealerName, parent.getContext().getString(R.string.dealer_name_), "" + mappingArrayList.get(position).getDealerName());
        holder.buttonAccept.setText(mappingArrayList.get(position).getRequestStatus());

        // Only status id 1 leaves the button green and clickable. Both branches set background and
        // enabled state because a recycled row may still hold the previous row's values.
        if (mappingArrayList.get(position).getRequestStatusId() == 1) {
            holder.buttonAccept.setBackgroundResource(R.drawable.round_green);
            holder.buttonAccept.setEnabled(true);
        } else {
            holder.buttonAccept.setBackgroundResource(R.drawable.round_disable);
            holder.buttonAccept.setEnabled(false);
        }

        // A new listener is set on every bind so the captured position matches the record now
        // shown, not the one the view was first built for.
        holder.buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClicked.onButtonCLick(position);
            }
        });
        return convertView;

    }

    /**
     * Bolds only the label part. For tag "Name:" and data "7" the text is "Name: 7", with
     * characters 0 to 4 bold and the space and value plain.
     */
    public void setTextWithSpan(TextView txt, String tag, String data) {
        SpannableString spannableString = new SpannableString(tag + " " + data);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt.setText(spannableString);
    }

    /**
     * Holds one row's views so findViewById runs only when that row is first inflated.
     */
    public static class ViewHolder {
        private TextView txtRequestNo, txtDefectType, txtCustomerName, txtCustomerNo, txtDealerName;
        private Button buttonAccept;
        private RelativeLayout parentLayout;

        private ViewHolder() {
        }
    }
}
