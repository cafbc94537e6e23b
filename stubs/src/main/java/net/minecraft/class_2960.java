// Stand-in: Identifier.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
	/**
	 * No character check here, unlike Minecraft, which throws on an invalid id.
	 */
	public class_2960(String id) { this(id.contains(":") ? id.split(":")[0] : "minecraft", id.substring(id.indexOf(':') + 1)); }
}
