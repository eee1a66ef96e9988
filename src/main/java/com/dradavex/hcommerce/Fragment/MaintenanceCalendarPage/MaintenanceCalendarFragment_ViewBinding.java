/*
 * Binds the calendar fragment's list and progress bar by id under the inflated root, and clears
 * them on unbind. It is the Unbinder the fragment keeps.
 */
package com.dradavex.hcommerce.Fragment.MaintenanceCalendarPage;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class MaintenanceCalendarFragment_ViewBinding implements Unbinder {
  private MaintenanceCalendarFragment target;

  public MaintenanceCalendarFragment_ViewBinding(MaintenanceCalendarFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is of another type.
    target.lvCalender = Utils.findRequiredViewAsType(source, R.id.lv_calender, "field 'lvCalender'", ListView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MaintenanceCalendarFragment target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCalender = null;
    target.pb = null;
  }
}
