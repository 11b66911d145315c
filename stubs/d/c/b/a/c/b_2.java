// Stand-in for the Google Mobile Ads SDK (not served here): a wrapper that hands an object to the SDK.
package d.c.b.a.c;

public class b_2<T> {

    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
