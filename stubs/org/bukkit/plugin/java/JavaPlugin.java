// Stand-in for the Bukkit API: JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    public Server server;
    public PluginDescriptionFile description;
    public File dataFolder;

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Logger getLogger() {
        return Logger.getLogger(description.getName());
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public FileConfiguration getConfig() {
        // Each call rereads the file into a new object, whereas Bukkit caches the loaded config
        // until reloadConfig.
        FileConfiguration config = new FileConfiguration();
        File file = new File(dataFolder, "config.yml");
        try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
            config.load(in);
        } catch (IOException e) {
            getLogger().severe(e.getMessage());
        }
        return config;
    }

    public void onEnable() {
    }
}
