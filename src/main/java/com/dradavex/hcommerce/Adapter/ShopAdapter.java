/*
 * Renders a sectioned shop directory from one list that mixes String index headings with
 * DirectoryShopsInformation.ShopsBean shop entries. The list and the click listener come in
 * through setters, and setting the list triggers a refresh. getView then inflates the shared
 * shop_index_item layout and shows either its heading part or its shop part by toggling
 * visibility. The listener is read while rows are built, so set it before the list if the first
 * rows must respond to clicks.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.API.GsonObject.DirectoryShopsInformation;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

public class ShopAdapter extends ArrayAdapter {
    private ShopItemClickListener shopClickListener;
    /**
     * Raw list of Strings and ShopsBean objects in display order; any other element type makes
     * getView throw.
     */
    private List shopAndIndexList;

    public void setShopClickListener(ShopItemClickListener shopClickListener) {
        this.shopClickListener = shopClickListener;
    }

    public void setShopAndIndexList(List shopAndIndexList) {
        this.shopAndIndexList = shopAndIndexList;
        notifyDataSetChanged();
    }

    public ShopAdapter(Context context) {
        super(context, 0);

    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested before setShopAndIndexList is
        // called.
        if (shopAndIndexList == null) return 0;
        return shopAndIndexList.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Object o = shopAndIndexList.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.shop_index_item, parent, false);
            // The holder is stored as the view tag, so recycled rows skip the id lookups.
            convertView.setTag(new ViewHolder(convertView));
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();


        if (o instanceof String) {


            String index = (String) o;
            // Both halves live in one recycled layout, so each branch sets both visibilities; a
            // row reused from the other kind would otherwise show both parts.
            holder.llIndexLayout.setVisibility(View.VISIBLE);
            holder.rlShopLayout.setVisibility(View.GONE);
            holder.tvIndex.setText(index);

            if (shopClickListener != null) {
                // index rows consume the click without notifying the listener
                convertView.setOnClickListener(v -> {
                });
            }


        } else if (o instanceof DirectoryShopsInformation.ShopsBean) {

            // Only a shop at position 0 shows the top divider, which happens when the list starts
            // with a shop rather than a heading; a shop at position 3 hides it.
            if(position == 0){
                holder.upperLine.setVisibility(View.VISIBLE);
            }else{
                holder.upperLine.setVisibility(View.GONE);
            }

            DirectoryShopsInformation.ShopsBean shop = (DirectoryShopsInformation.ShopsBean) o;
            holder.llIndexLayout.setVisibility(View.GONE);
            holder.rlShopLayout.setVisibility(View.VISIBLE);

            // Loads the cover picture into the shop image view through the loader returned by
            // StaticMathod.getGlide.
            StaticMathod.getGlide(getContext()).load(shop.getCover_pic()).into(holder.ivShop);

            holder.tvAddress.setText(shop.getShop_no());
            holder.tvShopName.setText(shop.getDisplay_name());

            if (shopClickListener != null) {
                convertView.setOnClickListener(v -> {
                    // The shop id is turned into its String form by concatenation before it
                    // reaches the listener, together with the English name.
                    shopClickListener.shopClicked(shop.getShop_id() + "", shop.getName_en());
                });
            }


        } else {
            throw new RuntimeException("the list only can contain String or DirectoryShopsInformation.ShopsBean");
        }


        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.ll_index_layout)
        LinearLayout llIndexLayout;
        @BindView(R.id.upper_line)
        FrameLayout upperLine;
        @BindView(R.id.iv_shop)
        ImageView ivShop;
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.rl_shop_layout)
        LinearLayout rlShopLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the id and English name of a clicked shop row; heading rows never call it.
     */
    public interface ShopItemClickListener {

        void shopClicked(String shopId, String nameEn);

    }
}
