/*
 * Starts MainActivity under Robolectric and checks the screen it builds. There must be two lists
 * of three rows each, every row showing an icon and the expected name, and a tap on a row must
 * raise a toast with that row's name. Lists and rows are found by position, so the test depends on
 * the order in which onCreate adds the lists and their items.
 */
package com.torrebex.trading.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrebex.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsBothListsAndTheTappedNames() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // The content frame holds the single LinearLayout passed to setContentView, and its
        // children are the country list followed by the trade list.
        ViewGroup lists = (ViewGroup) root.getChildAt(0);
        RecyclerView countries = (RecyclerView) lists.getChildAt(0);
        RecyclerView trades = (RecyclerView) lists.getChildAt(1);

        // setup() takes the activity to visible, so the lists have been laid out and each holds
        // all three rows as children.
        assertEquals(3, countries.getChildCount());
        assertEquals(3, trades.getChildCount());
        assertRow(countries.getChildAt(0), R.id.icon_country_img, R.id.name_country_txt, "France");
        assertRow(trades.getChildAt(2), R.id.icon_trad_img, R.id.name_trad_txt, "Wheat");

        countries.getChildAt(1).performClick();
        // Idling the main looper runs whatever the click posted, so the toast exists before its
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Italy", ShadowToast.getTextOfLatestToast());
        trades.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Steel", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A wrong view id makes findViewById return null, so the test fails with a
     * NullPointerException rather than an assertion message.
     */
    private static void assertRow(View row, int icon, int name, String text) {
        assertNotNull(((ImageView) row.findViewById(icon)).getDrawable());
        assertEquals(text, ((TextView) row.findViewById(name)).getText().toString());
    }
}
