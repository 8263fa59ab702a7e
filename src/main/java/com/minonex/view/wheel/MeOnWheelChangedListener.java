package com.minonex.view.wheel;

/** Told when a wheel's current item changes. */
public interface MeOnWheelChangedListener {
    void onChanged(MeWheelView wheel, int oldValue, int newValue);
}
