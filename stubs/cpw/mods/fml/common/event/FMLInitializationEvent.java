// Stands in for Forge's FMLInitializationEvent.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
