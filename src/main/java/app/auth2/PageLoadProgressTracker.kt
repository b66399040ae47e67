/*
 * Stores one page's downloaded bytes in the shared map, then publishes the summed percentage of
 * the total to the repository's flow.
 */
package app.auth2

class PageLoadProgressTracker(
    private val pageSizes: LinkedHashMap<Int, Long>,
    private val pageIndex: Int,
    private val totalCount: Long,
    private val viewModel: AuthRepositoryImpl,
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        pageSizes[pageIndex] = p1
        val downloadedSize = pageSizes.values.sumOf { it }
        val totalSize = totalCount
        val progress: Int =
            if (totalSize > 0) (downloadedSize * 100 / totalSize).toInt() else 0
        viewModel.getFlow().value = progress.coerceIn(0, 100)
    }

}
