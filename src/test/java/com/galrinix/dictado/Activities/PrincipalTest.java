/*
 * Checks the launcher screen Principal: on start it asks for the microphone permission, and each
 * of its five buttons starts its own screen with a bare intent.
 */
package com.galrinix.dictado.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.galrinix.dictado.R;
import com.galrinix.dictado.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    @Test
    public void eachButtonStartsItsScreenAndTheMicrophoneIsAskedFor() {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        ShadowActivity shadow = shadowOf(principal);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadow.getLastRequestedPermission().requestedPermissions);

        // The two arrays pair up by index, so a new button needs its screen added at the same
        // place.
        int[] buttons = {R.id.btnAjustes, R.id.btnPracticar, R.id.btnHistorial, R.id.btncrear, R.id.btndictado};
        List<Class<? extends Activity>> screens = Arrays.asList(SettingsActivity.class,
                JuegoPalabras.class, ListaPrueba.class, ListaDictados.class, ListaDictadoPracticar.class);
        for (int i = 0; i < buttons.length; i++) {
            principal.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click.
            Intent next = shadow.getNextStartedActivity();
            assertEquals(screens.get(i).getName(), next.getComponent().getClassName());
            // The practice button starts the random game, which takes no extras.
            assertNull(next.getExtras());
            // Building each started screen from its intent checks that it opens without extras and
            // without failing.
            Robolectric.buildActivity(screens.get(i), next).setup();
        }
    }
}
