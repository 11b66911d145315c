/*
 * Holds an o<String> named text, which the constructor seeds with a fixed slideshow label through
 * g.
 */
package app.ui.slideshow;

import c.o.o;
import c.o.v;

public class SlideshowViewModel extends v {

    public o<String> text;

    public SlideshowViewModel() {
        text = new o<>();
        text.g("This is slideshow fragment");
    }
}
