/*
 * Fills and clears the four view fields of DirectoryResultFragment for ButterKnife. The
 * constructor looks up each view by id in the inflated layout and casts it, and unbind sets each
 * field to null and drops the target.
 */
package com.dradavex.hcommerce.Fragment.DirectoryResultPage;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class DirectoryResultFragment_ViewBinding implements Unbinder {
  private DirectoryResultFragment target;

  public DirectoryResultFragment_ViewBinding(DirectoryResultFragment target, View source) {
    this.target = target;

    // Throws, naming the field in its message, if the id is missing from the layout or the view
    // has a different type.
    target.lvShop = Utils.findRequiredViewAsType(source, R.id.lv_shop, "field 'lvShop'", ListView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.tvEmptyString = Utils.findRequiredViewAsType(source, R.id.tv_empty_string, "field 'tvEmptyString'", TextView.class);
  }

  @Override
  public void unbind() {
    DirectoryResultFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvShop = null;
    target.pb = null;
    target.tvKeyword = null;
    target.tvEmptyString = null;
  }
}
