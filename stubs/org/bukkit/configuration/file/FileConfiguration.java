// Stand-in for the Bukkit API: config.yml as flat key: value lines.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {

    public String getString(String path) {
        return getProperty(path);
    }
}
