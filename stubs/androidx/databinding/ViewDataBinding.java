// Stand-in for androidx.databinding.ViewDataBinding (the databinding-runtime AAR is not served): the root view, and
// executePendingBindings running the generated executeBindings at once.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {

    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public void executePendingBindings() {
        executeBindings();
    }

    protected abstract void executeBindings();
}
