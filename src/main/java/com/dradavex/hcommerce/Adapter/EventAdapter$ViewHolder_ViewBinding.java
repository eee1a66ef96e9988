/*
 * Connects an EventAdapter.ViewHolder to an event row: the constructor finds the cover image,
 * title, info container and date views by id, requiring each one and casting it to its type, and
 * unbind drops all four references.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class EventAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventAdapter.ViewHolder target;

  public EventAdapter$ViewHolder_ViewBinding(EventAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivWhatHot01 = Utils.findRequiredViewAsType(source, R.id.iv_what_hot_01, "field 'ivWhatHot01'", ImageView.class);
    target.tvWhatHot01 = Utils.findRequiredViewAsType(source, R.id.tv_what_hot_01, "field 'tvWhatHot01'", TextView.class);
    // The field name differs from its id rl_happning_inf_container; the lookup goes by the id, and
    // the quoted string only labels error messages.
    target.rlWhathotInfContainer01 = Utils.findRequiredViewAsType(source, R.id.rl_happning_inf_container, "field 'rlWhathotInfContainer01'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    EventAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWhatHot01 = null;
    target.tvWhatHot01 = null;
    target.rlWhathotInfContainer01 = null;
    target.tvDate = null;
  }
}
