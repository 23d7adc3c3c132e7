package details

/**
 * Makes the description translator for one text; FragmentComponentImpl injects one into the
 * details screen.
 */
interface ImageLoaderFactory {
    fun create(value: String): ImageLoader
}
