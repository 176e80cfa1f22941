/*
 * Hashes the first signing certificate reported by the package manager with SHA-1 and formats the
 * digest as colon-separated uppercase hex pairs. check() compares that string with the expected
 * value given to the constructor. Any failure in the lookup or the hashing yields null, and
 * check() treats null on either side as a mismatch.
 */
package com.org.lewenhealthy.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Compares the SHA-1 fingerprint of the certificate the app was signed with against the one the
 * app was built for ("7D:74:…"), so a re-signed copy refuses to start.
 */
public class SignCheck {
    private final Context context;
    private final String realCer;

    public SignCheck(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
    }

    /** The fingerprint of the installed package's signing certificate, or null if it has none. */
    public String getCertificateSHA1Fingerprint() {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first signature counts; any further signers are ignored.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                if (hex.length() > 0) {
                    hex.append(':');
                }
                // Each byte becomes two uppercase hex digits, e.g. 0x0A gives 0A and -1 gives FF,
                // and pairs are joined by colons.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean check() {
        String cer = getCertificateSHA1Fingerprint();
        // The expected value is trimmed and compared case-insensitively, so lowercase or padded
        // input still matches, but its separators must be colons.
        return cer != null && realCer != null && cer.equalsIgnoreCase(realCer.trim());
    }
}
