/*
 * Sets a static instance field to itself and runs an empty initialize step before the parent's
 * setup.
 */
package com.bravelin.classmates.application;

public final class MApplication_ extends MApplication {
    private static MApplication instance;

    @Override
    public void onCreate() {
        instance = this;
        initialize();
        super.onCreate();
    }

    private void initialize() {
    }
}
