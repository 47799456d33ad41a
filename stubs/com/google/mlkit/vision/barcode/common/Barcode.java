// Stand-in for ML Kit's Barcode: one decoded code, its raw value and its format (ML Kit's FORMAT_* value).
package com.google.mlkit.vision.barcode.common;

public final class Barcode {
    private final String rawValue;
    private final int format;

    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }
}
