/*
 * Keeps the enabled instance in plugin, then registers JoinUpdateChecker and OPProtection as event
 * listeners with the plugin manager.
 */
package fur.kiysohi.draconyxpro

import fur.kiysohi.draconyxpro.events.*
import org.bukkit.Bukkit
import org.bukkit.plugin.java.JavaPlugin

class Main: JavaPlugin() {

    companion object { lateinit var plugin: Main }

    override fun onEnable() {
        plugin = this
        for (listener in listOf(JoinUpdateChecker, OPProtection)) Bukkit.getPluginManager().registerEvents(listener, this)
    }
}
