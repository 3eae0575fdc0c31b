package com.welmevik.listner;

/**
 * The TAG string lets one receiver tell apart clicks from several sources.
 */
public interface RecyclerViewJobOnClickItem {

    /**
     * This Is used for onClick on Recycler View item
     */

    void onItemClick(int position, Object object, String TAG);

}
