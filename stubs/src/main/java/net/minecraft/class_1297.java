// Stand-in: Entity.
package net.minecraft;

public class class_1297 {
	public final class_1937 field_6002;

	public class_1297(class_1937 world) { field_6002 = world; }
	/**
	 * Does nothing here, unlike Minecraft, which passes the event to the world.
	 */
	public void method_32876(class_5712 event) {}
}
