/*
 * Broadcasts a Russian notice naming the new version and asking for a restart.
 */
package ban.squad.init;

import org.bukkit.Bukkit;

public class ServerStartNotification {

    public static void sendUpdateMessage(String newVersion) {
        Bukkit.broadcastMessage("Fixdupes обновлен до версии " + newVersion + ". Перезапустите сервер, чтобы запустить новую версию.");
    }
}
