/*
 * Feeds a RecyclerView with building background pictures as an endless strip. getItemCount reports
 * Integer.MAX_VALUE for any non-empty list, and onBindViewHolder maps each position back onto the
 * list by modulo. Item and image sizes derive from one width taken in onCreateViewHolder, with the
 * height set to 16/9 of that width. Taps on the photo go to an optional listener with the picture
 * URL, the raw position, the building id as text and its English title.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.API.GsonObject.LandingPageInformation;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.Util;

import java.lang.ref.WeakReference;
import java.util.List;

public class LandingAdapter extends RecyclerView.Adapter<LandingAdapter.ViewHolder> {


    public interface LiandingAdapterOnClickListener {
        /**
         * position is the raw adapter position, which may far exceed the list size.
         */
        void onClickListener(ImageView iv, String url, int position, String id, String building);
    }

    private LiandingAdapterOnClickListener clickListener;

    private List<LandingPageInformation.BuildingsBean> buildingList;

    private final LayoutInflater mLayoutInflater;

    public void setCustomClickListener(LiandingAdapterOnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Held weakly so the adapter does not keep the Context alive; get() returns null once the
     * Context is collected.
     */
    private final WeakReference<Context> mContext;
    private float itemWidthPx;

    public void setItemWidthPX(float itemWidthPx) {
        this.itemWidthPx = itemWidthPx;
    }

    public LandingAdapter(Context context) {
        this.mContext = new WeakReference<>(context);
        this.mLayoutInflater = LayoutInflater.from(context);

    }

    public void setBuildingList(List<LandingPageInformation.BuildingsBean> buildingList) {
        this.buildingList = buildingList;
        notifyDataSetChanged();
    }

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, which runs only after a holder has
     * been created.
     */
    private float shadowUseWidth;

    @Override
    public LandingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.landing_recycle_item, parent, false);
        shadowUseWidth = Util.getShadowViewWidthPx(mContext.get());
        v.getLayoutParams().width = (int) shadowUseWidth;
        // For a width of 360 px, the height is 360 × 16 / 9 = 640 px, truncated to int.
        int useHeight = (int) (shadowUseWidth * (16f / 9));
        v.getLayoutParams().height = useHeight;
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LandingAdapter.ViewHolder holder, int position) {
        // With 5 buildings, position 12 shows the building at index 12 % 5 = 2.
        final int i = position % buildingList.size();
        final LandingPageInformation.BuildingsBean building = buildingList.get(i);


        String url = building.getBackground_pic();
        // A missing picture URL becomes an empty string for both the image loader and the click
        // listener.
        if(url==null)url="";

        // Sizes are set again on every bind so reused holders match the current width.
        int useHeight = (int) (shadowUseWidth * (16f / 9));
        holder.ivPhoto.getLayoutParams().width = (int) shadowUseWidth;
        holder.ivPhoto.getLayoutParams().height = useHeight;
        holder.ivShadow.getLayoutParams().width = (int) shadowUseWidth;
        holder.ivShadow.getLayoutParams().height = useHeight;

        StaticMathod.loadImageToViewWithMaskWithCenterCrop(mContext.get(), url, R.drawable.mask01, holder.ivPhoto);


        final String finalUrl = url;
        holder.ivPhoto.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onClickListener(holder.ivPhoto, finalUrl, position, "" + building.getId(), building.getTitle_en());
        });
        holder.itemView.setTag(building.getTitle());
    }


    @Override
    public int getItemCount() {

        // Endless list: positions wrap around buildingList
        if (buildingList != null && !buildingList.isEmpty()) return Integer.MAX_VALUE;
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.itemView = view;
        }

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_shadow)
        ImageView ivShadow;
    }
}
