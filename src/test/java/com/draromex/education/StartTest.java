package com.draromex.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.activity.main.MineFragment;
import com.draromex.education.activity.main.er.ErFragment;
import com.draromex.education.activity.main.home.HomeFragment;
import com.draromex.education.activity.other.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashAllowedOpensMainWhoseTabsSwitchAndHeaderAsksToSignIn() throws Exception {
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

        main.findViewById(R.id.iv_header).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    private static boolean visible(MainActivity main, Class<? extends Fragment> type) {
        Fragment fragment = Host.fragment(main, type);
        return fragment != null && fragment.isVisible();
    }
}
