/*
 * Fills the list fragment's ListView and ProgressBar fields from the inflated layout and nulls
 * them in unbind.
 */
package com.dradavex.hcommerce.Fragment.WhatsHotPage;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class WhatsHotFragment_ViewBinding implements Unbinder {
  private WhatsHotFragment target;

  public WhatsHotFragment_ViewBinding(WhatsHotFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has another view type.
    target.lvWhatHot = Utils.findRequiredViewAsType(source, R.id.lv_what_hot, "field 'lvWhatHot'", ListView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WhatsHotFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvWhatHot = null;
    target.pb = null;
  }
}
