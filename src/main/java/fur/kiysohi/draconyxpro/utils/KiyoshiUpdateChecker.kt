/*
 * Fetches the newest version string of a Spigot resource from the legacy update endpoint and
 * compares it with the plugin's own version. Creating the checker starts that request on an
 * asynchronous scheduler task. Until the task finishes, isUpdateAvailable stays false and
 * latestVersion stays null. Any exception during the request or the comparison is logged as a
 * warning and leaves the flag false.
 */
package fur.kiysohi.draconyxpro.utils

import org.bukkit.Bukkit
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scheduler.BukkitRunnable
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL

class KiyoshiUpdateChecker(private val plugin: JavaPlugin, private val resourceId: Int) {

    /**
     * The update.site system property can replace the base address; otherwise the Spigot API host
     * is used.
     */
    private val updateUrl: String = "${System.getProperty("update.site", "https://api.spigotmc.org")}/legacy/update.php?resource=$resourceId"
    var isUpdateAvailable: Boolean = false
        private set
    /**
     * Read from the plugin description on first access and cached after that.
     */
    var currentVersion: String? = null
        get() {
            if (field == null) {
                field = plugin.description.version
            }
            return field
        }
        private set
    var latestVersion: String? = null
        private set

    init {
        checkForUpdate()
    }

    private fun checkForUpdate() {
        object : BukkitRunnable() {
            override fun run() {
                try {
                    val connection = URL(updateUrl).openConnection()
                    BufferedReader(InputStreamReader(connection.getInputStream())).use { reader ->
                        latestVersion = reader.readLine()
                        // An empty response gives a null line, so no comparison runs and no update
                        // is reported.
                        latestVersion?.let { latest ->
                            val latestVersionArray = (latest + ".0".repeat(plugin.description.version.count { it == '.' })).split("\\.".toRegex()).toTypedArray()
                            val currentVersionArray = (plugin.description.version + ".0".repeat(latest.count { it == '.' })).split("\\.".toRegex()).toTypedArray()
                            // Compare version parts numerically from the most significant one
                            for (i in 0 until minOf(
                                latestVersionArray.size,
                                currentVersionArray.size
                            )) {
                                // A missing part counts as 0, so 1.2.1 beats 1.2, and 1.2 against 1.2.1
                                // reports no update; 1.10 beats 1.9 because 10 > 9. A non-numeric
                                // part throws and ends in the warning below.
                                if (latestVersionArray[i].toInt() > currentVersionArray[i].toInt()) {
                                    isUpdateAvailable = true
                                    break
                                } else if (latestVersionArray[i].toInt() < currentVersionArray[i].toInt()) {
                                    // An older remote part means the installed version is ahead,
                                    // so the comparison stops with no update.
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Bukkit.getLogger()
                        .warning("[DraconyX] Failed to check for updates: " + e.message)
                }
            }
        }.runTaskAsynchronously(plugin)
    }

}
