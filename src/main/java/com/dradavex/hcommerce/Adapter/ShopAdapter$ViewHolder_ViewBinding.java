/*
 * Binds the seven row views of the shop list item to the ShopAdapter.ViewHolder fields by resource
 * id, and clears them again on unbind. ButterKnife.bind in the holder's constructor reaches this
 * class, so every id listed here must exist in the inflated row layout.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class ShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopAdapter.ViewHolder target;

  public ShopAdapter$ViewHolder_ViewBinding(ShopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type, so a broken layout shows up when the row is first inflated.
    target.llIndexLayout = Utils.findRequiredViewAsType(source, R.id.ll_index_layout, "field 'llIndexLayout'", LinearLayout.class);
    target.upperLine = Utils.findRequiredViewAsType(source, R.id.upper_line, "field 'upperLine'", FrameLayout.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlShopLayout = Utils.findRequiredViewAsType(source, R.id.rl_shop_layout, "field 'rlShopLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so a second unbind hits the check above and
    // throws.
    this.target = null;

    target.llIndexLayout = null;
    target.upperLine = null;
    target.ivShop = null;
    target.tvIndex = null;
    target.tvShopName = null;
    target.tvAddress = null;
    target.rlShopLayout = null;
  }
}
