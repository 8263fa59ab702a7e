package com.minonex.view.wheel;

/** The whole numbers from min to max (inclusive) as a wheel's items, each formatted by format. */
public class MeNumericWheelAdapter {
    private final int min;
    private final int max;
    private final String format;

    public MeNumericWheelAdapter(int min, int max) {
        this(min, max, null);
    }

    public MeNumericWheelAdapter(int min, int max, String format) {
        this.min = min;
        this.max = max;
        this.format = format;
    }

    public int getItemsCount() {
        return max - min + 1;
    }

    public String getItem(int index) {
        int value = min + index;
        return format == null ? Integer.toString(value) : String.format(format, value);
    }
}
