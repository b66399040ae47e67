/*
 * Adapts a FontListLoader into a suspend function value that ignores its scope argument and awaits
 * load().
 */
package typeface

import kotlinx.coroutines.CoroutineScope

internal class ResolveTypefaceCoroutine(
    private val resolver: FontListLoader
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        resolver.load()
    }
}
