/*
 * Builds one half of a split data table as a horizontally scrolling view. A header strip holding
 * one HeaderRow per headers entry sits above a vertical scroll view, and that scroll view holds
 * one vertical column per header group. The constructor must create the layouts before the headers
 * and columns are added into them. loadData empties the columns and adds one horizontal row to
 * every group for each model, then fills cells by the model's runtime type: the instance tagged as
 * the left body writes only a page-aware row number, and any other instance writes model fields
 * into the first group. Each cell's width is read from headerChildrenWidth, so
 * setHeaderChildrenWidth must be called before loadData.
 */
package com.welmevik.table;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welmevik.R;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.openCallDetailResponse.OpenCallModel;
import com.welmevik.model.response.serviceCallByCallType.Detail;
import com.welmevik.model.response.serviceCallByCallType.ServiceCallCountByDefType;
import com.welmevik.utils.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The scroll view tag passed in decides both what loadData writes into this half and which partner
 * table its CustomScrollView scrolls in step with.
 */
public class BodyTable extends HorizontalScrollView {
    private static final String TAG = BodyTable.class.getSimpleName();

    /**
     * Supplies pageNumber and pagination for the row numbers in loadData, and is handed on to
     * every HeaderRow and to the body CustomScrollView.
     */
    public GenericTable genericTable;
    private int selection = -1;
    /**
     * Row index whose cells textView paints in the primary colour with white text; at -1 no row
     * matches, since row indices start at 0.
     */
    private int branchTotalSelection = -1;

    /**
     * Must be a Fragment, because the constructor casts it to one to get the context; it also
     * receives the text of every clicked body cell.
     */
    public ITableHeaderCallback ITableHeaderCallback;

    /**
     * Flat list of cell widths in pixels, one per header child across all groups in header order;
     * loadData indexes it with a counter that runs over every child of every group.
     */
    public Integer[] headerChildrenWidth;

    /**
     * Built as a CustomScrollView, so its vertical offset is copied onto the other table's body.
     */
    public ScrollView bodyScrollView;
    public LinearLayout bodyHorizontalLinearLayout, generalVerticalLinearLayout, headerHorizontalLinearLayout;

    /**
     * Maps each group title to its child titles. Keys must be Strings and values String arrays, or
     * the casts in initHeaders and loadData throw ClassCastException. Insertion order fixes the
     * left-to-right order of header groups, body columns and widths.
     */
    public LinkedHashMap<Object, Object[]> headers;

    /**
     * Body column j belongs to header group j; the columns are created once and only emptied on
     * reload, so this pairing holds across loadData calls.
     */
    public List<LinearLayout> bodyLinearLayoutTempMem = new ArrayList<>();

    public final int bgColor = Color.GRAY;

    /**
     * Inner padding in pixels applied to all four sides of every body cell.
     */
    public final int PADDING = 5;

    /**
     * Holds only the HeaderRow created last, since each pass of the loop in initHeaders overwrites
     * it.
     */
    public HeaderRow headerRow;

    /**
     * Set as the tag of the body scroll view, where CustomScrollView reads it, and compared with
     * the left body tag in loadData.
     */
    public String scrollViewTag;

    public BodyTable(ITableHeaderCallback ITableHeaderCallback, GenericTable genericTable, LinkedHashMap<Object,
            Object []> headers, String scrollViewTag) {
        // The callback is cast to Fragment for its context, so a callback that is not a Fragment
        // fails here with ClassCastException.
        super(((Fragment) ITableHeaderCallback).getContext());
        // These fields are assigned before init because init passes genericTable to the
        // CustomScrollView and tags it with scrollViewTag; running init first would hand it null
        // for both.
        this.headers = headers;
        this.scrollViewTag = scrollViewTag;
        this.genericTable = genericTable;
        this.ITableHeaderCallback = ITableHeaderCallback;
        // init must run first: initHeaders adds into headerHorizontalLinearLayout and
        // addBodyVerticalLinearLayout adds into bodyHorizontalLinearLayout, and init creates both.
        init();
        initHeaders();
        addBodyVerticalLinearLayout();
    }

    private void addBodyVerticalLinearLayout() {
        // Column i pairs with header group i through the map's iteration order, which loadData
        // relies on when it picks a column by group index.
        int groupCount = headers.size();
        // this will loop depending on the headers length
        // exp: lent = 3
        // so will need 3 separate vertical linear layout, for example:
        // | group1 |  | group2 |  | group3 |
        for (int i = 0; i < groupCount; i++) {
            // instantiating a new linearlayout
            LinearLayout ll = new LinearLayout(getContext());
            // setting the orienation of the linearlayout
            ll.setOrientation(LinearLayout.VERTICAL);
            // adding the temp 3 vertical linearlayout into the list
            bodyLinearLayoutTempMem.add(ll);
            // adding the 3 temp vertical linearlayout into the main horizontal linearlayout
            bodyHorizontalLinearLayout.addView(ll);
        }
    }
    // used the handel the initial layouting of the body view
    // exp: horizontal and vertical linear layouts
    private void init() {

        // first level, top to bottom, general vertical linearlayout
        generalVerticalLinearLayout = new LinearLayout(getContext());
        // sets the linearlayout in vertical orientation
        generalVerticalLinearLayout.setOrientation(LinearLayout.VERTICAL);

        // second level, top to bottom,
        // header; top to bottom
        headerHorizontalLinearLayout = new LinearLayout(getContext());
        // sets the header view in horizontal view
        headerHorizontalLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // second level, top to bottom,
        // body scrollview
        bodyScrollView = new CustomScrollView(getContext(),genericTable);
        // The tag tells CustomScrollView which partner body to scroll in step with.
        bodyScrollView.setTag(scrollViewTag);

        // third level, top to bottom,
        // adding the horizontal children into the body/scrollview
        bodyHorizontalLinearLayout = new LinearLayout(getContext());
        bodyHorizontalLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // adding level 2, into the first level
        generalVerticalLinearLayout.addView(headerHorizontalLinearLayout);
        // The header strip sits above the scroll view, so it stays in place while rows scroll
        // vertically. It still moves sideways with the body, because both sit inside this
        // HorizontalScrollView.
        generalVerticalLinearLayout.addView(bodyScrollView);

        // adding thir level to the scrollview
        bodyScrollView.addView(bodyHorizontalLinearLayout);
        // adding the first level into the current view
        addView(generalVerticalLinearLayout);
    }

    // this will get called once
    // this method used to initialize the headers in the body view
    private void initHeaders() {
        // LinkedHashMap iterates in insertion order, so the header groups line up with the body
        // columns and with the order loadData walks the same map.
        for (Map.Entry<Object, Object[]> entry : headers.entrySet()) {
            // The casts require String keys and String array values; any other entry type throws
            // here during construction.
            String headerTitle = (String) entry.getKey();
            String [] headerChildren = (String[]) entry.getValue();
            // instantiating a new headerRow view object to be added into the
            // header horizontal linearlayout
            headerRow = new HeaderRow(ITableHeaderCallback,genericTable ,headerTitle,headerChildren, scrollViewTag);
            // adding the headerrow view
            headerHorizontalLinearLayout.addView(headerRow);
        }
    }

    /**
     * removes all the cells from the vertical group linearlayouts
     * exp:
     * | group1 |  | group2 |  | group3 |
     */
    private void removeView() {
        // Only the row layouts and cells are removed; the group columns stay attached, so loadData
        // can refill them by index.
        for (LinearLayout ll : bodyLinearLayoutTempMem) {
            ll.removeAllViews();
        }
    }

    /**
     * used for adding text view into the table cell
     */
    private TextView textView(String text, int width, int paddingVal,int tag, int selection){

        // width is the cell width in pixels. With weight 1, any spare width in the row is shared
        // equally among the cells on top of that width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        // A 1 pixel margin on every side leaves a 2 pixel gap between neighbouring cells.
        params.setMargins(1,1,1,1);
        params.weight = 1;

        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setPadding(PADDING,PADDING,PADDING,PADDING);
        // Every cell starts with the shared body background; the checks below may replace it with
        // the highlight colours.
        cell.setBackgroundColor(GenericTable.BODY_BACKROUND_COLOR);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(params);
        // The tag is the boxed row index, so the highlight checks below compare row numbers, not
        // cell text.
        cell.setTag(tag);
        // getTag returns an Integer here, and Integer.equals with the boxed selection compares
        // values. Both checks apply the same colours, so matching either one is enough.
        if(cell.getTag().equals(selection)) {
            cell.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            cell.setTextColor(Color.WHITE);
        }
        if(cell.getTag().equals(branchTotalSelection)) {
            cell.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            cell.setTextColor(Color.WHITE);
        }
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cell's current text and paddingVal are read when the click happens and
                // passed to the callback; every loadData call passes 3 as paddingVal.
                ITableHeaderCallback.setHeaderClicked(cell.getText().toString(),paddingVal);
            }
        });
        return cell;
    }

    /**
     * Rebuilds every visible row from dataModels on each call; an empty list leaves every group
     * column empty. headerChildrenWidth must already hold at least as many widths as there are
     * header children in total, or the width lookup fails.
     */
    public void loadData(List<Object> dataModels) {
        // removing all the view from the three vertical body linearlayout
        removeView();

        // header.size() = horizontal_dimension_size

        int horizontalSize = headers.size();
        // One child-title array per group, in the same order as the columns; only the array
        // lengths are used below.
        List<String[]> headerChildren = new ArrayList<>();

        // fetching the header children and adding it into
        for (Map.Entry<Object, Object[]> entry : headers.entrySet()) {
            // Only the values are kept; the group titles are already shown by the HeaderRow views.
            headerChildren.add((String[]) entry.getValue());
        }

        // number of rows in the body
        int verticalSize = dataModels.size();

        // Read once per call, so the row numbers reflect the page values at the moment loadData
        // runs.
        int pageNumber = genericTable.pageNumber;
        int pagination = genericTable.pagination;

        // main for loop, one row per data model
        for (int i = 0; i < verticalSize; i++) {

            // loop to set the different parts of the HORIZONTAL
            // part of the table
            int temp_llt_index = 0;
            // Every group gets a row layout for every model, even when no cell goes into it, so
            // all columns keep the same row count.
            for (int j = 0; j < horizontalSize; j++) {
                // Column j exists for each j below horizontalSize, because the constructor made
                // one column per header entry.
                LinearLayout temp_llt = bodyLinearLayoutTempMem.get(j);
                // adding a new vertical and horizontal text view
                LinearLayout llr = new LinearLayout(getContext());

                // setting the orientation of the childview of this linearlayout
                llr.setOrientation(LinearLayout.HORIZONTAL);
                // adding the newly instantiated linearlayout into the table view
                temp_llt.addView(llr);
                // header total children

                int total_horizontal_child_size = headerChildren.get(j).length;

                // loop for adding horizontal children text view into the current group of the body table
                for (int k = 0; k < total_horizontal_child_size; k++) {

                    final int child_row = k;

                    // temp_llt_index restarts at 0 for each model and counts children across
                    // groups. With groups of 2 and 3 children, group 0 reads widths 0 and 1, and
                    // group 1 reads widths 2, 3 and 4.
                    int width = headerChildrenWidth[temp_llt_index];
                    String text = "";
                    // A model of none of the four types below adds no cell, but the width index
                    // still advances for it.
                    Object dataModel = dataModels.get(i);
                    if (dataModel instanceof ServiceDetail) {

                        // Compared by reference with the constant, so the tag handed to the
                        // constructor must be that same String object for this half to act as the
                        // left table.
                        if (scrollViewTag == GenericTable.LEFT_BODY_SCROLLVIEW_TAG) {
                            switch (child_row) {

                                case 0:
                                    // The left table shows only a 1-based row number, counted on
                                    // from the earlier pages, in its first child, so row index 0 of
                                    // page 1 reads "1". Every other child and group of the left
                                    // table gets no cell.
                                    text = String.valueOf((pageNumber - 1) * pagination + i + 1);
                                    llr.addView(textView(text,width,3,i,-1));
                                    break;

                            }
                        } else {

                            if (j == 0) {
                                // The child index within the first group picks the field, from 0
                                // to 17. Further children in that group, and every other group,
                                // get no cell, only their empty row layout.
                                switch (child_row) {

                                    case 0:
                                        // Each right-table cell below is tagged with its row index
                                        // i and passes -1 as selection.
                                        text = ((ServiceDetail) dataModel).getSerEngg();
                                        llr.addView(textView(text, width,3,i, -1));
                                        break;
                                    case 1:
                                        text = ((ServiceDetail) dataModel).getSerRequestNO();
                                        llr.addView(textView(text, width,3,i, -1));
                                        break;
                                    case 2:
                                        text = ((ServiceDetail) dataModel).getSerOrderNO();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 3:
                                        text = ((ServiceDetail) dataModel).getEsn();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 4:
                                        text = ((ServiceDetail) dataModel).getEquipDesc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 5:
                                        text = ((ServiceDetail) dataModel).getHmr();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 6:
                                        text = ((ServiceDetail) dataModel).getApb();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 7:
                                        text = ((ServiceDetail) dataModel).getVoc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 8:
                                        text = ((ServiceDetail) dataModel).getCustname();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 9:
                                        text = ((ServiceDetail) dataModel).getCustMob();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 10:
                                        text = ((ServiceDetail) dataModel).getCustLoc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 11:
                                        text = ((ServiceDetail) dataModel).getDoc();
                                        // date is declared in this case, but a switch body is one
                                        // scope, so case 14 can assign it without relying on any
                                        // value from case 11.
                                        Date date = null;
                                        // The value is parsed with StringUtils.format and
                                        // rewritten with StringUtils.requiredFormat; on a
                                        // ParseException the text keeps the string as received.
                                        try {
                                            date = StringUtils.format.parse(text);
                                            text = StringUtils.requiredFormat.format(date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 12:
                                        text = ((ServiceDetail) dataModel).getCallStat();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 13:
                                        text = ((ServiceDetail) dataModel).getReqType();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 14:
                                        // Same parse-then-reformat as case 11, with the same
                                        // fallback to the received string when parsing fails.
                                        text = ((ServiceDetail) dataModel).getCreatedON();
                                        try {
                                            date = StringUtils.format.parse(text);
                                            text = StringUtils.requiredFormat.format(date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 15:
                                        text = ((ServiceDetail) dataModel).getCreatedBY();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 16:
                                        text = ((ServiceDetail) dataModel).getAmc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 17:
                                        text = ((ServiceDetail) dataModel).getWarrantyStat();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                }
                            }
                        }
                    }else if(dataModel instanceof OpenCallModel){

                        if (scrollViewTag == GenericTable.LEFT_BODY_SCROLLVIEW_TAG) {
                            switch (child_row) {

                                case 0:
                                    // OpenCallModel rows use the same left-table numbering; with
                                    // pageNumber 3 and pagination 10, row index 4 reads (3 - 1) *
                                    // 10 + 4 + 1 = 25.
                                    text = String.valueOf((pageNumber - 1) * pagination + i + 1);
                                    llr.addView(textView(text,width,3,i,-1));
                                    break;

                            }
                        } else {

                            if (j == 0) {
                                // OpenCallModel fills children 0 to 23 of the first group. The
                                // first 18 match the ServiceDetail layout, followed by CallAgeing
                                // and five more date fields.
                                switch (child_row) {

                                    case 0:
                                        text = ((OpenCallModel) dataModel).getSerEngg();
                                        llr.addView(textView(text, width,3,i, -1));
                                        break;
                                    case 1:
                                        text = ((OpenCallModel) dataModel).getSerRequestNO();
                                        llr.addView(textView(text, width,3,i, -1));
                                        break;
                                    case 2:
                                        text = ((OpenCallModel) dataModel).getSerOrderNO();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 3:
                                        text = ((OpenCallModel) dataModel).getEsn();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 4:
                                        text = ((OpenCallModel) dataModel).getEquipDesc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 5:
                                        text = ((OpenCallModel) dataModel).getHmr();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 6:
                                        text = ((OpenCallModel) dataModel).getApb();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 7:
                                        text = ((OpenCallModel) dataModel).getVoc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 8:
                                        text = ((OpenCallModel) dataModel).getCustname();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 9:
                                        text = ((OpenCallModel) dataModel).getCustMob();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 10:
                                        text = ((OpenCallModel) dataModel).getCustLoc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 11:
                                        text = ((OpenCallModel) dataModel).getDoc();
                                        Date date = null;
                                        try {
                                            date = StringUtils.format.parse(text);
                                            text = StringUtils.requiredFormat.format(date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 12:
                                        text = ((OpenCallModel) dataModel).getCallStat();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 13:
                                        text = ((OpenCallModel) dataModel).getReqType();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 14:
                                        text = ((OpenCallModel) dataModel).getCreatedON();
                                        try {
                                            date = StringUtils.format.parse(text);
                                            text = StringUtils.requiredFormat.format(date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 15:
                                        text = ((OpenCallModel) dataModel).getCreatedBY();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 16:
                                        text = ((OpenCallModel) dataModel).getAmc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 17:
                                        text = ((OpenCallModel) dataModel).getWarrantyStat();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 18:
                                        text = ((OpenCallModel) dataModel).getCallAgeing();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 19:
                                        text = ((OpenCallModel) dataModel).getAssignedOn();
                                        // A null or empty value becomes an empty cell without a
                                        // parse; a non-empty value that fails to parse is shown as
                                        // received.
                                        if(!StringUtils.isNullOrEmpty(text)) {

                                            try {
                                                Date date1 = StringUtils.format.parse(text);
                                                text = StringUtils.requiredFormat.format(date1);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }else{
                                            text = "";
                                        }
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 20:
                                        text = ((OpenCallModel) dataModel).getSeAcceptedOn();
                                        // Cases 20 to 23 repeat the empty check and reformat of
                                        // case 19, each for its own date field.
                                        if(!StringUtils.isNullOrEmpty(text)) {

                                            try {
                                                Date date1 = StringUtils.format.parse(text);
                                                text = StringUtils.requiredFormat.format(date1);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }else{
                                            text = "";
                                        }
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 21:
                                        text = ((OpenCallModel) dataModel).getExpectedOn();

                                        if(!StringUtils.isNullOrEmpty(text)) {

                                            try {
                                                Date date1 = StringUtils.format.parse(text);
                                                text = StringUtils.requiredFormat.format(date1);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }else{
                                            text = "";
                                        }
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 22:
                                        text = ((OpenCallModel) dataModel).getJobStarted();

                                        if(!StringUtils.isNullOrEmpty(text)) {

                                            try {
                                                Date date1 = StringUtils.format.parse(text);
                                                text = StringUtils.requiredFormat.format(date1);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }else{
                                            text = "";
                                        }

                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 23:
                                        text = ((OpenCallModel) dataModel).getJobEnded();
                                        if(!StringUtils.isNullOrEmpty(text)) {

                                            try {
                                                Date date1 = StringUtils.format.parse(text);
                                                text = StringUtils.requiredFormat.format(date1);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }else{
                                            text = "";
                                        }

                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                }
                            }
                        }
                    }else if(dataModel instanceof Detail){

                        if (scrollViewTag == GenericTable.LEFT_BODY_SCROLLVIEW_TAG) {
                            switch (child_row) {

                                case 0:
                                    text = String.valueOf((pageNumber - 1) * pagination + i + 1);
                                    // With pageNumber 2 and pagination 25, row index 0 here reads
                                    // (2 - 1) * 25 + 0 + 1 = 26.
                                    llr.addView(textView(text,width,3,i,-1));
                                    break;

                            }
                        } else {

                            if (j == 0) {
                                // Detail rows fill children 0 to 18 of the first group: the
                                // ServiceDetail fields in the same order, plus CallAgeing as child
                                // 18.
                                switch (child_row) {

                                    case 0:
                                        text = ((Detail) dataModel).getSerEngg();
                                        llr.addView(textView(text, width,3,i, -1));
                                        break;
                                    case 1:
                                        text = ((Detail) dataModel).getSerRequestNO();
                                        llr.addView(textView(text, width,3,i, -1));
                                        break;
                                    case 2:
                                        text = ((Detail) dataModel).getSerOrderNO();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 3:
                                        text = ((Detail) dataModel).getEsn();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 4:
                                        text = ((Detail) dataModel).getEquipDesc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 5:
                                        text = ((Detail) dataModel).getHmr();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 6:
                                        text = ((Detail) dataModel).getApb();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 7:
                                        text = ((Detail) dataModel).getVoc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 8:
                                        text = ((Detail) dataModel).getCustname();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 9:
                                        text = ((Detail) dataModel).getCustMob();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 10:
                                        text = ((Detail) dataModel).getCustLoc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 11:
                                        text = ((Detail) dataModel).getDoc();
                                        Date date = null;
                                        try {
                                            date = StringUtils.format.parse(text);
                                            text = StringUtils.requiredFormat.format(date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 12:
                                        text = ((Detail) dataModel).getCallStat();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 13:
                                        text = ((Detail) dataModel).getReqType();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 14:
                                        text = ((Detail) dataModel).getCreatedON();
                                        try {
                                            date = StringUtils.format.parse(text);
                                            text = StringUtils.requiredFormat.format(date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 15:
                                        text = ((Detail) dataModel).getCreatedBY();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                    case 16:
                                        text = ((Detail) dataModel).getAmc();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 17:
                                        text = ((Detail) dataModel).getWarrantyStat();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 18:
                                        text = ((Detail) dataModel).getCallAgeing();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                }
                            }
                        }
                    }else if(dataModel instanceof ServiceCallCountByDefType) {

                        if (scrollViewTag == GenericTable.LEFT_BODY_SCROLLVIEW_TAG) {
                            switch (child_row) {

                                case 0:
                                    text = String.valueOf((pageNumber - 1) * pagination + i + 1);
                                    // With pageNumber 4 and pagination 5, row index 2 reads (4 -
                                    // 1) * 5 + 2 + 1 = 18.
                                    llr.addView(textView(text,width,3,i,-1));
                                    break;

                            }
                        } else {

                            if (j == 0) {
                                // Each count model fills children 0 to 8 of the first group, one
                                // getter per child in the order below; any further children get no
                                // cell.
                                switch (child_row) {

                                    case 0:
                                        text = ((ServiceCallCountByDefType) dataModel).getBDRBreakdownRepair();
                                        llr.addView(textView(text, width,3,i, -1));
                                        break;
                                    case 1:
                                        text = ((ServiceCallCountByDefType) dataModel).getPVMPreventiveMaintenance();
                                        llr.addView(textView(text, width,3,i, -1));
                                        break;
                                    case 2:
                                        text = ((ServiceCallCountByDefType) dataModel).getPRCPreCommissioning();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 3:
                                        text = ((ServiceCallCountByDefType) dataModel).getIACInstallationAndCommissioning();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 4:
                                        text = ((ServiceCallCountByDefType) dataModel).getBCPBeforeCommissioningProblems();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 5:
                                        text = ((ServiceCallCountByDefType) dataModel).getRETRetroFitment();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 6:
                                        text = ((ServiceCallCountByDefType) dataModel).getRWPRunningWithProblem();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 7:
                                        text = ((ServiceCallCountByDefType) dataModel).getGWLGoodWill();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;
                                    case 8:
                                        text = ((ServiceCallCountByDefType) dataModel).getVISVisit();
                                        llr.addView(textView(text,width,3,i,-1));
                                        break;

                                }
                            }
                        }
                    }
                    // Advances for every child, whether or not a cell was added, so the next child
                    // still reads its own width.
                    temp_llt_index++;
                }
            }
        }
    }

    /**
     * The array is stored as given, so changes the caller makes to it later show up in the next
     * loadData.
     */
    public void setHeaderChildrenWidth(Integer[] headerChildrenWidth) {
        this.headerChildrenWidth = headerChildrenWidth;
    }
}
