/*
 * Looks up the three language buttons of WelcomeLanguageSettingFragment, stores them in its
 * fields, and sends every tap, together with the tapped view, to the fragment's single onClick,
 * which tells the buttons apart by id. Each listener is a debouncing one, so rapid repeat taps are
 * dropped. unbind sets the fields to null, removes the listeners, and throws if it is called a
 * second time.
 */
package com.dradavex.hcommerce.Fragment.WelcomeLanguageSetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class WelcomeLanguageSettingFragment_ViewBinding implements Unbinder {
  private WelcomeLanguageSettingFragment target;

  /**
   * One reference per button is kept so that unbind can remove exactly the listeners set here.
   */
  private View engBtnView;

  private View zhBtnView;

  private View cnBtnView;

  public WelcomeLanguageSettingFragment_ViewBinding(final WelcomeLanguageSettingFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_eng_btn, "field 'tvEngBtn' and method 'onClick'");
    target.tvEngBtn = Utils.castView(view, R.id.tv_eng_btn, "field 'tvEngBtn'", TextView.class);
    engBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed on so that onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zh_btn, "field 'tvZhBtn' and method 'onClick'");
    target.tvZhBtn = Utils.castView(view, R.id.tv_zh_btn, "field 'tvZhBtn'", TextView.class);
    zhBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cn_btn, "field 'tvCnBtn' and method 'onClick'");
    target.tvCnBtn = Utils.castView(view, R.id.tv_cn_btn, "field 'tvCnBtn'", TextView.class);
    cnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeLanguageSettingFragment target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEngBtn = null;
    target.tvZhBtn = null;
    target.tvCnBtn = null;

    // Removing the listeners drops their hold on the fragment, so the buttons no longer call into
    // it after unbinding.
    engBtnView.setOnClickListener(null);
    engBtnView = null;
    zhBtnView.setOnClickListener(null);
    zhBtnView = null;
    cnBtnView.setOnClickListener(null);
    cnBtnView = null;
  }
}
