/*
 * Switches the main screen's tabs in turn from home to positions to mine and back to home. After
 * each tap it checks which fragment is shown in the tab content area and, for the home and
 * positions tabs, that the tab's tagged text or icon is selected. The mine tab needs a signed-in
 * user, so user 1001 is signed in first, and its summary is awaited until the user's name appears.
 */
package com.bravelin.classmates.ui.main;

import static org.junit.Assert.assertTrue;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.ui.main.home.HomeFragment;
import com.bravelin.classmates.ui.main.home.MineFragment;
import com.bravelin.classmates.ui.main.home.PositionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tabs of the main screen switch between the home, positions and mine fragments. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void tabsSwitchFragments() {
        MainScreens.signIn(TestSupport.server());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // shownTab idles the main looper before it looks up the fragment, so a tab switch
        // committed by a click is already applied when checked.
        assertTrue(MainScreens.shownTab(main) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.tab_home).findViewWithTag("tab_text").isSelected());

        main.findViewById(R.id.tab_position).performClick();
        assertTrue(MainScreens.shownTab(main) instanceof PositionFragment);
        assertTrue(main.findViewById(R.id.tab_position).findViewWithTag("tab_icon").isSelected());

        main.findViewById(R.id.tab_mine).performClick();
        assertTrue(MainScreens.shownTab(main) instanceof MineFragment);
        // its summary answers while it is shown, as after a person's look at the tab
        TestSupport.waitFor(() -> "林同学".equals(TestSupport.text(main, R.id.mine_user_name)));

        // Returning to home checks that a fragment shown earlier is shown again after the other
        // tabs.
        main.findViewById(R.id.tab_home).performClick();
        assertTrue(MainScreens.shownTab(main) instanceof HomeFragment);
    }
}
