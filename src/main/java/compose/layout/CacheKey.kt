/*
 * Identifies a cached image by model, equality delegate and image loader, and compares and hashes
 * the model through the delegate instead of through the model's own equals and hashCode.
 */
package compose.layout

import coil3.ImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate

data class CacheKey(
    val key: Any,
    val hasher: AsyncImageModelEqualityDelegate,
    val owner: ImageLoader,
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        if (hasher != other.hasher) return false
        if (!hasher.equals(key , other.key)) return false
        return owner == other.owner
    }

    override fun hashCode(): Int {
        var result = hasher.hashCode()
        // The key's hash comes from the delegate, so keys that the delegate counts as equal also
        // hash alike.
        result = 31 * result + hasher.hashCode(key)
        result = 31 * result + owner.hashCode()
        return result
    }
}
