/*
 * Looks up the list, progress bar and empty-message views by id when ButterKnife.bind creates it,
 * and nulls those fields on unbind. findRequiredViewAsType fails if a view is missing or of
 * another type. unbind may run once only: the target reference is cleared first, so a second call
 * throws.
 */
package com.dradavex.hcommerce.Fragment.TenantInfPage;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class TenantInfFragment_ViewBinding implements Unbinder {
  private TenantInfFragment target;

  public TenantInfFragment_ViewBinding(TenantInfFragment target, View source) {
    this.target = target;

    target.lvPdf = Utils.findRequiredViewAsType(source, R.id.lv_pdf, "field 'lvPdf'", ListView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.tvEmptyString = Utils.findRequiredViewAsType(source, R.id.tv_empty_string, "field 'tvEmptyString'", TextView.class);
  }

  @Override
  public void unbind() {
    TenantInfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPdf = null;
    target.pb = null;
    target.tvEmptyString = null;
  }
}
