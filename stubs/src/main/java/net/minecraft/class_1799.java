// Stand-in: ItemStack.
package net.minecraft;

import java.util.List;

public class class_1799 {
	private final class_1792 item;
	private int count = 1;
	/**
	 * Held as fields here, unlike Minecraft, which keeps them in the stack's NBT.
	 */
	class_1842 potion = class_1847.field_8984;
	List<class_1293> customEffects = List.of();

	public class_1799(class_1935 item) { this.item = item.method_8389(); }
	public class_1792 method_7909() { return item; }
	public void method_7934(int amount) { count -= amount; }
	public boolean method_7960() { return count <= 0; }
}
