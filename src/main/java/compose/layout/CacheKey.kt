package compose.layout

import app.owner.Owner
import app.ui.image.ImageKey

data class CacheKey(
    val key: Any,
    val hasher: ImageKey,
    val owner: Owner,
)
{
    /**
     * Keys are compared through hasher rather than key.equals. hashCode uses hasher.hash, so keys
     * the hasher treats as equal also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        if (hasher != other.hasher) return false
        if (!hasher.equals(key , other.key)) return false
        return owner == other.owner
    }

    override fun hashCode(): Int {
        var result = hasher.hashCode()
        result = 31 * result + hasher.hash(key)
        result = 31 * result + owner.hashCode()
        return result
    }
}
