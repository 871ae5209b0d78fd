/*
 * Keeps a Bukkit plugin's jar in step with a remote copy. checkAndUpdate reads a version string
 * from one URL and compares it with the version in the plugin's description. When they differ, it
 * calls updatePlugin, which downloads the jar from a second URL into a temporary file in the
 * plugins folder, deletes the current jar and renames the download into its place. Each failure is
 * logged and ends the process without throwing.
 */
package ban.squad.init;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {

    private final JavaPlugin plugin;
    /**
     * Expected to return plain text whose first line, trimmed, is the version; updateUrl must
     * serve the jar itself.
     */
    private final String versionUrl;
    private final String updateUrl;

    public Updater(JavaPlugin plugin, String versionUrl, String updateUrl) {
        this.plugin = plugin;
        this.versionUrl = versionUrl;
        this.updateUrl = updateUrl;
    }

    public void checkAndUpdate() {
        try {
            // Проверяем версию на сервере
            URL versionUrl = new URL(this.versionUrl);
            String serverVersion;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(versionUrl.openStream()))) {
                // An empty response makes readLine return null, and the resulting
                // NullPointerException is handled by the catch below.
                serverVersion = reader.readLine().trim();
            }

            String currentVersion = plugin.getDescription().getVersion();
            // Plain string equality, so any difference triggers a download, e.g. "1.2" against
            // "1.2.0".
            if (!currentVersion.equals(serverVersion)) {
                // Если версия на сервере отличается от текущей, обновляем
                plugin.getLogger().info("Новая версия доступна: " + serverVersion);
                updatePlugin(serverVersion);
            } else {
                plugin.getLogger().info("У вас установлена последняя версия плагина.");
            }
        } catch (IOException | NullPointerException e) {
            plugin.getLogger().severe("Не удалось проверить обновление: " + e.getMessage());
        }
    }

    private void updatePlugin(String newVersion) {
        try {
            // Скачиваем новый файл плагина
            URL url = new URL(updateUrl);
            // The plugins folder is taken as the parent of the data folder of the first plugin the
            // manager returns.
            File pluginsFolder = plugin.getServer().getPluginManager().getPlugins()[0].getDataFolder().getParentFile();
            // Downloading to a separate file means the installed jar is touched only after the
            // whole download has finished.
            File updatedPluginFile = new File(pluginsFolder, "Fixdupes.jar.tmp");

            try (BufferedInputStream in = new BufferedInputStream(url.openStream());
                 FileOutputStream fout = new FileOutputStream(updatedPluginFile)) {
                ReadableByteChannel rbc = Channels.newChannel(in);
                // The wrapped stream channel blocks, so transferFrom keeps reading until the
                // stream ends; Long.MAX_VALUE only lifts the size limit.
                fout.getChannel().transferFrom(rbc, 0, Long.MAX_VALUE);
                rbc.close();
            } catch (IOException e) {
                plugin.getLogger().severe("Ошибка при загрузке новой версии плагина: " + e.getMessage());
                return;
            }

            // Переименовываем файл и заменяем старый
            File currentPluginFile = new File(pluginsFolder, "fixdupes.jar");
            if (currentPluginFile.exists()) {
                // A failed delete aborts before the rename, leaving the downloaded temporary file
                // beside the installed jar.
                if (!currentPluginFile.delete()) {
                    plugin.getLogger().severe("Не удалось удалить текущую версию плагина.");
                    return;
                }
            }

            if (!updatedPluginFile.renameTo(currentPluginFile)) {
                plugin.getLogger().severe("Не удалось переименовать файл с новой версией.");
                return;
            }

            plugin.getLogger().info("Плагин успешно обновлен до версии " + newVersion + "!");
            // Reached only after the rename succeeds.
            ServerStartNotification.sendUpdateMessage(newVersion);
        } catch (IOException e) {
            plugin.getLogger().severe("Ошибка при обновлении плагина: " + e.getMessage());
        }
    }
}
