/*
 * Feeds a list of news items into a RecyclerView, using one row layout for every item, chosen by
 * the viewType given to the constructor. onCreateViewHolder inflates that layout, wraps it in the
 * matching holder and hands over the current click listener. onBindViewHolder then calls the
 * holder's bind with the shared activity and list. setClickListener has to be called before rows
 * are created for taps to be reported.
 */
package com.daldavia.erhuiloan.working.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldavia.erhuiloan.working.callback.ClickListener;
import com.daldavia.erhuiloan.working.model.NewsItem;
import com.fj407910b.feijiebao.R;

import java.util.List;

public class RecyclerItemAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<NewsItem> items;
    /**
     * Layout choice shared by all rows: 1 selects the image-and-title row, 2 the second image row,
     * and any other value the third.
     */
    private int viewType;

    private ClickListener clickListener;

    public RecyclerItemAdapter(Activity activity, List<NewsItem> itemViewModels, int viewType) {
        this.activity = activity;
        this.items = itemViewModels;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so its size is read live on each call.
        return items.size();
    }

    /**
     * The viewType parameter is not read, because getItemViewType is not overridden and only the
     * field decides. Inflating with attachToRoot false lets RecyclerView attach the view itself
     * while still using parent for layout params.
     */
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        boolean attachToRoot = false;
        if (this.viewType == 1) {
            Log.d("BaseRecyclerAdapter", "one");
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_layout1, parent, attachToRoot);

            ItemViewHolder holder = new ImageTextViewHolder(view);
            holder.setClickListener(clickListener);
            return holder;
        } else if (this.viewType == 2) {
            Log.d("BaseRecyclerAdapter", "two");
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_layout2, parent, attachToRoot);
            ItemViewHolder holder = new SecondImageViewHolder(view);
            holder.setClickListener(clickListener);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_layout3, parent, attachToRoot);
            ItemViewHolder holder = new ThirdImageViewHolder(view);
            holder.setClickListener(clickListener);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder returns only ItemViewHolder subclasses.
        bindHolder((ItemViewHolder) holder, position);
    }

    public void bindHolder(ItemViewHolder holder, int position) {
        holder.bind(activity, items, position);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
