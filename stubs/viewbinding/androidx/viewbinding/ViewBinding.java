// Stand-in for androidx.viewbinding (the library is served in no version here): only what the
// app's binding classes use.
package androidx.viewbinding;

import android.view.View;

/**
 * A class that holds the views of one layout.
 */
public interface ViewBinding {

    View getRoot();
}
