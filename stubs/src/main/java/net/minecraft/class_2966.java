// Stand-in: Bootstrap, then the mods' start as Fabric does it.
package net.minecraft;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class class_2966 {
	public static void method_12851() throws Exception {
		Object[] registeredOnLoad = {class_1294.field_5924, class_1847.field_8984, class_1802.field_8574};
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
	}
}
