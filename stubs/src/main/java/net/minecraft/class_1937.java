// Stand-in: World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final boolean field_9236;
	/**
	 * Not part of Minecraft's world; it lists each status sent so that it can be read back.
	 */
	public final List<Byte> statuses = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }
	public void method_8421(class_1297 entity, byte status) { statuses.add(status); }
}
