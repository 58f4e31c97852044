// Stand-in for the image-loading library (not served), under the names the app calls: the circle crop (the avatar's).
package BfBf554fff2;

public final class A260Az8zzzz_2 {
}
