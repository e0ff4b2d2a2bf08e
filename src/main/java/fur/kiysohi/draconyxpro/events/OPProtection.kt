/*
 * Declares a listener singleton with no handler methods, so it handles no events.
 */
package fur.kiysohi.draconyxpro.events

import org.bukkit.event.Listener

object OPProtection: Listener
