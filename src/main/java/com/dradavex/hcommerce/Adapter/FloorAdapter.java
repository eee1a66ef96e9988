/*
 * Supplies floor names to an AdapterView, using one layout for the selected view in getView and
 * another for the dropdown in getDropDownView. setFloorList replaces the data and redraws.
 * getCount, getItem and both view methods read that list. Both view methods share one ViewHolder
 * type that binds tv_iteam, and each reused row carries its holder in its tag.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.API.GsonObject.DirectoryFloorInformation;
import com.dradavex.hcommerce.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class FloorAdapter extends BaseAdapter {
    private List<DirectoryFloorInformation.FloorBean> floorList;
    /**
     * Held weakly, so the adapter does not keep the context alive; get() is read each time a row
     * is inflated.
     */
    private WeakReference<Context> mContext;
    public FloorAdapter(Context context){
        mContext=new WeakReference<>(context);
    }
    public void setFloorList(List<DirectoryFloorInformation.FloorBean> floorList){
        this.floorList=floorList;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // A null list reports zero rows, so no view method indexes into it before setFloorList is
        // called.
        if(floorList==null)
            return 0;
        return floorList.size();
    }

    @Override
    public Object getItem(int position) {
        return floorList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order and change when setFloorList
        // reorders the floors.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DirectoryFloorInformation.FloorBean bean=(DirectoryFloorInformation.FloorBean)getItem(position);
        ViewHolder vh;
        if(convertView==null){
            convertView= LayoutInflater.from(mContext.get()).inflate(R.layout.category_item,parent,false);
            vh=new ViewHolder(convertView);
            convertView.setTag(vh);
        }else
            vh=(ViewHolder)convertView.getTag();
        vh.tvIteam.setText(bean.getName());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Reads floorList directly, where getView goes through getItem; both return the same bean
        // for a position.
        DirectoryFloorInformation.FloorBean bean=floorList.get(position);
        ViewHolder vh;
        if(convertView==null){
            convertView= LayoutInflater.from(mContext.get()).inflate(R.layout.drop_down_category_item,parent,false);
            vh=new ViewHolder(convertView);
            convertView.setTag(vh);
        }else
            vh=(ViewHolder)convertView.getTag();
        vh.tvIteam.setText(bean.getName());
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv_iteam)
        TextView tvIteam;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
