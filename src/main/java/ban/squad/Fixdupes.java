/*
 * Enabling builds an Updater from the plugin and its two configured URLs and calls checkAndUpdate.
 */
package ban.squad;

import ban.squad.init.Updater;
import org.bukkit.plugin.java.JavaPlugin;

public class Fixdupes extends JavaPlugin {

    @Override
    public void onEnable() {
        new Updater(this, getConfig().getString("version-url"), getConfig().getString("update-url")).checkAndUpdate();
    }
}
