/*
 * Checks that an image recorded with addUnlocked(202, image) is reported by isUnlocked while
 * another image stays locked. It also checks that z6.LogoCache, opened on the same application
 * after the helper is closed, reports that image as downloaded.
 */
package database

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {

    @Test
    fun unlockedLogoIsReportedUnlocked() {
        val app = RuntimeEnvironment.getApplication()
        val image = "http://127.0.0.1/images/logo_202.png"
        DatabaseHelper(app).use { helper ->
            assertFalse(helper.isUnlocked(image))

            helper.addUnlocked(202, image)

            assertTrue(helper.isUnlocked(image))
            assertFalse(helper.isUnlocked("http://127.0.0.1/images/logo_203.png"))
        }
        // The same store, seen through another of the unlock stores.
        z6.LogoCache(app).use { cache -> assertTrue(cache.isDownloaded(image)) }
    }
}
