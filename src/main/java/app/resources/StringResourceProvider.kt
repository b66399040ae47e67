package app.resources

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Reads string resources outside of composition (view models, validators). */
class StringResourceProvider @Inject constructor(@ApplicationContext private val context: Context) {
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)

    operator fun invoke(@StringRes id: Int, vararg formatArgs: Any): String = getString(id, *formatArgs)

    fun get(@StringRes id: Int, vararg formatArgs: Any): String = getString(id, *formatArgs)

    companion object {
        /** Java callers pass the provider first. */
        @JvmStatic
        fun getString(provider: StringResourceProvider, @StringRes id: Int): String = provider.getString(id)
    }
}
