// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding AAR is not served): the one method the
// binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
