// Fabric API stand-in: FabricItemGroupBuilder.
package net.fabricmc.fabric.api.client.itemgroup;

import java.util.function.Supplier;
import net.minecraft.*;

public class FabricItemGroupBuilder {
	public static FabricItemGroupBuilder create(class_2960 id) { return new FabricItemGroupBuilder(); }
	public FabricItemGroupBuilder icon(Supplier<class_1799> icon) { return this; }
	/**
	 * Ignores the id and icon given, unlike Fabric API, whose group uses both.
	 */
	public class_1761 build() { return new class_1761(); }
}
