// Stand-in for the com.lorradex command framework's CommandSpec annotation (not served by any
// registry): the command codes a command class answers to.
package com.lorradex.annotation;

public @interface CommandSpec {
    int[] codes();
}
