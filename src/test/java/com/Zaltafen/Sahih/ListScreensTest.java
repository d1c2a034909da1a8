/*
 * Robolectric tests that launch the Zawag3 and Zawag4 screens, find their RecyclerView and check
 * the rows its adapter produces. list drives the activity through setup and checks that rows were
 * laid out. row then creates and binds a fresh holder for one position without using the on-screen
 * children, so any index below getItemCount can be read, even off screen.
 */
package com.Zaltafen.Sahih;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /** Binds row i of the screen's list as the RecyclerView does and returns its image, title and number. */
    private static Object[] row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Passes the adapter's own view type for position i, so the holder matches what the
        // RecyclerView would create.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return new Object[]{((ImageView) holder.itemView.findViewById(R.id.image)).getDrawable(),
                ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString(),
                ((TextView) holder.itemView.findViewById(R.id.num)).getText().toString()};
    }

    private static RecyclerView list(Class<? extends Activity> screen) {
        RecyclerView list = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.recyclerview);
        // A child count above zero shows that setup attached an adapter and laid out at least one
        // row.
        assertTrue(list.getChildCount() > 0);
        return list;
    }

    @Test
    public void zawag3ListsEntries237To271() {
        RecyclerView list = list(Zawag3.class);
        assertEquals(35, list.getAdapter().getItemCount());
        Object[] first = row(list, 0);
        assertNotNull(first[0]);
        assertEquals("مسند أبي إسرائيل رضي الله عنه", first[1]);
        assertEquals("237", first[2]);
        assertEquals("مسند أبي اليَسَرِ رضي الله عنه", row(list, 34)[1]);
        assertEquals("271", row(list, 34)[2]);
    }

    @Test
    public void zawag4ListsEntries272To289() {
        RecyclerView list = list(Zawag4.class);
        assertEquals(18, list.getAdapter().getItemCount());
        for (int i = 0; i < 18; i++) {
            Object[] row = row(list, i);
            assertNotNull(row[0]);
            assertTrue(((String) row[1]).startsWith("مسند "));
            // The numbers run consecutively, so row i shows 272 + i: row 0 is 272 and row 17 is
            // 289.
            assertEquals(String.valueOf(272 + i), row[2]);
        }
    }
}
