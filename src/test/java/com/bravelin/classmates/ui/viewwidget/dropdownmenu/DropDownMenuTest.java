/*
 * Builds a DropDownMenu in a bare activity with two tabs, one popup view per tab and an empty
 * content view, then checks that clicking a tab shows only its popup, that setTabText renames only
 * the tab whose popup is open, and that clicking the open tab again closes it.
 */
package com.bravelin.classmates.ui.viewwidget.dropdownmenu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The view alone, so a plain Application hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DropDownMenuTest {

    @Test
    public void aTabOpensItsPopupAndRenamingGoesToTheOpenTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DropDownMenu menu = new DropDownMenu(activity);
        View districts = new View(activity);
        View sorts = new View(activity);
        menu.setDropDownMenu(Arrays.asList("区域", "排序"), Arrays.asList(districts, sorts), new View(activity));
        // Child 0 of the menu is the tab bar; the second tab sits at index 2, so the child at
        // index 1 between them is not a tab.
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        TextView districtTab = (TextView) tabs.getChildAt(0);
        TextView sortTab = (TextView) tabs.getChildAt(2);

        sortTab.performClick();
        assertEquals(View.VISIBLE, sorts.getVisibility());
        assertEquals(View.GONE, districts.getVisibility());
        // Renaming must come before closeMenu, because a closed menu ignores it, as the end of the
        // test shows.
        menu.setTabText("距离最近");
        menu.closeMenu();
        assertEquals(View.GONE, sorts.getVisibility());
        assertEquals("距离最近", sortTab.getText().toString());
        assertEquals("区域", districtTab.getText().toString());

        districtTab.performClick();
        // The second click on the same tab toggles its popup shut instead of reopening it.
        districtTab.performClick();
        assertEquals("the same tab closes it", View.GONE, districts.getVisibility());
        menu.setTabText("ignored while closed");
        assertEquals("区域", districtTab.getText().toString());
    }
}
