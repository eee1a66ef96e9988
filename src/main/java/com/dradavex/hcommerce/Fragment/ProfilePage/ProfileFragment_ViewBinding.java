/*
 * Binds the profile screen's views into a ProfileFragment, wires their click handling, and later
 * undoes both. The constructor looks up each view in the given source view and stores it in the
 * matching fragment field. For ten of those views it also keeps a private reference and installs a
 * listener that forwards to the fragment's onClick, so one method handles every tappable row.
 * unbind may be called only once after construction: it nulls the 22 fragment fields and detaches
 * the ten listeners, so the fragment must not use those fields afterwards.
 */
package com.dradavex.hcommerce.Fragment.ProfilePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private ProfileFragment target;

  /**
   * Each view7f… field keeps the clickable view bound just before it is assigned, so unbind can
   * still remove that view's listener after the fragment's own field has been cleared.
   */
  private View view7f0801b2;

  private View view7f0801d2;

  private View view7f0800f5;

  private View view7f0800f1;

  private View view7f0800e5;

  private View view7f0800df;

  private View view7f0800f8;

  private View view7f0800e0;

  private View view7f0800f6;

  private View view7f0800e6;

  /**
   * Every lookup is required: if an id is missing from source, or the view is not of the requested
   * class, the Utils helper throws with the quoted field description in its message, so the layout
   * and these ids must stay in step.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.tvCodeWork = Utils.findRequiredViewAsType(source, R.id.tv_code_work_title, "field 'tvCodeWork'", TextView.class);
    // Clickable views are fetched untyped first so the same View can be cast into the fragment
    // field and also kept for unbind. The description names both the field and onClick so a
    // failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onClick'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    view7f0801b2 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so the shared onClick can tell the ten click sources
        // apart.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tvLogOut' and method 'onClick'");
    target.tvLogOut = Utils.castView(view, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Display-only views get a typed lookup with no listener and no private copy, so unbind only
    // has to null their fragment fields.
    target.llLogoutRow = Utils.findRequiredViewAsType(source, R.id.ll_logout_row, "field 'llLogoutRow'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_services_box, "field 'llServicesBox' and method 'onClick'");
    target.llServicesBox = Utils.castView(view, R.id.ll_services_box, "field 'llServicesBox'", LinearLayout.class);
    view7f0800f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_promotion_box, "field 'llPromotionBox' and method 'onClick'");
    target.llPromotionBox = Utils.castView(view, R.id.ll_promotion_box, "field 'llPromotionBox'", LinearLayout.class);
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_document_box, "field 'llDocumentBox' and method 'onClick'");
    target.llDocumentBox = Utils.castView(view, R.id.ll_document_box, "field 'llDocumentBox'", LinearLayout.class);
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calender_box, "field 'llCalenderBox' and method 'onClick'");
    target.llCalenderBox = Utils.castView(view, R.id.ll_calender_box, "field 'llCalenderBox'", LinearLayout.class);
    view7f0800df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivSmartIcon = Utils.findRequiredViewAsType(source, R.id.iv_smart_icon, "field 'ivSmartIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_smart_office_box, "field 'llSmartOfficeBox' and method 'onClick'");
    target.llSmartOfficeBox = Utils.castView(view, R.id.ll_smart_office_box, "field 'llSmartOfficeBox'", LinearLayout.class);
    view7f0800f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llsmartOfficeContainer = Utils.findRequiredViewAsType(source, R.id.llsmart_office_container, "field 'llsmartOfficeContainer'", LinearLayout.class);
    target.slMain = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'slMain'", ScrollView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.tvSmartOffice = Utils.findRequiredViewAsType(source, R.id.tv_smart_office, "field 'tvSmartOffice'", TextView.class);
    target.llHave4Item = Utils.findRequiredViewAsType(source, R.id.ll_have_4_item, "field 'llHave4Item'", LinearLayout.class);
    // The second calendar, services and document rows are bound and made clickable separately from
    // the first set, and they route to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_calender_box2, "field 'llCalenderBox2' and method 'onClick'");
    target.llCalenderBox2 = Utils.castView(view, R.id.ll_calender_box2, "field 'llCalenderBox2'", LinearLayout.class);
    view7f0800e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_services_box2, "field 'llServicesBox2' and method 'onClick'");
    target.llServicesBox2 = Utils.castView(view, R.id.ll_services_box2, "field 'llServicesBox2'", LinearLayout.class);
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_document_box2, "field 'llDocumentBox2' and method 'onClick'");
    target.llDocumentBox2 = Utils.castView(view, R.id.ll_document_box2, "field 'llDocumentBox2'", LinearLayout.class);
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llHave3Item = Utils.findRequiredViewAsType(source, R.id.ll_have_3_item, "field 'llHave3Item'", LinearLayout.class);
    target.llCOdeworkBox = Utils.findRequiredViewAsType(source, R.id.ll_codework_box, "field 'llCOdeworkBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once; a second call then finds null and
    // throws instead of clearing everything twice.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared before the listeners, so from here on only the private view
    // references keep these ten views reachable from this object.
    target.tvCodeWork = null;
    target.tvChangePassword = null;
    target.tvLogOut = null;
    target.llLogoutRow = null;
    target.tvName = null;
    target.tvXx = null;
    target.llServicesBox = null;
    target.llPromotionBox = null;
    target.llDocumentBox = null;
    target.llCalenderBox = null;
    target.ivSmartIcon = null;
    target.llSmartOfficeBox = null;
    target.llsmartOfficeContainer = null;
    target.slMain = null;
    target.pb = null;
    target.tvSmartOffice = null;
    target.llHave4Item = null;
    target.llCalenderBox2 = null;
    target.llServicesBox2 = null;
    target.llDocumentBox2 = null;
    target.llHave3Item = null;
    target.llCOdeworkBox = null;

    // Removing each listener drops the anonymous listener that captured target, so a view that
    // outlives the fragment no longer holds a reference to it.
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f0800df.setOnClickListener(null);
    view7f0800df = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
  }
}
