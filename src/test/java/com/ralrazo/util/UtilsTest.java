/*
 * Pins the rules of Utils and SharedPreferencesUtils on plain values. The phone check looks only
 * at length, the size label picks the largest unit reached with at most one decimal, and the
 * digest is lower-case hex. Preference reads return defaults for keys never saved. Only the
 * preferences case needs the Robolectric application context.
 */
package com.ralrazo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of Utils and SharedPreferencesUtils. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /** Any 11 characters pass. */
    @Test
    public void isPhoneChecksTheLength() {
        assertTrue(Utils.isPhone("13800019999"));
        // Ten and twelve characters fail; empty and null are refused, not thrown on.
        assertFalse(Utils.isPhone("1380001999"));
        assertFalse(Utils.isPhone("138000199999"));
        assertFalse(Utils.isPhone(""));
        assertFalse(Utils.isPhone(null));
    }

    /** The largest unit reached. */
    @Test
    public void getAppSizePicksTheUnit() {
        // Zero bytes is labelled in M, not B.
        assertEquals("0M", Utils.getAppSize(0).toString());
        assertEquals("512B", Utils.getAppSize(512).toString());
        // 1536 / 1024 = 1.5 gives K; 1572864 / 1024 / 1024 = 1.5 gives M; 2097152 is exactly 2 M,
        // shown with no ".0".
        assertEquals("1.5K", Utils.getAppSize(1536).toString());
        assertEquals("1.5M", Utils.getAppSize(1572864).toString());
        assertEquals("2M", Utils.getAppSize(2097152).toString());
    }

    /** 32 lower-case hex digits. */
    @Test
    public void md5IsLowerCaseHex() {
        // The well-known MD5 digest of "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Utils.Md5("abc"));
    }

    /** Missing keys read as defaults; a saved int reads back. */
    @Test
    public void preferencesFallBackToDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        // The defaults are a null string, false, true for the default-true read, and 0 for an int.
        assertNull(SharedPreferencesUtils.getString(context, "none"));
        assertFalse(SharedPreferencesUtils.getBoolean(context, "none"));
        assertTrue(SharedPreferencesUtils.getBooleanDefaultTrue(context, "none"));
        assertEquals(0, SharedPreferencesUtils.getInteger(context, "none"));
        SharedPreferencesUtils.save(context, "count", 3);
        assertEquals(3, SharedPreferencesUtils.getInteger(context, "count"));
    }
}
