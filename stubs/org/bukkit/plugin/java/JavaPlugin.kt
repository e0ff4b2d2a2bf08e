// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java

open class JavaPlugin {
    lateinit var description: Description
    class Description(val version: String)
    open fun onEnable() {}
}
