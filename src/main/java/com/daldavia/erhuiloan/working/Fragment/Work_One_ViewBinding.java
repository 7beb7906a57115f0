/*
 * Looks up the title TextView and the RecyclerView of a Work_One by id and stores them in its
 * fields, failing if either view is missing or of the wrong type. unbind sets both fields back to
 * null.
 */
package com.daldavia.erhuiloan.working.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fj407910b.feijiebao.R;

public class Work_One_ViewBinding implements Unbinder {
  private Work_One target;

  public Work_One_ViewBinding(Work_One target, View source) {
    this.target = target;

    target.titleNoTitle = Utils.findRequiredViewAsType(source, R.id.title_no_title, "field 'titleNoTitle'", TextView.class);
    target.work1Recycler = Utils.findRequiredViewAsType(source, R.id.work1_recycler, "field 'work1Recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Work_One target = this.target;
    // Unbinding twice is an error, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNoTitle = null;
    target.work1Recycler = null;
  }
}
