/*
 * Wires a DocAdapter.ViewHolder to its row view: the constructor looks up the document-name
 * TextView by id and stores it in the holder, and unbind releases that reference again.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class DocAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocAdapter.ViewHolder target;

  public DocAdapter$ViewHolder_ViewBinding(DocAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
  }

  @Override
  public void unbind() {
    DocAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocName = null;
  }
}
