// Stand-in for a Bukkit server: loads plugin.yml and enables its main class.
package org.bukkit;

import java.io.File;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile();
        description.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.description = description;
        plugin.dataFolder = new File(args[0], description.getName());
        JavaPlugin[] plugins = {plugin};
        // This plugin manager lists only this plugin, unlike a real server listing every loaded
        // one.
        plugin.server = () -> () -> plugins;
        plugin.onEnable();
    }
}
