/*
 * Pages a list of coming-soon items for a ViewPager, with one cover image per page.
 * instantiateItem inflates a page, starts the image load, adds the page to the container and
 * returns the view itself as the page key. isViewFromObject compares that key by identity, and
 * destroyItem removes it. The context is held weakly, and the inflater is fetched once in the
 * constructor.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dradavex.hcommerce.API.GsonObject.ComingSoonReturn;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.lang.ref.WeakReference;
import java.util.List;

public class ComingSoonPagerAdapter extends PagerAdapter {
    private WeakReference<Context> context;
    private LayoutInflater layoutInflater;
    List<ComingSoonReturn.ComingSoonBean> comingSoonList;
    public ComingSoonPagerAdapter(Context context, List<ComingSoonReturn.ComingSoonBean> comingSoonList) {
        this.context = new WeakReference<>(context);
        this.comingSoonList = comingSoonList;
        // Dereferences the weak context straight away, so the caller's context must still be live
        // when the adapter is built.
        layoutInflater = (LayoutInflater) this.context.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        if(comingSoonList != null)
        return comingSoonList.size();
        return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ComingSoonReturn.ComingSoonBean item = comingSoonList.get(position);
        View view = layoutInflater.inflate(R.layout.coming_soon_pager_item, container, false);
        ImageView ivComingSoon = view.findViewById(R.id.iv_coming_soon);
        StaticMathod.getGlide(context.get()).load(item.getCover_pic()).into(ivComingSoon);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
