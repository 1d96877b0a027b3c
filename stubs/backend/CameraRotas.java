// Part of the backend stand-in (see StubServer): the condominium's camera configurations, and the camera systems
// themselves, servers and devices that can't be had here: a D-Guard server (login giving a session cookie; a still
// JPEG drawn per request, refused without that session), a Digifort page (Basic login), Benuvem (token, then each
// camera's stream and thumbnail), Sigma IM (a camera's stream address and token) and an RTSP camera (a small
// server on a free loopback port that answers OPTIONS and DESCRIBE, the latter with Basic login; it sends no media).
// Addresses are made from localhost and the real ports. A test may change the public fields.
package backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CameraRotas {

    /** Each ConfigCameras: id, sistemaVMS, login, senha, cameras (id, nome, url); without "address", this stand-in's. */
    public final List<Map<String, Object>> configuracoes = new ArrayList<>();
    /** The D-Guard server's own account (the configuration carries the same by default). */
    public String dguardLogin = "admin";
    public String dguardSenha = "dguard123";
    /** Benuvem answers an RTSP stream; false: an HTTP one (for the player). */
    public boolean benuvemEmRtsp = true;

    private final StubServer s;
    private final Set<String> sessoes = ConcurrentHashMap.newKeySet();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final ServerSocket rtsp;

    CameraRotas(StubServer s) {
        this.s = s;
        try {
            rtsp = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Thread aceitar = new Thread(() -> {
            while (!rtsp.isClosed()) {
                try {
                    Socket cliente = rtsp.accept();
                    Thread t = new Thread(() -> atenderRtsp(cliente));
                    t.setDaemon(true);
                    t.start();
                } catch (IOException fechado) {
                    return;
                }
            }
        });
        aceitar.setDaemon(true);
        aceitar.start();

        configuracoes.add(config(1, "DGUARD", dguardLogin, dguardSenha, camera(1, "Portaria", "1")));
        configuracoes.add(config(2, "DIGIFORTSIGMA", "digifort", "digi123", camera(2, "Garagem", "garagem")));
        configuracoes.add(config(3, "BENUVEM", "benuvem", "benu123", camera(3, "Piscina", "piscina")));
        configuracoes.add(config(4, "SIGMAIM", "sigma", "sigma123", camera(4, "Playground", "playground")));
        configuracoes.add(config(5, "CFTV", "cftv", "cftv123", camera(5, "Hall", "hall")));

        s.rota("GET", "/cameras", p -> {
            List<Map<String, Object>> lista = new ArrayList<>();
            for (Map<String, Object> c : configuracoes) {
                Map<String, Object> copia = new LinkedHashMap<>(c);
                copia.putIfAbsent("address", endereco((String) c.get("sistemaVMS")));
                lista.add(copia);
            }
            return lista;
        });

        // D-Guard
        s.rota("POST", "/api/login", p -> {
            Map<?, ?> c = p.corpo(Map.class);
            if (!dguardLogin.equals(c.get("login")) || !dguardSenha.equals(c.get("senha"))) {
                throw new StubServer.Falha(401, "Usuário ou senha inválidos");
            }
            String cookie = "DGSESSION=" + UUID.randomUUID();
            sessoes.add(cookie);
            return Map.of("cookie", cookie);
        });
        // GET /api/cameras/{n}/imagem.jpg
        s.rota("GET", "/api/cameras/*", p -> {
            if (!sessoes.contains(String.valueOf(p.headers.getFirst("Cookie")))) throw new StubServer.Falha(401, "Faça o login");
            return imagem("D-Guard " + p.caminho.split("/")[3]);
        });

        // Digifort: GET /digifort/{camera}
        s.rota("GET", "/digifort/*", p -> {
            String camera = p.caminho.substring("/digifort/".length());
            if (!basicValido(p.headers.getFirst("Authorization"), "DIGIFORTSIGMA")) throw new StubServer.Falha(401, "Faça o login");
            String html = "<html><body style=\"margin:0;background:#000\"><p style=\"color:#fff\">Digifort " + camera + "</p></body></html>";
            return new StubServer.Bruto("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        // Benuvem: POST /benuvem/token; GET /benuvem/cameras/{id}/stream and /benuvem/cameras/{id}/imagem.jpg
        s.rota("POST", "/benuvem/token", p -> {
            Map<?, ?> c = p.corpo(Map.class);
            Map<String, Object> conta = config("BENUVEM");
            if (conta == null || !conta.get("login").equals(c.get("login")) || !conta.get("senha").equals(c.get("senha"))) {
                throw new StubServer.Falha(401, "Usuário ou senha inválidos");
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            return Map.of("token", token);
        });
        s.rota("GET", "/benuvem/cameras/*", p -> {
            String auth = String.valueOf(p.headers.getFirst("Authorization"));
            if (!auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) throw new StubServer.Falha(401, "Token inválido");
            String[] partes = p.caminho.split("/");
            if (partes.length == 5 && partes[4].equals("imagem.jpg")) return imagem("Benuvem " + partes[3]);
            String url = benuvemEmRtsp ? "rtsp://localhost:" + rtsp.getLocalPort() + "/benuvem/" + partes[3]
                    : s.baseUrl() + "benuvem/video/" + partes[3] + ".mp4";
            return Map.of("url", url);
        });

        // Sigma IM: POST /sigmaim/camera {login, senha, camera}
        s.rota("POST", "/sigmaim/camera", p -> {
            Map<?, ?> c = p.corpo(Map.class);
            Map<String, Object> conta = config("SIGMAIM");
            if (conta == null || !conta.get("login").equals(c.get("login")) || !conta.get("senha").equals(c.get("senha"))) {
                throw new StubServer.Falha(401, "Usuário ou senha inválidos");
            }
            return Map.of("url", s.baseUrl() + "sigmaim/video/" + c.get("camera") + ".mp4", "token", UUID.randomUUID().toString());
        });
    }

    public void parar() {
        try {
            rtsp.close();
        } catch (IOException ignored) {
        }
    }

    private String endereco(String sistema) {
        switch (sistema) {
            case "DGUARD": return s.baseUrl();
            case "DIGIFORTSIGMA": return s.baseUrl() + "digifort/";
            case "BENUVEM": return s.baseUrl() + "benuvem/";
            case "SIGMAIM": return s.baseUrl() + "sigmaim/";
            default: return "rtsp://localhost:" + rtsp.getLocalPort() + "/";
        }
    }

    private Map<String, Object> config(String sistema) {
        for (Map<String, Object> c : configuracoes) {
            if (sistema.equals(c.get("sistemaVMS"))) return c;
        }
        return null;
    }

    /** "Basic" login matching the configuration of one of the systems. */
    private boolean basicValido(String auth, String... sistemas) {
        if (auth == null || !auth.startsWith("Basic ")) return false;
        String par = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8);
        for (String sistema : sistemas) {
            Map<String, Object> c = config(sistema);
            if (c != null && par.equals(c.get("login") + ":" + c.get("senha"))) return true;
        }
        return false;
    }

    /** RTSP camera: OPTIONS, and DESCRIBE (Basic login of the CFTV or Benuvem configuration) answered with an SDP. */
    private void atenderRtsp(Socket cliente) {
        try (Socket c = cliente) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = c.getOutputStream();
            String linha;
            while ((linha = in.readLine()) != null) {
                if (linha.isEmpty()) continue;
                String metodo = linha.split(" ")[0];
                String cseq = "0";
                String auth = null;
                while ((linha = in.readLine()) != null && !linha.isEmpty()) {
                    String minusc = linha.toLowerCase();
                    if (minusc.startsWith("cseq:")) cseq = linha.substring(5).trim();
                    if (minusc.startsWith("authorization:")) auth = linha.substring(14).trim();
                }
                String resposta;
                if (metodo.equals("OPTIONS")) {
                    resposta = "RTSP/1.0 200 OK\r\nCSeq: " + cseq + "\r\nPublic: OPTIONS, DESCRIBE\r\n\r\n";
                } else if (metodo.equals("DESCRIBE") && basicValido(auth, "CFTV", "BENUVEM")) {
                    String sdp = "v=0\r\no=- 0 0 IN IP4 " + c.getLocalAddress().getHostAddress() + "\r\ns=Camera\r\nt=0 0\r\nm=video 0 RTP/AVP 96\r\na=rtpmap:96 H264/90000\r\n";
                    resposta = "RTSP/1.0 200 OK\r\nCSeq: " + cseq + "\r\nContent-Type: application/sdp\r\nContent-Length: "
                            + sdp.length() + "\r\n\r\n" + sdp;
                } else if (metodo.equals("DESCRIBE")) {
                    resposta = "RTSP/1.0 401 Unauthorized\r\nCSeq: " + cseq + "\r\nWWW-Authenticate: Basic realm=\"camera\"\r\n\r\n";
                } else {
                    // Any other method, including SETUP and PLAY, gets 405 here, so no session is
                    // set up and no media ever flows; an RTSP camera answers SETUP and PLAY as
                    // well and then streams RTP.
                    resposta = "RTSP/1.0 405 Method Not Allowed\r\nCSeq: " + cseq + "\r\n\r\n";
                }
                out.write(resposta.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }

    /** A JPEG drawn for this request: the camera's label and the time. */
    private static StubServer.Bruto imagem(String rotulo) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(30, 40, 60));
        g.fillRect(0, 0, 320, 180);
        g.setColor(Color.WHITE);
        g.drawString(rotulo + "  " + LocalTime.now().withNano(0), 12, 24);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", bytes);
        return new StubServer.Bruto("image/jpeg", bytes.toByteArray());
    }

    private static Map<String, Object> config(long id, String sistema, String login, String senha, Map<String, Object> camera) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("sistemaVMS", sistema);
        c.put("login", login);
        c.put("senha", senha);
        c.put("cameras", new ArrayList<>(List.of(camera)));
        return c;
    }

    private static Map<String, Object> camera(long id, String nome, String url) {
        return new LinkedHashMap<>(Map.of("id", id, "nome", nome, "url", url));
    }
}
