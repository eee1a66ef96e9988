/*
 * Connects a ReservedServiceAdapter.ViewHolder to the views of one reserved-service row, which
 * holds three alternative sections: a heading, a service entry and a no-reservation message. The
 * constructor looks up all eleven views by id in the given row and assigns them to the holder's
 * fields. unbind sets every one back to null and drops the target, and it throws
 * IllegalStateException when called a second time.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class ReservedServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReservedServiceAdapter.ViewHolder target;

  public ReservedServiceAdapter$ViewHolder_ViewBinding(ReservedServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Heading section: the title text and its container, which ReservedServiceAdapter shows only
    // for String items.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Service section: the logo, service name, reservation date, reference number, and status text
    // with its colored background, all inside llService.
    target.ivServiceLogo = Utils.findRequiredViewAsType(source, R.id.iv_service_logo, "field 'ivServiceLogo'", ImageView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlStateColor = Utils.findRequiredViewAsType(source, R.id.rl_state_color, "field 'rlStateColor'", RelativeLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    // Empty-state section: the message text and its container, shown for NoReservedService items.
    target.tvNoReservedServiceMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_reserved_service_message, "field 'tvNoReservedServiceMessage'", TextView.class);
    target.llNoReservedServiceContainer = Utils.findRequiredViewAsType(source, R.id.ll_no_reserved_service_container, "field 'llNoReservedServiceContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReservedServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTitle = null;
    target.ivServiceLogo = null;
    target.tvServiceTitle = null;
    target.tvDate = null;
    target.tvNumber = null;
    target.tvState = null;
    target.rlStateColor = null;
    target.llService = null;
    target.tvNoReservedServiceMessage = null;
    target.llNoReservedServiceContainer = null;
  }
}
