/*
 * Builds the building header row as an Epoxy model. The caller hands in a BuildingBean, and bind
 * fills a holder of cached views with the logo, short description, social link icons, service
 * shortcuts and an optional external link tile. Most taps are not handled here: they post
 * LinkClickevent, ServiceClickEvent or WhatOnMoreEvent on the default EventBus, and the
 * subscribing screen decides what to open. Only the external link tile acts directly, starting a
 * view intent through the held context. The label texts are read from string resources on every
 * bind.
 */
package com.dradavex.hcommerce.Epoxy.Model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformationv2;
import com.dradavex.hcommerce.EventBus.LinkClickevent;
import com.dradavex.hcommerce.EventBus.ServiceClickEvent;
import com.dradavex.hcommerce.EventBus.WhatOnMoreEvent;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class BuildingLogoAndServicesModel extends EpoxyModelWithHolder<BuildingLogoAndServicesModel.BuildingLogoAndServicesModelHolder> {
    /**
     * Held weakly so the model does not keep the screen alive; bind and the external link tap call
     * get() on it and use the result directly.
     */
    private WeakReference<Context> mContext;
    private BuildingPageInformationv2.BuildingBean buildingInf;

    public BuildingLogoAndServicesModel(Context context) {
        mContext = new WeakReference<>(context);

    }

    public void setBuildingInf(BuildingPageInformationv2.BuildingBean buildingInf) {
        this.buildingInf = buildingInf;

    }

    @Override
    protected BuildingLogoAndServicesModelHolder createNewHolder() {
        return new BuildingLogoAndServicesModelHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.building_logo_service_model_layout;
    }

    @Override
    public void bind(BuildingLogoAndServicesModelHolder holder) {

        // The fixed labels are set before the null check, so they appear even when no building
        // data has been supplied.
        holder.tvMore.setText(mContext.get().getString(R.string.more));
        holder.tvDirectory.setText(mContext.get().getString(R.string.directory));
        holder.tvNearByAttraction.setText(mContext.get().getString(R.string.nearby_attractions));
        holder.tvGetingHere.setText(mContext.get().getString(R.string.getting_here));
        holder.tvParking.setText(mContext.get().getString(R.string.parking));
        holder.tvNewCarPark.setText(mContext.get().getString(R.string.nearby_carpark));
        holder.tvCpntactUs.setText(mContext.get().getString(R.string.contact_us));
        holder.tvServices.setText(mContext.get().getString(R.string.services));
        super.bind(holder);
        // When buildingInf is null nothing below runs: the logo, description, icon visibility and
        // click listeners stay as the layout or an earlier bind left them.
        if (buildingInf != null) {
            //先绑定数据吧。
            StaticMathod.getGlideWithFitCenter(mContext.get()).load(buildingInf.getCompany_logo()).into(holder.ivBuildingLogo);
            holder.tvBuildingSentence.setText(buildingInf.getShort_desc());
            // The More link posts a WhatOnMoreEvent that carries no building data.
            holder.tvMore.setOnClickListener(v -> {
                EventBus.getDefault().post(new WhatOnMoreEvent());
            });

            // Copied into final locals so each icon's lambda posts the link value read at bind
            // time.
            final String facebook_link = buildingInf.getFacebook_link();
            final String instagram_link = buildingInf.getInstagram_link();
            final String official_link = buildingInf.getOfficial_link();


            //设置facebook instagram 同 link 链接是否显示
            if (facebook_link == null || facebook_link.isEmpty()) {
                holder.ivFacebook.setVisibility(View.GONE);
            } else
                holder.ivFacebook.setVisibility(View.VISIBLE);
            if (instagram_link == null || instagram_link.isEmpty()) {
                holder.ivIg.setVisibility(View.GONE);
            } else
                holder.ivIg.setVisibility(View.VISIBLE);
            if (official_link == null || official_link.isEmpty()) {
                holder.ivWeb.setVisibility(View.GONE);
            } else
                holder.ivWeb.setVisibility(View.VISIBLE);

            // Listeners are attached even to hidden icons; GONE views get no taps, so only visible
            // icons can post, each carrying its own URL.
            holder.ivIg.setOnClickListener(
                    v -> EventBus.getDefault().post(new LinkClickevent(instagram_link))
            );


            holder.ivFacebook.setOnClickListener(
                    v -> EventBus.getDefault().post(new LinkClickevent(facebook_link))
            );

            holder.ivWeb.setOnClickListener(
                    v -> EventBus.getDefault().post(new LinkClickevent(official_link))
            );


            // Status flags are compared with 1: exactly 1 shows the row, and any other value, such
            // as 0 or 2, hides it. The attractions, getting here, contact and services rows have
            // no flag, and their visibility is not changed here.
            int directory_status = buildingInf.getDirectory_status();
            int carpark_status = buildingInf.getCarpark_status();

             int nearby_carpark_status= buildingInf.getNearby_carpark_status();

            //设置可见性
            if (directory_status == 1) {
                holder.llDiectory.setVisibility(View.VISIBLE);
            } else
                holder.llDiectory.setVisibility(View.GONE);

            if (carpark_status == 1) {
                holder.llCARPARK.setVisibility(View.VISIBLE);
            } else
                holder.llCARPARK.setVisibility(View.GONE);

            if (nearby_carpark_status == 1) {
                holder.llNearCARPARK.setVisibility(View.VISIBLE);
            } else
                holder.llNearCARPARK.setVisibility(View.GONE);


            // Every service row posts a new ServiceClickEvent naming its service and carrying the
            // whole BuildingBean. The bean is read from the field at tap time, so a later
            // setBuildingInf changes what is sent.
            holder.llDiectory.setOnClickListener(v -> {
                ServiceClickEvent serviceClickEvent = new ServiceClickEvent(ServiceClickEvent.Services.Directory);
                serviceClickEvent.setBuildingInf(buildingInf);
                EventBus.getDefault().post(serviceClickEvent);
            });
            holder.llAttraction.setOnClickListener(v -> {
                ServiceClickEvent serviceClickEvent = new ServiceClickEvent(ServiceClickEvent.Services.Attractions);
                serviceClickEvent.setBuildingInf(buildingInf);
                EventBus.getDefault().post(serviceClickEvent);
            });
            holder.llGettingHere.setOnClickListener(v -> {
                ServiceClickEvent serviceClickEvent = new ServiceClickEvent(ServiceClickEvent.Services.GeetingHere);
                serviceClickEvent.setBuildingInf(buildingInf);
                EventBus.getDefault().post(serviceClickEvent);
            });

            holder.llCARPARK.setOnClickListener(v -> {
                ServiceClickEvent serviceClickEvent = new ServiceClickEvent(ServiceClickEvent.Services.CarPark);
                serviceClickEvent.setBuildingInf(buildingInf);
                EventBus.getDefault().post(serviceClickEvent);
            });


            holder.llNearCARPARK.setOnClickListener(v -> {
                ServiceClickEvent serviceClickEvent = new ServiceClickEvent(ServiceClickEvent.Services.NearBycarPark);
                serviceClickEvent.setBuildingInf(buildingInf);
                EventBus.getDefault().post(serviceClickEvent);
            });

            holder.llContact.setOnClickListener(v -> {
                ServiceClickEvent serviceClickEvent = new ServiceClickEvent(ServiceClickEvent.Services.ContactUs);
                serviceClickEvent.setBuildingInf(buildingInf);
                EventBus.getDefault().post(serviceClickEvent);
            });
            holder.llServices.setOnClickListener(v -> {
                ServiceClickEvent serviceClickEvent = new ServiceClickEvent(ServiceClickEvent.Services.Service);
                serviceClickEvent.setBuildingInf(buildingInf);
                EventBus.getDefault().post(serviceClickEvent);
            });


            //设置dynamic link

            if (buildingInf.getExternal_link_status() == 1) {
                holder.llDynamic.setVisibility(View.VISIBLE);
                holder.tvDynamic.setText(buildingInf.getExternal_link_title());
                StaticMathod.getGlideWithCenterInside(mContext.get()).load(buildingInf.getExternal_link_image()).into(holder.ivDynamic);

                // The link is read from buildingInf when the tile is tapped, parsed into a Uri and
                // opened with ACTION_VIEW, so Android picks an app that handles the address.
                // Unlike the other taps, no EventBus event is posted.
                holder.llDynamic.setOnClickListener(v -> {
                    String external_link = buildingInf.getExternal_link();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(external_link));
                    mContext.get().startActivity(intent);
                });
            } else {
                holder.llDynamic.setVisibility(View.GONE);
            }


        }


    }

    /**
     * Holds the views looked up once per inflated row, so bind can fill them without repeated
     * findViewById calls.
     */
    class BuildingLogoAndServicesModelHolder extends EpoxyHolder {
        private ImageView ivBuildingLogo;
        private TextView tvBuildingSentence;
        private TextView tvMore;
        private LinearLayout socialContainer;
        private ImageView ivFacebook;
        private ImageView ivIg;
        private ImageView ivWeb;
        private RelativeLayout llDiectory;
        private RelativeLayout llAttraction;
        private RelativeLayout llGettingHere;
        private RelativeLayout llCARPARK;
        private RelativeLayout llNearCARPARK;
        private RelativeLayout llContact;
        private RelativeLayout llServices;
        private TextView tvDirectory;
        private TextView tvNearByAttraction;
        private TextView tvGetingHere;
        private TextView tvParking;
        private TextView tvNewCarPark;
        private TextView tvCpntactUs;
        private TextView tvServices;
        private ImageView ivDynamic;
        private RelativeLayout llDynamic;
        private TextView tvDynamic;

        /**
         * Called by Epoxy with the inflated building_logo_service_model_layout row; an id missing
         * from that layout leaves its field null, and bind then fails on it.
         */
        @Override
        protected void bindView(View itemView) {
            ivBuildingLogo = itemView.findViewById(R.id.iv_building_logo);
            tvBuildingSentence = itemView.findViewById(R.id.tv_building_sentence);
            tvMore = itemView.findViewById(R.id.tv_more);
            socialContainer = itemView.findViewById(R.id.social_container);
            ivFacebook = itemView.findViewById(R.id.iv_facebook);
            ivIg = itemView.findViewById(R.id.iv_ig);
            ivWeb = itemView.findViewById(R.id.iv_web);
            llDiectory = itemView.findViewById(R.id.ll_diectory);
            llAttraction = itemView.findViewById(R.id.ll_attraction);
            llGettingHere = itemView.findViewById(R.id.ll_getting_here);
            llCARPARK = itemView.findViewById(R.id.ll_CARPARK);
            llNearCARPARK = itemView.findViewById(R.id.ll_near_CARPARK);
            llContact = itemView.findViewById(R.id.ll_contact);
            llServices = itemView.findViewById(R.id.ll_services);
            tvDirectory = itemView.findViewById(R.id.tv_directory);
            tvNearByAttraction = itemView.findViewById(R.id.tv_near_by_attraction);
            tvGetingHere = itemView.findViewById(R.id.tv_geting_here);
            tvParking = itemView.findViewById(R.id.tv_parking);
            tvNewCarPark = itemView.findViewById(R.id.tv_new_car_park);
            tvCpntactUs = itemView.findViewById(R.id.tv_cpntact_us);
            tvServices = itemView.findViewById(R.id.tv_services);
            ivDynamic = itemView.findViewById(R.id.iv_dynamic);
            llDynamic = itemView.findViewById(R.id.ll_dynamic);
            tvDynamic = itemView.findViewById(R.id.tv_dynamic);
        }
    }
}
