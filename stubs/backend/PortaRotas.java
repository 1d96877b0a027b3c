// Part of the backend stand-in (see StubServer): the door controller, a device that can't be had here.
// It keeps the doors and the rule it checks (ConfigPorta) in memory, opens the door it is asked for, refuses
// when the location is missing or too far from the condominium, and reports the door ABERTA until tempoAbertaMs
// after the opening, then FECHADA. A test may change these fields (e.g. give a door a camera).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PortaRotas {

    /** ConfigPorta's rule: the location must come with the command, within distanciaMaximaMetros of latitude/longitude. */
    public boolean localizacaoObrigatoria = true;
    public double latitude = -23.5614;
    public double longitude = -46.6559;
    public double distanciaMaximaMetros = 300;
    /** Each door: id, nomeApresentacao and, optionally, camera. */
    public final List<Map<String, Object>> portas = new ArrayList<>();
    public volatile long tempoAbertaMs = 5000;
    /** Door id to the time (ms) it was last opened. */
    public final Map<Long, Long> abertaEm = new ConcurrentHashMap<>();

    PortaRotas(StubServer s) {
        portas.add(porta(1, "Portão social"));
        portas.add(porta(2, "Portão de serviço"));
        portas.add(porta(3, "Garagem"));

        s.rota("GET", "/portas", p -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("localizacaoObrigatoria", localizacaoObrigatoria);
            config.put("portas", portas);
            return config;
        });
        s.rota("POST", "/portas/abrir", p -> {
            Acionamento a = p.corpo(Acionamento.class);
            achar(a.idPorta);
            if (localizacaoObrigatoria) {
                if (a.latitude == null || a.longitude == null) {
                    throw new StubServer.Falha(403, "Não foi possível obter sua localização. Ative a localização para abrir a porta.");
                }
                if (distancia(a.latitude, a.longitude, latitude, longitude) > distanciaMaximaMetros) {
                    throw new StubServer.Falha(403, "Você está longe demais do condomínio para abrir esta porta.");
                }
            }
            abertaEm.put(a.idPorta, System.currentTimeMillis());
            return null;
        });
        // GET /portas/{id}/status
        s.rota("GET", "/portas/*", p -> {
            String[] partes = p.caminho.split("/");
            if (partes.length != 4 || !partes[3].equals("status")) throw new StubServer.Falha(404, "Não encontrado: " + p.caminho);
            long id = Long.parseLong(partes[2]);
            achar(id);
            Long quando = abertaEm.get(id);
            boolean aberta = quando != null && System.currentTimeMillis() - quando < tempoAbertaMs;
            return aberta ? "ABERTA" : "FECHADA";
        });
    }

    private static Map<String, Object> porta(long id, String nome) {
        Map<String, Object> porta = new LinkedHashMap<>();
        porta.put("id", id);
        porta.put("nomeApresentacao", nome);
        return porta;
    }

    private void achar(long id) {
        for (Map<String, Object> porta : portas) {
            if (((Number) porta.get("id")).longValue() == id) return;
        }
        throw new StubServer.Falha(404, "Porta não encontrada.");
    }

    /** Great-circle distance in metres. */
    private static double distancia(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static final class Acionamento {
        long idPorta;
        Double latitude;
        Double longitude;
    }
}
