/*
 * Formats numbers with comma decimals and assembles a tracking report as one self-contained HTML
 * string. formatarVelocidade builds on formatarDouble. The report builder reads preformatted
 * fields from the position, stop, summary and vehicle objects, turns each list into table rows,
 * and splices them with the header and the optional summary into a single page template. Nothing
 * is stored between calls, so they can come in any order.
 */
package br.com.norvolin.modulorastreamentogenerico.utils

import br.com.norvolin.modulorastreamentogenerico.dto.ClasseParada
import br.com.norvolin.modulorastreamentogenerico.dto.ClassePosicaoRelatorio
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseResumoGenerico
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseVeiculoRetornoRastreamentoGenericoNovo

/**
 * Holds no fields, so each function depends only on its arguments and on the default locale used
 * by String.format.
 */
object UtilsGenerico {

    /**
     * Builds the pattern from casasDecimais, so 2 gives "%.2f". A negative count produces a
     * pattern that Formatter rejects, so callers must pass zero or more.
     */
    fun formatarDouble(numero: Double, casasDecimais: Int = 1): String {
        val formatarString = "%.${casasDecimais}f"
        val formatarNumero = String.format(formatarString, numero)
        // String.format uses the default locale, so the separator may already be a comma;
        // otherwise the dot is swapped. For example, 12.345 with one place gives "12.3" and then
        // "12,3". The pattern has no grouping, so the dot can only be the decimal point.
        return  formatarNumero.replace('.', ',')
    }

    /**
     * Always uses one decimal place, so 72.46 gives "72,5 Km/h".
     */
    fun formatarVelocidade(velocidade: Double): String {
        return "${formatarDouble(velocidade)} Km/h"
    }

    /**
     * Returns the full report page, or null if building it throws. logoAssociacao must already be
     * base64 PNG data, because it is placed straight after a data:image/png;base64 prefix. When
     * veiculo is null, Kotlin string templates print its fields as the text null. The period row
     * is labelled Período when periodo contains the letter a in any case, as in a range written
     * with " a ", and Data otherwise, as for a purely numeric date.
     */
    fun montarRelatorioPosicoesHTML(
        posicoes: List<ClassePosicaoRelatorio>,
        paradas: List<ClasseParada>,
        resumo: ClasseResumoGenerico?,
        veiculo: ClasseVeiculoRetornoRastreamentoGenericoNovo?,
        logoAssociacao: String,
        responsavel: String,
        periodo: String
    ): String? {
        // Any exception raised below is caught at the end and turned into a null result, including
        // one thrown by an object's getter while the templates are filled in.
        return try {
            // An empty list leaves this string empty, so the positions table still appears but
            // shows only its header row.
            val tblPosicoes = if (posicoes.isNotEmpty()) {
                // Rows are numbered from 1 via index + 1. Their six cells follow the header order
                // Nº, Data/Hora, Velocidade, Endereço, Latitude, Longitude, so adding or moving a
                // column means editing both places. joinToString("") simply concatenates the rows.
                posicoes.mapIndexed { index, item ->
                    """    
                                    <tr>
                                        <td>${index + 1}</td>
                                           <td>${item.Data}</td>
                                           <td>${item.velocidadeFormatada}</td>
                                           <td>${item.Endereco}</td>
                                           <td>${item.Latitude}</td>
                                           <td>${item.Longitude}</td>
                                    </tr>
                                 """
                }.joinToString("") { string -> string }
            } else {
                ""
            }
            // Stops follow the same scheme as positions, so empty input leaves only the header row
            // of the Paradas table.
            val tblParadas = if (paradas.isNotEmpty()) {
                // Each stop row puts Tempo where positions put speed and paints every cell white.
                // Numbering starts again at 1, independent of the positions list.
                paradas.mapIndexed { index, item ->
                    """
                                    <tr>
                                        <td style="background-color: #fff">${index + 1}</td>
                                        <td style="background-color: #fff">${item.Data}</td>
                                        <td style="background-color: #fff">${item.Tempo}</td>
                                        <td style="background-color: #fff">${item.Endereco}</td>
                                        <td style="background-color: #fff">${item.Latitude}</td>
                                        <td style="background-color: #fff">${item.Longitude}</td>
                                    </tr>
                                """
                }.joinToString("") { string -> string }
            } else {
                ""
            }
            // A null resumo drops the whole summary section, title included, instead of rendering
            // an empty table. Otherwise five label-value rows show total distance, top and average
            // speed, ignition-on time and idle-motor time.
            val tblResumo: String = if (resumo != null) {
                """
                <div id="mydiv">
                                    <label id="orderName" >Resumo</label>
                                    </div>
        
                                    </br>

        
                                    <table style="width: 100%">
                                        <tbody>
                                            <tr>
                                                <td style="background-color: #fff">Distância Total:</td>
                                                <td style="background-color: #fff">${resumo.DistanciaTotalFormatada}</td>
                                            </tr>
                                            <tr>
                                                <td style="background-color: #fff">Velocidade Máxima:</td>
                                                <td style="background-color: #fff">${resumo.VelocidadeMaximaFormatada}</td>
                                            </tr>
                                            <tr>
                                                <td style="background-color: #fff">Velocidade Média:</td>
                                                <td style="background-color: #fff">${resumo.VelocidadeMediaFormatada}</td>
                                            </tr>
                                            <tr>
                                                <td style="background-color: #fff">Tempo ignição ligada:</td>
                                                <td style="background-color: #fff">${resumo.TempoIgnicaoLigada}</td>
                                            </tr>
                                            <tr>
                                                <td style="background-color: #fff">Tempo Motor Ocioso:</td>
                                                <td style="background-color: #fff">${resumo.TempoMotorOcioso}</td>
                                            </tr>
                                        </tbody>
                                    </table>
                                    """
            } else {
                ""
            }

            """
            <!DOCTYPE html>
        <html lang='pt-br'>
        
        <head>
            <title>Relatório</title>
            <style>
        
        table, th, td {
          border: 1px solid black;
          border-collapse: collapse;
        }
        td {
          text-align: center;
        }
        div {
            text-align: center;
        }
        #orderName {
            vertical-align: middle;
            font-size: 30px;
        }
        #orderNo {
            float: left;
        }
        
        </style>
        
        </head>
                
        <body>
        
        <label></label>
        
        <div id="mydiv">
        <label id="orderName" style="font-weight: bold;" >Relatório</label>
        </div>
        
        <div>&nbsp</div>
        
        
        <div style="display: flex; padding: 10px;">
        <div style="width: 30%;">
            <img src="data:image/png;base64,$logoAssociacao" alt="Imagem Inicial" style="max-width: 100%; height: auto;">
        </div>
        <div style="width: 70%; margin-left: 20px;">
                <table style="width: 100%;">
                    <tbody>
                        <tr>
                            <td style="background-color: #fff">Placa:</td>
                            <td style="background-color: #fff">${veiculo?.Placa}</td>
                        </tr>
                        <tr>
                            <td style="background-color: #fff">Veículo:</td>
                            <td style="background-color: #fff">${veiculo?.MarcaVeiculo} - ${veiculo?.ModeloVeiculo}</td>
                        </tr>
                        <tr>
                            <td style="background-color: #fff">${if (periodo.contains("a", true)) "Período" else "Data"}:</td>
                            <td style="background-color: #fff">${periodo}</td>
                        </tr>
                        <tr>
                            <td style="background-color: #fff">Usuário:</td>
                            <td style="background-color: #fff">${responsavel}</td>
                        </tr>
                    </tbody>
                </table>
            </div>
        </div>

        <div>&nbsp</div>
                          
                    $tblResumo
            
                    <div>&nbsp</div>
        
                <div id="mydiv">
                <label id="orderName" >Posições</label>
                </div>
                                <br>
        <table style="width: 100%">
            <tbody>
                <tr>
                    <td style="font-weight:bold">Nº</td>
                    <td style="font-weight:bold">Data/Hora</td>
                    <td style="font-weight:bold">Velocidade</td>
                    <td style="font-weight:bold">Endereço</td>
                    <td style="font-weight:bold">Latitude</td>
                    <td style="font-weight:bold">Longitude</td>
                </tr>
                
                $tblPosicoes
                
            </tbody>
        </table>
        
                <div id="mydiv">
                <label id="orderName" >Paradas</label>
                </div>
        
                <table style="width: 100%">
                    <tbody>
                        <tr>
                            <td style="font-weight:bold">Nº</td>
                            <td style="font-weight:bold">Data/Hora</td>
                            <td style="font-weight:bold">Tempo</td>
                            <td style="font-weight:bold">Endereço</td>
                            <td style="font-weight:bold">Latitude</td>
                            <td style="font-weight:bold">Longitude</td>
                        </tr>
                        
                        $tblParadas
                        
                    </tbody>
                </table>
        </body>
        </html>
            """
        }catch (e: Exception){
            // Only the stack trace is printed. Callers receive no exception and must handle the
            // null returned next.
            e.printStackTrace()
            null
        }
    }
}
