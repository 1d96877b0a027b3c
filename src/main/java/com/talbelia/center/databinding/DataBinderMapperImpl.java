package com.talbelia.center.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talbelia.center.R;

/**
 * The layout-to-binding mapper the data-binding compiler writes for the module: DataBindingUtil
 * asks it for the binding of a layout it has just inflated. Null for a layout without data binding.
 */
public class DataBinderMapperImpl {

  public ViewDataBinding getDataBinder(View view, int layoutId) {
    if (layoutId == R.layout.activity_camera) {
      return ActivityCameraBinding.bind(view);
    }
    return null;
  }
}
