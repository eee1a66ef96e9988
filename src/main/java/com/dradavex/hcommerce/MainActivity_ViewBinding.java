/*
 * Binds MainActivity's layout views for the ButterKnife library. The constructor looks up each id
 * in the source view, casts it and stores it in the matching activity field. For clickable views
 * it also installs a debouncing listener that forwards to the activity's single onClick, and keeps
 * the view so the listener can be removed later. The layout must already be inflated, because
 * every lookup is required and fails on a missing id. unbind undoes all of this exactly once: it
 * nulls the activity's fields and detaches every listener.
 */
package com.dradavex.hcommerce;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the guard against a second call.
   */
  private MainActivity target;

  /**
   * These fields hold each view that got a click listener, so unbind can detach it without
   * searching the layout again.
   */
  private View flPreventTouchView;
  private View tvHomeView;
  private View tvWhatHotView;
  private View tvAboutHcView;
  private View tvContactUsView;
  private View tvSettingView;
  private View ivFakeLoginButtonView;
  private View flLoginMenuContainerView;
  private View ivMenuView;
  private View ivBackView;
  private View ivPhoneView;
  private View rlRecordContainerView;
  private View flLoginMenuPreventTouchOtherView;
  private View ivShareView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description, naming both the field and the onClick method,
    // if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.fl_prevent_touch, "field 'flPreventTouch' and method 'onClick'");
    // castView checks the found view against the declared type and reports this field name if the
    // type does not match.
    target.flPreventTouch = Utils.castView(view, R.id.fl_prevent_touch, "field 'flPreventTouch'", FrameLayout.class);
    flPreventTouchView = view;
    // Forwards the click to the activity but drops rapid repeated clicks, so a quick double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so the activity's onClick must tell them
        // apart by v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onClick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_what_hot, "field 'tvWhatHot' and method 'onClick'");
    target.tvWhatHot = Utils.castView(view, R.id.tv_what_hot, "field 'tvWhatHot'", TextView.class);
    tvWhatHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_hc, "field 'tvAboutHc' and method 'onClick'");
    target.tvAboutHc = Utils.castView(view, R.id.tv_about_hc, "field 'tvAboutHc'", TextView.class);
    tvAboutHcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onClick'");
    target.tvContactUs = Utils.castView(view, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view gets no listener, so findRequiredViewAsType finds and casts it in one step and no
    // reference is kept for unbind.
    target.ivLoginButton = Utils.findRequiredViewAsType(source, R.id.iv_login_button, "field 'ivLoginButton'", ImageView.class);
    target.rlInnerMainContainer = Utils.findRequiredViewAsType(source, R.id.rl_inner_main_container, "field 'rlInnerMainContainer'", RelativeLayout.class);
    // The fake login button is clickable, while ivLoginButton above is only bound as a field.
    view = Utils.findRequiredView(source, R.id.iv_fake_login_button, "field 'ivFakeLoginButton' and method 'onClick'");
    target.ivFakeLoginButton = Utils.castView(view, R.id.iv_fake_login_button, "field 'ivFakeLoginButton'", ImageView.class);
    ivFakeLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The login menu container and its touch-blocking layer further down both route taps to
    // onClick.
    view = Utils.findRequiredView(source, R.id.fl_login_menu_container, "field 'flLoginMenuContainer' and method 'onClick'");
    target.flLoginMenuContainer = Utils.castView(view, R.id.fl_login_menu_container, "field 'flLoginMenuContainer'", FrameLayout.class);
    flLoginMenuContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlLoginMenuLayerContainer = Utils.findRequiredViewAsType(source, R.id.rl_login_menu_layer_container, "field 'rlLoginMenuLayerContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from here to the guideline are bound for layout changes only and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.rlMainContainer = Utils.findRequiredViewAsType(source, R.id.rl_main_container, "field 'rlMainContainer'", RelativeLayout.class);
    target.ivMainContainerBackground = Utils.findRequiredViewAsType(source, R.id.iv_main_container_background, "field 'ivMainContainerBackground'", ImageView.class);
    target.svNotAllowScrollScroll = Utils.findRequiredViewAsType(source, R.id.sv_not_allow_scroll_scroll, "field 'svNotAllowScrollScroll'", ScrollView.class);
    target.flTitleDarkLayer = Utils.findRequiredViewAsType(source, R.id.fl_title_dark_layer, "field 'flTitleDarkLayer'", FrameLayout.class);
    target.pbLogin = Utils.findRequiredViewAsType(source, R.id.pb_login, "field 'pbLogin'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A Guideline is a constraint-layout helper, bound here like any other view so the activity
    // can read or move it.
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_record_number, "field 'tvRecordNumber'", TextView.class);
    // Taps on the record container are handled, but ivRecord inside it is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_record_container, "field 'rlRecordContainer' and method 'onClick'");
    target.rlRecordContainer = Utils.castView(view, R.id.rl_record_container, "field 'rlRecordContainer'", RelativeLayout.class);
    rlRecordContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_login_menu_prevent_touch_other, "field 'flLoginMenuPreventTouchOther' and method 'onClick'");
    target.flLoginMenuPreventTouchOther = Utils.castView(view, R.id.fl_login_menu_prevent_touch_other, "field 'flLoginMenuPreventTouchOther'", FrameLayout.class);
    flLoginMenuPreventTouchOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flBarBelowTheLoginButton = Utils.findRequiredViewAsType(source, R.id.fl_bar_below_the_login_button, "field 'flBarBelowTheLoginButton'", FrameLayout.class);
    target.rlActivityOuterView = Utils.findRequiredViewAsType(source, R.id.rl_activity_outer_view, "field 'rlActivityOuterView'", RelativeLayout.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    // The share icon is the last clickable view. Its listener is removed at the end of unbind,
    // matching the order of binding.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field cleared first, so a second unbind throws instead
    // of running again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field keeps the activity from holding its views after unbind.
    target.flPreventTouch = null;
    target.tvHome = null;
    target.tvWhatHot = null;
    target.tvAboutHc = null;
    target.tvContactUs = null;
    target.tvSetting = null;
    target.ivLoginButton = null;
    target.rlInnerMainContainer = null;
    target.ivFakeLoginButton = null;
    target.flLoginMenuContainer = null;
    target.rlLoginMenuLayerContainer = null;
    target.ivMenu = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.fragmentContainer = null;
    target.rlMainContainer = null;
    target.ivMainContainerBackground = null;
    target.svNotAllowScrollScroll = null;
    target.flTitleDarkLayer = null;
    target.pbLogin = null;
    target.ivPhone = null;
    target.guideline = null;
    target.tvRecordNumber = null;
    target.rlRecordContainer = null;
    target.flLoginMenuPreventTouchOther = null;
    target.flBarBelowTheLoginButton = null;
    target.rlActivityOuterView = null;
    target.ivRecord = null;
    target.ivBlur = null;
    target.ivShare = null;

    // Each listener is an anonymous class that refers to the target. Setting it to null breaks
    // that link from the view back to the activity.
    flPreventTouchView.setOnClickListener(null);
    flPreventTouchView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvWhatHotView.setOnClickListener(null);
    tvWhatHotView = null;
    tvAboutHcView.setOnClickListener(null);
    tvAboutHcView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    ivFakeLoginButtonView.setOnClickListener(null);
    ivFakeLoginButtonView = null;
    flLoginMenuContainerView.setOnClickListener(null);
    flLoginMenuContainerView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    rlRecordContainerView.setOnClickListener(null);
    rlRecordContainerView = null;
    flLoginMenuPreventTouchOtherView.setOnClickListener(null);
    flLoginMenuPreventTouchOtherView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
