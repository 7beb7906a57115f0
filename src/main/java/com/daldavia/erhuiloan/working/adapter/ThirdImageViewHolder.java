/*
 * Shows a news item as a single image in the third layout, which is used for any view type other
 * than 1 or 2. A tap reports the item's own type, title and URL to the listener.
 */
package com.daldavia.erhuiloan.working.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.daldavia.erhuiloan.working.model.NewsItem;
import com.fj407910b.feijiebao.R;

import java.util.List;

public class ThirdImageViewHolder extends ItemViewHolder {
    private ImageView imageView;

    ThirdImageViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.recycler3_image_view);
    }

    @Override
    public void bind(Activity activity, final List<NewsItem> items, final int position){
        // Captured once at bind, so a click reports this item even if the list changes at this
        // position before the row is rebound.
        final NewsItem newsItem = items.get(position);
        imageView.setImageDrawable(activity.getResources().getDrawable(newsItem.getImageResId()));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing if the adapter had no listener when it created this holder.
                if (clickListener != null) {
                    clickListener.onItemClick(newsItem.getType(), newsItem.getTitle(), newsItem.getUrl());
                }
            }
        });
    }
}
