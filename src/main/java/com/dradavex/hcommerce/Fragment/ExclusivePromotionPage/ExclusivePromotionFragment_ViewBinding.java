/*
 * Assigns the ListView and ProgressBar of an inflated layout to the fields of
 * ExclusivePromotionFragment, and clears them again on unbind.
 */
package com.dradavex.hcommerce.Fragment.ExclusivePromotionPage;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class ExclusivePromotionFragment_ViewBinding implements Unbinder {
  private ExclusivePromotionFragment target;

  @UiThread
  public ExclusivePromotionFragment_ViewBinding(ExclusivePromotionFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks the id or the view has another type, so a mismatched
    // layout fails at bind time.
    target.lvPromotion = Utils.findRequiredViewAsType(source, R.id.lv_promotion, "field 'lvPromotion'", ListView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusivePromotionFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPromotion = null;
    target.pb = null;
  }
}
