// Stand-in for the image-loading library (not served), under the names the app calls: rounded corners by radius.
package BfBf554fff2;

public final class A492jjjAjj8_2 {
    public final float topLeft, topRight, bottomLeft, bottomRight;

    public A492jjjAjj8_2(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
