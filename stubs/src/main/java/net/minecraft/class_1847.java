// Stand-in: Potions.
package net.minecraft;

public class class_1847 {
	public static final class_1842 field_8984 = r("empty", null), field_8991 = r("water", null), field_8999 = r("mundane", null),
			field_8967 = r("thick", null), field_8985 = r("awkward", null);

	static {
		// Only these potions are registered here, far fewer than in Minecraft.
		r("swiftness", null, new class_1293(class_1294.field_5904, 3600, 0));
		r("long_swiftness", "swiftness", new class_1293(class_1294.field_5904, 9600, 0));
		r("strong_swiftness", "swiftness", new class_1293(class_1294.field_5904, 1800, 1));
		r("healing", null, new class_1293(class_1294.field_5915, 1, 0));
	}

	private static class_1842 r(String id, String baseName, class_1293... effects) {
		return class_2378.method_10230(class_2378.field_11143, new class_2960(id), new class_1842(baseName, effects));
	}
}
