// Stands in for Forge's Mod.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    /**
     * Unlike Forge's Mod, this has no default.
     */
    String name();
    String version();
    @Retention(RetentionPolicy.RUNTIME) @interface Instance { String value(); }
    @Retention(RetentionPolicy.RUNTIME) @interface EventHandler {}
}
