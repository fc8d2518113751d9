package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import saa.control.Genesis;

public class GenesisTest {

    @Test
    public void criaRegistrosBaseNumBancoVazioEUmaSoVez() throws Exception {
        Banco.limpar();
        Genesis g = new Genesis();
        g.verificarGenesis();
        assertTrue(g.isIniciar());
        g.executaGenesis();
        assertEquals(1, Banco.contar("safra"));
        assertEquals(1, Banco.contar("grupopessoa"));
        assertEquals(1, Banco.contar("pessoa"));
        assertEquals(1, Banco.contar("unidadepessoa"));
        assertEquals(1, Banco.contar("usuario"));
        assertEquals(1, Banco.contar("moeda"));
        assertEquals(69, Banco.contar("menuarvore"));

        Genesis segunda = new Genesis();
        segunda.verificarGenesis();
        assertFalse(segunda.isIniciar());
        segunda.executaGenesis();
        assertEquals(1, Banco.contar("pessoa"));
        assertEquals(69, Banco.contar("menuarvore"));
    }
}
