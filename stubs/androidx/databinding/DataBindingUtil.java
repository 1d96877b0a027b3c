// Stand-in for androidx.databinding.DataBindingUtil (the databinding-runtime AAR is not served): setContentView sets
// the activity's layout and asks the project's layout-to-binding mapper (generated-style code) for its binding.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

import com.talbelia.center.databinding.DataBinderMapperImpl;

public class DataBindingUtil {

    private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) sMapper.getDataBinder(content.getChildAt(0), layoutId);
    }
}
