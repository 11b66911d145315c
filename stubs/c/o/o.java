// Thin name for androidx.lifecycle.MutableLiveData, as the app's view models call it: g = setValue.
package c.o;

import androidx.lifecycle.MutableLiveData;

public class o<T> extends MutableLiveData<T> {

    public void g(T value) {
        setValue(value);
    }
}
