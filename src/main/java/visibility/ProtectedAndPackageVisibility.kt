/*
 * Defines a singleton protected-and-package visibility that ranks above private ones and below the
 * rest, renders as protected with a marker, and normalizes to Visibilities.g_2.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

class ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    override fun compareTo(visibility: Visibility): Int? {
        if (this == visibility) {
            return 0
        }
        // Returning null claims no ordering at all against Visibilities.b_2.
        if (visibility === Visibilities.b_2) {
            return null
        }
        return if (Visibilities.isPrivate(visibility)) {
            1
        } else {
            -1
        }
    }

    override fun b(): String {
        return "protected/*protected and package*/"
    }

    override fun normalize(): Visibility {
        return Visibilities.g_2
    }

    companion object {
        @JvmField
        val PROTECTED_AND_PACKAGE_VISIBILITY = ProtectedAndPackageVisibility()
    }
}
