/*
 * Feeds the banner images to a RecyclerView as an endless row. It reports a huge item count and
 * maps each adapter position back onto the banner list with a modulo. Each item is a bare
 * ImageView created in code, and its image is loaded from a shared image prefix plus the banner's
 * own value.
 */
package com.lanretor.userclient.ui.home.banner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.utils.ImageLoadUtil;

import java.util.List;

/**
 * The home banners, repeated round and round.
 */
public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<Banners> banners;

    public BannerAdapter(Context context, List<Banners> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // MATCH_PARENT on both sides makes each image fill the whole banner area, one image per
        // page.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the ImageView.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With 3 banners, position 7 binds banners.get(7 % 3), which is banners.get(1).
        ImageLoadUtil.loadRoundImage(context, ContentUtil.imagePath + banners.get(position % banners.size()).getImage(), (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no items, which also keeps the modulo in onBindViewHolder from
        // dividing by zero.
        return banners.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
