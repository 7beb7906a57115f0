/*
 * Looks up two RecyclerViews and a title TextView of a Work_Two by id, failing if any is missing
 * or of the wrong type. unbind sets the three fields back to null.
 */
package com.daldavia.erhuiloan.working.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fj407910b.feijiebao.R;

public class Work_Two_ViewBinding implements Unbinder {
  private Work_Two target;

  public Work_Two_ViewBinding(Work_Two target, View source) {
    this.target = target;

    target.mRecyclerHouse = Utils.findRequiredViewAsType(source, R.id.work2_recycler, "field 'mRecyclerHouse'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_no_title, "field 'title'", TextView.class);
    target.work2RecyclerNew = Utils.findRequiredViewAsType(source, R.id.work2_recycler_new, "field 'work2RecyclerNew'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Work_Two target = this.target;
    // target is cleared before the fields, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHouse = null;
    target.title = null;
    target.work2RecyclerNew = null;
  }
}
