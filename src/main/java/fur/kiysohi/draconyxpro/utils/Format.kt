/*
 * Turns '&'-prefixed color codes in text into Bukkit chat color codes.
 */
package fur.kiysohi.draconyxpro.utils

import org.bukkit.ChatColor

object Format {
    fun color(text: String) = ChatColor.translateAlternateColorCodes('&', text)
}
