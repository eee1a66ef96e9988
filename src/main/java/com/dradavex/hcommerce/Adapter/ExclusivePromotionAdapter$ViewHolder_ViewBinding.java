/*
 * Binds an ExclusivePromotionAdapter.ViewHolder to its row: the constructor finds the promotion
 * image, the title and the info container by id, requiring each view to be present and of the
 * named type, and unbind sets all three fields back to null.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class ExclusivePromotionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExclusivePromotionAdapter.ViewHolder target;

  public ExclusivePromotionAdapter$ViewHolder_ViewBinding(ExclusivePromotionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPromotion = Utils.findRequiredViewAsType(source, R.id.iv_promotion, "field 'ivPromotion'", ImageView.class);
    target.tvPromotionTitle = Utils.findRequiredViewAsType(source, R.id.tv_promotion_title, "field 'tvPromotionTitle'", TextView.class);
    // infContainer is the view the adapter uses to receive row clicks.
    target.infContainer = Utils.findRequiredViewAsType(source, R.id.inf_container, "field 'infContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExclusivePromotionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPromotion = null;
    target.tvPromotionTitle = null;
    target.infContainer = null;
  }
}
