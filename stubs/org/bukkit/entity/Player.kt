// Stand-in for the Bukkit API's Player: its chat prints to standard output.
package org.bukkit.entity

class Player(val name: String, val isOp: Boolean) {
    fun sendMessage(message: String) = println("[$name] $message")
}
