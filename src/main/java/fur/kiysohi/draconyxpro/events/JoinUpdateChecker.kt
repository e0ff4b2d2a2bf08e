/*
 * Tells each operator who joins whether a newer release exists, reading one shared checker whose
 * request starts when this object is first used; other players get no message.
 */
package fur.kiysohi.draconyxpro.events

import fur.kiysohi.draconyxpro.Main
import fur.kiysohi.draconyxpro.utils.Format
import fur.kiysohi.draconyxpro.utils.KiyoshiUpdateChecker
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerJoinEvent

object JoinUpdateChecker: Listener {

    private val checker = KiyoshiUpdateChecker(Main.plugin, 106335)

    @EventHandler
    fun onJoin(event: PlayerJoinEvent) {
        val player: Player = event.player
        // The flag stays false until the asynchronous check finishes, so an operator who joins
        // before then is told they are up to date.
        if (checker.isUpdateAvailable) {
            if (player.isOp) player.sendMessage(Format.color("&7[&9DraconyX&7] &eNew update avaliable (&6${checker.latestVersion}&e) for DraconyX downloadable jar -> &6https://downloads.example"))
        } else {
            if (player.isOp) player.sendMessage(Format.color("&7[&9DraconyX&7] &aYou are running the latest version of DraconyX &a(&2${checker.currentVersion}&a)"))
        }
    }
}
