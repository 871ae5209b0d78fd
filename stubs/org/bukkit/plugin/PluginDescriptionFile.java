// Stand-in for the Bukkit API: plugin.yml as flat key: value lines.
package org.bukkit.plugin;

import java.util.Properties;

public class PluginDescriptionFile extends Properties {

    public String getName() {
        return getProperty("name");
    }

    public String getVersion() {
        return getProperty("version");
    }
}
