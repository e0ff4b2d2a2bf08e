// Stand-in for the Bukkit API's PlayerJoinEvent.
package org.bukkit.event.player

class PlayerJoinEvent(val player: org.bukkit.entity.Player)
