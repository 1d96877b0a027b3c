/*
 * Binds the include_camera layout, a LinearLayout root holding twelve views found by ID. These are
 * image, web, RTSP surface, MJPEG surface and styled player views, along with labels, a progress
 * bar, a card and two LinearLayout containers. Either inflate call builds the tree and passes its
 * root to bind. bind checks every child in a fixed order and builds the instance only when all are
 * present. Callers then reach each view through its public final field, and getRoot returns the
 * same root.
 */
package com.talbelia.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.talbelia.center.R;
import com.talbelia.center.alexvas.rtsp.widget.RtspSurfaceView;
import com.talbelia.center.mjpeg.MjpegSurfaceView;

/**
 * Constructed only by bind, so each field refers to a view inside the tree rooted at rootView.
 */
@SuppressWarnings("CanBeFinal")
public final class IncludeCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraImageView;

  @NonNull
  public final LinearLayout cameraPortaLinear;

  @NonNull
  public final ProgressBar cameraProgressBar;

  @NonNull
  public final MaterialCardView cameraRtspCardView;

  @NonNull
  public final WebView cameraWebView;

  /**
   * This field and mjpegView use the project's own surface classes; the layout must declare
   * exactly these types, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RtspSurfaceView cameralRtsp;

  @NonNull
  public final MjpegSurfaceView mjpegView;

  @NonNull
  public final TextView nomeCameraTextView;

  @NonNull
  public final ImageView rowSemCameraImagem;

  @NonNull
  public final TextView rowSemCameraNome;

  @NonNull
  public final LinearLayout semVisualizacaoLinear;

  /**
   * Player view from ExoPlayer's UI library, looked up under the styled_player ID.
   */
  @NonNull
  public final StyledPlayerView styledPlayer;

  /**
   * Private, so only bind can create an instance after its null checks. The two ImageViews, two
   * TextViews and two LinearLayouts share types, so swapping their positional arguments would
   * still compile while binding the wrong views.
   */
  private IncludeCameraBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraImageView,
      @NonNull LinearLayout cameraPortaLinear, @NonNull ProgressBar cameraProgressBar,
      @NonNull MaterialCardView cameraRtspCardView, @NonNull WebView cameraWebView,
      @NonNull RtspSurfaceView cameralRtsp, @NonNull MjpegSurfaceView mjpegView,
      @NonNull TextView nomeCameraTextView, @NonNull ImageView rowSemCameraImagem,
      @NonNull TextView rowSemCameraNome, @NonNull LinearLayout semVisualizacaoLinear,
      @NonNull StyledPlayerView styledPlayer) {
    this.rootView = rootView;
    this.cameraImageView = cameraImageView;
    this.cameraPortaLinear = cameraPortaLinear;
    this.cameraProgressBar = cameraProgressBar;
    this.cameraRtspCardView = cameraRtspCardView;
    this.cameraWebView = cameraWebView;
    this.cameralRtsp = cameralRtsp;
    this.mjpegView = mjpegView;
    this.nomeCameraTextView = nomeCameraTextView;
    this.rowSemCameraImagem = rowSemCameraImagem;
    this.rowSemCameraNome = rowSemCameraNome;
    this.semVisualizacaoLinear = semVisualizacaoLinear;
    this.styledPlayer = styledPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root rather than the parent;
    // the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCameraBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Checks run in field order; the first null lookup breaks out here, and id keeps that lookup's
    // value for the message.
    missingId: {
      id = br.com.center.grupotatica.R.id.cameraImageView;
      ImageView cameraImageView = rootView.findViewById(id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.cameraPortaLinear;
      LinearLayout cameraPortaLinear = rootView.findViewById(id);
      if (cameraPortaLinear == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.cameraProgressBar;
      ProgressBar cameraProgressBar = rootView.findViewById(id);
      if (cameraProgressBar == null) {
        break missingId;
      }

      id = R.id.cameraRtspCardView;
      MaterialCardView cameraRtspCardView = rootView.findViewById(id);
      if (cameraRtspCardView == null) {
        break missingId;
      }

      id = R.id.cameraWebView;
      WebView cameraWebView = rootView.findViewById(id);
      if (cameraWebView == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.cameralRtsp;
      RtspSurfaceView cameralRtsp = rootView.findViewById(id);
      if (cameralRtsp == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.mjpegView;
      MjpegSurfaceView mjpegView = rootView.findViewById(id);
      if (mjpegView == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.nomeCameraTextView;
      TextView nomeCameraTextView = rootView.findViewById(id);
      if (nomeCameraTextView == null) {
        break missingId;
      }

      // These resource IDs use underscore names while the fields use camel case, so
      // row_sem_camera_imagem maps to rowSemCameraImagem.
      id = R.id.row_sem_camera_imagem;
      ImageView rowSemCameraImagem = rootView.findViewById(id);
      if (rowSemCameraImagem == null) {
        break missingId;
      }

      id = R.id.row_sem_camera_nome;
      TextView rowSemCameraNome = rootView.findViewById(id);
      if (rowSemCameraNome == null) {
        break missingId;
      }

      id = R.id.semVisualizacaoLinear;
      LinearLayout semVisualizacaoLinear = rootView.findViewById(id);
      if (semVisualizacaoLinear == null) {
        break missingId;
      }

      id = br.com.center.grupotatica.R.id.styled_player;
      StyledPlayerView styledPlayer = rootView.findViewById(id);
      if (styledPlayer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast then requires a LinearLayout root.
      return new IncludeCameraBinding((LinearLayout) rootView, cameraImageView, cameraPortaLinear,
          cameraProgressBar, cameraRtspCardView, cameraWebView, cameralRtsp, mjpegView,
          nomeCameraTextView, rowSemCameraImagem, rowSemCameraNome, semVisualizacaoLinear,
          styledPlayer);
    }
    // Example: if the layout lacks mjpegView, the first six checks pass and id equals the
    // mjpegView ID, so the message ends with package:id/mjpegView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
