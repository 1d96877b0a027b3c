// Stand-in for the vendored MJPEG player view, which can't be had here: a plain SurfaceView that layouts can hold.
package com.talbelia.center.mjpeg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class MjpegSurfaceView extends SurfaceView {

    public MjpegSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
