/*
 * Looks up the user-guide fragment's list, progress bar and empty-state text in the inflated view
 * and assigns them to its fields, failing at once if an id is missing or the view has the wrong
 * type. unbind nulls those fields and throws if called a second time.
 */
package com.dradavex.hcommerce.Fragment.OtherUserGuidePage;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class OtherUserGuideFragment_ViewBinding implements Unbinder {
  private OtherUserGuideFragment target;

  public OtherUserGuideFragment_ViewBinding(OtherUserGuideFragment target, View source) {
    this.target = target;

    target.lvPdf = Utils.findRequiredViewAsType(source, R.id.lv_pdf, "field 'lvPdf'", ListView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.tvEmptyString = Utils.findRequiredViewAsType(source, R.id.tv_empty_string, "field 'tvEmptyString'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherUserGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPdf = null;
    target.pb = null;
    target.tvEmptyString = null;
  }
}
