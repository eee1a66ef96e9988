/*
 * Attaches the promotion detail fragment's four view fields to their widgets by id when
 * constructed, and nulls them again in unbind. The target is cleared on the first unbind, so a
 * second call throws IllegalStateException.
 */
package com.dradavex.hcommerce.Fragment.ExclusivePromotionDetailPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class ExclusivePromotionDetailFragment_ViewBinding implements Unbinder {
  private ExclusivePromotionDetailFragment target;

  public ExclusivePromotionDetailFragment_ViewBinding(ExclusivePromotionDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the widget has a different type.
    target.ivPromotion = Utils.findRequiredViewAsType(source, R.id.iv_promotion, "field 'ivPromotion'", ImageView.class);
    target.tvPromoTitle = Utils.findRequiredViewAsType(source, R.id.tv_promo_title, "field 'tvPromoTitle'", TextView.class);
    target.tvLongText = Utils.findRequiredViewAsType(source, R.id.tv_long_text, "field 'tvLongText'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ExclusivePromotionDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPromotion = null;
    target.tvPromoTitle = null;
    target.tvLongText = null;
    target.pb = null;
  }
}
