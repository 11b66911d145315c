// Thin name for androidx.lifecycle.ViewModel, as the app's view models extend it; all behaviour is
// the real class's.
package c.o;

import androidx.lifecycle.ViewModel;

public class v extends ViewModel {
}
