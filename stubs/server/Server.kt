// Stand-in for the Minecraft server: enables plugin.yml's main; "join NAME [op]" lines fire joins.
package server

import org.bukkit.Bukkit
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.plugin.java.JavaPlugin

fun enable() {
    val yml = JavaPlugin::class.java.getResource("/plugin.yml")!!.readText()
    fun field(key: String) = Regex("$key: (.+)").find(yml)!!.groupValues[1]
    val plugin = Class.forName(field("main")).getConstructor().newInstance() as JavaPlugin
    plugin.description = JavaPlugin.Description(field("version"))
    plugin.onEnable()
}

fun join(name: String, op: Boolean) {
    for (listener in Bukkit.listeners) for (method in listener.javaClass.methods)
        // Every @EventHandler gets this join event, but Bukkit calls only handlers that take that
        // event type.
        if (method.isAnnotationPresent(EventHandler::class.java)) method.invoke(listener, PlayerJoinEvent(Player(name, op)))
}

fun main() {
    enable()
    for (line in generateSequence(::readlnOrNull)) if (line.startsWith("join ")) join(line.split(" ")[1], line.endsWith(" op"))
}
