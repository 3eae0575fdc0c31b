/*
 * Builds a scrollable, column-stretched grid of text cells from string rows. initializeTable
 * clears the layout, then adds one bold header row followed by one row per inner vector. Both
 * input vectors are emptied once they have been drawn, so a caller that wants to redraw must pass
 * freshly filled vectors each time.
 */
package com.welmevik.ui.table;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmevik.R;

import java.util.Vector;

public class TodayActivityTableCell extends TableLayout
{

    public Context ctx;
    /**
     * Holds a reference to this same table, set once in the constructor.
     */
    public TodayActivityTableCell instance = null;
    @SuppressLint("NewApi")
    public TodayActivityTableCell(Context context, final TableEvent event)
    {
        super(context);
        ctx = context;
        this.setStretchAllColumns(true);
        this.setVerticalScrollBarEnabled(true);
        this.setHorizontalScrollBarEnabled(true);

        instance = this;
    }

    /**
     * Rebuilds the whole table on every call; if ratios is empty the table is left with no rows at
     * all, not even the header.
     */
    public void initializeTable(Vector<Vector<String>> ratios,Vector<String> header, boolean isHeader){
        removeAllViews();
        if(ratios.size()>0)
        {
            TableRow tr = new TableRow(ctx);
            tr.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            // Runs from 1 to header.size() and reads element i - 1, so each header entry becomes
            // one cell in order; with three entries the cells are elements 0, 1 and 2.
            for (int i = 1; i <= header.size(); i++)
            {

                TextView tv = new TextView(ctx);
                tv.setTextColor(Color.BLACK);
                tv.setBackgroundResource(R.drawable.table_shape);
                tv.setTypeface(null, Typeface.BOLD);
                tv.setText(header.elementAt(i - 1));
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.WHITE);
                tv.setPadding(10, 40, 10, 40);

                // Add label
                tr.addView(tv);
            }

            this.addView(tr);

            // Empties the caller's header vector after it has been drawn.
            header.removeAllElements();

            for (int i = 0; i < ratios.size(); i++)
            {
                tr = new TableRow(ctx);
                // Tags each row with the last value of its data vector, so a row {"A","B","7"}
                // carries the tag "7"; an empty inner vector would throw here.
                tr.setTag(ratios.elementAt(i).elementAt(ratios.elementAt(i).size() - 1));
                for (int j = 0; j < ratios.elementAt(i).size(); j++)
                {
                    TextView Label = new TextView(ctx);
                    Label.setTextColor(Color.BLACK);
                    Label.setBackgroundColor(Color.WHITE);
                    Label.setText((ratios.elementAt(i).elementAt(j)));
                    Label.setBackgroundResource(R.drawable.rect_bg);
                    Label.setGravity(Gravity.CENTER);
                    Label.setPadding(10, 40, 10, 40);
                    tr.addView(Label);
                    tr.setClickable(true);
                    Label.setClickable(true);
                    // Each cell's tag is its zero-based column index.
                    Label.setTag(j);
                }
                this.addView(tr);
            }
            // Empties the caller's data vector once every row has been added.
            ratios.removeAllElements();
        }
    }
}
