/*
 * Wires FeatureActivity's header views. The constructor looks up both views in source, stores them
 * in the activity's fields and routes clicks on the back image to onViewClicked. unbind reverses
 * this and may run only once; a second call throws IllegalStateException.
 */
package com.daldavia.erhuiloan.working;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fj407910b.feijiebao.R;

public class FeatureActivity_ViewBinding implements Unbinder {
  private FeatureActivity target;

  /**
   * Kept so unbind() can remove the click listener later.
   */
  private View titleHasBackView;

  public FeatureActivity_ViewBinding(final FeatureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method given here, if the id is missing, so a
    // bad layout fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.title_has_back, "field 'titleHasBack' and method 'onViewClicked'");
    target.titleHasBack = Utils.castView(view, R.id.title_has_back, "field 'titleHasBack'", ImageView.class);
    titleHasBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The view is looked up and cast in one step; a wrong view type fails here with the field name
    // in the message.
    target.titleHasTitle = Utils.findRequiredViewAsType(source, R.id.title_has_title, "field 'titleHasTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FeatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent, which is the condition the check above
    // tests on a repeat call.
    this.target = null;

    target.titleHasBack = null;
    target.titleHasTitle = null;

    // Removes the listener so the view no longer holds the anonymous class that refers to the
    // activity.
    titleHasBackView.setOnClickListener(null);
    titleHasBackView = null;
  }
}
