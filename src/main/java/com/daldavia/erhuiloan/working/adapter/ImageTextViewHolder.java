/*
 * Shows one news item as an image with its title in the row layout for view type 1. Tapping the
 * image passes the item's type, title and URL to the click listener that the adapter set on the
 * base holder.
 */
package com.daldavia.erhuiloan.working.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.erhuiloan.working.model.NewsItem;
import com.fj407910b.feijiebao.R;

import java.util.List;

public class ImageTextViewHolder extends ItemViewHolder {
    private ImageView imageView;
    private TextView titleView;
    public ImageTextViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.recycler_image_view);
        titleView = itemView.findViewById(R.id.recycler_text_view);
    }

    @Override
    public void bind(final Activity activity, final List<NewsItem> items, int position) {
        // The item is captured once at bind time, so the click handler reports this object even if
        // the list later holds something else at this index, until the row is bound again.
        final NewsItem newsItem = items.get(position);
        imageView.setImageDrawable(activity.getResources().getDrawable(newsItem.getImageResId()));
        titleView.setText(newsItem.getTitle());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored when there is no listener. The adapter copies its listener only
                // when it creates a holder, so a listener set on the adapter afterwards does not
                // reach holders that already exist.
                if (clickListener != null) {
                    Log.d("OneViewHolder", "onClick: ");
                    clickListener.onItemClick(newsItem.getType(), newsItem.getTitle(), newsItem.getUrl());
                }
            }
        });
    }
}
