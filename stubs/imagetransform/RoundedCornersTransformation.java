// Stand-in for the image-loading library (not served): rounded corners for a loaded picture, by corner radius.
package imagetransform;

public final class RoundedCornersTransformation {
    public final float topLeft, topRight, bottomLeft, bottomRight;

    public RoundedCornersTransformation(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
