/*
 * A static wrapper around the platform BiometricManager's check for an authenticator mask. It
 * returns the platform's result code unchanged.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricManagerApi30 {
    /**
     * The int overload of canAuthenticate exists from API 30, so callers must gate on the SDK
     * level.
     */
    public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
