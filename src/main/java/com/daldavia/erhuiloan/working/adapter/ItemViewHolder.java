/*
 * Base holder for the news rows. Subclasses fill their views in bind and read the shared
 * clickListener field, which the adapter sets once when it creates each holder.
 */
package com.daldavia.erhuiloan.working.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daldavia.erhuiloan.working.callback.ClickListener;
import com.daldavia.erhuiloan.working.model.NewsItem;

import java.util.List;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    protected ClickListener clickListener;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Does nothing here; each concrete holder overrides it to fill its own views.
     */
    public void bind(Activity activity, List<NewsItem> items, int position){

    }
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
