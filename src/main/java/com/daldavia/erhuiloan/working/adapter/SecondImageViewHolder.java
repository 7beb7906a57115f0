/*
 * Shows a news item as a single image for view type 2. A tap reports the item to the click
 * listener with the type fixed at 9 rather than the item's own type, together with its title and
 * URL.
 */
package com.daldavia.erhuiloan.working.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.daldavia.erhuiloan.working.model.NewsItem;
import com.fj407910b.feijiebao.R;

import java.util.List;

public class SecondImageViewHolder extends ItemViewHolder {
    private ImageView imageView;

    SecondImageViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.recycler2_image_view);
    }

    @Override
    public void bind(Activity activity, final List<NewsItem> items, final int position){
        imageView.setImageDrawable(activity.getResources().getDrawable(items.get(position).getImageResId()));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The item is looked up again at click time from the captured list and
                    // position, so the title and URL reflect whatever the list holds at that index
                    // when tapped.
                    clickListener.onItemClick(9, items.get(position).getTitle(), items.get(position).getUrl());
                }
            }
        });
    }
}
