/*
 * Binds and releases the views of the shop detail fragment. The constructor looks up each
 * @BindView field of the target by id in the inflated view and casts it to its declared type, and
 * unbind clears them again. ButterKnife's findRequiredViewAsType throws when a view is missing or
 * of another type, naming the field in the message.
 */
package com.dradavex.hcommerce.Fragment.DirectoryDetailPage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class DirectoryDetailFragment_ViewBinding implements Unbinder {
  private DirectoryDetailFragment target;

  public DirectoryDetailFragment_ViewBinding(DirectoryDetailFragment target, View source) {
    this.target = target;

    target.ivShopImage = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'ivShopImage'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvOpeninghour = Utils.findRequiredViewAsType(source, R.id.tv_openinghour, "field 'tvOpeninghour'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    target.llOpeningHour = Utils.findRequiredViewAsType(source, R.id.ll_opening_hour, "field 'llOpeningHour'", LinearLayout.class);
    target.llWebsit = Utils.findRequiredViewAsType(source, R.id.ll_websit, "field 'llWebsit'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DirectoryDetailFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing, since target is nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference means this binding object no longer keeps the fragment
    // reachable once unbind returns.
    this.target = null;

    // Nulling the fields lets the detached views be garbage collected after the fragment's view is
    // destroyed.
    target.ivShopImage = null;
    target.tvShopName = null;
    target.tvLocation = null;
    target.tvTel = null;
    target.tvOpeninghour = null;
    target.tvWebsite = null;
    target.tvDesc = null;
    target.pb = null;
    target.llShop = null;
    target.llLocation = null;
    target.llTel = null;
    target.llOpeningHour = null;
    target.llWebsit = null;
    target.line = null;
  }
}
