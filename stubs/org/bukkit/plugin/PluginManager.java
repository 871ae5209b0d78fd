// Stand-in for the Bukkit API: PluginManager.
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public interface PluginManager {

    JavaPlugin[] getPlugins();
}
