// Fabric API stand-in: ColorProviderRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.*;

public class ColorProviderRegistry {
	public static final ColorProviderRegistry ITEM = new ColorProviderRegistry();
	private final Map<class_1792, class_326> providers = new HashMap<>();

	public void register(class_326 provider, class_1935... items) {
		for(class_1935 item : items) providers.put(item.method_8389(), provider);
	}

	public class_326 get(class_1935 item) { return providers.get(item.method_8389()); }
}
