/*
 * Checks the settings screen: its three preferences show their starting values, and changing them
 * alters how many words, and of which level, the next random game draws from DictationDatabase,
 * while the case switch is stored.
 */
package com.galrinix.dictado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.database.DictationDatabase;
import models.Answer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void choicesShowTheCodeDefaultsAndChangeTheNextRandomGame() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The preference fragment is taken to be the first fragment the activity holds.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().getFragments().get(0);
        ListPreference level = fragment.findPreference("dificultad");
        ListPreference count = fragment.findPreference("numero_preguntas");
        SwitchPreferenceCompat distinguish = fragment.findPreference("distinguir_mayusculas");
        assertEquals("1", level.getValue());
        assertEquals("8", count.getValue());
        assertFalse(distinguish.isChecked());

        // setValue and setChecked persist to the default preferences, which getRandomEntries reads
        // below.
        level.setValue("3");
        count.setValue("4");
        distinguish.setChecked(true);

        ArrayList<Answer> words = new DictationDatabase(settings).getRandomEntries();
        // Four words, all of level 3, show that both new choices took effect.
        assertEquals(4, words.size());
        for (Answer word : words) {
            assertEquals(3, word.getLevel());
        }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings)
                .getBoolean("distinguir_mayusculas", false));
    }
}
