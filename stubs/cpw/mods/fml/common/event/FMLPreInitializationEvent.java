// Stands in for Forge's pre-init event, which hands a mod the game's config folder.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configDirectory;
    public FMLPreInitializationEvent(File configDirectory) { this.configDirectory = configDirectory; }
    public File getModConfigurationDirectory() { return configDirectory; }
}
