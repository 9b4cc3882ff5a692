// Stands in for Forge's init event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
