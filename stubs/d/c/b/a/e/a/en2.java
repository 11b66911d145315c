// Stand-in for the Google Mobile Ads SDK (not served here): the start-up context handed to the SDK's service.
package d.c.b.a.e.a;

import android.content.Context;

public class en2 {

    public en2(bn2 manager, Context context) {
    }
}
