/*
 * ALL keeps both the original downloaded data and transformed results in Glide's disk cache.
 */
package imageloading

import com.bumptech.glide.load.engine.DiskCacheStrategy

object ImageOptions {
    val diskCache: DiskCacheStrategy = DiskCacheStrategy.ALL
}
