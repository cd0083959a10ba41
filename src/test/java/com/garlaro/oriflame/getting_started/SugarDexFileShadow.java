/*
 * Robolectric uses this shadow in place of DexFile. The constructor ignores its file, and
 * entries() walks every folder on the class path, turning each .class file's path below that
 * folder into a dotted class name. Jar entries on the class path are skipped.
 */
package com.garlaro.oriflame.getting_started;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

/**
 * Robolectric runs the app from class folders, not from a dex file, so Sugar's scan of the app's
 * dex for its record classes finds nothing. This shadow lists the classes of the class path's
 * folders instead, so Sugar creates the app's tables as on a device.
 */
@Implements(DexFile.class)
public class SugarDexFileShadow {

    /**
     * Nothing is opened, so any file name, even one that does not exist, gives the same class
     * list.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        // Under Maven Surefire the test class path is in this property; elsewhere java.class.path
        // is used.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        for (String entry : classPath.split(File.pathSeparator)) {
            File root = new File(entry);
            if (root.isDirectory()) collect(root, root, names);
        }
        return Collections.enumeration(names);
    }

    private static void collect(File root, File file, List<String> names) {
        File[] children = file.listFiles();
        // listFiles() gives null when the folder cannot be read, and such a folder is skipped.
        if (children == null) return;
        for (File child : children) {
            String path = child.getPath();
            if (child.isDirectory()) {
                collect(root, child, names);
            } else if (path.endsWith(".class")) {
                // Drops the root and its separator, then the six characters of ".class": for root
                // /out, /out/com/app/Main.class becomes com.app.Main, and nested classes keep
                // their $, as in Outer$Inner.
                names.add(path.substring(root.getPath().length() + 1, path.length() - 6).replace(File.separatorChar, '.'));
            }
        }
    }
}
