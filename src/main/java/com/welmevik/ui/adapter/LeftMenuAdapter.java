/*
 * Supplies rows for a list-style side menu, each showing an icon and a label taken from a
 * POJOLeftMenu entry. getView inflates the row layout only when there is no view to reuse and
 * stores the looked-up child views in the row's tag. Recycled rows then skip the findViewById
 * calls. The item id is simply the position.
 */
package com.welmevik.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmevik.R;
import com.welmevik.model.Navigation.POJOLeftMenu;

import java.util.ArrayList;

public class LeftMenuAdapter extends BaseAdapter {

    private ArrayList<POJOLeftMenu> leftMenuArrayList;

    public LeftMenuAdapter(ArrayList<POJOLeftMenu> leftMenuArrayList) {
        this.leftMenuArrayList = leftMenuArrayList;
    }

    @Override
    public int getCount() {
        return leftMenuArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return leftMenuArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout_ attributes on the row's root element
            // are not applied.
            view = inflater.inflate(R.layout.element_left_menu, null);
            holder = new ViewHolder();
            holder.ivLeftMenuIcon = view.findViewById(R.id.imageViewLeftMenuIcon);
            holder.tvLeftMenuText = view.findViewById(R.id.textViewLeftMenuText);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // getLeftMenuIcon is used as a drawable resource id, so it must name an existing resource.
        holder.ivLeftMenuIcon.setImageResource(leftMenuArrayList.get(position).getLeftMenuIcon());
        holder.tvLeftMenuText.setText(leftMenuArrayList.get(position).getLeftMenuText());

        return view;
    }

    private static class ViewHolder {
        private ImageView ivLeftMenuIcon;
        private TextView tvLeftMenuText;
    }
}
