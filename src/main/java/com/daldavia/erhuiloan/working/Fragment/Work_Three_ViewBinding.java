/*
 * Connects a Work_Three to its view tree. Each annotated field is looked up by id, and the four
 * action icons also get click listeners that forward to onViewClicked. A missing view, or one of
 * the wrong type, makes the constructor fail with a message naming the field. The icon views are
 * also held here so unbind can detach their listeners after nulling the fragment's fields.
 */
package com.daldavia.erhuiloan.working.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fj407910b.feijiebao.R;

public class Work_Three_ViewBinding implements Unbinder {
  private Work_Three target;

  /**
   * Kept only so unbind can remove the listener from the same view after the target's fields are
   * cleared.
   */
  private View clearView;
  private View aboutView;
  private View agreementView;
  private View checkVersionView;

  public Work_Three_ViewBinding(final Work_Three target, View source) {
    this.target = target;

    target.personHead = Utils.findRequiredViewAsType(source, R.id.person_head, "field 'personHead'", ImageView.class);
    target.personTitle = Utils.findRequiredViewAsType(source, R.id.person_title, "field 'personTitle'", TextView.class);
    View view;
    // Fetched as a plain View first because the same object is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.work3_clear, "field 'work3Clear' and method 'onViewClicked'");
    target.work3Clear = Utils.castView(view, R.id.work3_clear, "field 'work3Clear'", ImageView.class);
    clearView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.work3_about, "field 'work3About' and method 'onViewClicked'");
    target.work3About = Utils.castView(view, R.id.work3_about, "field 'work3About'", ImageView.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.work3_agreement, "field 'work3Agreement' and method 'onViewClicked'");
    target.work3Agreement = Utils.castView(view, R.id.work3_agreement, "field 'work3Agreement'", ImageView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.work3_checkVersion, "field 'work3CheckVersion' and method 'onViewClicked'");
    target.work3CheckVersion = Utils.castView(view, R.id.work3_checkVersion, "field 'work3CheckVersion'", ImageView.class);
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.work3Recycler = Utils.findRequiredViewAsType(source, R.id.work3_recycler, "field 'work3Recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Work_Three target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personHead = null;
    target.personTitle = null;
    target.work3Clear = null;
    target.work3About = null;
    target.work3Agreement = null;
    target.work3CheckVersion = null;
    target.work3Recycler = null;

    // Removing the listeners means the views no longer reach the anonymous classes, which capture
    // the fragment.
    clearView.setOnClickListener(null);
    clearView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
  }
}
