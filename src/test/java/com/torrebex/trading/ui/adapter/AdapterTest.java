/*
 * Runs the same checks against CountryAdapter and TredAdapter through generic helpers, each given
 * the adapter plus the items and ids that differ. One pair of tests checks that taps pass each
 * row's own item to the callback once, even when a row is tapped twice. Another pair checks that
 * setData swaps the rows and is not affected when the caller changes that list afterwards. The
 * last test checks the ButterKnife binding of a trade row holder.
 */
package com.torrebex.trading.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrebex.trading.R;
import com.torrebex.trading.data.model.Country;
import com.torrebex.trading.data.model.Trad;
import com.torrebex.trading.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * These immutable items are shared fixtures, and each test builds its own adapter and list
     * around them.
     */
    private final Country france = new Country("France", R.drawable.ic_country_blue);
    private final Country japan = new Country("Japan", R.drawable.ic_country_red);
    private final Trad coffee = new Trad("Coffee", R.drawable.ic_trad_orange);
    private final Trad steel = new Trad("Steel", R.drawable.ic_trad_purple);

    /** Shows the adapter's rows in a laid-out list on a shown window, so taps reach them. */
    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // MainActivity only hosts the list here, and its own two lists are replaced when
        // setContentView attaches the test list.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling lets the pending layout pass run, so the list has child rows to tap.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * All clicks in one call happen before the looper idles, so a double tap arrives as
     * back-to-back clicks with nothing posted running between them.
     */
    private static void tap(View row, int times) {
        for (int i = 0; i < times; i++) row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Double-taps the second row, then taps the first: each row's item is handed once. */
    private static <T> void assertTapsHandRowItemsOnce(RecyclerView.Adapter<?> adapter, List<T> picked, T first, T second) {
        RecyclerView list = show(adapter);
        // The second row is tapped first, so the expected order of second then first shows the
        // callback got each row's own item, not always the first one.
        tap(list.getChildAt(1), 2);
        tap(list.getChildAt(0), 1);
        // If the double tap handed its item twice, picked would be [second, second, first] and
        // this check would fail.
        assertEquals(Arrays.asList(second, first), picked);
    }

    @Test
    public void tapOnCountryRowHandsItsCountryOnceEvenWhenDoubleTapped() {
        List<Country> picked = new ArrayList<>();
        assertTapsHandRowItemsOnce(new CountryAdapter(Arrays.asList(france, japan), picked::add), picked, france, japan);
    }

    @Test
    public void tapOnTradeRowHandsItsTradOnceEvenWhenDoubleTapped() {
        List<Trad> picked = new ArrayList<>();
        assertTapsHandRowItemsOnce(new TredAdapter(Arrays.asList(coffee, steel), picked::add), picked, coffee, steel);
    }

    /** Shows two rows, then sets a one-item list that the caller grows after: one row, that item. */
    private static <T> void assertSetDataReplacesRowsWithItsOwnCopy(RecyclerView.Adapter<?> adapter, Consumer<List<T>> setData,
                                                                   T kept, T added, int nameId, String keptName) {
        RecyclerView list = show(adapter);
        // The list is mutable, so the helper can add to it after handing it to setData.
        List<T> data = new ArrayList<>(Arrays.asList(kept));

        setData.accept(data);
        // The item is added after setData but before the looper idles, so the layout pass that
        // follows would show two rows if the adapter kept this same list.
        data.add(added);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getChildCount());
        // The one remaining row must show the kept item, which also proves both earlier rows were
        // dropped.
        assertEquals(keptName, ((TextView) list.getChildAt(0).findViewById(nameId)).getText().toString());
    }

    @Test
    public void setDataReplacesCountryRowsWithItsOwnCopy() {
        CountryAdapter adapter = new CountryAdapter(Arrays.asList(france, japan), country -> { });
        assertSetDataReplacesRowsWithItsOwnCopy(adapter, adapter::setData, japan, france, R.id.name_country_txt, "Japan");
    }

    @Test
    public void setDataReplacesTradeRowsWithItsOwnCopy() {
        TredAdapter adapter = new TredAdapter(Arrays.asList(coffee, steel), trad -> { });
        assertSetDataReplacesRowsWithItsOwnCopy(adapter, adapter::setData, steel, coffee, R.id.name_trad_txt, "Steel");
    }

    @Test
    public void unbindClearsTheRowOnceThenThrows() {
        // The holder is created directly with a bare FrameLayout as parent and no list, and an
        // empty item list is enough because no row is bound to data.
        TredAdapter.TradViewHolder holder = new TredAdapter(new ArrayList<>(), trad -> { })
                .onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Creating the holder already binds its view fields, before the explicit bind below.
        assertNotNull(holder.icon);
        Unbinder unbinder = ButterKnife.bind(holder, holder.itemView);
        // The Unbinder must be ButterKnife's generated binding class for this holder, so the
        // unbind behaviour checked below is that class's own.
        assertSame(TredAdapter$TradViewHolder_ViewBinding.class, unbinder.getClass());

        // Unbinding must null both view fields and remove the click listener from the row view.
        unbinder.unbind();

        assertNull(holder.icon);
        assertNull(holder.name);
        assertFalse(holder.itemView.hasOnClickListeners());
        // A second unbind is an error, so each Unbinder can be used only once.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
