// Stand-in for the com.lorradex framework's Log (not served by any registry): writes errors
// through android.util.Log.
package com.lorradex.logging;

public final class Log {
    private static final String TAG = "lorradex";

    public static void error(Exception e) {
        android.util.Log.e(TAG, String.valueOf(e), e);
    }
}
