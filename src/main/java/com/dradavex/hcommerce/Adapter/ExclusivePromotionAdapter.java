/*
 * Displays exclusive promotions as rows with a title and a Glide-loaded cover image, and passes
 * the promotion id of a clicked row to an ItemClickListener as a String. Data arrives through
 * setPromotionDataList and is read by both getCount and getView; the ArrayAdapter's own item
 * storage is not used. Rows are recycled through a ViewHolder stored in each view's tag.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.API.GsonObject.ExclusivePromotionReturn;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

/**
 * The generic type is ExclusivePromotionReturn, but the rows are its DataBean entries held in
 * promotionDataList.
 */
public class ExclusivePromotionAdapter extends ArrayAdapter<ExclusivePromotionReturn> {
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private List<ExclusivePromotionReturn.DataBean> promotionDataList;

    public void setPromotionDataList(List<ExclusivePromotionReturn.DataBean> promotionDataList) {
        // Only stores the reference; this method sends no change notification.
        this.promotionDataList = promotionDataList;

    }

    public ExclusivePromotionAdapter(Context context) {
        super(context, 0);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The position stays below the size getCount reports for this same list.
        ExclusivePromotionReturn.DataBean bean = promotionDataList.get(position);
        ViewHolder vh;
        if(convertView==null){
            convertView= LayoutInflater.from(getContext()).inflate(R.layout.exclusive_promotion_item,parent,false);
            vh=new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh=(ViewHolder)convertView.getTag();
        }

        vh.tvPromotionTitle.setText(bean.getTitle());
        StaticMathod.getGlide(getContext()).load(bean.getCover_pic()).into(vh.ivPromotion);
        if(itemClickListener!=null)
            vh.infContainer.setOnClickListener(v->itemClickListener.itemClick(""+bean.getPromotion_id()));
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not reached before data is set.
        if(promotionDataList==null)
            return 0;
        return promotionDataList.size();
    }

    static class ViewHolder {
        @BindView(R.id.iv_promotion)
        ImageView ivPromotion;
        @BindView(R.id.tv_promotion_title)
        TextView tvPromotionTitle;
        @BindView(R.id.inf_container)
        LinearLayout infContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    public interface ItemClickListener {
        void itemClick(String promotionID);
    }
}
