/*
 * Builds the building's map marker for MapFragment. requestBuildingMarker inflates a marker
 * layout, and Glide loads the logo into it with a circular crop. The view is then drawn into a
 * bitmap that becomes the marker icon. The result reaches the view only through a Glide callback,
 * so it arrives after the request returns.
 */
package com.dradavex.hcommerce.Fragment.MapPage;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dradavex.hcommerce.R;

import java.lang.ref.WeakReference;

public class MapPresenter implements MapContract.Presenter {

    /**
     * Both the view and the context are held weakly. Either may be cleared by the time Glide
     * answers, and a cleared view makes mView.get() return null.
     */
    private WeakReference<MapContract.View> mView;
    private WeakReference<Context> context;
    public MapPresenter(Context context) {
        this.context = new WeakReference<>(context);
    }
    @Override
    public void setView(MapContract.View view) {
        mView = new WeakReference<MapContract.View>(view);
    }

    @Override
    public void requestLoginAndSaveTheAccessToken(String spakId, String spakPassword, boolean mIsCheckBoxChecked) {
    }

    @Override
    public void requestBuildingMarker(LatLng latLng,String buildingLogoLink) {
        createMarker(context.get(),latLng,buildingLogoLink);
    }

    @Override
    public void unBind() {

    }

    /**
     * Nothing reaches the view until Glide delivers the image or fails. A logo that cannot be
     * loaded leaves the marker with the map's default pin.
     */
    public void createMarker(Context context,LatLng latLng,String buildingLogoLink){
        final MarkerOptions marker = new MarkerOptions();
        marker.position(latLng);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent, so it has no layout params. createBitmapFromView
        // supplies them before measuring.
        View markerView = inflater.inflate(R.layout.marker_building, null);

        final ImageView iv = markerView.findViewById(R.id.iv_buildingLogo);
        Glide.with(context).load(buildingLogoLink).apply(RequestOptions.circleCropTransform()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                try {
                    iv.setImageDrawable(resource);
                    marker.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(createBitmapFromView(context, markerView)));
                    // A collected view gives null here. The resulting exception is caught, and no
                    // marker is shown.
                    mView.get().displayTheBuildingMarker(marker);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                try {
                    mView.get().displayTheBuildingMarker(marker);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The context must be an Activity, since its window manager supplies the screen size. The
     * screen dimensions are passed to measure as raw MeasureSpecs: a small value such as 1080 has
     * zero mode bits, which means UNSPECIFIED, so the WRAP_CONTENT view measures to its content.
     * The bitmap is created at that measured size, which keeps the icon as small as the logo
     * layout even though the view is laid out across the full screen.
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
