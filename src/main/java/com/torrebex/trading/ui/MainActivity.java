/*
 * Builds the screen in code rather than from a layout: a vertical column holding a list of three
 * countries and, below it, a list of three trades, each item given a drawable icon. Tapping a row
 * hands its item to a callback that shows the item's name as a short toast. The order of the
 * addView calls fixes the child positions that the tests read: countries at 0 and trades at 1.
 */
package com.torrebex.trading.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torrebex.trading.R;
import com.torrebex.trading.data.model.Country;
import com.torrebex.trading.data.model.Trad;
import com.torrebex.trading.ui.adapter.CountryAdapter;
import com.torrebex.trading.ui.adapter.TredAdapter;

import java.util.Arrays;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list(new CountryAdapter(Arrays.asList(
                new Country("France", R.drawable.ic_country_blue),
                new Country("Italy", R.drawable.ic_country_green),
                new Country("Japan", R.drawable.ic_country_red)),
                country -> show(country.getName()))));
        root.addView(list(new TredAdapter(Arrays.asList(
                new Trad("Coffee", R.drawable.ic_trad_orange),
                new Trad("Steel", R.drawable.ic_trad_purple),
                new Trad("Wheat", R.drawable.ic_trad_teal)),
                trad -> show(trad.getName()))));
        setContentView(root);
    }

    /**
     * Wraps any adapter in a RecyclerView with a vertical LinearLayoutManager, because a
     * RecyclerView without a layout manager lays out no rows.
     */
    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return list;
    }

    /**
     * Both callbacks share this method, so a tapped country and a tapped trade look alike: just
     * the name, shown briefly.
     */
    private void show(String name) {
        Toast.makeText(this, name, Toast.LENGTH_SHORT).show();
    }
}
