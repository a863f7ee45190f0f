package com.cga.madridturismo;

/** Build constants; the Maven build has no Gradle to generate this class. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
