// Stand-in: StatusEffect.
package net.minecraft;

public class class_1291 {
	private final class_4081 category;
	private final int color;

	public class_1291(class_4081 category, int color) { this.category = category; this.color = color; }

	public void method_5572(class_1309 entity, int amplifier) {}
	/**
	 * Always false here, unlike Minecraft, where regeneration among others ticks.
	 */
	public boolean method_5552(int duration, int amplifier) { return false; }
	public int method_5556() { return color; }
	public boolean method_5561() { return false; }
	public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {}
	public class_4081 method_18792() { return category; }

	public String method_5567() {
		class_2960 id = class_2378.field_11159.method_10221(this);
		return "effect." + id.method_12836() + "." + id.method_12832();
	}
}
