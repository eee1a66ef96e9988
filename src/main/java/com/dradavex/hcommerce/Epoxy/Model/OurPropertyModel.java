/*
 * Shows the landing page building carousel as an Epoxy row. The caller fills one list of
 * buildings, optionally with a coming-soon entry at the end, and bind hands that list to a single
 * BuildingViewPageAdapter inside a looping view pager with a page indicator. When the pager moves
 * to a new page, the model passes that building's what's-hot list to an optional
 * BuildingChangeListener. Setters must run before bind, which reads the list as it stands then.
 */
package com.dradavex.hcommerce.Epoxy.Model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;
import com.dradavex.hcommerce.Adapter.BuildingViewPageAdapter;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;
import com.rd.PageIndicatorView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OurPropertyModel extends EpoxyModelWithHolder<OurPropertyModel.OurPropertyModelHolder> {
    private final WeakReference<Context> mContext;
    private BuildingViewPageAdapter adapter;
    private ArrayList<LandingPageInformationv2.BuildingsBean> buildings;
    private BuildingViewPageAdapter.BuildingClickListener buildingClickListener;
    /**
     * Compared by reference, so a repeated page event for the same building is not reported twice,
     * while each swipe to a different building is.
     */
    private List<LandingPageInformationv2.BuildingsBean.WhatshotBean> lastWhatHotList;

    private BuildingChangeListener buildingChangeListener;

    public void setBuildingClickListener(BuildingViewPageAdapter.BuildingClickListener buildingClickListener) {
        this.buildingClickListener = buildingClickListener;
    }

    public void setBuildingChangeListener(BuildingChangeListener buildingChangeListener) {
        this.buildingChangeListener = buildingChangeListener;
    }

    /**
     * Empties the shared list in place; the pager shows the change when bind next passes the list
     * to the adapter.
     */
    public void clearBuilding() {
        if (buildings != null) {
            buildings.clear();
        }

    }

    public OurPropertyModel(Context context) {
        if (buildings == null)
            buildings = new ArrayList<>();
        // The adapter gets this same list, so setBuildings, setComingSoon and clearBuilding
        // change its contents in place.
        adapter = new BuildingViewPageAdapter(context, buildings, true);

        mContext = new WeakReference<>(context);
    }

    /**
     * Appends rather than replaces: two calls with the same three buildings leave six entries, so
     * clearBuilding must come first for a reload.
     */
    public void setBuildings(List<LandingPageInformationv2.BuildingsBean> buildings) {
        if (this.buildings == null) {
            this.buildings = new ArrayList<>();
        }
        this.buildings.addAll(buildings);
    }

    public void setComingSoon(LandingPageInformationv2.ComingSoonBean comingSoon) {

        // comingSoon must be non-null; only when its enable flag is 1 is an entry added, carrying
        // just its image as the banner.
        if (comingSoon.getEnable() == 1) {
            LandingPageInformationv2.BuildingsBean buildingsBean = new LandingPageInformationv2.BuildingsBean();

            buildingsBean.setCompany_banner(comingSoon.getImage());
            // Placeholder id marking the "coming soon" entry
            buildingsBean.setId(StaticStringnadInt.COMING_SOON_BUILDING_ID);

            if (this.buildings == null)
                this.buildings = new ArrayList<>();

            // Adding at index size() appends, so the coming-soon entry follows any buildings
            // already set, e.g. at index 3 after three buildings.
            this.buildings.add(this.buildings.size(), buildingsBean);

        }

    }

    @Override
    protected OurPropertyModelHolder createNewHolder() {
        return new OurPropertyModelHolder();
    }

    @Override
    public void bind(OurPropertyModelHolder holder) {

        super.bind(holder);

        holder.vp.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorProgress(int selectingPosition, float progress) {
                holder.indicator.setProgress(selectingPosition, progress);
            }

            @Override
            public void onIndicatorPageChange(int newIndicatorPosition) {
                // The indicator position is used directly as an index into buildings, so it relies
                // on the pager's page count matching the list size.
                List<LandingPageInformationv2.BuildingsBean.WhatshotBean> whatshot = buildings.get(newIndicatorPosition).getWhatshot();

                if (buildingChangeListener != null && lastWhatHotList != whatshot) {
                    lastWhatHotList = whatshot;
                    buildingChangeListener.listenToBuildingChange(whatshot);
                }


            }
        });

        // The indicator appears only for two or more entries; one building plus the coming-soon
        // entry counts as two.
        if (buildings != null && buildings.size() > 1)
            holder.indicator.setVisibility(View.VISIBLE);
        else
            holder.indicator.setVisibility(View.GONE);

        adapter.setItemList(buildings);
        // reset is posted to the pager's message queue, so it runs after the current bind rather
        // than during it.
        holder.vp.post(new Runnable() {
            @Override
            public void run() {
                holder.vp.reset();
            }
        });

        adapter.setBuildingClickListener(buildingClickListener);

        holder.vp.setAdapter(adapter);
        // Runs after setAdapter, so the count is taken from the pager with the adapter attached.
        holder.indicator.setCount(holder.vp.getIndicatorCount());
        holder.tvOurProperty.setText(mContext.get().getText(R.string.our_property));


    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.our_property_model_layout;
    }

    public interface BuildingChangeListener {
        void listenToBuildingChange(List<LandingPageInformationv2.BuildingsBean.WhatshotBean> whatHotList);
    }

    static class OurPropertyModelHolder extends EpoxyHolder {

        private LoopingViewPager vp;
        private PageIndicatorView indicator;
        private TextView tvOurProperty;

        @Override
        protected void bindView(View view) {
            initView(view);

        }

        private void initView(View view) {
            vp = view.findViewById(R.id.vp);
            indicator = view.findViewById(R.id.indicator);
            tvOurProperty = view.findViewById(R.id.tv_our_property);
            // Auto-scroll is resumed once, when the holder's views are looked up, not on every
            // bind.
            vp.resumeAutoScroll();
        }
    }

    /**
     * Asks Epoxy to save this row's view state and restore it when the row is bound again after
     * scrolling away.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }
}
