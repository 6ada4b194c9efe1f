package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

//Entidade de PixInfo a ser utilizada na timeline
data class PixInfo(

    //Id do pix
    @SerializedName("id_pix")
    val pixId: String = "",

    //Valor do pix
    @SerializedName("valor")
    val value: Double = 0.0,
    //Tipo de pix
    @SerializedName("tipo")
    val type: String = "",
    //Estado de pix
    @SerializedName("status")
    val state: String = "",

    //Data da emissao de pix
    @SerializedName("data_emissao")
    val issueDate: String = "",
    //Indicador se pix foi alterado
    @SerializedName("alterado")
    val changed: Boolean = false,
    //Notificacao de valor de pix
    @SerializedName("notificacao_valor")
    val notificationValue: Boolean = false,
    //Registro de transação de pix
    @SerializedName("registro_id_transacao")
    val transactionRegister: Boolean = false,
    //Validacao de valor de pix
    @SerializedName("validacao_valor")
    val validationValue: Boolean = false,
    //Simulacao de emissao
    @SerializedName("simula_emissao")
    val issueSimulation: Boolean = false,
    //Tipo de conta de pix
    @SerializedName("tipo_conta")
    val accountType: String = "",
    //Banco de pix
    @SerializedName("banco")
    val bank: String = "",
    //Agencia de pix
    @SerializedName("agencia")
    val agency: String = "",
    //Conta do pix
    @SerializedName("conta")
    val account: String = "",

    //Recebedor do pix
    @SerializedName("recebedor")
    val reciver: PixInfoPerson = PixInfoPerson()
)
