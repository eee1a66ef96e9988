/*
 * Feeds a list view with a mixed sequence of weather, building and happening records, all drawn in
 * one row layout. getView inflates that layout only for new rows, keeps a ViewHolder in the row's
 * tag, and picks setWeather, setBuildingInf or setHappenings by the runtime class of the item.
 * Each of those shows its own section and hides the other two. Taps go to an optional
 * ClickListener, which has to be set before rows are bound, because listeners are attached only
 * when it is non-null at bind time. The title field is shared between building and happening
 * binds, so a happening click depends on which building row was bound last.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformation;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

/**
 * Although typed as ArrayAdapter<String>, the items shown come from the separate list field;
 * getCount and getView do not consult the superclass's own storage.
 */
public class BuildingAdapter extends ArrayAdapter<String> {
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Holds WeatherBean, BuildingBean and HappeningsBean instances in display order; any other
     * element type makes getView throw.
     */
    private List<Object> list;

    /**
     * Stores the given list reference itself, not a copy, and asks the view to query getCount and
     * getView again.
     */
    public void setList(List<Object> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested before setList has been called.
        if (list == null) return 0;
        return list.size();
    }


    public BuildingAdapter(@NonNull Context context) {
        super(context, R.layout.event_item);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Object object = list.get(position);
        View res = convertView;
        // Only a new row is inflated and given a holder. A recycled convertView already carries
        // its holder in the tag, and the bind methods below reset section visibility, so a row can
        // switch between item kinds.
        if (res == null) {
            res = LayoutInflater.from(getContext()).inflate(R.layout.building_adapter_item_layout, parent, false);
            res.setTag(new ViewHolder(res));
        }

        ViewHolder viewHolder = (ViewHolder) res.getTag();
        if (object instanceof BuildingPageInformation.WeatherBean) {
            setWeather(viewHolder, (BuildingPageInformation.WeatherBean) object);

        } else if (object instanceof BuildingPageInformation.BuildingBean) {
            // Marks the final item of the whole list, not just the final building. With five
            // items, only position 4 gets isLast true, which later hides the more container.
            boolean isLast = position == list.size() - 1;
            setBuildingInf(viewHolder, (BuildingPageInformation.BuildingBean) object, isLast);
        } else if (object instanceof BuildingPageInformation.HappeningsBean) {

            setHappenings(viewHolder, (BuildingPageInformation.HappeningsBean) object);
        } else {
            // Any element outside the three bean types is rejected rather than shown blank.
            throw new RuntimeException("not allow this type of object");
        }
        return res;
    }

    private void setWeather(ViewHolder viewHolder, BuildingPageInformation.WeatherBean item) {
        viewHolder.llWeatherContainer.setVisibility(View.VISIBLE);
        viewHolder.rlBuildingContainer.setVisibility(View.GONE);
        viewHolder.rlHappningInfContainer.setVisibility(View.GONE);
        viewHolder.tvTempecture.setText(item.getTemperature() + "°C");
        viewHolder.tvDate.setText(item.getCurrent_date());
        String weather = item.getCaption() + " " + item.getHumidity();
        // With an empty UV string the second line is just a percent sign that completes the
        // humidity figure on the line above. Otherwise UV and its intensity follow: UV "5" with
        // intensity "High" gives "% UV:5(High)". getUv must not return null here, since equals is
        // called on it.
        String weather2 = item.getUv().equals("") ? "%" : "% UV:" + item.getUv() + "(" + item.getUv_intensity() + ")";

        viewHolder.tvWeather.setText(weather);
        viewHolder.tvWeather2.setText(weather2);
    }

    /**
     * Written by every setBuildingInf call and read by happening-row clicks. It is empty until the
     * first building row is bound.
     */
    private String title = "";

    /**
     * Shows the building section and fills it from the bean. Description and logo are applied only
     * when non-null, car-park and directory entries appear only when their status is exactly 1,
     * and each link icon appears only for a non-empty URL. Tap handlers capture finalTitle and the
     * bean, so they report this row's building even after the shared title field changes.
     */
    private void setBuildingInf(ViewHolder viewHolder, BuildingPageInformation.BuildingBean item, boolean isLast) {
        title = item.getTitle();
        viewHolder.llWeatherContainer.setVisibility(View.GONE);
        viewHolder.rlBuildingContainer.setVisibility(View.VISIBLE);
        viewHolder.rlHappningInfContainer.setVisibility(View.GONE);
        String finalTitle = item.getTitle();
        String description = item.getShort_desc();
        if (description != null)
            viewHolder.tvDescription.setText(description);
        String logoUrl = item.getCompany_logo();
        if (logoUrl != null)
            StaticMathod.getGlide(getContext()).load(logoUrl).into(viewHolder.ivLogo);

        int carParkStatus = item.getCarpark_status();
        // Any status other than 1, including 0, hides the entry.
        if (carParkStatus == 1) {
            viewHolder.llCARPARK.setVisibility(View.VISIBLE);
        } else viewHolder.llCARPARK.setVisibility(View.GONE);

        int directoryStatus = item.getDirectory_status();
        if (directoryStatus == 1) {
            viewHolder.llDiectory.setVisibility(View.VISIBLE);
        } else viewHolder.llDiectory.setVisibility(View.GONE);

        // Listeners are attached only when a ClickListener is present at bind time; a listener set
        // later applies only to rows bound afterwards.
        if (clickListener != null) {
            viewHolder.llAttraction.setOnClickListener(v ->
                    {
                        clickListener.nearByAttractionClick(finalTitle, item.getCompany_logo());
                    }
            );

            viewHolder.llContact.setOnClickListener(v ->
                    {
                        clickListener.contactUsClick(finalTitle);
                    }
            );
            viewHolder.llCARPARK.setOnClickListener(v ->
                    {
                        clickListener.parkingClick(finalTitle);
                    }
            );

            viewHolder.llServices.setOnClickListener(v ->
                    {
                        clickListener.servicesClick(finalTitle);
                    }
            );
            viewHolder.llDiectory.setOnClickListener(v ->
                    {
                        clickListener.directoryClick(finalTitle);
                    }
            );

            viewHolder.rlBuildingInfContainer.setOnClickListener(v ->
                    {
                        clickListener.buildInfClick(finalTitle);
                    }
            );
        }

        //for facebook ......
        String facebookUrl = item.getFacebook_link();
        String igUrl = item.getInstagram_link();
        String webUrl = item.getOfficial_link();
        // A null or empty URL hides the icon; the same rule applies to the Instagram and web links
        // below.
        if (facebookUrl != null && !facebookUrl.isEmpty()) {
            viewHolder.ivFacebook.setVisibility(View.VISIBLE);
            if (clickListener != null) {
                viewHolder.ivFacebook.setOnClickListener(v ->
                        {
                            clickListener.linkClick(facebookUrl);
                        }
                );
            }

        } else {
            viewHolder.ivFacebook.setVisibility(View.GONE);
        }
        //for IG ...

        if (igUrl != null && !igUrl.isEmpty()) {
            viewHolder.ivIG.setVisibility(View.VISIBLE);
            if (clickListener != null) {
                viewHolder.ivIG.setOnClickListener(v ->
                        {
                            clickListener.linkClick(igUrl);
                        }
                );
            }
        } else {
            viewHolder.ivIG.setVisibility(View.GONE);
        }

        //for web ...
        if (webUrl != null && !webUrl.isEmpty()) {
            viewHolder.ivWeb.setVisibility(View.VISIBLE);
            if (clickListener != null) {
                viewHolder.ivWeb.setOnClickListener(v ->
                        {
                            clickListener.linkClick(webUrl);
                        }
                );
            }
        } else {
            viewHolder.ivWeb.setVisibility(View.GONE);
        }

        //for near carPark
        int nearByCarPark = item.getNearby_carpark_status();
        if (nearByCarPark == 1) {
            viewHolder.tvNearCarPark.setVisibility(View.VISIBLE);
            if (clickListener != null) {
                viewHolder.tvNearCarPark.setOnClickListener(v ->
                        {
                            // Coordinates are read from the bean when the tap happens and wrapped
                            // in a LatLng for the callback.
                            clickListener.nearCarParkClick(item.getTitle(), item.getNearby_carpark_pins(),
                                    new LatLng(item.getLatitude(), item.getLongitude()), item.getCompany_logo());
                        }
                );
            }
        } else {
            viewHolder.tvNearCarPark.setVisibility(View.GONE);
        }

        //transport
        if (clickListener != null) {
            viewHolder.tvTransport.setOnClickListener(v ->
                    {
                        // The numeric id is turned into a string by concatenation, so id 42
                        // becomes "42".
                        clickListener.transportClick(item.getTitle(), item.getId() + "");
                    }
            );
        }

        //more
        if (isLast) {
            viewHolder.rlMoreContainer01.setVisibility(View.GONE);
        } else {
            viewHolder.rlMoreContainer01.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the happening section and fills its title, display date and cover image; the cover URL
     * goes to Glide without a null check.
     */
    private void setHappenings(ViewHolder viewHolder, BuildingPageInformation.HappeningsBean item) {
        viewHolder.llWeatherContainer.setVisibility(View.GONE);
        viewHolder.rlBuildingContainer.setVisibility(View.GONE);
        viewHolder.rlHappningInfContainer.setVisibility(View.VISIBLE);
        viewHolder.tvWhatHot01.setText(item.getTitle());
        viewHolder.tvDateHapping.setText(item.getDisplay_date());
        StaticMathod.getGlide(getContext()).load(item.getCover_pic()).into(viewHolder.ivWhatHot01);
        int eventId = item.getHappening_id();
        if (clickListener != null) {
            viewHolder.rlHappningInfContainer.setOnClickListener(v ->
                    {
                        // eventId is fixed at bind time, but title is the shared field read at
                        // click time.
                        clickListener.eventListItemClick(eventId, title,item.getTitle_en());
                    }
            );
        }

    }

    /**
     * Callbacks for taps in building and happening rows. Every title is the building title, except
     * titleen in eventListItemClick.
     */
    public interface ClickListener {
        void buildInfClick(String title);

        void nearByAttractionClick(String title, String url);

        void contactUsClick(String title);

        void parkingClick(String title);

        void servicesClick(String title);

        void directoryClick(String title);

        void linkClick(String link);

        void transportClick(String title, String id);

        /**
         * latLng carries the building's own coordinates, and nearbyCarparkPins is the bean's list
         * passed straight through.
         */
        void nearCarParkClick(String title, List<BuildingInfo.NearbyCarparkPinsBean> nearbyCarparkPins, LatLng latLng, String companyLogo);

        /**
         * eventId comes from the happening bean, title from the shared building title field, and
         * titleen from the happening's getTitle_en value.
         */
        void eventListItemClick(int eventId, String title,String titleen);


    }


    /**
     * Caches the row's widgets so a recycled row needs no repeated lookups; getView stores it in
     * the row view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_tempecture)
        TextView tvTempecture;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_weather)
        TextView tvWeather;
        @BindView(R.id.tv_weather_2)
        TextView tvWeather2;
        @BindView(R.id.ll_weather_container)
        LinearLayout llWeatherContainer;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.iv_facebook)
        ImageView ivFacebook;
        @BindView(R.id.iv_ig)
        ImageView ivIG;
        @BindView(R.id.iv_web)
        ImageView ivWeb;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_near_carpark)
        TextView tvNearCarPark;
        @BindView(R.id.tv_transport)
        TextView tvTransport;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.rl_building_inf_container)
        RelativeLayout rlBuildingInfContainer;
        @BindView(R.id.ll_attraction)
        RelativeLayout llAttraction;
        @BindView(R.id.ll_contact)
        RelativeLayout llContact;
        @BindView(R.id.ll_CARPARK)
        RelativeLayout llCARPARK;
        @BindView(R.id.ll_services)
        RelativeLayout llServices;
        @BindView(R.id.ll_diectory)
        RelativeLayout llDiectory;
        @BindView(R.id.five_icon_container)
        LinearLayout fiveIconContainer;
        @BindView(R.id.rl_row_2)
        RelativeLayout rlRow2;
        @BindView(R.id.rl_more_container_01)
        RelativeLayout rlMoreContainer01;
        @BindView(R.id.rl_building_container)
        RelativeLayout rlBuildingContainer;
        @BindView(R.id.iv_what_hot_01)
        ImageView ivWhatHot01;
        @BindView(R.id.tv_what_hot_01)
        TextView tvWhatHot01;
        @BindView(R.id.tv_date_happing)
        TextView tvDateHapping;
        @BindView(R.id.rl_happning_inf_container)
        RelativeLayout rlHappningInfContainer;

        public ViewHolder(View v) {
            // ButterKnife.bind fills the annotated fields through the matching ViewBinding class.
            // The returned Unbinder is not kept, so the fields stay set for the holder's whole
            // lifetime.
            ButterKnife.bind(this, v);


        }

    }

}
