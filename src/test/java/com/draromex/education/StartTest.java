/*
 * Checks how MainActivity starts and switches tabs. Home is showing after launch, tv_2 and tv_3
 * bring Er and Mine into view, and the header asks for SignInActivity. A second test recreates the
 * activity, then detaches and reattaches each tab, to check that no tab or sub-tab fragment is
 * added twice to layout_content. tabs counts those fragments in a manager, and visible looks a tab
 * up through Host.fragment.
 */
package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.MineFragment;
import com.draromex.education.activity.main.er.ErFragment;
import com.draromex.education.activity.main.home.HomeFragment;
import com.draromex.education.activity.main.home.yue.YueFragment;
import com.draromex.education.activity.other.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashAllowedOpensMainWhoseTabsSwitchAndHeaderAsksToSignIn() throws Exception {
        // Home must be the tab that shows right after launch.
        MainActivity main = AppStart.launch(false);
        assertTrue(visible(main, HomeFragment.class));

        main.findViewById(R.id.tv_2).performClick();
        Host.idle();
        assertTrue(visible(main, ErFragment.class));
        assertFalse(visible(main, HomeFragment.class));
        main.findViewById(R.id.tv_3).performClick();
        Host.idle();
        assertTrue(visible(main, MineFragment.class));
        assertFalse(visible(main, ErFragment.class));

        // Without a signed-in user, a click on the header must ask for SignInActivity.
        main.findViewById(R.id.iv_header).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void recreatedMainHoldsEachTabAndSubTabOnce() throws Exception {
        Host.init();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Er is opened before recreate, so the restored manager holds more than the first tab.
        controller.get().findViewById(R.id.tv_2).performClick();
        Host.awaitCalls(50);
        controller.recreate();
        Host.idle();
        MainActivity main = controller.get();
        // then the views of the tabs made again while the tabs stay, as when they come back from a back stack
        for (Class<? extends Fragment> type : Arrays.asList(HomeFragment.class, YueFragment.class, ErFragment.class)) {
            Host.awaitCalls(50);
            Fragment tab = Host.fragment(main, type);
            // detach and attach with commitNow tear down and rebuild each tab's view right away
            // while the fragment itself stays, so a tab that adds its sub-tabs on every view
            // creation would show extra children.
            tab.getParentFragmentManager().beginTransaction().detach(tab).commitNow();
            tab.getParentFragmentManager().beginTransaction().attach(tab).commitNow();
        }
        // Three main tabs, five sub-tabs in Home, three in Yue and five in Er; any higher count
        // means duplicates.
        assertEquals(3, tabs(main.getSupportFragmentManager()));
        assertEquals(5, tabs(Host.fragment(main, HomeFragment.class).getChildFragmentManager()));
        assertEquals(3, tabs(Host.fragment(main, YueFragment.class).getChildFragmentManager()));
        assertEquals(5, tabs(Host.fragment(main, ErFragment.class).getChildFragmentManager()));
        // After all that, Home must still be the visible tab, and tv_2 must still switch to Er.
        assertTrue(visible(main, HomeFragment.class));
        main.findViewById(R.id.tv_2).performClick();
        Host.idle();
        assertFalse(visible(main, HomeFragment.class));
        assertTrue(visible(main, ErFragment.class));
    }

    /** The fragments that fill the manager's container. */
    private static long tabs(FragmentManager manager) {
        // Only fragments whose container id is layout_content are counted, so fragments outside
        // that container are left out.
        return manager.getFragments().stream().filter(fragment -> fragment.getId() == R.id.layout_content).count();
    }

    private static boolean visible(MainActivity main, Class<? extends Fragment> type) {
        Fragment fragment = Host.fragment(main, type);
        // A fragment that is not found counts as not visible instead of throwing.
        return fragment != null && fragment.isVisible();
    }
}
