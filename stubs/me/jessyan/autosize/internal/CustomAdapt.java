// Stand-in for the screen-adaptation library's CustomAdapt interface (me.jessyan:autosize, which no
// registry serves): a page says which design size, in dp, its layout is drawn for.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
