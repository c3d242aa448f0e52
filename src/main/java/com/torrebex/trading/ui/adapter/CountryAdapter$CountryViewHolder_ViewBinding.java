/*
 * Wires a CountryAdapter.CountryViewHolder to its row layout. The constructor finds the icon image
 * and name text by id and stores them in the holder's fields, then forwards clicks on item_counter
 * to the holder's itemClick. unbind undoes all of this exactly once.
 */
package com.torrebex.trading.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrebex.trading.R;

public class CountryAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private CountryAdapter.CountryViewHolder target;

  /**
   * Kept so that unbind removes the listener from the same view it was set on.
   */
  private View itemCounterView;

  @UiThread
  public CountryAdapter$CountryViewHolder_ViewBinding(final CountryAdapter.CountryViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon_country_img, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_country_txt, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_counter, "method 'itemClick'");
    itemCounterView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap yields one itemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryAdapter.CountryViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;

    itemCounterView.setOnClickListener(null);
    itemCounterView = null;
  }
}
