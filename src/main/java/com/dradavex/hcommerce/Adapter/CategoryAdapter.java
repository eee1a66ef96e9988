/*
 * Adapts a list of directory categories for a widget with a drop-down list, such as a Spinner,
 * showing each category's name both in the closed view and in the drop-down. getView and
 * getDropDownView inflate different layouts but share one ViewHolder, so both layouts must contain
 * tv_iteam. The list is supplied through setCategoryList rather than the superclass, and getCount
 * reads it.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.API.GsonObject.DirectorgyCategoryInf;
import com.dradavex.hcommerce.R;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter<DirectorgyCategoryInf.CategoriesBean> {
    private List<DirectorgyCategoryInf.CategoriesBean> categoryList;

    public void setCategoryList(List<DirectorgyCategoryInf.CategoriesBean> categoryList) {
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    public CategoryAdapter(@NonNull Context context) {
        // The superclass never inflates resource 0, because both view methods are overridden and
        // inflate their own layouts.
        super(context, 0);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list is replaced.
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        DirectorgyCategoryInf.CategoriesBean item = categoryList.get(position);
        View res = convertView;
        if (res == null) {
            res = LayoutInflater.from(getContext()).inflate(R.layout.category_item, parent, false);
            res.setTag(new ViewHolder(res));
        }
        ViewHolder viewHolder = (ViewHolder) res.getTag();
        viewHolder.tvIteam.setText(item.getName());

        return res;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so neither view method asks for an item before
        // setCategoryList.
        if (categoryList == null) return 0;
        return categoryList.size();
    }


    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        DirectorgyCategoryInf.CategoriesBean item = categoryList.get(position);
        View res = convertView;
        if (res == null) {
            res = LayoutInflater.from(getContext()).inflate(R.layout.drop_down_category_item, parent, false);
            res.setTag(new ViewHolder(res));
        }
        ViewHolder viewHolder = (ViewHolder) res.getTag();
        viewHolder.tvIteam.setText(item.getName());

        return res;

    }

    static class ViewHolder {
        @BindView(R.id.tv_iteam)
        TextView tvIteam;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
