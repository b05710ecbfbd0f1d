/*
 * Builds a fingerprint of the app's own signing certificates. Each signature is hashed with SHA-1,
 * Base64-encoded and joined to the others with colons. Returns an empty string if the package or
 * the algorithm cannot be found.
 */
package app.signing

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64

object PackageSigner {
    @JvmStatic
    fun computeSignatureHash(
        context: Context
    ): String {
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )

            val buffer = StringBuilder()
            val digest = java.security.MessageDigest.getInstance("SHA1");

            for (signature in packageInfo.signatures) {
                // digest() below resets the MessageDigest, so each hash covers one signature
                // alone.
                digest.update(signature.toByteArray())

                // Base64.DEFAULT ends each encoded hash with a newline, so each colon comes after
                // a line break.
                buffer.append(
                    Base64.encodeToString(
                        digest.digest(),
                        Base64.DEFAULT
                    )
                ).append(":")
            }

            if (buffer.isNotEmpty()) {
                // Drops the colon left after the last hash; with no signatures, the buffer stays
                // empty.
                buffer.setLength(buffer.length - 1)
            }

            return buffer.toString()
        } catch (ex: PackageManager.NameNotFoundException) {
            return ""
        } catch (ex: java.security.NoSuchAlgorithmException) {
            return ""
        }
    }
}
