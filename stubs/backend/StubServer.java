// Stand-in for the condominium backend, which can't be had here: a small HTTP server (JDK com.sun.net.httpserver)
// that keeps its data in memory and does the work of each call the app makes. Each *Rotas class plays one part.
// Run: mvn -B -q compile exec:java [-Dexec.args=PORT]  (default port 8080, the app's R.string.url_base)
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final Gson GSON = new Gson();

    public interface Rota {
        Object responder(Pedido p) throws Exception;
    }

    public static final class Pedido {
        public final String metodo;
        public final String caminho;
        public final String corpo;
        public final Headers headers;
        private final Map<String, String> query = new LinkedHashMap<>();

        Pedido(HttpExchange ex) throws IOException {
            metodo = ex.getRequestMethod();
            caminho = ex.getRequestURI().getPath();
            headers = ex.getRequestHeaders();
            corpo = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String par : q.split("&")) {
                    String[] kv = par.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        }

        public String param(String nome) {
            return query.get(nome);
        }

        public <T> T corpo(Class<T> tipo) {
            return GSON.fromJson(corpo, tipo);
        }
    }

    public static final class Falha extends RuntimeException {
        final int status;

        public Falha(int status, String mensagem) {
            super(mensagem);
            this.status = status;
        }
    }

    public static final class Bruto {
        final String contentType;
        final byte[] dados;

        public Bruto(String contentType, byte[] dados) {
            this.contentType = contentType;
            this.dados = dados;
        }
    }

    private final Map<String, Rota> rotas = new LinkedHashMap<>();
    private HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public final SessaoRotas sessao;
    public final AgendaRotas agenda;
    public final PortaRotas porta;
    public final CameraRotas camera;

    public StubServer() {
        sessao = new SessaoRotas(this);
        agenda = new AgendaRotas(this);
        porta = new PortaRotas(this);
        camera = new CameraRotas(this);
    }

    /** caminho is exact, or a prefix when it ends with "/*". */
    public StubServer rota(String metodo, String caminho, Rota rota) {
        rotas.put(metodo + " " + caminho, rota);
        return this;
    }

    public StubServer iniciar(int porta) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", porta), 0);
        http.setExecutor(executor);
        http.createContext("/", this::atender);
        http.start();
        return this;
    }

    public int porta() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + porta() + "/";
    }

    public void parar() {
        http.stop(0);
        executor.shutdownNow();
        camera.parar();
    }

    private Rota achar(String metodo, String caminho) {
        Rota exata = rotas.get(metodo + " " + caminho);
        if (exata != null) return exata;
        for (Map.Entry<String, Rota> e : rotas.entrySet()) {
            String chave = e.getKey();
            if (chave.endsWith("/*") && (metodo + " " + caminho).startsWith(chave.substring(0, chave.length() - 1))) {
                return e.getValue();
            }
        }
        return null;
    }

    private void atender(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] dados;
        String tipo = "application/json; charset=utf-8";
        try {
            Pedido pedido = new Pedido(ex);
            Rota rota = achar(pedido.metodo, pedido.caminho);
            if (rota == null) throw new Falha(404, "Não encontrado: " + pedido.caminho);
            Object resposta = rota.responder(pedido);
            if (resposta instanceof Bruto) {
                tipo = ((Bruto) resposta).contentType;
                dados = ((Bruto) resposta).dados;
            } else if (resposta == null) {
                status = 204;
                dados = new byte[0];
            } else {
                dados = GSON.toJson(resposta).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Falha f) {
            status = f.status;
            dados = GSON.toJson(Map.of("mensagem", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            dados = GSON.toJson(Map.of("mensagem", String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", tipo);
        ex.sendResponseHeaders(status, status == 204 ? -1 : dados.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(dados);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().iniciar(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }
}
