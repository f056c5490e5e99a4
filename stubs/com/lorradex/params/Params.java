// Stand-in for the com.lorradex command framework's Params (not served by any registry): only its
// ParamsCallback type, which commands receive.
package com.lorradex.params;

public final class Params {
    public interface ParamsCallback {
    }
}
