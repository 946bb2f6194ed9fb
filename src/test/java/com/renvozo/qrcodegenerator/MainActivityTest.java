/*
 * Robolectric tests checking that the main screen's two buttons and its bottom navigation start
 * the right screens, and that reselecting its own item starts nothing.
 */
package com.renvozo.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void open() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Kept so each test can read the intents the activity started.
        shadow = shadowOf(activity);
    }

    private void assertOpened(Class<?> screen) {
        // Takes the next queued intent, so each call consumes exactly one start.
        Intent started = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void buttonsOpenCreationAndScanner() {
        activity.primaryButton.performClick();
        assertOpened(Creation.class);
        activity.secondaryButton.performClick();
        assertOpened(Scanner.class);
    }

    @Test
    public void bottomNavigationOpensTheChosenScreen() {
        // the selection made in onCreate, before the listener, opened nothing
        assertNull(shadow.getNextStartedActivity());
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.create);
        assertOpened(Creation.class);
        navigation.setSelectedItemId(R.id.renvozo_scanner);
        assertOpened(Scanner.class);
        navigation.setSelectedItemId(R.id.renvozo_generator);
        // The generator item is this screen, so selecting it starts nothing.
        assertNull(shadow.getNextStartedActivity());
    }
}
