/*
 * Builds the markers for the nearby car park page. The building marker uses a circle-cropped logo.
 * Each car park pin is parsed into coordinates, and its image and name are drawn into a labelled
 * marker. Every marker is rendered by drawing an inflated layout into a bitmap after Glide loads
 * the image, and it is handed to the weakly held view. Because each marker waits on its own image
 * load, markers arrive in no fixed order.
 */
package com.dradavex.hcommerce.Fragment.NearbyCarParkMapPage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.R;

import java.lang.ref.WeakReference;

public class NearByCarParkPresenter implements NearByCarParkContract.Presenter {

    private WeakReference<NearByCarParkContract.View> mView;
    /**
     * Unlike the view, the context is held strongly. It is cast to Activity when bitmaps are
     * drawn.
     */
    private Context context;
    public NearByCarParkPresenter(Context context) {
        this.context = context;
    }
    @Override
    public void setView(NearByCarParkContract.View view) {
        mView = new WeakReference<NearByCarParkContract.View>(view);
    }

    @Override
    public void requestBuildingMarker(LatLng latLng, String buildingLogoLink) {
        createBuildingMarker(context,latLng,buildingLogoLink);
    }

    @Override
    public void requestCarParkMarker(BuildingInfo.NearbyCarparkPinsBean carParkPin) {
        try {
            double latitude = Double.parseDouble(carParkPin.getLatitude());
            double longitude = Double.parseDouble(carParkPin.getLongitude());
            LatLng latLng = new LatLng(latitude,longitude);
            createCarParkMarker(context,latLng,carParkPin.getImage(),carParkPin.getName());
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unBind() {

    }

    public void createCarParkMarker(Context context, LatLng latLng, String imageUrl, String desc){
        // Anchor (0, 1) pins the icon's bottom-left corner to the coordinate, so the label extends
        // up and to the right of the point.
        final MarkerOptions marker = new MarkerOptions().anchor(0.0f, 1.0f);
        marker.position(latLng);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View markerView = inflater.inflate(R.layout.marker_car_park, null);

        final ImageView iv = markerView.findViewById(R.id.iv_car_park_logo);
        TextView tv = markerView.findViewById(R.id.tv_desc);

        tv.setText(desc);
        // No onLoadFailed is overridden and no crop is applied. If this image fails to load, that
        // car park gets no marker at all.
        Glide.with(context).load(imageUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                try {
                    iv.setImageDrawable(resource);
                    marker.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(createBitmapFromView(context, markerView)));
                    try {
                        // A collected view gives a NullPointerException here, which is printed.
                        // The outer catch covers failures while drawing the bitmap.
                        mView.get().displayCarParkMarkers(marker);
                    } catch(NullPointerException e) {
                        e.printStackTrace();
                    }

                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void createBuildingMarker(Context context,LatLng latLng,String buildingLogoLink){
        final MarkerOptions marker = new MarkerOptions();
        marker.position(latLng);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View markerView = inflater.inflate(R.layout.marker_building, null);

        final ImageView iv = markerView.findViewById(R.id.iv_buildingLogo);
        // Circle-cropped building logo. Any failure in this callback is swallowed without logging;
        // a logo that cannot be loaded leaves the marker with the map's default pin.
        Glide.with(context).load(buildingLogoLink).apply(RequestOptions.circleCropTransform()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                try {
                    iv.setImageDrawable(resource);
                    marker.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(createBitmapFromView(context, markerView)));
                    try {
                        mView.get().displayTheBuildingMarker(marker);
                    } catch(NullPointerException e) {
                    }
                } catch(Exception e) {
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                try {
                    mView.get().displayTheBuildingMarker(marker);
                } catch(NullPointerException e) {
                }
            }
        });
    }


    /**
     * Measures the layout with the screen size used as raw MeasureSpecs, which gives UNSPECIFIED
     * mode for ordinary pixel counts. The bitmap is sized to the layout's content, not to the
     * screen.
     */
    private Bitmap createBitmapFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
