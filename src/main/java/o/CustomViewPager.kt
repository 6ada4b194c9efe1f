package o

import br.com.daldadex.feature.jornada.partida.app.model.HolderContact

public interface CustomViewPager {
    public suspend fun GradientCard0(
        value: String
    ): HolderContact

}
