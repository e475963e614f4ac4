/*
 * Supplies the app's default menu modules and assembles the list a given association should show.
 * Each getter returns its stored field when it is set, otherwise a default Modulo built on the
 * spot, either from a title alone or from the full eight-argument constructor.
 * getListaModuloPadrao calls these getters, adds the fixed entries first, then adds optional ones
 * based on the association data read through Globals, and finally keeps only active modules.
 */
package br.com.norvolin.genericos.objetodominio

import android.content.Context
import br.com.norvolin.genericos.util.Globals

class ModulosPadroes {
    /**
     * Optional overrides, one per getter. A null field makes its getter fall back to a built-in
     * default, and no code in this class assigns them.
     */
    private var MODULO_BENEFICIO: Modulo? = null
    private var MODULO_EVENTO: Modulo? = null
    private var MODULO_FURTO_ROUBO: Modulo? = null
    private var MODULO_OFICINA: Modulo? = null
    private var MODULO_PROMOCAO: Modulo? = null
    private var MODULO_MEUS_DADOS: Modulo? = null
    private var MODULO_DOCUMENTOS: Modulo? = null
    private var MODULO_CARTAO_VIRTUAL: Modulo? = null
    private var MODULO_CONVIDE_AMIGO: Modulo? = null
    private var MODULO_COTACAO: Modulo? = null
    private var MODULO_WHATSAPP: Modulo? = null
    private var MODULO_FACEBOOK: Modulo? = null
    private var MODULO_INSTAGRAM: Modulo? = null
    private var MODULO_FALE_CONOSCO_SOBRE: Modulo? = null
    private var MODULO_FALE_CONOSCO_ONDE_ESTAMOS: Modulo? = null
    private var MODULO_FALE_CONOSCO_PADRAO: Modulo? = null
    private var MODULO_FALE_CONOSCO_OUVIDORIA: Modulo? = null
    private var MODULO_FINANCEIRO_REVISTORIA: Modulo? = null
    private var MODULO_FINANCEIRO_SEGUNDA_VIA: Modulo? = null
    private var MODULO_FINANCEIRO_CARTAO: Modulo? = null
    private var MODULO_LOGOUT: Modulo? = null

    /**
     * The getters share one pattern. When the field is null, every call builds a new Modulo, so
     * two calls never return the same instance and changes to a returned default do not persist.
     */
    fun getMODULO_BENEFICIO(): Modulo {
        return MODULO_BENEFICIO ?: Modulo("Vantagens e Benefícios")
    }

    fun getMODULO_EVENTO(): Modulo {
        return MODULO_EVENTO ?: Modulo("Eventos")
    }

    fun getMODULO_FURTO_ROUBO(): Modulo {
        return MODULO_FURTO_ROUBO ?: Modulo("Furto e Roubo")
    }

    fun getMODULO_OFICINA(): Modulo {
        return MODULO_OFICINA ?: Modulo("Oficinas")
    }

    fun getMODULO_PROMOCAO(): Modulo {
        return MODULO_PROMOCAO ?: Modulo("Promoção")
    }

    fun getMODULO_MEUS_DADOS(): Modulo {
        // The modules built with the full constructor, such as this one and Documentos, Segunda
        // Via, Sobre, Onde Estamos, Fale Conosco and Sair, spell out their codes, flags and
        // numbers. The others rely on the single-title constructor's defaults.
        return MODULO_MEUS_DADOS ?: Modulo(
            "MODULO_MEUS_DADOS",
            "MODULO_MEUS_DADOS",
            "Meus Dados",
            true,
            false,
            0,
            true,
            4
        )
    }

    fun getMODULO_DOCUMENTOS(): Modulo {
        return MODULO_DOCUMENTOS ?: Modulo(
            "MODULO_DOCUMENTOS_ASSOCIACAO",
            "MODULO_DOCUMENTOS",
            "Documentos",
            true,
            true,
            2,
            true,
            2
        )
    }

    fun getMODULO_CARTAO_VIRTUAL(): Modulo {
        return MODULO_CARTAO_VIRTUAL ?: Modulo("Cartão Virtual")
    }

    fun getMODULO_CONVIDE_AMIGO(): Modulo {
        return MODULO_CONVIDE_AMIGO ?: Modulo("Convide um Amigo")
    }

    fun getMODULO_COTACAO(): Modulo {
        return MODULO_COTACAO ?: Modulo("Cotação")
    }

    fun getMODULO_WHATSAPP(): Modulo {
        return MODULO_WHATSAPP ?: Modulo("WhatsApp")
    }

    fun getMODULO_FACEBOOK(): Modulo {
        return MODULO_FACEBOOK ?: Modulo("Facebook")
    }

    fun getMODULO_INSTAGRAM(): Modulo {
        return MODULO_INSTAGRAM ?: Modulo("Instagram")
    }

    fun getMODULO_FINANCEIRO_SEGUNDA_VIA(): Modulo {
        return MODULO_FINANCEIRO_SEGUNDA_VIA ?: Modulo(
            "MODULO_FINANCEIRO_SEGUNDAVIA",
            "MODULO_FINANCEIRO_SEGUNDA_VIA",
            "Segunda Via",
            true,
            false,
            0,
            true,
            5
        )
    }

    fun getMODULO_FINANCEIRO_CARTAO(): Modulo {
        return MODULO_FINANCEIRO_CARTAO ?: Modulo("Cartão")
    }

    fun getMODULO_FINANCEIRO_REVISTORIA(): Modulo {
        return MODULO_FINANCEIRO_REVISTORIA ?: Modulo("Revistoria")
    }

    fun getMODULO_FALE_CONOSCO_SOBRE(): Modulo {
        return MODULO_FALE_CONOSCO_SOBRE ?: Modulo(
            "MODULO_FALE_CONOSCO_SOBRE_ASSOCIACAO",
            "MODULO_FALE_CONOSCO_SOBRE",
            "Sobre a Associação",
            true,
            false,
            0,
            false,
            0
        )
    }

    /**
     * Unlike its siblings, the second argument here is not a copy of the module code. Keep this
     * value as it is if code elsewhere matches on it.
     */
    fun getMODULO_FALE_CONOSCO_ONDE_ESTAMOS(): Modulo {
        return MODULO_FALE_CONOSCO_ONDE_ESTAMOS ?: Modulo(
            "MODULO_FALE_CONOSCO_ONDE_ESTAMOS",
            "EstruturaConfiguracaoModuloPadraoPainel",
            "Onde Estamos",
            true,
            false,
            0,
            false,
            0
        )
    }

    fun getMODULO_FALE_CONOSCO_OUVIDORIA(): Modulo {
        return MODULO_FALE_CONOSCO_OUVIDORIA ?: Modulo("Ouvidoria")
    }

    fun getMODULO_FALE_CONOSCO_PADRAO(): Modulo {
        return MODULO_FALE_CONOSCO_PADRAO ?: Modulo(
            "MODULO_FALE_CONOSCO_PADRAO",
            "MODULO_FALE_CONOSCO_PADRAO",
            "Fale Conosco",
            true,
            true,
            3,
            true,
            3
        )
    }

    fun getMODULO_LOGOUT(): Modulo {
        return MODULO_LOGOUT ?: Modulo(
            "MODULO_LOGOUT",
            "MODULO_LOGOUT",
            "Sair",
            true,
            false,
            0,
            true,
            99
        )
    }

    /**
     * Returns the modules to display for the association stored in Globals. If any step throws,
     * including building Globals or reading association data, the stack trace is printed and an
     * empty list is returned rather than a partial one.
     */
    fun getListaModuloPadrao(context: Context): List<Modulo> {
        return try {
            val globals = Globals(context)
            // The fourteen unconditional modules come first, in this order, and the conditional
            // ones are appended after them, so list order depends on the order of these adds.
            val listaModulos: MutableList<Modulo> = ArrayList()
            listaModulos.add(getMODULO_BENEFICIO())
            listaModulos.add(getMODULO_EVENTO())
            listaModulos.add(getMODULO_FURTO_ROUBO())
            listaModulos.add(getMODULO_OFICINA())
            listaModulos.add(getMODULO_PROMOCAO())
            listaModulos.add(getMODULO_MEUS_DADOS())
            listaModulos.add(getMODULO_DOCUMENTOS())
            listaModulos.add(getMODULO_CARTAO_VIRTUAL())
            listaModulos.add(getMODULO_FINANCEIRO_SEGUNDA_VIA())
            listaModulos.add(getMODULO_FALE_CONOSCO_SOBRE())
            listaModulos.add(getMODULO_FALE_CONOSCO_ONDE_ESTAMOS())
            listaModulos.add(getMODULO_FALE_CONOSCO_PADRAO())
            listaModulos.add(getMODULO_FALE_CONOSCO_OUVIDORIA())
            listaModulos.add(getMODULO_LOGOUT())

            // A non-blank online-membership link enables both invite and quote. Null and blank
            // values are treated alike, so whitespace alone adds neither.
            if (!globals.consultarDadosAssociacao().getLinkAdesaoOnline()
                    .isNullOrBlank()
            ) {
                listaModulos.add(getMODULO_CONVIDE_AMIGO())
                listaModulos.add(getMODULO_COTACAO())
            }

            // consultarDadosAssociacao is called again for each check instead of once, so every
            // condition reads whatever that call returns at that moment.
            if (globals.consultarDadosAssociacao().isUtilizaRevistoria()) {
                listaModulos.add(getMODULO_FINANCEIRO_REVISTORIA())
            }

            if (globals.consultarDadosAssociacao().isUtilizaPayments()) {
                listaModulos.add(getMODULO_FINANCEIRO_CARTAO())
            }

            if (!globals.consultarDadosAssociacao().getInstagram()
                    .isNullOrBlank()
            ) {
                listaModulos.add(getMODULO_INSTAGRAM())
            }

            if (!globals.consultarDadosAssociacao().getFacebook()
                    .isNullOrBlank()
            ) {
                listaModulos.add(getMODULO_FACEBOOK())
            }

            // The WhatsApp entry depends on the second phone field, not on the first.
            if (!globals.consultarDadosAssociacao().getTelefoneAssociacao2()
                    .isNullOrBlank()
            ) {
                listaModulos.add(getMODULO_WHATSAPP())
            }

            // Only modules whose isAtivo is true survive. For example, with a non-blank membership
            // link, revistoria on and the other options off or blank, 14 + 2 + 1 = 17 modules go
            // into the filter, and fewer come out if any default is inactive.
            ArrayList(listaModulos.filter { it.isAtivo })
        } catch (e: Exception) {
            // An error is only logged here, and callers receive an empty menu with no sign that
            // loading failed.
            e.printStackTrace()
            ArrayList()
        }
    }
}
