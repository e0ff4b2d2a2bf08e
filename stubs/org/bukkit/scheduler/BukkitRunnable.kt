// Stand-in for the Bukkit API's BukkitRunnable; callers can join its tasks.
package org.bukkit.scheduler

abstract class BukkitRunnable: Runnable {
    companion object { val tasks = mutableListOf<Thread>() }
    fun runTaskAsynchronously(plugin: Any) = Thread(this).also { tasks += it }.start()
}
