/*
 * Defines a singleton package-level visibility: compareTo returns 0 for itself, 1 against private
 * visibilities and -1 otherwise, b() renders it as public with a package marker, and normalize
 * maps it to Visibilities.g_2.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

class PackageVisibility : Visibility("package", false) {
    override fun compareTo(visibility: Visibility): Int? {
        return when {
            this === visibility -> 0
            Visibilities.isPrivate(visibility) -> 1
            else -> -1
        }
    }

    override fun b(): String {
        return "public/*package*/"
    }

    override fun normalize(): Visibility {
        return Visibilities.g_2
    }

    companion object {
        @JvmField
        val PACKAGE_VISIBILITY = PackageVisibility()
    }
}
