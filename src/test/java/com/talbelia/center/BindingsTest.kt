/*
 * Inflates each listed view binding with the app theme and checks that each one yields a root
 * view.
 */
package com.talbelia.center

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.talbelia.center.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Each inflate runs its bind(), which throws when its layout lacks an id or has another view type. */
    @Test
    fun cadaBindingInflaSeuLayout() {
        // Wrapping the application in R.style.AppTheme gives the inflater the theme the layouts
        // read their attributes from, since Material and AppCompat widgets throw when inflated
        // without a suitable theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Each entry is an inflate(LayoutInflater) reference, so covering a new layout means
        // adding its binding here.
        val inflates = listOf<(LayoutInflater) -> ViewBinding>(
            DialogListViewBinding::inflate, DialogLoadingBinding::inflate, DialogMotivoCancelamentoBinding::inflate,
            DialogPermissaoLocalizacaoBackgroundBinding::inflate, DialogPermissoesContatoAppBinding::inflate,
            DialogSheetBottonAbrirPortaBinding::inflate, FragmentListaDuplaBinding::inflate, FragmentMenuMaisBinding::inflate,
            FragmentMeusDadosBinding::inflate, FragmentPortariaBinding::inflate, FragmentPrevisaoVisitanteBinding::inflate,
            IncludeBottomHomeBinding::inflate, IncludeBtnAvancarBinding::inflate, IncludeBtnSalvarBinding::inflate,
            IncludeCameraBinding::inflate, IncludeCameraDuplaChamadaBinding::inflate, IncludeCampoCorBinding::inflate,
            IncludeCampoCpfBinding::inflate, IncludeCampoCpfNovoBinding::inflate, IncludeMinhasReservasBinding::inflate,
            IncludeSemResultadoBinding::inflate,
        )
        // Inflates with no parent; the real check is that no inflate or bind throws.
        inflates.forEach { assertNotNull(it(inflater).root) }
    }
}
