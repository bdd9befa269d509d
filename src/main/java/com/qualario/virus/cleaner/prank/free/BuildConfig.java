package com.qualario.virus.cleaner.prank.free;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
