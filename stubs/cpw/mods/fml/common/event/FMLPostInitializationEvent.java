// Stands in for Forge's post-init event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
