/*
 * Binds DirectoryFragment's annotated fields to the views under a given layout root and wires the
 * cancel icon's click to onClick. Each lookup is required, so a missing or wrongly typed view
 * fails at bind time with the quoted field name in the message. unbind undoes all of this and can
 * run only once.
 */
package com.dradavex.hcommerce.Fragment.DirectoryPage;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class DirectoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DirectoryFragment target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View view2131230892;

  public DirectoryFragment_ViewBinding(final DirectoryFragment target, View source) {
    this.target = target;

    View view;
    target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_shop_name, "field 'edShopName'", EditText.class);
    target.spCategory = Utils.findRequiredViewAsType(source, R.id.sp_category, "field 'spCategory'", Spinner.class);
    target.spFloor = Utils.findRequiredViewAsType(source, R.id.sp_floor, "field 'spFloor'", Spinner.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.rlSearchHint = Utils.findRequiredViewAsType(source, R.id.rl_search_hint, "field 'rlSearchHint'", LinearLayout.class);
    target.flCategorySpace = Utils.findRequiredViewAsType(source, R.id.fl_category_space, "field 'flCategorySpace'", FrameLayout.class);
    target.lvShop = Utils.findRequiredViewAsType(source, R.id.lv_shop, "field 'lvShop'", ListView.class);
    target.fastScrollerRecycler = Utils.findRequiredViewAsType(source, R.id.fast_scroller_recycler, "field 'fastScrollerRecycler'", IndexFastScrollRecyclerView.class);
    target.tvEmptyString = Utils.findRequiredViewAsType(source, R.id.tv_empty_string, "field 'tvEmptyString'", TextView.class);
    // Found as a plain View first so the same reference can be cast for the field and also kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.iv_cancel_search, "field 'ivCancelSearch' and method 'onClick'");
    target.ivCancelSearch = Utils.castView(view, R.id.iv_cancel_search, "field 'ivCancelSearch'", ImageView.class);
    view2131230892 = view;
    // The debouncing listener ignores rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DirectoryFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edShopName = null;
    target.spCategory = null;
    target.spFloor = null;
    target.pb = null;
    target.rlSearchHint = null;
    target.flCategorySpace = null;
    target.lvShop = null;
    target.fastScrollerRecycler = null;
    target.tvEmptyString = null;
    target.ivCancelSearch = null;

    // Removing the listener stops the view from calling back into the released fragment.
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
  }
}
