// Part of the backend stand-in (see StubServer): the logged-in session. A test may change these fields
// before the app starts.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SessaoRotas {

    public final Map<String, Object> perfil = new LinkedHashMap<>();
    public final List<String> permissoes = new ArrayList<>(List.of(
            "101_R", "102_R", "103_R", "104_R", "105_R", "106_R", "107_R", "108_R", "109_R", "113_R"));
    public final Map<String, Object> pessoa = new LinkedHashMap<>();
    public final List<Map<String, Object>> contas = new ArrayList<>();
    public Long idContaSelecionada = 1L;
    public Map<String, Object> evento = new LinkedHashMap<>(Map.of("codigo", "EVT-0001"));

    SessaoRotas(StubServer s) {
        for (String flag : List.of("isPsimHabilitado", "isHabilitarFotoFacialApp", "isMostrarQrCode",
                "isHabilitarCameras", "isMostrarKey", "autonomo", "isHabilitarBeaconZtrax", "isAdmMorador")) {
            perfil.put(flag, true);
        }
        perfil.put("isAdm", false);
        pessoa.put("id", 1);
        pessoa.put("nome", "Ana Souza");
        pessoa.put("condominio", "Condomínio Jardim das Flores");
        pessoa.put("unidade", "Bloco A - 101");
        contas.add(new LinkedHashMap<>(Map.of("id", 1, "nome", "Jardim das Flores", "voipApp", true, "tipo", "RESIDENCIAL")));
        contas.add(new LinkedHashMap<>(Map.of("id", 2, "nome", "Edifício Central", "voipApp", false, "tipo", "COMERCIAL")));
        s.rota("GET", "/sessao", p -> {
            Map<String, Object> perfilComPermissoes = new LinkedHashMap<>(perfil);
            perfilComPermissoes.put("permissoes", permissoes);
            Map<String, Object> sessao = new LinkedHashMap<>();
            sessao.put("perfil", perfilComPermissoes);
            sessao.put("pessoa", pessoa);
            sessao.put("contas", contas);
            sessao.put("idContaSelecionada", idContaSelecionada);
            sessao.put("evento", evento);
            return sessao;
        });
    }

    public long pessoaId() {
        return ((Number) pessoa.get("id")).longValue();
    }

    public boolean perfil(String flag) {
        return Boolean.TRUE.equals(perfil.get(flag));
    }
}
