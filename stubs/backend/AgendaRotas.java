// Part of the backend stand-in (see StubServer): the condominium server's common-area bookings (areas, bookings,
// approval, cancel, a new date, the guests). It keeps areas, bookings and each booking's guest names in memory, filters
// and pages the bookings, approves, rejects with the reason, cancels, and refuses a cancel later than the area's rule
// allows; a new date it stores unless it can't be read, has passed, or another booking of the area holds that time.
// A test may change these fields.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class AgendaRotas {

    public static final int TAMANHO_PAGINA = 10;
    private static final DateTimeFormatter FORMATO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    public static final class Area {
        public long idAreaComum;
        public String nome;
        /** The rule: a booking may be cancelled until this many hours before it (null: any time). */
        public Integer horasAntecedenciaCancelamento;

        public Area(long idAreaComum, String nome, Integer horasAntecedenciaCancelamento) {
            this.idAreaComum = idAreaComum;
            this.nome = nome;
            this.horasAntecedenciaCancelamento = horasAntecedenciaCancelamento;
        }
    }

    public static final class Reserva {
        public long idAgendaAreaCommum;
        public Area areaComum;
        /** "yyyy-MM-ddTHH:mm" */
        public String data;
        public long solicitante;
        public String nomeSolicitante;
        public boolean autorizada;
        /** The reason of a rejection (a rejected booking is no longer pending). */
        public String obsCancelamento;

        public Reserva(long id, Area areaComum, LocalDateTime data, long solicitante, String nomeSolicitante, boolean autorizada) {
            this.idAgendaAreaCommum = id;
            this.areaComum = areaComum;
            this.data = data.format(FORMATO);
            this.solicitante = solicitante;
            this.nomeSolicitante = nomeSolicitante;
            this.autorizada = autorizada;
        }
    }

    public final List<Area> areas = new ArrayList<>();
    public final List<Reserva> reservas = new ArrayList<>();
    /** The guests' names of each booking, by its id. */
    public final Map<Long, List<String>> convidados = new HashMap<>();

    AgendaRotas(StubServer s) {
        Area salao = new Area(1, "Salão de festas", 48);
        Area churrasqueira = new Area(2, "Churrasqueira", null);
        areas.add(salao);
        areas.add(churrasqueira);
        LocalDateTime daquiTresDias = LocalDateTime.now().plusDays(3).withHour(19).withMinute(0).withSecond(0).withNano(0);
        reservas.add(new Reserva(1, salao, daquiTresDias, 1, "Ana Souza", true));
        reservas.add(new Reserva(2, churrasqueira, daquiTresDias.plusDays(1), 2, "Bruno Lima", false));

        s.rota("GET", "/agenda/requer-aprovar", p -> s.sessao.perfil("isAdm"));

        s.rota("GET", "/agenda/areas", p -> areas.stream().map(a -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("idAreaComum", a.idAreaComum);
            m.put("nome", a.nome);
            return m;
        }).collect(Collectors.toList()));

        // ?page=N [&autorizadas=true|false] [&minhas=true]
        s.rota("GET", "/agenda/reservas", p -> {
            String autorizadas = p.param("autorizadas");
            boolean minhas = "true".equals(p.param("minhas"));
            int page = p.param("page") == null ? 0 : Integer.parseInt(p.param("page"));
            List<Reserva> filtradas = reservas.stream()
                    .filter(r -> autorizadas == null
                            || (Boolean.parseBoolean(autorizadas) ? r.autorizada : !r.autorizada && r.obsCancelamento == null))
                    .filter(r -> !minhas || r.solicitante == s.sessao.pessoaId())
                    .collect(Collectors.toList());
            int de = Math.min(page * TAMANHO_PAGINA, filtradas.size());
            int ate = Math.min(de + TAMANHO_PAGINA, filtradas.size());
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("content", filtradas.subList(de, ate).stream().map(AgendaRotas::json).collect(Collectors.toList()));
            content.put("page", page);
            content.put("last", ate == filtradas.size());
            return content;
        });

        s.rota("GET", "/agenda/reserva", p -> json(achar(Long.parseLong(p.param("id")))));

        s.rota("DELETE", "/agenda/reserva", p -> {
            Reserva r = achar(Long.parseLong(p.param("id")));
            Integer horas = r.areaComum.horasAntecedenciaCancelamento;
            if (horas != null && LocalDateTime.now().plusHours(horas).isAfter(LocalDateTime.parse(r.data))) {
                throw new StubServer.Falha(422, "Esta reserva não pode mais ser cancelada: o prazo é de até "
                        + horas + " horas antes.");
            }
            reservas.remove(r);
            return null;
        });

        // body: {idAgendaAreaCommum, data}; answers the saved booking
        s.rota("PUT", "/agenda/reserva", p -> {
            JsonObject o = p.corpo(JsonObject.class);
            Reserva r = achar(o.get("idAgendaAreaCommum").getAsLong());
            LocalDateTime data;
            try {
                data = LocalDateTime.parse(o.get("data").getAsString());
            } catch (RuntimeException e) {
                throw new StubServer.Falha(422, "Data inválida.");
            }
            if (data.isBefore(LocalDateTime.now())) throw new StubServer.Falha(422, "Esta data já passou.");
            String nova = data.format(FORMATO);
            if (reservas.stream().anyMatch(outra -> outra != r && outra.areaComum == r.areaComum
                    && outra.obsCancelamento == null && outra.data.equals(nova))) {
                throw new StubServer.Falha(409, "Este horário já está reservado.");
            }
            r.data = nova;
            return json(r);
        });

        s.rota("GET", "/agenda/convidados", p ->
                convidados.getOrDefault(achar(Long.parseLong(p.param("id"))).idAgendaAreaCommum, List.of()));

        // body: {idAgendaAreaCommum, autorizada, obsCancelamento}; autorizada false rejects with the reason
        s.rota("POST", "/agenda/aprovacao", p -> {
            JsonObject o = p.corpo(JsonObject.class);
            Reserva r = achar(o.get("idAgendaAreaCommum").getAsLong());
            if (o.has("autorizada") && o.get("autorizada").getAsBoolean()) {
                r.autorizada = true;
            } else {
                r.obsCancelamento = o.has("obsCancelamento") ? o.get("obsCancelamento").getAsString() : "";
            }
            return null;
        });
    }

    private Reserva achar(long id) {
        return reservas.stream().filter(r -> r.idAgendaAreaCommum == id).findFirst()
                .orElseThrow(() -> new StubServer.Falha(404, "Reserva não encontrada."));
    }

    private static Map<String, Object> json(Reserva r) {
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("idAreaComum", r.areaComum.idAreaComum);
        area.put("nome", r.areaComum.nome);
        Map<String, Object> regra = new LinkedHashMap<>();
        regra.put("horasAntecedenciaCancelamento", r.areaComum.horasAntecedenciaCancelamento);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("idAgendaAreaCommum", r.idAgendaAreaCommum);
        m.put("areaComum", area);
        m.put("data", r.data);
        m.put("autorizada", r.autorizada);
        m.put("obsCancelamento", r.obsCancelamento);
        m.put("solicitante", r.solicitante);
        m.put("nomeSolicitante", r.nomeSolicitante);
        m.put("regraAgendamento", regra);
        return m;
    }
}
