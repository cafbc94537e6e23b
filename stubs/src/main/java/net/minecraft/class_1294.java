// Stand-in: StatusEffects.
package net.minecraft;

public class class_1294 {
	public static final class_1291 field_5924 = r("regeneration", 0xCD5CAB), field_5898 = r("absorption", 0x2552A5),
			field_5918 = r("fire_resistance", 0xE49A3A), field_5904 = r("speed", 0x7CAFC6);
	public static final class_1291 field_5915 = class_2378.method_10230(class_2378.field_11159, new class_2960("instant_health"),
			new class_1291(class_4081.field_18271, 0xF82423) {
		public boolean method_5561() { return true; }

		public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
			// Unlike Minecraft, this adds to health with no max-health cap.
			target.method_6033(target.method_6032() + (4 << amplifier));
		}
	});

	private static class_1291 r(String id, int color) {
		return class_2378.method_10230(class_2378.field_11159, new class_2960(id), new class_1291(class_4081.field_18271, color));
	}
}
