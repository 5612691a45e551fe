/*
 * Gives two device values: the IMEI, or "" when telephony is absent or refuses it, and a random
 * per-installation UUID kept in a file named INSTALLATION in the app's files dir. The UUID is
 * written only when that file is missing and is read back from the file on every call, so later
 * calls return the same text. getUUid is synchronized, so two threads in one process cannot both
 * find the file missing and write it.
 */
package me.jingbin.mvpbinding.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device and installation ids.
 */
public class Installation {

    private static final String INSTALLATION = "INSTALLATION";

    /**
     * The device IMEI, or "" when the platform refuses it or has none.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // There may be no telephony service, and getDeviceId may itself return null; both
            // cases end as "".
            String imei = tm != null ? tm.getDeviceId() : null;
            return imei != null ? imei : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * An id made once per installation and kept in the app's files dir; "" if it cannot be stored.
     */
    public static synchronized String getUUid(Context context) {
        File file = new File(context.getFilesDir(), INSTALLATION);
        try {
            // The file is created only here, so the id stays the same for the life of the
            // installation.
            if (!file.exists()) {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    out.write(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
                } finally {
                    out.close();
                }
            }
            FileInputStream in = new FileInputStream(file);
            try {
                // The buffer is sized from the file length; a UUID string is 36 ASCII characters,
                // so this is normally 36 bytes.
                byte[] bytes = new byte[(int) file.length()];
                int read = 0;
                // read may return fewer bytes than asked, so it loops until the buffer is full or
                // read returns -1, and decodes only the bytes actually read.
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                return new String(bytes, 0, read, StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            DebugUtil.error("Installation", "getUUid: " + e.getMessage());
            return "";
        }
    }
}
