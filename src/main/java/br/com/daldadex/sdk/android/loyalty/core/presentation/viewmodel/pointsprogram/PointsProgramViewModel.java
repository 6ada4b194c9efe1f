package br.com.daldadex.sdk.android.loyalty.core.presentation.viewmodel.pointsprogram;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Representa um modelo de visualização de um programa de pontos, item da lista de
 * PointsProgramsListViewModel.
 */
public class PointsProgramViewModel implements Parcelable {

    protected PointsProgramViewModel(final Parcel in) {
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
    }

    /**
     * Representa um agregador de dados da classe PointsProgramViewModel.
     */
    public static final Parcelable.Creator<PointsProgramViewModel> CREATOR = new Parcelable.Creator<PointsProgramViewModel>() {
        @Override
        public PointsProgramViewModel createFromParcel(final Parcel source) {
            return new PointsProgramViewModel(source);
        }

        @Override
        public PointsProgramViewModel[] newArray(final int size) {
            return new PointsProgramViewModel[size];
        }
    };
}
