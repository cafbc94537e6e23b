// Stand-in: Item.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
	private final class_1761 group;

	public class_1792(class_1793 settings) { group = settings.group; }
	public class_1792 method_8389() { return this; }
	public class_1761 method_7859() { return group; }
	public boolean method_7877(class_1761 group) { return group == this.group; }
	public String method_7866(class_1799 stack) { return method_7876(); }
	/**
	 * Always false here, while Minecraft gives true for an enchanted stack.
	 */
	public boolean method_7886(class_1799 stack) { return false; }
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }
	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}

	public void method_7850(class_1761 group, class_2371<class_1799> stacks) {
		if(method_7877(group)) stacks.add(new class_1799(this));
	}

	public String method_7876() {
		class_2960 id = class_2378.field_11142.method_10221(this);
		return "item." + id.method_12836() + "." + id.method_12832();
	}

	public static class class_1793 {
		private class_1761 group;

		public class_1793 method_7892(class_1761 group) { this.group = group; return this; }
		/**
		 * Ignores the count, unlike Minecraft, which sets the stack limit.
		 */
		public class_1793 method_7889(int maxCount) { return this; }
	}
}
