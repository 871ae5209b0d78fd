/*
 * Enables the plugin through StandInServer on a temporary plugins folder whose config points both
 * URLs at local files, then checks whether fixdupes.jar now holds new.jar's contents.
 */
package ban.squad;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FixdupesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String enableWithServerVersion(String version) throws Exception {
        Path plugins = folder.getRoot().toPath();
        Path jar = Files.writeString(plugins.resolve("fixdupes.jar"), "old");
        Path newJar = Files.writeString(plugins.resolve("new.jar"), "new");
        Path versionFile = plugins.resolve("version.txt");
        // A null version writes no file, so the version URL points at nothing.
        if (version != null) {
            Files.writeString(versionFile, version);
        }
        // Must match the data folder StandInServer builds from the plugin name, else getConfig
        // uses the bundled config.yml.
        Files.writeString(Files.createDirectory(plugins.resolve("Fixdupes")).resolve("config.yml"),
                "version-url: " + versionFile.toUri() + "\nupdate-url: " + newJar.toUri() + "\n");
        StandInServer.main(new String[] {plugins.toString()});
        return Files.readString(jar);
    }

    @Test
    public void anotherVersionReplacesTheJar() throws Exception {
        assertEquals("new", enableWithServerVersion("2.0"));
    }

    @Test
    public void sameVersionKeepsTheJar() throws Exception {
        // The test expects 1.0 to count as the running version, so the jar stays.
        assertEquals("old", enableWithServerVersion("1.0"));
    }

    @Test
    public void missingVersionFileKeepsTheJar() throws Exception {
        assertEquals("old", enableWithServerVersion(null));
    }
}
