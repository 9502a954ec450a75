package com.dorrivan.fenrir.app;

import java.util.Calendar;

/** Utility methods for license keys. */
public class ProductKeyUtil {
    /**
     * Returns whether this product key's checksum is valid.
     */
    public static boolean isValidChecksum(String key) {
        try {
            int sum = 0, i, l = key.length();
            for (i = 1; i < l - 2; ++i) {
                String ch = key.substring(i, i + 1);
                if (!ch.equals("-")) {
                    sum += Integer.parseInt(ch, 16);
                }
            }
            return Integer.toHexString(sum).equalsIgnoreCase(key.substring(l - 2, l));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Decodes and returns a product key, or returns null if invalid.
     */
    public static String decodeKey(String key) {
        if (!isValidChecksum(key)) {
            return null;
        }
        if (!isTrialKey(key)) {
            return null;
        }
        key = key.replaceAll("-", "");
        key = key.substring(0, key.length() - 4);
        {
            int i, l = key.length();
            String s = "";
            for (i = 1; i < l; i += 2) {
                s += (char)Integer.parseInt(key.substring(i, i + 2), 16);
            }
            key = s;
        }
        {
            String s = "";
            for (int i = 0, l = key.length(); i < l; ++i) {
                s += (char)(key.charAt(i) ^ ((255 + l + i + 1) % 255));
            }
            key = s;
        }
        return key;
    }

    /**
     * Returns whether the product key is a trial key.
     * */
    public static boolean isTrialKey(String key) {
        return key.startsWith("T") || key.startsWith("t");
    }

    /** Returns the remaining days of a given trial, or a negative number if the trial has expired or its date is out of range. */
    public static long getTrialDaysRemaining(String key) throws InvalidKeyException {
        try {
            int month = Integer.parseInt(key.substring(0, 2)) - 1,
                    day = Integer.parseInt(key.substring(2, 4)),
                    year = Integer.parseInt(key.substring(4, 6)) + 2000;
            Calendar cal = Calendar.getInstance();
            long t = cal.getTimeInMillis() / 86400000L;
            cal.set(year, month, day);
            t = cal.getTimeInMillis() / 86400000L - t + 20L;
            return t <= 31L ? t : -1L;
        } catch (Exception e) {
        }
        throw new InvalidKeyException();
    }
}
