/*
 * Image-format feature tagged IMAGE_FORMAT, with its format code fixed at 1.
 */
package camera;

import B3.q_2;

public final class ImageFormatFeature extends E.b_2 {
    public final FeatureName featureName = FeatureName.IMAGE_FORMAT;
    public final int format = 1;

    @Override
    public final FeatureName getFeatureName() {
        return this.featureName;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        // Code 0 prints JPEG, 1 prints JPEG_R and any other code prints UNDEFINED(code), so the
        // fixed format 1 gives JPEG_R.
        return q_2.k(sb, this.format != 0 ? this.format != 1 ? "UNDEFINED(" + this.format + ")" : "JPEG_R" : "JPEG", ')');
    }
}
