package br.com.daldadex.sdk.android.imagecapture

import android.os.Parcel
import android.os.Parcelable

class SdkSettingsCreator internal constructor() : Parcelable.Creator<SdkSettings> {

    override fun createFromParcel(parcel: Parcel): SdkSettings? {
        return readSettings(parcel)
    }

    override fun newArray(size: Int): Array<SdkSettings?> {
        return newArrayOf(size)
    }

    /**
     * Metodo para fazer a leitura dos dados
     * de um SdkSettings a partir de um Parcel
     */
    fun readSettings(parcel: Parcel): SdkSettings {
        return SdkSettings(parcel)
    }

    /**
     * Método para gerar um vetor de
     * SdkSettings com o tamanho informado
     */
    fun newArrayOf(size: Int) = arrayOfNulls<SdkSettings?>(size)

}
