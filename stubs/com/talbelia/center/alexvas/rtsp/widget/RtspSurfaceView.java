// Stand-in for the vendored RTSP player view (alexvas rtsp-client), which can't be had here: a SurfaceView that connects
// to the rtsp:// address, does the RTSP handshake (OPTIONS, then DESCRIBE with Basic authorization from the login) and
// reports the outcome to its listener on the main thread. It decodes nothing; stop() closes the connection.
package com.talbelia.center.alexvas.rtsp.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.SurfaceView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class RtspSurfaceView extends SurfaceView {

    public enum Status { CONNECTED, UNAUTHORIZED, FAILED }

    public interface RtspStatusListener {
        void onRtspStatus(Status status);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private Uri uri;
    private String username;
    private String password;
    private RtspStatusListener listener;
    private Socket socket;
    private int sessao;

    public RtspSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusListener(RtspStatusListener listener) {
        this.listener = listener;
    }

    public void init(Uri uri, String username, String password) {
        this.uri = uri;
        this.username = username;
        this.password = password;
    }

    public void start() {
        stop();
        final int esta = sessao;
        final Uri alvo = uri;
        final String basic = Base64.encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        new Thread(() -> {
            Status status;
            try {
                Socket s = new Socket(alvo.getHost(), alvo.getPort() < 0 ? 554 : alvo.getPort());
                synchronized (this) {
                    if (esta != sessao) {
                        s.close();
                        return;
                    }
                    socket = s;
                }
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                OutputStream out = s.getOutputStream();
                int codigo = pedir(in, out, "OPTIONS " + alvo + " RTSP/1.0\r\nCSeq: 1\r\n\r\n");
                if (codigo == 200) {
                    codigo = pedir(in, out, "DESCRIBE " + alvo + " RTSP/1.0\r\nCSeq: 2\r\nAccept: application/sdp\r\n"
                            + "Authorization: Basic " + basic + "\r\n\r\n");
                }
                // A 200 on DESCRIBE counts as CONNECTED here, with no SETUP or PLAY sent and no
                // media received; the real alexvas RTSP client goes on from DESCRIBE to SETUP and
                // PLAY before it streams video.
                status = codigo == 200 ? Status.CONNECTED : codigo == 401 ? Status.UNAUTHORIZED : Status.FAILED;
            } catch (IOException | RuntimeException e) {
                status = Status.FAILED;
            }
            final Status fim = status;
            main.post(() -> {
                if (esta == sessao && listener != null) listener.onRtspStatus(fim);
            });
        }).start();
    }

    /** Sends one request and reads the answer's headers and body; returns its status code. */
    private static int pedir(BufferedReader in, OutputStream out, String pedido) throws IOException {
        out.write(pedido.getBytes(StandardCharsets.UTF_8));
        out.flush();
        String linha = in.readLine();
        if (linha == null) throw new IOException("RTSP connection closed");
        int codigo = Integer.parseInt(linha.split(" ")[1]);
        int tamanho = 0;
        while ((linha = in.readLine()) != null && !linha.isEmpty()) {
            if (linha.toLowerCase().startsWith("content-length:")) tamanho = Integer.parseInt(linha.substring(15).trim());
        }
        for (int i = 0; i < tamanho; i++) in.read();
        return codigo;
    }

    public synchronized void stop() {
        sessao++;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }
}
