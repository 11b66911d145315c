/*
 * Holds an o<String> named text, which the constructor seeds with a fixed home label through g.
 */
package app.ui.home;

import c.o.o;
import c.o.v;

public class HomeViewModel extends v {

    public o<String> text;

    public HomeViewModel() {
        text = new o<>();
        text.g("This is home fragment");
    }
}
