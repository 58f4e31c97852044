/*
 * Checks two FileHelper2 operations using files in the app's files directory. copyFile with
 * overwrite off must refuse an existing destination and leave it unchanged. openFile must start an
 * activity whose data is a content URI.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileHelper2Test {

    @Test
    fun aCopyWithoutOverwriteKeepsTheExistingFile() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val src = File(dir, "new.txt").apply { writeText("new") }
        val dest = File(dir, "old.txt").apply { writeText("old") }

        // With overwrite set to false and the destination already present, copyFile returns false.
        // The assert below confirms "old" is still there.
        assertFalse(FileHelper2.copyFile(src, dest, false))
        assertEquals("old", dest.readText())
    }

    @Test
    fun aFileOpensThroughAContentUri() {
        val application = RuntimeEnvironment.getApplication()
        val file = File(application.filesDir, "doc.pdf").apply { writeText("pdf") }

        FileHelper2.openFile(application, file)

        // The started intent is taken from the Robolectric application shadow. Its data must use
        // the content scheme, not a plain file path.
        assertEquals("content", shadowOf(application).nextStartedActivity.data?.scheme)
    }
}
