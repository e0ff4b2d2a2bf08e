// Stand-in for the Bukkit API's Bukkit, here its own plugin manager, and ChatColor.
package org.bukkit

import org.bukkit.event.Listener

object Bukkit {
    val listeners = mutableListOf<Listener>()
    fun getLogger() = java.util.logging.Logger.getGlobal()
    fun getPluginManager() = this
    fun registerEvents(listener: Listener, plugin: Any) = listeners.add(listener)
}

object ChatColor {
    fun translateAlternateColorCodes(code: Char, text: String) = text.replace(Regex("$code(?=[0-9a-fk-or])"), "§")
}
