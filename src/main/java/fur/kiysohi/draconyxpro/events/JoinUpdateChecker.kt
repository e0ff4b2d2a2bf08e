package fur.kiysohi.draconyxpro.events

import fur.kiysohi.draconyxpro.Main
import fur.kiysohi.draconyxpro.utils.Format
import fur.kiysohi.draconyxpro.utils.KiyoshiUpdateChecker
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.plugin.java.JavaPlugin

object JoinUpdateChecker: Listener {

    @EventHandler
    fun onJoin(event: PlayerJoinEvent) {
        val player: Player = event.player
        // Each join builds two checkers, and every constructor call starts its own asynchronous
        // request to the update endpoint.
        if (KiyoshiUpdateChecker(Main.plugin as JavaPlugin, 106335).isUpdateAvailable) {
            // Only operators see either message; other players get nothing.
            if (player.isOp) player.sendMessage(Format.color("&7[&9DraconyX&7] &eNew update avaliable (&6${KiyoshiUpdateChecker(Main.plugin as JavaPlugin, 106335).latestVersion}&e) for DraconyX downloadable jar -> &6https://downloads.example"))
        } else {
            if (player.isOp) player.sendMessage(Format.color("&7[&9DraconyX&7] &aYou are running the latest version of DraconyX &a(&2${KiyoshiUpdateChecker(Main.plugin as JavaPlugin, 106335).currentVersion}&a)"))
        }
    }
}
