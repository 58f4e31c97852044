// Stand-in for the image-loading library (not served): the circle crop (the avatars').
package imagetransform;

public final class CircleCrop {
}
