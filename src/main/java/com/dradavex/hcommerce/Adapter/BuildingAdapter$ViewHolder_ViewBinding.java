/*
 * Binds the widgets of one building list row to the fields of BuildingAdapter.ViewHolder and
 * clears them again. The constructor looks up each view id in the row's view tree and stores the
 * typed view in the matching holder field, so the holder is fully populated before any adapter
 * code reads it. unbind drops the holder reference and then nulls every field. It may be called
 * only once, because a second call finds no target and throws. Both methods run on the UI thread,
 * as the annotations require.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class BuildingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private BuildingAdapter.ViewHolder target;

  @UiThread
  public BuildingAdapter$ViewHolder_ViewBinding(BuildingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTempecture = Utils.findRequiredViewAsType(source, R.id.tv_tempecture, "field 'tvTempecture'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvWeather2 = Utils.findRequiredViewAsType(source, R.id.tv_weather_2, "field 'tvWeather2'", TextView.class);
    target.llWeatherContainer = Utils.findRequiredViewAsType(source, R.id.ll_weather_container, "field 'llWeatherContainer'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivFacebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'ivFacebook'", ImageView.class);
    target.ivIG = Utils.findRequiredViewAsType(source, R.id.iv_ig, "field 'ivIG'", ImageView.class);
    target.ivWeb = Utils.findRequiredViewAsType(source, R.id.iv_web, "field 'ivWeb'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvNearCarPark = Utils.findRequiredViewAsType(source, R.id.tv_near_carpark, "field 'tvNearCarPark'", TextView.class);
    target.tvTransport = Utils.findRequiredViewAsType(source, R.id.tv_transport, "field 'tvTransport'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.rlBuildingInfContainer = Utils.findRequiredViewAsType(source, R.id.rl_building_inf_container, "field 'rlBuildingInfContainer'", RelativeLayout.class);
    // These five tap targets are bound as RelativeLayout whatever their prefixes, so the layout
    // must declare them as RelativeLayout or a subclass.
    target.llAttraction = Utils.findRequiredViewAsType(source, R.id.ll_attraction, "field 'llAttraction'", RelativeLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", RelativeLayout.class);
    target.llCARPARK = Utils.findRequiredViewAsType(source, R.id.ll_CARPARK, "field 'llCARPARK'", RelativeLayout.class);
    target.llServices = Utils.findRequiredViewAsType(source, R.id.ll_services, "field 'llServices'", RelativeLayout.class);
    target.llDiectory = Utils.findRequiredViewAsType(source, R.id.ll_diectory, "field 'llDiectory'", RelativeLayout.class);
    target.fiveIconContainer = Utils.findRequiredViewAsType(source, R.id.five_icon_container, "field 'fiveIconContainer'", LinearLayout.class);
    target.rlRow2 = Utils.findRequiredViewAsType(source, R.id.rl_row_2, "field 'rlRow2'", RelativeLayout.class);
    target.rlMoreContainer01 = Utils.findRequiredViewAsType(source, R.id.rl_more_container_01, "field 'rlMoreContainer01'", RelativeLayout.class);
    target.rlBuildingContainer = Utils.findRequiredViewAsType(source, R.id.rl_building_container, "field 'rlBuildingContainer'", RelativeLayout.class);
    target.ivWhatHot01 = Utils.findRequiredViewAsType(source, R.id.iv_what_hot_01, "field 'ivWhatHot01'", ImageView.class);
    target.tvWhatHot01 = Utils.findRequiredViewAsType(source, R.id.tv_what_hot_01, "field 'tvWhatHot01'", TextView.class);
    target.tvDateHapping = Utils.findRequiredViewAsType(source, R.id.tv_date_happing, "field 'tvDateHapping'", TextView.class);
    target.rlHappningInfContainer = Utils.findRequiredViewAsType(source, R.id.rl_happning_inf_container, "field 'rlHappningInfContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the holder fields are
    // nulled, so the guard below sees null on any later call.
    BuildingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views; adapter code that
    // reads these fields after unbind gets null.
    target.tvTempecture = null;
    target.tvDate = null;
    target.tvWeather = null;
    target.tvWeather2 = null;
    target.llWeatherContainer = null;
    target.ivLogo = null;
    target.ivFacebook = null;
    target.ivIG = null;
    target.ivWeb = null;
    target.tvMore = null;
    target.tvNearCarPark = null;
    target.tvTransport = null;
    target.tvDescription = null;
    target.rlBuildingInfContainer = null;
    target.llAttraction = null;
    target.llContact = null;
    target.llCARPARK = null;
    target.llServices = null;
    target.llDiectory = null;
    target.fiveIconContainer = null;
    target.rlRow2 = null;
    target.rlMoreContainer01 = null;
    target.rlBuildingContainer = null;
    target.ivWhatHot01 = null;
    target.tvWhatHot01 = null;
    target.tvDateHapping = null;
    target.rlHappningInfContainer = null;
  }
}
