/*
 * Holds the camera screen's views. DataBinderMapperImpl calls bind with the inflated root, and the
 * constructor looks up each id once with findViewById, so each field keeps the view it found at
 * that moment. The view model is only stored and handed back, so setting it changes nothing on
 * screen.
 */
package com.talbelia.center.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.talbelia.center.R;
import com.talbelia.center.alexvas.rtsp.widget.RtspSurfaceView;
import com.talbelia.center.viewModel.CameraViewModel;

/**
 * Binds activity_camera, as the data-binding compiler writes it: the views with an id and the
 * cameraViewModel variable. The layout binds no expression, so executeBindings has nothing to do.
 */
public class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView cameraImagemPrincipal;

  /**
   * A WebView, the kind of view CameraHelper.reproduzirVideo loads a Digifort page into.
   */
  @NonNull
  public final WebView cameraPrincipalWebView;

  /**
   * The view type that CameraHelper's sibling CameraRtspHelper.execute starts an RTSP stream in.
   */
  @NonNull
  public final RtspSurfaceView cameraPrincipalRtsp;

  /**
   * The player view type that CameraHelper.tocar attaches an ExoPlayer to.
   */
  @NonNull
  public final StyledPlayerView styledPlayer;

  @NonNull
  public final RelativeLayout relativeImagem;

  @NonNull
  public final LinearLayout cameraPrincipalLayout;

  @NonNull
  public final TextView nomeCameraTextView;

  @NonNull
  public final ImageView fullScreenCameraImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  private CameraViewModel mCameraViewModel;

  private ActivityCameraBinding(@NonNull View root) {
    super(root);
    this.progressBar = root.findViewById(R.id.progressBar);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.cameraImagemPrincipal = root.findViewById(R.id.camera_imagem_principal);
    this.cameraPrincipalWebView = root.findViewById(R.id.cameraPrincipalWebView);
    this.cameraPrincipalRtsp = root.findViewById(R.id.cameraPrincipalRtsp);
    this.styledPlayer = root.findViewById(R.id.styled_player);
    this.relativeImagem = root.findViewById(R.id.relative_imagem);
    this.cameraPrincipalLayout = root.findViewById(R.id.cameraPrincipalLayout);
    this.nomeCameraTextView = root.findViewById(R.id.nome_camera_text_view);
    this.fullScreenCameraImageView = root.findViewById(R.id.fullScreenCameraImageView);
    this.recyclerView = root.findViewById(R.id.recyclerView);
  }

  /**
   * Only stores the model: no rebind is requested and no view reads it.
   */
  public void setCameraViewModel(@Nullable CameraViewModel cameraViewModel) {
    this.mCameraViewModel = cameraViewModel;
  }

  @Nullable
  public CameraViewModel getCameraViewModel() {
    return mCameraViewModel;
  }

  @Override
  protected void executeBindings() {
  }

  /**
   * There is no inflate overload here, so the view must come from an inflated activity_camera; any
   * id findViewById does not find leaves its field null.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View view) {
    return new ActivityCameraBinding(view);
  }
}
