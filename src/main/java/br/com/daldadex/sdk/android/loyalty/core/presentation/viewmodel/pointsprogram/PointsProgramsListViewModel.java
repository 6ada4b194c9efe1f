package br.com.daldadex.sdk.android.loyalty.core.presentation.viewmodel.pointsprogram;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Representa um modelo de visualização de lista de programa de pontos.
 */
public class PointsProgramsListViewModel implements Parcelable {

    /**
     * Lista de programas de pontos.
     */
    private List<PointsProgramViewModel> programs;

    protected PointsProgramsListViewModel(final Parcel in) {
        this.programs = in.createTypedArrayList(PointsProgramViewModel.CREATOR);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeTypedList(this.programs);
    }

    /**
     * Representa um agregador de dados da classe PointsProgramsListViewModel.
     */
    public static final Parcelable.Creator<PointsProgramsListViewModel> CREATOR = new Parcelable.Creator<PointsProgramsListViewModel>() {
        /**
         * {@inheritDoc}
         */
        @Override
        public PointsProgramsListViewModel createFromParcel(final Parcel source) {
            return new PointsProgramsListViewModel(source);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public PointsProgramsListViewModel[] newArray(final int size) {
            return new PointsProgramsListViewModel[size];
        }
    };
}
