/*
 * Static getters and setters that read and write the four package-private fields of SharedContent
 * directly, without going through its own accessors. Each method touches exactly one field, and
 * the class keeps no state. Access depends on both classes sharing this package, so moving either
 * one out breaks every method here.
 */
package com.garlaro.oriflame.getting_started.model.social;

/**
 * Field accessors for shared content.
 */
public class SharedContent$$PackageHelper {
    /**
     * A null content throws NullPointerException, here and in every method below.
     */
    public static String accessSharedContent$FG$mFbContent(SharedContent content) {
        return content.mFbContent;
    }

    public static String accessSharedContent$FG$mTwitter(SharedContent content) {
        return content.mTwitter;
    }

    public static String accessSharedContent$FG$mFbTitle(SharedContent content) {
        return content.mFbTitle;
    }

    public static int accessSharedContent$FG$mImage(SharedContent content) {
        return content.mImage;
    }

    /**
     * Assigns the field directly, with no other side effect.
     */
    public static void accessSharedContent$FS$mFbContent(SharedContent content, String value) {
        content.mFbContent = value;
    }

    public static void accessSharedContent$FS$mTwitter(SharedContent content, String value) {
        content.mTwitter = value;
    }

    public static void accessSharedContent$FS$mFbTitle(SharedContent content, String value) {
        content.mFbTitle = value;
    }

    /**
     * Stores the int as given; no resource lookup happens here, unlike in SharedContent's Context
     * constructor.
     */
    public static void accessSharedContent$FS$mImage(SharedContent content, int value) {
        content.mImage = value;
    }
}
