/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.hue.sdk.utilities;

public class PHUtilities {
    /**
     * Converts an RGB colour to CIE 1931 x,y: each channel gamma-expanded as sRGB, then to X, Y, Z
     * through the wide-gamut D65 matrix. No lamp gamut applies to the model given. Black gives 0,0.
     */
    public static float[] calculateXY(int color, String model) {
        double red = expand((color >> 16) & 0xff);
        double green = expand((color >> 8) & 0xff);
        double blue = expand(color & 0xff);
        double x = red * 0.649926 + green * 0.103455 + blue * 0.197109;
        double y = red * 0.234327 + green * 0.743075 + blue * 0.022598;
        double z = green * 0.053077 + blue * 1.035763;
        double sum = x + y + z;
        if (sum == 0) {
            return new float[] {0f, 0f};
        }
        return new float[] {(float) (x / sum), (float) (y / sum)};
    }

    private static double expand(int channel) {
        double c = channel / 255.0;
        return c > 0.04045 ? Math.pow((c + 0.055) / 1.055, 2.4) : c / 12.92;
    }
}
