/*
 * Binds the splash fragment's ImageView by id when constructed and releases it on unbind, which
 * may run only once: the target is cleared first, so a repeat call throws IllegalStateException.
 */
package com.dradavex.hcommerce.Fragment.StartAnimationPage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class StartAnimationFragment_ViewBinding implements Unbinder {
  private StartAnimationFragment target;

  public StartAnimationFragment_ViewBinding(StartAnimationFragment target, View source) {
    this.target = target;

    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartAnimationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplash = null;
  }
}
