/*
 * Static getters and setters on the four package-private int fields of SharedContentRes, bypassing
 * its own accessors. They keep no state, and each one reads or writes a single field. They work
 * only because they share the package with SharedContentRes.
 */
package com.garlaro.oriflame.getting_started.model.social;

/**
 * Field accessors for shared content resources.
 */
public class SharedContentRes$$PackageHelper {
    /**
     * A null argument throws NullPointerException, in this and every method below.
     */
    public static int accessSharedContentRes$FG$mTwitter(SharedContentRes contentRes) {
        return contentRes.mTwitter;
    }

    public static int accessSharedContentRes$FG$mImage(SharedContentRes contentRes) {
        return contentRes.mImage;
    }

    public static int accessSharedContentRes$FG$mFbContent(SharedContentRes contentRes) {
        return contentRes.mFbContent;
    }

    public static int accessSharedContentRes$FG$mFbTitle(SharedContentRes contentRes) {
        return contentRes.mFbTitle;
    }

    /**
     * The value is stored as given; nothing checks that it is a valid resource ID.
     */
    public static void accessSharedContentRes$FS$mTwitter(SharedContentRes contentRes, int value) {
        contentRes.mTwitter = value;
    }

    public static void accessSharedContentRes$FS$mImage(SharedContentRes contentRes, int value) {
        contentRes.mImage = value;
    }

    public static void accessSharedContentRes$FS$mFbContent(SharedContentRes contentRes, int value) {
        contentRes.mFbContent = value;
    }

    public static void accessSharedContentRes$FS$mFbTitle(SharedContentRes contentRes, int value) {
        contentRes.mFbTitle = value;
    }
}
