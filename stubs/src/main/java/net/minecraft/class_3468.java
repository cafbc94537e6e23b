// Stand-in: Stats.
package net.minecraft;

public class class_3468 {
	public static final class_3468 field_15372 = new class_3468();

	/**
	 * Returns a new stat on each call, unlike Minecraft, which reuses one per item.
	 */
	public class_3445 method_14956(class_1792 item) { return new class_3445(); }
}
