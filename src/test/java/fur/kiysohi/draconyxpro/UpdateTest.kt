/*
 * Runs the plugin against a local version site and expects that only a joining operator hears of
 * the newer version, and that versions with missing parts compare as if those parts were zero.
 */
package fur.kiysohi.draconyxpro

import fur.kiysohi.draconyxpro.utils.KiyoshiUpdateChecker
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scheduler.BukkitRunnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class UpdateTest {

    init {
        // Port 0 lets the system pick a free port, and each ID=VERSION pair answers for one
        // resource ID.
        val site = site.serve("0", "106335=1.3.0", "1=1.10", "2=1.2.1", "3=1.2", "4=1.2.0", "5=1.x")
        System.setProperty("update.site", "http://127.0.0.1:${site.address.port}")
    }

    @Test
    fun onlyAnOperatorIsToldOfTheNewerVersion() {
        val out = ByteArrayOutputStream()
        System.setOut(PrintStream(out))
        server.enable()
        // Waits for the asynchronous version check so that its result exists before anyone joins.
        BukkitRunnable.tasks.forEach { it.join() }
        server.join("Steve", true)
        server.join("Alex", false)
        // matches needs the whole output, and . stops at line ends, so any line besides Steve's,
        // such as one for Alex, fails.
        assertTrue("$out", "$out".matches(Regex("\\[Steve].*New update.*1\\.3\\.0.*\\s")))
    }

    @Test
    fun missingPartsCountAsZero() {
        fun update(current: String, resource: Int): Boolean {
            val checker = KiyoshiUpdateChecker(JavaPlugin().apply { description = JavaPlugin.Description(current) }, resource)
            BukkitRunnable.tasks.forEach { it.join() }
            return checker.isUpdateAvailable
        }
        // Expects 1.10 to be newer than 1.9, and 1.2 to equal 1.2.0.
        assertEquals(listOf(true, true, false, false, false),
            listOf(update("1.9", 1), update("1.2", 2), update("1.2.1", 3), update("1.2", 4), update("1.2", 5)))
    }
}
