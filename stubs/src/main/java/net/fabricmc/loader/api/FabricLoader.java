// Fabric Loader stand-in: reads each fabric.mod.json.
package net.fabricmc.loader.api;

import blue.endless.jankson.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.EnvType;

public class FabricLoader {
	private static final FabricLoader instance = new FabricLoader();

	public static FabricLoader getInstance() { return instance; }

	/**
	 * Taken from the fabric.side property, defaulting to client, unlike Fabric Loader, which knows
	 * the launched side.
	 */
	public EnvType getEnvironmentType() { return EnvType.valueOf(System.getProperty("fabric.side", "client").toUpperCase()); }

	public <T> List<T> getEntrypoints(String key, Class<T> type) throws Exception {
		List<T> found = new ArrayList<>();
		for(JsonObject mod : mods()) {
			for(String name : mod.getObject("entrypoints").get(String[].class, key)) found.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
		}
		return found;
	}

	public static List<JsonObject> mods() throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		for(URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) mods.add(Jankson.builder().build().load(url.openStream()));
		return mods;
	}
}
