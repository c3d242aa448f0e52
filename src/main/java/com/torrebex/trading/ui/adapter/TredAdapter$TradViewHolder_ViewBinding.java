/*
 * Binds a TredAdapter.TradViewHolder to its row layout. The trad icon and name views are found by
 * id and stored in the holder. Clicks on item_trad reach itemClick through a debouncing listener
 * that ignores repeat taps until the first one is handled. unbind reverses this once, clearing the
 * holder's views and the listener.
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

public class TredAdapter$TradViewHolder_ViewBinding implements Unbinder {
  private TredAdapter.TradViewHolder target;

  private View itemTradView;

  @UiThread
  public TredAdapter$TradViewHolder_ViewBinding(final TredAdapter.TradViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon_trad_img, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_trad_txt, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_trad, "method 'itemClick'");
    itemTradView = view;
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
    TredAdapter.TradViewHolder target = this.target;
    // target also serves as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;

    itemTradView.setOnClickListener(null);
    itemTradView = null;
  }
}
