/*
 * Holds an o<String> named text, which the constructor seeds with a fixed gallery label through g.
 */
package app.ui.gallery;

import c.o.o;
import c.o.v;

public class GalleryViewModel extends v {

    public o<String> text;

    public GalleryViewModel() {
        text = new o<>();
        text.g("This is gallery fragment");
    }
}
