// Stand-in: Items.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8574 = r("potion", new class_1812(new class_1792.class_1793())), field_8469 = r("glass_bottle", new class_1792(new class_1792.class_1793()));

	private static class_1792 r(String id, class_1792 item) { return class_2378.method_10230(class_2378.field_11142, new class_2960(id), item); }
}
