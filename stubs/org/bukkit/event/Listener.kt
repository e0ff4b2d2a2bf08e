// Stand-in for the Bukkit API's Listener and EventHandler.
package org.bukkit.event

interface Listener

annotation class EventHandler
