/*
 * Checks the generated data-binding mappers: a layout root is bound only while its tag names that
 * layout. Another layout's tag, no tag and an unknown layout id each give a different outcome, and
 * tag strings map back to layout ids.
 */
package com.solrira.lingzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.solrira.lingzhi.databinding.ItemMineOtherLetterBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.jingbin.mvpbinding.databinding.BaseActivityBinding;

/** The binding mappers bind a layout's root only when it carries that layout's tag. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void bindsOnlyARootTaggedForItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int letter = R.layout.item_mine_other_letter;
        View view = inflater.inflate(letter, null);
        // A freshly inflated root carries its own layout tag, so it binds to the matching binding
        // class.
        assertTrue(mapper.getDataBinder(null, view, letter) instanceof ItemMineOtherLetterBinding);
        view.setTag("layout/item_mine_other_0");
        // A tag naming a different layout is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, letter));
        view.setTag(null);
        // With no tag the thrown class is exactly RuntimeException, not a subclass.
        assertEquals(RuntimeException.class, assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, letter)).getClass());
        // The app's mapper returns null for a layout it does not map.
        assertNull(mapper.getDataBinder(null, view, R.layout.base_activity));
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"));

        View base = inflater.inflate(R.layout.base_activity, null);
        // The library's own mapper binds the layout that the app's mapper returned null for.
        assertTrue(new me.jingbin.mvpbinding.DataBinderMapperImpl().getDataBinder(null, base,
                R.layout.base_activity) instanceof BaseActivityBinding);
    }
}
