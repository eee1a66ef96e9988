/*
 * Fills and clears the list and progress bar fields of EventCalcendarFragment for ButterKnife.
 * Each view is looked up by id in the inflated layout.
 */
package com.dradavex.hcommerce.Fragment.EventCalcendarPage;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class EventCalcendarFragment_ViewBinding implements Unbinder {
  private EventCalcendarFragment target;

  public EventCalcendarFragment_ViewBinding(EventCalcendarFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has a different type.
    target.lvEventList = Utils.findRequiredViewAsType(source, R.id.lv_event_list, "field 'lvEventList'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EventCalcendarFragment target = this.target;
    // A second unbind throws; the fragment calls unbind once, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEventList = null;
    target.progressBar = null;
  }
}
